/*
 * Exposes native Android features to H5 pages shown in a WebView. Page script calls the
 * @JavascriptInterface methods on the WebView's bridge thread, not the UI thread; they parse any
 * JSON argument with org.json and then return a value directly, hop to the UI thread through the
 * held activity, navigate with ARouter, or post to LiveDataBus channels. Data goes back to the
 * page by loading javascript: URLs, as in the Sonic diff-data path, which checks callback names
 * and escapes payloads for a single-quoted literal. Alipay runs on a worker thread and reports
 * through payHandler, while WeChat Pay sends a PayReq built from the page's JSON. Share requests
 * build a popup plus an offscreen poster whose QR code is encoded in an Rx stream bound to the
 * activity's lifecycle.
 */
package app.jsbridge;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hyphenate.easeim.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.sonic.sdk.SonicDiffDataCallback;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.SharedProdeuctBean;
import com.brivolix.baselibary.bean.WeiPaySignBean;
import com.brivolix.baselibary.databinding.HolderSaveproductBinding;
import com.brivolix.baselibary.databinding.HolderSaveproductpiindanBinding;
import com.brivolix.baselibary.interfaces.PermissionResult;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.ui.base.BaseActivity;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.DecimalUtils;
import com.brivolix.baselibary.utils.GsonUtils;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.utils.KvStore;
import com.brivolix.baselibary.utils.ScreenUtils;
import com.brivolix.baselibary.utils.AliPayResult;
import com.brivolix.baselibary.widget.dialog.PopupwShared;

import app.constants.AppConstants;

import app.dialog.ConfirmDialog;

import display.DisplayUtils;

import storage.UserStorage;

import sonicclient.SonicSessionWrapper;

import java.lang.ref.SoftReference;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import permission.PermissionGrant;

import permission.PageHelper;

import io.reactivex.Observable;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.alibaba.android.arouter.launcher.ARouter;

import qrcode.QrCodeEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import landanix.juju.com.ui.ShopWebViewActivity;

import io.reactivex.ObservableEmitter;

/**
 * Serves one page and holds its WebView, launch intent and activity. The activity is reached
 * through a SoftReference, so every activityRef.get() call here expects the activity to still be
 * reachable.
 */
public class JsBridge {
    public WebView webView;
    /**
     * Methods that touch the UI use this activity's runOnUiThread, because JavaScript calls arrive
     * off the main thread.
     */
    public SoftReference<Activity> activityRef;
    /**
     * Stays null until the first WeChat payment, and startWeixinPay replaces it on every payment.
     */
    public IWXAPI wxApi;

    /**
     * getPerformance reads timing extras from this intent, and nativeGoJsProductAssociation reads
     * the product list passed in at launch.
     */
    public final Intent intent;
    /**
     * May be null when the page is not served through Sonic; getDiffData2 then does nothing.
     */
    public final SonicSessionWrapper sonicSession;


    //@JavascriptInterface 标注的方法供H5调用（方法名要对应上）
    public JsBridge(SonicSessionWrapper sonicSession,
                    Intent intent, SoftReference<Activity> activityRef, WebView webView) {
        this.sonicSession = sonicSession;
        this.intent = intent;
        this.activityRef = activityRef;
        this.webView = webView;
        // Permission requests are bound to whichever activity the application's lifecycle tracker
        // reports as current, which must be a FragmentActivity or the cast throws; this need not
        // be the activity held in activityRef.
        permissions = new PageHelper((FragmentActivity) BaseApplication.getApplication().getLifecycleCallbacks().current());

        // The chat, share and poster code read the current user's phone, nickname and avatar
        // through this cached store.
        userStorage = BaseApplication.getApplication().getUserStorage();


    }

