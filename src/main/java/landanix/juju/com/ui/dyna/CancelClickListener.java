/*
 * Closes the more-actions dialog it was given when clicked, leaving the post untouched;
 * DynamicMoreDialogListener wires it to the cancel entry.
 */
package landanix.juju.com.ui.dyna;

import android.view.View;

import com.shehuan.nicedialog.BaseNiceDialog;

public class CancelClickListener implements View.OnClickListener {
    public final DynamicMoreDialogListener parent;
    public final BaseNiceDialog dialog;

    public CancelClickListener(DynamicMoreDialogListener parent, BaseNiceDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
