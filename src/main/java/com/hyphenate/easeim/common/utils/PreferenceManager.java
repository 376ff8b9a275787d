package com.hyphenate.easeim.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chat settings kept on the device: auto login, the notification switches and the drafts of
 * unsent messages.
 */
public class PreferenceManager {
    private static final String PREFERENCE_NAME = "saveInfo";
    private static final String KEY_AUTO_LOGIN = "shared_key_auto_login";
    private static final String KEY_SETTING_NOTIFICATION = "shared_key_setting_notification";
    private static final String KEY_SETTING_SOUND = "shared_key_setting_sound";
    private static final String KEY_SETTING_VIBRATE = "shared_key_setting_vibrate";
    private static final String KEY_MSG_ROAMING = "shared_key_msg_roaming";
    private static final String KEY_SHOW_MSG_TYPING = "shared_key_show_msg_typing";
    // + conversation id: the draft left in that chat
    private static final String KEY_UNSEND_MSG = "shared_key_unsend_msg_";

    private static PreferenceManager instance;
    private final SharedPreferences preferences;

    private PreferenceManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new PreferenceManager(context.getApplicationContext());
        }
    }

    /**
     * Null until init has run.
     */
    public static PreferenceManager getInstance() {
        return instance;
    }

    public void setAutoLogin(boolean autoLogin) {
        preferences.edit().putBoolean(KEY_AUTO_LOGIN, autoLogin).apply();
    }

    public boolean getAutoLogin() {
        return preferences.getBoolean(KEY_AUTO_LOGIN, false);
    }

    public void setSettingMsgNotification(boolean on) {
        preferences.edit().putBoolean(KEY_SETTING_NOTIFICATION, on).apply();
    }

    public boolean getSettingMsgNotification() {
        return preferences.getBoolean(KEY_SETTING_NOTIFICATION, true);
    }

    public void setSettingMsgSound(boolean on) {
        preferences.edit().putBoolean(KEY_SETTING_SOUND, on).apply();
    }

    public boolean getSettingMsgSound() {
        return preferences.getBoolean(KEY_SETTING_SOUND, true);
    }

    public void setSettingMsgVibrate(boolean on) {
        preferences.edit().putBoolean(KEY_SETTING_VIBRATE, on).apply();
    }

    public boolean getSettingMsgVibrate() {
        return preferences.getBoolean(KEY_SETTING_VIBRATE, true);
    }

    public boolean isMsgRoaming() {
        return preferences.getBoolean(KEY_MSG_ROAMING, false);
    }

    public boolean isShowMsgTyping() {
        return preferences.getBoolean(KEY_SHOW_MSG_TYPING, false);
    }

    public String getUnSendMsg(String conversationId) {
        return preferences.getString(KEY_UNSEND_MSG + conversationId, "");
    }
}
