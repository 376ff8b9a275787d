/*
 * OkHttp interceptor plus a static registry of progress listeners keyed by URL. register and
 * unregister share one HashMap; intercept forwards each request unchanged and returns its
 * response.
 */
package com.brivolix.baselibary.base.picviewpage;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ProgressInterceptor implements Interceptor {
    public static final Map<String, ProgressListener> listeners = new HashMap<>();


    public static void register(String url, ProgressListener listener) {
        listeners.put(url, listener);
    }

    public static void unregister(String url) {
        listeners.remove(url);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
