/*
 * Binds a two-button dialog layout: commit dismisses the dialog and opens LoginSexActivity from
 * the model's activity, while cancel only dismisses it.
 */
package landanix.juju.com.ui.guard;

import android.content.Intent;
import android.view.View;

import com.hyphenate.easeim.R;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

import landanix.juju.com.ui.login.LoginSexActivity;

class LoginSexDialogListener extends ViewConvertListener {
    /**
     * Must be assigned before the commit button is tapped, because that click reads its activity.
     */
    public GuardViewModel model;
    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        holder.getView(R.id.tv_commit).setOnClickListener(v->{
            dialog.dismiss();
            model.getActivity().startActivity(new Intent(model.getActivity(), LoginSexActivity.class));
        });
        holder.getView(com.hyphenate.easeui.R.id.tv_cancel).setOnClickListener(v->{
            dialog.dismiss();
        });
    }
}
