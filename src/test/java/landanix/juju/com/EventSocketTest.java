package landanix.juju.com;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import landanix.juju.com.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class EventSocketTest {
    private AccountFixture fx;

    @Before
    public void setUp() {
        fx = new AccountFixture();
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    /** The start binds the websocket service to the server's address; a tracked tap reaches the server over it. */
    @Test
    public void trackedTapReachesServer() {
        Device device = new Device();
        device.launch();
        device.waitMs(2500);
        assertTrue(device.top() instanceof MainActivity);

        device.tap("center_image");

        assertTrue(fx.server.socketEvents().toString(), fx.server.socketEvents().stream().anyMatch(e -> e.contains("$location_button")));
    }
}
