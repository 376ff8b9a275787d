package com.hyphenate.easeim.section.login;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.easeim.DemoHelper;

/**
 * Ends the chat session when the account was logged out by the server (e.g. a login on another
 * device), telling the user why.
 */
public class LoginOutUtil {
    private final Activity activity;

    public LoginOutUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param reason why the account was logged out, shown when not empty
     */
    public void loginOut(String reason) {
        DemoHelper.getInstance().logout(false, null);
        if (!TextUtils.isEmpty(reason) && activity != null && !activity.isFinishing()) {
            ToastUtils.showLong(reason);
        }
    }
}
