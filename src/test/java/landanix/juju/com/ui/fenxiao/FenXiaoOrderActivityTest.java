package landanix.juju.com.ui.fenxiao;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.UserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import landanix.juju.com.Device;
import landanix.juju.com.ui.List.MyDaiHuoActivity;
import landanix.juju.com.ui.merchant.ShopFixture;

@RunWith(RobolectricTestRunner.class)
public class FenXiaoOrderActivityTest {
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

    /** An order a buyer paid through the distributor's shared link is listed in the distributor's orders. */
    @Test
    public void sharedOrderIsListed() throws Exception {
        fx.openShop("13700000914", "分销小店");
        int product = fx.addProduct("连衣裙", "99", 10);
        UserBean me = fx.login("13700000915");
        String token = BaseApplication.getApplication().getUserStorage().getToken();
        ShopFixture.json(fx.post(token, "user/realness_verify", "realness_url=real/me.png"));
        ShopFixture.json(fx.post(token, "store/distribution/apply", ""));
        String orderNo = fx.paidOrder("13700000916", product, 1, "浙江", me.getUid());

        device.launch(new Intent(device.app, FenXiaoOrderActivity.class));

        assertTrue(device.screen(), ShopFixture.until(device, () -> device.screen().contains(orderNo)));
    }

    /** The app's user, real-named and made a distributor. */
    private UserBean distributor(String phone) throws Exception {
        UserBean me = fx.login(phone);
        String token = BaseApplication.getApplication().getUserStorage().getToken();
        ShopFixture.json(fx.post(token, "user/realness_verify", "realness_url=real/me.png"));
        ShopFixture.json(fx.post(token, "store/distribution/apply", ""));
        return me;
    }

    /** 数据概览 adds up all goods: a visit through my link today shows as a rise in visits. */
    @Test
    public void overviewCountsAllGoods() throws Exception {
        UserBean me = distributor("13700000917");
        ShopFixture.json(fx.post(fx.token("13700000918"), "product/visit", "product_id=1&share_uid=" + me.getUid()));

        device.launch(new Intent(device.app, FenXiaoCommodityActivity.class));

        assertTrue(device.screen(), device.screen().contains("↑100%"));
    }

    /** 橱窗 lists the good I promote. */
    @Test
    public void showcaseListsPromotedGood() throws Exception {
        UserBean me = distributor("13700000919");
        ShopFixture.json(fx.post(BaseApplication.getApplication().getUserStorage().getToken(),
                "store/distribution/show_product", "product_id=1&is_show=1"));

        device.launch(new Intent(device.app, MyDaiHuoActivity.class).putExtra("userId", me.getUid()));

        assertTrue(device.screen(), device.screen().contains("帆布托特包"));
    }
}
