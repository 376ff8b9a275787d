// Stands in for JVerification (cn.jiguang.verifysdk, the carrier one-key login SDK, not served): no
// carrier can be asked here, so one-key login is never available.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    /** Answers with a failure code: the carrier cannot be reached. */
    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener) {
        listener.onResult(2016, "当前网络环境不支持认证", "");
    }
}
