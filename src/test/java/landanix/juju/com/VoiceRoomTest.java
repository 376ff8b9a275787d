package landanix.juju.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.brivolix.baselibary.utils.AppManager;
import com.hyphenate.easeim.HXApplication;
import com.hyphenate.easeim.section.chat.activity.PhonicsRoomActivity;
import com.hyphenate.easeui.widget.EaseTitleBar;
import landanix.juju.com.ui.login.LoginNickNameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;


/**
 * Voice room: opening a room joins it, titles the screen with the room and announces the
 * newcomer in the room's messages; the recommended rooms open from the messages tab; a user in a room
 * sees another come in, take a seat and leave.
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

    /** The messages tab lists the room the user is in under the room's name. */
    @Test
    public void roomListedByName() throws Exception {
        users.me("13912340025", "阿明");
        Device device = new Device();
        device.launch(new Intent(device.app, PhonicsRoomActivity.class)
                .putExtra("userId", "room1001").putExtra("chatType", 3).putExtra("chat_text", ""));

        device.launch(new Intent(device.app, ChatUsers.MessagesTab.class));
        assertEquals(device.screen(), "深夜电台", ((TextView) device.find("name")).getText().toString());
    }

    /**
     * The room joins its RTC channel with the app server's token, and shows its name and who is
     * in it; another user (another phone: through the servers only) comes in and takes a seat, the
     * user takes one beside them, and the other leaves. The user has just finished the new-account
     * steps, with no restart since.
     */
    @Test
    public void usersMeetInARoom() throws Exception {
        String other = users.other("13912340024", "小王");
        users.fixture.login("13912340023");  // a new account: the steps are still to do
        Device device = new Device();
        device.launch(new Intent(device.app, LoginNickNameActivity.class)
                .putExtra("sex", 1).putExtra("birthday", 946_684_800).putExtra("address", "上海市"));
        device.type("ed_name", "阿明");
        device.tap("button");
        device.tap("con_back#2");
        device.tap("button");
        device.launch(new Intent(device.app, PhonicsRoomActivity.class)
                .putExtra("userId", "room1001").putExtra("chatType", 3).putExtra("chat_text", ""));
        device.settle();
        EaseTitleBar titleBar = (EaseTitleBar) device.find("title_bar_message");
        assertEquals("深夜电台", titleBar.getTitle().getText().toString());
        assertEquals(device.screen(), "总人数：1", ((TextView) device.find("tvAllSize")).getText().toString());

        int uid = users.uid(other);
        String token = ChatUsers.ok(users.fixture.post(other, "chat/get_rtc_token", "channel_name=room1001")).get("token").getAsString();
        server("chatroom/join", "room=room1001&user=13912340024");
        server("rtc/join", "channel=room1001&profile=1&role=1&uid=" + uid + "&token=" + token);
        device.waitMs(1500);
        assertEquals(device.screen(), "总人数：2", ((TextView) device.find("tvAllSize")).getText().toString());
        assertNotNull(device.screen(), device.find("小王"));
        device.tap("麦克风");
        device.settle();
        // the seats: each holder's name under the picture (the room's greeting names the user too)
        String seats = device.screen();
        assertTrue(seats, seats.contains("阿明 (tv_name)") && seats.contains("小王 (tv_name)"));
        device.tap("tvAllSize");
        String people = device.screen();
        assertTrue(people, people.contains("在线成员") && people.contains("小王") && people.contains("阿明"));
        device.back();

        server("rtc/leave", "channel=room1001&uid=" + uid);
        server("chatroom/leave", "room=room1001&user=13912340024");
        device.waitMs(1500);
        assertEquals(device.screen(), "总人数：1", ((TextView) device.find("tvAllSize")).getText().toString());
    }

    /** A form to the RTC or chat-room server that the backend stand-in plays, as another phone's SDK sends it. */
    private void server(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(users.fixture.server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    /** The messages tab recommends the seeded voice rooms after the groups; a tap joins one. */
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
