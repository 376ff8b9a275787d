package tips;

import android.app.Activity;
import android.view.View;

import com.brivolix.baselibary.ui.base.BaseActivity;

/**
 * Small page tips: the status bar colour of a page, and the prompt to switch on GPS.
 */
public class TipHelper {

    public static void show(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * Prompts to switch on location when GPS is off.
     */
    public static void check(BaseActivity<?, ?> activity) {
        if (!activity.isGpsEnabled()) {
            activity.popGpsTip(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }
}
