// Stands in for Weex's WXSDKEngine (com.taobao.weex, not served): only its module base class.
package com.taobao.weex;

import com.taobao.weex.common.WXModule;

public class WXSDKEngine {

    public abstract static class DestroyableModule extends WXModule {
    }
}
