// Stands in for Qiniu's LogUtil (com.qiniu.android.utils; absent from every served
// qiniu-android-sdk): writes to the Android log.
package com.qiniu.android.utils;

import android.util.Log;

public final class LogUtil {

    private LogUtil() {
    }

    public static int i(String tag, String msg, Throwable tr) {
        return Log.i(tag, msg, tr);
    }
}
