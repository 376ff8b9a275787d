/*
 * Claims custom messages flagged as group invites and renders them with the EaseGroupInvite row
 * inside the generic EaseCustomViewHolder. Only the check on the message and the choice of row
 * view are specific to this delegate.
 */
package com.hyphenate.easeim.section.chat.delegates;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.section.chat.views.EaseGroupInvite;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.viewholder.EaseCustomViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatGroupInviteAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // A missing is_group_invite attribute falls back to false, so only custom messages that
        // set the flag to true are claimed; other types never match.
        return item.getType() == EMMessage.Type.CUSTOM
                && item.getBooleanAttribute("is_group_invite", false);
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener listener, EaseMessageListItemStyle itemStyle) {
        EaseChatRowViewHolder holder = new EaseCustomViewHolder(view, listener, itemStyle);
        return holder;
    }

    @Override
    public EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        // isSender is passed through so the row takes the sent or received layout.
        return new EaseGroupInvite(parent.getContext(), isSender);
    }
}
