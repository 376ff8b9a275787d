package landanix.juju.com.ui.qr;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brivolix.baselibary.bean.UserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import landanix.juju.com.AccountFixture;
import landanix.juju.com.Device;
import landanix.juju.com.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MyQrCodeTest {
    private AccountFixture fx;
    private Device device;

    @Before
    public void setUp() {
        fx = new AccountFixture();
        device = new Device();
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    /** J22: the main screen fetches the server config; my QR card then shows my nickname and a QR image built from its prefix. */
    @Test
    public void cardShowsNicknameAndCode() throws Exception {
        UserBean me = fx.login("13700002201");
        device.launch(new Intent(device.app, MainActivity.class));

        device.tap("tab_frame_layout");
        device.tap("qr_code");

        assertTrue(device.top() instanceof MyQrCodeActivity);
        assertTrue(device.screen().contains(me.getNickname()));
        assertNotNull(((MyQrCodeActivity) device.top()).qrBitmap);
    }
}
