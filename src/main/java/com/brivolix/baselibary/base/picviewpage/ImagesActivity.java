/*
 * Full-screen viewer that pages through a list of image URLs. start packs the list and starting
 * index into the Intent and launches with a shared-element transition; onCreate reads them back
 * and fills a ViewPager2 through ZBaseAdapter, whose converter loads each URL into a zoomable
 * PhotoView with Glide. pageChangeCallback keeps currentPosition and the counter text in step, and
 * a long press opens a bottom dialog whose save action depends on that position. GIFs are saved by
 * copying the cached file on a pool thread; other images are watermarked and saved as bitmaps.
 */
package com.brivolix.baselibary.base.picviewpage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.chrisbanes.photoview.PhotoView;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.brivolix.baselibary.R;
import com.brivolix.baselibary.base.ZBaseAdapter;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.FileUtils;
import com.brivolix.baselibary.utils.ImageSaver;
import com.brivolix.baselibary.utils.ThreadPoolManager;
import com.brivolix.baselibary.widget.RoundProgressBar;

import app.constants.AppConstants;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import java.io.IOException;
import java.util.ArrayList;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.Target;

public class ImagesActivity extends AppCompatActivity {
    public ViewPager2 viewPager;
    public TextView tipView;
    public ArrayList<String> images;
    public ZBaseAdapter<String> adapter;
    /**
     * Index of the page on screen; set from the Intent, updated by pageChangeCallback, and read by
     * the GIF save to choose the URL and file name.
     */
    public int currentPosition;
    public RelativeLayout rootView;

