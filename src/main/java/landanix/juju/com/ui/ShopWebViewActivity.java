/*
 * Hosts a web page chosen from the launch extras, or from a deep link whose url parameter points
 * at the app's server, and connects it to native features. initView optionally creates a Sonic
 * session and configures the WebView. It exposes a JavaScript bridge and installs clients for
 * links, fullscreen video, file picking and progress, then writes the token cookies before
 * loading. Native results reach the page as calls to global JavaScript functions through loadUrl:
 * picked photos, change results, payment events from LiveDataBus and a WeChat open id. A simulated
 * progress bar eases to 70 and then finishes at 100 when loading completes.
 */
package landanix.juju.com.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hyphenate.easeim.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.FirstBean;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.ui.base.BaseActivity;
import com.brivolix.baselibary.utils.AlbumUtils;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.GsonUtils;
import com.brivolix.baselibary.utils.ImageUtils;
import com.brivolix.baselibary.utils.KvStore;
import com.brivolix.baselibary.widget.ProgressView;
import com.brivolix.baselibary.widget.dialog.PopupwShared;

import app.constants.AppConstants;

import sonicclient.SonicSessionWrapper;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import sonicruntime.SonicRuntimeImpl;

import app.jsbridge.JsBridge;

@Route(path = "/app/ShopWebViewActivity")
public class ShopWebViewActivity extends BaseActivity<ViewDataBinding, BaseViewModel> {
    public WebView webView;
    public ProgressView progressView;

    public String url;
    public String title;
    public int type = 0;
    /**
     * Sent to the page as the origin_type cookie, defaulting to "0".
     */
    public String fromType = "0";


    /**
     * Pending callback from a page file input. onActivityResult answers it, with null when nothing
     * was picked, and then clears it.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Set only while a video is fullscreen, together with its callback. A non-null value is how
     * onShowCustomView refuses a second request.
     */
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public int newsId = 0;
    public boolean allowBack = true;
    public ValueAnimator progressAnimator;
    public QMUIRoundButton shareButton;


    public SonicSession sonicSession;
    /**
     * Stays null when the Sonic engine gives no session, in which case initView loads url
     * directly.
     */
    public SonicSessionWrapper sonicClient = null;

