package landanix.juju.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CompoundButton;

import com.brivolix.baselibary.bean.UserBean;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeim.HXApplication;
import com.hyphenate.easeim.section.chat.activity.ChatActivity;
import com.hyphenate.easeui.widget.EaseTitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import landanix.juju.com.ui.chat.GroupAddMemberActivity;
import landanix.juju.com.ui.chat.GroupDelMemberActivity;
import landanix.juju.com.ui.chat.GroupDetailActivity;
import landanix.juju.com.ui.chat.SelectFriendActivity;

/**
 * Group chats: a group made from two friends opens its chat; a third friend is added and
 * removed again, and the group's details count its members each time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HXApplication.class)
public class GroupChatTest {
    private static final String[] FRIENDS = {"小李", "小王", "小张"};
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
    public void createAddAndRemoveMember() throws Exception {
        UserBean me = users.me("13912340011", "阿明");
        for (int i = 0; i < FRIENDS.length; i++) {
            users.befriend(me.getToken(), users.other("1391234001" + (2 + i), FRIENDS[i]));
        }
        device = new Device();

        device.launch(new Intent(device.app, SelectFriendActivity.class).putExtra("type", 0));
        device.tap(FRIENDS[0]);
        device.tap(FRIENDS[1]);
        device.tap("round_text_view2");
        device.type("edit_information", "周末局");
        device.tap("determine_btn");
        device.tap("round_text_view");
        assertTrue(device.top() instanceof ChatActivity);
        assertNotNull(device.find("我创建了周末局群聊"));

        // the group the app opened (earlier tests' groups stay on the chat server stand-in)
        String groupId = device.top().getIntent().getStringExtra("userId");
        JsonObject group = ChatUsers.ok(users.fixture.post(me.getToken(), "chat/group/get_info", "cgid=-1&cgid_hx=" + groupId));
        int cgid = group.get("cgid").getAsInt();
        assertEquals(3, detailMemberCount(groupId));

        device.launch(new Intent(device.app, GroupAddMemberActivity.class)
                .putExtra("cgid", cgid).putExtra("groupId", groupId).putExtra("groupName", "周末局"));
        device.tap(checkBoxOf(FRIENDS[2]));
        device.tap(((EaseTitleBar) device.find("title_bar")).getRightText());
        device.settle();
        assertEquals(4, detailMemberCount(groupId));

        device.launch(new Intent(device.app, GroupDelMemberActivity.class).putExtra("cgid", cgid).putExtra("groupId", groupId));
        device.tap(checkBoxOf(FRIENDS[2]));
        device.tap(((EaseTitleBar) device.find("title_bar")).getRightText());
        device.settle();
        assertEquals(3, detailMemberCount(groupId));
    }

    /** The owner of a 22-member group (its details show the all-members entry from 22 on) adds a friend there. */
    @Test
    public void ownerAddsMemberFromDetails() throws Exception {
        UserBean me = users.me("13912340021", "阿明");
        users.befriend(me.getToken(), users.other("13912340022", FRIENDS[0]));
        StringBuilder uids = new StringBuilder();
        for (int i = 0; i < 21; i++) {
            uids.append(users.uid(users.fixture.token("139123402" + (10 + i)))).append(',');
        }
        String groupId = ChatUsers.ok(users.fixture.post(me.getToken(), "chat/group/create", "member_uids=" + uids))
                .get("cgid_hx").getAsString();
        device = new Device();

        device.launch(new Intent(device.app, ChatActivity.class).putExtra("userId", groupId).putExtra("chatType", 2));
        device.launch(new Intent(device.app, GroupDetailActivity.class).putExtra("groupId", groupId));
        device.tap("tv_check_all_member");
        device.tap(checkBoxOf(FRIENDS[0]));
        device.tap(((EaseTitleBar) device.find("title_bar")).getRightText());
        device.settle();
        assertTrue(EMClient.getInstance().groupManager().getGroup(groupId).getMembers().contains("13912340022"));
    }

    /**
     * The member count the group's detail screen got from the server (its title shows it; the chat stand-in's own
     * count of a server-made group may also reach the title, in either order).
     */
    private int detailMemberCount(String groupId) {
        device.launch(new Intent(device.app, GroupDetailActivity.class).putExtra("groupId", groupId));
        GroupDetailActivity detail = (GroupDetailActivity) device.top();
        int count = detail.viewModel.groupData.getValue().getMember_num();
        detail.finish();
        device.settle();
        return count;
    }

    /** The check box in the list row showing this name. */
    private View checkBoxOf(String name) {
        ViewParent parent = device.find(name).getParent();
        while (parent instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++) {
                if (((ViewGroup) parent).getChildAt(i) instanceof CompoundButton) {
                    return ((ViewGroup) parent).getChildAt(i);
                }
            }
            parent = parent.getParent();
        }
        throw new AssertionError("no check box beside " + name);
    }
}
