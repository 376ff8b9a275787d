/*
 * Exposes a popup layout's views as non-null final fields that are set once in the constructor.
 * These are an amount container with its text, an image, a page indicator with its pager, a title
 * text, a commit button and a selection button.
 */
package com.brivolix.baselibary.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.widget.rountview.RoundConstraintLayout;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class PopInitgiftgroupBinding extends ViewDataBinding {
    @NonNull
    public final RoundConstraintLayout moneySizeLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RoundTextView commitButton;
    @NonNull
    public final TextView moneySizeText;
    @NonNull
    public final QMUIRoundButton selNameButton;

    /**
     * Receives views already cast by PopInitgiftgroupBindingImpl, whose slot indices decide which
     * view lands in which field. _localFieldCount passes unchanged to ViewDataBinding.
     */
    public PopInitgiftgroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundConstraintLayout moneySizeLayout, ImageView imageView, MagicIndicator indicator,
        ViewPager pager, TextView titleText, RoundTextView commitButton, TextView moneySizeText,
        QMUIRoundButton selNameButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moneySizeLayout = moneySizeLayout;
        this.imageView = imageView;
        this.indicator = indicator;
        this.pager = pager;
        this.titleText = titleText;
        this.commitButton = commitButton;
        this.moneySizeText = moneySizeText;
        this.selNameButton = selNameButton;
    }
}
