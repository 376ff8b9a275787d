package com.brivolix.baselibary.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Cover video of a list row: reports double taps, and applyState() redraws the row's state after
 * it was rebound.
 */
public class SampleCoverListVideo extends SampleCoverVideo {

    public interface TabClickListener {
        void onDoubleTap(MotionEvent e);
    }

    private GestureDetector gestureDetector;

    public SampleCoverListVideo(Context context) {
        super(context);
    }

    public SampleCoverListVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setTabClickLinster(TabClickListener listener) {
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                listener.onDoubleTap(e);
                return true;
            }
        });
        setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
    }

    public void applyState() {
        setStateAndUi(mCurrentState);
    }
}
