package landanix.juju.com.ui.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.bean.MerMsgBean;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import landanix.juju.com.Device;
import landanix.juju.com.ui.List.mermsg.MerMsgListActivity;
import landanix.juju.com.ui.money.ShopMoneyDetailActivity;
import landanix.juju.com.ui.money.WithDrawSuccessActivity;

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

    /** A shop that has settled in opens its centre and sees its own store name. */
    @Test
    public void centreShowsShopInfo() {
        fx.openShop("13700000911", "阿青小铺");

        device.launch(new Intent(device.app, MerchantCenterActivity.class));

        assertTrue(device.screen(), ShopFixture.until(device, () -> device.screen().contains("阿青小铺")));
    }

    /** The centre's named tiles open the product list (its rows shown) and the message settings (every row shown). */
    @Test
    public void tilesOpenProductsAndMessageSettings() {
        fx.openShop("13700000918", "瓷器小铺");
        fx.addProduct("青花碗", "39", 5);
        device.launch(new Intent(device.app, MerchantCenterActivity.class));

        device.tap("出售中");
        assertTrue(device.screen(), device.top() instanceof MerchantCommodityManageActivity
                && ShopFixture.until(device, () -> device.screen().contains("青花碗 (tvName)")));
        device.back();
        device.tap("消息设置");
        assertTrue(device.screen(), device.top() instanceof MerMsgSetListActivity
                && device.screen().contains("新订单提醒") && device.screen().contains("晒单提醒"));
    }

    /** The shop info tile opens the store's info; a new name is saved on the server and shown when the page opens again. */
    @Test
    public void shopInfoEditedAndShown() {
        fx.openShop("13700000923", "旧名小铺");
        device.launch(new Intent(device.app, MerchantCenterActivity.class));

        device.tap("旧名小铺");
        device.type("storeNameEdit", "新名小铺");
        device.tap("保存");
        device.launch(new Intent(device.app, MyShopinfoActivity.class));

        assertTrue(device.screen(), ShopFixture.until(device, () -> device.screen().contains("[新名小铺] (storeNameEdit)")));
    }

    /** The income screen's help opens the shop FAQ with the server's questions and answers. */
    @Test
    public void incomeHelpShowsFaq() {
        fx.openShop("13700000919", "问答小铺");
        device.launch(new Intent(device.app, MerchantCenterActivity.class));

        device.tap("商家收入");
        device.tap("iv_right");
        assertTrue(device.screen(), device.top() instanceof ShopProblemActivity
                && ShopFixture.until(device, () -> device.screen().contains("1、如何提现？ (tv_question)")));
    }

    /** The income screen's 待结算明细 opens its list, and 支付宝提现 withdraws a settled sale to the bound Alipay account. */
    @Test
    public void settledIncomeWithdrawnToAlipay() throws Exception {
        fx.openShop("13700000924", "提现小铺");
        int product = fx.addProduct("围巾", "20", 5);
        fx.finishOrder(fx.paidOrder("13700000925", product, 1, "浙江"), "13700000924", "13700000925");
        String token = fx.token("13700000924");
        String cert = ShopFixture.json(fx.post(token, "user/apay/id_cert_init",
                "name=周七&id_number=110101199003073456&bizcode=FACE_SDK&cert_type=IDENTITY_CARD")).get("certify_id").getAsString();
        ShopFixture.json(fx.post(token, "user/apay/id_cert_query", "certify_id=" + cert));
        ShopFixture.json(fx.post(token, "user/apay/bind_v2", "apay_account=13700000924&name=周七"));
        fx.login("13700000924");
        device.launch(new Intent(device.app, MerchantCenterActivity.class));
        device.tap("商家收入");

        device.tap("待结算明细");
        assertTrue(device.screen(), device.top() instanceof ShopMoneyDetailActivity);
        device.back();
        device.tap("支付宝提现");
        device.tap("确认提现");

        assertTrue(device.screen(), ShopFixture.until(device, () -> device.top() instanceof WithDrawSuccessActivity));
        assertEquals(0, ShopFixture.json(fx.post(fx.token("13700000924"), "store/mer/get_finance", "")).get("settled_cny").getAsDouble(), 0);
    }

    /** A store message about a product on sale opens the product list on 出售中, where the product is. */
    @Test
    @SuppressWarnings("unchecked")
    public void productMessageOpensItsTab() {
        fx.openShop("13700000926", "消息小铺");
        int product = fx.addProduct("青瓷杯", "19", 4);
        device.launch(new Intent(device.app, MerMsgListActivity.class).putExtra("page", 1));
        ZBaseAdapter<MerMsgBean> list = (ZBaseAdapter<MerMsgBean>) ((RecyclerView) device.find("recyclerView")).getAdapter();
        list.setList(Collections.singletonList(new Gson().fromJson("{\"title\":\"商品提醒\",\"type\":14,\"order_list\":"
                + "[{\"cart_info\":{\"product_info\":{\"product_name\":\"青瓷杯\",\"product_id\":" + product + "}}}]}", MerMsgBean.class)));
        device.settle();

        device.tap("商品提醒");

        assertTrue(device.screen(), device.top() instanceof MerchantCommodityManageActivity
                && ShopFixture.until(device, () -> device.screen().contains("青瓷杯 (tvName)")));
    }

    /** With ten greetings saved, a tap on one still opens it for editing; only a new one is refused. */
    @Test
    public void greetingEditedAtTheLimit() throws Exception {
        fx.openShop("13700000927", "问候小铺");
        for (int i = 0; i < 10; i++) {
            ShopFixture.json(fx.post(fx.token("13700000927"), "store/mer/edit_greeting", "greeting_id=0&is_default=0&content=欢迎光临" + i));
        }
        device.launch(new Intent(device.app, MerMsgList2Activity.class));
        assertTrue(device.screen(), ShopFixture.until(device, () -> device.screen().contains("欢迎光临0")));

        device.tap("欢迎光临0");
        assertTrue(device.screen(), device.top() instanceof MerMsgSetActivity);
        device.back();
        device.tap("+新建");
        assertTrue(device.takeToasts().contains("欢迎语不能设置不能超过10条"));
    }
}
