package landanix.juju.com.ui.dyna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import landanix.juju.com.Device;
import landanix.juju.com.ui.FeedServer;
import landanix.juju.com.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class DynaDetailTest {
    private FeedServer backend;
    private Device device;

    @Before
    public void setUp() throws Exception {
        backend = new FeedServer();
        // 林夕 (uid 6) has not liked post 1 of 小雨 (uid 3)
        backend.login("13800000006");
        device = new Device();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void openPost(int aid, int authorUid) {
        device.launch(new Intent(device.app, DynaDetailActivity.class)
                .putExtra("aid", aid).putExtra("aUid", authorUid));
    }

    /** The post opens with its text, and a like is kept by the server. */
    @Test
    public void opensPostAndLikesIt() throws Exception {
        openPost(1, 3);
        assertTrue(device.top() instanceof DynaDetailActivity);
        assertNotNull(device.find("今天的天空太好看了"));

        device.tap("ivLike");

        JsonObject post = backend.call("community/article/get_detail_v2", "aid=1").getAsJsonObject();
        assertEquals(1, post.get("is_like").getAsInt());
        assertEquals(3, post.get("like_num").getAsInt());
    }

    /** A comment typed in the bottom box reaches the server and heads the list. */
    @Test
    public void commentIsSentAndShown() throws Exception {
        openPost(1, 3);
        device.tap("btnComment");
        device.type("ed_takenotes", "好看");
        device.tap("ib_takenotes");

        assertNotNull(device.find("好看"));
        assertEquals(2, backend.call("community/article/get_comment_list", "aid=1&page=1&num=10&timestamp=0")
                .getAsJsonArray().size());
    }

    /** A second tap on the heart takes the like back. */
    @Test
    public void secondTapUnlikes() throws Exception {
        openPost(1, 3);
        device.tap("ivLike");
        device.tap("ivLike");

        JsonObject post = backend.call("community/article/get_detail_v2", "aid=1").getAsJsonObject();
        assertEquals(0, post.get("is_like").getAsInt());
        assertEquals(2, post.get("like_num").getAsInt());
    }

    /** Two quick taps on a comment's like count send the same like twice; the count shown stays the server's. */
    @Test
    public void quickDoubleLikeOnCommentCountsOnce() throws Exception {
        openPost(1, 3);
        device.settle();  // the comment rows are laid out a frame after the list arrives
        TextView count = (TextView) device.find("tvUpCount");
        device.tap(count);
        device.tap(count);
        device.settle();

        JsonObject comment = backend.call("community/article/get_comment_list", "aid=1&page=1&num=10&timestamp=0")
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(1, comment.get("like_num").getAsInt());
        assertEquals("1", count.getText().toString());
    }

    /** The share sheet's 好友 entry forwards the post to a recent chat, where it arrives as a message. */
    @Test
    public void postForwardedToChat() throws Exception {
        // the main screen fetches the share settings at start
        device.launch(new Intent(device.app, MainActivity.class));
        openPost(1, 3);
        device.tap("btnShare");
        device.tap("ll_share_friend");
        device.tap("ll_back#1");  // 官方小助手, the recent chat
        device.tap("tvDialogConfirm");

        EMConversation chat = EMClient.getInstance().chatManager().getConversation("19900000001");
        assertEquals(EMMessage.Direct.SEND, chat.getLastMessage().direct());  // after the greeting, the post I sent
    }
}
