package landanix.juju.com.widget.renreen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of one swipe card. The stack (CardLayoutManager with ReItemTouchHelper) moves and rotates
 * it as a whole.
 */
public class SwipeTouchLayout extends FrameLayout {

    public SwipeTouchLayout(Context context) {
        super(context);
    }

    public SwipeTouchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
