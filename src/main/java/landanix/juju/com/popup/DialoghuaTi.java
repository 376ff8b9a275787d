/*
 * Shows a topic-tag picker dialog where the user either browses tabbed topic lists or searches by
 * keyword, and collects up to three tags. The tabs come from a string array, and each tab is an
 * EditTuatiFragmentList that reports its picks through onSelect. Typing a keyword swaps the tabs
 * and chips for a paged result list that requestTags fills, and the load-more listener asks for
 * each following page. Picks from either source go into the shared selectedTags list, which shows
 * as removable chips in a TagFlowLayout. Every add or remove passes that list to the registered
 * OnTagsChangedListener, and convertView must run before any selection works because it binds the
 * views and builds the adapters.
 */
package landanix.juju.com.popup;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.api.ApiService;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.hyphenate.easeui.R;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zrq.divider.Divider;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.ui.view.NoEmpty;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.SimpleTextWatcher;
import com.brivolix.baselibary.widget.MsgTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import loadmore.LoadMoreView;

import network.ApiClient;
import network.ResponseObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import landanix.juju.com.bean.TagHuaTiBean;
import landanix.juju.com.ui.fragments.EditTuatiFragmentList;

public class DialoghuaTi extends BaseNiceDialog implements EditTuatiFragmentList.TagSelectListener {
    /**
     * Live list of chosen tags, shared by the chip adapter and passed as-is to the listener;
     * initRecycler creates it only if setSelectedTags has not already supplied one.
     */
    public ArrayList<TagHuaTiBean> selectedTags;
    public Context context;
    public MagicIndicator indicator;
    public List<String> titles;
    public List<Fragment> fragments;
    public ViewPager viewPager;

    public interface OnTagsChangedListener {
        void onTagsChanged(ArrayList<TagHuaTiBean> selectedTags);
    }


    public TextView titleText;
    public ImageView closeButton;
    public EditText searchEdit;
    public LinearLayout resultLayout;
    public RecyclerView recyclerView;
    public TagFlowLayout tagLayout;
    /**
     * Whole seconds since the epoch, taken when this dialog object is created; the same value is
     * sent with every search request from this instance, including load-more pages.
     */
    public int requestId = Integer.parseInt(System.currentTimeMillis() / 1000 + "");
    /**
     * Next page to fetch; it starts at 1, goes back to 1 for each new keyword and moves forward
     * only when a page arrives in onSuccess.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    public String keyword = "";
    public ZBaseAdapter<TagHuaTiBean> adapter;
    public ArrayList<TagHuaTiBean> resultList;
    public TagAdapter tagAdapter;
    public OnTagsChangedListener tagsListener;

    /**
     * Keeps the context that initTagFlow later uses to inflate the chip views.
     */
    public DialoghuaTi(Context context) {
        this.context = context;
    }


