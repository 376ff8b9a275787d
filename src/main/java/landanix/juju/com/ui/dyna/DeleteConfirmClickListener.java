/*
 * Handles the delete entry of the more-actions dialog. It asks the view model to begin deleting
 * the parent listener's post, which opens a confirmation dialog, and then closes this menu.
 */
package landanix.juju.com.ui.dyna;

import android.view.View;

import com.shehuan.nicedialog.BaseNiceDialog;

public class DeleteConfirmClickListener implements View.OnClickListener {
    public final DynamicMoreDialogListener parent;
    public final BaseNiceDialog dialog;

    public DeleteConfirmClickListener(DynamicMoreDialogListener parent, BaseNiceDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        parent.viewModel.deleteDynamic(parent.adapter, parent.bean);
        dialog.dismiss();
    }
}
