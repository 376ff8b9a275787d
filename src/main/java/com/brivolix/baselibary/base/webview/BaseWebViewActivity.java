/*
 * Shows a web page in an ObservableWebView inside a BaseActivity, using the url, title and type
 * that initParams reads from the launch bundle; initView needs those values, so initParams has to
 * run first. While the page loads, a timed animation moves the ProgressView toward 70. When
 * WebView reports full progress, the WebChromeClient animates it to 100 and hides the bar, and a
 * link click restarts the same animator if the bar was hidden. Links with mailto, geo, tel or
 * smsto schemes go to other apps, other links stay in this WebView, and the back key walks WebView
 * history before closing the screen. For the one url equal to AppConstants.sharePageUrl, the title
 * bar gets a share button that opens a bottom share popup.
 */
package com.brivolix.baselibary.base.webview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.R;
import com.brivolix.baselibary.bean.FirstBean;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.ui.base.BaseActivity;
import com.brivolix.baselibary.utils.GsonUtils;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.KvStore;
import com.brivolix.baselibary.widget.ObservableWebView;
import com.brivolix.baselibary.widget.ProgressView;
import com.brivolix.baselibary.widget.dialog.PopupwShared;

import app.constants.AppConstants;

public class BaseWebViewActivity extends BaseActivity<ViewDataBinding, BaseViewModel> {

    /**
     * Read from the "type" extra with default 0; only the value 1, with a non-null shareButton,
     * makes the share button visible.
     */
    public int type = 0;

    public ValueAnimator progressAnimator;

    /**
     * Static accessors that the anonymous WebViewClient and WebChromeClient use to reach the
     * current progress bar and animator.
     */
    public static ProgressView getProgressBar(BaseWebViewActivity baseWebViewActivity){
        return baseWebViewActivity.progressBar;
    }

    public static ValueAnimator getProgressAnimator(BaseWebViewActivity baseWebViewActivity){
        return baseWebViewActivity.progressAnimator;
    }

    public class JsInterface {

        @JavascriptInterface
        public void thankGod() {
            System.out.println("JS调用了Android的vipOpen方法");
        }

        @JavascriptInterface
        public void vipOpen() {
            System.out.println("JS调用了Android的vipOpen方法");
        }

    }

    public ObservableWebView webView;
    public ProgressView progressBar;
    public int newsId = 0;
    public String url;
    public String title;
    public QMUIRoundButton shareButton;
    @Override
    public Object getLayout(Bundle savedInstanceState) {
        return R.layout.activity_webview;
    }

    @Override
    public void initParams() {
        super.initParams();
        // Missing keys fall back to empty url and title and type 0.
        url = rootBundle.getString("url", "");
        title = rootBundle.getString("title", "");
        type = rootBundle.getInt("type", 0);
    }

    /**
     * 返回页面标题
     */
    @Override
    public String getTitleText() {
        return title;
    }

    /**
     * Fakes load progress from 0 to 70 over 3000 ms. With the accelerate-decelerate curve, the
     * value at 1500 ms is 35. The animator is kept in a field so onProgressChanged can cancel it
     * and link clicks can start it again from 0.
     */
    public final void startProgressAnimation() {
        progressAnimator = ValueAnimator.ofFloat(0, 70);
        progressAnimator.setDuration(3000);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.addUpdateListener(this::updateProgress);
        progressAnimator.start();
    }

    private void updateProgress(ValueAnimator animation) {
        float progress = (float) animation.getAnimatedValue();
        progressBar.setProgress(progress);
    }

    public boolean pendingLoad = true;


