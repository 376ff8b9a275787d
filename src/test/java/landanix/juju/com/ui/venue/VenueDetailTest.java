package landanix.juju.com.ui.venue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import landanix.juju.com.Device;
import landanix.juju.com.ui.FeedServer;

@RunWith(RobolectricTestRunner.class)
public class VenueDetailTest {
    private FeedServer backend;
    private Device device;

    @Before
    public void setUp() throws Exception {
        backend = new FeedServer();
        backend.login("13800000006");
        device = new Device();
        device.launch(new Intent(device.app, VenueDetailActivity.class).putExtra("vid", 1));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The venue shows its name, and "want to go" is kept by the server. */
    @Test
    public void showsVenueAndMarksWantToGo() throws Exception {
        assertNotNull(device.find("滨江草坪野餐"));

        device.tap("rlWantGo");

        JsonObject venue = backend.call("community/venue/get_detail", "vid=1").getAsJsonObject();
        assertEquals(1, venue.get("is_expect").getAsInt());
        assertEquals(1, venue.get("expect_num").getAsInt());
    }

    /** A second tap takes the mark back. */
    @Test
    public void secondTapRemovesMark() throws Exception {
        device.tap("rlWantGo");
        device.tap("rlWantGo");

        assertEquals(0, backend.call("community/venue/get_detail", "vid=1").getAsJsonObject()
                .get("expect_num").getAsInt());
    }

    /** The want-to-go icon of the header takes the mark back on a second tap as well. */
    @Test
    public void secondTapOnHeaderIconRemovesMark() throws Exception {
        device.tap("actionIcon");
        device.tap("actionIcon");

        assertEquals(0, backend.call("community/venue/get_detail", "vid=1").getAsJsonObject()
                .get("expect_num").getAsInt());
    }
}
