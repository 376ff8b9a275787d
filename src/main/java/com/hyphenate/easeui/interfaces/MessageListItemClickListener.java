package com.hyphenate.easeui.interfaces;

import android.view.View;

import com.hyphenate.chat.EMMessage;

/**
 * Clicks and send-state changes of the rows in a chat message list.
 */
public interface MessageListItemClickListener {
    /**
     * @return true when the click was handled
     */
    boolean onBubbleClick(EMMessage message);

    void onBubbleLongClick(View v, EMMessage message);

    /**
     * A click on a button inside a custom row (e.g. claim a guard gift).
     */
    void onBubbleViewClick(View view, EMMessage message);

    void onUserAvatarClick(String username);

    boolean onResendClick(EMMessage message);

    void onMessageSuccess(EMMessage message);

    void onMessageError(EMMessage message, int code, String error);
}
