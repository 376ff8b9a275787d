/*
 * Shows a bottom-sheet popup that loads guard information from the server and displays it through
 * data binding. From it the user can unlock with beans or open the recharge popup. onViewCreated
 * binds the views and the binding, wires three buttons and then calls init, which starts
 * loadGuard. The response is stored in guardBean and pushed into the binding. The unlock tap
 * compares the current bean count with the demanded price. It then calls the caller's
 * OnUnlockListener or offers to open the recharge popup.
 */
package com.brivolix.baselibary.widget.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.brivolix.baselibary.R;
import com.brivolix.baselibary.bean.GuardBean;
import com.brivolix.baselibary.databinding.PopGuardBinding;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.utils.CommonUtils;

import app.dialog.ConfirmDialog;

import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;

import razerdp.basepopup.BasePopupWindow;

public class PopupwGuard extends BasePopupWindow {
    public interface OnUnlockListener {
        void onUnlock(GuardBean guardBean);
    }

    /**
     * Created on the first insufficient-balance tap and reused for later taps.
     */
    public ConfirmDialog tipDialog;

    public GuardBean guardBean;
    public int mode = 2;
    public int pageSize = 10;

    public String pendingKey = "";

    public TextView commitText;
    public QMUIRoundButton rechargeButton;
    public ImageView backImage;

    public PopGuardBinding binding;

    public TextView oldPriceText;

    // 用户解锁按钮点击回调
    public OnUnlockListener unlockListener;

    public PopupwGuard(Context context) {
        super(context);

        setContentView(R.layout.pop_guard);
    }

    public final void init() {
        loadGuard();
    }

    public void loadGuard() {
        // The request is tied to the host activity's lifecycle through bindToLifecycle.
        // getContext() must be an RxAppCompatActivity, or this cast throws ClassCastException.
        ApiClient.getInstance().create(ApiService.class).getGuardInfo(1)
                .compose(((RxAppCompatActivity) getContext()).bindToLifecycle())
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<GuardBean>() {

                    @Override
                    public void onSuccess(GuardBean guard) {
                        guardBean = guard;
                        // 更新数据绑定
                        if (binding != null) {
                            binding.setGuard(guardBean);
                        }
                    }

                    @Override
                    public void onFailing(Throwable throwable) {
                        super.onFailing(throwable);
                    }

                });
    }

    /**
     * 更新当前豆子数
     */
    public void updateCurBean(int newCurBean) {
        // Does nothing until a load has succeeded. It changes only the stored bean and does not
        // call setGuard again.
        if (guardBean != null) {
            guardBean.setCurBean(newCurBean);
        }
    }

    @Override
    public Animation onCreateDismissAnimation() {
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

        commitText = findViewById(R.id.tv_commit);
        rechargeButton = findViewById(R.id.tv_moneysize);
        backImage = findViewById(R.id.img_back);
        oldPriceText = findViewById(R.id.tv_oldprice);
        // Draws the old price with a strikethrough.
        oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // 绑定数据绑定
        binding = DataBindingUtil.bind(getContentView());

        // Nothing happens, not even the tracking event, unless setClickListener supplied a
        // listener. With curBean 50 and demand 30, onUnlock is called. With curBean 20 and demand
        // 30, or before guardBean has loaded, the recharge prompt appears instead.
        commitText.setOnClickListener((view) -> {
            // 判断余额是否足够
            if (unlockListener != null) {
                CommonUtils.trackEvent("122", "$deduck_bean_unlock", 1);

                // 检查余额是否足够（当前豆子数 >= 解锁价格）
                if (guardBean != null && guardBean.getCurBean() >= guardBean.getDemand()) {
                    // 余额足够，调用回调
                    unlockListener.onUnlock(guardBean);
                } else {
                    // 余额不足，提示充值
                    if (tipDialog == null) {
                        // Its confirm action opens the recharge popup at the bottom but leaves
                        // this popup showing.
                        tipDialog = new ConfirmDialog(getContext(), "你的距豆不足，充值后可解锁",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        PopupwRecharge popupwRecharge = new PopupwRecharge(getContext());
                                        popupwRecharge.setMyMoney(0);
                                        popupwRecharge.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                                    }
                                });
                    }
                    tipDialog.show();
                    tipDialog.getConfirmView().setText("充值");
                }
            }
        });

        // Opens the recharge popup at the bottom and then closes this popup, unlike the prompt
        // path above, which keeps it open.
        rechargeButton.setOnClickListener((view) -> {
            PopupwRecharge popupwRecharge = new PopupwRecharge(getContext());
            popupwRecharge.setMyMoney(0);
            popupwRecharge.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
            dismiss();
        });

        backImage.setOnClickListener((view) -> {
            dismiss();
        });


        // Runs after binding is set above, so every view creation starts a fresh guard request
        // that can fill the binding.
        init();

    }

    /**
     * 设置解锁点击回调
     */
    public void setClickListener(OnUnlockListener listener) {
        this.unlockListener = listener;
    }

}
