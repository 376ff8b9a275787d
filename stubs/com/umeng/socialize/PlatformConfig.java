// Stands in for Umeng share's PlatformConfig (com.umeng.socialize, not served): keeps the app keys
// of each platform.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<String, String> configs = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        configs.put("weixin.id", appId);
        configs.put("weixin.secret", appSecret);
    }

    public static void setWXFileProvider(String authority) {
        configs.put("weixin.provider", authority);
    }

    public static void setQQZone(String appId, String appKey) {
        configs.put("qq.id", appId);
        configs.put("qq.key", appKey);
    }

    public static void setQQFileProvider(String authority) {
        configs.put("qq.provider", authority);
    }
}
