package landanix.juju.com.widget.renreen;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import swipe.SwipeConfig;
import swipe.SwipeListener;

/**
 * Swipe rules of a card stack: only the top card (position 0) moves, left or right. A swiped card
 * is removed from the list the adapter shows, and the config's listener hears about it.
 */
public class CardCallback<T> extends ItemTouchHelper.Callback {
    /** Largest tilt of the top card, in degrees, reached at the swipe threshold. */
    private static final float MAX_ROTATION = 15f;
    /** Share of the width a card must travel to count as swiped. */
    private static final float SWIPE_THRESHOLD = 0.3f;

    /** The screen's card area. */
    public View cardView;
    public List<T> dataList;
    public SwipeConfig config;

    public CardCallback(View cardView, List<T> dataList, SwipeConfig config) {
        this.cardView = cardView;
        this.dataList = dataList;
        this.config = config;
    }

    /**
     * The list must be the one the adapter shows, so a removal here matches the adapter's data.
     */
    public void setData(List<T> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int swipe = viewHolder.getAdapterPosition() == 0 ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
        return makeMovementFlags(0, swipe);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return SWIPE_THRESHOLD;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        if (position < 0 || dataList == null || position >= dataList.size()) {
            return;
        }
        viewHolder.itemView.setRotation(0f);
        T model = dataList.remove(position);
        RecyclerView.Adapter<?> adapter = ((RecyclerView) viewHolder.itemView.getParent()).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        SwipeListener<T> listener = config == null ? null : config.getSwipeListener();
        if (listener != null) {
            listener.onSwiped(viewHolder, model, direction);
            if (dataList.isEmpty()) {
                listener.onReset();
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return;
        }
        // -1 at the left threshold, 1 at the right one; the top card tilts with it.
        float ratio = Math.max(-1f, Math.min(1f, dX / (recyclerView.getWidth() * SWIPE_THRESHOLD)));
        viewHolder.itemView.setRotation(ratio * MAX_ROTATION);
        SwipeListener<T> listener = config == null ? null : config.getSwipeListener();
        if (listener != null) {
            listener.onSwiping(viewHolder, dX, dY, dX > 0 ? ItemTouchHelper.RIGHT : ItemTouchHelper.LEFT);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setRotation(0f);
    }
}
