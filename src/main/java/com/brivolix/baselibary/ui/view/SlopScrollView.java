/*
 * A NestedScrollView that scrolls itself first while its offset is below slop, then lets nested
 * children scroll.
 */
package com.brivolix.baselibary.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * 限制滑动距离
 */
public class SlopScrollView extends NestedScrollView {

    /**
     * Defaults to 0, so until setScrollSlop is called getScrollY() < slop never holds and nothing
     * is consumed.
     */
    public int slop;

    public SlopScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * sort 为 1 时滚动到顶部，否则滚动到底部
     */
    public void setFullScroll(int sort) {
        if (sort == 1) {
            this.fullScroll(View.FOCUS_UP);
        } else {
            this.fullScroll(View.FOCUS_DOWN);
        }
    }

    public void setScrollSlop(int slop) {
        this.slop = slop;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        if (this.getScrollY() == 0 && dy < 0) {
            //不处理
            return;
        }
        // Example: with slop 300, scrollY 120 and dy 40, all 40 px are consumed and the view moves
        // to 160; at scrollY 300 or more the child receives dy untouched.
        if (this.getScrollY() < this.slop) {// 未超过 slop 时由自身消费滚动距离
            consumed[1] = dy;
            scrollBy(dx, dy);
        }
    }
}
