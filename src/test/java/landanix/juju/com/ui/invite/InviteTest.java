package landanix.juju.com.ui.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import landanix.juju.com.AccountFixture;
import landanix.juju.com.Device;
import landanix.juju.com.bean.InitInviteBean;

@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    private static final String PHONE = "13700000601";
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

    /** The invite code is shown and copied; a friend who signs up with it is listed. */
    @Test
    public void inviteCodeShownAndFriendListed() throws Exception {
        String code = AccountFixture.data(fx.api().getInviteInit().blockingFirst()).getInviteCode();
        fx.post(null, "bd/verify", "phone=13700000602");
        fx.post(null, "login/mobile", "phone=13700000602&captcha="
                + backend.BackendServer.smsCode("13700000602") + "&invite_code=" + code);
        fx.post(fx.token("13700000602"), "user/edit_info", "nickname=" + java.net.URLEncoder.encode("小新", "UTF-8"));

        InviteActivity page = (InviteActivity) device.launch(new Intent(device.app, InviteActivity.class));
        String screen = device.screen();
        assertTrue(screen, screen.contains("我的邀请码：" + code));

        device.tap(page.getBinding().tvCopy);
        device.settle();
        ClipboardManager cm = (ClipboardManager) device.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, cm.getPrimaryClip().getItemAt(0).getText().toString());

        device.tap("我的邀请");
        // the invitee's row is shown below the page's header
        assertNotNull(device.find("小新"));
    }
}
