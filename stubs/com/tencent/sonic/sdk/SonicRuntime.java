// Stands in for VasSonic's SonicRuntime (com.tencent.sonic.sdk, not served): what the app gives the
// engine about its surroundings.
package com.tencent.sonic.sdk;

import android.content.Context;

public abstract class SonicRuntime {
    protected final Context context;

    public SonicRuntime(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
