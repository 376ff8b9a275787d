/*
 * Opens the post editor from the more-actions dialog. It passes the post, its type and a false
 * firstselect flag through ARouter to /app/EditFriendsActivity, then closes the dialog.
 */
package landanix.juju.com.ui.dyna;

import android.os.Bundle;
import android.view.View;

import com.shehuan.nicedialog.BaseNiceDialog;

import com.alibaba.android.arouter.launcher.ARouter;

public class EditClickListener implements View.OnClickListener {
    public final DynamicMoreDialogListener parent;
    public final BaseNiceDialog dialog;

    public EditClickListener(DynamicMoreDialogListener parent, BaseNiceDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The whole post goes in under the "bean" key, so the editor starts from its current
        // fields instead of reloading them.
        bundle.putSerializable("bean", parent.bean);
        ARouter.getInstance().build("/app/EditFriendsActivity")
                .with(bundle)
                .withInt("type", parent.bean.getType())
                .withBoolean("firstselect", false)
                .navigation();
        dialog.dismiss();
    }
}
