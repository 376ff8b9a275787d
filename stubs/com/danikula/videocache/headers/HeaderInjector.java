// Stands in for AndroidVideoCache's HeaderInjector (com.danikula.videocache.headers, not served):
// adds request headers for a video URL.
package com.danikula.videocache.headers;

import java.util.Map;

public interface HeaderInjector {
    Map<String, String> addHeaders(String url);
}
