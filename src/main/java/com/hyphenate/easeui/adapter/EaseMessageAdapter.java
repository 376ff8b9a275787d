package com.hyphenate.easeui.adapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;

/**
 * The adapter of the chat message list; its message delegates share one click listener and style.
 */
public class EaseMessageAdapter extends EaseBaseDelegateAdapter<EMMessage> {
    private MessageListItemClickListener itemClickListener;
    private EaseMessageListItemStyle itemStyle;

    @Override
    public EaseBaseDelegateAdapter<EMMessage> addDelegate(EaseAdapterDelegate delegate) {
        if (delegate instanceof EaseMessageAdapterDelegate) {
            ((EaseMessageAdapterDelegate<?, ?>) delegate).setListItemClickListener(itemClickListener);
            ((EaseMessageAdapterDelegate<?, ?>) delegate).setItemStyle(itemStyle);
        }
        return super.addDelegate(delegate);
    }

    public void setListItemClickListener(MessageListItemClickListener listener) {
        this.itemClickListener = listener;
        for (EaseAdapterDelegate<EMMessage, ?> delegate : delegates) {
            if (delegate instanceof EaseMessageAdapterDelegate) {
                ((EaseMessageAdapterDelegate<?, ?>) delegate).setListItemClickListener(listener);
            }
        }
    }

    public void setItemStyle(EaseMessageListItemStyle itemStyle) {
        this.itemStyle = itemStyle;
        for (EaseAdapterDelegate<EMMessage, ?> delegate : delegates) {
            if (delegate instanceof EaseMessageAdapterDelegate) {
                ((EaseMessageAdapterDelegate<?, ?>) delegate).setItemStyle(itemStyle);
            }
        }
    }
}
