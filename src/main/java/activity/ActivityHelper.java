package activity;

import android.app.Activity;

import com.brivolix.baselibary.utils.AppManager;

/**
 * Puts a screen that does not extend the base activities on the AppManager stack.
 */
public class ActivityHelper {

    public static void register(Activity activity) {
        AppManager.getInstance().addActivity(activity);
    }
}
