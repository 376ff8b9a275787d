package landanix.juju.com.ui.merchant;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import landanix.juju.com.Device;

@RunWith(RobolectricTestRunner.class)
public class MerchantCenterActivityTest {
    private ShopFixture fx;
    private Device device;

    @Before
    public void setUp() {
        fx = new ShopFixture();
        device = new Device();
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    /** J48: a shop that has settled in opens its centre and sees its own store name. */
    @Test
    public void centreShowsShopInfo() {
        fx.openShop("13700000911", "阿青小铺");

        device.launch(new Intent(device.app, MerchantCenterActivity.class));

        assertTrue(device.screen(), ShopFixture.until(device, () -> device.screen().contains("阿青小铺")));
    }
}
