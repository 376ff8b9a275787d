/*
 * Shows a paged, pull-to-refresh list of level detail records inside the shared recycler-view
 * activity. The base class calls loadData with its pageIndex and pageSize, and results are handed
 * to showData. On failure, load-more is marked as failed and the refresh spinner is stopped. Each
 * row is a data-binding layout whose item variable is set by the converter registered in
 * initListener.
 */
package landanix.juju.com.ui.level;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zrq.divider.Divider;
import com.brivolix.baselibary.base.BaseRecyclerViewActivity;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.CommonUtils;

import network.ApiClient;
import network.ResponseObserver;

import app.api.ApiService;

import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;

import landanix.juju.com.R;
import landanix.juju.com.bean.LevelDetailBean;
import landanix.juju.com.databinding.ItemLeveldetailBinding;

/**
 * 等级升级明细
 */
@Route(extras = 110110,path = "/app/LevelListActivity")
public class LevelListActivity extends BaseRecyclerViewActivity<LevelDetailBean, BaseViewModel> {
    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.level_title) + getString(R.string.trend_detail);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // The request is bound to DESTROY, so it is disposed with the activity and its callbacks
        // never touch a destroyed list. ioObserver receives null here, so no loading dialog is
        // shown, unlike the requests in the view models.
        ApiClient.getInstance().create(ApiService.class).getReceivedLevelTasks(pageIndex, pageSize)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<LevelDetailBean>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // getAdapter() is checked for null before load-more is failed, and the
                        // refresh spinner is stopped in either case.
                        if (getAdapter() != null)
                            getAdapter().getLoadMoreModule().loadMoreFail();
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(ArrayList<LevelDetailBean> levelDetailBeans) {
                        showData(levelDetailBeans);
                    }
                });
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_leveldetail;
    }

    @Override
    public void initParams() {
        // Each request asks for 20 records per page.
        pageSize = 20;
    }


    @Override
    public void initListener() {
        recyclerView.addItemDecoration(Divider.builder().height(CommonUtils.dpToPx(5.0F)).color(Color.WHITE).build());
        // Rows use data binding: the holder's binding is cast to the generated item type. That
        // cast holds only while getItemLayoutId returns item_leveldetail.
        getAdapter().setConverter(new ZBaseAdapter.ItemConverter<LevelDetailBean>() {
            @Override
            public void conver(BaseViewHolder helper, LevelDetailBean item) {
                ItemLeveldetailBinding binding = (ItemLeveldetailBinding) helper.getBinding();
                binding.setLevelDetail(item);
            }
        });
    }

    @Override
    public void initLayoutManager() {
        super.initLayoutManager();
        recyclerView.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }
}
