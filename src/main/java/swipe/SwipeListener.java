package swipe;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Events of a swipe-card stack. direction is ItemTouchHelper.LEFT or RIGHT.
 */
public interface SwipeListener<T> {

    /** The top card is being dragged by dX, dY. */
    void onSwiping(RecyclerView.ViewHolder viewHolder, float dX, float dY, int direction);

    /** The top card left the stack; model is its item, already removed from the list. */
    void onSwiped(RecyclerView.ViewHolder viewHolder, T model, int direction);

    /** The last card is gone. */
    void onReset();
}
