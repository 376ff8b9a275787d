// Stands in for Umeng share's UMShareAPI (com.umeng.socialize, not served): no platform app can be
// reached here, so asking for a user's platform info always ends as cancelled (not signed in).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    /** The action code for a user-info request. */
    public static final int ACTION_GET_INFO = 2;
    /** Marks a share SDK of 7.1.0 or later: the served Umeng common SDK looks this field up by name. */
    public static boolean isZyb = true;
    private static UMShareAPI instance;
    private UMShareConfig shareConfig = new UMShareConfig();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        shareConfig = config;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onCancel(platform, ACTION_GET_INFO));
    }
}
