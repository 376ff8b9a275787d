package landanix.juju.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivolix.baselibary.bean.InitGiftBean;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.ui.matisseResult.ConfirmmediaActivity;
import com.brivolix.baselibary.ui.matisseResult.MosaicActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeim.HXApplication;
import com.hyphenate.easeim.section.chat.activity.ChatActivity;
import com.hyphenate.easeim.section.chat.activity.VideoCallActivity;
import com.hyphenate.easeui.provider.MyUserProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import javax.imageio.ImageIO;

import app.constants.AppConstants;

/**
 * Chat: the messages tab lists a chat with its unread count; the chat shows a sent text
 * and a sent gift, and the list then shows the gift as the chat's last message, read. A gift the
 * user has no beans for is refused and leaves no message. A voice call opens the call screen. A
 * picked picture can be mosaicked before it is sent; the history outlives the app's process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HXApplication.class)
public class ChatTest {
    static final String ME = "13912340001";
    static final String PEER = "13912340002";
    // the chat server stand-in keeps its accounts for the whole run: each test has its own users
    static final String ME2 = "13912340003";
    static final String PEER2 = "13912340004";
    static final String ME3 = "13912340005";
    static final String PEER3 = "13912340006";
    static final String ME4 = "13912340007";
    static final String PEER4 = "13912340008";
    static final String ME5 = "13912340009";
    static final String PEER5 = "13912340010";
    static final String ME6 = "13912340011";
    static final String PEER6 = "13912340012";
    static final String ME7 = "13912340013";
    static final String PEER7 = "13912340014";
    static final String ME8 = "13912340015";
    static final String PEER8 = "13912340016";
    private ChatUsers users;
    private Device device;

    @Before
    public void setUp() {
        users = new ChatUsers();
    }

    @After
    public void tearDown() {
        users.stop();
    }

    @Test
    public void textAndGiftShowInChatAndConversationList() throws Exception {
        String peer = users.other(PEER, "小李");
        UserBean me = users.me(ME, "阿明");
        users.befriend(me.getToken(), peer);
        // beans for the gift: a recharge this test pays for
        ChatUsers.ok(users.fixture.post(me.getToken(), "pay/get_sign", "goods_id=1&pay_channel=1"));
        assertTrue(users.fixture.server.completePayment(users.fixture.server.lastPayOrder(ME)));

        // the peer's message reaches this phone before the messages tab is opened
        EMMessage hello = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        hello.addBody(new EMTextMessageBody("在吗"));
        hello.setFrom(PEER);
        hello.setTo(ME);
        EMClient.getInstance().chatManager().saveMessage(hello);
        device = new Device();
        device.launch(new Intent(device.app, ChatUsers.MessagesTab.class));

        assertEquals("1", shownText("unread_msg_number"));
        device.tap("在吗");
        assertTrue(device.top() instanceof ChatActivity);
        ChatActivity chat = (ChatActivity) device.top();

        device.type("et_sendmessage", "你好呀");
        device.tap("btn_send");
        device.settle();
        assertNotNull(device.find("你好呀"));

        chat.viewModel.initGift(chat);
        device.settle();
        InitGiftBean gifts = chat.viewModel.giftInit.getValue();
        chat.viewModel.sentGift(chat, null, gifts.getGiftList().get(0), PEER, 1);
        device.settle();
        assertNotNull(device.find("送你一个" + gifts.getGiftList().get(0).getName()));

        // the gift's animation and the gift panel close first, then the chat
        for (int i = 0; i < 5 && !(device.top() instanceof ChatUsers.MessagesTab); i++) {
            device.back();
            device.settle();
        }
        assertTrue(device.top() instanceof ChatUsers.MessagesTab);
        assertNotNull(device.find(device.app.getString(com.hyphenate.easeim.R.string.custommsg_gift)));
        assertNull(shownText("unread_msg_number"));
    }

    /** The receiver of a gift claims it with its row's 领取并感谢: the gift's beans become the receiver's. */
    @Test
    public void giftClaimedWithItsButton() throws Exception {
        String peer = users.other(PEER8, "小李");
        UserBean me = users.me(ME8, "阿明");
        users.befriend(me.getToken(), peer);
        ChatUsers.ok(users.fixture.post(me.getToken(), "pay/get_sign", "goods_id=1&pay_channel=1"));
        assertTrue(users.fixture.server.completePayment(users.fixture.server.lastPayOrder(ME8)));
        device = new Device();
        device.launch(new Intent(device.app, ChatActivity.class).putExtra("userId", PEER8).putExtra("chatType", 1));
        ChatActivity chat = (ChatActivity) device.top();
        chat.viewModel.initGift(chat);
        device.settle();
        chat.viewModel.sentGift(chat, null, chat.viewModel.giftInit.getValue().getGiftList().get(0), PEER8, 1);
        device.settle();

        // the peer logs in on this phone and opens the chat
        UserBean receiver = users.me(PEER8, "小李");
        device.launch(new Intent(device.app, ChatActivity.class).putExtra("userId", ME8).putExtra("chatType", 1));
        device.tap("领取并感谢");
        device.settle();

        assertTrue(ChatUsers.ok(users.fixture.post(receiver.getToken(), "user/bean/get_detail", "")).get("total_bean").getAsInt() > 0);
        assertNotNull(device.find("已领取"));
    }

    @Test
    public void giftWithoutBeansSendsNothing() throws Exception {
        String peer = users.other(PEER2, "小李");
        UserBean me = users.me(ME2, "阿明");
        users.befriend(me.getToken(), peer);
        device = new Device();
        device.launch(new Intent(device.app, ChatActivity.class).putExtra("userId", PEER2).putExtra("chatType", 1));
        ChatActivity chat = (ChatActivity) device.top();
        device.takeToasts();

        chat.viewModel.initGift(chat);
        device.settle();
        InitGiftBean.GiftListDTO gift = chat.viewModel.giftInit.getValue().getGiftList().get(0);
        chat.viewModel.sentGift(chat, null, gift, PEER2, 1);
        device.settle();

        assertFalse(device.takeToasts().isEmpty());
        assertNull(device.find("送你一个" + gift.getName()));
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(PEER2);
        for (EMMessage message : conversation == null ? new ArrayList<EMMessage>() : conversation.getAllMessages()) {
            assertFalse(message.getBooleanAttribute("is_gift_msg", false));
        }
    }

    /** A voice call, once the call permissions are given, asks for its beans and opens the call screen. */
    @Test
    public void voiceCallOpensCallScreen() throws Exception {
        String peer = users.other(PEER3, "小李");
        UserBean me = users.me(ME3, "阿明");
        users.befriend(me.getToken(), peer);
        ChatUsers.ok(users.fixture.post(me.getToken(), "pay/get_sign", "goods_id=1&pay_channel=1"));
        assertTrue(users.fixture.server.completePayment(users.fixture.server.lastPayOrder(ME3)));
        device = new Device();
        // the call kit starts once a process and keeps that Application; this JVM runs one a test
        ReflectionHelpers.setField(EaseCallKit.getInstance(), "appContext", device.app);
        device.launch(new Intent(device.app, ChatActivity.class).putExtra("userId", PEER3).putExtra("chatType", 1));

        // what the chat's call button runs once the permissions are granted
        ((ChatActivity) device.top()).startVoiceCall(PEER3);
        device.settle();
        device.tap("确定");

        assertTrue(device.top() instanceof VideoCallActivity);
    }

    /** 搜索 on the messages tab opens the chat search, which finds a chat by the name the list shows; its row opens the chat. */
    @Test
    public void searchFindsChatByName() throws Exception {
        String peer = users.other(PEER6, "小李");
        UserBean me = users.me(ME6, "阿明");
        users.befriend(me.getToken(), peer);
        EMMessage hello = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        hello.addBody(new EMTextMessageBody("在吗"));
        hello.setFrom(PEER6);
        hello.setTo(ME6);
        EMClient.getInstance().chatManager().saveMessage(hello);
        device = new Device();
        device.launch(new Intent(device.app, ChatUsers.MessagesTab.class));
        // the chat once opened, the app knows the other side by name
        device.tap("在吗");
        device.back();

        device.tap("搜索");
        device.type("et_search", "小李");
        assertEquals("小李", shownText("name"));
        device.tap("name");

        assertTrue(device.top() instanceof ChatActivity);
        assertEquals(PEER6, device.top().getIntent().getStringExtra("userId"));
    }

    /**
     * A picture picked in a chat can be edited first: the picker's 编辑 opens the confirm
     * screen, its 马赛克 the mosaic editor; 完成 there and 确认 send the mosaicked picture.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // decodes the picture from its file descriptor as the phone does
    public void pictureMosaickedThenSent() throws Exception {
        pickPictureInChat(PEER4, ME4);

        device.tap("编辑");
        assertTrue(device.screen(), device.top() instanceof ConfirmmediaActivity);
        device.tap("马赛克");
        assertTrue(device.screen(), device.top() instanceof MosaicActivity);
        device.drag("mosaic_view", 20);
        device.tap("完成");
        device.settle();
        assertTrue(device.screen(), device.top() instanceof ConfirmmediaActivity);
        device.tap("确认");
        device.settle();

        assertTrue(device.screen(), device.top() instanceof ChatActivity);
        EMMessage sent = null;
        for (EMMessage message : EMClient.getInstance().chatManager().getConversation(PEER4).getAllMessages()) {
            sent = message.getType() == EMMessage.Type.IMAGE ? message : sent;
        }
        assertTrue(((EMImageMessageBody) sent.getBody()).getLocalUrl().contains(AppConstants.EDIT_DIR));
    }

    /** A picture cut off in its file opens the mosaic editor empty; a stroke and 完成 still save and close it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cutOffPictureOpensMosaicEditor() throws Exception {
        device = new Device();
        File file = new File(device.app.getCacheDir(), "photo.png");
        ImageIO.write(new BufferedImage(480, 480, BufferedImage.TYPE_INT_RGB), "png", file);
        Files.write(file.toPath(), Arrays.copyOf(Files.readAllBytes(file.toPath()), 40));
        device.launch(new Intent(device.app, MosaicActivity.class).putExtra("uri", Uri.fromFile(file).toString()));

        assertTrue(device.screen(), device.top() instanceof MosaicActivity);
        device.drag("mosaic_view", 20);
        device.tap("完成");
        device.settle();
        assertFalse(device.screen(), device.top() instanceof MosaicActivity);
    }

    /**
     * A picture sent from the album shows as the picture in the chat: on the sender's row from its
     * file, and on the receiver's row (the peer logs in on this phone) from the body's remote URL.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureRowShowsPicture() throws Exception {
        pickPictureInChat(PEER7, ME7);
        device.tap("使用");
        device.settle();
        assertNotNull(device.screen(), ((ImageView) device.find("image")).getDrawable());

        users.me(PEER7, "小李");
        device.launch(new Intent(device.app, ChatActivity.class).putExtra("userId", ME7).putExtra("chatType", 1));
        device.settle();
        assertNotNull(device.screen(), ((ImageView) device.find("image")).getDrawable());
    }

    /**
     * The chat history stays on the phone: when the app's process ends (what it held in
     * memory is gone) and the messages tab opens again, the chat is listed under the peer's name and
     * shows both messages.
     */
    @Test
    public void historyKeptAfterRestart() throws Exception {
        String peer = users.other(PEER5, "小李");
        UserBean me = users.me(ME5, "阿明");
        users.befriend(me.getToken(), peer);
        device = new Device();
        device.launch(new Intent(device.app, ChatActivity.class).putExtra("userId", PEER5).putExtra("chatType", 1));
        device.type("et_sendmessage", "周末有空吗");
        device.tap("btn_send");
        device.type("et_sendmessage", "一起去跑步");
        device.tap("btn_send");
        device.settle();

        // the process ends: the chat client's and the user provider's memory is gone, the app's storage stays
        ((Map<?, ?>) ReflectionHelpers.getField(EMClient.getInstance().chatManager(), "store")).clear();
        ((Map<?, ?>) ReflectionHelpers.getField(MyUserProvider.getInstance(), "userList")).clear();
        device.launch(new Intent(device.app, ChatUsers.MessagesTab.class));
        assertEquals("小李", shownText("name"));
        device.tap("一起去跑步");
        assertTrue(device.top() instanceof ChatActivity);
        assertNotNull(device.screen(), device.find("周末有空吗"));
    }

    /** The text of the first shown view with this id, null when none is shown. */
    private String shownText(String id) {
        View view = device.find(id);
        return view instanceof TextView && view.getVisibility() == View.VISIBLE && view.isShown()
                ? ((TextView) view).getText().toString() : null;
    }

    /** A friend's chat opened by the user, 图片 tapped and allowed, and a picture of this machine picked in the album. */
    private void pickPictureInChat(String peerPhone, String myPhone) throws Exception {
        String peer = users.other(peerPhone, "小李");
        UserBean me = users.me(myPhone, "阿明");
        users.befriend(me.getToken(), peer);
        device = new Device();
        device.launch(new Intent(device.app, ChatActivity.class).putExtra("userId", peerPhone).putExtra("chatType", 1));
        device.tap("btn_more");
        device.tap(device.app.getString(R.string.attach_picture));
        device.permit(true);
        File file = new File(device.app.getCacheDir(), "photo.png");
        ImageIO.write(new BufferedImage(480, 480, BufferedImage.TYPE_INT_RGB), "png", file);
        assertTrue(device.pick(file));
    }
}
