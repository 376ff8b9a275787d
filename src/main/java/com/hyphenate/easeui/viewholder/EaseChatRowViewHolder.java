package com.hyphenate.easeui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Holds one EaseChatRow of the chat message list and fills it for each message.
 */
public class EaseChatRowViewHolder extends EaseBaseRecyclerViewAdapter.ViewHolder<EMMessage> {
    private final MessageListItemClickListener mItemClickListener;
    private final EaseMessageListItemStyle mItemStyle;

    public EaseChatRowViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener,
                                 EaseMessageListItemStyle itemStyle) {
        super(itemView);
        this.mItemClickListener = itemClickListener;
        this.mItemStyle = itemStyle;
    }

    public EaseChatRow getChatRow() {
        return (EaseChatRow) itemView;
    }

    @Override
    public void setData(EMMessage item, int position) {
        EMMessage previous = null;
        RecyclerView.Adapter<?> adapter = getBindingAdapter();
        if (position > 0 && adapter instanceof EaseBaseRecyclerViewAdapter) {
            Object item0 = ((EaseBaseRecyclerViewAdapter<?>) adapter).getItem(position - 1);
            if (item0 instanceof EMMessage) {
                previous = (EMMessage) item0;
            }
        }
        getChatRow().setUpView(item, position, previous, mItemClickListener, mItemStyle);
    }
}
