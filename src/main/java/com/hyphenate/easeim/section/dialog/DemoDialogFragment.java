package com.hyphenate.easeim.section.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.hyphenate.easeim.section.base.BaseActivity;

/**
 * A confirm dialog of the chat screens: a title, an optional cancel button and a confirm button.
 */
public class DemoDialogFragment extends DialogFragment {
    protected String title;
    protected String confirmText;
    protected int confirmColor;
    protected boolean showCancel;
    protected OnConfirmClickListener confirmClickListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Builder's title, hint and listeners are not kept, so a recreated dialog is closed.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle(title);
        onSetUpDialog(builder);
        builder.setPositiveButton(confirmText != null ? confirmText : getString(android.R.string.ok), null);
        if (showCancel) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(d -> {
            View confirm = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if (confirmColor != 0) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireContext(), confirmColor));
            }
            confirm.setOnClickListener(v -> {
                onConfirmClick(v);
                dismiss();
            });
        });
        return dialog;
    }

    /**
     * Adds the dialog's own content; nothing by default.
     */
    protected void onSetUpDialog(AlertDialog.Builder builder) {
    }

    protected void onConfirmClick(View view) {
        if (confirmClickListener != null) {
            confirmClickListener.onConfirmClick(view);
        }
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(View view);
    }

    public static class Builder {
        protected final BaseActivity context;
        protected String title;
        protected String confirmText;
        protected int confirmColor;
        protected boolean showCancel;
        protected OnConfirmClickListener confirmClickListener;

        public Builder(BaseActivity context) {
            this.context = context;
        }

        public Builder setTitle(int titleId) {
            this.title = context.getString(titleId);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setConfirmColor(int colorId) {
            this.confirmColor = colorId;
            return this;
        }

        public Builder showCancelButton(boolean showCancel) {
            this.showCancel = showCancel;
            return this;
        }

        public Builder setOnConfirmClickListener(OnConfirmClickListener listener) {
            this.confirmClickListener = listener;
            return this;
        }

        protected DemoDialogFragment getFragment() {
            return new DemoDialogFragment();
        }

        public DemoDialogFragment build() {
            DemoDialogFragment fragment = getFragment();
            fragment.title = title;
            fragment.confirmText = confirmText;
            fragment.confirmColor = confirmColor;
            fragment.showCancel = showCancel;
            fragment.confirmClickListener = confirmClickListener;
            return fragment;
        }

        public DemoDialogFragment show() {
            DemoDialogFragment fragment = build();
            fragment.show(context.getSupportFragmentManager(), null);
            return fragment;
        }
    }
}
