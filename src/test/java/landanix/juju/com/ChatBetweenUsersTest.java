package landanix.juju.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brivolix.baselibary.bean.UserBean;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.easeim.HXApplication;
import com.hyphenate.easeim.section.chat.activity.ChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import landanix.juju.com.ui.redpack.GroupRedPacketActivity;
import landanix.juju.com.ui.redpack.PeopleRedRecordActivity;

/**
 * Chat between users: what A sends (two messages, a picture from the album, a group
 * message, a group red packet) waits for B, who logs in on the same device after A and finds it in
 * the messages tab, then opens A's red packet and sees it listed as its taker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HXApplication.class)
public class ChatBetweenUsersTest {
    private static final String A = "13912340051";
    private static final String B = "13912340052";
    private final ChatUsers users = new ChatUsers();

    @After
    public void tearDown() {
        users.stop();
    }

    @Test
    public void peerFindsMessagesGroupMessageAndRedPacketAfterLogin() throws Exception {
        String peer = users.other(B, "小李");
        String third = users.other("13912340053", "小王");
        UserBean me = users.me(A, "阿明");
        users.befriend(me.getToken(), peer);
        ChatUsers.ok(users.fixture.post(me.getToken(), "pay/get_sign", "goods_id=1&pay_channel=1"));
        assertTrue(users.fixture.server.completePayment(users.fixture.server.lastPayOrder(A)));
        String groupId = ChatUsers.ok(users.fixture.post(me.getToken(), "chat/group/create", "uid=" + me.getUid()
                + "&member_uids=" + users.uid(peer) + "," + users.uid(third) + "&name=周末局")).get("cgid_hx").getAsString();
        Device device = new Device();

        device.launch(new Intent(device.app, ChatActivity.class).putExtra("userId", B).putExtra("chatType", 1));
        device.type("et_sendmessage", "在吗");
        device.tap("btn_send");
        device.type("et_sendmessage", "周末一起爬山");
        device.tap("btn_send");
        // a picture from the album: the picker's 使用 hands it to the chat, which sends it
        device.tap("btn_more");
        device.tap(device.app.getString(R.string.attach_picture));
        device.permit(true);
        BufferedImage photo = new BufferedImage(480, 480, BufferedImage.TYPE_INT_RGB);
        File file = new File(device.app.getCacheDir(), "photo.png");
        ImageIO.write(photo, "png", file);
        assertTrue(device.pick(file));
        device.tap("使用");
        device.settle();
        device.launch(new Intent(device.app, ChatActivity.class).putExtra("userId", groupId).putExtra("chatType", 2));
        device.type("et_sendmessage", "周末见");
        device.tap("btn_send");
        device.launch(new Intent(device.app, GroupRedPacketActivity.class).putExtra("groupId", groupId).putExtra("groupNum", 3));
        device.settle();
        GroupRedPacketActivity red = (GroupRedPacketActivity) device.top();
        red.amountInput.setText("10");
        red.stockInput.setText("2");
        red.remarkInput.setText("爬山基金");
        device.tap("btn_send_red");
        device.settle();

        // B logs in on this device (the chat login logs A out first)
        UserBean peerUser = users.me(B, "小李");
        device.launch(new Intent(device.app, ChatUsers.MessagesTab.class));
        device.tap("[图片]"); // A's picture is the chat's last message
        assertNotNull(device.screen(), device.find("在吗"));
        device.back();
        device.settle();
        device.tap(device.app.getString(com.hyphenate.easeim.R.string.custommsg_redpack)); // the group's last message
        assertEquals(groupId, device.top().getIntent().getStringExtra("userId"));
        assertNotNull(device.screen(), device.find("周末见"));

        device.tap("爬山基金");
        device.tap("ivOPen");
        device.settle();
        EMCustomMessageBody packet = (EMCustomMessageBody) EMClient.getInstance().chatManager().getConversation(groupId).getLastMessage().getBody();
        int amount = ChatUsers.ok(users.fixture.post(peerUser.getToken(), "user/red_envelope/get_receive_basic_info",
                "reid=" + packet.getParams().get("reid"))).get("my_receive_amount").getAsInt();
        assertTrue(amount > 0);
        // the packet's record (opened by the route the chat takes) lists who took how much: B's row
        device.launch(new Intent(device.app, PeopleRedRecordActivity.class).putExtra("reid", packet.getParams().get("reid")));
        assertNotNull(device.screen(), device.find("小李"));
        assertNotNull(device.screen(), device.find(amount + "距豆"));
    }
}
