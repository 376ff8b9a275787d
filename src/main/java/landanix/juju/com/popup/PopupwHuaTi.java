/*
 * A bottom-sliding popup for picking up to three topic tags, either from a recommended list or
 * from keyword search results, with the picks shown as removable chips in a flow layout.
 * onViewCreated finds the views, wires the search box and then calls init. init builds both list
 * adapters, shows recommendation mode, requests the recommended tags and attaches the chip
 * adapter. Typing switches the single RecyclerView between the two-column recommendation grid and
 * the paged single-column result list through updateLayoutMode. Both list adapters and the chip
 * removal handler share selectedTags, and each change to it is followed by
 * selectedAdapter.notifyDataChanged so the chips are redrawn.
 */
package landanix.juju.com.popup;

import android.app.Dialog;
import android.graphics.Color;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeui.R;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zrq.divider.Divider;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.ui.view.NoEmpty;
import com.brivolix.baselibary.utils.SimpleTextWatcher;
import com.brivolix.baselibary.utils.CommonUtils;

import app.api.ApiService;
import loadmore.LoadMoreView;
import network.ResponseObserver;
import network.ApiClient;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

import landanix.juju.com.bean.TagHuaTiBean;

public class PopupwHuaTi extends BasePopupWindow {
    public EditText searchInput;
    public LinearLayout tagContainer;
    public RecyclerView recyclerView;

    /**
     * Each successful recommended-topics response replaces this list wholesale; tagAdapter shows
     * it in mode 0.
     */
    public ArrayList<TagHuaTiBean> recommendTags;        // 初始推荐标签数据
    /**
     * Replaced when a page-1 search returns and appended to for later pages, so it can still be
     * null before the first search finishes.
     */
    public ArrayList<TagHuaTiBean> searchResults;        // 搜索结果数据
    public TagFlowLayout tagFlowLayout;

    /**
     * Holds at most three tags with distinct ids: the row click handlers refuse a fourth tag and
     * ignore a repeated id, and the chips remove entries from it.
     */
    public ArrayList<TagHuaTiBean> selectedTags;         // 已选标签数据
    public ZBaseAdapter<TagHuaTiBean> tagAdapter;        // 标签适配器
    public ZBaseAdapter<TagHuaTiBean> listAdapter;       // 搜索结果适配器
    public TagAdapter<TagHuaTiBean> selectedAdapter;     // 已选标签适配器

    public TextView titleView;                           // 标题视图
    /**
     * Next search page to request: reset to 1 on each non-empty keyword, then set to one past the
     * last page that loaded.
     */
    public int page;
    public int pageSize = 20;
    /**
     * Sent as the sort argument of every search; this class never assigns it, so it stays 0 unless
     * set from outside.
     */
    public int sortType;
    /**
     * Trimmed search text, kept so that load-more requests reuse the last keyword.
     */
    public String keyword;                               // 搜索关键词

    /**
     * 点击监听接口
     */
    public interface ClickListener {
      
    }

    /**
     * 更新布局显示模式
     * mode = 0: 显示推荐标签
     * mode = 1: 显示搜索结果
     */
    public final void updateLayoutMode(int mode) {
        // Mode 1 uses a single-column list with its own empty view and load-more footer, and any
        // other value falls to the two-column grid. Both branches swap the layout manager and
        // adapter on the same RecyclerView, so only one data set is visible at a time.
        if (mode == 1) {
            // 搜索结果模式
            tagContainer.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            tagAdapter.getLoadMoreModule().setEnableLoadMore(false);
            listAdapter.setNewInstance(searchResults);
            NoEmpty noEmptys = new NoEmpty(getContext());
            noEmptys.setImageDrawable(R.drawable.no_notice_image);
            listAdapter.setEmptyView(noEmptys);
            recyclerView.setAdapter(listAdapter);
            listAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
            // With this off, a first page that does not fill the screen does not trigger an
            // automatic load-more.
            listAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        } else {
            // 推荐标签模式
            tagContainer.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            tagAdapter.getLoadMoreModule().setEnableLoadMore(false);
            tagAdapter.setNewInstance(recommendTags);
            tagAdapter.setEmptyView(new NoEmpty(getContext()));
            recyclerView.setAdapter(tagAdapter);
        }
    }

    public void setClickListener(ClickListener clickListener) {
       
    }

    protected PopupwHuaTi() {
        super((Dialog) null);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);

