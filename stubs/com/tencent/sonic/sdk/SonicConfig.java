// Stands in for VasSonic's SonicConfig (com.tencent.sonic.sdk, not served).
package com.tencent.sonic.sdk;

public class SonicConfig {

    private SonicConfig() {
    }

    public static class Builder {
        public SonicConfig build() {
            return new SonicConfig();
        }
    }
}
