/*
 * Claims custom messages flagged as shared dynamic content and renders them with the
 * EaseChatRowDyna row inside the generic EaseCustomViewHolder. Only the check on the message and
 * the choice of row view are specific to this delegate.
 */
package com.hyphenate.easeim.section.chat.delegates;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.section.chat.views.EaseChatRowDyna;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.viewholder.EaseCustomViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatDynaAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // A missing is_share_dynamic attribute falls back to false, so unflagged custom messages
        // and all text messages are left to other delegates.
        return item.getType() == EMMessage.Type.CUSTOM
                && item.getBooleanAttribute("is_share_dynamic", false);
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener listener, EaseMessageListItemStyle itemStyle) {
        EaseChatRowViewHolder holder = new EaseCustomViewHolder(view, listener, itemStyle);
        return holder;
    }

    @Override
    public EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        // isSender is passed through so the row takes the sent or received layout.
        return new EaseChatRowDyna(parent.getContext(), isSender);
    }
}
