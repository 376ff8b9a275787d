/*
 * Shows a centered, non-cancelable dialog with a title and one text field, and hands the entered
 * text to a listener. The layout is inflated and its views found in the constructor, so showInput
 * can fill them right after show. The cancel button dismisses. The confirm button passes the
 * current text to confirmListener and leaves closing to it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivolix.baselibary.R;

public class InputDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public View rootView;
    /**
     * Type codes accepted by showInput: 1 for text, 2 and 3 for numeric; any other value is
     * handled like text.
     */
    public int typeText = 1;
    public int typeNumber = 2;
    public int typeDigits = 3;
    public TextView titleView;
    public EditText inputView;
    public InputConfirmListener confirmListener;
    /**
     * Other names callers use for inputView.
     */
    public EditText editText;
    /**
     * Refers to the same EditText as inputView.
     */
    public TextView textView;

    public EditText getInputView() {
        return inputView;
    }

    /**
     * Calls show first, so onCreate has run before the title and hint are set. Text and unknown
     * types only set the hint and keep the field's current input type, so after a numeric call the
     * field stays numeric. Example: showInput(t, h, 2) sets the hint h and TYPE_CLASS_NUMBER.
     */
    public void showInput(String title, String hint, int type) {
        this.show();
        titleView.setText(title);
        if (typeText == type) {
            inputView.setHint(hint);
        } else if (typeNumber == type) {
            inputView.setHint(hint);
            inputView.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (typeDigits == type) {
            inputView.setHint(hint);
            inputView.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            inputView.setHint(hint);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_btn) {
            this.dismiss();
        } else if (id == R.id.determine_btn) {
            // the confirm button leaves the dialog open; the listener decides
            if (confirmListener != null) {
                confirmListener.onConfirm(inputView.getText().toString());
            }
        } else {
            // Any other view routed to this handler also dismisses.
            this.dismiss();
        }
    }


    public InputDialog(@NonNull Context context) {
        super(context, R.style.dialogstyle);
        this.context = context;
        // Inflated with no parent, so the root's own layout parameters are not applied; the window
        // attributes set in onCreate size it instead.
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_payment_type, null);
        titleView = rootView.findViewById(R.id.dialog_title);
        inputView = rootView.findViewById(R.id.edit_information);
        editText = inputView;
        textView = inputView;
        // The dialog itself listens to both buttons, and onClick tells them apart by id.
        rootView.findViewById(R.id.cancel_btn).setOnClickListener(this);
        rootView.findViewById(R.id.determine_btn).setOnClickListener(this);
        setContentView(rootView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootView);
        // Back and outside touches do nothing, so only the buttons or the listener can close the
        // dialog.
        setCancelable(false);
        this.setCanceledOnTouchOutside(false);

        Window dialogWindow = getWindow();

        dialogWindow.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // The window is full width, as tall as its content, and centered.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(lp);
    }

    /**
     * Replaces any earlier listener; with null, confirm does nothing.
     */
    public void setOnClickListener(InputConfirmListener listener) {
        this.confirmListener = listener;
    }

    public interface InputConfirmListener {
        void onConfirm(String content);
    }

    /**
     * The same confirm callback under the name onCenterClick.
     */
    public interface OnClickListener extends InputConfirmListener {
        void onCenterClick(String inputData);

        @Override
        default void onConfirm(String content) {
            // Forwards onConfirm, so an implementation only has to supply onCenterClick.
            onCenterClick(content);
        }
    }
}