    @Override
    public void initView() {
        webView = findViewById(R.id.webViews);
        progressBar = findViewById(R.id.pb_webview);

        // The newsid extra is read with default 0.
        newsId = rootBundle.getInt("newsid", 0);

        webView.getSettings().setBlockNetworkImage(false); // 确保图片加载被允许

        //加载需要显示的网页
        webView.loadUrl(url);
        // 开启Javascript交互
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // 启用地理定位
        webSettings.setGeolocationEnabled(true);
        // 启用DOM存储
        webSettings.setDomStorageEnabled(true);


        // 默认编码
        webSettings.setDefaultTextEncodingName("utf-8");

        // 开启进度条动画
        startProgressAnimation();

        // Exposes JsInterface to page scripts as window.android.
        webView.addJavascriptInterface(new JsInterface(), "android");
        webView.setWebViewClient(new WebViewClient() {
            // 点击超链接事件监听
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {

                // A bar hidden by a finished load is reset to 0, shown again, and the 0-to-70
                // animator is restarted, so every in-WebView navigation shows progress.
                if (getProgressBar(BaseWebViewActivity.this).getVisibility() == View.GONE) {
                    getProgressBar(BaseWebViewActivity.this).setProgress(0);
                    getProgressBar(BaseWebViewActivity.this).setVisibility(View.VISIBLE);
                    getProgressAnimator(BaseWebViewActivity.this).start();
                }
                // These four schemes are handed to an ACTION_VIEW intent for whatever app handles
                // them; any other url is loaded in this same WebView.
                if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")
                        || url.startsWith("smsto:")) {
                    //处理地址url协议 实现邮件地址调用、调用地图引擎 、拨打电话 、发送短信业务等
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else {
                    webView.loadUrl(url);
                }
                // Returning true tells WebView that the app has handled the navigation itself, in
                // both branches.
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the timed animation is cancelled and a second animator runs from the
                // bar's current value to 100. Its duration shrinks with progress already shown:
                // starting from 0 it takes 1500 ms, and starting from 100 it takes 0 ms.
                if (newProgress == 100) {
                    getProgressAnimator(BaseWebViewActivity.this).cancel();
                    ValueAnimator finalAnimator = ValueAnimator.ofFloat(getProgressBar(BaseWebViewActivity.this).getProgress(), 100);
                    finalAnimator.setDuration((long) ((1 - getProgressBar(BaseWebViewActivity.this).getProgress() / 100) * 1500));
                    finalAnimator.addUpdateListener(this::applyAnimatedProgress);
                    finalAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Hiding the bar at the end is what lets shouldOverrideUrlLoading
                            // detect a finished load through View.GONE.
                            getProgressBar(BaseWebViewActivity.this).setVisibility(View.GONE);
                        }
                    });
                    finalAnimator.start();
                }
            }

            private void applyAnimatedProgress(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                getProgressBar(BaseWebViewActivity.this).setProgress(progress);
            }
        });

        // 是否可以进行分享
        // the layout has no share button, so shareButton stays null
        if (type == 1 && shareButton != null){
            shareButton.setVisibility(View.VISIBLE);
        }
        // Only the exact share page url turns on the title bar's right button with the share icon
        // and the share click handler.
        if(AppConstants.sharePageUrl.equals(url)){
            getLayoutTop().setRightEnable(true);
            getLayoutTop().setRightImageResource(R.mipmap.dynadetail_shared);
            getLayoutTop().setRightOnClickListener(this::onShareClick);
        }

    }


    //设置返回键动作
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //如果按下的是回退键且历史记录里确实还有页面
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            //返回上一页面
            webView.goBack();
            // Back with history is consumed here, so the activity stays open.
            return true;
        } else if ((keyCode == KeyEvent.KEYCODE_BACK) && !webView.canGoBack()) {
            // With no history left, the activity is finished and the key is still passed on to the
            // superclass.
            finish();
        }
        //系统默认会通过onKeyDown返回上个Activity
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initEvent() {

    }

    /**
     * Puts only url and title into the intent, so an activity started this way reads type and
     * newsid as 0.
     */
    public static void start2(Activity context, String title, String url) {
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Same as start2.
     */
    public static void start(Activity context, String title, String url) {
        start2(context, title, url);
    }

    @Override
    public View getTargetView() {
        return null;
    }

    @Override
    public void initData2(Bundle savedInstanceState) {

    }

    /**
     * Uses fixed share heading and description text and an empty image for the share page.
     */
    private void onShareClick(View v) {
        String title = "示例APP地图交友，你和每个人都有关系";
        String description = "年轻人的潮流社区";
        String img = "";
        showSharePopup(title, description, img);
    }

    public void showSharePopup(String title, String description, String img) {
        // Sharing needs the firstConfig string saved in KvStore; if it is empty or missing, a
        // toast is shown and no popup opens.
        String result = KvStore.getInstance().getStringOrDefault(KvStore.firstConfig,"");
        if (CommonUtils.isEmptyOrNull(result)){
            ToastUtils.showShort("分享参数未就绪");
            return;
        }
        FirstBean bean = (FirstBean) GsonUtils.fromJson(result, FirstBean.class);
        PopupwShared mPopupwShared = new PopupwShared(context);
        mPopupwShared.setPopupGravity(Gravity.BOTTOM);
        // The popup is shown first and then given its content through its share layout.
        mPopupwShared.showPopupWindow();
        // The link is always AppConstants.shareLinkUrl, and the heading is the title passed in.
        mPopupwShared.getShareLayout().setShareContent(AppConstants.shareLinkUrl,
                title, description, img);
    }
}
