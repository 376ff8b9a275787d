// Stands in for Weex's WXModule (com.taobao.weex.common, not served): a native module that scripts
// call, with the page it belongs to.
package com.taobao.weex.common;

import android.content.Intent;

import com.taobao.weex.WXSDKInstance;

public abstract class WXModule {
    public WXSDKInstance mWXSDKInstance;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
