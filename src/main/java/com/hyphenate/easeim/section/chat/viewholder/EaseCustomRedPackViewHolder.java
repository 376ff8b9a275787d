package com.hyphenate.easeim.section.chat.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

/**
 * Holder of the row of a red packet.
 */
public class EaseCustomRedPackViewHolder extends EaseChatRowViewHolder {

    public EaseCustomRedPackViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener,
            EaseMessageListItemStyle itemStyle) {
        super(itemView, itemClickListener, itemStyle);
    }
}
