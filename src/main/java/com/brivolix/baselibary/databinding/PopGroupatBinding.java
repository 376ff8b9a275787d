/*
 * Holds final references to a title TextView, a ClearableEditTextWithIcon and a RecyclerView from
 * one layout, assigned once by the constructor.
 */
package com.brivolix.baselibary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopGroupatBinding extends ViewDataBinding {
    @NonNull
    public final com.brivolix.baselibary.widget.ClearableEditTextWithIcon edSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * The subclass passes slot 2 as edSearch, slot 3 as recyclerView and slot 1 as tvTitle. This
     * parameter order decides which cast view lands in which field.
     */
    public PopGroupatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brivolix.baselibary.widget.ClearableEditTextWithIcon edSearch
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edSearch = edSearch;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }
}
