/*
 * Bottom-sheet popup that lists tag titles fetched from the server, lets the user highlight one,
 * and sends the chosen title to a listener. For non-friends, sends are capped at three per day per
 * userId. The daily count is kept in KvStore under sendTipNum plus userId as "<day>_<count>"; init
 * reads it and each counted send rewrites it. onViewCreated fixes today's day stamp, wires the
 * change and send buttons, then init builds the list and requests tags. showPopupWindow(boolean)
 * sets isFriend, which decides whether the cap applies.
 */
package com.hyphenate.easeim.section.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeim.R;
import com.zrq.divider.Divider;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.bean.ChatTagBean;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.ui.view.NoEmpty;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.DateUtils2;
import com.brivolix.baselibary.utils.KvStore;

import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class PopupwChatTag extends BasePopupWindow {

    private ZBaseAdapter<ChatTagBean> adapter;
    private RecyclerView recycle;
    private LinearLayout llRecomment;
    private ArrayList<ChatTagBean> hotDatas;

    /**
     * lasttimestamps is the day stamp of the last counted send, loaded from storage. nowtimestamps
     * is today's stamp. The two are compared as strings.
     */
    String lasttimestamps = "";
    String nowtimestamps = "";
    /**
     * Counts the sends made on the day held in lasttimestamps.
     */
    int sendNum = 0;
    int userId;

    boolean isFriend = false;

    int index = 1;
    int limit = 10;
    String searchText = "";

    private OnTagChildClickListener clickListener;

    /**
     * On success, each call replaces the whole list with the response, so any highlighted tag is
     * dropped. On failure, handling is left to the base observer and the list keeps its previous
     * contents.
     */
    private void getTag() {
        ApiClient.getInstance().create(ApiService.class).observe()
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ArrayList<ChatTagBean>>() {
                    @Override
                    public void onFailing(Throwable e) {
                        super.onFailing(e);
                    }

                    @Override
                    public void onSuccess(ArrayList<ChatTagBean> o) {

                        hotDatas = o;
                        adapter.setNewInstance(hotDatas);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void init() {
        // stored per user as "<timestamp>_<send count>"
        String tipFlag = KvStore.getInstance().getStringOrDefault(KvStore.sendTipNum + userId, "");
        // An empty stored value splits into a single element, so it falls to the else branch.
        // "<day>_2" gives lasttimestamps "<day>" and sendNum 2. Integer.parseInt throws if the
        // second part is not a number.
        String[] tips = tipFlag.split("_");
        if (tips != null && tips.length >= 2) {
            sendNum = Integer.parseInt(tips[1]);
            lasttimestamps = tips[0];
        } else {
            sendNum = 0;
            lasttimestamps = "";
        }

        // initRecycle creates the adapter, so it must run before setConverter and getTag use it.
        initRecycle();
        recycle.addItemDecoration(Divider.builder().color(Color.WHITE).height(CommonUtils.dpToPx(1)).build());
        recycle.setAdapter(adapter);
        adapter.setConverter(new ZBaseAdapter.ItemConverter<ChatTagBean>() {
            @Override
            public void conver(BaseViewHolder helper, ChatTagBean item) {
                // A highlighted tag is drawn in the theme color; all others are drawn in black.
                if (item.isIssel()) {
                    helper.setTextColor(R.id.tv_title, ColorUtils.getColor(R.color.themecolor));
                } else {
                    helper.setTextColor(R.id.tv_title, ColorUtils.getColor(R.color.app_text_black));
                }
                helper.setText(R.id.tv_title, item.getTitle());
                helper.getView(R.id.ll_back).setOnClickListener(view -> {
                    // Clears every other row before marking this one, so at most one tag is
                    // highlighted. Tapping a tag that is already highlighted leaves it
                    // highlighted.
                    if (!item.isIssel()) {
                        for (ChatTagBean bean : adapter.getData()) {
                            bean.setIssel(false);
                        }
                        item.setIssel(true);
                    }

                    // Redraws every row so the colors of the old and the new selection both
                    // update.
                    adapter.notifyDataSetChanged();
                });
            }
        });

        getTag();
    }


    private void initRecycle() {
        adapter = new ZBaseAdapter<ChatTagBean>(R.layout.item_chattag);
        recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.getLoadMoreModule().setEnableLoadMore(false);

        // hotDatas is still null on the first call here, so the list starts empty and shows the
        // NoEmpty view until getTag returns.
        adapter.setNewInstance(hotDatas);

        NoEmpty empty = new NoEmpty(getContext());
        adapter.setEmptyView(empty);

        recycle.setAdapter(adapter);
    }


    public PopupwChatTag(Context context, int userId) {
        super(context);
        // userId is assigned before setContentView, ahead of any view setup that builds the
        // storage key from it.
        this.userId = userId;
        setContentView(R.layout.pop_chattag);
    }


    @Override
    public Animation onCreateDismissAnimation() {
        // Slides the content down by one screen height over 300 ms. The show animation reverses
        // this in 250 ms with an ease-in-out curve.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, ScreenUtils.getScreenHeight());
        animation.setDuration(300);
        return animation;
    }

    @Override
    public Animation onCreateShowAnimation() {
        TranslateAnimation animation = new TranslateAnimation(0, 0, ScreenUtils.getScreenHeight(), 0);
        animation.setDuration(250);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        return animation;
    }


    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // Today's stamp is computed once, from epoch seconds passed as a string, when the view is
        // created rather than at each send.
        nowtimestamps = DateUtils2.formatMonthDay(System.currentTimeMillis() / 1000 + "");

        llRecomment = (LinearLayout) contentView.findViewById(R.id.ll_recomment);
        recycle = (RecyclerView) contentView.findViewById(R.id.recycle);
        contentView.findViewById(R.id.tv_change).setOnClickListener(view -> {
            CommonUtils.trackEvent("105", "$chang_it", 1);
            getTag();
        });
        contentView.findViewById(R.id.tv_send).setOnClickListener(view -> {
            if (clickListener != null) {
                String title = "";
                // The first highlighted tag is taken. With none highlighted, the title stays empty
                // and the tap does nothing.
                for (ChatTagBean bean : adapter.getData()) {
                    if (bean.isIssel()) {
                        title = bean.getTitle();
                        break;
                    }
                }

                if (CommonUtils.isEmptyOrNull(title)) {
                    return;
                }
                // The popup closes before the cap check, so it also closes when the send is then
                // blocked.
                dismiss();
                // Example: storage holds "<today>_3" and isFriend is false. The toast shows, and
                // nothing is stored or sent. With a friend, the count is never checked,
                // incremented or stored.
                if (lasttimestamps.equals(nowtimestamps) && sendNum >= 3 && !isFriend) {
                    ToastUtils.showShort("互相关注前，你每日可向TA发3条");
                    return;
                }
                // A new day resets the count: a stored "<yesterday>_3" becomes 0 here, then 1
                // after the increment below.
                if (!nowtimestamps.equals(lasttimestamps)) {
                    sendNum = 0;
                }
                lasttimestamps = nowtimestamps;
                if (!isFriend) {
                    sendNum += 1;
                    // The stored day is recomputed from the current clock rather than copied from
                    // nowtimestamps.
                    KvStore.getInstance().putString(KvStore.sendTipNum + userId, DateUtils2.formatMonthDay(System.currentTimeMillis() / 1000 + "") + "_" + sendNum);
                }
                clickListener.onClickTag(title);
            }
        });
        init();
    }

    public void setClickListener(OnTagChildClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void showPopupWindow(boolean isFriend) {
        // isFriend must be set before showing. The inherited no-argument showPopupWindow keeps the
        // previous value, which starts as false.
        this.isFriend = isFriend;
        super.showPopupWindow();;
    }

    public interface OnTagChildClickListener {
        void onClickTag(String title);
    }
}
