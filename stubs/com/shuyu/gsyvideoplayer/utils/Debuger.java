// Stands in for GSYVideoPlayer's Debuger (com.shuyu.gsyvideoplayer.utils, not served): writes to
// the Android log.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private static final String TAG = "GSYVideoPlayer";

    public static void printfLog(String log) {
        Log.i(TAG, log);
    }
}
