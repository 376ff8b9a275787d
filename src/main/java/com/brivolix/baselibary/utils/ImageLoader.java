package com.brivolix.baselibary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.brivolix.baselibary.R;

import java.security.MessageDigest;

import o3.k0_2;

import x3.g_2;

/**
 * @Description: Glide 图片加载工具类
 */
public class ImageLoader {
    /**
     * Shared context for every Glide request in this class. It must be set through setContext
     * before any load runs.
     */
    public static Context context;

    public static void setContext(Context context) {
        ImageLoader.context = context;
    }

    public static Context getContext() {
        return ImageLoader.context;
    }

    /**
     * op picks the option set. 2 adds two transforms, and value is converted from dp to pixels for
     * the second one. 1 starts from o0(). Any other value gives the plain set. value is only read
     * when op is 2.
     */
    public static x3.h_2 createRequestOptions(int op, int value) {
        if (op != 1 && op != 2) {
            return new x3.h_2()
                    .j(R.color.imgback)
                    .W(R.color.imgback)
                    .Y(com.bumptech.glide.f_2.HIGH)
                    .h(h3.j_2.e);
        }
        if (op == 2) {
            return new x3.h_2()
                    .j(R.color.imgback)
                    .W(R.color.imgback)
                    .Y(com.bumptech.glide.f_2.HIGH)
                    .h(h3.j_2.e)
                    .l0(new o3.j_2(), new o3.f0_2(StringUtils.dpToPx(value)));
        }
        // 返回的是 o0() 创建的实例，链式调用的结果不使用
        x3.h_2 opipp = x3.h_2.o0();
        opipp.j(R.color.imgback)
                .W(R.color.imgback)
                .Y(com.bumptech.glide.f_2.HIGH)
                .h(h3.j_2.e)
                .h0(new o3.l_2());
        return opipp;
    }

    /**
     * Nothing happens unless b4.j_2.r() is true. A null or empty url shows the error icon and
     * starts no request.
     */
    public static void loadImage(String url, ImageView imageView) {
        if (b4.j_2.r()) {
            if(StringUtils.isEmptyOrNull(url)) {
                imageView.setImageResource(R.mipmap.ic_im_error);
                return;
            }

            com.bumptech.glide.b_2.u(context)
                    .t(url)
                    .a(createRequestOptions(1,0))
                    .A0(imageView);
        }
    }
    public static void setCircleBackground(String url, View view) {

        // The subscriber ignores the bitmap. BackgroundTarget already sets it as the view
        // background when the load finishes.
        pb.e.c(new BackgroundBitmapEmitter(url, view)).i(zb.a_2.a()).d(ob.b_2.c()).f(new sb.d_2<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Throwable {
            }
        });
    }

    public static void loadGif(Object resourceId, ImageView imageView, int count) {
        // The GIF loads only when b4.j_2.r() is true. Otherwise the view is left as it is.
        if (b4.j_2.r()) {
            com.bumptech.glide.b_2.u(context)
                    .l()
                    .F0(resourceId)
                    .C0(new g_2<GifDrawable>() {
                        @Override
                        public boolean h(@Nullable h3.q_2 e, Object model, y3.i_2<GifDrawable> target, boolean isFirstResource) {
                            // 处理加载失败
                            return false;
                        }

                        @Override
                        public boolean f(GifDrawable resource, Object model, y3.i_2<GifDrawable> target, e3.a_2 dataSource, boolean isFirstResource) {
                            resource.o();
                            resource.n(1);
                            resource.stop();
                            return false;
                        }
                    }).a(new x3.h_2()
                            .g0(true))
                    .A0(imageView);
        }
    }

    // 数据绑定适配器方法
    @BindingAdapter("android:src")
    public static void setImageSrc(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /**
     * With several attributes and no requireAll flag, data binding calls this only when all three
     * are set on the view.
     */
    @BindingAdapter({"imageUrl", "placeHolder", "error"})
    public static void loadImageWithPlaceholder(ImageView view, String url, Drawable placeHolder, Drawable error) {

        x3.h_2 opt = new x3.h_2().X(placeHolder).Y(com.bumptech.glide.f_2.HIGH).h(h3.j_2.e);

        x3.h_2.n0(new dc.b_2(5, 0));


        // A null error or placeholder falls back to the imgback colour.
        if (error != null) {
            opt.k(error);
        } else {
            opt.j(R.color.imgback);
        }

        if (placeHolder != null) {
            opt.X(placeHolder);
        } else {
            opt.j(R.color.imgback);
        }
        // A null or empty url sets the image directly and starts no request. Unlike the other
        // loaders, this one is not gated by b4.j_2.r().
        if(StringUtils.isEmptyOrNull(url)) {
            if (error != null) {
                view.setImageDrawable(error);
            } else {
                view.setImageResource(R.color.imgback);
            }
            return;
        }
        com.bumptech.glide.b_2.u(context)
                .t(url)
                .a(opt)
                .A0(view);  // 设置图片到ImageView
    }

    public static void loadImageOrDefault(Object object, ImageView imageView) {
        if (b4.j_2.r()) {
            // Emptiness is judged by toString(), so any object whose string form is empty shows
            // the imgback colour instead of loading.
            if(object==null||StringUtils.isEmptyOrNull(object.toString())) {
                imageView.setImageResource(R.color.imgback);
                return;
            }
            com.bumptech.glide.b_2.u(context)
                    .s(object)
                    .a(createRequestOptions(0, 0))
                    .A0(imageView);
        }
    }


    public static void loadRoundedImage(String url, ImageView imageView, int round) {
        // round is in dp and is converted first. The 45 passed to the second transform is not
        // converted.
        e3.g_2 multiTransformation = new e3.g_2(
                new dc.b_2(StringUtils.dpToPx(round), 3),
                new o3.f0_2(45)
        );
        x3.h_2 options = new x3.h_2()
                .Y(com.bumptech.glide.f_2.HIGH);

        x3.h_2 opipp = x3.h_2.n0(multiTransformation)
                .W(R.color.imgback)
                .j(R.color.imgback)
                .h(h3.j_2.e);
        com.bumptech.glide.b_2.u(context)
                .t(url)
                .a(opipp)
                .A0(imageView);
    }

    public static void loadRotatedImage(String url, ImageView imageView, long degrees) {
        x3.a_2 options = x3.h_2.r0(degrees);
        options.d0(k0_2.e_3,3);
        // This transform returns the input bitmap unchanged.
        o3.f_2 customRotateTransform = new o3.f_2() {
            private static final String ID = "RotateTransform";  // 唯一标识符

            @Override
            public Bitmap c(@NonNull i3.d_2 pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform; // 返回未修改的图片
            }

            @Override
            public void b(@NonNull MessageDigest messageDigest) {
                // getBytes("utf-8") declares a checked exception, hence the try. A null context
                // throws too. The catch swallows it, and the digest is left without this key.
                try {
                    messageDigest.update((ImageLoader.getContext().getPackageName() + ID).getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

// 使用自定义的 Transformation
        options.h0(customRotateTransform);

        com.bumptech.glide.b_2.u(context)
                .t(url)
                .a(options)
                .A0(imageView);
    }


}
