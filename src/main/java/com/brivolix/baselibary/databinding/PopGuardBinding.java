/*
 * Declares the views of one layout and one bindable variable: a ConstraintLayout root, an
 * ImageView, three QMUIRoundButtons and three TextViews, plus mGuard of type GuardBean. Subclasses
 * fill the final view fields through the constructor and must implement setGuard. mGuard is public
 * and not final, so a setter can replace it after construction.
 */
package com.brivolix.baselibary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopGuardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnLeft;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnRight;
    @NonNull
    public final android.widget.TextView tvHint;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnConfirm;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvExtra;
    @Bindable
    public com.brivolix.baselibary.bean.GuardBean mGuard;

    /**
     * Stores the eight views as passed, without checks. The parameter order is the contract a
     * subclass must follow when casting its bindings array.
     */
    public PopGuardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView ivIcon
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnLeft
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnRight
        , android.widget.TextView tvHint
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnConfirm
        , android.widget.TextView tvDesc
        , android.widget.TextView tvExtra
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivIcon = ivIcon;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.tvHint = tvHint;
        this.btnConfirm = btnConfirm;
        this.tvDesc = tvDesc;
        this.tvExtra = tvExtra;
    }
    public abstract void setGuard(@Nullable com.brivolix.baselibary.bean.GuardBean Guard);
}
