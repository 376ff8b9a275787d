package landanix.juju.com.ui.joinshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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

    /** J47: 联系运营 takes the main industry and the advantages (the brand-type row stays hidden for a non-dealer) and the server keeps them. */
    @Test
    public void contactOperatorFormIsSubmitted() throws Exception {
        device.launch(new Intent(device.app, JoinShopActivity.class));
        device.tap("联系运营");

        device.tap("主营行业");
        device.tap("食品生鲜");
        device.tap("确定");
        device.tap("经营优势");
        device.tap("自有工厂");
        device.tap("确定");
        assertTrue(device.screen(), !device.screen().contains("品牌类型"));
        device.type("ed_name_x221", "淘宝小店");
        device.tap("我已阅读并同意");
        device.tap("提交");

        assertTrue(device.takeToasts().contains("成功提交，工作人员将在1个工作日内联系您"));
        String json = fx.post(fx.token("13700000922"), "store/settle/get_apply_info", "");
        JsonObject apply = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data");
        assertEquals("2", apply.get("business_scope_id").getAsString());
        assertEquals("2", apply.get("advantage_type").getAsString());
        assertEquals("淘宝小店", apply.get("other_store").getAsString());
        assertEquals("13700000922", apply.get("phone").getAsString());
    }
}
