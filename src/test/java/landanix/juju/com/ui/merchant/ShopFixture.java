package landanix.juju.com.ui.merchant;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.brivolix.baselibary.bean.UserBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import landanix.juju.com.AccountFixture;
import landanix.juju.com.Device;

/**
 * AccountFixture with a shop: a user settled in (application passed and the fee paid through the
 * payment service), products of that shop, and orders a buyer places and pays as the H5 mall would.
 */
public class ShopFixture extends AccountFixture {

    public ShopFixture() {
        // ARouter is initialised once per JVM: later tests get a new Application, so point its
        // statics at this test's, or routes open on the first test's application
        try {
            Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            for (Class<?> c : new Class<?>[]{router, LogisticsCenter.class}) {
                Field f = c.getDeclaredField("mContext");
                f.setAccessible(true);
                f.set(null, RuntimeEnvironment.getApplication());
            }
            Field handler = router.getDeclaredField("mHandler");
            handler.setAccessible(true);
            handler.set(null, new Handler(Looper.getMainLooper()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Settles phone in as an enterprise shop, completes the fee payment and logs in again (the session then has mer_id). */
    public UserBean openShop(String phone, String storeName) {
        login(phone);
        Map<String, String> form = new HashMap<>();
        form.put("settle_type", "2");
        form.put("business_license_type", "2");
        form.put("business_name", storeName + "有限公司");
        form.put("store_name", storeName);
        form.put("store_icon", "store/icon.png");
        form.put("store_business_cate_id", "[{\"business_category_id\":11,\"business_category_name\":\"女装\"}]");
        data(api().applySettle(form, null).blockingFirst());
        data(api().getWechatPaySign(2).blockingFirst());
        if (!server.completePayment(server.lastPayOrder(phone))) {
            throw new IllegalStateException("settle fee not paid");
        }
        return login(phone);
    }

    /** A product of the logged-in merchant with one SKU; its id. */
    public int addProduct(String name, String price, int stock) {
        Map<String, String> form = new HashMap<>();
        form.put("product_name", name);
        form.put("product_attr", "尺码");
        form.put("product_sku", "[{\"sku_name\":\"M\",\"price\":\"" + price + "\",\"group_price\":\"" + price + "\",\"stock\":" + stock + "}]");
        form.put("business_category_id", "[{\"business_category_id\":11,\"business_category_name\":\"女装\"}]");
        form.put("postage_type", "1");
        form.put("delivery_plan_send_hour", "48");
        form.put("action", "2");
        return data(api().editProduct(form, new String[]{"product/" + name + ".png"}).blockingFirst()).getProduct_id();
    }

    /** The buyer (logged in by token) orders num of the product, ships to a new address in province and pays; the order number. */
    public String paidOrder(String buyerPhone, int productId, int num, String province) throws Exception {
        return paidOrder(buyerPhone, productId, num, province, 0);
    }

    /** As above, through the link the distributor shareUid shared (0: none). */
    public String paidOrder(String buyerPhone, int productId, int num, String province, int shareUid) throws Exception {
        String buyer = token(buyerPhone);
        JsonObject address = json(post(buyer, "store/mer/address/edit",
                "real_name=买家&phone=" + buyerPhone + "&province=" + province + "&city=市&district=区&detail=一号"));
        JsonObject order = json(post(buyer, "order/create", "product_id=" + productId + "&cart_num=" + num + "&sku_name=M&address_id="
                + address.get("address_id").getAsInt() + "&share_uid=" + shareUid));
        String orderNo = order.get("order_no").getAsString();
        json(post(buyer, "pay/get_sign", "order_no=" + orderNo + "&pay_channel=2"));
        if (!server.completePayment(orderNo)) {
            throw new IllegalStateException("order not paid");
        }
        return orderNo;
    }

    /** The shop ships the order and the buyer confirms it: the sale settles. */
    public void finishOrder(String orderNo, String merchantPhone, String buyerPhone) throws Exception {
        json(post(token(merchantPhone), "order/deliver", "order_no=" + orderNo));
        json(post(token(buyerPhone), "order/confirm", "order_no=" + orderNo));
    }

    /** Lets the app run until done holds (a reply may take longer than the device's quiet spell), at most 10 s. */
    public static boolean until(Device device, BooleanSupplier done) {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            device.waitMs(200);
        }
        return done.getAsBoolean();
    }

    /** The reply's data object; fails on an error status. */
    public static JsonObject json(String reply) {
        JsonObject envelope = JsonParser.parseString(reply).getAsJsonObject();
        if (envelope.get("status").getAsInt() != 0) {
            throw new IllegalStateException(envelope.get("msg").getAsString());
        }
        return envelope.getAsJsonObject("data");
    }
}
