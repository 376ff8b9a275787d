/*
 * Picks out text messages that carry a conference id and shows them with the conference-invite row
 * view and view holder. Its three methods answer in turn whether a message belongs here, which
 * holder wraps the row, and which row view is built.
 */
package com.hyphenate.easeim.section.chat.delegates;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.section.chat.viewholder.ChatConferenceInviteViewHolder;
import com.hyphenate.easeim.section.chat.views.ChatRowConferenceInvite;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatConferenceInviteAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // The default of "" makes a missing conferenceId attribute count the same as an empty one,
        // so neither is claimed; a CUSTOM message never matches, whatever its attributes.
        return item.getType() == EMMessage.Type.TXT
                && !item.getStringAttribute("conferenceId", "").equals("");
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener listener, EaseMessageListItemStyle itemStyle) {
        EaseChatRowViewHolder holder = new ChatConferenceInviteViewHolder(view, listener, itemStyle);
        return holder;
    }

    @Override
    public EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        // The row is built for the sender side or the receiver side, depending on isSender.
        return new ChatRowConferenceInvite(parent.getContext(), isSender);
    }
}
