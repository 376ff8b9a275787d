/*
 * Builds a single group avatar by tiling up to nine image URLs with CombineBitmap, and caches the
 * result as a file under the external cache directory. loadImageGrid and loadImageGridSized split
 * a comma-separated list, cut it to nine and pass it to loadImageGridUrls. Below API 26 the tiled
 * image is always built fresh. From API 26 on, the MD5 of the joined URLs names a cache file,
 * which is shown directly if loadCachedBitmap finds it. Otherwise the tile is built, and on
 * completion a background thread saves it, downsamples it toward 160 pixels and saves it again.
 */
package com.brivolix.baselibary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.brivolix.baselibary.R;
import com.brivolix.baselibary.base.BaseApplication;

import app.constants.AppConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * 多张图片合成的群组图标生成
 */
public class ImageGridLoader {
    /**
     * options must already hold outWidth and outHeight from a bounds-only decode. The larger of
     * the two rounded ratios is used, and 1 is used when both sides fit. Example: a 640x480 source
     * with a 160x160 request gives ratios 3 and 4, so 4 is chosen and the decode comes out at
     * 160x120.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        // 计算出实际宽高和目标宽高的比率
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            // 选择宽和高中最大的比率作为inSampleSize的值
            inSampleSize = heightRatio >= widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }
    /**
     * Returns "" for a null bitmap, otherwise the path of the written file. Any existing file of
     * that name is deleted first, and the bitmap is written with JPEG compression at quality 100.
     */
    public static String saveBitmap(Bitmap bitmap,String name) {
        if(bitmap == null){
            return "";
        }
        File file = null;
        try {
            Context context = BaseApplication.getContext();
            file = new File(context.getExternalCacheDir().getAbsolutePath(),name + ".png");// 将要保存图片的路径
        } catch (Exception e) {
            e.printStackTrace();
        }

        // name can carry a directory prefix, because callers pass AppConstants.cacheDir + key, so
        // the parent folders are created before writing.
        file.getParentFile().mkdirs();
        if (file.exists()) {
            file.delete();
        }

        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        try {
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getPath();
    }

    public static Bitmap loadCachedBitmap(String name) throws IOException {
        try {
            // Returns null when the file is missing or cannot be decoded. Errors are printed here
            // rather than thrown, despite the throws clause.
            File file = new File(BaseApplication.getApplication().getExternalCacheDir()+ AppConstants.cacheDir, name+ ".png");
            if(file.exists()){
                try (FileInputStream fis = new FileInputStream(file)) {
                    Bitmap bitmap= BitmapFactory.decodeStream(fis);
                    return bitmap;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }
    public static void loadImageGrid(ImageView img, String url) {
        // 48 and 2 are both passed through dp2px below, so they act as the image size and the gap
        // in dp.
        loadImageGridSized(img, url, 48, 2);
    }
    public static void loadImageGridSized(ImageView img, String url, int px, int dp) {
        if(CommonUtils.isEmptyOrNull(url)) {
            return;
        }
        String []urls = url.split(",");
        String []urlNew;
        // Example: twelve URLs keep only the first nine.
        if(urls.length>9){
            urlNew = Arrays.copyOfRange(urls, 0, 9);
        }else{
            urlNew=urls;
        }
        loadImageGridUrls(img,urlNew,px,dp);

    }
    public static void loadImageGridUrls(ImageView img,String []urls,int px,int dp)  {
        // String.join, used below for the cache key, is available from API 26. Older devices
        // therefore skip the file cache and tile every time.
        if(Build.VERSION.SDK_INT < 26){
            // More than four URLs use WechatLayoutManager, and four or fewer use
            // DingLayoutManager.
            com.othershe.combinebitmap.CombineBitmap.init(img.getContext())
                    .setLayoutManager(urls.length > 4 ? new com.othershe.combinebitmap.layout.WechatLayoutManager() : new com.othershe.combinebitmap.layout.DingLayoutManager())/*图片的形状和排列形式*/
                    .setPlaceholder(ContextCompat.getColor(img.getContext(), R.color.img_back))/*占位图*/
                    .setSize(DialogUtils.dp2px(img.getContext(), px))/*图片的大小尺寸*/
                    .setGap(DialogUtils.dp2px(img.getContext(), dp))/*各图片间间隔*/
                    .setUrls(urls).setImageView(img).build();
            return;
        }
        // The same URLs in the same order always map to the same cache file, while a reordered
        // list gives a new key and a new tile.
        String key = Md5Utils.md5(String.join(",",urls));

        Bitmap bitmap = null;
        try {
            bitmap = loadCachedBitmap(key);

            if (bitmap != null) {
                Bitmap finalBitmap = bitmap;
                // The cached bitmap is applied through post, so it is set on the view's UI thread.
                img.post(new Runnable() {
                    @Override
                    public void run() {
                        img.setImageBitmap(finalBitmap);
                    }
                });

                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        com.othershe.combinebitmap.CombineBitmap.init(img.getContext())
                .setLayoutManager(urls.length > 4 ? new com.othershe.combinebitmap.layout.WechatLayoutManager() : new com.othershe.combinebitmap.layout.DingLayoutManager())/*图片的形状和排列形式*/
                .setPlaceholder(ContextCompat.getColor(img.getContext(), R.color.img_back))/*占位图*/
                .setSize(DialogUtils.dp2px(img.getContext(), px))/*图片的大小尺寸*/
                .setGap(DialogUtils.dp2px(img.getContext(), dp))/*各图片间间隔*/
                .setUrls(urls).setImageView(img).setOnProgressListener(new com.othershe.combinebitmap.listener.OnProgressListener() {

                    @Override
                    public void onComplete(Bitmap bitmap) {
                        // File writing and re-decoding run on a new thread to keep them off the
                        // main thread.
                        new Thread(new Runnable() {

                            @Override
                            public void run() {
                                try {
                                    String path = saveBitmap(bitmap, AppConstants.cacheDir + key);
                                    if (path == null) {
                                        return;
                                    }

                                    // This is a two-pass decode: the first pass reads only the
                                    // bounds, the sample size is computed from them, and the
                                    // second pass decodes a smaller bitmap. That bitmap overwrites
                                    // the same file, so later cache hits load the reduced version.
                                    final BitmapFactory.Options options = new BitmapFactory.Options();
                                    // 仅解码图片边界以获取大小等信息
                                    options.inJustDecodeBounds = true;
                                    int reqWidth = 160;
                                    int reqHeight=160;
                                    BitmapFactory.decodeFile(path, options);
                                    options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
                                    options.inJustDecodeBounds = false;
                                    Bitmap resourceIdBitmap = BitmapFactory.decodeFile(path, options);
                                    saveBitmap(resourceIdBitmap,AppConstants.cacheDir + key);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }
                    @Override
                    public void onStart() {
                        // 开始加载图片
                    }
                }).build();
    }

}
