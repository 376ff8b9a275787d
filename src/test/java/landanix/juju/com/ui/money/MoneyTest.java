package landanix.juju.com.ui.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import landanix.juju.com.AccountFixture;
import landanix.juju.com.Device;

@RunWith(RobolectricTestRunner.class)
public class MoneyTest {
    private static final String PHONE = "13700004101";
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

    /** My beans page shows the balance the server holds after the daily map welfare (5 beans). */
    @Test
    public void walletShowsBeansFromServer() throws Exception {
        fx.post(fx.token(PHONE), "user/receive_welfare", "welfare_type=map_bean");

        device.launch(new Intent(device.app, MyMoneyActivity.class));
        device.settle();

        assertEquals("5", ((TextView) device.find("totalBeanText")).getText().toString());
    }

    /** The recharge packs sell at the base rate, so none of them reads as discounted. */
    @Test
    public void rechargePacksShowNoDiscount() {
        device.launch(new Intent(device.app, MyMoneyActivity.class));
        device.settle();

        device.tap("充值");
        String screen = device.screen();
        assertTrue(screen, screen.contains("售价6元"));
        assertFalse(screen, screen.contains("折"));
    }

    /** 15 of the 20 beans an invite earned read 1.50 yuan; more than the balance is cut back. */
    @Test
    public void withdrawalShowsYuanAndRefusesOverBalance() throws Exception {
        String code = AccountFixture.data(fx.api().getInviteInit().blockingFirst()).getInviteCode();
        fx.post(null, "bd/verify", "phone=13700004102");
        fx.post(null, "login/mobile", "phone=13700004102&captcha=" + BackendServer.smsCode("13700004102") + "&invite_code=" + code);
        device.launch(new Intent(device.app, MyMoneyActivity.class));
        device.settle();

        device.tap("提现");
        WithDrawActivity page = (WithDrawActivity) device.top();
        device.type("c", "15");
        assertEquals("1.50", page.getBinding().d.getText().toString());
        device.takeToasts();
        device.type("c", "25");
        assertEquals("[可提现距豆超过不能超过20]", device.takeToasts().toString());
        assertEquals("2", page.getBinding().c.getText().toString());
    }
}