    @Override
    public void onSelect(ArrayList<TagHuaTiBean> list) {
        // Only the first element of the reported list is used, so the list must not be empty. The
        // size check comes before the duplicate check, so at three tags even an already chosen tag
        // shows the limit toast. Below three, a tag whose id is already chosen is ignored without
        // a message.
        TagHuaTiBean item = list.get(0);
        if (selectedTags.size() >= 3) {
            ToastUtils.showShort(R.string.topictagfiftnum);
        } else {
            for (TagHuaTiBean it : selectedTags) {
                if (item.getId() == it.getId()) {
                    return;
                }
            }
            selectedTags.add(item);
            tagAdapter.notifyDataChanged();
            if (tagsListener != null) tagsListener.onTagsChanged(selectedTags);
            // 通知listner，重新刷新界面
        }
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {

        // Paging is reset each time the content view is bound, so a dialog shown again starts from
        // page 1.
        pageIndex = 1;
        pageSize = 10;
        closeButton = holder.getView(R.id.img_close);
        indicator = holder.getView(R.id.indicator);
        viewPager = holder.getView(R.id.pager);
        closeButton.setOnClickListener(v -> {
            dismiss();
        });
        titleText = holder.getView(com.hyphenate.easeim.R.id.tv_hutititle);
        searchEdit = holder.getView(R.id.ed_searchhuati);
        resultLayout = holder.getView(R.id.ll_huatisearch);
        recyclerView = holder.getView(R.id.recycle);
        tagLayout = holder.getView(R.id.tagfact);
        // The dialog starts in browse mode, with tabs and chips visible and search results hidden.
        resultLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        // The field is cleared before the watcher is attached, so this reset does not fire a
        // search.
        searchEdit.setText("");
        // initDialog needs indicator and viewPager, and initRecycler needs recyclerView and
        // tagLayout, so both must come after the lookups above.
        initDialog();
        initRecycler();
        searchEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit runs a fresh search. For example, typing "ab" sends a page-1 request
                // for "a" and then another for "ab". Input of only spaces trims to empty and
                // returns to browse mode.
                keyword = searchEdit.getText().toString().trim();
                if (CommonUtils.isEmptyOrNull(keyword)) {
                    resultLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    resultLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // This rebinds the adapter to resultList, which still holds the previous
                    // results until onSuccess replaces them with the new page 1.
                    setupRecycler(1);
                    pageIndex = 1;
                    requestTags(keyword, pageIndex, pageSize, requestId);
                }
            }
        });
    }

    public final void initDialog() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        // The tab count follows this resource array, and tab i gets a fragment created with index
        // i.
        titles = Arrays.asList(BaseApplication.getContext().getResources().getStringArray(com.hyphenate.easeim.R.array.arr_dyna));
        for (int i = 0; i < titles.size(); i++) {
            EditTuatiFragmentList fragment = EditTuatiFragmentList.Companion.newInstance(i);
            // Registers the dialog so that each fragment's picks land in onSelect.
            fragment.setFragmentLinter(DialoghuaTi.this);
            fragments.add(fragment);
        }
        // The pager needs its adapter before ViewPagerHelper.bind links page changes to the
        // indicator.
        initPager();
        initIndicator();
        ViewPagerHelper.bind(indicator, viewPager);

    }

    /**
     * 指示器
     */
    public final void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, titles keep their own widths and scroll instead of being stretched
        // across the bar.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(getContext());
                // The line indicator is transparent, so the selected tab is marked only by the
                // title view's own styling, with text sized between 10 and 12.
                linePagerIndicator.setColors(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.transparent));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                MsgTitleView msgTitleView = new MsgTitleView(context, R.layout.titleview_recome);
                TextView titleView = msgTitleView.getTitleView();
                msgTitleView.setTextMaxSize(12.0F);
                msgTitleView.setTextMinSize(10.0F);
                msgTitleView.setTranslationZ(0F);
                msgTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title jumps the pager to that tab; position is final so the
                        // listener keeps this title's index.
                        viewPager.setCurrentItem(position);
                    }
                });


                msgTitleView.getBadgeView().setVisibility(View.INVISIBLE);
                titleView.setText(titles.get(position));
                msgTitleView.setTranslationZ(0.0F);
                titleView.setBackgroundColor(Color.TRANSPARENT);
                return msgTitleView;
            }
        });
        indicator.setNavigator(commonNavigator);
    }

    public final void initPager() {
        // The child fragment manager keeps the tab fragments inside the dialog, and with this
        // behaviour only the visible tab reaches the resumed state.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            @NonNull
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_punch_list;
    }

    /**
     * The parameters shadow the fields. onSuccess uses the requested pageIndex and pageSize
     * parameters and then moves the field pageIndex past the page that arrived.
     */
    public void requestTags(String keyworkd, int pageIndex, int pageSize, int requestId) {

        ApiClient.getInstance().create(ApiService.class).searchCommunityTopics(keyworkd, pageIndex, pageSize, requestId).compose(RxSchedulers.ioObserver(null)).

                compose(RxSchedulers.normalTrans()).subscribe(new ResponseObserver<ArrayList<TagHuaTiBean>>() {
            // On error the page stays the same, so the next load-more asks for the same page again.
            @Override
            public void onError(Throwable e) {
                adapter.getLoadMoreModule().loadMoreFail();
            }

            @Override
            public void onSuccess(ArrayList<TagHuaTiBean> tagHuaTiBeans) {
                // A full page means more may follow. With pageSize 10, a page of 10 keeps
                // load-more on and moves the field pageIndex to 2, while a page of 4 or a null
                // result ends load-more.
                if (tagHuaTiBeans != null && tagHuaTiBeans.size() >= pageSize) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
                // Page 1 replaces the whole list and later pages append to it; a null later page
                // adds nothing but still advances the page.
                if (pageIndex == 1) {
                    resultList = tagHuaTiBeans;
                    adapter.setNewInstance(resultList);
                } else if (tagHuaTiBeans != null) {
                    resultList.addAll(tagHuaTiBeans);
                }
                DialoghuaTi.this.pageIndex = pageIndex + 1;
                adapter.notifyDataSetChanged();
            }

        });
    }

    public final void initRecycler() {
        // Keeps any list that setSelectedTags handed in before the dialog was shown.
        if (selectedTags == null) {
            selectedTags = new ArrayList();
        }
        adapter = new ZBaseAdapter(R.layout.item_tuatilist);
        setupRecycler(0);
        recyclerView.addItemDecoration(Divider.builder().color(Color.WHITE).height(CommonUtils.dpToPx(8.0F)).build());
        recyclerView.setAdapter(adapter);
        // Binds each result row; tapping a row applies the same three-tag limit and
        // duplicate-by-id rule as onSelect.
        adapter.setConverter((holder, item) -> {
            TagHuaTiBean tagHuaTiBean = (TagHuaTiBean) item;
            holder.setText(R.id.tv_contentnum, String.format(getContext().getResources().getString(R.string.tagtopicnum), tagHuaTiBean.getContent_num()));
            holder.setText(R.id.tv_title, tagHuaTiBean.getTitle());
            holder.getView(com.hyphenate.easecallkit.R.id.rl_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedTags.size() >= 3) {
                        ToastUtils.showShort(R.string.topictagfiftnum);
                    } else {
                        for (TagHuaTiBean it : selectedTags) {
                            if (tagHuaTiBean.getId() == it.getId()) {
                                return;
                            }
                        }
                        selectedTags.add(tagHuaTiBean);
                        tagAdapter.notifyDataChanged();
                        if (tagsListener != null) tagsListener.onTagsChanged(selectedTags);
                    }
                }
            });
            // Result rows never show the red dot.
            holder.getView(R.id.img_redot).setVisibility(View.GONE);
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The fields are read at call time, so this fetches the current keyword at the page
            // after the last one received.
            requestTags(keyword, pageIndex, pageSize, requestId);
        });
        // This runs last because the chip adapter is built over selectedTags, which must exist by
        // this point.
        initTagFlow();
    }

    public final void initTagFlow() {
        // The adapter is built over the selectedTags object itself. Replacing that field with
        // another list therefore needs a new adapter, which setSelectedTags gets by calling this
        // method again.
        tagAdapter = new TagAdapter<TagHuaTiBean>(selectedTags) {
            @Override
            public View getView(FlowLayout parent, int position, TagHuaTiBean item) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_tagselect_topic, tagLayout, false);
                TextView title = itemView.findViewById(R.id.tv_title);
                View img_itemtagclose = itemView.findViewById(R.id.img_itemtagclose);
                img_itemtagclose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the tag by equality with the bound item, then redraws the chips
                        // and reports the shorter list.
                        selectedTags.remove(item);
                        tagAdapter.notifyDataChanged();
                        if (tagsListener != null) tagsListener.onTagsChanged(selectedTags);
                    }
                });
                title.setTextColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.themecolor));
                title.setText(item.getTitle());
                return itemView;
            }
        };
        // tagLayout is bound only in convertView. When setSelectedTags calls this earlier, the
        // adapter is built now and attached later, when convertView calls initRecycler.
        if (tagLayout != null) {
            tagLayout.setAdapter(tagAdapter);
        }

    }

    /**
     * The listener receives the live selectedTags list after every add or remove.
     */
    public void setClickListener(OnTagsChangedListener tagsListener) {
        this.tagsListener = tagsListener;
    }

    @Override
    public BaseNiceDialog show(FragmentManager fm) {
        // While the dialog is already on screen, this returns the same instance without showing it
        // again.
        if (getDialog() != null && getDialog().isShowing()) {
            return this;
        }
        return super.show(fm);
    }

    public final void setupRecycler(int offset) {
        // Each call installs a fresh layout manager and rebinds the adapter to the current
        // resultList with an empty-state image.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setNewInstance(resultList);
        NoEmpty view = new NoEmpty(getContext());
        view.setImageDrawable(R.mipmap.empty_view);
        adapter.setEmptyView(view);
        recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        // Load-more does not trigger while the results do not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    public void setSelectedTags(ArrayList<TagHuaTiBean> tagHuaTiBeans) {
        // A non-empty list that replaces an empty or null one always rebuilds the chip adapter;
        // any other list rebuilds it only once an adapter exists. For example, a two-tag list set
        // before the first show takes the first branch and builds an unattached adapter, while a
        // null or empty list set at that point just replaces the field.
        if (!CommonUtils.isListEmpty(tagHuaTiBeans) && CommonUtils.isListEmpty(selectedTags)) {
            selectedTags = tagHuaTiBeans;
            initTagFlow();
        } else {
            selectedTags = tagHuaTiBeans;
            if (tagAdapter != null) {
                initTagFlow();
            }
        }
    }



}
