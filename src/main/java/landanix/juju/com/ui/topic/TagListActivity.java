/*
 * Shows a paged, searchable list of community topics on top of BaseRecyclerViewActivity, which
 * supplies pageIndex, pageSize, the adapter, the refresh layout and the search box. Each row binds
 * a TagHuaTiBean to the item_topic layout. Tapping a row opens the topic home screen with that
 * topic's id. Clearing the search text or pressing the keyboard search action calls onRefresh.
 * loadData sends the trimmed search text, the page and a request timestamp.
 */
package landanix.juju.com.ui.topic;

import android.graphics.Color;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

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
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.SimpleTextWatcher;

import com.alibaba.android.arouter.launcher.ARouter;
import network.ApiClient;
import network.ResponseObserver;
import app.api.ApiService;

import java.util.ArrayList;

import landanix.juju.com.R;
import landanix.juju.com.bean.TagHuaTiBean;
import landanix.juju.com.databinding.ItemTopicBinding;

@Route(path = "/app/TagListActivity")
public class TagListActivity extends BaseRecyclerViewActivity<TagHuaTiBean, BaseViewModel> {
    /**
     * Request timestamp in whole seconds since the epoch, converted to int through a string. It is
     * reset only when the first page loads, so every following page reuses the first page's
     * timestamp.
     */
    public int requestTime = Integer.parseInt(System.currentTimeMillis() / 1000 + "");

    @Override
    public String getTitleText() {
        return getString(R.string.tag_list_title);
    }

    @Override
    public int getVariableId() {
        // Returns 0 as the binding variable id; the converter set in initListener binds each row
        // by calling setTagBean.
        return 0;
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
    public void initParams() {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_topic;
    }

    @Override
    public void initListener() {
        // Puts 15 dp of white spacing between rows.
        recyclerView.addItemDecoration(Divider.builder().height(CommonUtils.dpToPx(15.0F)).color(Color.WHITE).build());
        getAdapter().setConverter(new ZBaseAdapter.ItemConverter<TagHuaTiBean>() {
            @Override
            public void conver(BaseViewHolder holder, TagHuaTiBean item) {
                ItemTopicBinding binding = (ItemTopicBinding) holder.getBinding();
                binding.setTagBean(item);
                binding.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Routes with the row's id under the key "tid".
                        ARouter.getInstance().build("/app/TagHomeActivity")
                                .withInt("tid", item.getId())
                                .navigation();
                    }
                });
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        searchEditText.setVisibility(View.VISIBLE);
        searchEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Only an emptied box reloads automatically, bringing back the unfiltered list;
                // typing alone does not search.
                if (CommonUtils.isEmptyOrNull(s.toString())) {
                    onRefresh();
                }
            }
        });
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action reloads using the current text and hides the keyboard.
                // Returning false leaves the event to default handling.
                if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                    onRefresh();
                    CommonUtils.hideKeyboard(context);
                }
                return false;
            }
        });
    }

    @Override
    public void loadData(boolean refresh) {
        // A pageIndex of 1 means a first load or a refresh, so a new timestamp is taken; later
        // pages keep the old one.
        if (pageIndex == 1) {
            requestTime = Integer.parseInt(System.currentTimeMillis() / 1000 + "");
        }
        ApiClient.getInstance().create(ApiService.class)
                .searchCommunityTopics(searchEditText.getText().toString().trim(), pageIndex, pageSize, requestTime)
                .compose(RxSchedulers.ioObserver(pageIndex == 1 ? DialogUtils.showLoading(context) : null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<TagHuaTiBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // On failure, marks load-more as failed when an adapter exists and stops
                        // the refresh spinner.
                        if (getAdapter() != null) {
                            getAdapter().getLoadMoreModule().loadMoreFail();
                        }
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(ArrayList<TagHuaTiBean> response) {
                        // Hands the received page to the base class's showData.
                        showData(response);
                    }
                });
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

    }
}
