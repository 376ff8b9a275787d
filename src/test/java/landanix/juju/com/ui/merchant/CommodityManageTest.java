package landanix.juju.com.ui.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.brivolix.baselibary.widget.MyLineDataChartView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import landanix.juju.com.Device;

@RunWith(RobolectricTestRunner.class)
public class CommodityManageTest {
    private ShopFixture fx;
    private Device device;

    @Before
    public void setUp() {
        fx = new ShopFixture();
        fx.openShop("13700000932", "管理小店");
        device = new Device();
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    /** A product only saved for preview waits under review, where 编辑 opens it; 保存并提交 puts it on sale under its new name. */
    @Test
    public void reviewedProductEditedAndSubmitted() {
        Map<String, String> form = new HashMap<>();
        form.put("product_name", "草编篮");
        form.put("product_sku", "[{\"sku_name\":\"M\",\"price\":\"59\",\"group_price\":\"\",\"stock\":8}]");
        form.put("product_attr", "尺码");
        form.put("business_category_id", "[{\"business_category_id\":11,\"business_category_name\":\"女装\"}]");
        form.put("postage_type", "1");
        form.put("delivery_plan_send_hour", "48");
        form.put("action", "1");
        ShopFixture.data(fx.api().editProduct(form, new String[]{"product/basket.png"}).blockingFirst());
        device.launch(new Intent(device.app, MerchantCommodityManageActivity.class).putExtra("cur", 1));
        assertTrue(device.screen(), ShopFixture.until(device, () -> device.screen().contains("草编篮 (tvName)")));

        device.tap("编辑");
        device.type("productInput", "草编篮大号");
        device.tap("保存并提交");

        assertTrue(device.screen(), ShopFixture.until(device, () -> device.screen().contains("出售中(1)") && device.screen().contains("审核中(0)")));
        assertEquals("草编篮大号", ShopFixture.data(fx.api().getMerProductList(1, 1, 20, 0).blockingFirst()).get(0).getProduct_name());
    }

    /** 下架 on a product on sale, confirmed, moves it to the warehouse. */
    @Test
    public void productTakenOffTheShelf() {
        fx.addProduct("青瓷盘", "29", 3);
        device.launch(new Intent(device.app, MerchantCommodityManageActivity.class));
        assertTrue(device.screen(), ShopFixture.until(device, () -> device.screen().contains("青瓷盘 (tvName)")));

        device.tap("下架");
        device.tap("确认下架");

        assertTrue(device.screen(), ShopFixture.until(device, () -> device.screen().contains("出售中(0)") && device.screen().contains("仓库中(1)")));
    }

    /** The business data tabs carry their names and switch the pages. */
    @Test
    public void businessDataTabsSwitchPages() {
        MerchantDataComActivity page = (MerchantDataComActivity) device.launch(new Intent(device.app, MerchantDataComActivity.class));

        device.tap("客户");
        device.settle();

        assertEquals(3, page.getBinding().pager.getCurrentItem());
    }

    /** The order chart scales to the period shown: after 今日 with a sale of 99, 昨日 without sales is drawn on a scale of its own. */
    @Test
    public void orderChartRescalesForAnotherPeriod() throws Exception {
        fx.paidOrder("13700000933", fx.addProduct("竹篮", "99", 5), 1, "浙江");
        device.launch(new Intent(device.app, MerchantDataComActivity.class));
        device.tap("订单");
        MyLineDataChartView chart = (MyLineDataChartView) device.find("chartView");
        assertTrue(device.screen(), ShopFixture.until(device, () -> drawnLineMax(chart) >= 99));

        device.tap("昨日");
        assertTrue(device.screen(), ShopFixture.until(device, () -> drawnLineMax(chart) == 0));
    }

    /** The top of the chart's price scale once a frame is drawn. */
    private static double drawnLineMax(MyLineDataChartView chart) {
        chart.draw(new Canvas(Bitmap.createBitmap(Math.max(1, chart.getWidth()), Math.max(1, chart.getHeight()), Bitmap.Config.ARGB_8888)));
        return chart.maxLineValue;
    }
}
