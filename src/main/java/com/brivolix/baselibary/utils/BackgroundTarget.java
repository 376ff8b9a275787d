/*
 * Glide target for BackgroundBitmapEmitter: it pushes each loaded bitmap into the RxJava stream
 * and then sets it as the background of the owner's view.
 */
package com.brivolix.baselibary.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BackgroundTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
    private final BackgroundBitmapEmitter owner;
    private final io.reactivex.rxjava3.core.ObservableEmitter emitter;

    public BackgroundTarget(BackgroundBitmapEmitter owner, io.reactivex.rxjava3.core.ObservableEmitter emitter) {

        this.owner = owner;
        this.emitter = emitter;
    }

    /**
     * Clearing the load leaves the view's background and the stream untouched.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable errorDrawable) {
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        // Only onNext is called here, so the stream is never completed or failed from this target.
        emitter.onNext(resource);
        owner.view.setBackground(new BitmapDrawable(resource));
    }
}
