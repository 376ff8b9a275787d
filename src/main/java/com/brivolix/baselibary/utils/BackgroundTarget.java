package com.brivolix.baselibary.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A failed load emits nothing and leaves the background unchanged. The emitter never completes or
 * errors.
 */
public class BackgroundTarget extends y3.c_2<Bitmap> {
    private final BackgroundBitmapEmitter owner;
    private final pb.f_2 emitter;

    public BackgroundTarget(BackgroundBitmapEmitter owner, pb.f_2 emitter) {

        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void d(@Nullable Drawable errorDrawable) {
    }

    @Override
    public void b(@NonNull Bitmap resource, @Nullable z3.b_2<? super Bitmap> transition) {
        // The bitmap is emitted before the background is set.
        emitter.onNext(resource);
        owner.view.setBackground(new BitmapDrawable(resource));
    }
}
