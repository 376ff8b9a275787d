/*
 * A BasePopupWindow subclass whose protected constructor passes a null Dialog.
 */
package com.brivolix.baselibary.widget;

import android.app.Dialog;

import razerdp.basepopup.BasePopupWindow;

public class NewPayBoard extends BasePopupWindow {
    protected NewPayBoard() {
        super((Dialog) null);
    }
}
