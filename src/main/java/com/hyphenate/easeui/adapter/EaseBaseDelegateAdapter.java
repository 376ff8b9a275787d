package com.hyphenate.easeui.adapter;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are drawn by the first added delegate that takes the item.
 */
public abstract class EaseBaseDelegateAdapter<T> extends EaseBaseRecyclerViewAdapter<T> {
    protected final List<EaseAdapterDelegate<T, ?>> delegates = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public EaseBaseDelegateAdapter<T> addDelegate(EaseAdapterDelegate delegate) {
        delegate.setAdapter(this);
        delegates.add(delegate);
        notifyDataSetChanged();
        return this;
    }

    /**
     * Twice the delegate's index, plus its sub-type.
     */
    @Override
    public int getItemViewType(int position) {
        T item = getItem(position);
        for (int i = 0; i < delegates.size(); i++) {
            EaseAdapterDelegate<T, ?> delegate = delegates.get(i);
            if (delegate.isForViewType(item, position)) {
                return i * 2 + delegate.getSubType(item);
            }
        }
        throw new IllegalStateException("no delegate for the item at " + position);
    }

    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return (ViewHolder) delegates.get(viewType / 2).onCreateViewHolder(parent, viewType % 2);
    }
}
