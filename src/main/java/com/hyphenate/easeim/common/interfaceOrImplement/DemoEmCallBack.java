package com.hyphenate.easeim.common.interfaceOrImplement;

import com.hyphenate.EMCallBack;

/**
 * An EMCallBack that ignores progress.
 */
public abstract class DemoEmCallBack implements EMCallBack {

    @Override
    public void onProgress(int progress, String status) {
    }
}
