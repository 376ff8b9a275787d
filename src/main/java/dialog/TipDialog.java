package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * A tip with one button. The views are built with the dialog, so they can be changed right
 * after show().
 */
public class TipDialog extends Dialog {

    public LinearLayout backLayout;
    public TextView contentView;
    public TextView confirmView;

    public TipDialog(@NonNull Context context, String content, View.OnClickListener listener) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        backLayout = new LinearLayout(context);
        backLayout.setOrientation(LinearLayout.VERTICAL);
        backLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        backLayout.setPadding(padding, padding, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        backLayout.setBackground(background);

        contentView = new TextView(context);
        contentView.setText(content);
        contentView.setTextColor(Color.parseColor("#333333"));
        contentView.setTextSize(15);
        backLayout.addView(contentView);

        confirmView = new TextView(context);
        confirmView.setText("知道了");
        confirmView.setTextColor(Color.parseColor("#333333"));
        confirmView.setTextSize(16);
        confirmView.setGravity(Gravity.CENTER);
        confirmView.setPadding(padding, padding, padding, padding / 2);
        // Dismisses first, then reports the click
        confirmView.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        backLayout.addView(confirmView);

        setContentView(backLayout);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Only the button closes the dialog.
     */
    public void disableCancel() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
