package landanix.juju.com;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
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
 * newcomer in the room's messages.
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
}
