// Stands in for SmartRefreshLayout 1.x's RefreshFooter (com.scwang.smartrefresh.layout, not served):
// the view shown below the content while more is loaded.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshFooter {
    View getView();

    SpinnerStyle getSpinnerStyle();
}
