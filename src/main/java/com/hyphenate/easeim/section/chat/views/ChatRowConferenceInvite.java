/*
 * Shows a conference-invite text message in a chat row, picking the sent or received layout by
 * direction and moving the text after its first hyphen onto a new line.
 */
package com.hyphenate.easeim.section.chat.views;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class ChatRowConferenceInvite extends EaseChatRow {

    private TextView contentView;

    public ChatRowConferenceInvite(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onFindViewById() {
        contentView = findViewById(R.id.tv_chatcontent);
    }

    @Override
    public void onInflateView() {
        inflater.inflate(isSender ? R.layout.demo_row_sent_conference_invite : R.layout.demo_row_received_conference_invite, this);        
    }

    @Override
    public void onSetUpView() {
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        String content = txtBody.getMessage();
        if (!TextUtils.isEmpty(content)) {
            // Only the first hyphen counts: "Room-123-abc" becomes "Room-", a line break, then
            // "123-abc". Empty or null text skips this step and is set as it is.
            if (content.contains("-")) {
                content = content.substring(0, content.indexOf("-") + 1) + "\n" + content.substring(content.indexOf("-") + 1);
            }
        }
        contentView.setText(content);
    }
}
