// In-process stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat, native), not the real client:
// the Android version checks of the chat code.
package com.hyphenate.util;

import android.content.Context;
import android.os.Build;

public class VersionUtils {
    /**
     * True on Android 10+ for an app that targets it (scoped storage: files are reached by Uri).
     */
    public static boolean isTargetQ(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q;
    }
}
