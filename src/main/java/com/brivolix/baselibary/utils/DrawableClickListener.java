package com.brivolix.baselibary.utils;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Reports taps on the left and right compound drawables of a text view.
 */
public class DrawableClickListener implements View.OnTouchListener {

    public interface OnDrawableClickListener {
        void onLeft(View view, Drawable left);

        void onRight(View view, Drawable right);
    }

    private final OnDrawableClickListener listener;

    @SuppressLint("ClickableViewAccessibility")
    public DrawableClickListener(TextView view, OnDrawableClickListener listener) {
        this.listener = listener;
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || !(v instanceof TextView)) {
            return false;
        }
        Drawable[] drawables = ((TextView) v).getCompoundDrawables();
        Drawable left = drawables[0];
        Drawable right = drawables[2];
        if (left != null && event.getX() <= v.getPaddingLeft() + left.getBounds().width()) {
            listener.onLeft(v, left);
            return true;
        }
        if (right != null && event.getX() >= v.getWidth() - v.getPaddingRight() - right.getBounds().width()) {
            listener.onRight(v, right);
            return true;
        }
        return false;
    }
}
