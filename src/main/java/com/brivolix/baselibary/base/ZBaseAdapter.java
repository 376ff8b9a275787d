/*
 * Generic BaseQuickAdapter that hands each item's binding to a pluggable ItemConverter and tries
 * to attach a data binding to every new view holder.
 */
package com.brivolix.baselibary.base;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ZBaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {
    public ItemConverter converter;

    public void setConverter(ItemConverter<T> converter) {
        this.converter = converter;
    }

    /**
     * Raw-typed twin of setConverter; both write the same field, so the last call wins.
     */
    public void setConvertCallback(ItemConverter converter) {
        this.converter = converter;
    }

    public ZBaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, T o) {
        if (converter != null)
            converter.conver(holder, o);
    }

    @Override
    public void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        try {
            // If binding throws, the error is printed and the base hook runs instead; on success
            // the base hook is skipped.
            DataBindingUtil.bind(viewHolder.itemView);
        } catch (Exception e) {
            e.printStackTrace();
            super.onItemViewHolderCreated(viewHolder, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // Empty payloads mean a full rebind; otherwise the first payload is cast to String, so any
        // other payload type throws ClassCastException.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // 局部刷新时 payload 为字符串标记
            String data = (String) payloads.get(0);
        }
    }


    public interface ItemConverter<T> {
        void conver(BaseViewHolder holder, T item);
    }
}
