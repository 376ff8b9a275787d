/*
 * WebView subclass with a scroll-callback API that holds nothing: the setter ignores its argument,
 * the getter returns null, OnScrollChangedCallback declares no methods and onScrollChanged only
 * delegates to WebView, so no callback is ever stored or invoked.
 */
package com.brivolix.baselibary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ObservableWebView extends WebView {

    public ObservableWebView(final Context context) {
        super(context);
    }

    public ObservableWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableWebView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public OnScrollChangedCallback getOnScrollChangedCallback() {
        return null;
    }

    public void setOnScrollChangedCallback(final OnScrollChangedCallback onScrollChangedCallback) {
    }

    public static interface OnScrollChangedCallback {
    }
}
