package landanix.juju.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.webview.BaseWebViewActivity;
import com.brivolix.baselibary.utils.KvStore;
import com.brivolix.baselibary.utils.Md5Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import app.constants.AppConstants;
import backend.BackendServer;
import landanix.juju.com.ui.login.LoginActivity;
import landanix.juju.com.ui.login.LoginSexActivity;
import landanix.juju.com.ui.register.RegisterActivity;
import landanix.juju.com.ui.register.SetPassActivity;
import network.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13912345678";
    private BackendServer server;
    private Device device;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        AppConstants.baseUrl = server.baseUrl();
        AppConstants.apiUrl = AppConstants.baseUrl + "api/";
        ApiClient.getInstance().rebuild();
        // an account with a password, made the way RegisterActivity and SetPassActivity make it
        post("register/verify", "phone=" + PHONE);
        post("login/verify_phone", "phone=" + PHONE + "&captcha=" + BackendServer.smsCode(PHONE));
        post("login/reset_password", "phone=" + PHONE + "&new_password="
                + URLEncoder.encode(Md5Utils.md5(Md5Utils.md5("secret1") + "YOUR_PASSWORD_SALT"), "UTF-8"));

        device = new Device();
        device.launch(new Intent(device.app, LoginActivity.class));
        device.tap("tv_switch_mode");
        device.tap("ck_box");
        device.type("ed_mobile", PHONE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A right password logs in; the new account goes on to the profile wizard. The phone is kept for the next login, the password is not. */
    @Test
    public void rightPasswordOpensWizard() {
        device.type("ed_password", "secret1");
        device.tap("tv_login");

        assertTrue(device.top() instanceof LoginSexActivity);
        assertTrue(BaseApplication.getApplication().getUserStorage().isLogin());
        assertEquals(PHONE, KvStore.getInstance().getString(KvStore.phone));
        assertEquals("", KvStore.getInstance().getString(KvStore.password));
    }

    @Test
    public void wrongPasswordStaysWithMessage() {
        device.type("ed_password", "secret2");
        device.tap("tv_login");

        assertTrue(device.top() instanceof LoginActivity);
        assertTrue(device.takeToasts().contains("账号或密码错误"));
    }

    /** A wrong SMS code is refused; the code the server sent logs in. */
    @Test
    public void codeLoginRefusesWrongCode() {
        device.tap("tv_switch_mode");  // back to phone + code
        device.type("ed_mobile", "13912345679");  // a number of its own: the chat stand-in keeps its logins
        device.tap("btn_get_code");
        String code = BackendServer.smsCode("13912345679");
        device.type("ed_verify_code", code.equals("0000") ? "1111" : "0000");
        device.tap("tv_login");
        assertTrue(device.top() instanceof LoginActivity);
        assertTrue(device.takeToasts().contains("验证码错误"));

        device.type("ed_verify_code", code);
        device.tap("tv_login");
        assertTrue(device.top() instanceof LoginSexActivity);
    }

    /** The help link opens the login help page. */
    @Test
    public void helpLinkOpensHelpPage() {
        device.tap("tv_login_problem");

        assertTrue(device.top() instanceof BaseWebViewActivity);
        assertEquals(AppConstants.LOGIN_HELP_URL, device.top().getIntent().getStringExtra("url"));
    }

    /** A forgotten password is set anew by SMS code; the new one logs in. */
    @Test
    public void forgottenPasswordReset() {
        device.tap("忘记密码");
        assertTrue(device.top() instanceof RegisterActivity);
        device.type("first_edit_text", "13912345670");  // a number of its own: the chat stand-in keeps its logins
        device.tap("获取验证码");
        // the slider check: the piece slid into its gap, which sits at 0.727 of the picture's width
        device.drag("dragimg", 0.727f * device.find("dragimg").getWidth());
        device.waitMs(2000);
        device.type("third_edit_text", BackendServer.smsCode("13912345670"));
        device.tap("下一步");
        assertTrue(device.top() instanceof SetPassActivity);
        device.type("password_input", "secret9");
        device.type("confirm_input", "secret9");
        device.tap("确定");

        assertTrue(device.top() instanceof LoginActivity);
        device.type("ed_password", "secret9");
        device.tap("tv_login");
        assertTrue(device.top() instanceof LoginSexActivity);
    }

    private void post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }
}
