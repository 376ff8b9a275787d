// Stands in for JPush's JPushInterface (cn.jpush.android, not served; native): push is not
// available here, so these do nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }
}
