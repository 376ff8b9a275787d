package com.brivolix.baselibary.video;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Animators of the like and gift effects: a property of the view from one value to another,
 * with a duration and a start delay in ms.
 */
public class CustomLove {

    public static Animator propertyAnimator(View view, String property, float from, float to, long duration, long delay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, from, to);
        animator.setDuration(duration);
        animator.setStartDelay(delay);
        return animator;
    }

    public static Animator createScaleAnimator(View view, String property, float from, float to, long duration, long delay) {
        return propertyAnimator(view, property, from, to, duration, delay);
    }

    public static Animator alpha(View view, float from, float to, long duration, long delay) {
        return propertyAnimator(view, "alpha", from, to, duration, delay);
    }

    public static Animator alphaAnimator(View view, float from, float to, long duration, long delay) {
        return alpha(view, from, to, duration, delay);
    }

    public static Animator createAlphaAnimator(View view, float from, float to, long duration, long delay) {
        return alpha(view, from, to, duration, delay);
    }

    public static Animator translationX(View view, float from, float to, long duration, long delay) {
        return propertyAnimator(view, "translationX", from, to, duration, delay);
    }

    public static Animator translateAnimator(View view, float from, float to, long duration, long delay) {
        return propertyAnimator(view, "translationY", from, to, duration, delay);
    }

    /**
     * Scales both axes together.
     */
    public static Animator scale(View view, float from, float to, long duration, long delay) {
        android.animation.AnimatorSet set = new android.animation.AnimatorSet();
        set.playTogether(propertyAnimator(view, "scaleX", from, to, duration, delay),
                propertyAnimator(view, "scaleY", from, to, duration, delay));
        return set;
    }
}
