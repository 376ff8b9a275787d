package swipe;

/**
 * Settings of a swipe-card stack (see landanix.juju.com.widget.renreen): who hears the swipes.
 */
public class SwipeConfig {
    private SwipeListener swipeListener;

    public SwipeListener getSwipeListener() {
        return swipeListener;
    }

    public void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }
}
