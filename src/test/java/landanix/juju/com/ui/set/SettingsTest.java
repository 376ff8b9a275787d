package landanix.juju.com.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;

import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.UserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import landanix.juju.com.AccountFixture;
import landanix.juju.com.Device;
import landanix.juju.com.R;
import landanix.juju.com.bean.NoticeSettingBean;
import landanix.juju.com.bean.PrivacySettingBean;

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

    /** J08: the settings hub opens the notification switches; a switch the user flips is saved. */
    @Test
    public void notificationSwitchSaved() {
        SetActivity hub = (SetActivity) device.launch(new Intent(device.app, SetActivity.class));
        device.tap(hub.getBinding().notificationItem);
        device.settle();
        assertTrue(device.screen(), device.top() instanceof SetNotificationActivity);
        SetNotificationActivity page = (SetNotificationActivity) device.top();
        CompoundButton push = page.getBinding().messagePushSwitch;
        device.tap(push);
        device.settle();

        NoticeSettingBean saved = AccountFixture.data(fx.api().getNoticeSetting().blockingFirst());
        assertEquals(push.isChecked() ? 1 : 0, saved.getFocus_user_post_inform_on());
    }

    /** J08: the personalised-recommendation switch on the about page is saved. */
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

    /** J09: a new nickname is saved on the server and in the stored user. */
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

    /** J13: feedback is sent and acknowledged; blank feedback is refused without a request. */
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
