package com.hyphenate.easeui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.EaseSmileUtils;

/**
 * The input row of the chat: extend-menu button, text box, emoticon button and send button.
 */
public class EaseChatPrimaryMenu extends LinearLayout {
    private final ImageView extendButton;
    private final EditText editText;
    private final ImageView faceButton;
    private final Button sendButton;
    private EaseChatPrimaryMenuListener listener;

    public EaseChatPrimaryMenu(Context context) {
        this(context, null);
    }

    public EaseChatPrimaryMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        LayoutInflater.from(context).inflate(R.layout.ease_widget_chat_primary_menu, this);
        extendButton = findViewById(R.id.btn_more);
        editText = findViewById(R.id.et_sendmessage);
        faceButton = findViewById(R.id.iv_face);
        sendButton = findViewById(R.id.btn_send);

        extendButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onToggleExtendClicked();
            }
        });
        faceButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onToggleEmojiconClicked();
            }
        });
        editText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEditTextClicked();
            }
        });
        sendButton.setOnClickListener(v -> {
            String content = editText.getText().toString();
            if (listener != null && !TextUtils.isEmpty(content)) {
                editText.setText("");
                listener.onSendBtnClicked(content);
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // the send button takes the place of the emoticon button while there is text
                sendButton.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
                if (listener != null) {
                    listener.onTyping(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.afterTextChanged(s);
                }
            }
        });
    }

    public void setEaseChatPrimaryMenuListener(EaseChatPrimaryMenuListener listener) {
        this.listener = listener;
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * The voice-room style: text and send only, no extend menu.
     */
    public void setPhonicesType(boolean phonices) {
        extendButton.setVisibility(phonices ? GONE : VISIBLE);
    }

    /**
     * Puts an emoticon's text (or any text) at the cursor.
     */
    public void onEmojiconInputEvent(CharSequence emojiContent) {
        int start = Math.max(editText.getSelectionStart(), 0);
        editText.getText().insert(start, EaseSmileUtils.getSmiledText(getContext(), emojiContent));
    }

    /**
     * Deletes the character (or emoticon) before the cursor.
     */
    public void onEmojiconDeleteEvent() {
        Editable text = editText.getText();
        int end = editText.getSelectionStart();
        if (end > 0) {
            int start = end - Character.charCount(Character.codePointBefore(text, end));
            for (ImageSpan span : text.getSpans(end - 1, end, ImageSpan.class)) {
                if (text.getSpanEnd(span) == end) {
                    start = Math.min(start, text.getSpanStart(span));
                }
            }
            text.delete(start, end);
        }
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public interface EaseChatPrimaryMenuListener {
        void onSendBtnClicked(String content);

        void onToggleExtendClicked();

        void onToggleEmojiconClicked();

        void onEditTextClicked();

        void onTyping(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }
}
