package com.brivolix.baselibary.utils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.TextView;

import com.brivolix.baselibary.R;

/**
 * Confirm dialogs: a title, a message, a positive button with the caller's action and a cancel
 * button that just closes.
 * A single loading dialog is held statically, and showing a new one dismisses the previous one.
 */
@SuppressLint("CheckResult")
public class DialogUtils {

    //================================ 加载框  =======================================
    public static Dialog dialog;


    /**
     * 显示加载中
     */
    public static Dialog showLoading(Context context) {
        // With a null message the layout's own text stays.
        return showLoadingWithMessage(context, null);
    }

    /**
     * 显示加载中
     */
    public static Dialog showLoadingWithMessage(Context context, String message) {
        // Dismissed first, so the static field never holds two dialogs.
        dismissLoading();
        //创建android默认的加载dialog
        dialog = new Dialog(context);
        //设置布局，自定义自己的布局
        dialog.setContentView(R.layout.dialog_loading);
        //设置点击外围和返回键不消失
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        //设置dialog的背景为透明色
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // 0.1 only slightly darkens what is behind the dialog.
        params.dimAmount = 0.1f;
        dialog.getWindow().setAttributes(params);

        if (!CommonUtils.isEmptyOrNull(message)) {
            TextView txtContent = dialog.findViewById(R.id.tv_dialog_content);
            txtContent.setText(message);
        }

        // The dialog is returned unshown, so the caller must call show().
        return dialog;
    }



    public static void dismissLoading() {

        // Safe to call repeatedly. If dismiss throws, the reference is kept.
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                dialog = null;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 根据手机分辨率从 dp 单位转成为 px(像素)
     *
     * @param context  上下文
     * @param dipValue dp大小
     * @return px大小
     */
    public static int dp2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds positive results to the nearest pixel, e.g. 10dp at density 2.75 gives
        // 27.5 + 0.5, which becomes 28.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp 的单位转换成为 px(像素)
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's font size setting, so the result changes with it.
        return (int) (spValue * fontScale + 0.5f);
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
