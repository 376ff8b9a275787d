package landanix.juju.com.ui.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import landanix.juju.com.Device;
import landanix.juju.com.ui.FeedServer;

@RunWith(RobolectricTestRunner.class)
public class TagHomeTest {
    private FeedServer backend;
    private Device device;

    @Before
    public void setUp() throws Exception {
        backend = new FeedServer();
        backend.login("13800000006");
        device = new Device();
        device.launch(new Intent(device.app, TagHomeActivity.class).putExtra("tid", 1).putExtra("titleName", "周末去哪儿"));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private int isFocus() throws Exception {
        return backend.call("community/topic/get_basic_info", "id=1").getAsJsonObject().get("is_focus").getAsInt();
    }

    /** The topic shows its posts, and following it is kept by the server. */
    @Test
    public void showsPostsAndFollows() throws Exception {
        assertNotNull(device.find("外滩的晚霞"));

        device.tap("focusButton");

        assertEquals(1, isFocus());
    }

    /** Following twice takes the follow back. */
    @Test
    public void secondTapUnfollows() throws Exception {
        device.tap("focusButton");
        device.tap("focusButton");

        assertEquals(0, isFocus());
    }

    /** 最热 lists the topic's hottest post first, 最新 its newest. */
    @Test
    public void tabsOrderPosts() {
        device.launch(new Intent(device.app, TagHomeActivity.class).putExtra("tid", 5).putExtra("titleName", "运动打卡"));
        assertEquals("晨跑5公里", ((TextView) device.find("synopsisText#1")).getText().toString());

        device.tap("最新");
        assertEquals("江边骑行", ((TextView) device.find("synopsisText#1")).getText().toString());
    }

    /** The page reused for another topic (a new intent) shows that topic's posts, not the first one's. */
    @Test
    public void newIntentShowsOtherTopicPosts() {
        device.launch(new Intent(device.app, TagHomeActivity.class).putExtra("tid", 5).putExtra("titleName", "运动打卡")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

        assertEquals("晨跑5公里", ((TextView) device.find("synopsisText#1")).getText().toString());
    }

    /** A page first opened by a link and then reused with another topic's extras loads that topic. */
    @Test
    public void newIntentAfterLinkLoadsOtherTopic() {
        device.launch(new Intent(device.app, TagHomeActivity.class).setData(Uri.parse("juju://topic?tid=1&titleName=周末去哪儿")));
        device.launch(new Intent(device.app, TagHomeActivity.class).putExtra("tid", 5).putExtra("titleName", "运动打卡")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

        assertEquals("#运动打卡#", ((TextView) device.find("titleText")).getText().toString());
    }
}
