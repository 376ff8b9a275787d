package landanix.juju.com.ui.money;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import landanix.juju.com.AccountFixture;
import landanix.juju.com.Device;

@RunWith(RobolectricTestRunner.class)
public class PaySheetTest {
    private static final String PHONE = "13700004121";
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

    /** A recharge opens the payment sheet on Alipay, the one its code starts on; paying asks for a sign and leaves the order unpaid. */
    @Test
    public void rechargeSheetStartsOnAlipayAndStaysUnpaid() {
        device.launch(new Intent(device.app, MyMoneyActivity.class));
        device.tap("k");
        device.tap("ck_box");
        device.tap("tv_commit");
        String sheet = device.screen();
        assertTrue(sheet, sheet.contains("支付宝支付") && sheet.contains("[x]  (ck_chooseali)") && sheet.contains("[ ]  (ck_choosewechat)"));

        device.tap("确认支付");
        device.waitMs(500);

        String order = fx.server.lastPayOrder(PHONE);
        assertNotNull(order);
        assertTrue("the order was still unpaid", fx.server.completePayment(order));
    }
}
