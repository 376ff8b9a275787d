package com.brivolix.baselibary.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Confirm dialogs: a title, a message, a positive button with the caller's action and a cancel
 * button that just closes.
 */
public class DialogUtils {

    public static Dialog showLoading(Context context) {
        return DialogUtils2.showLoading(context);
    }

    public static AlertDialog showConfirm(Context context, String title, String message, String positive,
                                          DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, listener)
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static AlertDialog showConfirmDialog(Context context, String title, String message, String positive,
                                                DialogInterface.OnClickListener listener) {
        return showConfirm(context, title, message, positive, listener);
    }

    public static AlertDialog showTipDialog(Context context, String title, String message, String positive,
                                            DialogInterface.OnClickListener listener) {
        return showConfirm(context, title, message, positive, listener);
    }
}