    /**
     * The bundle keys written here are the ones onCreate reads, so both sides must change
     * together; pos is the zero-based index to open first.
     */
    public static void start(Activity activity, View view, ArrayList<String> list, int pos) {
        // 创建Intent，说明跳转的意图 并绑定数据 传递选择图片资源
        Intent intent = new Intent(activity, ImagesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("image_attr", list);
        bundle.putInt("cur_position", pos);
        intent.putExtras(bundle);
        // The shared-element name "one" matches the transition name each PhotoView gets in the
        // converter, so the tapped view animates into the pager.
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "one").toBundle());
    }

    public static void startImagesActivity(Activity activity, View view, ArrayList<String> list, int pos) {
        start(activity, view, list, pos);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this and the
        // fullscreen flag come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_preview);
        viewPager = findViewById(R.id.viewPager);
        tipView = findViewById(R.id.tv_tip);
        rootView = findViewById(R.id.rootView);

        Intent intent = getIntent();
        // putStringArrayList stored an ArrayList, which is Serializable, so the cast holds when
        // the extra came from start.
        images = (ArrayList<String>) intent.getSerializableExtra("image_attr");
        currentPosition = intent.getIntExtra("cur_position", 0);

        // The counter shows a one-based index: position 0 of 5 images is passed to the format as 1
        // and 5.
        tipView.setText(String.format(getString(R.string.image_index), (currentPosition + 1), images.size()));

        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        adapter = new ZBaseAdapter<>(R.layout.item_photoview);
        adapter.setNewInstance(images);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentPosition);
        // The converter is installed after setAdapter; pages are bound on the later layout pass,
        // and ZBaseAdapter.convert skips binding while no converter is set.
        adapter.setConverter(new ZBaseAdapter.ItemConverter<String>() {
            @Override
            public void conver(BaseViewHolder holder, String url) {
                RoundProgressBar progressBar = holder.getView(R.id.progressView);
                PhotoView photoView = holder.getView(R.id.photoView);
                // Must equal the name passed to makeSceneTransitionAnimation in start for the
                // enter and return transitions to find this view.
                photoView.setTransitionName("one");
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);

                // A tap on the photo or on the empty area around it closes the viewer, playing the
                // shared-element transition in reverse.
                photoView.setOnPhotoTapListener((v, x, y) -> {
                    ActivityCompat.finishAfterTransition(ImagesActivity.this);
                });
                photoView.setOnOutsidePhotoTapListener(v -> {
                    ActivityCompat.finishAfterTransition(ImagesActivity.this);
                });
                // Returning false reports the long press as not consumed.
                photoView.setOnLongClickListener(v -> {
                    openPopuw(photoView);
                    return false;
                });

                // Concatenation turns a null entry into the text "null", so the key registered
                // with ProgressInterceptor and the Glide model are both non-null and identical.
                String imageUrl = "" + url;
                // 注册监听器
                ProgressInterceptor.register(imageUrl, new ProgressListener() {
                });
                // Fits the whole image inside the view, shows rc_image_error on failure, and lets
                // Glide choose what to cache on disk.
                RequestOptions options = new RequestOptions().centerInside()
                        .skipMemoryCache(false)
                        .error(R.drawable.rc_image_error)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                // The URL's listener is removed and the progress view hidden on both success and
                // failure, so neither is left over once the request ends.
                Glide.with(photoView.getContext()).load(imageUrl).apply(options)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                ProgressInterceptor.unregister(imageUrl);
                                progressBar.setVisibility(View.GONE);
                                // Returning false lets Glide still place the resource, or the
                                // error drawable on failure, into the PhotoView.
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                ProgressInterceptor.unregister(imageUrl);
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(photoView);
            }
        });
    }

    /**
     * 当前PositionListener
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Keeps currentPosition and the counter in step with swipes; the GIF save reads this
            // value.
            currentPosition = position;
            tipView.setText(String.format(getString(R.string.image_index), (currentPosition + 1), images.size()));
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the callback registered in onCreate so the pager no longer calls into this
        // activity.
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * Shows a bottom sheet for the long-pressed photo with cancel and save; the video option is
     * hidden, tapping outside cancels it, and the backdrop is dimmed by half.
     */
    public void openPopuw(ImageView photoView) {
        NiceDialog.init()
                .setLayoutId(R.layout.pop_bottonselectpic)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.getView(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
                        holder.getView(R.id.tv_video).setVisibility(View.GONE);
                        // This dismiss-only listener is replaced by the save listener set on the
                        // same view below.
                        holder.getView(R.id.tv_pic).setOnClickListener(v -> dialog.dismiss());
                        TextView txt_signOut = holder.getView(R.id.tv_pic);
                        txt_signOut.setText("保存图片");
                        txt_signOut.setOnClickListener((View v) -> {
                            // A GifDrawable is not a BitmapDrawable, so an animated image is saved
                            // by copying its cached source file instead of encoding a bitmap.
                            if (photoView.getDrawable() instanceof GifDrawable) {
                                ThreadPoolManager.getInstance().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        //直接保存原图
                                        String dir = ImageSaver.getInstance().getCachedFilePath(images.get(currentPosition));
                                        String picPath = null;
                                        try {
                                            // The long sum is computed before concatenation: a
                                            // time of 1000 and position 2 give "1002.gif".
                                            picPath = FileUtils.getExternalChildFile(AppConstants.SAVE_DIR, System.currentTimeMillis() + currentPosition + ".gif").getAbsolutePath();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            // Without a target path nothing can be copied, so the
                                            // user is told, the dialog closed and the task ends.
                                            ToastUtils.showLong("图片保存失败");
                                            dialog.dismiss();
                                            return;
                                        }

                                        // Copies the cached file to the save path, then adds it to
                                        // the MediaStore so the gallery lists it; the toast
                                        // reflects only the MediaStore result.
                                        FileUtils.copyFile(dir, picPath);
                                        //然后刷新相册
                                        if (ImageSaver.getInstance().addImageToMediaStore(picPath)) {
                                            ToastUtils.showLong("图片已保存");

                                        } else {
                                            ToastUtils.showLong("图片保存失败");
                                        }
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                // Only a BitmapDrawable yields a bitmap. A missing or other
                                // drawable is treated as not loaded.
                                Drawable drawable = photoView.getDrawable();
                                Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
                                // Nothing is saved while the image counts as not loaded; the user
                                // is asked to retry instead.
                                if (ImageSaver.isBitmapEmpty(bitmap)) {
                                    ToastUtils.showShort("图片加载失败，请稍后重试");
                                } else {
                                    // Stamps the text "SAMPLE" at 25sp converted to pixels in the
                                    // transparent60_gray colour before saving.
                                    Bitmap bitmap1 = ImageSaver.getInstance().addWatermark(bitmap, "SAMPLE",
                                            CommonUtils.spToPx(25f), ColorUtils.getColor(R.color.transparent60_gray), false);

                                    ImageSaver.getInstance().saveBitmapWithPermission(bitmap1, AppConstants.SAVE_DIR, "", new ImageSaver.SaveCallback() {
                                        @Override
                                        public void success(boolean success, String path) {
                                            // bitmap1 is recycled once the save reports back, so
                                            // it must not be touched after this callback.
                                            if (bitmap1 != null) {
                                                bitmap1.recycle();
                                            }
                                            dialog.dismiss();
                                            if (success) {
                                                ToastUtils.showLong("图片已保存");
                                            } else {
                                                ToastUtils.showShort("保存失败");
                                            }
                                        }
                                    });


                                }
                            }


                        });
                    }
                }).setMargin(0)
                .setDimAmount(0.5f)
                .setOutCancel(true)
                .setGravity(Gravity.BOTTOM)
                .show(getSupportFragmentManager());
    }
}
