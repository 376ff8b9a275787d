/*
 * Shows a list of tag strings fetched from the server for a type chosen at creation, and passes
 * the tapped tag's text to an optional listener. The type travels from newInstance through the
 * fragment arguments into mType, which initData sends with the request. setViewByid looks up the
 * views and initView builds the adapter, and initData uses both, so both must have run before it.
 * Pull-to-refresh repeats the same request, and the new result replaces the list.
 */
package com.hyphenate.easeim.section.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeim.R;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.databinding.LayoutRecycleBinding;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.ui.base.BaseFragment;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.utils.CommonUtils;

import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;

import listener.TagClickListener;

import java.util.ArrayList;

public class ChatofficialTagFragment extends BaseFragment<LayoutRecycleBinding, BaseViewModel> {

    private LayoutTop layoutTops;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swip;
    private ZBaseAdapter adapter;
    /**
     * Overwritten in getChildView, where a missing argument gives 0 rather than this initial 1.
     */
    private int mType = 1;
    /**
     * Optional: while null, tapping a tag does nothing.
     */
    private TagClickListener clickListener = null;

    public static ChatofficialTagFragment newInstance(int type) {
        ChatofficialTagFragment fragment = new ChatofficialTagFragment();
        Bundle bundle = new Bundle();
        // The key "type" must match the one getChildView reads back.
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object getChildView(LayoutInflater inflater) {
        mType = rootBundle.getInt("type", 0);
        return R.layout.layout_recycle;
    }

    @Override
    public void initData() {
        // Both the success and the failure callbacks stop the refresh spinner, so a pull never
        // leaves it spinning.
        ApiClient.getInstance().create(ApiService.class)
                .getOfficialTags(mType)
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.<ArrayList<String>>normalTrans())
                .subscribe(new ResponseObserver<ArrayList<String>>() {
                    @Override
                    public void onFailing(Throwable throwable) {
                        super.onFailing(throwable);
                        swip.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> data) {
                        swip.setRefreshing(false);
                        // Replaces the whole list rather than appending, so each refresh shows
                        // only the latest tags.
                        adapter.setNewInstance(data);
                        adapter.notifyDataSetChanged();
                        adapter.getLoadMoreModule().loadMoreComplete();

                    }
                });
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        adapter = new ZBaseAdapter<String>(R.layout.item_chattag);
        // The top bar is hidden because the list is the only content.
        layoutTops.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The list stays empty until initData delivers data.
        adapter.setNewInstance(null);
        recyclerView.setAdapter(adapter);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });

        adapter.setConverter(new ZBaseAdapter.ItemConverter<String>() {
            @Override
            public void conver(BaseViewHolder helper, String title) {
                helper.setText(R.id.tv_title, title);
                // clickListener is read at tap time, so a listener set after the rows are bound
                // still receives taps.
                helper.getView(R.id.ll_back).setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.onClickTag(title);
                    }
                });
            }
        });

    }

    @Override
    public View isAddNetView() {
        return null;
    }

    public void setClickListener(TagClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void setViewByid(View view) {
        super.setViewByid(view);
        layoutTops = view.findViewById(R.id.layout_tops);
        recyclerView = view.findViewById(R.id.recycler_view);
        swip = view.findViewById(R.id.swip);
        // Applies the theme colours to the refresh spinner.
        CommonUtils.setThemeColors(swip);
    }

}
