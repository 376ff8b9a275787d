/*
 * Loads an image URL through Glide as a small circle-cropped bitmap and hands it both to an RxJava
 * emitter and to a view's background. subscribe builds the request options and starts the load. It
 * then passes itself and the emitter to a BackgroundTarget, which reads the view field from this
 * object once the bitmap is ready.
 */
package com.brivolix.baselibary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.brivolix.baselibary.R;
import com.brivolix.baselibary.base.BaseApplication;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class BackgroundBitmapEmitter implements ObservableOnSubscribe<Bitmap> {
    public final String url;
    /**
     * Read by BackgroundTarget when the bitmap arrives, to set it as this view's background.
     */
    public final View view;
    public BackgroundBitmapEmitter(String url, View view) {
        this.url = url;
        this.view = view;
    }

    @Override
    public void subscribe(final io.reactivex.rxjava3.core.ObservableEmitter<Bitmap> emitter) throws Throwable {
        Context context = BaseApplication.getContext();

        com.bumptech.glide.request.RequestOptions opti = com.bumptech.glide.request.RequestOptions.circleCropTransform()
                .error(R.drawable.rc_image_error)
                .placeholder(R.mipmap.ic_im_loading)
                .priority(com.bumptech.glide.Priority.HIGH)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);

        // reqW is 23 dp converted to pixels, and reqH copies it so the requested size is square.
        int reqW = CommonUtils.dpToPx(23.0F);
        int reqH = reqW;
        opti.override(reqW,reqH);


        // Glide.with on the application context ties the request to the application's lifecycle
        // rather than to a screen's.
        com.bumptech.glide.Glide.with(context).asBitmap()
                .load(url)
                .error(R.drawable.shape_circle_theme)
                .apply(opti)
                .into(new BackgroundTarget(this,emitter));
    }
}
