/*
 * Tab title for a MagicIndicator navigator that keeps the parent's colour transition and also
 * scales the text. The scale moves linearly between minScale and 1 as the tab is entered or left.
 */
package com.brivolix.baselibary.widget.navigator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class JoinShopPagerTitleView extends ColorTransitionPagerTitleView {
    public float minScale=0.75f;

    public JoinShopPagerTitleView(Context context) {
        super(context);
    }


    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // For example, with minScale 0.75 and enterPercent 0.4, the scale is 0.75 + 0.25 × 0.4 =
        // 0.85, reaching 1.0 when fully entered.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirrors onEnter. With leavePercent 0.4, the scale is 1 − 0.25 × 0.4 = 0.9, reaching
        // minScale when fully left.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }


    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

}
