// Stands in for Huawei HMS analytics' HiAnalyticsInstance (com.huawei.hms.analytics, not served):
// reports nothing.
package com.huawei.hms.analytics;

public class HiAnalyticsInstance {

    HiAnalyticsInstance() {
    }
}
