package com.hyphenate.easeui.model.styles;

/**
 * How the rows of a chat message list are drawn.
 */
public class EaseMessageListItemStyle {
    private boolean showUserNick;
    private boolean showAvatar = true;

    public boolean isShowUserNick() {
        return showUserNick;
    }

    public void setShowUserNick(boolean showUserNick) {
        this.showUserNick = showUserNick;
    }

    public boolean isShowAvatar() {
        return showAvatar;
    }

    public void setShowAvatar(boolean showAvatar) {
        this.showAvatar = showAvatar;
    }
}
