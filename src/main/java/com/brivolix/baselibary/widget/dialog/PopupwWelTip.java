/*
 * Shows one of several first-run hint layouts inside a single popup and records in KvStore that
 * the hint has been shown. The constructor sets the content view, and BasePopupWindow then calls
 * onViewCreated, which looks up every hint view and wires the back area. The show methods rely on
 * those fields, so they must run after construction. Each show method sets tipType, makes its hint
 * visible and writes its flag; it does not open the popup itself. A tap on the back area then
 * dismisses the popup, while the hardware back key is swallowed.
 */
package com.brivolix.baselibary.widget.dialog;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.brivolix.baselibary.R;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.KvStore;
import com.brivolix.baselibary.utils.ScreenUtils;

import razerdp.basepopup.BasePopupWindow;

public class PopupwWelTip extends BasePopupWindow {
    public Context context; //上下文对象
    public RelativeLayout conBack, //返回
            homeMapLayout; //地图
    public ImageView videoFirstImage;  //视频，第一次点击上下按键提示
    public LinearLayout firstPairLayout; //第一次配对提示
    public ConstraintLayout findLayout; //发现提示
    public ImageView circleImage;  //小圆点提示

    public ConstraintLayout chatMsgLayout; //单聊列表提示
    public ConstraintLayout chatTopLayout; //聊天置顶提示

    public ConstraintLayout eddynaLayout; //好友动态点赞，评论，视频提示

    public ConstraintLayout senRedLayout; //群聊红包提示

    /**
     * Stays 0 until a show method runs. The values 1, 2, 3, 4, 5, 7, 8 and 9 each stand for one
     * hint; with 0 or any other value, handleBackClick does nothing.
     */
    public int tipType = 0; //当前提示类型
    public PopupwWelTip(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.pop_welcomtip);
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Keeps the platform fade but replaces its duration, so the popup fades in over 250 ms and
        // out over the 300 ms set below.
        Animation enterAnimation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
        enterAnimation.setDuration(250); // 动画时间
        return enterAnimation;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        Animation exitAnimation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out);
        exitAnimation.setDuration(300); // 动画时间
        return exitAnimation;
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        conBack = contentView.findViewById(R.id.con_back);
        homeMapLayout = contentView.findViewById(R.id.rl_homemap);
        videoFirstImage = contentView.findViewById(R.id.img_videofirst);
        firstPairLayout = contentView.findViewById(R.id.ll_firstPair); //第一次配对提示
        findLayout = contentView.findViewById(R.id.rl_find); //发现提示
        circleImage = contentView.findViewById(R.id.circleImageView3); //小圆点提示
        chatMsgLayout = contentView.findViewById(R.id.rl_chatmsg); //单聊列表提示
        chatTopLayout = contentView.findViewById(R.id.rl_chattop); //单聊天置顶提示
        eddynaLayout = contentView.findViewById(R.id.rl_eddyna); //动态点赞，评论，提示

        senRedLayout = contentView.findViewById(R.id.rl_senred); //群聊，红包提示
        bindClickListener();

        // The key listener below only receives events while the content view holds focus, so it
        // must be focusable, including in touch mode.
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        setOutSideTouchable(false);

        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean flag;
                // Returning true for KEYCODE_BACK consumes both the down and up events, so the
                // back key never closes the popup; all other keys pass through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    flag = true;
                } else {
                    flag = false;
                }
                return flag;
            }
        });
    }

    /**
     * 绑定按钮点击事件
     */
    public void bindClickListener() {
        conBack.setOnClickListener(view -> handleBackClick(view));
    }

    /**
     * 处理返回按钮点击事件
     */
    private void handleBackClick(View view) {
        // Every listed tipType dismisses the same way, so the branches only limit closing to a
        // popup on which some show method has run.
        if (tipType == 1) { //地图
            dismiss();
        } else if (tipType == 2) { //发现
            dismiss();
        } else if (tipType == 3) { //置顶
            dismiss();
        } else if (tipType == 4) { //动态
            dismiss();
        } else if (tipType == 5) { //群聊，红包
            dismiss();
        } else if (tipType == 8) { //视频，第一次点击上下按钮
            dismiss();
        } else if (tipType == 9) {  //第一次配对
            dismiss();
        } else if (tipType == 7) { //单聊列表
            dismiss();
        }
    }

    //单聊列表提示
    public void showChatMsg() {
        // The show methods never hide other hints, so calling two of them leaves both layouts
        // visible, and tipType keeps the last value.
        tipType = 7;
        chatMsgLayout.setVisibility(View.VISIBLE);
        // The flag is written as soon as the hint becomes visible, before the user dismisses it.
        KvStore.getInstance().putBool(KvStore.isWelcomeChatList, true);
    }

    /**
     * 朋友动态提示
     */
    public void showEddyna() {
        tipType = 4;
        eddynaLayout.setVisibility(View.VISIBLE);
        KvStore.getInstance().putBool(KvStore.isFirstEddyna, true);
    }

    /**
     * 聊天置顶提示
     */
    public void showChatTop() {
        tipType = 3;
        chatTopLayout.setVisibility(View.VISIBLE);
        KvStore.getInstance().putBool(KvStore.isFirstSingleChat, true);
    }

    /**
     * 地图提示
     */
    public void showHomeMap() {
        tipType = 1;
        homeMapLayout.setVisibility(View.VISIBLE);
        KvStore.getInstance().putBool(KvStore.isWelcomeMap, true);
    }

    /**
     * 第一次匹配成功提示
     */
    public void showFirstPair() {
        tipType = 9;
        firstPairLayout.setVisibility(View.VISIBLE);
        KvStore.getInstance().putBool(KvStore.isFirstLinePair, true);
    }

    /**
     * 发现提示
     */
    public void showFind() {
        // Unlike the other show methods, this one also re-anchors the dot image inside the find
        // layout before writing its flag.
        tipType = 2;
        findLayout.setVisibility(View.VISIBLE);
        //获取约束布局集合
        ConstraintSet constraintSet = new ConstraintSet();
        //克隆布局
        constraintSet.clone(findLayout);
        // Connecting both START and END to the parent centres the dot horizontally.
        constraintSet.connect(circleImage.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        constraintSet.connect(circleImage.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        // The bottom margin is the pixel value of 10 dp plus ScreenUtils' content height. For
        // example, if these give 30 and 2000, the dot sits 2030 px above the layout's bottom edge.
        constraintSet.connect(circleImage.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, CommonUtils.dpToPx(10.0F) + ScreenUtils.getContentHeight(BaseApplication.getContext()));
        // Nothing changes on screen until the modified set is applied back to the same layout.
        constraintSet.applyTo(findLayout);
        KvStore.getInstance().putBool(KvStore.isWelcomeDyna, true);
    }

    /**
     * 视频页面第一次进入提示
     */
    public void showVideoFirst() {
        tipType = 8;
        videoFirstImage.setVisibility(View.VISIBLE);
        KvStore.getInstance().putBool(KvStore.isFirstVideoPlay, true);
    }

    /**
     * 群聊，红包提示
     */
    public void showSenRed() {
        tipType = 5;
        senRedLayout.setVisibility(View.VISIBLE);
        KvStore.getInstance().putBool(KvStore.isFirstRedGroupRed, true);
    }
}
