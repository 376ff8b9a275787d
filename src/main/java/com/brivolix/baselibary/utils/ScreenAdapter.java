package com.brivolix.baselibary.utils;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

/**
 * Screen adaptation: scales the density so that the screen width is 375dp, the
 * width the layouts were designed for. Font scale is kept.
 */
public class ScreenAdapter {

    private static final float DESIGN_WIDTH_DP = 375f;

    public static void adaptScreen(Activity activity, Application application, boolean isLandscape) {
        DisplayMetrics appMetrics = application.getResources().getDisplayMetrics();
        // In landscape the design width runs along the screen height
        int width = isLandscape ? appMetrics.heightPixels : appMetrics.widthPixels;
        float fontScale = appMetrics.scaledDensity / appMetrics.density;
        float density = width / DESIGN_WIDTH_DP;
        int densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);

        DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();
        for (DisplayMetrics metrics : new DisplayMetrics[]{appMetrics, activityMetrics}) {
            metrics.density = density;
            metrics.scaledDensity = density * fontScale;
            metrics.densityDpi = densityDpi;
        }
    }
}
