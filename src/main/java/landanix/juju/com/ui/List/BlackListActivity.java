/*
 * Shows blocked accounts as a paged list with pull-to-refresh and lets one be unblocked. loadData
 * asks getBlacklist for the page at the inherited pageIndex and pageSize and passes the rows to
 * showData. On failure it marks load-more failed and stops the refresh spinner. initListener
 * installs BlackListBinder as the row converter, and that binder's long-press dialog leads through
 * ConfirmRemoveListener back to removeFromBlacklist. removeFromBlacklist sends editBlacklist and
 * drops the row once the request succeeds. Every request is bound to the DESTROY event, so its
 * callbacks stop once the activity is destroyed.
 */
package landanix.juju.com.ui.List;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeim.R;
import com.zrq.divider.Divider;
import com.brivolix.baselibary.base.BaseRecyclerViewActivity;
import com.brivolix.baselibary.bean.PeopleBean;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.DialogUtils;

import app.api.ApiService;
import com.trello.rxlifecycle3.android.ActivityEvent;
import network.ApiClient;
import network.ResponseObserver;

import java.util.ArrayList;

@Route(path = "/app/BlackListActivity", extras = 110110)
public class BlackListActivity extends BaseRecyclerViewActivity<PeopleBean, BaseViewModel> {

    @Override
    public void initParams() {
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.em_chat_group_black_manage);
    }


    @Override
    public void loadData(boolean isLoadMore) {
        ArrayList<PeopleBean> peopleBeans;
        if (pageIndex != 1 && getAdapter() != null) {
            if (!CommonUtils.isListEmpty(getAdapter().getData())) {
                peopleBeans = (ArrayList<PeopleBean>) getAdapter().getData();
            }
        }
        // Passing null to ioObserver means list pages load without the blocking dialog that
        // removeFromBlacklist shows.
        ApiClient.getInstance().create(ApiService.class).getBlacklist(pageIndex, pageSize).compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(RxSchedulers.ioObserver(null)).compose(RxSchedulers.<ArrayList<PeopleBean>>normalTrans()).subscribe(new ResponseObserver<ArrayList<PeopleBean>>() {
            @Override
            public void onSuccess(ArrayList<PeopleBean> response) {
                showData(response);
            }

            @Override
            public void onError(Throwable e) {
                // showData is not reached on error, so here the footer is set to its failed state
                // and the refresh spinner is stopped after the base observer's own error handling.
                super.onError(e);
                if (getAdapter() != null) {
                    getAdapter().getLoadMoreModule().loadMoreFail();
                }
                refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public int getItemLayoutId() {
        // BlackListBinder casts each holder's binding to ItemLikedynaBinding, so this must stay
        // item_likedyna, the same layout NoticeListActivity uses.
        return com.hyphenate.easeim.R.layout.item_likedyna;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

    }

    @Override
    public void initListener() {
        findViewById(com.hyphenate.easecallkit.R.id.rl_back).setBackgroundColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.white));
        // Rows are separated by a 5 dp white divider.
        recyclerView.addItemDecoration(Divider.builder().height(CommonUtils.dpToPx(5.0F)).color(Color.WHITE).build());
        // The binder keeps this activity so its long-press path can call removeFromBlacklist.
        getAdapter().setConverter(new BlackListBinder(this));
    }

    public void removeFromBlacklist(PeopleBean b, int layoutPosition) {
        ApiClient.getInstance().create(ApiService.class)
                .editBlacklist(0, b.getUid())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
                .compose(RxSchedulers.<Object>normalTrans())
                .subscribe(new ResponseObserver<Object>() {

                    @Override
                    public void onSuccess(Object response) {
                        // The row is removed by bean, not by layoutPosition, so it is found even
                        // if the list shifted while the dialog was open. On error only super runs
                        // and the row stays.
                        getAdapter().remove(b);
                        getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
