/*
 * addHeaders ignores the url and returns the one static map, so every proxied request carries
 * whatever headers are in ProxyHeaders.headers at that moment, whichever instance serves it.
 */
package app.proxy;

import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.util.HashMap;
import java.util.Map;

import com.danikula.videocache.headers.HeaderInjector;

public class ProxyHeaders implements HeaderInjector {

    public static final Map<String, String> headers = new HashMap<>();

    @Override
    public Map<String, String> addHeaders(final String url) {
        Debuger.printfLog("****** proxy addHeaders ****** " + headers.size());
        return headers;
    }

}
