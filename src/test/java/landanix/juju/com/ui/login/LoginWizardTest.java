package landanix.juju.com.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import landanix.juju.com.AccountFixture;
import landanix.juju.com.Device;
import landanix.juju.com.R;
import landanix.juju.com.ui.set.UserDataActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginWizardTest {
    private AccountFixture fx;
    private Device device;

    @Before
    public void setUp() {
        fx = new AccountFixture();
        fx.login("13700000501");  // a new account: the wizard is still to do
        device = new Device();
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    /** Each step refuses Next until its input is given; the sex picked is saved and shown on the profile. */
    @Test
    public void stepsWaitForInputAndSexIsSaved() {
        device.launch(new Intent(device.app, LoginSexActivity.class));
        device.tap("button");
        assertTrue(device.top() instanceof LoginSexActivity);
        device.tap("male_radio");
        device.tap("button");
        assertTrue(device.top() instanceof LoginBirthdayActivity);
        assertEquals(1, device.top().getIntent().getIntExtra("sex", -1));

        // the location step needs a fix or a picked city; go on as it does, with a place
        device.launch(new Intent(device.app, LoginNickNameActivity.class)
                .putExtra("sex", 1).putExtra("birthday", 946_684_800).putExtra("address", "上海市"));
        device.tap("button");
        assertTrue(device.top() instanceof LoginNickNameActivity);
        device.type("ed_name", "小林");
        device.tap("button");
        assertTrue(device.top() instanceof LoginHeadPicActivity);
        device.tap("button");
        assertTrue(device.top() instanceof LoginHeadPicActivity);
        device.tap("con_back#2");
        device.tap("button");

        assertEquals(1, AccountFixture.data(fx.api().getUserInfo().blockingFirst()).getSex());
        device.launch(new Intent(device.app, UserDataActivity.class));
        assertTrue(device.screen(), device.screen().contains(device.app.getString(R.string.male)));
    }
}
