package landanix.juju.com.ui.List;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import landanix.juju.com.AccountFixture;
import landanix.juju.com.Device;
import landanix.juju.com.ui.venue.VenueDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class SystemMsgListTest {
    private AccountFixture fx;
    private Device device;

    @Before
    public void setUp() {
        fx = new AccountFixture();
        fx.login("13700000202");
        device = new Device();
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    /** The welcome system message of a new account is listed. */
    @Test
    public void welcomeMessageListed() {
        device.launch(new Intent(device.app, SystemMsgListActivity.class));
        String screen = device.screen();
        assertTrue(screen, screen.contains("欢迎加入"));
    }

    /** A message's link jumps where it says: the venue message opens the venue. */
    @Test
    public void venueMessageOpensVenue() {
        device.launch(new Intent(device.app, SystemMsgListActivity.class));
        assertTrue(device.screen().contains("周末一起来滨江草坪野餐"));
        device.tap("avatarImage#1");  // the newest message's picture

        assertTrue(device.top() instanceof VenueDetailActivity);
        assertTrue(device.screen().contains("滨江草坪野餐"));
    }

    /** Tapping a message's link text opens where it leads, the venue. */
    @Test
    public void linkTextOpensVenue() {
        device.launch(new Intent(device.app, SystemMsgListActivity.class));
        device.tap("周末一起来滨江草坪野餐");

        assertTrue(device.top() instanceof VenueDetailActivity);
    }

    /** The birthday message leads to the people born the same day. */
    @Test
    public void birthdayMessageOpensBirthdayList() {
        device.launch(new Intent(device.app, SystemMsgListActivity.class));
        device.tap("avatarImage#2");

        assertTrue(device.top() instanceof ComBirthdayActivity);
    }
}
