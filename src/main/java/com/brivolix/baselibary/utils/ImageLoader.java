/*
 * Wraps Glide for loading images into ImageView instances, both from code and through data-binding
 * attributes. Every Glide.with call in this class uses the static context field, so setContext has
 * to run before any load. createRequestOptions supplies three option sets: plain, circle crop, and
 * centre crop with rounded corners. Other methods build their own options for binding
 * placeholders, rounded corners or GIF playback. Several public methods are alternative names that
 * forward to loadImageWithPlaceholder or setImageSrc.
 */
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

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import com.bumptech.glide.request.RequestListener;

/**
 * @Description: Glide 图片加载工具类
 */
public class ImageLoader {
    /**
     * Shared by every request in this class and set only through setContext.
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
     * the second one. 1 starts from circleCropTransform(). Any other value gives the plain set. value is only read
     * when op is 2.
     */
    public static com.bumptech.glide.request.RequestOptions createRequestOptions(int op, int value) {
        // Example: loadImageOrDefault passes op 0 and gets this plain set, while loadImage passes
        // op 1 and gets the circle-crop set.
        if (op != 1 && op != 2) {
            return new com.bumptech.glide.request.RequestOptions()
                    .error(R.color.imgback)
                    .placeholder(R.color.imgback)
                    .priority(com.bumptech.glide.Priority.HIGH)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);
        }
        if (op == 2) {
            // Example: op 2 with value 8 centre-crops the image and then rounds its corners by 8
            // dp converted through dpToPx.
            return new com.bumptech.glide.request.RequestOptions()
                    .error(R.color.imgback)
                    .placeholder(R.color.imgback)
                    .priority(com.bumptech.glide.Priority.HIGH)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                    .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(CommonUtils.dpToPx(value)));
        }
        // circleCropTransform() 创建的实例会自动克隆，链式调用的结果重新赋给 opipp
        com.bumptech.glide.request.RequestOptions opipp = com.bumptech.glide.request.RequestOptions.circleCropTransform();
        opipp = opipp.error(R.color.imgback)
                .placeholder(R.color.imgback)
                .priority(com.bumptech.glide.Priority.HIGH)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop());
        return opipp;
    }

    /**
     * Nothing happens unless Util.isOnMainThread() is true. A null or empty url shows the error icon and
     * starts no request.
     */
    public static void loadImage(String url, ImageView imageView) {
        // Off the main thread the call does nothing at all, not even the error icon.
        if (com.bumptech.glide.util.Util.isOnMainThread()) {
            if(CommonUtils.isEmptyOrNull(url)) {
                imageView.setImageResource(R.mipmap.ic_im_error);
                return;
            }

            com.bumptech.glide.Glide.with(context)
                    .load(url)
                    .apply(createRequestOptions(1,0))
                    .into(imageView);
        }
    }
    /** Shows a drawable or mipmap resource (the binding adapter the layouts use for a fixed icon). */
    public static void loadImage(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static void setCircleBackground(String url, View view) {

        // BackgroundBitmapEmitter starts the load on the io scheduler and results are observed on
        // the main thread. The consumer is empty because BackgroundTarget already sets the
        // background itself.
        io.reactivex.rxjava3.core.Observable.create(new BackgroundBitmapEmitter(url, view)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.functions.Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Throwable {
            }
        });
    }

    public static void loadGif(Object resourceId, ImageView imageView, int count) {
        // The GIF loads only when Util.isOnMainThread() is true. Otherwise the view is left as it is.
        if (com.bumptech.glide.util.Util.isOnMainThread()) {
            com.bumptech.glide.Glide.with(context)
                    .asGif()
                    .load(resourceId)
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<GifDrawable> target, boolean isFirstResource) {
                            // 处理加载失败
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, com.bumptech.glide.request.target.Target<GifDrawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            // count becomes the GIF's loop count. Returning false lets Glide still
                            // deliver the drawable to imageView.
                            resource.startFromFirstFrame();
                            resource.setLoopCount(count);
                            resource.stop();
                            return false;
                        }
                    }).apply(new com.bumptech.glide.request.RequestOptions()
                            .skipMemoryCache(true))
                    .into(imageView);
        }
    }

    // 数据绑定适配器方法
    @BindingAdapter("android:src")
    public static void setImageSrc(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    @BindingAdapter({"imageUrl", "placeHolder", "error"})
    public static void loadImageWithPlaceholder(ImageView view, String url, Drawable placeHolder, Drawable error) {

        com.bumptech.glide.request.RequestOptions opt = new com.bumptech.glide.request.RequestOptions().placeholder(placeHolder).priority(com.bumptech.glide.Priority.HIGH).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);

        com.bumptech.glide.request.RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.RoundedCornersTransformation(5, 0));


        // A null error or placeholder drawable from the layout falls back to the imgback colour.
        if (error != null) {
            opt.error(error);
        } else {
            opt.error(R.color.imgback);
        }

        if (placeHolder != null) {
            opt.placeholder(placeHolder);
        } else {
            opt.placeholder(R.color.imgback);
        }
        // A null or empty url sets the image directly and starts no request. Unlike the other
        // loaders, this one is not gated by Util.isOnMainThread().
        if(CommonUtils.isEmptyOrNull(url)) {
            if (error != null) {
                view.setImageDrawable(error);
            } else {
                view.setImageResource(R.color.imgback);
            }
            return;
        }
        // The request uses the bound placeholder and error drawables, with no transformation.
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .apply(opt)
                .into(view);  // 设置图片到ImageView
    }

    // The names the generated bindings call for the loader above (view, url, placeholder, error)
    public static void loadImage(ImageView view, String url, Drawable placeHolder, Drawable error) {
        loadImageWithPlaceholder(view, url, placeHolder, error);
    }

    public static void loadImageWithPlaceHolder(ImageView view, String url, Drawable placeHolder, Drawable error) {
        loadImageWithPlaceholder(view, url, placeHolder, error);
    }

    public static void setImageWithErrorDrawable(ImageView view, String url, Drawable placeHolder, Drawable error) {
        loadImageWithPlaceholder(view, url, placeHolder, error);
    }

    public static void setImageRes(ImageView view, int resId) {
        setImageSrc(view, resId);
    }

    public static void loadImageOrDefault(Object object, ImageView imageView) {
        if (com.bumptech.glide.util.Util.isOnMainThread()) {
            // A null object, or one whose toString is empty, shows the imgback colour and starts
            // no request.
            if(object==null||CommonUtils.isEmptyOrNull(object.toString())) {
                imageView.setImageResource(R.color.imgback);
                return;
            }
            com.bumptech.glide.Glide.with(context)
                    .load(object)
                    .apply(createRequestOptions(0, 0))
                    .into(imageView);
        }
    }


    public static void loadRoundedImage(String url, ImageView imageView, int round) {
        // The wasabeef transformation rounds the corners by round dp with a margin of 3. Glide's
        // RoundedCorners then rounds them again with a fixed 45-pixel radius.
        com.bumptech.glide.load.MultiTransformation multiTransformation = new com.bumptech.glide.load.MultiTransformation(
                new jp.wasabeef.glide.transformations.RoundedCornersTransformation(CommonUtils.dpToPx(round), 3),
                new com.bumptech.glide.load.resource.bitmap.RoundedCorners(45)
        );
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .priority(com.bumptech.glide.Priority.HIGH);

        com.bumptech.glide.request.RequestOptions opipp = com.bumptech.glide.request.RequestOptions.bitmapTransform(multiTransformation)
                .placeholder(R.color.imgback)
                .error(R.color.imgback)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .apply(opipp)
                .into(imageView);
    }

    public static void loadRotatedImage(String url, ImageView imageView, long degrees) {
        // frameOf sets the video frame time from degrees, and the next line sets
        // VideoDecoder.FRAME_OPTION to 3.
        com.bumptech.glide.request.BaseRequestOptions options = com.bumptech.glide.request.RequestOptions.frameOf(degrees);
        options.set(VideoDecoder.FRAME_OPTION,3);
        com.bumptech.glide.load.resource.bitmap.BitmapTransformation customRotateTransform = new com.bumptech.glide.load.resource.bitmap.BitmapTransformation() {
            private static final String ID = "RotateTransform";  // 唯一标识符

            @Override
            public Bitmap transform(@NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                // The bitmap comes back unchanged, so this transformation only affects the disk
                // cache key.
                return toTransform; // 返回未修改的图片
            }

            @Override
            public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                try {
                    // The key is the package name plus ID, so every image loaded this way shares
                    // the same transformation key.
                    messageDigest.update((ImageLoader.getContext().getPackageName() + ID).getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

// 使用自定义的 Transformation
        options.transform(customRotateTransform);

        com.bumptech.glide.Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }


}
