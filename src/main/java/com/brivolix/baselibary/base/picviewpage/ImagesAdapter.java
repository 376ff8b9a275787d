/*
 * PagerAdapter for a classic ViewPager that shows one zoomable photo per URL and closes the host
 * activity on any tap. Each instantiated page is inflated, its PhotoView stored in photoViews by
 * position, and a Glide load started with a progress listener registered under the URL.
 * photoViews, inflater and activity are not assigned here and must be set before the pager asks
 * for pages.
 */
package com.brivolix.baselibary.base.picviewpage;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.brivolix.baselibary.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;

import com.bumptech.glide.load.DataSource;

import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.Target;

public class ImagesAdapter extends PagerAdapter implements OnPhotoTapListener, OnOutsidePhotoTapListener {
    /**
     * PhotoView of each instantiated page keyed by position; a page created again at the same
     * position overwrites the entry.
     */
    public SparseArray<PhotoView> photoViews;
    public ArrayList<String> images;
    public LayoutInflater inflater;
    public Activity activity;

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as its key, so identity is the match.
        return view == o;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching, because addView below adds it with an explicit match-parent
        // size.
        View itemView = inflater.inflate(R.layout.item_photoview, container, false);
        ProgressBar progressBar = itemView.findViewById(R.id.progressView);

        PhotoView photoView = itemView.findViewById(R.id.photoView);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photoView.setOnPhotoTapListener(ImagesAdapter.this);
        photoView.setOnOutsidePhotoTapListener(ImagesAdapter.this);
        photoViews.put(position, photoView);

        // A null URL becomes the text "null", keeping the map key and Glide model identical and
        // non-null.
        String imageUrl = "" + images.get(position);
        // 注册监听器
        ProgressInterceptor.register(imageUrl, new ProgressListener() {
        });
        // Unlike the activity's centerInside, pages here are cropped to fill; Integer.MIN_VALUE is
        // Glide's Target.SIZE_ORIGINAL, so the image loads at full size rather than the view's.
        RequestOptions options = new RequestOptions().centerCrop()
                .skipMemoryCache(false)
                .error(R.drawable.rc_image_error)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE);

        Glide.with(photoView.getContext()).load(imageUrl).apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // 注销监听器
                        ProgressInterceptor.unregister(imageUrl);
                        // Returning false leaves Glide to set the image or the error drawable as
                        // usual.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // 注销监听器
                        ProgressInterceptor.unregister(imageUrl);
                        return false;
                    }
                }).into(photoView);
        container.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        // The fade override is applied after finish so it replaces the default exit animation.
        activity.finish();
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    @Override
    public void onOutsidePhotoTap(ImageView view) {
        activity.finish();
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
