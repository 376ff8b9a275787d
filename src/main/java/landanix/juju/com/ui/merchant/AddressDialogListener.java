/*
 * Wires the two controls of an address prompt dialog. The open-address button routes to the
 * address list screen and closes the dialog. The confirm text only closes the dialog.
 */
package landanix.juju.com.ui.merchant;

import android.view.View;
import android.widget.TextView;

import com.hyphenate.easeim.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

import com.alibaba.android.arouter.launcher.ARouter;

class AddressDialogListener extends ViewConvertListener {
    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        View addressButton = (QMUIRoundButton) holder.getView(R.id.qmBtnOpenAddress);
        View confirmView = (TextView) holder.getView(R.id.tvDialogConfirm);
        addressButton.setOnClickListener(v -> {
            // Navigation is started before dismiss, so the dialog closes while the address list
            // screen is opening.
            ARouter.getInstance().build("/app/AddressListActivity").navigation();
            dialog.dismiss();
        });
        confirmView.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }
}
