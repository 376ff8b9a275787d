/*
 * Adds one route interceptor to the map the router supplies, under the priority key 6.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;

import java.util.Map;

import com.brivolix.baselibary.router.RouteInterceptor;

public class ARouter$$Interceptors$$baselibary implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // Another group that puts key 6 would overwrite this entry.
    interceptors.put(6, RouteInterceptor.class);
  }
}
