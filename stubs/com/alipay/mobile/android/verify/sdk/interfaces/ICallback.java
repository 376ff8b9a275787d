// Stands in for the Alipay identity-verify SDK's ICallback (com.alipay.mobile.android.verify.sdk, not
// served): the outcome of a verification, keyed by "resultStatus".
package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

public interface ICallback {
    void onResponse(Map<String, String> response);
}
