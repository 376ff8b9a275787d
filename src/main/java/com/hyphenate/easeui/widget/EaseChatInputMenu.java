package com.hyphenate.easeui.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hyphenate.easeui.interfaces.EaseChatExtendMenuItemClickListener;
import com.hyphenate.easeui.widget.emojicon.EaseEmojiconMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat input: the primary menu, and under it either the extend menu (the items the screen
 * registers: picture, location, gift ...) or the emoticon panel.
 */
public class EaseChatInputMenu extends android.widget.LinearLayout implements EaseChatPrimaryMenu.EaseChatPrimaryMenuListener {
    private static final int EXTEND_COLUMNS = 4;

    private final EaseChatPrimaryMenu primaryMenu;
    private final GridLayout extendMenu;
    private final EaseEmojiconMenu emojiconMenu;
    private final List<ExtendItem> extendItems = new ArrayList<>();
    private ChatInputMenuListener listener;

    public EaseChatInputMenu(Context context) {
        this(context, null);
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        primaryMenu = new EaseChatPrimaryMenu(context);
        addView(primaryMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        extendMenu = new GridLayout(context);
        extendMenu.setColumnCount(EXTEND_COLUMNS);
        extendMenu.setVisibility(GONE);
        addView(extendMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        emojiconMenu = new EaseEmojiconMenu(context);
        emojiconMenu.setVisibility(GONE);
        addView(emojiconMenu, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (200 * getResources().getDisplayMetrics().density)));
        primaryMenu.setEaseChatPrimaryMenuListener(this);
        emojiconMenu.setEmojiconMenuListener(emojicon -> primaryMenu.onEmojiconInputEvent(emojicon.getEmojiText()));
    }

    /**
     * Builds the extend menu from the registered items.
     */
    public void init() {
        extendMenu.removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (ExtendItem item : extendItems) {
            TextView view = new TextView(getContext());
            view.setText(item.name);
            view.setGravity(Gravity.CENTER);
            view.setPadding(padding, padding, padding, padding);
            view.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getContext(), item.icon), null, null);
            view.setOnClickListener(v -> {
                if (item.listener != null) {
                    item.listener.onChatExtendMenuItemClick(item.id, v);
                }
            });
            extendMenu.addView(view);
        }
    }

    public void registerExtendMenuItem(int nameRes, int drawableRes, int itemId, EaseChatExtendMenuItemClickListener listener) {
        registerExtendMenuItem(getContext().getString(nameRes), drawableRes, itemId, listener);
    }

    public void registerExtendMenuItem(String name, int drawableRes, int itemId, EaseChatExtendMenuItemClickListener listener) {
        extendItems.add(new ExtendItem(name, drawableRes, itemId, listener));
    }

    public EaseChatPrimaryMenu getPrimaryMenu() {
        return primaryMenu;
    }

    public EaseEmojiconMenu getEmojiconMenu() {
        return emojiconMenu;
    }

    public void hideExtendMenuContainer() {
        post(() -> {
            extendMenu.setVisibility(GONE);
            emojiconMenu.setVisibility(GONE);
        });
    }

    public void insertText(String text) {
        if (text != null && !text.isEmpty()) {
            primaryMenu.onEmojiconInputEvent(text);
        }
    }

    public void setHint(String hint) {
        primaryMenu.setHint(hint);
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSendBtnClicked(String content) {
        if (listener != null) {
            listener.onSendMessage(content);
        }
    }

    @Override
    public void onToggleExtendClicked() {
        emojiconMenu.setVisibility(GONE);
        extendMenu.setVisibility(extendMenu.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    @Override
    public void onToggleEmojiconClicked() {
        extendMenu.setVisibility(GONE);
        emojiconMenu.setVisibility(emojiconMenu.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    @Override
    public void onEditTextClicked() {
        extendMenu.setVisibility(GONE);
        emojiconMenu.setVisibility(GONE);
    }

    @Override
    public void onTyping(CharSequence s, int start, int before, int count) {
        if (listener != null) {
            listener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (listener != null) {
            listener.afterTextChanged(s);
        }
    }

    /**
     * What the chat screen hears from its input.
     */
    public interface ChatInputMenuListener {
        void onSendMessage(String content);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }

    private static class ExtendItem {
        final String name;
        final int icon;
        final int id;
        final EaseChatExtendMenuItemClickListener listener;

        ExtendItem(String name, int icon, int id, EaseChatExtendMenuItemClickListener listener) {
            this.name = name;
            this.icon = icon;
            this.id = id;
            this.listener = listener;
        }
    }
}
