package landanix.juju.com;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.brivolix.baselibary.utils.AppManager;
import com.hyphenate.easeim.HXApplication;
import com.hyphenate.easeim.section.chat.activity.PhonicsRoomActivity;
import com.hyphenate.easeui.widget.EaseTitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/**
 * Voice room (J38): opening a room joins it, titles the screen with the room and announces the
 * newcomer in the room's messages; the recommended rooms open from the messages tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HXApplication.class)
public class VoiceRoomTest {
    private ChatUsers users;

    @Before
    public void setUp() {
        users = new ChatUsers();
    }

    @After
    public void tearDown() {
        users.stop();
    }

    @Test
    public void openingARoomJoinsIt() throws Exception {
        users.me("13912340021", "阿明");
        Device device = new Device();

        device.launch(new Intent(device.app, PhonicsRoomActivity.class)
                .putExtra("userId", "room1001").putExtra("chatType", 3).putExtra("chat_text", ""));

        assertTrue(device.top() instanceof PhonicsRoomActivity);
        EMChatRoom room = EMClient.getInstance().chatroomManager().getChatRoom("room1001");
        assertTrue(room.getMemberList().contains("13912340021") || "13912340021".equals(room.getOwner()));
        EaseTitleBar titleBar = (EaseTitleBar) device.find("title_bar_message");
        assertTrue(titleBar.getTitle().getText().length() > 0);
        assertNotNull(device.find("进来和你语音聊天啦"));
    }

    /** J38: the messages tab recommends the seeded voice rooms after the groups; a tap joins one. */
    @Test
    public void recommendedRoomOpensFromMessagesTab() throws Exception {
        // the room the other test opened is still on the app's activity stack
        AppManager.getInstance().finishActivity(PhonicsRoomActivity.class);
        // rooms are open to users who passed the real-person check
        ChatUsers.ok(users.fixture.post(users.other("13912340022", "阿明"), "user/realness_verify", "realness_url=me.png"));
        users.me("13912340022", "阿明");
        Device device = new Device();
        ChatUsers.MessagesTab tab = (ChatUsers.MessagesTab) device.launch(new Intent(device.app, ChatUsers.MessagesTab.class));
        // the main screen's pager tells the tab it is shown
        tab.getSupportFragmentManager().getFragments().get(0).setUserVisibleHint(true);
        device.settle();

        // the user swipes the recommendation strip to its end
        RecyclerView strip = (RecyclerView) device.find("recycle_headgroup");
        strip.scrollToPosition(strip.getAdapter().getItemCount() - 1);
        device.settle();
        device.tap("深夜电台");

        assertTrue(device.top() instanceof PhonicsRoomActivity);
        assertTrue(EMClient.getInstance().chatroomManager().getChatRoom("room1001").getMemberList().contains("13912340022"));
    }
}
