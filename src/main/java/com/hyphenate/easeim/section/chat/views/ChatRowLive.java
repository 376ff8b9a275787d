/*
 * Shows a text message body unchanged in a chat row, with one layout for both sent and received
 * messages.
 */
package com.hyphenate.easeim.section.chat.views;

import android.content.Context;
import android.widget.TextView;

import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatRowLive extends EaseChatRow {

    private TextView contentView;

    public ChatRowLive(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onFindViewById() {
        contentView = findViewById(R.id.tv_chatcontent);
    }

    @Override
    public void onInflateView() {
        // The layout does not depend on isSender, and onFindViewById expects it to hold the
        // tv_chatcontent view.
        inflater.inflate(R.layout.demo_row_sent_conference_invite, this);
    }

    @Override
    public void onSetUpView() {
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        contentView.setText(txtBody.getMessage());
    }
}
