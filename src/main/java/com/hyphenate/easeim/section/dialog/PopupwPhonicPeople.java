/*
 * Bottom-sheet popup that lists users by avatar and nickname in a RecyclerView. onViewCreated
 * finds the views, then init creates the adapter and its row binding. Rows come in later through
 * setData. Show and dismiss slide the content vertically by one screen height.
 */
package com.hyphenate.easeim.section.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easecallkit.base.UserRegistry;
import com.hyphenate.easeim.R;
import com.zrq.divider.Divider;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.ui.view.NoEmpty;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class PopupwPhonicPeople extends BasePopupWindow {

    private ZBaseAdapter<UserRegistry.User> adapter;
    private RecyclerView recycle;
    private LinearLayout llRecomment;
    private ArrayList<UserRegistry.User> hotDatas;

    int index = 1;
    int limit = 10;
    String searchText = "";

    private OnTagChildClickListener clickListener;

    /**
     * initRecycle must run first, because it creates the adapter that setConverter and the
     * decoration rely on.
     */
    private void init() {
        initRecycle();
        recycle.addItemDecoration(Divider.builder().color(Color.WHITE).height(CommonUtils.dpToPx(1)).build());
        recycle.setAdapter(adapter);
        adapter.setConverter(new ZBaseAdapter.ItemConverter<UserRegistry.User>() {
            @Override
            public void conver(BaseViewHolder helper, UserRegistry.User item) {
                LinearLayout llBack = (LinearLayout) helper.getView(R.id.ll_back);
                CircleImageView imgAvatar = (CircleImageView) helper.getView(R.id.img_avatar);
                TextView tvName = (TextView) helper.getView(R.id.tv_name);

                ImageLoader.loadImageOrDefault(item.avatar, imgAvatar);
                // Concatenating with "" shows a null nickName as the text "null" instead of
                // throwing.
                tvName.setText(item.nickName + "");
                llBack.setOnClickListener(view -> {
                });
            }
        });
    }


    private void initRecycle() {
        adapter = new ZBaseAdapter<UserRegistry.User>(R.layout.item_phonicpeople);
        recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.getLoadMoreModule().setEnableLoadMore(false);

        // hotDatas is not assigned anywhere in this class, so the list starts empty and the
        // NoEmpty view shows until setData supplies rows.
        adapter.setNewInstance(hotDatas);

        NoEmpty empty = new NoEmpty(getContext());
        adapter.setEmptyView(empty);

        recycle.setAdapter(adapter);
    }


    public PopupwPhonicPeople(Context context) {
        super(context);
        setContentView(R.layout.pop_phonicpeople);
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

        llRecomment = (LinearLayout) contentView.findViewById(R.id.ll_recomment);
        recycle = (RecyclerView) contentView.findViewById(R.id.recycle);
        init();
    }

    public void setClickListener(OnTagChildClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The isFriend argument is not read; the call just shows the popup.
     */
    public void showPopupWindow(boolean isFriend) {
        super.showPopupWindow();
    }

    public interface OnTagChildClickListener {
        void onClickTag(UserRegistry.User item);
    }

    /**
     * Replaces all rows. Before onViewCreated has created the adapter, the call is ignored and the
     * data is not kept for later.
     */
    public void setData(ArrayList<UserRegistry.User> data) {
        if (adapter != null)
            adapter.setNewInstance(data);
    }
}
