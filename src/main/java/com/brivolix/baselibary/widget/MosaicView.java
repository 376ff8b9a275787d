/*
 * Lets the user paint over an image with a wide round brush and shows a coarse copy of the picture
 * only where they have painted. Setting a bitmap image produces a tiny shrunk copy, onLayout
 * enlarges it to the rectangle the image occupies on screen, and each touch gesture adds a Stroke
 * to the list. Drawing uses a layer: strokes are painted first, then the coarse copy is drawn with
 * SRC_IN so it survives only under the strokes. getImageBitmap repeats that composition on a
 * full-size copy of the image, and undo drops the latest stroke.
 */
package com.brivolix.baselibary.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivolix.baselibary.utils.CommonUtils;

import java.util.ArrayList;

/**
 * Description: 马赛克绘图板
 * <p>
 */
public class MosaicView extends AppCompatImageView {
    public Paint paint;
    /**
     * Width in pixels that each source image is shrunk to before being enlarged again; a smaller
     * value gives a coarser mosaic.
     */
    public final float bitmapTargetWidth= CommonUtils.dpToPx(10f);//缩小后的bitmap宽度
    public ArrayList<Stroke> strokes;
    /**
     * The image's on-screen rectangle in view coordinates, recomputed on each layout while a
     * mosaic bitmap exists.
     */
    public RectF bitmapRect;
    /**
     * Null until a bitmap image is set; after layout its size matches bitmapRect.
     */
    public Bitmap bitmap;//马赛克后的bitmap
    public final float strokeWidth = CommonUtils.dpToPx(25f);//线的粗细
    public Stroke currentStroke;//绘制的手势路径
    public PorterDuffXfermode xfermode;
    /**
     * The last touch point, used as the control point of the next curve and to skip tiny moves.
     */
    public float lastX, lastY;
    /**
     * Set by getImageBitmap to the ratio of the image's pixel width to its on-screen width.
     */
    public float scale;//bitmap的缩放
    public MosaicView(Context context) {
        super(context);
        init();
    }

    public MosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MosaicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public Bitmap getImageBitmap()
    {
        Bitmap localBitmap;
        if(getDrawable() instanceof BitmapDrawable)
            localBitmap = ((BitmapDrawable)getDrawable()).getBitmap().copy(Bitmap.Config.ARGB_8888,true);
        else localBitmap =  Bitmap.createBitmap(getWidth(),getHeight(), Bitmap.Config.ARGB_8888);
        // The mosaic bitmap was enlarged to the on-screen image width, so a 1200px-wide image
        // shown 600px wide gives scale 2, mapping stroke points onto full-size pixels; a mosaic
        // bitmap must already exist.
        scale = (float) localBitmap.getWidth() / bitmap.getWidth();
        Canvas canvas = new Canvas(localBitmap);
        canvas.save();
        canvas.scale(scale, scale);
        drawStrokes(canvas);
        // drawStrokes leaves its layer open, so this restore pops that layer and composites the
        // masked mosaic onto the copy.
        canvas.restore();
        return localBitmap;
    }

    private RectF getBitmapRect() {
        Drawable drawable = getDrawable();
        // Without a drawable the result is an empty rect.
        if (drawable == null) {
            return new RectF();
        }
        float[] values = new float[9];
        Matrix imageMatrix = getImageMatrix();
        imageMatrix.getValues(values);
        float scaleX = values[Matrix.MSCALE_X];
        float scaleY = values[Matrix.MSCALE_Y];
        // The image matrix holds the drawable's scale and offset inside the padded content box, so
        // the padding is added to get view coordinates.
        float dx = values[Matrix.MTRANS_X] + getPaddingLeft();
        float dy = values[Matrix.MTRANS_Y] + getPaddingTop();
        int width = drawable.getIntrinsicWidth();
        int height =  drawable.getIntrinsicHeight();
        int scaledWidth = Math.round(width * scaleX);
        int scaledHeight = Math.round(height * scaleY);
        // Example: a 1000x500 drawable fit into an unpadded 600x600 view scales by 0.6 with dy
        // 150, giving (0,150,600,450); the edges are clamped to the view's bounds.
        float left = Math.max(dx, 0);
        float top = Math.max(dy, 0);
        float right = Math.min(scaledWidth + left, getWidth());
        float bottom = Math.min(scaledHeight + top, getHeight());
        return new RectF(left, top, right, bottom);
    }

    public final int drawStrokes(Canvas canvas) {
        // The layer spans the whole canvas in the scaled coordinates set by getImageBitmap, so
        // strokes and mosaic are composited apart from the image copy.
        int saved = canvas.saveLayer(0, 0, canvas.getWidth() / scale, canvas.getHeight() / scale , null,
                Canvas.ALL_SAVE_FLAG);
        canvas.save();
        // Shifting by the image rect's origin moves stroke points from view coordinates to
        // positions on the image.
        canvas.translate(-bitmapRect.left, -bitmapRect.top);
        for (Stroke path : strokes) {
            path.draw(canvas);
        }
        // SRC_IN keeps the mosaic only where the strokes already put pixels in the layer.
        paint.setXfermode(xfermode);
        canvas.drawBitmap(bitmap, bitmapRect.left, bitmapRect.top, paint);
        canvas.restore();
        paint.setXfermode(null);
        // Returns the layer's save count; the layer is still open when this method returns.
        return saved;
    }

