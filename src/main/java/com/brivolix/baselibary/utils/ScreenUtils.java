/*
 * Screen measurement helpers built on WindowManager display metrics and the framework
 * status_bar_height dimension. getContentHeight combines three of them: the full physical height
 * from getRealMetrics, minus the height reported for the app window area, minus the status bar.
 */
package com.brivolix.baselibary.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.brivolix.baselibary.base.BaseApplication;

import java.lang.reflect.Method;

public class ScreenUtils {
    //真实屏幕高度减去可用屏幕高度和状态栏高度
    public static int getContentHeight(Context activity) {

        // E.g. a real height of 2400, a usable height of 2260 and a 96 px status bar give 44; if
        // getRealScreenHeight fails it returns 0, and this result goes negative.
        return getRealScreenHeight(activity)-getScreenHeight(activity)-getStatusBarHeight(activity);

    }

    //获取屏幕可用高度
    public static int getScreenHeight(Context activity) {

        WindowManager wm = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // getMetrics reports the area available to apps, which can leave out system decorations
        // such as a navigation bar, unlike getRealMetrics.
        wm.getDefaultDisplay().getMetrics(dm);

        return dm.heightPixels;
    }

    //获取屏幕宽度
    public static int getScreenWidth(Context activity) {

        WindowManager wm = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        return dm.widthPixels;
    }

    //状态栏高度
    public static int getStatusBarHeight(Context context) {

        /**
         * 获取状态栏高度，取不到时返回0
         * */
        int statusBarHeight = 0;
        //获取status_bar_height资源的ID
        int resourceId = BaseApplication.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is missing, which leaves the height at 0; the
        // context argument is unused and resources come from BaseApplication.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = BaseApplication.getContext().getResources().getDimensionPixelSize(resourceId);
        }


        return statusBarHeight;
    }


    /*
     * 获得屏幕真实高度
     * */
    public static int getRealScreenHeight(Context activity) {


        int realHeight = 0;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        DisplayMetrics metrics = new DisplayMetrics();

        try {
            Class<?> c = Class.forName("android.view.Display");

            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);

            // getRealMetrics is called by reflection; any exception is printed and the method
            // returns 0.
            method.invoke(display, metrics);

            realHeight = metrics.heightPixels;

        } catch (Exception e) {

            e.printStackTrace();
        }

        return realHeight;
    }

    /*
     * 按 160dpi 为基准换算：数值乘以 160 再除以屏幕的 densityDpi
     * */
    public static int dpToPx(float dpValue, Context context) {

        //(影响因素:dpi)密度 ----》每英寸像素点-----对应的是低密度160的时候 基本上在1倍左右

        return (int) (dpValue * 160 / context.getResources().getDisplayMetrics().densityDpi + 0.5f);
    }

}
