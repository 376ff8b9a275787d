/*
 * A list row holder for a video feed that sizes the cover, configures a shared-player video view
 * through one reused option builder, shows a reward status with a live countdown, and runs the
 * follow-icon animation. bindVideo and bindReward are called on each bind. The countdown is a
 * one-second RxJava interval whose subscription is kept in disposable; every new status update
 * disposes the old one first, so at most one countdown writes to this holder's views. The
 * countdown casts context to RxAppCompatActivity, so the holder must be built with such an
 * activity.
 */
package landanix.juju.com.ui.dyna;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeui.R;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.DynamicBean;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.ScreenUtils;
import com.brivolix.baselibary.video.SampleCoverListVideo;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import io.reactivex.disposables.Disposable;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

public class VideoNormalHolder extends BaseViewHolder {
    public SampleCoverListVideo videoPlayer;
    public ImageView loadingImage;
    public Context context;
    public GSYVideoOptionBuilder optionBuilder;
    public ProgressListener progressListener;
    /**
     * Read once in the constructor; bindVideo scales each video to this width to get the cover
     * height.
     */
    public int screenWidth;

    /**
     * Filled by setDisposable from doOnSubscribe and cleared by disposeCountdown; a non-null,
     * undisposed value means a countdown is still running for this row.
     */
    public Disposable disposable;
    public RelativeLayout statusLayout;
    public ImageView statusIcon;
    public TextView statusText;
    /**
     * Screen height plus 55dp; the cover is never made taller than this, and a video without a
     * positive width gets exactly this height.
     */
    public int maxHeight;
    /**
     * Static, so every holder shares this one buffer when formatTime runs; the countdown calls it
     * on the main thread.
     */
    public static StringBuilder timeFormat = new StringBuilder("HH:MM:SS");
    public RecyclerView.Adapter adapter;
    public LinearLayout container;
    public ImageView aboutIcon;

    public VideoNormalHolder(Context context, View itemView) {
        super(itemView);

        screenWidth = ScreenUtils.getScreenWidth(BaseApplication.getContext());
        maxHeight = ScreenUtils.getScreenHeight(BaseApplication.getContext()) + CommonUtils.dpToPx(55);
        this.context = context;
        videoPlayer = itemView.findViewById(R.id.videoplayer);

        container = itemView.findViewById(R.id.main_content);
        loadingImage = new ImageView(context);
        optionBuilder = new GSYVideoOptionBuilder();

        statusLayout = itemView.findViewById(R.id.layout_red_status);
        statusIcon = itemView.findViewById(R.id.img_red_icon);
        statusText = itemView.findViewById(R.id.txt_red_status);

        aboutIcon = itemView.findViewById(R.id.img_about);

    }

    /**
     * Negative input gives "0"; otherwise seconds become an elapsed-time string, for example 65
     * gives "01:05" and 3725 gives "1:02:05".
     */
    public static String formatTime(long remain) {
        if(remain < 0){
            return "0";
        }
        return DateUtils.formatElapsedTime(timeFormat,remain);
    }

