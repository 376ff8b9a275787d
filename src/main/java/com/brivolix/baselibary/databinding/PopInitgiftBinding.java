/*
 * Holds non-null typed references to a popup's back image, page indicator, commit button, amount
 * button and view pager. The subclass PopInitgiftBindingImpl supplies these from its mapped slot
 * array.
 */
package com.brivolix.baselibary.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class PopInitgiftBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final RoundTextView commitButton;
    @NonNull
    public final QMUIRoundButton moneySizeButton;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores each view once. _localFieldCount goes straight to ViewDataBinding as the number of
     * observed fields.
     */
    public PopInitgiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgBack, MagicIndicator indicator, RoundTextView commitButton,
        QMUIRoundButton moneySizeButton, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.indicator = indicator;
        this.commitButton = commitButton;
        this.moneySizeButton = moneySizeButton;
        this.viewPager = viewPager;
    }
}
