package com.hyphenate.easeim.common.interfaceOrImplement;

import com.hyphenate.EMCallBack;

/**
 * An EMCallBack that does nothing by default; callers override what they need.
 */
public class DemoEmCallBack implements EMCallBack {

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(int code, String error) {
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
