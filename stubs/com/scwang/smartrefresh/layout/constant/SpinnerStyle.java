// Stands in for SmartRefreshLayout 1.x's SpinnerStyle (com.scwang.smartrefresh.layout, not served):
// how a header or footer moves while it shows.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /** Moves in together with the content. */
    Translate
}
