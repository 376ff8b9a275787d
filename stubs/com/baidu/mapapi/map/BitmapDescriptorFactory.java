// Stands in for Baidu map's BitmapDescriptorFactory (com.baidu.mapapi.map, not served): makes
// marker pictures from views and drawable resources.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import com.baidu.mapapi.SDKInitializer;

public class BitmapDescriptorFactory {

    /** Draws the view at its wanted size. */
    public static BitmapDescriptor fromView(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(BitmapFactory.decodeResource(context().getResources(), resourceId));
    }

    /** Decodes the resource for the given screen density (dots per inch). */
    public static BitmapDescriptor fromResourceWithDpi(int resourceId, int dpi) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inTargetDensity = dpi;
        Bitmap bitmap = BitmapFactory.decodeResource(context().getResources(), resourceId, options);
        if (bitmap == null) {
            // Too small a density scales the picture to nothing.
            bitmap = BitmapFactory.decodeResource(context().getResources(), resourceId);
        }
        return new BitmapDescriptor(bitmap);
    }

    private static Context context() {
        Context context = SDKInitializer.getContext();
        if (context == null) {
            throw new IllegalStateException("SDKInitializer.setAgreePrivacy or initialize must run first");
        }
        return context;
    }
}
