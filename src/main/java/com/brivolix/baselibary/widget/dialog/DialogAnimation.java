/*
 * Shows a dialog that plays a Lottie gift animation from the app's assets and closes itself when
 * the animation finishes. convertView binds the animation view and attaches the end listener.
 * playLocalAnimation loads the composition and starts it from the load callback. That callback
 * uses lottieView, so it needs convertView to have run first.
 */
package com.brivolix.baselibary.widget.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.OnCompositionLoadedListener;
import com.qiniu.android.utils.LogUtil;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.brivolix.baselibary.R;
import com.brivolix.baselibary.base.BaseApplication;

public class DialogAnimation extends BaseNiceDialog {
    /**
     * Assigned in convertView and null until the dialog's view has been built.
     */
    public LottieAnimationView lottieView;
    public Context context;

    public DialogAnimation() {
    }

    public DialogAnimation(Context context){
        this.context = context;
    }

    //播放礼物动画
    public void playLocalAnimation(final int animId){
        try{
            // The JSON and its image folder both come from the same asset directory built from
            // animId. For example, animId 5 reads gift_anim5/data.json and its images under
            // gift_anim5/.
            LottieComposition.Factory.fromAssetFileName(BaseApplication.getContext(), "gift_anim" + animId + "/data.json", new OnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(@Nullable final LottieComposition composition) {
                    lottieView.setImageAssetsFolder("gift_anim"+animId+"/");
                    // Cancels any running animation and rewinds to the start, so a new gift
                    // replaces the old one instead of continuing from its progress.
                    lottieView.cancelAnimation();
                    lottieView.setProgress(0.0f);
                    lottieView.setComposition(composition);
                    lottieView.playAnimation();
                    lottieView.setVisibility(View.VISIBLE);
                }
            });
        }catch (Exception e){
            LogUtil.i("CrashHandler","启动本地动画   interactCode:" + animId + "出错",e);
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_animation;
    }


    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        lottieView = holder.getView(R.id.lott_anim);
        lottieView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The fraction reaches 1.0 on the last frame, so one full play-through dismisses
                // the dialog.
                if(animation.getAnimatedFraction() >= 1.0f){
                    dismiss();
                }
            }
        });

    }


}
