package landanix.juju.com.widget.renreen;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper of a card stack that can also swipe the top card away by code (a button press).
 */
public class ReItemTouchHelper extends ItemTouchHelper {
    /** Time the top card takes to fly off the screen. */
    private static final long SWIPE_DURATION = 300;

    public CardCallback<?> callback;
    public RecyclerView recyclerView;

    public ReItemTouchHelper(CardCallback<?> callback) {
        super(callback);
        this.callback = callback;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Moves the top card out to the given side (LEFT or RIGHT), then runs the callback's onSwiped
     * as a finger swipe would. Does nothing while the stack is empty.
     */
    public void swipe(int direction) {
        if (recyclerView == null || recyclerView.getChildCount() == 0) {
            return;
        }
        // CardLayoutManager adds the top card last.
        View top = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(top);
        float to = direction == RIGHT ? recyclerView.getWidth() : -recyclerView.getWidth();
        top.animate().translationX(to).setDuration(SWIPE_DURATION).withEndAction(() -> {
            top.setTranslationX(0f);
            callback.onSwiped(holder, direction);
        }).start();
    }
}
