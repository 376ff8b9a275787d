package com.brivolix.baselibary.utils.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Equal gaps between the cells of a grid; includeEdge also puts the gap around the outside.
 * Header rows (setHeaderCount) get no gap.
 */
public class SpaceItemGridDecoration extends RecyclerView.ItemDecoration {

    // 0: taken from the layout manager
    private int spanCount;
    private final int space;
    private final boolean includeEdge;
    private int headerCount = 0;

    public SpaceItemGridDecoration(int space, boolean includeEdge) {
        this(0, space, includeEdge);
    }

    public SpaceItemGridDecoration(int spanCount, int space, boolean includeEdge) {
        this.spanCount = spanCount;
        this.space = space;
        this.includeEdge = includeEdge;
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - headerCount;
        if (position < 0) {
            return;
        }
        int spans = spanCount;
        int column;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof StaggeredGridLayoutManager) {
            spans = spans > 0 ? spans : ((StaggeredGridLayoutManager) manager).getSpanCount();
            column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        } else {
            if (spans <= 0) {
                spans = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
            }
            column = position % spans;
        }
        if (includeEdge) {
            outRect.left = space - column * space / spans;
            outRect.right = (column + 1) * space / spans;
            if (position < spans) {
                outRect.top = space;
            }
            outRect.bottom = space;
        } else {
            outRect.left = column * space / spans;
            outRect.right = space - (column + 1) * space / spans;
            if (position >= spans) {
                outRect.top = space;
            }
        }
    }
}
