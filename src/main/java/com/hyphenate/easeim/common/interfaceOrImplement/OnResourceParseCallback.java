package com.hyphenate.easeim.common.interfaceOrImplement;

/**
 * What a screen does with a Resource once BaseActivity.parseResource has sorted it.
 */
public abstract class OnResourceParseCallback<T> {
    // when true the error is not shown as a toast
    public boolean hideErrorMsg;

    public OnResourceParseCallback() {
    }

    public OnResourceParseCallback(boolean hideErrorMsg) {
        this.hideErrorMsg = hideErrorMsg;
    }

    public abstract void onSuccess(T data);

    public void onError(int code, String message) {
    }

    public void onLoading(T data) {
    }

    /**
     * Called before onSuccess and onError, to end any loading view.
     */
    public void hideLoading() {
    }
}
