package com.hyphenate.easeim.section.conversation.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hyphenate.easeim.R;
import com.hyphenate.easeim.common.db.entity.MsgTypeManageEntity;
import com.hyphenate.easeui.adapter.EaseAdapterDelegate;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;

/**
 * The row of a kind of system message in the conversation list.
 */
public class SystemMessageDelegate extends EaseAdapterDelegate<Object, SystemMessageDelegate.ViewHolder> {

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof MsgTypeManageEntity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int subType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ease_item_row_chat_history, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends EaseBaseRecyclerViewAdapter.ViewHolder<Object> {
        private TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            name = findViewById(R.id.name);
        }

        @Override
        public void setData(Object item, int position) {
            name.setText("系统消息");
        }
    }
}