    /**
     * Sets only url and title, so initParams leaves type at 0 and fromType at "0".
     */
    public static void openPage(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, ShopWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    /**
     * The whole bundle becomes the extras, which is how callers pass type, fromType or newsid. The
     * outcome returns to the caller under requestCode.
     */
    public static void openPageForResult(Activity activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, ShopWebViewActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public Object getLayout(Bundle savedInstanceState) {
        return R.layout.activity_zyb_webview;
    }


    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initParams() {
        super.initParams();

        // Missing extras fall back to "" and 0.
        url = rootBundle.getString("url", "");

        title = rootBundle.getString("title", "");
        type = rootBundle.getInt("type", 0);
        fromType = rootBundle.getString("fromType", "0");
        Uri uri = getIntent().getData();
        if(uri != null) {
            Uri caseUri = Uri.parse(uri.toString().replace("#", "%23"));
            String caseUrl = caseUri.getQueryParameter("url");
            // only a page of the app's own server: the page gets the bridge and the token cookie
            if (caseUrl != null && Uri.parse(AppConstants.baseUrl).getHost().equals(Uri.parse(caseUrl).getHost())) {
                // A deep link to any other host is ignored and the extras url is kept.
                url = caseUrl;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chooser callback is checked first, so while it is pending every result, including an
        // album pick, is taken as the chooser's answer.
        if (filePathCallback != null) {
            Uri result = data != null && resultCode == RESULT_OK ? data.getData() : null;
            if (result != null) {
                filePathCallback.onReceiveValue(new Uri[]{result});
            } else {
                filePathCallback.onReceiveValue(null);
            }
            filePathCallback = null;
        }
        else if (requestCode == 1101 && data != null) {
            // The value is passed as a JS template literal, so type 2 calls
            // NativeSetJsChangeResult(`2`) and the page receives a string.
            webView.loadUrl("javascript:NativeSetJsChangeResult(`"+ data.getIntExtra("type", 0) +"`)");
        }
        else if (requestCode == AlbumUtils.REQUEST_ALBUM && resultCode == RESULT_OK){
            // The photo picked through openAlbum is decoded from its file, turned into base64 and
            // handed to the page as one string argument.
            String base64 = ImageUtils.bitmapToBase64(BitmapFactory.decodeFile(
                    AlbumUtils.getPhotoFile(this, requestCode, resultCode, data).getAbsolutePath()), 70);
            webView.loadUrl("javascript:nativeSetJsPicture(`" + base64 + "`)");
        }

    }

    @Override
    public View getTargetView() {
        return null;
    }

    @Override
    public void initData2(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // The Sonic engine is a process-wide singleton, created by the first page that opens.
        if(!SonicEngine.isGetInstanceAllowed()){
            SonicEngine.createInstance(new SonicRuntimeImpl(this.getApplication()), new SonicConfig.Builder().build());
        }
        // The session is keyed by url, so initParams must have settled url before this point.
        sonicSession = SonicEngine.getInstance().createSession(url, new SonicSessionConfig.Builder().build());
        if(null != sonicSession){
            sonicClient = new SonicSessionWrapper();
            sonicSession.bindClient(sonicClient);
        }
        webView = findViewById(R.id.webViews);
        progressView = (ProgressView) findViewById(R.id.pb_webview);
        newsId = rootBundle.getInt("newsid", 0);

        WebSettings webSettings = webView.getSettings();
        webSettings.setBlockNetworkImage(false);//设置网页图片不需要阻塞加载
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);

        // Together, wide viewport and overview mode lay out pages at their viewport meta width and
        // zoom them out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setDefaultTextEncodingName("utf-8");

        // Starts before any load so the bar moves before the first progress callback arrives.
        startProgressAnimation();
        // Page scripts reach the bridge as window.android; it holds this activity only through a
        // SoftReference.
        webView.addJavascriptInterface(new JsBridge(sonicClient, getIntent(), new SoftReference<>(activity), webView),
                "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A new navigation restarts the bar only when the previous load had finished and
                // hidden it.
                if (progressView.getVisibility()==View.GONE) {
                    progressView.setProgress(0);
                    progressView.setVisibility(View.VISIBLE);
                    progressAnimator.start();
                }
                // mailto, geo, tel and smsto links are handed to a system app; every other URL is
                // loaded in place with a Referer header.
                if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")
                                || url.startsWith("smsto:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else {
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", AppConstants.REFERER_URL);
                    view.loadUrl(url, extraHeaders);

                }
                // Returning true stops the WebView from loading the same URL a second time without
                // the extra header.
                return true;
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                // Nothing to undo when no video went fullscreen.
                if (customView == null) {
                    return;
                }
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                    customViewCallback = null;
                }
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (customView != null && customView.getParent() != null) {
                    ViewGroup view = (ViewGroup) customView.getParent();
                    view.removeView(customView);
                    // Shows again the container that onShowCustomView hid, if it is still
                    // attached.
                    if (webView.getParent().getParent() == null) {
                    } else {
                        ((ViewGroup) webView.getParent().getParent()).setVisibility(View.VISIBLE);
                    }
                }
                customView = null;

            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                ShopWebViewActivity.this.filePathCallback = filePathCallback;
                openImagePicker();

                //不走默认方法
                return true;
            }

            //播放网络视频时全屏会被调用的方法
            //处理全屏时的一些操作
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // Only one fullscreen view is allowed, so a second request is ended at once
                // through its own callback.
                if (customView != null) {
                    callback.onCustomViewHidden();
                } else {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    // The WebView's grandparent container is hidden, and the video is added at
                    // full size to that container's parent. This requires the WebView to sit at
                    // least three levels deep.
                    ViewGroup grand = (ViewGroup) webView.getParent().getParent();
                    grand.setVisibility(View.GONE);
                    ViewGroup parent = (ViewGroup) grand.getParent();
                    ViewGroup.LayoutParams videoLp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    parent.addView(view, videoLp);//把视频放在全屏的view里面播放
                    customView = view;
                    customViewCallback = callback;

                }

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the 0-70 animation is cancelled and a finishing animation runs from the
                // current value to 100. Its duration scales with the gap left: from 70 it is
                // (1-0.7)*1500 = 450 ms.
                if (newProgress == 100) {
                    progressAnimator.cancel();
                    final ValueAnimator endAnimator = ValueAnimator.ofFloat(progressView.getProgress(), 100);
                    endAnimator.setDuration((long) ((1 - progressView.getProgress() / 100f) * 1500f));
                    endAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            updateProgress(animation);
                        }
                    });
                    endAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Hiding the bar here is the state shouldOverrideUrlLoading checks
                            // before restarting it.
                            progressView.setVisibility(View.GONE);
                        }
                    });
                    endAnimator.start();
                }
            }

            private void updateProgress(ValueAnimator animation) {
                progressView.setProgress((Float) animation.getAnimatedValue());
            }
        });
        // the layout has no share button, so shareButton stays null
        if (type == 1 && shareButton != null) {
            this.shareButton.setVisibility(View.VISIBLE);
        }
        // Only the share page URL gets a share icon in the top bar.
        if (AppConstants.SHARE_PAGE_URL.equals(url)){
            getLayoutTop().setRightEnable(true);
            getLayoutTop().setRightImageResource(R.mipmap.dynadetail_shared);
            getLayoutTop().setRightOnClickListener(this::onShareClick);
        }
        // The stored token, "" if none, and fromType travel as cookies on the page URL, not as
        // request headers.
        Map<String, String> extraHeaders = new HashMap<>();
        String token = KvStore.getInstance().getStringOrDefault(KvStore.token, "");
        extraHeaders.put("token", token);
        extraHeaders.put("origin_type", fromType);
        // Runs before the first load below so the first request already carries the cookies.
        syncCookies(this.url, extraHeaders);

        // With a session, the wrapper binds the WebView and drives the load itself; plain loadUrl
        // is only the fallback.
        if(null != sonicClient){
            sonicClient.bindWebView(webView, null);
            sonicClient.clientReady();
        }else{
            webView.loadUrl(url);
        }

        // Both observers are tied to this activity's lifecycle, so events stop once it is
        // destroyed.
        LiveDataBus.get().with(AppConstants.PAY_RESULT_EVENT,Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean v) {
                notifyJsPayResult(v);
            }
        });

        LiveDataBus.get().with("getwXOpenId",Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer v) {
                // The Integer sent with the event is ignored; any post starts the WeChat
                // authorization.
                requestWeChatAuth();
            }
        });
    }

    private void onShareClick(View v) {
        String desc = "年轻人的潮流社区";
        showShareDialog("上距距APP地图交友，你和每个人都有关系", desc, "");
    }

    public void showShareDialog(String title, String content, String imageUrl) {
        // Needs the first-run config stored in KvStore; without it, a toast is shown and no dialog
        // opens.
        String info = KvStore.getInstance().getStringOrDefault(KvStore.firstConfig, "");
        if (CommonUtils.isEmptyOrNull(info)) {
            ToastUtils.showShort("分享参数未就绪");
            return;
        }
        FirstBean bean = (FirstBean) GsonUtils.fromJson(info, FirstBean.class);

        PopupwShared popupwShared = new PopupwShared(context);

        popupwShared.setPopupGravity(Gravity.BOTTOM);
        popupwShared.showPopupWindow();
        // The content is set after the popup is shown, and the shared link is
        // AppConstants.SHARE_LINK_URL whichever page is open.
        popupwShared.getShareLayout().setShareContent(AppConstants.SHARE_LINK_URL, title, content, imageUrl);
    }

    public void openAlbum() {
        // The picked photo comes back through onActivityResult under AlbumUtils.REQUEST_ALBUM.
        AlbumUtils.openAlbum(activity, false);
    }

    /**
     * h5端获取openid
     */
    public final void requestWeChatAuth() {

        UMShareConfig config = new UMShareConfig();
        // Authorization is forced on each user-info request, so getPlatformInfo returns a fresh
        // data map with the openid to authListener.
        config.isNeedAuthOnGetUserInfo(true);
        final UMShareAPI mAUTH = UMShareAPI.get(activity);
        mAUTH.setShareConfig(config);
        UMShareAPI.get(BaseApplication.getContext()).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener);
    }

    public UMAuthListener authListener = new UMAuthListener() {

        //授权开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // The loading dialog shown here is dismissed by each of onComplete, onError and
            // onCancel.
            DialogUtils.showLoading(context).show();
        }

        //授权成功的回调
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, final Map<String, String> data) {
            DialogUtils.dismissLoading();
            ToastUtils.showShort("授权成功");

            String openId = data.get("openid");

            // A missing or empty openid is sent as 0, the same value onError sends, while a cancel
            // sends the page nothing.
            webView.loadUrl("javascript:nativeSetJsWeixinOpenId(`" +(CommonUtils.isEmptyOrNull(openId) ? 0 : openId) + "`)");
        }

        //授权失败的回调
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {

            LogUtils.i("WeChatlogindebug","onError:"+t.getMessage());
            DialogUtils.dismissLoading();
            ToastUtils.showShort("授权失败");

            webView.loadUrl("javascript:nativeSetJsWeixinOpenId(`" +(0) + "`)");
        }

        //授权取消的回调
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            DialogUtils.dismissLoading();
            ToastUtils.showShort("取消授权");
        }
    };

    /**
     * 访问手机的图片或者相册
     */
    public void openImagePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Code 110 is never matched in onActivityResult; the result is routed there because
        // filePathCallback is set.
        startActivityForResult(intent, 110);
    }


    /**
     * 同步cookie
     */
    public void syncCookies(String url, Map<String, String> header) {
        try {
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // 移除
            cookieManager.removeSessionCookie();
            // 移除
            cookieManager.removeAllCookie();
            for (String key : header.keySet()) {
                LogUtils.i("key:" + key);
                // one cookie a call: further pairs in one call would be read as the first one's attributes
                cookieManager.setCookie(url, key + "=" + header.get(key) + ";path=/");
            }
            CookieSyncManager.getInstance().sync();
        } catch (Exception e) {
            // Failures are only printed, and the page then loads without the cookies.
            e.printStackTrace();
        }
    }

    public final void notifyJsPayResult(boolean res) {
        // true becomes `1` and false `0` in the call to the page.
        int result = res ? 1 : 0;
        String script = "javascript:nativeSetJsPayResoult(`"+ result +"`)";
        webView.loadUrl(script);
    }

    @Override
    public void onDestroy() {
        // The session and its wrapper are released here, while the engine singleton remains for
        // later pages.
        if(null != sonicSession){
            sonicSession.destroy();
            sonicSession = null;
        }
        if(null != sonicClient){
            sonicClient.release();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //直接返回
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back walks the page history first. Only with no history does it finish the activity,
            // and the event still reaches super afterwards.
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void updateProgress(ValueAnimator animation) {
        progressView.setProgress((Float) animation.getAnimatedValue());
    }

    /**
     * 从0到70的缓慢加载
     */
    public final void startProgressAnimation() {
        // Eases from 0 to 70 over 3 s, leaving the last 30 for the finishing animation in
        // onProgressChanged.
        progressAnimator = ValueAnimator.ofFloat(0, 70);
        progressAnimator.setDuration(3000);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.addUpdateListener(this::updateProgress);
        progressAnimator.start();
    }

    @Override
    public boolean isGpsRequired() {
        return false;
    }

    @Override
    public String getTitleText() {
        return title;
    }
}
