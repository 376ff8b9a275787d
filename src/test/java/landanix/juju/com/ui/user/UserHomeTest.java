package landanix.juju.com.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import landanix.juju.com.Device;
import landanix.juju.com.R;
import landanix.juju.com.databinding.ActivityUserpageBinding;
import landanix.juju.com.ui.FeedServer;
import landanix.juju.com.ui.minemsg.MineFriendListActivity;

@RunWith(RobolectricTestRunner.class)
public class UserHomeTest {
    private FeedServer backend;
    private Device device;

    @Before
    public void setUp() throws Exception {
        backend = new FeedServer();
        // 林夕 (uid 6) follows none of the other seed users
        backend.login("13800000006");
        device = new Device();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void open(int uid) {
        device.launch(new Intent(device.app, UserHomeActivity.class).putExtra("userId", uid));
    }

    private int isFocus(int uid) throws Exception {
        return backend.call("user/homepage/get_user_info_v2", "uid=" + uid).getAsJsonObject().get("is_focus").getAsInt();
    }

    /** After a follow from the homepage the button stays to unfollow, and does. */
    @Test
    public void followThenUnfollow() throws Exception {
        open(3);
        device.tap("followButton");
        assertEquals(1, isFocus(3));
        assertEquals(device.app.getString(R.string.cancel_about), ((TextView) device.find("followButton")).getText().toString());

        device.tap("followButton");
        assertEquals(0, isFocus(3));
    }

    /** The homepage lists the user's posts below its header. */
    @Test
    public void homepageShowsPosts() {
        open(6);
        assertNotNull(device.find("晨跑5公里"));
    }

    /** The page's binding holds the avatar frame and the content frame under their own names. */
    @Test
    public void bindingFramesAreTheirOwnViews() {
        open(6);
        ActivityUserpageBinding binding = DataBindingUtil.findBinding(device.top().findViewById(R.id.avatar_frame));
        assertEquals(R.id.avatar_frame, binding.avatarFrame.getId());
        assertEquals(R.id.content_frame, binding.contentFrame.getId());
    }

    /** One's own homepage offers no follow. */
    @Test
    public void ownHomepageHasNoFollow() {
        open(6);
        assertNull(device.find("followButton"));
    }

    /** My friends list shows 小雨 (we follow each other) and not Momo, whom I only follow; the row opens her homepage, where I can unfollow. */
    @Test
    public void followsListRowOpensHomepage() throws Exception {
        backend.login("13800000004");
        device.launch(new Intent(device.app, MineFriendListActivity.class));
        assertNotNull(device.find("小雨"));
        assertNull(device.find("Momo"));

        device.tap("layoutUser#1");
        assertTrue(device.top() instanceof UserHomeActivity);
        device.tap("followButton");
        assertEquals(0, isFocus(3));
    }

    /** Taking a blacklisted user off the blacklist from their homepage closes the notice. */
    @Test
    public void unblockFromHomepageClosesNotice() throws Exception {
        backend.call("user/edit_blacklist", "action=1&uid=3");
        open(3);
        device.tap("移出黑名单");

        assertNull(device.screen(), device.find("你已拉黑TA，无法查看"));
    }
}
