package com.hyphenate.easeui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the items of one kind in an EaseBaseDelegateAdapter.
 */
public abstract class EaseAdapterDelegate<T, VH extends RecyclerView.ViewHolder> {
    // the adapter this delegate was added to
    protected EaseBaseDelegateAdapter<T> adapter;

    void setAdapter(EaseBaseDelegateAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public abstract boolean isForViewType(T item, int position);

    /**
     * For a kind drawn in two ways (e.g. sent and received): 0 or 1. 0 by default.
     */
    public int getSubType(T item) {
        return 0;
    }

    public abstract VH onCreateViewHolder(ViewGroup parent, int subType);

    @SuppressWarnings("unchecked")
    public void onBindViewHolder(VH holder, int position, T item) {
        if (holder instanceof EaseBaseRecyclerViewAdapter.ViewHolder) {
            ((EaseBaseRecyclerViewAdapter.ViewHolder<T>) holder).setData(item, position);
        }
    }
}
