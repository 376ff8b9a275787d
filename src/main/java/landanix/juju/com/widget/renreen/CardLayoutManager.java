package landanix.juju.com.widget.renreen;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import swipe.SwipeConfig;

/**
 * Lays the first cards out as a centred stack, the top card (position 0) in front and each card
 * behind it a little smaller and lower. The touch helper is attached with the layout manager.
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {
    /** Cards drawn at once. */
    private static final int SHOW_COUNT = 3;
    /** Each card behind is this much smaller... */
    private static final float SCALE_GAP = 0.05f;
    /** ...and this many dp lower. */
    private static final int TRANSLATE_GAP_DP = 12;

    public ReItemTouchHelper touchHelper;
    public SwipeConfig config;

    public CardLayoutManager(ReItemTouchHelper touchHelper, SwipeConfig config) {
        this.touchHelper = touchHelper;
        this.config = config;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        touchHelper.attachToRecyclerView(view);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = Math.min(getItemCount(), SHOW_COUNT);
        float gap = TRANSLATE_GAP_DP * Resources.getSystem().getDisplayMetrics().density;
        // Back to front, so the top card is added last and drawn over the others.
        for (int position = count - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            view.setScaleX(1f - position * SCALE_GAP);
            view.setScaleY(1f - position * SCALE_GAP);
            view.setTranslationY(position * gap);
        }
    }
}
