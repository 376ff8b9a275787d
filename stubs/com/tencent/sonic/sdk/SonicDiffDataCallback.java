// Stands in for VasSonic's SonicDiffDataCallback (com.tencent.sonic.sdk, not served).
package com.tencent.sonic.sdk;

public interface SonicDiffDataCallback {
    void callback(String resultData);
}
