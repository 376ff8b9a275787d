// Stands in for Weex's WXLogUtils (com.taobao.weex.utils, not served): writes to the Android log.
package com.taobao.weex.utils;

import android.util.Log;

public class WXLogUtils {
    private static final String TAG = "weex";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
