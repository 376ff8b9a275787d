package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.widget.TextView;

import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.easeui.R;

/**
 * Row of a place message: its address.
 */
public class EaseChatRowLocation extends EaseChatRow {
    private TextView locationView;

    public EaseChatRowLocation(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(isSender ? R.layout.ease_row_sent_location : R.layout.ease_row_received_location, this);
    }

    @Override
    protected void onFindViewById() {
        locationView = findViewById(R.id.tv_location);
    }

    @Override
    protected void onSetUpView() {
        locationView.setText(((EMLocationMessageBody) message.getBody()).getAddress());
    }
}
