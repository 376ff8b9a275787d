/*
 * Renders a View into a Bitmap and saves it through ImageSaver. layoutAndMeasure gives a view that
 * is not yet laid out a size, captureViewBitmap draws a view at its current width and height, and
 * saveViewAsImage passes the capture to saveBitmapWithPermission.
 */
package com.brivolix.baselibary.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import app.constants.AppConstants;

/**
 * @Description: ViewCaptureUtils相关工具类:
 */
public class ViewCaptureUtils {

    public static void layoutAndMeasure(View targetView, int width, int height) {
        targetView.layout(0, 0, width, height);

        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        // The width is exact and the height is only a maximum, so the final layout uses the
        // measured size. Example: width 1080 and height 2000 for content 900 tall lays the view
        // out at 1080x900.
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);

        targetView.measure(measuredWidth, measuredHeight);

        int viewWidth = targetView.getMeasuredWidth();
        int viewHeight = targetView.getMeasuredHeight();

        targetView.layout(0, 0, viewWidth, viewHeight);
    }
    /**
     * View 转 Bitmap
     *
     * @param targetView 要转换的View对象
     * @return 包含指定 View 视图的 Bitmap 对象
     */
    public static Bitmap captureViewBitmap(View targetView) {
        int width = targetView.getWidth();
        int height = targetView.getHeight();
        // A width or height of 0 makes createBitmap throw IllegalArgumentException, so the view
        // must be laid out first, for example with layoutAndMeasure.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // 由 View 中的内容将 layout 进行赋值，故必须调用 layout 方法
        targetView.layout(0, 0, width, height);
        // 将 View 中的内容填入到 Bitmap
        targetView.draw(canvas);
        return bitmap;
    }

    public static void saveViewAsImage(View view, String name, ImageSaver.SaveCallback callback) {
        Log.e("ssh","a");
        Bitmap bitmap = captureViewBitmap(view);
        ImageSaver saver = ImageSaver.getInstance();
        // The file goes under AppConstants.saveDir. The caller's callback may be null and, when
        // present, gets the result after destroyDrawingCache.
        saver.saveBitmapWithPermission(bitmap, AppConstants.saveDir, name, new ImageSaver.SaveCallback() {
            @Override
            public void success(boolean flag, String path) {
                view.destroyDrawingCache();
                if (callback != null) {
                    callback.success(flag, path);

                }
            }
        });
    }
}
