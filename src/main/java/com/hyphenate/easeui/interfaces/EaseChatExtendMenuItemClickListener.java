package com.hyphenate.easeui.interfaces;

import android.view.View;

/**
 * A click on an item of the extend menu (picture, location, gift, ...) under the chat input.
 */
public interface EaseChatExtendMenuItemClickListener {
    void onChatExtendMenuItemClick(int itemId, View view);
}
