package landanix.juju.com.ui.fenxiao;

import static org.junit.Assert.assertFalse;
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
public class FenXiaoActivityTest {
    private static final String PHONE = "13700000921";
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

    /** After real-name, the labelled apply button sends the application and the server makes the user a distributor. */
    @Test
    public void realNamedUserApplies() throws Exception {
        fx.login(PHONE);
        ShopFixture.json(fx.post(BaseApplication.getApplication().getUserStorage().getToken(), "user/realness_verify", "realness_url=real/me.png"));
        fx.login(PHONE);
        device.launch(new Intent(device.app, FenXiaoActivity.class));

        device.tap("立即申请");

        assertTrue(device.screen(), device.screen().contains("感谢申请"));
        assertTrue(fx.post(BaseApplication.getApplication().getUserStorage().getToken(), "store/distribution/get_apply_info", "")
                .contains("\\\"apply_status\\\":2"));
    }

    /** A distributor's centre asks for the terms once: 同意 takes them away with their text; 分销收入 opens the income page and its 提现. */
    @Test
    public void centreTermsAgreedAndIncomeOpens() throws Exception {
        fx.login("13700000922");
        String token = BaseApplication.getApplication().getUserStorage().getToken();
        ShopFixture.json(fx.post(token, "user/realness_verify", "realness_url=real/me.png"));
        ShopFixture.json(fx.post(token, "store/distribution/apply", ""));
        device.launch(new Intent(device.app, FenXiaoCenterActivity.class));
        assertTrue(device.screen(), device.screen().contains("服务条款"));

        device.tap("同意");
        assertFalse(device.screen(), device.screen().contains("服务条款"));
        device.tap("分销收入");

        assertTrue(device.screen(), device.top() instanceof FengxiaoShouruActivity && device.screen().contains("提现 (tv_video_xa29)"));
    }
}