        // 初始化视图组件
        titleView = contentView.findViewById(com.hyphenate.easeim.R.id.tv_hutititle);
        searchInput = contentView.findViewById(R.id.et_ward);
        tagContainer = contentView.findViewById(R.id.con_tag);
        recyclerView = contentView.findViewById(R.id.recycle);
        tagFlowLayout = contentView.findViewById(R.id.flowlayout);

        // 设置搜索输入框监听
        searchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Reads the whole field again and trims it, so text made only of spaces counts as
                // empty and brings back the recommendation grid.
                keyword = searchInput.getText().toString().trim();
                if (CommonUtils.isEmptyOrNull(keyword)) {
                    // 关键词为空，显示推荐标签
                    updateLayoutMode(0);
                } else {
                    // 有关键词，显示搜索结果
                    updateLayoutMode(1);
                    // Each edit restarts at page 1, so searchTags replaces the result list instead
                    // of appending to it.
                    page = 1;
                    searchTags(keyword, page, pageSize, sortType);
                }
            }
        });

        // 完成按钮点击
        contentView.findViewById(com.hyphenate.easeim.R.id.tv_submit).setOnClickListener(v -> {
        });

        // init must run after the view lookups above, because it attaches adapters and decorations
        // to recyclerView and tagFlowLayout.
        init();
    }

    /**
     * 初始化适配器和布局
     */
    public final void init() {
        // selectedTags must exist before initSelectedTags hands it to the chip adapter and before
        // any click handler reads it.
        selectedTags = new ArrayList<>();
        tagAdapter = new ZBaseAdapter<>(R.layout.item_hutianglabel);
        listAdapter = new ZBaseAdapter<>(R.layout.item_hutianglabel);

        // Starts in grid mode; the grid is filled later, when loadRecommendTags succeeds.
        updateLayoutMode(0);
        // The decoration is added once and stays on the RecyclerView across every mode switch.
        recyclerView.addItemDecoration(Divider.builder().color(Color.WHITE)
                .height(CommonUtils.dpToPx(8)).build()
        );
        recyclerView.setAdapter(tagAdapter);

        // 推荐标签适配器转换器
        tagAdapter.setConverter(new ZBaseAdapter.ItemConverter<TagHuaTiBean>() {
            @Override
            public void conver(BaseViewHolder holder, TagHuaTiBean item) {
                // Fills the count placeholder of the zan_tiezi string with the item's content_num.
                holder.setText(R.id.tv_num, String.format(
                        getContext().getResources().getString(R.string.zan_tiezi),
                        item.getContent_num()));
                holder.setText(R.id.tv_title, item.getTitle());

                holder.getView(com.hyphenate.easecallkit.R.id.rl_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Caps the selection at three. With 0 to 2 tags already chosen the tap
                        // goes on; with 3 a toast is shown and the tap is dropped.
                        if (selectedTags.size() >= 3) {
                            ToastUtils.showShort(R.string.zuishaoth);
                            return;
                        }
                        // A tag whose id is already selected is ignored without a message, so
                        // duplicates never reach the chips.
                        for (TagHuaTiBean item2 : selectedTags) {
                            if (item.getId() == item2.getId()) {
                                return;
                            }
                        }
                        selectedTags.add(item);
                        // selectedAdapter is created later, in initSelectedTags, but init finishes
                        // before any row can be tapped.
                        selectedAdapter.notifyDataChanged();
                    }
                });

                // 交替颜色
                if (holder.getLayoutPosition() % 2 == 1) {
                    holder.setTextColor(R.id.tv_item, ColorUtils.getColor(com.hyphenate.easeim.R.color.red_eth_in));
                } else {
                    holder.setTextColor(R.id.tv_item, ColorUtils.getColor(com.hyphenate.easecallkit.R.color.themecolor));
                }
            }
        });

        // 搜索结果适配器转换器
        listAdapter.setConverter(new ZBaseAdapter.ItemConverter<TagHuaTiBean>() {
            @Override
            public void conver(BaseViewHolder holder, TagHuaTiBean item) {
                holder.setText(R.id.tv_num, String.format(
                        getContext().getResources().getString(R.string.zan_tiezi),
                        item.getContent_num()));
                holder.setText(R.id.tv_title, item.getTitle());

                holder.getView(com.hyphenate.easecallkit.R.id.rl_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same three-tag cap and id check as the recommendation rows, so tags
                        // picked in either mode count toward one shared limit.
                        if (selectedTags.size() >= 3) {
                            ToastUtils.showShort(R.string.zuishaoth);
                            return;
                        }
                        for (TagHuaTiBean item2 : selectedTags) {
                            if (item.getId() == item2.getId()) {
                                return;
                            }
                        }
                        selectedTags.add(item);
                        selectedAdapter.notifyDataChanged();
                    }
                });

                // Search rows hide tv_item, which recommendation rows colour by position.
                holder.getView(R.id.tv_item).setVisibility(View.GONE);
            }
        });

        // 加载更多搜索结果
        listAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Reads the fields, so the request uses the page that searchTags stored after the
                // last success and the last keyword typed.
                searchTags(keyword, page, pageSize, sortType);
            }
        });

        loadRecommendTags();
        initSelectedTags();
    }

    /**
     * 搜索标签
     */
    public void searchTags(String keyword, int page2, int pageSize2, int sortType2) {
        // Takes the page as a parameter and writes the page field only on success, so a failed
        // request leaves the same page for the next load-more.
        ApiClient.getInstance().create(ApiService.class)
                .searchCommunityTopics(keyword, page2, pageSize2, sortType2)
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<TagHuaTiBean>>() {
                    @Override
                    public void onSuccess(ArrayList<TagHuaTiBean> json) {
                        // A short or null page marks the end of the results. With pageSize2 at 20,
                        // a response of 7 items calls loadMoreEnd, while exactly 20 calls
                        // loadMoreComplete so further scrolling requests another page.
                        if (json == null || json.size() < pageSize2) {
                            listAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            listAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // Page 1 swaps in the new list and drops the results of any earlier
                        // keyword; later pages append to the list that the adapter received at
                        // page 1.
                        if (page2 == 1) {
                            searchResults = json;
                            listAdapter.setNewInstance(searchResults);
                        } else if (json != null) {
                            searchResults.addAll(json);
                        }
                        // Advances from the requested page, not from the field: a success for page
                        // 2 sets page to 3.
                        page = page2 + 1;
                        listAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // page is not advanced here, so the load-more retry asks for the same
                        // page.
                        listAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    public final void loadRecommendTags() {
        // Casts the context to RxAppCompatActivity for lifecycle binding, so the popup must be
        // created from such an activity.
        ApiClient.getInstance().create(ApiService.class).getInitTopics()
                .compose(((RxAppCompatActivity)getContext()).bindToLifecycle())
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<TagHuaTiBean>>() {
                    @Override
                    public void onFailing(Throwable throwable) {
                        super.onFailing(throwable);
                    }

                    @Override
                    public void onSuccess(ArrayList<TagHuaTiBean> json) {
                        recommendTags = json;
                        // tagAdapter takes the data even while search mode has the list attached;
                        // it shows once mode 0 attaches tagAdapter again.
                        tagAdapter.setNewInstance(recommendTags);
                        tagAdapter.notifyDataSetChanged();
                    }
                });
    }

    public final void initSelectedTags() {
        // Chips are built over selectedTags; each chip's cancel area removes that exact tag object
        // and redraws all the chips.
        selectedAdapter = new TagAdapter<TagHuaTiBean>(selectedTags) {
            @Override
            public View getView(FlowLayout parent, int position, TagHuaTiBean s) {
                View inflate = LayoutInflater.from(getContext())
                        .inflate(R.layout.item_tag, tagFlowLayout, false);

                TextView tuchuLabel = inflate.findViewById(R.id.tv_tuchu);
                inflate.findViewById(R.id.ll_cancel).setOnClickListener(v -> {
                    selectedTags.remove(s);
                    selectedAdapter.notifyDataChanged();
                });

                tuchuLabel.setTextColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.themecolor));
                tuchuLabel.setText(s.getTitle());
                return inflate;
            }
        };
        tagFlowLayout.setAdapter(selectedAdapter);
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Slides in vertically from an offset of ScreenUtils.getScreenHeight() to 0 over 250 ms. Dismissal reverses this
        // over 300 ms.
        TranslateAnimation animation = new TranslateAnimation(0, 0, ScreenUtils.getScreenHeight(), 0);
        animation.setDuration(250);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        return animation;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, ScreenUtils.getScreenHeight());
        animation.setDuration(300);
        return animation;
    }
}
