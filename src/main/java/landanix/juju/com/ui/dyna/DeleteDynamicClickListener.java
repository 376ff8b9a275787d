/*
 * Runs when the delete confirmation is accepted. It sends the delete request for the post's aid
 * and lets DeleteDynamicCallback remove the post from the adapter once the server answers with
 * success. It keeps the view model, post and adapter it was built with so the callback can read
 * them back through its public fields.
 */
package landanix.juju.com.ui.dyna;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivolix.baselibary.bean.DynamicBean;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.DialogUtils;

import app.api.ApiService;
import network.ApiClient;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class DeleteDynamicClickListener implements View.OnClickListener {
    public final BaseQuickAdapter adapter;
    public final DynamicBean.ListBean bean;
    public final DynamicViewModel viewModel;

    public DeleteDynamicClickListener(DynamicViewModel viewModel, DynamicBean.ListBean bean, BaseQuickAdapter adapter) {
        this.viewModel = viewModel;
        this.bean = bean;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The request is bound to the activity's DESTROY event, so it ends with the activity. A
        // loading dialog from DialogUtils.showLoading is handed to RxSchedulers.ioObserver, and
        // the answer goes to a new DeleteDynamicCallback that points back here.
        ApiClient.getInstance().create(ApiService.class).deleteArticle(bean.getAid())
                .compose(viewModel.getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(viewModel.getActivity())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new DeleteDynamicCallback(this));
    }
}