    /**
     * 将字符串转义为可放入 JavaScript 字符串字面量中的形式。
     *
     * @param source 要进行 JavaScript 转义的字符串。
     * @return 转义后的字符串，source 为 null 时返回 "null"。
     */
    public static String escapeJs(String source) {
        // Null becomes the bare text null rather than an empty string, so a caller that wraps the
        // result in quotes gets the word null.
        if (source == null) {
            return "null";
        }

        // 1024 is only the starting capacity; the builder grows for longer input.
        StringBuilder buf = new StringBuilder(1024);

        int slen = source.length();
        for (int i = 0; i < slen; ++i) {
            char ch = source.charAt(i);

            // Each character is handled on its own, so the output length is the input length plus
            // one extra character per escape, or five extra for the hex form.
            switch (ch) {
                // Quote, backslash and slash get a backslash prefix; with slashes escaped, a
                // sequence such as </script> can never appear verbatim in the output.
                case '"':
                case '\\':
                case '/':
                    buf.append('\\').append(ch);
                    break;
                // Common control characters use their short escape forms, e.g. a newline becomes
                // the two characters backslash and n.
                case '\b':
                    buf.append('\\').append('b');
                    break;
                case '\f':
                    buf.append('\\').append('f');
                    break;
                case '\n':
                    buf.append('\\').append('n');
                    break;
                case '\r':
                    buf.append('\\').append('r');
                    break;
                case '\t':
                    buf.append('\\').append('t');
                    break;
                default:
                    // Remaining control characters up to 0x1F become backslash, u and four hex
                    // digits, e.g. char 0x01 becomes backslash u 0001; anything above 0x1F,
                    // non-ASCII text included, passes through unchanged.
                    if (ch <= 0x1F) {
                        buf.append(String.format("\\u%04x", (int) ch));
                    } else {
                        buf.append(ch);
                    }
                    break;
            }
        }

        return buf.toString();
    }

    /**
     * 转义传给 JS 回调的参数。
     *
     * @param s 要转换的字符串。
     * @return 转义后的字符串。
     */
    public static String escapeJsArg(String s) {
        // escapeJs leaves single quotes alone, so they are escaped here for use inside a
        // single-quoted JavaScript literal; for example it's becomes it\'s.
        return escapeJs(s).replace("'", "\\'");
    }

    /**
     * H5 打开相册，目前仅提示。
     *
     * @param json JS 调用传入的参数
     */
    @JavascriptInterface
    public String SHOW_ALBUM(String json) {
        ToastUtils.showShort("打开");
        return "打开";
    }

