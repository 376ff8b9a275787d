// Stands in for CombineBitmap (com.othershe.combinebitmap, not served): loads up to nine pictures
// with Glide off the main thread, draws them into one square picture as the layout manager places
// them (a cell whose picture fails is filled with the placeholder colour), then sets it on the
// ImageView and gives it to the listener on the main thread.
package com.othershe.combinebitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.othershe.combinebitmap.layout.ILayoutManager;
import com.othershe.combinebitmap.layout.WechatLayoutManager;
import com.othershe.combinebitmap.listener.OnProgressListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CombineBitmap {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static Builder init(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private ILayoutManager layoutManager = new WechatLayoutManager();
        private int placeholderColor;
        private int size;
        private int gap;
        private String[] urls = new String[0];
        private ImageView imageView;
        private OnProgressListener progressListener;

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setLayoutManager(ILayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        /** The colour of a cell whose picture could not be loaded. */
        public Builder setPlaceholder(int placeholderColor) {
            this.placeholderColor = placeholderColor;
            return this;
        }

        /** Side of the square, pixels. */
        public Builder setSize(int size) {
            this.size = size;
            return this;
        }

        public Builder setGap(int gap) {
            this.gap = gap;
            return this;
        }

        public Builder setUrls(String... urls) {
            this.urls = urls;
            return this;
        }

        public Builder setImageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder setOnProgressListener(OnProgressListener listener) {
            progressListener = listener;
            return this;
        }

        public void build() {
            final Handler main = new Handler(Looper.getMainLooper());
            final OnProgressListener listener = progressListener;
            final ImageView target = imageView;
            if (listener != null) {
                main.post(listener::onStart);
            }
            EXECUTOR.execute(() -> {
                Bitmap result = combine();
                main.post(() -> {
                    if (target != null) {
                        target.setImageBitmap(result);
                    }
                    if (listener != null) {
                        listener.onComplete(result);
                    }
                });
            });
        }

        private Bitmap combine() {
            int side = Math.max(1, size);
            Rect[] cells = layoutManager.layout(urls.length, side, gap);
            Bitmap result = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Paint placeholder = new Paint();
            placeholder.setColor(placeholderColor);
            for (int i = 0; i < cells.length; i++) {
                Rect cell = cells[i];
                Bitmap picture = null;
                try {
                    picture = Glide.with(context).asBitmap().load(urls[i]).centerCrop()
                            .submit(Math.max(1, cell.width()), Math.max(1, cell.height())).get();
                } catch (Exception e) {
                    // Drawn as a placeholder below.
                }
                if (picture != null) {
                    canvas.drawBitmap(picture, null, cell, null);
                } else {
                    canvas.drawRect(cell, placeholder);
                }
            }
            return result;
        }
    }
}
