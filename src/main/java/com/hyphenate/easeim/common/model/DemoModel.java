package com.hyphenate.easeim.common.model;

import com.hyphenate.easeim.common.utils.PreferenceManager;

/**
 * The chat settings the screens read and change, kept by PreferenceManager.
 */
public class DemoModel {

    public boolean getSettingMsgNotification() {
        return PreferenceManager.getInstance().getSettingMsgNotification();
    }

    public void setSettingMsgNotification(boolean on) {
        PreferenceManager.getInstance().setSettingMsgNotification(on);
    }

    public boolean getSettingMsgSound() {
        return PreferenceManager.getInstance().getSettingMsgSound();
    }

    public void setSettingMsgSound(boolean on) {
        PreferenceManager.getInstance().setSettingMsgSound(on);
    }

    public boolean getSettingMsgVibrate() {
        return PreferenceManager.getInstance().getSettingMsgVibrate();
    }

    public void setSettingMsgVibrate(boolean on) {
        PreferenceManager.getInstance().setSettingMsgVibrate(on);
    }

    /**
     * Whether a chat also loads its older messages from the server.
     */
    public boolean isMsgRoaming() {
        return PreferenceManager.getInstance().isMsgRoaming();
    }

    public boolean isShowMsgTyping() {
        return PreferenceManager.getInstance().isShowMsgTyping();
    }

    /**
     * The draft left in a chat, or "".
     */
    public String getUnSendMsg(String conversationId) {
        return PreferenceManager.getInstance().getUnSendMsg(conversationId);
    }
}
