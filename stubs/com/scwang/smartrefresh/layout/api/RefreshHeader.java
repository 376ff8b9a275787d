// Stands in for SmartRefreshLayout 1.x's RefreshHeader (com.scwang.smartrefresh.layout, not served):
// the view shown above the content while it refreshes.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshHeader {
    View getView();

    SpinnerStyle getSpinnerStyle();
}
