package landanix.juju.com.ui.addcommodity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brivolix.baselibary.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import landanix.juju.com.Device;
import landanix.juju.com.ui.merchant.ShopFixture;

@RunWith(RobolectricTestRunner.class)
public class FreightManagementActivityTest {
    private ShopFixture fx;
    private Device device;

    @Before
    public void setUp() {
        fx = new ShopFixture();
        fx.openShop("13700000917", "运费小店");
        device = new Device();
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    /** The freight screen shows the postage the shop saved for its first template (postage type 2). */
    @Test
    public void freightShowsSavedPostage() throws Exception {
        String token = BaseApplication.getApplication().getUserStorage().getToken();
        ShopFixture.json(fx.post(token, "store/mer/edit_postage", "postage_type=2&postage=8&postage_inc=3"));

        device.launch(new Intent(device.app, FreightManagementActivity.class));

        assertTrue(device.screen(), ShopFixture.until(device, () -> device.screen().contains("运费管理") && device.screen().contains("8")));
    }

    /** The 不包邮 template's own editor (its rule 1件内) saves a fee of 15 plus 5 per item, and the row shows it. */
    @Test
    public void thirdTemplateEditedAndShown() {
        device.launch(new Intent(device.app, FreightManagementActivity.class));

        device.tap("more_fright_nexttext");
        assertTrue(device.screen(), device.screen().contains("1件内 (tv_company)"));
        device.type("et_content", "15");
        device.type("et_count", "5");
        device.tap("保存");

        assertTrue(device.screen(), ShopFixture.until(device, () -> device.screen().contains("1件内15元，每增加1件加5元")));
    }
}
