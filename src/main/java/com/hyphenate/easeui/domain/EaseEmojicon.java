package com.hyphenate.easeui.domain;

/**
 * One emoticon: its drawable and the text that stands for it in a message (e.g. "[调皮]").
 */
public class EaseEmojicon {
    private int icon;
    private String emojiText;
    private Type type;

    public EaseEmojicon(int icon, String emojiText, Type type) {
        this.icon = icon;
        this.emojiText = emojiText;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public String getEmojiText() {
        return emojiText;
    }

    public Type getType() {
        return type;
    }

    public enum Type {
        // a small emoticon put into the text
        NORMAL,
        // a big expression sent on its own
        BIG_EXPRESSION
    }
}
