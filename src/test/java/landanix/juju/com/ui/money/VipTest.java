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

import landanix.juju.com.AccountFixture;
import landanix.juju.com.Device;

@RunWith(RobolectricTestRunner.class)
public class VipTest {
    private AccountFixture fx;
    private Device device;

    @Before
    public void setUp() {
        fx = new AccountFixture();
        fx.login("13700004301");
        device = new Device();
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    /** A user who has not paid sees the VIP page offer to open VIP, as the server's status says. */
    @Test
    public void unpaidUserIsOfferedVip() {
        device.launch(new Intent(device.app, VipActivity.class));
        device.settle();

        assertEquals("您暂未开通距距VIP", ((TextView) device.find("tvVipState")).getText().toString());
        assertEquals("开通VIP 尊享所有特权", ((TextView) device.find("tvOpenVip")).getText().toString());
    }

    /** The plans show the discounts of their prices: 3 and 12 months are cheaper per month, 1 month is not. */
    @Test
    public void plansShowTheirDiscounts() {
        device.launch(new Intent(device.app, VipActivity.class));
        device.settle();

        device.tap("tvOpenVip");
        String screen = device.screen();
        assertTrue(screen, screen.contains("限时8.6折") && screen.contains("限时7.1折"));
        assertFalse(screen, screen.contains("限时1折") || screen.contains("限时0折") || screen.contains("限时10折"));
    }
}
