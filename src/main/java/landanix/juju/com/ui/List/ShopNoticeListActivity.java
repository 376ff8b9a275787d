/*
 * Shows a paged, pull-to-refresh list of official notices. The base list activity calls loadData
 * for each page, which requests that page from the API and hands the result to showData. On error
 * it stops the load-more and refresh indicators. The converter set in initListener binds each
 * MineMsgBean to its row and opens the bean's URL in a web view on tap. A new intent to the
 * running activity swaps in its extras and reruns setup and the first load.
 */
package landanix.juju.com.ui.List;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivolix.baselibary.base.BaseRecyclerViewActivity;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.base.webview.BaseWebViewActivity;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.RxSchedulers;

import network.ApiClient;
import network.ResponseObserver;

import app.api.ApiService;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;

import landanix.juju.com.R;
import landanix.juju.com.bean.MineMsgBean;
import landanix.juju.com.databinding.ItemShopNoticeBinding;

@Route(path = "/app/ShopNoticeListActivity", extras = 110110)
public class ShopNoticeListActivity extends BaseRecyclerViewActivity<MineMsgBean, BaseViewModel> {
    /**
     * Seconds since the epoch, cast to int, sent with every page request. It is refreshed only
     * when page 1 is requested, so every later page of the same run sends the same timestamp page
     * 1 used.
     */
    public int requestTime = (int) (System.currentTimeMillis() / 1000);

    @Override
    public String getTitleText() {
        return "官方公告";
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (pageIndex == 1) {
            requestTime = (int) (System.currentTimeMillis() / 1000);
        }
        // The request is disposed when the activity reaches DESTROY, and it passes through the
        // library's scheduler and response transformers before the observer gets the list.
        ApiClient.getInstance().create(ApiService.class).getOfficialNotices(pageIndex, pageSize, requestTime)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<MineMsgBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Marks the load-more footer as failed and also clears the pull-to-refresh
                        // indicator, since either kind of load can end up here.
                        if (getAdapter() != null) {
                            getAdapter().getLoadMoreModule().loadMoreFail();
                        }
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(ArrayList<MineMsgBean> t) {
                        showData(t);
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
        return R.layout.item_shop_notice;
    }

    @Override
    public void initListener() {
        getAdapter().setConverter(new ZBaseAdapter.ItemConverter<MineMsgBean>() {
            private void openNotice(MineMsgBean bean, View view) {
                BaseWebViewActivity.start2(activity, "公告", bean.getUrl());
            }

            @Override
            public void conver(BaseViewHolder helper, final MineMsgBean noticeBean) {
                ItemShopNoticeBinding itemShopNoticeBinding = helper.getBinding();
                itemShopNoticeBinding.setMineMsgBean(noticeBean);
                // Each bind replaces the row's click listener, so a recycled row opens the notice
                // it currently shows rather than an earlier one.
                itemShopNoticeBinding.rootLayout.setOnClickListener(view -> openNotice(noticeBean, view));
            }
        });
    }

    @Override
    public void initParams() {

    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extras bundle becomes an empty Bundle rather than null before initParams,
        // initView and initData2 rerun for the new intent.
        rootBundle = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        initParams();
        initView();
        initData2(null);
    }

}
