/*
 * Claims custom messages flagged as product messages and renders them with the EaseChatProduct row
 * inside the generic EaseCustomViewHolder. Only the check on the message and the choice of row
 * view are specific to this delegate.
 */
package com.hyphenate.easeim.section.chat.delegates;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.section.chat.views.EaseChatProduct;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.viewholder.EaseCustomViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatProductAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // A missing is_product_msg attribute falls back to false, so only custom messages that set
        // the flag to true are claimed; other types never match.
        return item.getType() == EMMessage.Type.CUSTOM
                && item.getBooleanAttribute("is_product_msg", false);
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener listener, EaseMessageListItemStyle itemStyle) {
        EaseChatRowViewHolder holder = new EaseCustomViewHolder(view, listener, itemStyle);
        return holder;
    }

    @Override
    public EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        // isSender is passed through so the row takes the sent or received layout.
        return new EaseChatProduct(parent.getContext(), isSender);
    }
}
