/*
 * Drives the search entry screen: it shows stored search history as flowing chips, loads
 * hot-search data and opens chats. setupHistory must run before addHistory, confirmClearHistory or
 * updateEmptyView, because it sets historyList, historyAdapter, emptyView and recyclerView, which
 * those methods use. History changes are written through SearchHistoryUtils under historyKey and
 * mirrored in historyList and the adapter. editMode is shared by all history items: a long press
 * on any chip toggles it and redraws every item to show or hide its delete button.
 */
package landanix.juju.com.ui.search;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeim.R;
import com.hyphenate.easeim.section.chat.activity.ChatActivity;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.bean.DynamicBean;
import com.brivolix.baselibary.interfaces.BaseViewModel;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.SearchHistoryUtils;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.decoration.FlowLayoutManager;

import network.ApiClient;
import network.ResponseObserver;
import com.trello.rxlifecycle3.android.ActivityEvent;
import app.dialog.ConfirmDialog;
import app.api.ApiService;

import java.util.ArrayList;
import java.util.List;

import landanix.juju.com.bean.HotSearchBean;
import landanix.juju.com.bean.PeopleInfoBean;
import landanix.juju.com.bean.SearchGetInfoBean;

public class SearchlViewModel extends BaseViewModel {
    public ZBaseAdapter historyAdapter;
    public LinearLayout emptyView;
    public RecyclerView recyclerView;
    public MutableLiveData<SearchGetInfoBean> hotSearchInfo = new MutableLiveData<>();
    public MutableLiveData<DynamicBean.ListBean> dynamicLiveData = new MutableLiveData<>();

    public MutableLiveData<ArrayList<String>> stringListLiveData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<HotSearchBean>> hotSearches = new MutableLiveData<>();
    public List<String> historyList;
    public String historyKey = SearchHistoryUtils.typeKey;
    public boolean editMode = false;

    /**
     * 更新历史记录是否为空
     */
    public final void updateEmptyView() {
        // emptyView is hidden when isListEmpty reports the history empty and is shown when the
        // history has entries.
        if (CommonUtils.isListEmpty(historyList)) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Duplicates are matched with exact equals and ignored, so an existing keyword keeps its
     * position instead of moving to the front.
     */
    public void addHistory(String keyword) {
        for (String s:historyList) {
            if (s.equals(keyword)){
                return;
            }
        }
        // Storage is written first, then the in-memory list gets the keyword at index 0.
        SearchHistoryUtils.addSearchHistory(getActivity(), historyKey, keyword, 10);
        historyList.add(0,keyword);
        // Caps the in-memory list at 10. With 10 entries, adding one makes 11, and the last,
        // oldest entry is cut off; historyList then refers to a subList view of the previous list.
        if (historyList.size()>10){
            historyList = historyList.subList(0,10);
        }
        // The adapter and emptyView are updated on the UI thread, so addHistory may be called from
        // another thread.
        getActivity().runOnUiThread(() -> {
            historyAdapter.setNewInstance(historyList);
            updateEmptyView();
        });
    }

    /**
     * 一键删除
     */
    public void confirmClearHistory() {
        // With no history, no dialog is shown. The confirm click clears the list, the adapter and
        // storage together.
        if (historyList.size() > 0) {
            ConfirmDialog dialog = new ConfirmDialog(getActivity(), "确定删除全部历史记录吗？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    historyList.clear();
                    historyAdapter.notifyDataSetChanged();
                    SearchHistoryUtils.clearSearchHistory(getActivity(), historyKey);
                    updateEmptyView();
                }

            });
            dialog.show();
        }
    }

    /**
     * Same flow as the results screen: fetch the phone, then open ChatActivity with the alias or
     * else the nickname.
     */
    public void startChat(int user_id) {
        if (BaseApplication.getApplication().getUserStorage().isLogin()) {
            ApiClient.getInstance()
                    .create(ApiService.class).getPhone(user_id)
                    .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(RxSchedulers.ioObserver(null))
                    .compose(RxSchedulers.normalTrans())
                    .subscribe(new ResponseObserver<PeopleInfoBean>() {
                        @Override
                        public void onSuccess(PeopleInfoBean info) {
                            ChatActivity.actionStart(getActivity(), info.getPhone(), 1, user_id
                                    , CommonUtils.isEmptyOrNull(info.getAlias()) ? info.getNickname() : info.getAlias());
                        }
                    });
        } else {
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.please_login));
        }
    }


    public void loadHotSearch() {
        ApiClient.getInstance()
                .create(ApiService.class).getSearchInit()
                .compose(getActivity().bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<SearchGetInfoBean>() {
                    // Posts only non-null replies. onError does not call super, so failures are
                    // ignored.
                    @Override
                    public void onSuccess(SearchGetInfoBean bean) {
                        if (bean != null) {
                            hotSearchInfo.postValue(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    public void setupHistory(RecyclerView rvSearchHistory, LinearLayout emptyView,int type) {

        // Only type 1 sets the key, and sets it to the default it already holds; other types keep
        // the current historyKey.
        if (type==1){
            historyKey = SearchHistoryUtils.typeKey;
        }
        this.emptyView = emptyView;
        recyclerView = rvSearchHistory;
        rvSearchHistory.setLayoutManager(new FlowLayoutManager());
        // History is reloaded from storage on each setup, replacing any earlier historyList.
        historyList = SearchHistoryUtils.getSearchHistory(getActivity(),historyKey);
        historyAdapter = new ZBaseAdapter(R.layout.item_search_history);
        historyAdapter.setConverter(new ZBaseAdapter.ItemConverter<String>() {

            /**
             * @param holder holder
             * @param s      历史记录
             */
            @Override
            public void conver(BaseViewHolder holder, String s) {
                TextView itemText = holder.getView(R.id.tv_history);
                itemText.setText(s);
                // editMode decides the delete button's visibility each time an item is bound.
                if (!editMode) {
                    holder.setVisible(R.id.tv_delete, false);
                } else {
                    holder.setVisible(R.id.tv_delete, true);
                }
                holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletes by the bound text s from both storage and the adapter, then
                        // refreshes emptyView.
                        SearchHistoryUtils.removeSearchHistory(getActivity(), historyKey, s);
                        historyAdapter.remove(s);
                        updateEmptyView();
                    }
                });
                itemText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the keyword from historyList at the holder's current position
                        // rather than the captured s, and passes it with type to
                        // SearchDetailActivity.
                        String keyword = historyList.get(holder.getLayoutPosition());
                        Intent intent = new Intent(getActivity(), SearchDetailActivity.class);
                        intent.putExtra("searchText",keyword);
                        intent.putExtra("type",type);
                        getActivity().startActivity(intent);
                    }
                });
                itemText.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Toggling editMode and redrawing everything makes all delete buttons
                        // appear or hide together. Returning true consumes the long press, so no
                        // click follows it.
                        editMode = !editMode;
                        historyAdapter.notifyDataSetChanged();
                        return true;
                    }
                });
            }
        });

        recyclerView.setAdapter(historyAdapter);
        // The adapter is attached before its data is set; updateEmptyView then matches emptyView
        // to the loaded history.
        historyAdapter.setNewInstance(historyList);
        updateEmptyView();
    }
}
