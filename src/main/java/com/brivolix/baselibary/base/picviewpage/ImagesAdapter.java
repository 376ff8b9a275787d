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

import engine.DiskCacheStrategy;
import engine.GlideException;

import java.util.ArrayList;

import load.DataSource;

import photoview.OnOutsidePhotoTapListener;
import photoview.OnPhotoTapListener;

import request.RequestListener;
import request.RequestOptions;

import target.Target;

/**
 * PagerAdapter for the older ViewPager. Each page's root view also serves as its key object, which
 * is why isViewFromObject compares identity.
 */
public class ImagesAdapter extends PagerAdapter implements OnPhotoTapListener, OnOutsidePhotoTapListener {
    /**
     * All four fields must be assigned before the adapter is attached. None is set in this class.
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
        return view == o;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = inflater.inflate(R.layout.item_photoview, container, false);
        ProgressBar progressBar = itemView.findViewById(R.id.progressView);

        PhotoView photoView = itemView.findViewById(R.id.photoView);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photoView.setOnPhotoTapListener(ImagesAdapter.this);
        photoView.setOnOutsidePhotoTapListener(ImagesAdapter.this);
        // The entry is overwritten when a position is created again. destroyItem does not remove
        // it.
        photoViews.put(position, photoView);

        // The concatenation turns a null entry into "null", so the listener key is never null.
        String imageUrl = "" + images.get(position);
        // 注册监听器
        ProgressInterceptor.register(imageUrl, new ProgressListener() {
        });
        RequestOptions options = new RequestOptions().c()
                .g0(false)
                .j(R.drawable.rc_image_error)
                .h(DiskCacheStrategy.e)
                .V(Integer.MIN_VALUE, Integer.MIN_VALUE);

        Glide.u(photoView.getContext()).t(imageUrl).a(options)
                .C0(new RequestListener<Drawable>() {
                    @Override
                    public boolean f(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // 注销监听器
                        ProgressInterceptor.unregister(imageUrl);
                        return false;
                    }

                    @Override
                    public boolean h(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // 注销监听器
                        ProgressInterceptor.unregister(imageUrl);
                        return false;
                    }
                }).A0(photoView);
        // Inflated with attachToRoot false, so it is added here at full size. The returned view is
        // the object later handed to destroyItem.
        container.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public void a(ImageView view, float x, float y) {
        // Closes the host with a fade. overridePendingTransition follows finish so that it applies
        // to this exit.
        activity.finish();
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    @Override
    public void b(ImageView view) {
        activity.finish();
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
