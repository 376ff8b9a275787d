package com.brivolix.baselibary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brivolix.baselibary.base.BaseApplication;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves pictures into the app's external folders and tells the gallery. The folders belong to
 * the app, so no storage permission is needed; callbacks run on the main thread.
 */
public class ImageSaver {

    public interface SaveCallback {
        void success(boolean success, String path);
    }

    private static ImageSaver instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ImageSaver getInstance() {
        if (instance == null) {
            instance = new ImageSaver();
        }
        return instance;
    }

    private Context context() {
        return BaseApplication.getContext();
    }

    public static boolean isBitmapEmpty(Bitmap bitmap) {
        return bitmap == null || bitmap.isRecycled() || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }

    /**
     * Saves the bitmap as PNG into dir; an empty name gets a time-based one.
     */
    public void saveBitmapWithPermission(Bitmap bitmap, String dir, String name, SaveCallback callback) {
        new Thread(() -> {
            String path = null;
            try {
                File file = FileUtils.getExternalChildFile(dir, TextUtils.isEmpty(name) ? System.currentTimeMillis() + ".png" : name);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                addImageToMediaStore(file.getAbsolutePath());
                path = file.getAbsolutePath();
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
            deliver(callback, path);
        }).start();
    }

    /**
     * Copies a local picture, or downloads a remote one, into dir.
     */
    public void downloadImageWithPermission(String source, String dir, String name, SaveCallback callback) {
        new Thread(() -> {
            String path = null;
            try {
                String from = source != null && source.startsWith("http") ? getCachedFilePath(source) : source;
                File file = FileUtils.getExternalChildFile(dir, name);
                if (FileUtils.copyFile(from, file.getAbsolutePath())) {
                    path = file.getAbsolutePath();
                }
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
            deliver(callback, path);
        }).start();
    }

    private void deliver(SaveCallback callback, String path) {
        if (callback != null) {
            mainHandler.post(() -> callback.success(path != null, path));
        }
    }

    /**
     * Path of the picture in Glide's disk cache, downloading it first; off the main thread only.
     * Null when it can't be loaded.
     */
    public String getCachedFilePath(String url) {
        try {
            return Glide.with(context()).asFile().load(url).submit().get().getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean addImageToMediaStore(String path) {
        if (path == null || !new File(path).exists()) {
            return false;
        }
        UriPathUtils.notifyMediaScan(context(), new File(path));
        return true;
    }

    /**
     * A copy of the bitmap with the text in the bottom-right corner (or the centre).
     */
    public Bitmap addWatermark(Bitmap bitmap, String text, int textSizePx, int color, boolean center) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(textSizePx);
        float width = paint.measureText(text);
        float x = center ? (result.getWidth() - width) / 2 : result.getWidth() - width - textSizePx / 2f;
        float y = center ? result.getHeight() / 2f : result.getHeight() - textSizePx / 2f;
        canvas.drawText(text, x, y, paint);
        return result;
    }
}
