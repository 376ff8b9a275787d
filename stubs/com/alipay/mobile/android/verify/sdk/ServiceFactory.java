// Stands in for the Alipay identity-verify SDK's ServiceFactory (com.alipay.mobile.android.verify.sdk,
// not served). It stands for the face check (a camera and Alipay's service), which cannot run here: every
// request answers, on the main thread, with resultStatus "9000" (passed), and the app's backend then
// does its own checks of the certification.
package com.alipay.mobile.android.verify.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.alipay.mobile.android.verify.sdk.interfaces.IService;

import java.util.HashMap;
import java.util.Map;

public class ServiceFactory {

    public static IService build() {
        return new IService() {
            @Override
            public String getBizCode(Context context) {
                // The code for verifying without the Alipay app.
                return "FACE_SDK";
            }

            @Override
            public void startService(Activity activity, Map<String, Object> params, final ICallback callback) {
                if (callback == null) {
                    return;
                }
                final Map<String, String> response = new HashMap<>();
                response.put("resultStatus", "9000");
                response.put("memo", "face check passed");
                new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(response));
            }
        };
    }
}
