/*
 * Shows a popup that slides up from the bottom and lists the members of one group so the user can
 * pick whom to mention. The popup fetches members by group id, drops the current user, sorts them
 * by first letter and shows letter headers. The search field filters names and highlights the
 * query. onViewCreated binds the views, attaches the search watcher and calls init, which builds
 * the adapter and then starts the member request. Tapping a row fetches that member's phone,
 * stores the member in MyUserProvider and passes the bean to the registered OnChildClickListener.
 */
package com.hyphenate.easeui.widget;

import landanix.juju.com.bean.PeopleInfoBean;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.hyphenate.easeui.provider.MyUserProvider;
import com.zrq.divider.Divider;
import com.brivolix.baselibary.R;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.bean.PeopleBean;
import com.brivolix.baselibary.databinding.ItemGroupatBinding;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.ui.view.NoEmpty;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.FirstLetterUtils;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.utils.SimpleTextWatcher;
import com.brivolix.baselibary.widget.ClearableEditTextWithIcon;

import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PopupwGroupAt extends BasePopupWindow {
    private ClearableEditTextWithIcon edSearch;
    private TextView tvTitle;
    private RecyclerView recyclerView;
    /**
     * Full member list after the current user is removed and the rest are sorted. It stays null
     * until the member request succeeds, and search treats null as no members.
     */
    private ArrayList<PeopleBean> allpeople;
    private OnChildClickListener clickListener;
    int timestamps = Integer.parseInt(System.currentTimeMillis() / 1000 + "");
    public interface OnChildClickListener {
        void onItemChildClick(PeopleBean item);
    }

    private ZBaseAdapter<PeopleBean> mAdapter;

    /**
     * Result of the latest non-empty search, handed to the adapter in place of allpeople.
     */
    private ArrayList<PeopleBean> searchDatas;

    String poptitle = "选择@的人";

    /**
     * Trimmed query. When it is empty the list is unfiltered and shows letter headers; the row
     * converter reads it to decide which text to highlight.
     */
    String searchText = "";
    private Long lastClickTime = 0L;

    /**
     * Sets neither a group id nor a content view.
     */
    public PopupwGroupAt(Context context) {
        super(context);
    }
    String cgid_hx;

    public PopupwGroupAt(Context context, String cgid_hx) {
        super(context);
        // Assigned before setContentView because onViewCreated ends in getAllPeople, which sends
        // cgid_hx with the request.
        this.cgid_hx=cgid_hx;
        setContentView(R.layout.pop_groupat);
    }

    /**
     * 判断字符串中是否包含另一个字符串
     * 如果包含则应用另一个颜色
     */
    private void addColorText(String textStr, String str, TextView textView) {
        // An empty or null query shows the text with no highlight.
        if (CommonUtils.isEmptyOrNull(str)) {
            textView.setText(textStr);
            return;
        }
        SpannableString spString = new SpannableString(textStr);
        //匹配搜索的关键词所在的位置
        int htIndex = textStr.indexOf(str);
        if (htIndex >= 0) {
            //为字符串设置前景颜色，相当于涂色，开始涂色的位置是htIndex，结束位置是htIndex+str.length()
            spString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)), htIndex, htIndex + str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spString);

    }


    private void getAllPeople() {
        // Sends the group id with the arguments 0 and 200 while a loading dialog is shown, and
        // delivers the member list on success.
        ApiClient.getInstance().create(ApiService.class)
                .getGroupMembers(cgid_hx, 0, 200)
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getContext())))
                .compose(RxSchedulers.<ArrayList<PeopleBean>>normalTrans())
                .subscribe(new ResponseObserver<ArrayList<PeopleBean>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the adapter's load-more state is marked failed, and the list
                        // keeps whatever it already held.
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onSuccess(ArrayList<PeopleBean> o) {
                        // A result that arrives after the popup is gone is dropped.
                        if (getPopupWindow() == null || !isShowing()) {
                            return;
                        }
                        allpeople = o;
                        // Sorting changes the list in place before the adapter receives it, so
                        // allpeople and the adapter hold the same ordered list.
                        addFirstLetterdList(allpeople);
                        mAdapter.setNewInstance(allpeople);
                    }
                });
    }

    private void addFirstLetterdList(ArrayList<PeopleBean> list) {
        ArrayList c_list = new ArrayList<>();
        //首先在list中删除自己
        long startTime = System.currentTimeMillis();
        //check self
        for (int i = 0; i < list.size(); i++) {
            // Removes only the first entry whose uid matches the logged-in user, then stops
            // scanning.
            if (BaseApplication.getApplication().getUserStorage().getUid() == list.get(i).getUid()) {
                list.remove(i);
                break;
            }
        }
        for (int i = 0; i < list.size(); i++) {
            PeopleBean baseIndexPin = list.get(i);
            // The letter comes from the nickname, not the alias, so a row showing an alias is
            // still grouped by its nickname.
            String pinyin = FirstLetterUtils.getFirstLetter(baseIndexPin.getNickname());
            baseIndexPin.setFirstLetter(pinyin);
        }
        long endTime = System.currentTimeMillis();
        System.out.println("for本次执行耗费了" + (endTime - startTime) + "毫秒");
        // Collections.sort is stable, so members with the same letter keep the order the server
        // returned. The header logic in the converter depends on equal letters being adjacent.
        Collections.sort(list, (bean1, bean2) -> bean1.getFirstLetter().compareTo(bean2.getFirstLetter()));
        list.addAll(0, c_list);
    }

    private void init() {
        mAdapter = new ZBaseAdapter<>(R.layout.item_groupat);
        // Adds an empty transparent footer 145 dp tall so the last rows can scroll clear of the
        // screen bottom.
        View footer = new View(getContext());
        footer.setLayoutParams(new ViewGroup.LayoutParams(CommonUtils.dpToPx(50.0F), CommonUtils.dpToPx(145.0F)));
        footer.setBackgroundColor(Color.TRANSPARENT);
        mAdapter.addFooterView(footer);
        initRecycle();
        mAdapter.setConverter((holder, bean) -> {
            ItemGroupatBinding binding = (ItemGroupatBinding) holder.getBinding();
            ImageLoader.loadImageOrDefault(bean.getAvatar(), binding.avatar);
            String currentFirstLetter = bean.getFirstLetter();
            // Rows are recycled, so the header is hidden first and shown again only when this row
            // starts a new letter.
            binding.tvFirstLetter.setVisibility(View.GONE);
            // The nickname line appears only when an alias exists, because the main name then
            // shows the alias.
            if (CommonUtils.isEmptyOrNull(bean.getAlias())) {
                binding.tvNickname.setVisibility(View.GONE);
            } else {
                binding.tvNickname.setVisibility(View.VISIBLE);
                binding.tvNickname.setText("昵称：" + bean.getNickname());
            }
            String name = CommonUtils.isEmptyOrNull(bean.getAlias()) ? bean.getNickname() : bean.getAlias();
            addColorText(name, searchText, binding.tvName);
            if (CommonUtils.isEmptyOrNull(searchText)) {
                // A header shows on the first row or when the letter differs from the previous
                // row. Letters A, A, B give headers at positions 0 and 2. This check runs only
                // when there is no search query.
                if (holder.getLayoutPosition() == 0 || (currentFirstLetter != null && !currentFirstLetter.equals(mAdapter.getData().get(holder.getLayoutPosition() - 1).getFirstLetter()))) {
                    if (!TextUtils.isEmpty(currentFirstLetter)) {
                        binding.tvFirstLetter.setVisibility(View.VISIBLE);
                        binding.tvFirstLetter.setText(currentFirstLetter);
                    }
                }
            } else {
                // In search mode the query is also highlighted in the nickname line, since a match
                // may come from the nickname alone.
                if (!CommonUtils.isEmptyOrNull(bean.getAlias()))
                    addColorText("昵称：" + bean.getNickname(), searchText, binding.tvNickname);
            }

            binding.root.setOnClickListener(v -> {
                if (!isFastDoubleClick()) {
                    getPhones(bean);
                }
            });
        });
        getAllPeople();
    }

    /**
     * 禁止暴力点击
     */
    private boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Clicks within 800 ms of the last accepted click are ignored, and an ignored click does
        // not move lastClickTime. With an accepted click at t, a click at t+500 is rejected and
        // one at t+900 is accepted. A zero or negative gap also counts as accepted.
        if (0 < timeD && timeD < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
    NoEmpty noEmpty;

    private void initRecycle() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // allpeople is usually still null here, so the empty view shows until the request fills
        // the list.
        mAdapter.setNewInstance(allpeople);
        noEmpty = new NoEmpty(getContext());
        // The empty view uses a transparent image. Its tip text is only set by the search watcher
        // when no member matches.
        noEmpty.setImageDrawable(R.mipmap.transparent);
        mAdapter.setEmptyView(noEmpty);
        recyclerView.addItemDecoration(Divider.builder().color(Color.WHITE).height(CommonUtils.dpToPx(10.0F)).build());
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Case-sensitive substring match on alias or nickname. The contains check keeps out beans that
     * are equal to one already added. If the members have not loaded yet, it returns an empty
     * list.
     */
    private List<PeopleBean> search(String str) {
        List<PeopleBean> list = new ArrayList<>();
        // the member list may not be loaded yet
        if (allpeople == null) {
            return list;
        }
        for (PeopleBean bean : allpeople) {
            if ((bean.getAlias() != null && bean.getAlias().contains(str)) || bean.getNickname().contains(str)) {
                if (!list.contains(bean)) {
                    list.add(bean);
                }
            }
        }
        return list;
    }

    public void getPhones(PeopleBean people) {
        // Only a logged-in user triggers the phone lookup; otherwise a toast asks the user to log
        // in.
        if (BaseApplication.getApplication().getUserStorage().isLogin()) {
            ApiClient.getInstance().create(ApiService.class)
                    .getPhone(people.getUid())
                    .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getContext())))
                    .compose(RxSchedulers.<PeopleInfoBean>normalTrans())
                    .subscribe(new ResponseObserver<PeopleInfoBean>() {

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onSuccess(PeopleInfoBean info) {
                            // With no listener set, the phone is neither stored on the bean nor
                            // registered in MyUserProvider.
                            if (clickListener != null) {
                                // The phone is copied onto the bean first, so both MyUserProvider
                                // and the listener receive it.
                                people.setPhone(info.getPhone());
                                MyUserProvider.getInstance().setUser(people.getPhone(), info.getUid(), people.getNickname(), people.getAlias(), people.getAvatar());
                                clickListener.onItemChildClick(people);
                            }
                        }
                    });
        } else {
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.please_login));
        }

    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Dismissal slides the content down by one full screen height over 300 ms. Showing does
        // the reverse over 250 ms with easing.
        Animation animation = new TranslateAnimation(0, 0, 0, ScreenUtils.getScreenHeight());
        animation.setDuration(300L);
        return animation;
    }

    @Override
    public Animation onCreateShowAnimation() {
        Animation animation = new TranslateAnimation(0, 0, ScreenUtils.getScreenHeight(), 0);
        animation.setDuration(250L);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        return animation;
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        tvTitle = contentView.findViewById(R.id.tv_title);
        edSearch = contentView.findViewById(R.id.ed_search);
        recyclerView = contentView.findViewById(R.id.recycler_view);
        edSearch.setIconResource(R.mipmap.icon_search_view);
        tvTitle.setText(poptitle);
        recyclerView.setOnClickListener(v -> {

        });
        edSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                searchText = edSearch.getText().toString().trim();
                if (CommonUtils.isEmptyOrNull(searchText)) {
                    // Clearing the query restores the full list, and header rows show again
                    // because searchText is empty.
                    mAdapter.setNewInstance(allpeople);
                } else {
                    searchDatas = (ArrayList<PeopleBean>) search(searchText);
                    if (CommonUtils.isListEmpty(searchDatas)) {
                        // The tip text is only set here and is never reset, so it keeps the last
                        // query that found no match.
                        noEmpty.getTvTip().setText("没有找到“" + searchText + "”相关成员");
                    }
                    mAdapter.setNewInstance(searchDatas);
                }

            }
        });
        // init runs last because initRecycle needs recyclerView, and because the request it starts
        // reports into the adapter.
        init();
    }

    /**
     * Must be set before a row is tapped, or the phone lookup result is discarded.
     */
    public void setClickListener(OnChildClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setPoptitle(String title) {
        poptitle = title;
        // Before the view exists only the field is stored, and onViewCreated applies it to the
        // title later.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }
}
