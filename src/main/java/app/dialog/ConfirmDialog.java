/*
 * Shows a full-screen confirm dialog with a title, a message, and confirm and cancel buttons built
 * from the library's confirm layout. Constructors only store text and listeners. The views exist
 * only after onCreate, so the setters and toggles check for null; before then they just record
 * state such as showCancel for onCreate to apply. Confirm dismisses and then calls
 * confirmListener, while cancel calls the optional cancelListener and then dismisses. Touches on
 * the full-screen backLayout either dismiss the dialog or are swallowed, depending on the last
 * setCanceledOnTouchOutside call made after onCreate.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivolix.baselibary.R;
import com.brivolix.baselibary.utils.CommonUtils;

public class ConfirmDialog extends Dialog {
    /**
     * title may be null or empty; onCreate then leaves the title view as the layout defines it.
     */
    public String content, title;
    public View.OnClickListener confirmListener;
    public View.OnClickListener cancelListener;
    public TextView contentView;
    public View dividerLine;
    public TextView confirmView;
    public TextView cancelView;
    public TextView titleView;
    /**
     * Read by onCreate to hide the cancel button and divider when they were turned off before the
     * views existed.
     */
    public boolean showCancel = true;
    public FrameLayout backLayout;

    public ConfirmDialog(@NonNull Context context, String title, String content, View.OnClickListener listener) {
        super(context, R.style.CommentStyle);
        this.content = content;
        this.title = title;
        confirmListener = listener;
    }

    private void onDismissClick(View v) {
        this.dismiss();
    }

    /**
     * Dismisses before calling confirmListener, so the dialog is already closing when the listener
     * runs; this requires a non-null confirmListener.
     */
    private void onConfirmClick(View v) {
        this.dismiss();
        confirmListener.onClick(v);
    }

    /**
     * Unlike confirm, the optional cancelListener runs before the dismiss.
     */
    private void onCancelClick(View v) {
        if (cancelListener != null) {
            cancelListener.onClick(v);
        }
        this.dismiss();
    }

    private void onBackClick(View v) {
        this.dismiss();
    }

    /**
     * No-op handler put on backLayout so taps around the card are consumed instead of closing the
     * dialog.
     */
    public static void ignoreClick(View v) {

    }

    /**
     * Bound in onCreate to the layout's check box and null before then; the dialog itself never
     * reads its checked state.
     */
    public CheckBox checkBox;

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public FrameLayout getBackLayout() {
        return backLayout;
    }

    public TextView getCancelView() {
        return cancelView;
    }

    public TextView getConfirmView() {
        return confirmView;
    }

    public TextView getContentView() {
        return contentView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    /**
     * The full-screen frame behind the dialog card; null before the dialog is first shown.
     */
    public FrameLayout getBackgroundView() {
        return backLayout;
    }

    /**
     * Shows the cancel button and its divider again. Has no effect before onCreate.
     */
    public void showDoubleButton() {
        showCancel = true;
        if (cancelView != null) {
            cancelView.setVisibility(View.VISIBLE);
            dividerLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the cancel button and its divider, leaving only confirm. Unlike disableCancel, the
     * dialog stays cancelable.
     */
    public void showSingleButton() {
        showCancel = false;
        if (cancelView != null) {
            cancelView.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);
        }
    }

    /**
     * A confirm listener under its own name, so a lambda can be typed as it.
     */
    public interface DialogBtnClickListener extends View.OnClickListener {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        // The window fills the screen so backLayout covers everything around the card.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        titleView = findViewById(R.id.tvDialogTitle);
        contentView = findViewById(R.id.tvDialogContent);
        confirmView = findViewById(R.id.tvDialogConfirm);
        cancelView = findViewById(R.id.tvDialogCancel);
        dividerLine = findViewById(R.id.view_line);
        checkBox = findViewById(R.id.ck_box);
        backLayout = findViewById(R.id.fl_back);
        // Replaced at the end of onCreate by onCancelClick, which also invokes cancelListener.
        findViewById(R.id.tvDialogCancel).setOnClickListener(this::onDismissClick);
        // Applies a showSingleButton or disableCancel call made before the dialog was created.
        if (!showCancel) {
            cancelView.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);
        }

        // With a null or empty title the title view keeps its layout visibility and text.
        if (!CommonUtils.isEmptyOrNull(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        contentView.setText(this.content);
        confirmView.setOnClickListener(this::onConfirmClick);
        cancelView.setOnClickListener(this::onCancelClick);

    }

    /**
     * Before onCreate only showCancel is recorded, so the dialog stays cancelable. After onCreate
     * the button and divider are hidden and back and outside touches stop closing it. Returns this
     * for chaining.
     */
    public ConfirmDialog disableCancel() {
        showCancel = false;
        if (cancelView != null) {
            cancelView.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);
            makeNotCancelable();
        }
        return this;
    }

    public void makeNotCancelable() {
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    /**
     * Does nothing before onCreate and leaves the content field unchanged, so onCreate would still
     * show the constructor's text.
     */
    public void setContent(String content) {
        if (contentView != null) {
            contentView.setText(content);
        }
    }

    /**
     * backLayout is null until onCreate, so a call before it changes only the framework setting
     * and gives the frame no click handling.
     */
    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        if (backLayout != null) {
            if (cancel) {
                backLayout.setOnClickListener(this::onBackClick);
            } else {
                backLayout.setOnClickListener(ConfirmDialog::ignoreClick);

            }
        }
    }

    /**
     * There is no title argument, so title keeps its null default and onCreate skips the title
     * branch; titleView is still null at this point.
     */
    public ConfirmDialog(@NonNull Context context, String content, View.OnClickListener listener) {
        super(context, R.style.CommentStyle);
        this.content = content;
        this.title = title;
        confirmListener = listener;
        if (titleView != null) {
            titleView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * As with the constructor above, title stays null; cancelListener is later called by
     * onCancelClick just before the dialog dismisses.
     */
    public ConfirmDialog(@NonNull Context context, String content, View.OnClickListener confirmlistener, View.OnClickListener cancellistener) {
        super(context, R.style.CommentStyle);
        this.content = content;
        this.title = title;
        confirmListener = confirmlistener;
        cancelListener = cancellistener;
        if (titleView != null) {
            titleView.setVisibility(View.VISIBLE);
        }

    }

}
