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

    /** J56: an order a buyer paid through the distributor's shared link is listed in the distributor's orders. */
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
}
