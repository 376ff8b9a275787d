package landanix.juju.com.ui.addcommodity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import landanix.juju.com.Device;
import landanix.juju.com.ui.merchant.ShopFixture;

@RunWith(RobolectricTestRunner.class)
public class AddSkuActivityTest {
    private ShopFixture fx;
    private Device device;

    @Before
    public void setUp() {
        fx = new ShopFixture();
        fx.openShop("13700000912", "规格小店");
        device = new Device();
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    /** The SKU editor shows the product's SKU, takes a new price and hands SKUs and attribute names back to the product form. */
    @Test
    public void editedSkuGoesBackToProductForm() {
        AddSkuActivity page = (AddSkuActivity) device.launch(new Intent(device.app, AddSkuActivity.class)
                .putExtra("product_attr", "尺码,颜色")
                .putExtra("bean", "[{\"sku_name\":\"M,红\",\"price\":\"10\",\"group_price\":\"\",\"stock\":5,\"image\":\"sku/m.png\"}]"));
        assertTrue(device.screen(), device.screen().contains("[10]"));

        device.type("et_price", "12");
        device.tap(page.getBinding().tvSubmit);
        device.settle();

        Intent result = shadowOf(page).getResultIntent();
        assertEquals("尺码,颜色", result.getStringExtra("product_attr"));
        String skus = result.getStringExtra("bean");
        assertTrue(skus, skus.contains("\"sku_name\":\"M,红\"") && skus.contains("\"price\":\"12\""));
    }

    /** A SKU without its picture is refused with a toast and nothing is handed back. */
    @Test
    public void skuWithoutImageIsRefused() {
        AddSkuActivity page = (AddSkuActivity) device.launch(new Intent(device.app, AddSkuActivity.class)
                .putExtra("product_attr", "尺码")
                .putExtra("bean", "[{\"sku_name\":\"M\",\"price\":\"10\",\"group_price\":\"\",\"stock\":5,\"image\":\"\"}]"));

        device.tap(page.getBinding().tvSubmit);
        device.settle();

        assertTrue(device.takeToasts().contains("请添加规格图片"));
        assertTrue(!page.isFinishing());
    }

    /** Deleting the only SKU row and submitting is refused with a toast instead of crashing. */
    @Test
    public void submitWithNoSkuLeftIsRefused() {
        AddSkuActivity page = (AddSkuActivity) device.launch(new Intent(device.app, AddSkuActivity.class)
                .putExtra("product_attr", "尺码")
                .putExtra("bean", "[{\"sku_name\":\"M\",\"price\":\"10\",\"group_price\":\"\",\"stock\":5,\"image\":\"sku/m.png\"}]"));

        assertTrue(device.screen(), device.tap("iv_delete"));
        device.tap(page.getBinding().tvSubmit);
        device.settle();

        assertTrue(device.takeToasts().contains("请添加商品规格"));
        assertTrue(!page.isFinishing());
    }
}
