package landanix.juju.com.ui.pair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import landanix.juju.com.Device;
import landanix.juju.com.ui.FeedServer;

@RunWith(RobolectricTestRunner.class)
public class PairTest {
    private FeedServer backend;
    private Device device;

    @Before
    public void setUp() throws Exception {
        backend = new FeedServer();
        backend.login("13800000004");
        device = new Device();
        device.launch(new Intent(device.app, PairActvity.class));
        // the cards are asked for after the 2 s waiting animation
        device.waitMs(2500);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private int matchesLeft() throws Exception {
        return backend.call("map/get_match_list", "page=1&num=10").getAsJsonObject().get("match_num").getAsInt();
    }

    /** Nearby people come as cards; the greeting swipes the top one, which uses a match and is not offered again. */
    @Test
    public void swipedCardUsesAMatch() throws Exception {
        int before = matchesLeft();
        // the app shows the cards in the server's order
        String top = backend.call("map/get_match_list", "page=1&num=10").getAsJsonObject()
                .getAsJsonArray("match_list").get(0).getAsJsonObject().get("nickname").getAsString();

        device.tap("tvGreeting");

        assertEquals(before - 1, matchesLeft());
        assertTrue(backend.call("map/get_match_list", "page=1&num=10").toString().indexOf("\"" + top + "\"") < 0);
    }
}
