/*
 * Abstract base for a paged, pull-to-refresh list screen whose rows use several layouts. initView
 * finds the views in layout_recycle, then sets up refresh, builds the adapter (registering every
 * ItemType from getItemTypes), attaches it, and sets a vertical linear layout with dividers.
 * Subclasses fetch pages in loadData and pass each result to showData. pageIndex decides whether
 * showData replaces or appends, and a page shorter than pageSize ends load-more. Row binding is
 * delegated to the ItemConverter given to setItemConverter.
 */
package com.brivolix.baselibary.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivolix.baselibary.R;
import com.brivolix.baselibary.databinding.LayoutRecycleBinding;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.ui.base.BaseActivity;
import com.brivolix.baselibary.ui.view.NoEmpty;
import com.brivolix.baselibary.utils.CommonUtils;

import java.util.List;

/**
 * 多布局适配器
 */
public abstract class BaseMultipRecyclerViewActivity<T extends MultiItemEntity, VM extends BaseViewModel>
        extends BaseActivity<LayoutRecycleBinding, VM> implements SwipeRefreshLayout.OnRefreshListener, OnItemChildClickListener {

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public BaseMultiRecyclerAdapter adapter;
    public FrameLayout container;
    /**
     * 1-based page counter: onRefresh resets it to 1, and load-more increments it before calling
     * loadData(false).
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    public NoEmpty emptyView;

    @Override
    public View getTargetView() {
        return container;
    }
    public abstract void loadData(boolean isFirst);

    /**
     * Makes the placeholder fill its parent; emptyView exists only after initView has run.
     */
    public View getEmptyView() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(layoutParams);
        return emptyView;
    }

    @Override
    public Object getLayout(Bundle savedInstanceState) {
        return R.layout.layout_recycle;
    }

    @Override
    public void initView() {
        container = (FrameLayout) findViewById(R.id.fra_net);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swip);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        emptyView = new NoEmpty(context);
        initRefresh();
        // The adapter constructor calls getItemTypes, so a subclass's item types must be ready by
        // the time initView runs. The adapter must also exist before setAdapter below.
        initAdapter();
        recyclerView.setAdapter(adapter);
        initLayoutManager();
        initListener();
    }

    public void initAdapter() {
        adapter = new BaseMultiRecyclerAdapter(null);
        // getLoadMoreModule is available because BaseMultiRecyclerAdapter implements
        // LoadMoreModule.
        adapter.getLoadMoreModule().setEnableLoadMore(isLoadMoreEnabled());
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before loading, so loadData reads the page being requested; after
                // the first page this is 2.
                pageIndex++;
                loadData(false);
            }
        });
        adapter.setOnItemChildClickListener(this);
    }

    public void initLayoutManager() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }
    @Override
    public void initData2(Bundle savedInstanceState) {
        loadData(true);
    }
    public  abstract List<ItemType> getItemTypes();

    public  abstract boolean isLoadMoreEnabled();
    public  abstract boolean isRefreshEnabled();

    public void initRefresh() {
        CommonUtils.setThemeColors(refreshLayout);
        refreshLayout.setEnabled(isRefreshEnabled());
        refreshLayout.setOnRefreshListener(this);
    }

    public abstract void initListener();
    /**
     * With pageSize 10: on page 1, ten items replace the data and keep load-more open, while seven
     * items (or null) end it. Later pages append and must be non-null because list.size() is read.
     */
    public void showData(List<T> list) {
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

    public ItemConverter itemConverter;

    public void setItemConverter(ItemConverter itemConverter) {
        this.itemConverter = itemConverter;
    }



    @Override
    public void onRefresh() {
        // Restarts paging from the first page, so showData replaces rather than appends.
        pageIndex = 1;
        loadData(true);
    }
    /**
     * Pairs a row view type with the layout inflated for it.
     */
    public class ItemType{
        public int viewType;
        public int layoutId;

        public ItemType(int viewType, int layoutId) {
            this.viewType = viewType;
            this.layoutId = layoutId;
        }
    }
    /**
     * Inner class, so it reaches the enclosing activity's getItemTypes and itemConverter.
     */
    public class BaseMultiRecyclerAdapter extends BaseMultiItemQuickAdapter<T, BaseViewHolder> implements LoadMoreModule{

        public BaseMultiRecyclerAdapter(List<T> data) {
            super(data);


            List<ItemType> itemTypes = getItemTypes();
            for (int i = 0; i < itemTypes.size(); i++) {
                ItemType itemType = itemTypes.get(i);
                addItemType(itemType.viewType, itemType.layoutId);
            }
        }

        @Override
        public void convert(BaseViewHolder helper, T item) {
            // Without an ItemConverter, rows are inflated but left unbound.
            if(getItemConverter(BaseMultipRecyclerViewActivity.this)!=null){
                getItemConverter(BaseMultipRecyclerViewActivity.this).convert2(helper, item);
            }

        }
    }

    public static ItemConverter getItemConverter(BaseMultipRecyclerViewActivity instance) {
        return instance.itemConverter;
    }


    public interface ItemConverter<T> {
        public abstract void convert2(BaseViewHolder helper, T item);
    }


}
