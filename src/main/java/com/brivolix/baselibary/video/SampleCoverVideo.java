package com.brivolix.baselibary.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Video player with a cover picture, shown until the video plays. The cover sits in a
 * RelativeLayout under the controls, so its height can be set through RelativeLayout params.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    protected ImageView mCoverImage;

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Runs from the super constructor, before this class's field initialisers
    @Override
    protected void init(Context context) {
        super.init(context);
        RelativeLayout coverLayout = new RelativeLayout(context);
        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        coverLayout.addView(mCoverImage, params);
        addView(coverLayout, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getmCoverImage() {
        return mCoverImage;
    }

    public void loadCoverImage(String url, int placeholderRes) {
        Glide.with(getContext().getApplicationContext()).load(url).placeholder(placeholderRes).error(placeholderRes).into(mCoverImage);
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        if (mCoverImage != null) {
            mCoverImage.setVisibility(state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE
                    || state == CURRENT_STATE_PLAYING_BUFFERING_START ? GONE : VISIBLE);
        }
    }
}
