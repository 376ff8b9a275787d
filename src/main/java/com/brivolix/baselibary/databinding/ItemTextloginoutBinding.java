/*
 * Holds final references to two views of one layout, a ConstraintLayout root and a
 * QMUIRoundButton, assigned once by the constructor.
 */
package com.brivolix.baselibary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextloginoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnBack;
    /**
     * Stores the views exactly as passed. ItemTextloginoutBindingImpl supplies the root from slot
     * 0 and the button from slot 1 of its bindings array.
     */
    public ItemTextloginoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.btnBack = btnBack;
    }
}
