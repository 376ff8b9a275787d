package landanix.juju.com.ui.phonebook;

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
public class AddPhoneTest {
    private FeedServer backend;
    private Device device;

    @Before
    public void setUp() throws Exception {
        backend = new FeedServer();
        // Momo follows 林夕; both live in 上海
        backend.login("13800000005");
        device = new Device();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The person found by phone number is shown with what the two share. */
    @Test
    public void foundPersonShowsRelation() {
        device.launch(new Intent(device.app, AddPhoneActvity.class));
        device.type("editText", "13800000006");
        device.tap("搜索");

        assertTrue(device.top() instanceof SearchPhoneActivity);
        String screen = device.screen();
        assertTrue(screen, screen.contains("林夕") && screen.contains("你关注了TA") && screen.contains("你们同在上海"));
    }
}
