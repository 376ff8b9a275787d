package com.brivolix.baselibary.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Image setters the generated bindings call.
 */
public class ViewBindingUtils {

    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void loadImage(ImageView view, String url, Drawable placeHolder, Drawable error) {
        ImageLoader.loadImageWithPlaceholder(view, url, placeHolder, error);
    }
}
