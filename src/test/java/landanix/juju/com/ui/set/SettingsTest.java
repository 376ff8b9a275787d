package landanix.juju.com.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.UserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import landanix.juju.com.AccountFixture;
import landanix.juju.com.Device;
import landanix.juju.com.R;
import landanix.juju.com.bean.NoticeSettingBean;
import landanix.juju.com.bean.PrivacySettingBean;
import landanix.juju.com.ui.login.LoginActivity;
import landanix.juju.com.ui.register.SetPass0Activity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static final String PHONE = "13700000301";
    private AccountFixture fx;
    private Device device;

    @Before
    public void setUp() {
        fx = new AccountFixture();
        fx.login(PHONE);
        device = new Device();
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    /** The switches show the server's values; one turned on stays on when the page is opened again, the other two keep theirs. */
    @Test
    public void notificationSwitchSaved() {
        fx.api().editNoticeSetting(0, 0, -1, -1, -1).blockingFirst();
        SetActivity hub = (SetActivity) device.launch(new Intent(device.app, SetActivity.class));
        device.tap(hub.getBinding().notificationItem);
        device.settle();
        assertTrue(device.screen(), device.top() instanceof SetNotificationActivity);
        SetNotificationActivity page = (SetNotificationActivity) device.top();
        assertFalse(page.getBinding().soundSwitch.isChecked());
        device.tap(page.getBinding().messagePushSwitch);
        device.settle();

        NoticeSettingBean saved = AccountFixture.data(fx.api().getNoticeSetting().blockingFirst());
        assertEquals(1, saved.getFocus_user_post_inform_on());
        assertEquals(0, saved.getUser_focus_inform_on());
        assertEquals(1, saved.getComment_reply_inform_on());
        device.back();
        device.tap(hub.getBinding().notificationItem);
        device.settle();
        assertTrue(((SetNotificationActivity) device.top()).getBinding().messagePushSwitch.isChecked());
    }

    /** The personalised-recommendation switch on the about page is saved. */
    @Test
    public void aboutRecommendSwitchSaved() {
        AboutActivity page = (AboutActivity) device.launch(new Intent(device.app, AboutActivity.class));
        CompoundButton toggle = page.getBinding().switchToggle;
        assertTrue(device.screen(), toggle.isChecked());

        device.tap(toggle);
        device.settle();

        PrivacySettingBean saved = AccountFixture.data(fx.api().getPrivacySetting().blockingFirst());
        assertEquals(0, saved.getPersonalized_recommend_on());
        assertTrue(!toggle.isChecked());
    }

    /** Closing the account logs out; a login within the cooling-off time keeps the same account. */
    @Test
    public void closedAccountLogsInAgain() {
        int uid = BaseApplication.getApplication().getUserStorage().getUser().getUid();
        device.launch(new Intent(device.app, SetNubberActivity.class));
        device.tap("注销账号");
        device.tap("tv_cancel");  // the agreement popup: go on
        device.tap("找不到人聊");
        device.tap("确认注销");
        device.tap("完成并退出距距");
        assertFalse(BaseApplication.getApplication().getUserStorage().isLogin());

        device.launch(new Intent(device.app, LoginActivity.class));
        device.tap("ck_box");
        device.type("ed_mobile", PHONE);
        device.tap("btn_get_code");
        device.type("ed_verify_code", BackendServer.smsCode(PHONE));
        device.tap("tv_login");

        assertTrue(device.screen(), BaseApplication.getApplication().getUserStorage().isLogin());
        assertEquals(uid, BaseApplication.getApplication().getUserStorage().getUser().getUid());
    }

    /** The settings rows show their titles and open their screens. */
    @Test
    public void settingsRowsOpenByTitle() {
        device.launch(new Intent(device.app, SetActivity.class));
        device.tap("关于我们");
        assertTrue(device.screen(), device.top() instanceof AboutActivity);
        device.back();
        device.tap("账号与安全");
        assertTrue(device.screen(), device.top() instanceof SetNubberActivity);
        device.tap("登录密码");
        assertTrue(device.screen(), device.top() instanceof SetPass0Activity);
    }

    /** A new nickname is saved on the server and in the stored user. */
    @Test
    public void nicknameSaved() {
        device.launch(new Intent(device.app, ModifyNicknamesActivity.class).putExtra("nickname", "旧名字"));
        device.type("nicknameInput", "新名字");
        device.tap(device.app.getString(R.string.finish));

        UserBean server = AccountFixture.data(fx.api().getUserInfo().blockingFirst());
        assertEquals("新名字", server.getNickname());
        assertEquals("新名字", BaseApplication.getApplication().getUserStorage().getUser().getNickname());
        assertTrue(device.screen().contains(device.app.getString(R.string.xh_submit_success)));
    }

    /** The group owner's notice editor opens with the whole notice, past the first 50 characters. */
    @Test
    public void groupNoticeLoadedWhole() {
        String notice = "本群每周六晚上八点在中心广场集合，一起夜跑五公里。请大家准时到达，记得带水和毛巾，跑完后一起吃宵夜。有事请提前在群里说一声。";
        device.launch(new Intent(device.app, FeedBackActivity.class)
                .putExtra("type", 1).putExtra("notice", notice).putExtra("isOwner", true));

        assertEquals(notice, ((EditText) device.find("editText")).getText().toString());
    }

    /** Feedback is sent and acknowledged; blank feedback is refused without a request. */
    @Test
    public void feedbackSent() {
        device.launch(new Intent(device.app, FeedBackActivity.class));
        device.tap("btnCommit");
        assertTrue(device.takeToasts().contains("输入的字符不能为空"));

        device.type("editText", "希望增加夜间模式");
        device.tap("btnCommit");
        assertTrue(device.screen().contains(device.app.getString(R.string.feedback_submit_success)));
    }
}
