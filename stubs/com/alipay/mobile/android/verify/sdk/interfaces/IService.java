// Stands in for the Alipay identity-verify SDK's IService (com.alipay.mobile.android.verify.sdk, not
// served).
package com.alipay.mobile.android.verify.sdk.interfaces;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public interface IService {
    String getBizCode(Context context);

    void startService(Activity activity, Map<String, Object> params, ICallback callback);
}
