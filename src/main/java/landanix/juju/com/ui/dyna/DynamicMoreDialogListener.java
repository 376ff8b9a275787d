/*
 * Fills the bottom more-actions dialog for one post. It makes the edit entry visible, hides one
 * option view, and attaches click handlers for delete, cancel and edit. Each handler gets this
 * listener as parent, so it can reach the shared view model, post and adapter, and gets the dialog
 * so it can dismiss it.
 */
package landanix.juju.com.ui.dyna;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeim.R;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.DynamicBean;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

class DynamicMoreDialogListener extends ViewConvertListener {
    public final DynamicViewModel viewModel;
    public final DynamicBean.ListBean bean;
    public final BaseQuickAdapter adapter;

    public DynamicMoreDialogListener(DynamicViewModel viewModel, DynamicBean.ListBean bean, BaseQuickAdapter adapter) {
        this.viewModel = viewModel;
        this.bean = bean;
        this.adapter = adapter;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        RoundTextView reprot = (RoundTextView) holder.getView(R.id.keshu);
        RoundTextView delete = (RoundTextView) holder.getView(R.id.staudemiaa);
        // 编辑动态
        holder.getView(R.id.tv_edit).setVisibility(View.VISIBLE);
        bean.getUid();
        BaseApplication.getApplication().getUserStorage().getUserId();
        // This option stays hidden in this menu; only delete, cancel and edit are wired below.
        reprot.setVisibility(View.GONE);

        // Delete does not remove the post at once. It goes through DynamicViewModel.deleteDynamic,
        // which checks login and asks for confirmation first.
        holder.getView(R.id.staudemiaa).setOnClickListener(new DeleteConfirmClickListener(this, dialog));
        holder.getView(com.hyphenate.easeui.R.id.tv_cancel).setOnClickListener(new CancelClickListener(this, dialog));
        holder.getView(R.id.tv_edit).setOnClickListener(new EditClickListener(this, dialog));
    }
}
