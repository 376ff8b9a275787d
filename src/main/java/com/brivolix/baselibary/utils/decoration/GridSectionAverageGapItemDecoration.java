package com.brivolix.baselibary.utils.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps in a grid, with its own padding at the edges; all sizes in dp.
 */
public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {

    private final float gapHorizontalDp;
    private final float gapVerticalDp;
    private final float edgeHorizontalDp;
    private final float edgeVerticalDp;

    public GridSectionAverageGapItemDecoration(float gapHorizontalDp, float gapVerticalDp, float edgeHorizontalDp, float edgeVerticalDp) {
        this.gapHorizontalDp = gapHorizontalDp;
        this.gapVerticalDp = gapVerticalDp;
        this.edgeHorizontalDp = edgeHorizontalDp;
        this.edgeVerticalDp = edgeVerticalDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0 || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        float density = parent.getResources().getDisplayMetrics().density;
        int spans = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        int gapH = (int) (gapHorizontalDp * density);
        int edgeH = (int) (edgeHorizontalDp * density);
        // Every cell gives up the same width, so the columns stay equal
        int perCell = (2 * edgeH + (spans - 1) * gapH) / spans;
        int column = position % spans;
        outRect.left = leftOf(column, edgeH, gapH, perCell);
        outRect.right = perCell - outRect.left;
        int rows = (count + spans - 1) / spans;
        int row = position / spans;
        outRect.top = row == 0 ? (int) (edgeVerticalDp * density) : (int) (gapVerticalDp * density);
        outRect.bottom = row == rows - 1 ? (int) (edgeVerticalDp * density) : 0;
    }

    // The left offset of a column: the gap minus what the column before took on its right
    private int leftOf(int column, int edgeH, int gapH, int perCell) {
        int left = edgeH;
        for (int i = 1; i <= column; i++) {
            left = gapH - (perCell - left);
        }
        return left;
    }
}
