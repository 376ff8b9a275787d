// Stands in for Weex's JSCallback (com.taobao.weex.bridge, not served): hands a result back to the
// calling script.
package com.taobao.weex.bridge;

public interface JSCallback {
    void invoke(Object data);
}
