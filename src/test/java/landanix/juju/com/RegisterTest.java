package landanix.juju.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.constants.AppConstants;
import backend.BackendServer;
import landanix.juju.com.popup.DialogDrag;
import landanix.juju.com.ui.login.LoginActivity;
import landanix.juju.com.ui.register.RegisterActivity;
import landanix.juju.com.ui.register.SetPassActivity;
import landanix.juju.com.viewModel.LoginViewModel;
import network.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private static final String PHONE = "13987654321";
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        AppConstants.baseUrl = server.baseUrl();
        AppConstants.apiUrl = AppConstants.baseUrl + "api/";
        ApiClient.getInstance().rebuild();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Register from the login page: phone, slider check, the SMS code, a password; back on login with the phone. */
    @Test
    public void registerWithSmsCode() {
        Device device = new Device();
        device.launch(new Intent(device.app, LoginActivity.class));
        device.tap("tv_register");
        assertTrue(device.top() instanceof RegisterActivity);

        device.type("first_edit_text", PHONE);
        device.tap("round_text_view");
        // the slider check (DialogDrag) passed
        for (Fragment f : ((RegisterActivity) device.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogDrag) {
                ((DialogDrag) f).childClickListener.onResult(true);
            }
        }
        device.settle();
        device.type("third_edit_text", BackendServer.smsCode(PHONE));
        device.tap("text_view");
        assertTrue(device.top() instanceof SetPassActivity);

        device.type("password_input", "secret1");
        device.type("confirm_input", "secret1");
        device.tap("hint_text");

        assertTrue(device.top() instanceof LoginActivity);
        assertEquals(PHONE, ((LoginActivity) device.top()).getViewModel().phone.get());
        assertTrue(device.takeToasts().contains("密码设置成功"));
    }
}