    /**
     * H5 调用相机，目前仅回调页面的 jsGetAndroidMessage。
     */
    @JavascriptInterface
    public String TAKE_PHOTO() {
        LogUtils.i("当前线程", Looper.getMainLooper().toString());
        ToastUtils.showShort("正在调用相机");
        // WebView.loadUrl must run on the UI thread, so the script calls are posted through the
        // activity instead of being issued from the bridge thread.
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:jsGetAndroidMessage(`ggggg`)");
                webView.loadUrl("javascript:jsGetAndroidMessage()");
                LogUtils.i("当前线程", Looper.getMainLooper().toString());
            }
        });
        return "";
    }

    //SONIC 用 跟h5约定 的方法，js调用安卓，获得差分数据
    @JavascriptInterface
    public void getDiffData() {
        // Uses getDiffDataCallback as the page function, so it behaves exactly like getDiffData2
        // called with that name.
        getDiffData2("getDiffDataCallback");
    }

    @JavascriptInterface
    public void getDiffData2(final String callbackName) {
        // The name is spliced into a javascript: URL without quotes, so anything but a dotted
        // identifier path is refused and the page gets no callback.
        if (!isCallbackName(callbackName)) {
            return;
        }
        // Without a Sonic session there is no diff data, and the page is never called back.
        if (null != sonicSession) {
            sonicSession.getDiffData(new SonicDiffDataCallback() {
                @Override
                public void callback(final String data) {
                    Runnable callbackRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // Produces e.g. javascript:getDiffDataCallback('...') with data run
                            // through escapeJsArg, so quotes and newlines in the diff cannot end
                            // the string literal early.
                            String jsCode = "javascript:" + callbackName + "('" + JsBridge.escapeJsArg(data) + "')";
                            sonicSession.getWebView().loadUrl(jsCode);
                        }
                    };
                    // The diff callback may arrive on any thread; loadUrl runs at once on the main
                    // looper, otherwise a Handler posts it there.
                    if (Looper.getMainLooper() == Looper.myLooper()) {
                        callbackRunnable.run();
                    } else {
                        new Handler(Looper.getMainLooper()).post(callbackRunnable);
                    }
                }
            });
        }
    }

    /**
     * Accepts dotted paths such as app.onData. Each part between dots must be non-empty, start
     * with a Java identifier-start character and go on with identifier characters. The split limit
     * of -1 keeps trailing empty parts, so a.b., a..b, null and the empty string are all refused.
     */
    private static boolean isCallbackName(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        for (String part : name.split("\\.", -1)) {
            if (part.isEmpty() || !Character.isJavaIdentifierStart(part.charAt(0))) {
                return false;
            }
            for (int i = 1; i < part.length(); i++) {
                char ch = part.charAt(i);
                // Identifier-ignorable characters are refused even though Java identifiers allow
                // them, so no invisible format characters end up in the generated script.
                if (!Character.isJavaIdentifierPart(ch) || Character.isIdentifierIgnorable(ch)) {
                    return false;
                }
            }
        }
        return true;
    }

    //js调用安卓，获得sonic性能数据
    @JavascriptInterface
    public String getPerformance() {
        // Extras that are missing come back as -1, which the page can read as unknown.
        long clickTime = intent.getLongExtra("clickTime", -1);
        long loadUrlTime = intent.getLongExtra("loadUrlTime", -1);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("clickTime", clickTime);
            jsonObject.put("loadUrlTime", loadUrlTime);
            // Yields a JSON object with the clickTime and loadUrlTime keys; if building it throws,
            // the page gets an empty string instead.
            return jsonObject.toString();
        } catch (Exception e) {
            return "";
        }
    }

    @JavascriptInterface
    public String jsGetNativeAddGoods(String result) {
        // Hands the page's goods string back to the starting activity under the goods key with
        // RESULT_OK, then closes this page.
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("goods", result);
        data.putExtras(bundle);
        activityRef.get().setResult(Activity.RESULT_OK, data);
        activityRef.get().finish();
        return "";
    }

    @JavascriptInterface
    public String jsGetNativeBackAction() {
        // Finishes the hosting activity; the empty return value carries no information.
        activityRef.get().finish();
        return "";
    }

    @JavascriptInterface
    public void jsGetNativeCall(String mobile) {
        // requestPermission moves the request to the UI thread. showCallConfirm shows its dialog
        // only when CALL_PHONE is granted; on denial onPermissionResult shows its toast and
        // nothing else happens.
        requestPermission(result -> showCallConfirm(mobile, result), Manifest.permission.CALL_PHONE);
    }

    @JavascriptInterface
    public void jsGetNativeChatControl(final String json) throws ClassNotFoundException {
        try {
            // Parsing happens on the bridge thread, so malformed JSON is caught and only logged,
            // and the page gets no error back.
            JSONObject object = new JSONObject(json);
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The chat target id is taken from the phone field; an empty or missing value
                    // returns without any message.
                    String mTargetId = object.optString("phone");
                    if (CommonUtils.isEmptyOrNull(mTargetId)) return;
                    // The held activity must be a BaseActivity for the isFastDoubleClick gate, and
                    // the current user's own phone is refused with a toast.
                    if (userStorage != null && !((BaseActivity) activityRef.get()).isFastDoubleClick()) {
                        if (userStorage.getUserInfo().getPhone().equals(mTargetId)) {
                            ToastUtils.showShort("不能和自己聊天");
                            return;
                        }
                        // The page's raw JSON is forwarded as chat_text along with the target id
                        // and chatType 1.
                        ARouter.getInstance().build("/chat/ChatActivity")
                                .withString("userId", mTargetId)
                                .withInt("chatType", 1)
                                .withString("chat_text", json).navigation();

                    }
                }
            });
        } catch (JSONException err) {
            err.printStackTrace();
        }
    }

    @JavascriptInterface
    public void jsGetNativeCustomerService() {

        ARouter.getInstance().build("/app/KeFuCententActivity")
                .withInt("page", 0)
                .navigation();
    }

    @JavascriptInterface
    public void jsGetNativeMessageControl() throws ClassNotFoundException {
        // Opens the main screen, then posts tab value 5 on the MAIN_TAB channel; postValue is
        // asynchronous, so observers get the value on the main thread after the navigation
        // request.
        ARouter.getInstance().build("/app/MainActivity").navigation();
        LiveDataBus.get().with(AppConstants.MAIN_TAB).postValue(5);
    }

    @JavascriptInterface
    public void jsGetNativeMineControl() throws ClassNotFoundException {
        ARouter.getInstance().build("/app/MainActivity").navigation();
        // Same flow as jsGetNativeMessageControl, but posts tab value 3.
        LiveDataBus.get().with(AppConstants.MAIN_TAB).postValue(3);

    }

    @JavascriptInterface
    public void jsGetNativeOrderInfo(String json) throws ClassNotFoundException {
        try {
            JSONObject object = new JSONObject(json);
            // order_Type picks the payment path below, and it defaults to 0 when missing.
            int orderType = object.optInt("order_Type", 0);
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // After this assignment PAY_RESULT holds the same key as PAY_STATE, so
                    // payHandler's PAY_RESULT posts and postPayResult's PAY_STATE posts land on
                    // one channel.
                    AppConstants.PAY_RESULT = AppConstants.PAY_STATE;
                    // 2 passes order_Info as the raw Alipay order string, 1 parses it as a WeChat
                    // signing DTO, and any other value, the default 0 included, starts no payment.
                    if (orderType == 2) {
                        startAlipayPay(object.optString("order_Info"));
                    } else if (orderType == 1) {
                        String info = object.optString("order_Info");
                        // A null DTO or one with no appid becomes a parse-failure toast in
                        // startWeixinPay.
                        startWeixinPay(GsonUtils.fromJson(info.toString(), WeiPaySignBean.JsConfigDTO.class));
                    }
                }
            });
        } catch (JSONException err) {
            err.printStackTrace();
        }
    }

    @JavascriptInterface
    public void jsGetNativePicture() throws ClassNotFoundException {
        // The hosting activity must be a ShopWebViewActivity, since picking from the album is left
        // to its openAlbum.
        ShopWebViewActivity shopWebViewActivity = (ShopWebViewActivity) activityRef.get();

        shopWebViewActivity.openAlbum();

    }

    @JavascriptInterface
    public String jsGetNativeShare(String json) {
        try {
            JSONObject shareJson = new JSONObject(json);
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Every field is optional: numbers default to 0 and strings to empty. They are
                    // passed by position to showShareDialog, whose parameter order must match.
                    int shareType = shareJson.optInt("share_type", 0);
                    String shareImage = shareJson.optString("share_image", "");
                    String shareTitle = shareJson.optString("share_title", "");
                    String shareContent = shareJson.optString("share_content", "");
                    String shareUrl = shareJson.optString("share_url", "");
                    int shareProductId = shareJson.optInt("share_product_id", 0);
                    String shareProductPrice = shareJson.optString("share_price", "");
                    String distributionGain = shareJson.optString("distribution_gain", "");
                    int groupbuyId = shareJson.optInt("group_buy_id", 0);
                    int isSync = shareJson.optInt("is_sync", 0);
                    showShareDialog(shareType, shareImage, shareTitle, shareContent, shareUrl, shareProductId, shareProductPrice, distributionGain, groupbuyId, isSync);
                }
            });

        } catch (JSONException err) {
            err.printStackTrace();
        }
        return "";
    }

    @JavascriptInterface
    public String jsGetNativeToken() {
        // Returns the stored login token, or an empty string when none is saved, so the page can
        // test for an empty value.
        return KvStore.getInstance().getStringOrDefault(KvStore.token, "");
    }


    @JavascriptInterface
    public void jsGetNativeWeixinOpenId() {
        // Only posts 1 on the getwXOpenId channel; whoever observes it does the work, and the page
        // gets nothing back from this call.
        LiveDataBus.get().with("getwXOpenId").postValue(1);
    }

    @JavascriptInterface
    public int jsGetStatusHeight() {
        // Uses the application context, so no activity is needed; the status-bar height is passed
        // through ScreenUtils.dpToPx before it is returned.
        return ScreenUtils.dpToPx(ScreenUtils.getStatusBarHeight(BaseApplication.getContext()), BaseApplication.getContext());
    }

    @JavascriptInterface
    public void jsGoNativeOrderRefundAddress(String json) throws ClassNotFoundException {
        try {
            JSONObject object = new JSONObject(json);
            // type defaults to 0, and openAddressList ignores 0 and below, so a request without a
            // type opens nothing.
            int finalOrderType = object.optInt("type", 0);
            String orderKey = object.optString("orderKey", "");
            activityRef.get().runOnUiThread(() -> openAddressList(finalOrderType, orderKey));
        } catch (JSONException err) {
            err.printStackTrace();
        }
    }

    @JavascriptInterface
    public void jsGoNativeProductAssociation(String json) throws ClassNotFoundException {
        // Returns the page's product list JSON under productlist with RESULT_OK and closes the
        // page; nativeGoJsProductAssociation reads the same key from the launch intent.
        Intent data = new Intent();
        data.putExtra("productlist", json);
        activityRef.get().setResult(Activity.RESULT_OK, data);
        activityRef.get().finish();
    }


    @JavascriptInterface
    public void jsGoNativeUnbox(String json) throws ClassNotFoundException {
        // The JSON is not parsed here; it goes through as productbean.
        ARouter.getInstance().build("/app/ShopDynaActivity").withString("productbean", json).navigation();
    }

    @JavascriptInterface
    public void jsGoNativeUnboxCommunityControl(final String json) throws ClassNotFoundException {
        try {
            JSONObject object = new JSONObject(json);
            int merId = object.optInt("mer_id", 0);
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A missing, zero or negative mer_id does not navigate.
                    if (merId > 0)
                        ARouter.getInstance().build("/app/ShopDynaActivity")
                                .withInt("merId", merId)
                                .navigation();
                }
            });
        } catch (JSONException err) {
            err.printStackTrace();
        }
    }

    @JavascriptInterface
    public void jsGoNativeUserHomepage(int userId) throws ClassNotFoundException {
        // userId is passed to the route exactly as the page supplied it, with no range check.
        ARouter.getInstance().build("/app/UserHomeActivity").withInt("userId", userId).navigation();
    }

    /**
     * Message.what tag that payHandler uses to recognise an Alipay result.
     */
    private static final int SDK_PAY_FLAG = 1;


    /**
     * Created without an explicit Looper, so it uses the looper of the thread that builds this
     * bridge; the LiveData setValue calls inside it need that to be the main thread.
     */
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is the map that payV2 returned on the worker thread.
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    // 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                    payResult.getResult();
                    // Statuses 9000 and 8000 both publish true, 8000 with a still-confirming
                    // toast; any other status, null included, publishes false.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.showShort("支付成功");
                        LiveDataBus.get().with(AppConstants.PAY_RESULT).setValue(true);
                        postPayResult(true);
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        LiveDataBus.get().with(AppConstants.PAY_RESULT).setValue(true);
                        ToastUtils.showShort("支付结果确认中");
                        postPayResult(true);
                    } else {
                        ToastUtils.showShort("支付失败");
                        postPayResult(false);
                        LiveDataBus.get().with(AppConstants.PAY_RESULT).setValue(false);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * payV2 blocks, so it runs on a new thread, and its result map comes back through payHandler
     * as an SDK_PAY_FLAG message.
     */
    public void startAlipayPay(String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // The activity is read when the thread runs, not when startAlipayPay is called.
                PayTask alipay = new PayTask(activityRef.get());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @JavascriptInterface
    public String nativeGoJsProductAssociation() throws ClassNotFoundException {
        // Returns the productlist extra from the launch intent, or an empty string when the key is
        // absent.
        if (intent != null) {
            return intent.getExtras().getString("productlist", "");
        }
        return "";
    }


    /**
     * The varargs permissions go to requestPermissionsInternal on the UI thread, and result later
     * receives true or false.
     */
    public void requestPermission(PermissionResult result, String... permissions) {
        activityRef.get().runOnUiThread(() -> requestPermissionsInternal(permissions, result));
    }

    public PageHelper permissions;
    public UserStorage userStorage;

    private void requestPermissionsInternal(String[] permissions, PermissionResult result) {
        // Without a PageHelper the request is dropped, and result is never called.
        if (this.permissions == null) return;
        this.permissions
                .request(permissions)
                .subscribe(grant -> onPermissionResult(result, grant));
    }

    /**
     * A denial shows the open-permission toast before the callback; when result is null, the toast
     * is all that happens.
     */
    public static void onPermissionResult(PermissionResult result, PermissionGrant grant) throws Exception {
        if (!grant.granted) {
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.open_Jur));
        }
        if (result != null) {
            result.onResult(grant.granted);
        }
    }

    /**
     * 拨打电话
     */
    public static void dialPhone(String phone, View v) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call; the
        // activity comes from the lifecycle tracker.
        Intent dialer = new Intent(Intent.ACTION_DIAL);
        dialer.setData(Uri.parse("tel:" + phone));
        Activity activity = BaseApplication.getApplication().getLifecycleCallbacks().current();
        activity.startActivity(dialer);
    }

    public static void showCallConfirm(String info, boolean result) {

        // A false result does nothing; otherwise a confirm dialog on the current front activity
        // dials once the user confirms.
        if (result) {
            Activity activity = BaseApplication.getApplication().getLifecycleCallbacks().current();
            new ConfirmDialog(activity, "拨打电话：" + info, v -> {
                dialPhone(info, v);
            }).show();
        }
    }


    private void openAddressList(int orderType, String orderKey) {

        // Type 0, the default from jsGoNativeOrderRefundAddress, and negative types are ignored.
        if (orderType <= 0) return;

        // Started for a result with request code 1101 on the held activity, so the address choice
        // returns there.
        ARouter.getInstance().build("/app/AddressListActivity")
                .withString("orderKey", orderKey)
                .withInt("orderType", orderType)
                .navigation(activityRef.get(), 1101);

    }

    /**
     * 发起微信支付
     */
    public void startWeixinPay(WeiPaySignBean.JsConfigDTO data) {
        // Rejects a null DTO or one with no appid before any WeChat API object is created.
        if (data == null || CommonUtils.isEmptyOrNull(data.getAppid())) {
            ToastUtils.showShort("订单解析失败");
            return;
        }
// 初始化微信api

        wxApi = WXAPIFactory.createWXAPI(BaseApplication.getContext(), AppConstants.WX_APP_ID);
        // A new API object is created and registered for every payment.
        wxApi.registerApp(AppConstants.WX_APP_ID);

        SortedMap<String, Object> map = new TreeMap<String, Object>();
        map.put("appid", data.getAppid());
        map.put("partnerid", data.getPartnerid());
        map.put("prepayid", data.getPrepayid());
        map.put("package ", data.getPackageX());
        map.put("noncestr", data.getNoncestr());
        map.put("timestamp", data.getTimestamp());
        // The sign arrives ready-made in the page's data and goes into the request unchanged; no
        // signature is computed on the device.
        String sign = data.getSign();

        PayReq req = new PayReq();
        req.appId = data.getAppid();

        req.partnerId = data.getPartnerid();

        req.prepayId = data.getPrepayid();

        req.nonceStr = data.getNoncestr();

        // Concatenating with an empty string turns the timestamp into text, whatever type the
        // getter returns.
        req.timeStamp = data.getTimestamp() + "";

        req.packageValue = data.getPackageX();

        req.sign = sign;

        // Returns right after the request is sent, without waiting for the payment outcome.
        wxApi.sendReq(req); //调起微信支付
    }

    /**
     * setValue must run on the main thread; payHandler calls this from handleMessage.
     */
    public final void postPayResult(boolean isSuccess) {
        LiveDataBus.get().with(AppConstants.PAY_STATE).setValue(isSuccess);
    }


    /**
     * Fills a share bean and popup from the page's values and shows the popup, then builds an
     * offscreen poster: type 1 uses holder_saveproductpiindan and every other type
     * holder_saveproduct. setupSaveButton gets the poster root only after the product image
     * arrives.
     */
    public void showShareDialog(int shareType, String shareImage, String shareTitle, String shareContent, String shareUrl, int shareProductId, String shareProductPrice, String distributionGain, int groupbuyId, int isSync) {
        SharedProdeuctBean bean = new SharedProdeuctBean(shareType);
        bean.setAvatar(BaseApplication.getApplication().getUserStorage().getUserInfo().getAvatar());
        bean.setNickname(BaseApplication.getApplication().getUserStorage().getUserInfo().getNickname());
        // The popup attaches to the current front activity, while the poster layouts inflate from
        // the inflater of activityRef's activity.
        PopupwShared sharedWindow = new PopupwShared(BaseApplication.getApplication().getLifecycleCallbacks().current());
        bean.setProduct_name(shareTitle);
        bean.setProduct_image(shareImage);
        bean.setUrl(shareUrl);
        bean.setProduct_id(shareProductId);
        bean.setGroup_buy_id(groupbuyId);
        bean.setIs_sync(isSync);
        bean.setProduct_price(DecimalUtils.parseDoubleSafe(shareProductPrice));
        sharedWindow.setPopupGravity(Gravity.BOTTOM);
        sharedWindow.showPopupWindow();
        sharedWindow.getShareLayout().setShareContent(shareUrl, shareTitle, shareContent, shareImage);
        sharedWindow.getShareLayout().setShareContent(shareUrl, shareTitle, shareContent, shareImage);
        // Type 9 stays 9 in the share config and every other type maps to 8; the result callback
        // is empty.
        sharedWindow.setShareConfig(shareProductId, shareType == 9 ? 9 : 8, isSync, mresult -> {
        });
        sharedWindow.setShareData(bean);
        sharedWindow.setCopyText(shareUrl);
        // Only type 5 shows the distribution_gain text.
        if (shareType == 5) sharedWindow.updateCommission(distributionGain);
        if (shareType == 1) {

            // Inflated with no parent, so the poster never appears on screen; its root is handed
            // to the popup's save button.
            HolderSaveproductpiindanBinding saveproductpiindanBinding = DataBindingUtil.inflate(activityRef.get().getLayoutInflater(), R.layout.holder_saveproductpiindan, null, false);

            saveproductpiindanBinding.tvTitle.setText(shareTitle);
            saveproductpiindanBinding.tvPrice.setText("¥" + DecimalUtils.formatTwoDecimalsFromString(shareProductPrice));
            saveproductpiindanBinding.tvTitle.setText(shareTitle);
            // The QR code is encoded asynchronously and may reach the poster after setupSaveButton
            // has already run.
            loadShareQrInto(shareUrl, saveproductpiindanBinding.imgErweima);
            ImageLoader.loadImageOrDefault(userStorage.getUserInfo().getAvatar(), saveproductpiindanBinding.imgMy);
            // Glide loads a Bitmap into a CustomTarget so it can be set on a view that is not
            // attached; onLoadCleared does nothing and the bitmap stays on the view.
            Glide.with(activityRef.get())
                    .asBitmap()
                    .load(shareImage)
                    .apply(ImageLoader.createRequestOptions(0, 0))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            saveproductpiindanBinding.imgHead.setImageBitmap(resource);
                            sharedWindow.setupSaveButton(saveproductpiindanBinding.getRoot());
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });


            // Type 1 returns here, so the general poster below is not built.
            return;
        }
        HolderSaveproductBinding saveproductBinding = DataBindingUtil.inflate(activityRef.get().getLayoutInflater(), R.layout.holder_saveproduct, null, false);
        saveproductBinding.tvName.setText(shareTitle);

        // Nicknames longer than four characters are cut to four and followed by three dots; a
        // seven-character name keeps its first four.
        String nickName = userStorage.getUserInfo().getNickname();
        if (userStorage.getUserInfo().getNickname().length() > 4) {
            nickName = nickName.substring(0, 4) + "...";
        }
        // The caption is @ and the shortened nickname, then a fixed line of text.
        saveproductBinding.tvDesc.setText("@" + nickName + "在距距APP \n发现一款超赞的商品");
        saveproductBinding.tvPrice.setText("¥" + DecimalUtils.formatTwoDecimalsFromString(shareProductPrice));
        saveproductBinding.tvName.setText(shareTitle);
        loadShareQrInto(shareUrl, saveproductBinding.imgErweima);
        Glide.with(activityRef.get())
                .asBitmap()
                .load(shareImage)
                .apply(ImageLoader.createRequestOptions(0, 0))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        saveproductBinding.imgProduct.setImageBitmap(resource);
                        sharedWindow.setupSaveButton(saveproductBinding.getRoot());
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

    }


    public static void createQrBitmap(String url, ObservableEmitter<Bitmap> emitter) throws Exception {

        // The QR side is 144dp converted to pixels, with a black foreground; the bitmap is emitted
        // once.
        emitter.onNext(QrCodeEncoder.encode(url, DisplayUtils.dpToPx(BaseApplication.getContext(), 144.0),
                0xFF000000));
    }

    public static void setImageBitmap(ImageView qrImage, Bitmap bitmap) throws Exception {

        // Declared to throw so it fits the RxJava consumer used in loadShareQrInto.
        qrImage.setImageBitmap(bitmap);

    }

    /**
     * 组装分享二维码
     */
    public final void loadShareQrInto(String url, ImageView qrImage) {
        // RxSchedulers.ioObserver sets where encoding and delivery run, and
        // bindUntilEvent(DESTROY) ends the stream when the activity is destroyed, so no bitmap is
        // set after that; the held activity must be a BaseActivity.
        Observable.<Bitmap>create(e -> createQrBitmap(url, e))
                .compose(RxSchedulers.ioObserver())
                .compose(((BaseActivity) activityRef.get()).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> setImageBitmap(qrImage, result));
    }
}
