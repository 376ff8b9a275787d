package landanix.juju.com.ui.List;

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
import landanix.juju.com.ui.user.UserHomeActivity;

@RunWith(RobolectricTestRunner.class)
public class ComBirthdayTest {
    private FeedServer backend;
    private Device device;

    @Before
    public void setUp() throws Exception {
        backend = new FeedServer();
        // 阿杰 (uid 4) and 林夕 (uid 6) were both born on 10 February
        backend.login("13800000004");
        device = new Device();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The person born the same day is listed, and their row opens their homepage. */
    @Test
    public void sameBirthdayRowOpensHomepage() {
        device.launch(new Intent(device.app, ComBirthdayActivity.class));
        assertTrue(device.screen().contains("林夕"));

        device.tap("imgHead#2");  // #1 is my own avatar in the header

        assertTrue(device.top() instanceof UserHomeActivity);
        assertEquals(6, device.top().getIntent().getExtras().getInt("userId"));
    }

    /** The row of a person I follow names what we share instead of asking me to log in. */
    @Test
    public void followedRowNamesRelation() throws Exception {
        backend.call("user/fans", "fuid=6&type=1");  // 阿杰 follows 林夕

        device.launch(new Intent(device.app, ComBirthdayActivity.class));

        String screen = device.screen();
        assertTrue(screen, screen.contains("你关注了TA") && screen.contains("你们同在上海"));
    }
}
