package com.brivolix.baselibary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.brivolix.baselibary.R;
import com.brivolix.baselibary.base.BaseApplication;

import pb.g_2;

/**
 * Loads url as a 23dp square bitmap and hands it to BackgroundTarget. The target both emits it and
 * sets the view background.
 */
public class BackgroundBitmapEmitter implements g_2<Bitmap> {
    public final String url;
    public final View view;
    public BackgroundBitmapEmitter(String url, View view) {
        this.url = url;
        this.view = view;
    }

    @Override
    public void a(final pb.f_2<Bitmap> emitter) throws Throwable {
        // Uses BaseApplication's context, so this works even if ImageLoader.setContext was never
        // called.
        Context context = BaseApplication.getContext();

        x3.h_2 opti = x3.h_2.o0()
                .j(R.drawable.rc_image_error)
                .W(R.mipmap.ic_im_loading)
                .Y(com.bumptech.glide.f_2.HIGH)
                .h(h3.j_2.e);

        int reqW = StringUtils.dpToPx(23.0F);
        int reqH = reqW;
        opti.V(reqW,reqH);


        com.bumptech.glide.b_2.u(context).h()
                .G0(url)
                .j(R.drawable.shape_circle_theme)
                .a(opti)
                .x0(new BackgroundTarget(this,emitter));
    }
}
