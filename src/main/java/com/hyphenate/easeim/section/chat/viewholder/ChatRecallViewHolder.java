package com.hyphenate.easeim.section.chat.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

/**
 * Holder of the row of a recalled message notice.
 */
public class ChatRecallViewHolder extends EaseChatRowViewHolder {

    public ChatRecallViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener,
            EaseMessageListItemStyle itemStyle) {
        super(itemView, itemClickListener, itemStyle);
    }
}
