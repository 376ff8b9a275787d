/*
 * Rounds the four corners of whatever the child views draw by erasing a wedge at each corner.
 * dispatchDraw draws the children into an offscreen layer. It then fills four corner paths with a
 * DST_OUT paint that removes the pixels they cover, and restore composites the layer back. Only
 * children are cut; the layout's own background is drawn before dispatchDraw and keeps square
 * corners.
 */
package com.brivolix.baselibary.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivolix.baselibary.utils.CommonUtils;

public class FilletFrameLayout extends FrameLayout {

    public Paint cornerPaint;
    /**
     * Corner radius in pixels; each corner path uses a square of side 2×radius as the arc's
     * bounding oval.
     */
    public float radius = CommonUtils.dpToPx(10.0F);

    public FilletFrameLayout(@NonNull Context context) {
        super(context);
    }

    public FilletFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FilletFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Example: with radius 20 and height 200 the path runs (0,180) → (0,200) → (20,200). It then
     * arcs over the oval (0,160,40,200) from 90° to 180°, ending at (0,180). The enclosed area is
     * the part of the corner outside the circle.
     */
    public final void drawBottomLeftCorner(Canvas canvas) {
        int height = getHeight();
        Path path = new Path();
        path.moveTo(0, height - radius);
        path.lineTo(0, height);
        path.lineTo(radius, height);
        path.arcTo(new RectF(0, height - radius * 2, radius * 2, height), 90.0F, 90.0F);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    public final void drawBottomRightCorner(Canvas canvas) {
        int height = getHeight();
        int width = getWidth();
        Path path = new Path();
        path.moveTo(width - radius, height);
        path.lineTo(width, height);
        path.lineTo(width, height - radius);
        path.arcTo(new RectF(width - radius * 2, height - radius * 2, width, height), 0.0F, 90.0F);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    public final void drawTopLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, radius);
        path.lineTo(0, 0);
        path.lineTo(radius, 0);
        // The arc starts at -90°, the point (radius, 0), and sweeps counter-clockwise to (0,
        // radius), so it joins both straight edges without a gap.
        path.arcTo(new RectF(0, 0, radius * 2, radius * 2), -90.0F, -90.0F);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    public final void drawTopRightCorner(Canvas canvas) {
        int width = getWidth();
        Path path = new Path();
        path.moveTo(width - radius, 0);
        path.lineTo(width, 0);
        path.lineTo(width, radius);
        path.arcTo(new RectF(width - radius * 2, 0, width, radius * 2), 0.0F, -90.0F);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The paint is rebuilt on every draw and must exist before the corner methods run, since
        // they read this field.
        cornerPaint = new Paint();
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setAntiAlias(true);
        cornerPaint.setStyle(Paint.Style.FILL);
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        Paint paint = new Paint();
        paint.setXfermode(null);
        // The layer confines DST_OUT to this view's pixels; drawn straight to the canvas it would
        // also erase whatever lies beneath the view.
        canvas.saveLayer(new RectF(0.0F, 0.0F, canvas.getWidth(), canvas.getHeight()), paint, 31);
        super.dispatchDraw(canvas);
        // Corners are drawn after super.dispatchDraw; before it there are no child pixels for
        // DST_OUT to remove.
        drawTopLeftCorner(canvas);
        drawTopRightCorner(canvas);
        drawBottomLeftCorner(canvas);
        drawBottomRightCorner(canvas);
        canvas.restore();
    }
}
