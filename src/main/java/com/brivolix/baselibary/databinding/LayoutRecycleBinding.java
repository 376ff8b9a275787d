/*
 * Holds final references to the seven views of one layout: a LayoutTop, a search EditText, a
 * SwipeRefreshLayout, a RecyclerView, a FrameLayout and two RelativeLayouts, one of which is the
 * root. The constructor assigns each field once from views that LayoutRecycleBindingImpl looks up.
 * Callers then reach the views through these fields.
 */
package com.brivolix.baselibary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRecycleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSearchAddress;
    @NonNull
    public final android.widget.FrameLayout fraNet;
    @NonNull
    public final com.brivolix.baselibary.ui.view.LayoutTop layoutTop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout rlContview;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * Each argument is assigned without checks, so the subclass must pass views in this parameter
     * order. The root RelativeLayout arrives as rootLayout and the inner one as rlContview.
     */
    public LayoutRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearchAddress
        , android.widget.FrameLayout fraNet
        , com.brivolix.baselibary.ui.view.LayoutTop layoutTop
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout rootLayout
        , android.widget.RelativeLayout rlContview
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchAddress = etSearchAddress;
        this.fraNet = fraNet;
        this.layoutTop = layoutTop;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.rlContview = rlContview;
        this.swipeRefresh = swipeRefresh;
    }
}
