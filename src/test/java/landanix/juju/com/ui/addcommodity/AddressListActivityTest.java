package landanix.juju.com.ui.addcommodity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
public class AddressListActivityTest {
    private ShopFixture fx;
    private Device device;

    @Before
    public void setUp() {
        fx = new ShopFixture();
        fx.openShop("13700000913", "地址小店");
        device = new Device();
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    /** The shop's ship/return address saved on the server is listed with its contact. */
    @Test
    public void savedAddressIsListed() throws Exception {
        String token = BaseApplication.getApplication().getUserStorage().getToken();
        ShopFixture.json(fx.post(token, "store/mer/address/edit",
                "real_name=王仓管&phone=13900000913&province=浙江&city=杭州&district=西湖&detail=文三路1号&default_type=1"));

        device.launch(new Intent(device.app, AddressListActivity.class));

        assertTrue(device.screen(), ShopFixture.until(device, () -> device.screen().contains("王仓管")));
    }

    /** A new address saved as the return address (region from the picker) is listed, and 删除 takes it off the server. */
    @Test
    public void returnAddressAddedThenDeleted() throws Exception {
        device.launch(new Intent(device.app, AddressListActivity.class));
        device.tap("添加新地址");
        device.type("realNameEdit", "李退货");
        device.type("phoneEdit", "13900000914");
        device.tap("addressText");
        device.tap("浙江省");
        device.tap("杭州市");
        device.tap("西湖区");
        device.type("detailEdit", "文三路2号");
        device.tap("默认退货地址");
        device.tap("保存");
        assertTrue(device.screen(), ShopFixture.until(device, () -> device.screen().contains("李退货")));
        String token = BaseApplication.getApplication().getUserStorage().getToken();
        assertTrue(fx.post(token, "store/mer/address/get_list", ""), fx.post(token, "store/mer/address/get_list", "").contains("\"default_type\":3"));

        device.tap("删除");
        assertTrue(device.screen(), ShopFixture.until(device, () -> !device.screen().contains("李退货")));
        assertTrue(!fx.post(token, "store/mer/address/get_list", "").contains("李退货"));
    }

    /** Opened to pick an order's address, tapping 使用此地址 on a saved address sets it on the order and returns RESULT_OK. */
    @Test
    public void pickedAddressIsSetOnTheOrder() throws Exception {
        String token = BaseApplication.getApplication().getUserStorage().getToken();
        ShopFixture.json(fx.post(token, "store/mer/address/edit",
                "real_name=王仓管&phone=13900000913&province=浙江&city=杭州&district=西湖&detail=文三路1号&default_type=1"));

        Activity screen = device.launch(new Intent(device.app, AddressListActivity.class)
                .putExtra("orderKey", "OK20261217001").putExtra("orderType", 2));
        assertTrue(device.screen(), ShopFixture.until(device, () -> device.screen().contains("王仓管")));
        device.tap("loadMoreView");

        assertTrue(device.takeToasts().toString(), ShopFixture.until(device, screen::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(2, shadowOf(screen).getResultIntent().getIntExtra("type", 0));
    }
}