    /**
     * With is_focus 1, the icon spins 360 degrees while shrinking from 2x to 0.1x over 300ms. It
     * then switches to the happy image and grows back to 1x from 300 to 600ms, while the alpha
     * goes from 1 to 0 over 0 to 500ms and is set back to 1 from 500 to 1000ms. The icon is hidden
     * when that set ends. With any other value, the follow icon is shown again.
     */
    public void playFollowAnimation(int positoin,Object data){
        DynamicBean.ListBean bean = (DynamicBean.ListBean) data;
        if (bean.getIs_focus() == 1){
            AnimatorSet translationSet = new AnimatorSet();

            translationSet.play(rotateAnimator(aboutIcon,300,0,360))
                    .with(scaleAnimator(aboutIcon,"scaleX",2,0.1f,300,0))
                    .with(scaleAnimator(aboutIcon,"scaleY",2,0.1f,300,0));

            translationSet.start();

            translationSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    aboutIcon.setImageResource(R.mipmap.happy);
                    AnimatorSet happySet = new AnimatorSet();
                    happySet.play(fadeAnimator(aboutIcon,1.0f,0.0f,500,0))
                            .with(scaleAnimator(aboutIcon,"scaleX",0.1f,1,300,300))
                            .with(scaleAnimator(aboutIcon,"scaleY",0.1f,1,300,300))
                            .with(fadeAnimator(aboutIcon,1.0f,1.0f,500,500));
                    happySet.start();

                    happySet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            aboutIcon.setVisibility(View.GONE);
                        }
                    });
                }
            });
        } else {
            aboutIcon.setVisibility(View.VISIBLE);
            aboutIcon.setImageResource(R.mipmap.about);
        }
    }

    /**
     * Linear alpha animator; the start delay runs before the duration, so the animation ends at
     * startDelay plus duration.
     */
    public static ObjectAnimator fadeAnimator(View view,float start,float end,long duration,long startDelay){
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view,"alpha",start,end);
        alpha.setInterpolator(new LinearInterpolator());
        alpha.setStartDelay(startDelay);
        alpha.setDuration(duration);
        return alpha;
    }

    /**
     * name is the property to animate, such as "scaleX" or "scaleY"; values change linearly from
     * start to end.
     */
    public static ObjectAnimator scaleAnimator(View view,String name,float start,float end,long duration,long startDelay){
        ObjectAnimator scale = ObjectAnimator.ofFloat(view,name,start,end);
        scale.setInterpolator(new LinearInterpolator());
        scale.setStartDelay(startDelay);
        scale.setDuration(duration);
        return scale;
    }

    /**
     * The inline interpolator returns its input unchanged, which is linear timing like the other
     * two helpers.
     */
    public static ObjectAnimator rotateAnimator(View view,long duration,long startDelay,float... values){
        ObjectAnimator rotate = ObjectAnimator.ofFloat(view,"rotation",values);

        rotate.setDuration(duration);
        rotate.setStartDelay(startDelay);
        rotate.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                return input;
            }
        });
        return rotate;
    }

    /**
     * Matches the Consumer signature so it can be passed as a method reference to doOnSubscribe.
     */
    private void setDisposable(Disposable disposable) throws Exception {
        this.disposable = disposable;
    }

    /**
     * Does nothing when no countdown is live, so callers may run it before every status update.
     */
    public final void disposeCountdown(){
        if (disposable != null && !disposable.isDisposed()){
            disposable.dispose();
            disposable = null;
        }
    }

    public SampleCoverListVideo getVideoPlayer() {
        return videoPlayer;
    }

    /**
     * Cover height is screenWidth * primary_height / primary_width with integer division, capped
     * at maxHeight. For example, a 720x1280 video on a 1080 px wide screen gives 1080 * 1280 / 720
     * = 1920, which is kept if maxHeight is larger. A width of zero or less skips the division and
     * uses maxHeight.
     */
    public void bindVideo(int position, Object data) {
        // Returns early when position equals the play position from GSYVideoManager.instance(), leaving that row's
        // player untouched.
        if (GSYVideoManager.instance().getPlayPosition() == position){
            return;
        }
        DynamicBean.ListBean bean = (DynamicBean.ListBean) data;
        String path = bean.getMedia_url();
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoPlayer.getmCoverImage().getLayoutParams();
        int videoHeightRaw = 0;
        if (bean.getPrimary_width() > 0) {
            videoHeightRaw = screenWidth * bean.getPrimary_height() / bean.getPrimary_width();
            if (maxHeight > videoHeightRaw) {
                params.height = videoHeightRaw;
            } else {
                params.height = maxHeight;
            }
        } else {
            params.height = maxHeight;
        }
        videoPlayer.getmCoverImage().setLayoutParams(params);

        // The option builder is reused across binds and build applies all of these options to
        // videoPlayer. The play tag and position set here are what GSYVideoManager reports back in
        // the early-return check above.
        optionBuilder.setIsTouchWiget(false)
                .setUrl(path)
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag("RecyclerView2List")
                .setSeekOnStart(0)
                .setMapHeadData(header)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setVideoAllCallBack(new com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);

                        videoPlayer.isIfCurrentIsFullscreen();

                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);

                        GSYVideoManager.instance().setNeedMute(false);
                        // The first callback argument is cast to String and shown as the
                        // fullscreen player's title.
                        videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }

                    @Override
                    public void onStartPrepared(String url, Object... objects) {
                        super.onStartPrepared(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                    }
                })
                .setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(long progress, long secProgress, long currentPosition, long duration) {

                        if (progressListener != null) {
                            // Forwards progress tagged with the bound item's aid; the long
                            // positions are narrowed to int.
                            progressListener.onProgress(bean.getAid(), (int) currentPosition, (int) duration);
                        }
                    }
                })
                .build(videoPlayer);

        //隐藏title
        videoPlayer.getTitleTextView().setVisibility(View.GONE);

        //隐藏返回键
        videoPlayer.getBackButton().setVisibility(View.GONE);
        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        // The button is hidden just above, so this listener only acts if the button is shown again
        // elsewhere.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enterFullscreen(videoPlayer);
            }
        });
        videoPlayer.loadCoverImage(bean.getImage_url(), com.hyphenate.easeim.R.mipmap.transparent);

        // When playback reaches the completed state, the start icon is clicked again and the
        // loading bar is hidden.
        videoPlayer.setGSYStateUiListener(new com.shuyu.gsyvideoplayer.listener.GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {
                if (state == StandardGSYVideoPlayer.CURRENT_STATE_AUTO_COMPLETE) {
                    videoPlayer.clickStartIcon();
                    videoPlayer.setViewShowState(videoPlayer.getLoadingProgressBar(), View.GONE);
                }
            }
        });

        // A double tap on the video is passed on as a long click on the row container, so its
        // long-click handler responds.
        videoPlayer.setTabClickLinster(new SampleCoverListVideo.TabClickListener() {
            @Override
            public void onDoubleTap(MotionEvent e) {
                container.performLongClick();
            }
        });


        videoPlayer.applyState();
    }

    /**
     * The old countdown is stopped first, so a recycled holder never keeps ticking for a previous
     * item. When reid is null or empty, the status views keep whatever they showed before.
     */
    public void bindReward(int position, Object data) {
        DynamicBean.ListBean bean = (DynamicBean.ListBean) data;
        disposeCountdown();
        if (!CommonUtils.isEmptyOrNull(bean.getReid())) {

            updateRewardStatus(statusLayout, statusIcon, statusText, bean);
        }
    }

    public final void enterFullscreen(StandardGSYVideoPlayer player) {
        player.startWindowFullscreen(context, true, true);
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    /**
     * re_status 1 or 5 starts a countdown, 4 shows the claimed look, 2 the fully-claimed look, 3
     * the expired look, and any other value leaves the views unchanged.
     */
    public void updateRewardStatus(RelativeLayout statusLayout, ImageView statusIcon, TextView statusText, DynamicBean.ListBean bean) {
        disposeCountdown();

        if (bean.getRe_status() == 1 || bean.getRe_status() == 5) {
            statusIcon.setImageResource(R.mipmap.uncounted);
            statusText.setTextColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.white));
            statusText.setTextSize(10);
            // Captured once in epoch seconds; each tick subtracts its count from it instead of
            // reading the clock again.
            long current = System.currentTimeMillis() / 1000;
            // 每秒刷新一次剩余时间，过期后切换为已过期状态
            Observable.interval(0, 1, TimeUnit.SECONDS)
                    .compose(((RxAppCompatActivity) context).bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::setDisposable)
                    .subscribe(new io.reactivex.functions.Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            LogUtils.i("tititi", aLong.toString() + disposable.toString());

                            // For example, with re_expire_time 1000 and current 940, tick 0 gives
                            // 60 ("01:00"), tick 60 gives 0 ("00:00"), and tick 61 gives -1. That
                            // last tick ends the countdown and switches the row to the expired
                            // look.
                            long diff = bean.getRe_expire_time() - current - aLong;
                            if (diff < 0) {
                                // Disposing before the recursive call means the nested
                                // disposeCountdown finds nothing live. Setting status 3 on the
                                // bean makes later binds show the expired look without counting.
                                disposeCountdown();
                                bean.setRe_status(3);
                                updateRewardStatus(statusLayout, statusIcon, statusText, bean);
                            } else {
                                String text = formatTime(diff);
                                statusText.setText(text);
                            }
                        }
                    });

        } else if (bean.getRe_status() == 4) {
            statusIcon.setImageResource(R.mipmap.counted);
            statusText.setTextColor(ColorUtils.string2Int("#9D4200"));
            statusText.setTextSize(8);
            statusText.setText("已领取");
        } else if (bean.getRe_status() == 2) {
            statusIcon.setImageResource(R.mipmap.finished);
            statusText.setTextColor(ColorUtils.string2Int("#B17F01"));
            statusText.setTextSize(10);
            statusText.setText("已领完");
        } else if (bean.getRe_status() == 3) {
            statusIcon.setImageResource(R.mipmap.outdated);
            statusText.setTextColor(ColorUtils.string2Int("#666666"));
            statusText.setTextSize(10);
            statusText.setText("已过期");
        }
    }

    /**
     * Gets the item aid and the current position and duration as int.
     */
    public interface ProgressListener {
        void onProgress(int id, int curPosition, int duration);
    }
}
