// Stands in for the RecyclerView divider com.zrq.divider.Divider (not served): leaves a gap of
// `width` pixels right of each item and `height` pixels below it, filled with `color`. The first
// headerCount items get no gap; orientation VERTICAL keeps only the gaps below, HORIZONTAL only
// the gaps to the right.
package com.zrq.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class Divider extends RecyclerView.ItemDecoration {
    /** Neither VERTICAL nor HORIZONTAL: both gaps. */
    private static final int BOTH = -1;

    private final int width;
    private final int height;
    private final int headerCount;
    private final Paint paint = new Paint();

    private Divider(Builder builder) {
        width = builder.orientation == LinearLayout.VERTICAL ? 0 : builder.width;
        height = builder.orientation == LinearLayout.HORIZONTAL ? 0 : builder.height;
        headerCount = builder.headerCount;
        paint.setColor(builder.color);
    }

    public static Builder builder() {
        return new Builder();
    }

    private boolean isHeader(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        return position == RecyclerView.NO_POSITION || position < headerCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (isHeader(view, parent)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(0, 0, width, height);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (paint.getColor() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isHeader(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - lp.leftMargin;
            int top = child.getTop() - lp.topMargin;
            int right = child.getRight() + lp.rightMargin;
            int bottom = child.getBottom() + lp.bottomMargin;
            if (width > 0) {
                c.drawRect(right, top, right + width, bottom + height, paint);
            }
            if (height > 0) {
                c.drawRect(left, bottom, right, bottom + height, paint);
            }
        }
    }

    public static class Builder {
        private int width;
        private int height;
        private int color;
        private int headerCount;
        private int orientation = BOTH;

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        /** Width and height at once. */
        public Builder size(int size) {
            width = size;
            height = size;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder headerCount(int headerCount) {
            this.headerCount = headerCount;
            return this;
        }

        /** LinearLayout.VERTICAL or LinearLayout.HORIZONTAL. */
        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Divider build() {
            return new Divider(this);
        }
    }
}
