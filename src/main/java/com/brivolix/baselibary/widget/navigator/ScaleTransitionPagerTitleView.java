/*
 * Tab title for a MagicIndicator navigator that keeps the parent's colour transition and scales
 * the text between minScale and 1 as the tab is entered or left. It can also swap the background
 * to a selected or normal drawable resource.
 */
package com.brivolix.baselibary.widget.navigator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    public float minScale = 0.75f;

    /**
     * Holds a drawable resource id, and 0 means unset. The same applies to selbackGroup.
     */
    public int norbackGroup;//背景颜色

    public int selbackGroup;//背景颜色

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Uses the same linear scale as the enter formula: with minScale 0.75 and enterPercent
        // 0.4, the scale is 0.85.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
        // The background is set on any onEnter call, whatever the percent, so it switches at once
        // instead of blending. A value of 0 leaves the current background untouched.
        if (selbackGroup != 0) {
            setBackgroundResource(selbackGroup);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);

        // With leavePercent 0.4 the scale above is 0.9. The normal background likewise replaces
        // the selected one on the first onLeave call.
        if (norbackGroup != 0) {
            setBackgroundResource(norbackGroup);
        }
    }


    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setNorbackGroup(int id) {
        this.norbackGroup = id;
    }

    public void setSelbackGroup(int id) {
        this.selbackGroup = id;
    }

}
