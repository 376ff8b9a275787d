// Stands in for VasSonic's SonicSessionClient (com.tencent.sonic.sdk, not served): the app's side of
// a session; the app loads the URL into its WebView.
package com.tencent.sonic.sdk;

import android.os.Bundle;

public abstract class SonicSessionClient {
    private SonicSession session;

    void bindSession(SonicSession session) {
        this.session = session;
    }

    public abstract void loadUrl(String url, Bundle extraData);

    /** Called when the WebView is set up; the session then has the client load its URL. */
    public void clientReady() {
        if (session != null) {
            session.onClientReady();
        }
    }

    /** No page is cached, so there is never a difference to report: the callback gets "". */
    public void getDiffData(SonicDiffDataCallback callback) {
        if (callback != null) {
            callback.callback("");
        }
    }
}
