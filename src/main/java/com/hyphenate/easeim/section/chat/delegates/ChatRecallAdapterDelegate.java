/*
 * Picks out text messages flagged as recalled and shows them with the ChatRowRecall row and the
 * ChatRecallViewHolder. Its three methods answer in turn whether a message belongs here, which
 * holder wraps the row, and which row view is built.
 */
package com.hyphenate.easeim.section.chat.delegates;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.section.chat.viewholder.ChatRecallViewHolder;
import com.hyphenate.easeim.section.chat.views.ChatRowRecall;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatRecallAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // A missing message_recall attribute falls back to false, so ordinary text messages are
        // not claimed; a flagged CUSTOM message is not claimed either.
        return item.getType() == EMMessage.Type.TXT
                && item.getBooleanAttribute("message_recall", false);
    }

    @Override
    public EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener listener, EaseMessageListItemStyle itemStyle) {
        EaseChatRowViewHolder holder = new ChatRecallViewHolder(view, listener, itemStyle);
        return holder;
    }

    @Override
    public EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        // isSender is passed through so the row takes the sent or received layout.
        return new ChatRowRecall(parent.getContext(), isSender);
    }
}
