package com.hyphenate.easeim.section.dialog;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.hyphenate.easeim.section.base.BaseActivity;

/**
 * A dialog asking for a text; the confirm button hands it to the save listener.
 */
public class FullEditDialogFragment extends DemoDialogFragment {
    private String hint;
    private OnSaveClickListener saveClickListener;
    private EditText editText;

    @Override
    protected void onSetUpDialog(AlertDialog.Builder builder) {
        editText = new EditText(requireContext());
        editText.setHint(hint);
        builder.setView(editText);
    }

    @Override
    protected void onConfirmClick(View view) {
        if (saveClickListener != null) {
            saveClickListener.onSaveClick(view, editText.getText().toString().trim());
        }
    }

    public interface OnSaveClickListener {
        void onSaveClick(View view, String content);
    }

    public static class Builder extends DemoDialogFragment.Builder {
        private String hint;
        private OnSaveClickListener saveClickListener;

        public Builder(BaseActivity context) {
            super(context);
        }

        @Override
        public Builder setTitle(int titleId) {
            super.setTitle(titleId);
            return this;
        }

        @Override
        public Builder setConfirmColor(int colorId) {
            super.setConfirmColor(colorId);
            return this;
        }

        public Builder setHint(int hintId) {
            this.hint = context.getString(hintId);
            return this;
        }

        public Builder setOnConfirmClickListener(int confirmTextId, OnSaveClickListener listener) {
            this.confirmText = context.getString(confirmTextId);
            this.saveClickListener = listener;
            return this;
        }

        @Override
        protected DemoDialogFragment getFragment() {
            FullEditDialogFragment fragment = new FullEditDialogFragment();
            fragment.hint = hint;
            fragment.saveClickListener = saveClickListener;
            return fragment;
        }
    }
}
