/*
 * Picks out text messages that carry a conference-operation attribute and shows them with the
 * ChatRowLive row and the ChatLiveInviteViewHolder. Its three methods answer in turn whether a
 * message belongs here, which holder wraps the row, and which row view is built.
 */
package com.hyphenate.easeim.section.chat.delegates;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.section.chat.viewholder.ChatLiveInviteViewHolder;
import com.hyphenate.easeim.section.chat.views.ChatRowLive;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatLiveInviteAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // The default of "" means an absent em_conference_op and an empty one are both rejected;
        // any non-empty value, whatever it says, is accepted.
        return item.getType() == EMMessage.Type.TXT
                && !item.getStringAttribute("em_conference_op", "").equals("");
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener listener, EaseMessageListItemStyle itemStyle) {
        EaseChatRowViewHolder holder = new ChatLiveInviteViewHolder(view, listener, itemStyle);
        return holder;
    }

    @Override
    public EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        // isSender is passed through so the row takes the sent or received layout.
        return new ChatRowLive(parent.getContext(), isSender);
    }
}
