/*
 * Holds final references to the eight views of one layout: two CheckBoxes, two LinearLayouts, a
 * close ImageView, two TextViews and a RoundTextView. The constructor assigns each field once from
 * views that PopGopayBindingImpl casts out of its bindings array. The class declares no bindable
 * variable, so it only gives access to views.
 */
package com.brivolix.baselibary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopGopayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox ckChooseAli;
    @NonNull
    public final android.widget.CheckBox ckChooseWechat;
    @NonNull
    public final android.widget.ImageView imgClose;
    @NonNull
    public final android.widget.LinearLayout llAli;
    @NonNull
    public final android.widget.LinearLayout llWei;
    @NonNull
    public final android.widget.TextView tvMoneySize;
    @NonNull
    public final android.widget.TextView tvHutiTitle;
    @NonNull
    public final com.brivolix.baselibary.widget.rountview.RoundTextView tvSubmit;
    /**
     * Assigns each view unchanged, so which view ends up in which field depends entirely on the
     * argument order chosen by the subclass.
     */
    public PopGopayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox ckChooseAli
        , android.widget.CheckBox ckChooseWechat
        , android.widget.ImageView imgClose
        , android.widget.LinearLayout llAli
        , android.widget.LinearLayout llWei
        , android.widget.TextView tvMoneySize
        , android.widget.TextView tvHutiTitle
        , com.brivolix.baselibary.widget.rountview.RoundTextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ckChooseAli = ckChooseAli;
        this.ckChooseWechat = ckChooseWechat;
        this.imgClose = imgClose;
        this.llAli = llAli;
        this.llWei = llWei;
        this.tvMoneySize = tvMoneySize;
        this.tvHutiTitle = tvHutiTitle;
        this.tvSubmit = tvSubmit;
    }
}
