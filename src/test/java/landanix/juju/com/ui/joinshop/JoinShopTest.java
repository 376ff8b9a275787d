package landanix.juju.com.ui.joinshop;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import landanix.juju.com.Device;
import landanix.juju.com.ui.merchant.ShopFixture;

@RunWith(RobolectricTestRunner.class)
public class JoinShopTest {
    private ShopFixture fx;
    private Device device;

    @Before
    public void setUp() {
        fx = new ShopFixture();
        fx.login("13700000922");
        device = new Device();
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    /** J47: from the settle-in page a new user picks the personal route; its first step refuses to go on before real-name. */
    @Test
    public void personalRouteAsksForRealNameFirst() {
        device.launch(new Intent(device.app, JoinShopActivity.class));

        device.tap("立即入驻");
        device.tap("个人入驻");
        assertTrue(device.screen(), device.top() instanceof PersonalJoinShopInfo1Activity && device.screen().contains("实名认证 (tv_info_x932)"));

        device.tap("下一步");
        assertTrue(device.takeToasts().contains("请先实名"));
    }
}
