package landanix.juju.com.ui.joinshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;

import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.utils.DateUtils2;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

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

    /** From the settle-in page a new user picks the personal route; its first step refuses to go on before real-name. */
    @Test
    public void personalRouteAsksForRealNameFirst() {
        device.launch(new Intent(device.app, JoinShopActivity.class));

        device.tap("立即入驻");
        device.tap("个人入驻");
        assertTrue(device.screen(), device.top() instanceof PersonalJoinShopInfo1Activity && device.screen().contains("实名认证 (tv_info_x932)"));

        device.tap("下一步");
        assertTrue(device.takeToasts().contains("请先实名"));
    }

    /** 联系运营 takes the main industry and the advantages (the brand-type row stays hidden for a non-dealer) and the server keeps them. */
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

    /** An enterprise application with picked expiry dates (licence and ID) goes through both forms to review, and the server keeps the dates. */
    @Test
    public void enterpriseApplicationKeepsPickedEndDates() throws Exception {
        BaseApplication.getApplication().initOSS();  // uploads go to this test's server
        File picture = File.createTempFile("licence", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        device.launch(new Intent(device.app, JoinShopActivity.class));
        device.tap("立即入驻");
        device.tap("企业入驻");
        device.tap("企业/公司");

        device.tap("ivBusinessLicense");
        device.permit(true);
        device.pick(picture);
        device.tap("使用");
        device.type("etBusinessName", "聚聚科技有限公司");
        device.type("etCreditCode", "91310000MA1FL2AB3C");
        device.tap("营业执照有效期至");
        device.tap("完成");  // the picker starts at today
        device.type("etRegisterAddress", "上海市静安区一号");
        for (String side : new String[]{"ivIdcardFront", "ivIdcardBack"}) {
            device.tap(side);
            device.pick(picture);
            device.tap("使用");
        }
        device.type("etManagerName", "王阿杰");
        device.type("etIdcardNumber", "310101199001011234");
        device.tap("证件有效期至");
        device.tap("完成");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(device.screen(), device.screen().contains(today + " (businessTermView)") && device.screen().contains(today + " (idValidityView)"));
        device.tap("下一步");

        assertTrue(device.screen(), device.top() instanceof JoinShopInfo2Activity);
        device.type("etStoreName", "阿杰小店");
        device.tap("ivStoreIcon");
        device.pick(picture);
        device.tap("使用");
        device.tap("裁剪");
        device.tap("selectCategory");
        device.tap("服饰鞋包");
        device.tap("女装");
        device.tap("确定");
        device.type("etAdminName", "王阿杰");
        device.type("etAdminPhone", "13700000922");
        device.tap("提交审核");

        assertTrue(device.screen(), ShopFixture.until(device, () -> device.top() instanceof JoinShopInfo3Activity));
        JsonObject apply = ShopFixture.json(fx.post(fx.token("13700000922"), "store/settle/get_apply_info", ""));
        assertEquals(2, apply.get("business_license_type").getAsInt());
        assertEquals(today, DateUtils2.formatDate(apply.get("business_term_end").getAsLong()));
        assertEquals(today, DateUtils2.formatDate(apply.get("manager_idcard_validity_end").getAsLong()));
    }

    /** On a small screen, the rows scrolled into sight after a search that found nothing still show their own categories. */
    @Test
    @Config(qualifiers = "h320dp")
    public void categorySearchRowsKeepTheirNames() {
        CategorySearchActivity page = (CategorySearchActivity) device.launch(new Intent(device.app, CategorySearchActivity.class));
        device.type("searchEdit", "鞋");
        device.tap("搜索");
        assertTrue(device.screen(), ShopFixture.until(device, () -> device.screen().contains("服饰鞋包>鞋靴 (title_view)")));
        device.type("searchEdit", "帽");
        device.tap("搜索");

        page.getBinding().categoryList.scrollToPosition(5);
        device.settle();

        assertTrue(device.screen(), device.screen().contains("服饰鞋包>鞋靴>皮鞋>单鞋 (title_view)"));
    }
}
