package landanix.juju.com.ui.report;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import landanix.juju.com.AccountFixture;
import landanix.juju.com.Device;
import landanix.juju.com.bean.TagHuaTiBean;

@RunWith(RobolectricTestRunner.class)
public class ReportListTest {
    private AccountFixture fx;
    private Device device;

    @Before
    public void setUp() {
        fx = new AccountFixture();
        fx.login("13700003301");
        device = new Device();
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    /** Reporting a user starts with the backend's list of reasons. */
    @Test
    public void reasonsFromBackendAreListed() {
        ArrayList<TagHuaTiBean> reasons = AccountFixture.data(fx.api().getTipoffReasons().blockingFirst());

        device.launch(new Intent(device.app, ReportListActivity.class).putExtra("uid", 1).putExtra("type", 1));
        device.settle();

        assertTrue(device.screen().contains(reasons.get(0).getTitle()));
    }

    /** The report form's add tile offers the camera and the gallery for a picture. */
    @Test
    public void addTileOffersPicker() {
        device.launch(new Intent(device.app, EditReportActivity.class).putExtra("aid", 1).putExtra("uid", 3)
                .putExtra("type", 2).putExtra("reason_id", 1));
        device.tap("image_view#1");

        assertNotNull(device.find("tv_photo_select"));
    }
}
