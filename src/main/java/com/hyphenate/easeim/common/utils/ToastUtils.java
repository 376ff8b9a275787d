package com.hyphenate.easeim.common.utils;

/**
 * Short toasts of the chat screens.
 */
public class ToastUtils {

    public static void showToast(String message) {
        com.blankj.utilcode.util.ToastUtils.showShort(message);
    }

    public static void showToast(int messageId) {
        com.blankj.utilcode.util.ToastUtils.showShort(messageId);
    }
}
