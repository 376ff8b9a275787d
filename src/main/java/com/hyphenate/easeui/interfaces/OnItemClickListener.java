package com.hyphenate.easeui.interfaces;

import android.view.View;

/**
 * A click on a row of a list.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
