package com.hyphenate.easeui.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;

/**
 * Holder of the rows of custom messages (gifts, red packets, cards ...).
 */
public class EaseCustomViewHolder extends EaseChatRowViewHolder {

    public EaseCustomViewHolder(@NonNull View itemView, MessageListItemClickListener itemClickListener,
                                EaseMessageListItemStyle itemStyle) {
        super(itemView, itemClickListener, itemStyle);
    }
}
