package landanix.juju.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brivolix.baselibary.bean.UserBean;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.HXApplication;
import com.hyphenate.easeim.section.chat.activity.ChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import landanix.juju.com.base.MyApplication;
import landanix.juju.com.ui.money.RedMoneyDetailActivity;
import landanix.juju.com.ui.redpack.GroupRedPacketActivity;

/**
 * Red packets: the amount and count typed into the bound fields are checked against the
 * balance and each other; a red packet sent to a group is held by the server, shows in the group
 * chat as a red-packet message and in the record's sent tab; one sent from the chat's + menu shows in
 * the chat it returns to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HXApplication.class)
public class RedPacketTest {
    private final ChatUsers users = new ChatUsers();

    @After
    public void tearDown() {
        users.stop();
    }

    @Test
    public void groupRedPacketReachesGroupChat() throws Exception {
        UserBean me = users.me("13912340031", "阿明");
        String peer = users.other("13912340032", "小李");
        String peer2 = users.other("13912340033", "小王");
        users.befriend(me.getToken(), peer);
        users.befriend(me.getToken(), peer2);
        ChatUsers.ok(users.fixture.post(me.getToken(), "pay/get_sign", "goods_id=1&pay_channel=1"));
        assertTrue(users.fixture.server.completePayment(users.fixture.server.lastPayOrder("13912340031")));
        JsonObject group = ChatUsers.ok(users.fixture.post(me.getToken(), "chat/group/create",
                "uid=" + me.getUid() + "&member_uids=" + users.uid(peer) + "," + users.uid(peer2) + "&name=红包群"));
        String groupId = group.get("cgid_hx").getAsString();
        Device device = new Device();

        device.launch(new Intent(device.app, GroupRedPacketActivity.class).putExtra("groupId", groupId).putExtra("groupNum", 3));
        device.settle();
        // the bound fields are the ones checked: over the balance (60), then fewer beans than packets
        device.type("etAmount", "100");
        device.type("etCount", "2");
        device.takeToasts();
        device.tap("btn_send_red");
        assertEquals("[余额不足]", device.takeToasts().toString());
        device.type("etAmount", "1");
        device.tap("btn_send_red");
        assertEquals("[红包金额不能小于红包个数]", device.takeToasts().toString());
        device.type("etAmount", "10");
        device.tap("btn_send_red");
        device.settle();

        EMMessage last = EMClient.getInstance().chatManager().getConversation(groupId).getLastMessage();
        assertTrue(last.getBooleanAttribute("is_red_pack", false));
        JsonObject packet = ChatUsers.ok(users.fixture.post(me.getToken(), "user/red_envelope/get_receive_basic_info",
                "reid=" + ((EMCustomMessageBody) last.getBody()).getParams().get("reid")));
        assertEquals(10, packet.get("total_amount").getAsInt());
        assertEquals(2, packet.get("total_stock").getAsInt());

        // the record, from the red-packet screen's title bar, lists it among the sent ones
        device.launch(new Intent(device.app, GroupRedPacketActivity.class).putExtra("groupId", groupId).putExtra("groupNum", 3));
        device.tap("红包记录");
        assertTrue(device.top() instanceof RedMoneyDetailActivity);
        device.tap("发出的");
        assertNotNull(device.find("10距豆"));
    }

    @Test
    @Config(application = MyApplication.class)  // its route table opens the + menu's 红包
    public void packetSentFromChatShowsOnReturn() throws Exception {
        UserBean me = users.me("13912340034", "阿杰");
        String peer = users.other("13912340035", "小雨");
        ChatUsers.ok(users.fixture.post(me.getToken(), "pay/get_sign", "goods_id=1&pay_channel=1"));
        assertTrue(users.fixture.server.completePayment(users.fixture.server.lastPayOrder("13912340034")));
        String groupId = ChatUsers.ok(users.fixture.post(me.getToken(), "chat/group/create",
                "uid=" + me.getUid() + "&member_uids=" + users.uid(peer) + "&name=周末红包群")).get("cgid_hx").getAsString();
        Device device = new Device();
        device.launch(new Intent(device.app, ChatActivity.class).putExtra("userId", groupId).putExtra("chatType", 2));

        device.tap("btn_more");
        device.tap("红包");
        device.type("et_amount", "4");
        device.type("et_stock", "2");
        device.type("et_remark", "周末快乐");
        device.tap("btn_send_red");
        device.settle();

        // the red-packet screen finished: the chat is back with the packet's row
        assertTrue(device.top() instanceof ChatActivity);
        assertNotNull(device.find("周末快乐"));
    }
}