    /**
     * 将图片缩放到指定宽度
     */
    public final void scaleBitmap(Bitmap origin) {
        // A cleared image (a null bitmap) leaves no mosaic bitmap.
        if (origin == null) {
            bitmap = null;
            return;
        }
        int width = origin.getWidth();
        // Example: with 10dp at density 3 the target is 30px, so a 1200x900 image is scaled by
        // 0.025 into a bitmap of about 30x23.
        float scaleWidth = (bitmapTargetWidth) / width;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleWidth);
        bitmap = Bitmap.createBitmap(origin, 0, 0, width, origin.getHeight(), matrix, true);
        // onLayout enlarges the shrunk bitmap to the image rect; ImageView lays out again only for
        // a new intrinsic size, so ask for it here.
        requestLayout();
    }

    public final void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFilterBitmap(false);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.BLACK);
        strokes = new ArrayList<>();
        bitmapRect = new RectF();
        // SRC_IN is the mode that masks the mosaic to the painted strokes in both drawing paths.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    public void undo() {
        final int size = strokes.size();
        // Does nothing when there are no strokes.
        if (size > 0) {
            strokes.remove(size - 1);
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No layer is needed when nothing has been drawn, nor possible without a mosaic bitmap
        // (an image that is not a bitmap, or none, has none).
        if (!strokes.isEmpty() && bitmap != null) {
            int saved = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null,
                    Canvas.ALL_SAVE_FLAG);
            // Clipping hides any part of a stroke that falls outside the image.
            canvas.clipRect(bitmapRect);
            for (Stroke path : strokes) {
                path.draw(canvas);
            }
            paint.setXfermode(xfermode);
            canvas.drawBitmap(bitmap, bitmapRect.left, bitmapRect.top, paint);
            paint.setXfermode(null);
            canvas.restoreToCount(saved);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (bitmap != null) {
            // Each layout resizes the mosaic bitmap to the current image rect; for example, a
            // 30x23 bitmap laid out into a 600x450 rect is enlarged to 600x450 and drawn at the
            // rect's origin.
            bitmapRect = getBitmapRect();
            Matrix matrix = new Matrix();
            matrix.setTranslate(bitmapRect.left, bitmapRect.top);
            matrix.postScale((bitmapRect.right - bitmapRect.left) / bitmap.getWidth(), (bitmapRect.bottom - bitmapRect.top) / bitmap.getHeight());
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each press starts a new stroke, so undo removes whole gestures.
                final float downX = event.getX(), downY = event.getY();
                currentStroke = new Stroke();
                currentStroke.start(downX, downY);
                strokes.add(currentStroke);
                invalidate();
                lastX = downX;
                lastY = downY;
                break;
            case MotionEvent.ACTION_MOVE:
                final float moveX = event.getX(), moveY = event.getY();
                // 移动距离过小时不添加曲线
                if (Math.abs(moveX - lastX) > 5 || Math.abs(moveY - lastY) > 5) {
                    // The previous point becomes the control point and the new point the end,
                    // which smooths the path between touch samples.
                    currentStroke.addQuad(lastX, lastY, moveX, moveY);
                    invalidate();
                }
                lastX = moveX;
                lastY = moveY;
                break;
            case MotionEvent.ACTION_UP:
                currentStroke.finish();
                break;
        }
        return true;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // Shrinks the new bitmap at once; null clears the mosaic bitmap.
        this.scaleBitmap(bitmap);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Only bitmap drawables refresh the mosaic bitmap; other drawables and null leave it as it
        // was.
        if (drawable != null) {
            if (drawable instanceof BitmapDrawable) {
                this.scaleBitmap(((BitmapDrawable) drawable).getBitmap());
            }
        }
    }

    /**
     * The path of one gesture, drawn with the view's shared stroke paint.
     */
    public class Stroke {
        public Path path;
        public float startX, startY;
        // 是否已添加过贝塞尔曲线
        public boolean drawn;

        public Stroke() {
            path = new Path();
        }

        public void draw(Canvas canvas) {
            if (path != null) {
                canvas.drawPath(path, paint);
            }
        }

        public void start(float x, float y) {
            this.startX = x;
            this.startY = y;
            path.moveTo(x, y);
        }

        public void addQuad(float cp1x, float cp1y, float x, float y) {
            // Marks that the path has a curve, so finish adds no dot.
            drawn = true;
            path.quadTo(cp1x, cp1y, x, y);
        }

        public void finish() {
            if (!drawn) {
                // A tap with no curve gets a 0.1px line, so the round cap draws a dot where the
                // finger touched.
                path.lineTo(startX, startY + 0.1f);
                invalidate();
            }
        }
    }


}
