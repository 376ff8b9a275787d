package app.proxy;

import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.util.HashMap;
import java.util.Map;

import v4.HttpHeaderProvider;

public class ProxyHeaders implements HttpHeaderProvider {

    public static final Map<String, String> headers = new HashMap<>();

    @Override
    public Map<String, String> addHeaders(final String url) {
        Debuger.printfLog("****** proxy addHeaders ****** " + headers.size());
        return headers;
    }

}
