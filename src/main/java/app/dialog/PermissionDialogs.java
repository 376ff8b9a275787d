/*
 * Shows a small dialog at the top of the screen that explains why a permission is requested,
 * keeping at most one such dialog in a static field. showDialog closes any previous dialog before
 * building the next one and returns it unshown. The two convenience methods supply fixed title and
 * message text and call show.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.brivolix.baselibary.R;

@SuppressLint("CheckResult")
public class PermissionDialogs {
    /**
     * At most one dialog is kept. sharedDialog holds the last one, with its Context, until
     * it closes or dismissDialog runs.
     */
    public static Dialog sharedDialog;

    public static void dismissDialog() {
        if (sharedDialog != null) {

            if (sharedDialog.isShowing()) {
                sharedDialog.dismiss();
            }
            sharedDialog = null;
        }
    }

    public static Dialog showDialog(Context context, String title, String content) {
        // Closes and forgets the previous dialog so two never stack.
        dismissDialog();
        sharedDialog = new Dialog(context);
        sharedDialog.setContentView(R.layout.dialog_confirmpermis);
        sharedDialog.setCancelable(true);
        sharedDialog.setCanceledOnTouchOutside(true);
        final Dialog dialog = sharedDialog;
        sharedDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Clears the field only if it still holds this dialog, so a newer dialog stored
                // later is not forgotten when this one closes.
                if (sharedDialog == dialog) {
                    sharedDialog = null;
                }
            }
        });
        // The dialog sits at the top of the screen on a transparent window background so the
        // layout's own shape shows, with a light dim of 0.1 behind it.
        sharedDialog.getWindow().setGravity(Gravity.TOP);
        sharedDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView titleView = sharedDialog.findViewById(R.id.tvDialogTitle);
        TextView contentView = sharedDialog.findViewById(R.id.tvDialogContent);
        titleView.setText(title);
        contentView.setText(content);
        WindowManager.LayoutParams lp = sharedDialog.getWindow().getAttributes();
        lp.dimAmount = 0.1f;
        sharedDialog.getWindow().setAttributes(lp);
        // Returned without show; callers must call show themselves.
        return sharedDialog;
    }


    public static void showLocationPermission(Context context) {
        showDialog(context, "定位权限获取提醒", "授权定位后，将为你推荐附近的朋友，或向他们推荐你。拒绝后将不会再提醒。").show();
    }

    public static void showCallPermission(Context context) {
        PermissionDialogs.showDialog(context, "通讯录权限获取提醒", "授权通讯录后，将为你推荐通讯录中的朋友，或向他们推荐你。拒绝后将不会再提醒。").show();
    }

}
