/*
 * Abstract base for a paged, pull-to-refresh list screen with a single row layout given by
 * getItemLayoutId and a ZBaseAdapter. initView finds the views in layout_recycle, then sets up
 * refresh, the adapter, a vertical linear layout and the subclass listeners. Subclasses fetch
 * pages in loadData and hand each result to showData, which replaces data on page 1 and appends
 * otherwise. Unlike the multi-layout variant, the load-more listener is registered only when
 * enabled, and onRefresh passes false to loadData.
 */
package com.brivolix.baselibary.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.brivolix.baselibary.R;
import com.brivolix.baselibary.databinding.LayoutRecycleBinding;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.ui.base.BaseActivity;
import com.brivolix.baselibary.ui.view.NoEmpty;
import com.brivolix.baselibary.utils.CommonUtils;

import java.util.ArrayList;

public  abstract class BaseRecyclerViewActivity<T, VM extends BaseViewModel>
        extends BaseActivity<LayoutRecycleBinding, VM> implements  SwipeRefreshLayout.OnRefreshListener, OnItemChildClickListener {
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public NoEmpty emptyView;
    public ZBaseAdapter<T> adapter;
    public int pageIndex = 1;
    public int pageSize = 10;
    public EditText searchEditText;

    @Override
    public void initEvent() {

    }

    public abstract void loadData(boolean isFirst);

    public  ZBaseAdapter<T> getAdapter(){return adapter;}

    public  View getEmptyView() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(layoutParams);
        return emptyView;
    }

    @Override
    public Object getLayout(Bundle savedInstanceState) {
        return R.layout.layout_recycle;
    }
    public FrameLayout container;

    @Override
    public void initView() {
        container = findViewById(R.id.fra_net);
        refreshLayout = findViewById(R.id.swip);
        recyclerView = findViewById(R.id.recycler_view);
        // findViewById returns null when the current layout has no such view, so subclasses should
        // check this field before using it.
        searchEditText =  findViewById(R.id.et_search_address);
        emptyView = new NoEmpty(context);
        initRefresh();
        initAdapter();
        recyclerView.setAdapter(adapter);
        initLayoutManager();
        initListener();
    }
    public  void initAdapter(){
        adapter = new ZBaseAdapter<>(getItemLayoutId());
        // When load-more is disabled no listener is registered, so pageIndex never advances past
        // 1.
        if(isLoadMoreEnabled()) {
            adapter.getLoadMoreModule().setEnableLoadMore(isLoadMoreEnabled());
            adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    pageIndex++;
                    loadData(false);
                }
            });
        }


        adapter.setOnItemChildClickListener(this);
    }

    public abstract int getItemLayoutId();

    public abstract  void  initListener();


    public void  initLayoutManager(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
    @Override
    public void initData2(Bundle savedInstanceState) {
        loadData(true);
    }
    public  abstract boolean isLoadMoreEnabled();
    public  abstract boolean isRefreshEnabled();

    public void initRefresh() {
        CommonUtils.setThemeColors(refreshLayout);
        refreshLayout.setEnabled(isRefreshEnabled());

        refreshLayout.setOnRefreshListener(this);
    }
    /**
     * Same paging rule: with pageSize 10, a first page of 10 keeps load-more open while 4 items or
     * null end it. A later page must be non-null because its size is read.
     */
    public void showData(ArrayList<T> list) {
        refreshLayout.setRefreshing(false);
        if (pageIndex == 1) {
            adapter.setEmptyView(getEmptyView());
            adapter.setNewInstance(list);
            if (list != null && list.size() >= pageSize) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                //pageSize条以下 隐藏
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            adapter.addData(list);
            if (list.size() >= pageSize) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resets to the first page but calls loadData(false), while the initial load in initData2
        // passes true.
        pageIndex = 1;
        loadData(false);
    }
    @Override
    public View getTargetView() {
        // Looks the view up on every call rather than using the container field.
        return (View) this.findViewById(R.id.fra_net);
    }

}
