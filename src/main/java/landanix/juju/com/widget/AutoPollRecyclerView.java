package landanix.juju.com.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal strip that scrolls by itself, a few pixels per frame, once start() is called.
 */
public class AutoPollRecyclerView extends RecyclerView {
    /** One step every 16 ms, about one per frame. */
    private static final long STEP_DELAY = 16;
    private static final int STEP_PX = 2;

    private boolean running;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            scrollBy(STEP_PX, 0);
            postDelayed(this, STEP_DELAY);
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The strip moves only by itself: no over-scroll glow and no nested scrolling with its parent.
     */
    public void setupScroll(Context context) {
        setOverScrollMode(OVER_SCROLL_NEVER);
        setNestedScrollingEnabled(false);
    }

    /**
     * Starts scrolling; calling it again restarts the loop instead of running two.
     */
    public void start() {
        stop();
        running = true;
        postDelayed(step, STEP_DELAY);
    }

    public void stop() {
        running = false;
        removeCallbacks(step);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
