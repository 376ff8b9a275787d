/*
 * Shows a video-call text message in a chat row, picking the sent or received call layout by
 * direction and putting the body text in the content view.
 */
package com.hyphenate.easeim.section.chat.views;

import android.content.Context;
import android.widget.TextView;

import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatRowVideoCall extends EaseChatRow {

    private TextView contentView;

    public ChatRowVideoCall(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onFindViewById() {
        contentView = findViewById(R.id.tv_chatcontent);
    }

    @Override
    public void onInflateView() {
        inflater.inflate(isSender ? com.hyphenate.easeim.R.layout.ease_row_sent_video_call : com.hyphenate.easeim.R.layout.ease_row_received_video_call, this);       
    }

    @Override
    public void onSetUpView() {
        // The cast assumes a text body. A message with any other body type throws
        // ClassCastException here.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        contentView.setText(txtBody.getMessage());
    }
}
