package com.hyphenate.easeui;

import android.content.Context;

/**
 * The older name of the kit's entry point, kept for the Weex plugin; it reads the context from EaseIM.
 */
public class EaseUI {
    private static final EaseUI instance = new EaseUI();

    public static EaseUI getInstance() {
        return instance;
    }

    public Context getContext() {
        return EaseIM.getInstance().getContext();
    }
}
