package com.hyphenate.easeui.interfaces;

import android.view.View;

/**
 * A long click on a row of a list.
 */
public interface OnItemLongClickListener {
    boolean onItemLongClick(View view, int position);
}
