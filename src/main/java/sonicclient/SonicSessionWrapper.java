package sonicclient;

import android.os.Bundle;
import android.webkit.WebView;

import com.tencent.sonic.sdk.SonicSessionClient;

/**
 * Sonic session client of the web page: loads the session's URL into the bound WebView.
 */
public class SonicSessionWrapper extends SonicSessionClient {

    private WebView webView;

    public void bindWebView(WebView webView, Bundle extraData) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void loadUrl(String url, Bundle extraData) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    public void release() {
        webView = null;
    }
}
