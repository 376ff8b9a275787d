// Stands in for VasSonic's SonicSessionConfig (com.tencent.sonic.sdk, not served).
package com.tencent.sonic.sdk;

public class SonicSessionConfig {

    private SonicSessionConfig() {
    }

    public static class Builder {
        public SonicSessionConfig build() {
            return new SonicSessionConfig();
        }
    }
}
