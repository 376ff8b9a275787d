package com.hyphenate.easeui.delegate;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.adapter.EaseAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Draws one kind of message in the chat message list, with a sent and a received row.
 */
public abstract class EaseMessageAdapterDelegate<T, VH extends EaseChatRowViewHolder> extends EaseAdapterDelegate<T, VH> {
    private MessageListItemClickListener mItemClickListener;
    private EaseMessageListItemStyle mItemStyle;

    public void setListItemClickListener(MessageListItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setItemStyle(EaseMessageListItemStyle itemStyle) {
        this.mItemStyle = itemStyle;
    }

    /**
     * 1 for a sent message, 0 for a received one.
     */
    @Override
    public int getSubType(T item) {
        return ((EMMessage) item).direct() == EMMessage.Direct.SEND ? 1 : 0;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int subType) {
        EaseChatRow chatRow = getEaseChatRow(parent, subType == 1);
        return createViewHolder(chatRow, mItemClickListener, mItemStyle);
    }

    public abstract EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender);

    public abstract VH createViewHolder(View view, MessageListItemClickListener itemClickListener, EaseMessageListItemStyle itemStyle);
}
