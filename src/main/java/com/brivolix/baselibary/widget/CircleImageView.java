/*
 * Draws the image clipped to either a circle or a rounded rectangle, with optional stroke borders
 * and an optional colour filled over the shape. initAttributes reads the XML attributes once and
 * allocates the shared Paint, Path and radius arrays. onSizeChanged then derives borderRect and
 * viewBounds from the view size. onDraw renders the image into offscreen layers, shrinks it to fit
 * inside the borders unless coverSrc is set, and cuts it to the shape with a Porter-Duff mode
 * chosen by SDK level, then strokes the borders at full size. Setters change a field and go
 * through refreshCorners or invalidate so the cached radii and rectangles follow the fields.
 */
package com.brivolix.baselibary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.brivolix.baselibary.R;
import com.brivolix.baselibary.utils.CommonUtils;

public class CircleImageView extends AppCompatImageView {

    public Context context;
    /**
     * viewBounds is the area used for the layers and the clip shape; borderRect is the view
     * rectangle inset by half the border width, on which a rounded border stroke is centred.
     */
    public RectF viewBounds, borderRect;
    public Paint paint;
    public Path path, clipPath;
    public int viewWidth, viewHeight;
    public float circleRadius;
    /**
     * Eight values each, as x/y pairs per corner in the order top-left, top-right, bottom-right,
     * bottom-left that Path.addRoundRect expects; radii shape the border stroke and borderRadii
     * the image clip.
     */
    public float[] radii, borderRadii;
    /**
     * DST_IN up to API 27 and DST_OUT above, set in initAttributes and applied only while the clip
     * path is drawn.
     */
    public Xfermode xfermode;

    /**
     * When true the image is not scaled down and the rounded clip uses borderRect, so the image
     * fills the view and the border is painted over its edge.
     */
    public boolean coverSrc;
    public boolean circle = false;
    public int borderWidth;
    /**
     * -1 as an ARGB int is opaque white.
     */
    public int borderColor = -1;
    public int innerBorderWidth;
    public int innerBorderColor = -1;
    public int cornerRadius = 0;
    public int cornerTopLeftRadius;
    public int cornerBottomLeftRadius;
    public int cornerTopRightRadius;
    public int cornerBottomRightRadius;
    /**
     * 0 means no mask; any other colour is filled over the clipped shape.
     */
    public int maskColor = 0;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
        initAttributes(attrs);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(attrs);
    }

    // Compute the corner radii of the image and of the border
    public final void computeRadii() {
        // Circle mode draws with circleRadius, so the arrays are left untouched.
        if (circle) return;
        // A positive uniform cornerRadius wins over the four per-corner values, which is why the
        // per-corner setters clear it first.
        if (cornerRadius > 0) {
            for (int i = 0; i < radii.length; ++i) {
                radii[i] = cornerRadius;
                // The clip radius is reduced by half the border width, so cornerRadius 20 with
                // borderWidth 4 gives 20 for the border and 18 for the image clip.
                borderRadii[i] = cornerRadius - borderWidth / 2f;
            }
        } else {
            radii[0] = radii[1] = cornerTopLeftRadius;
            radii[2] = radii[3] = cornerTopRightRadius;
            radii[4] = radii[5] = cornerBottomRightRadius;
            radii[6] = radii[7] = cornerBottomLeftRadius;

            borderRadii[0] = borderRadii[1] = cornerTopLeftRadius - borderWidth / 2f;
            borderRadii[2] = borderRadii[3] = cornerTopRightRadius - borderWidth / 2f;
            borderRadii[4] = borderRadii[5] = cornerBottomRightRadius - borderWidth / 2f;
            borderRadii[6] = borderRadii[7] = cornerBottomLeftRadius - borderWidth / 2f;
        }
    }

    // Update corner radii and redraw
    public final void refreshCorners(boolean clearCornerRadius) {
        // Passing true lets the per-corner values take effect, since computeRadii otherwise keeps
        // using a positive cornerRadius.
        if (clearCornerRadius) {
            cornerRadius = 0;
        }
        computeRadii();
        // borderRect is rebuilt too because borderWidth may have changed; invalidate then
        // schedules onDraw with the new values.
        updateBorderRect();
        invalidate();
    }

    // The inner border is only used in circle mode
    public final void resetInnerBorderWidth() {
        // Round-rectangle mode draws no inner border, and zeroing it also keeps it out of the
        // image scale factor in onDraw.
        if (!circle) {
            innerBorderWidth = 0;
        }
    }

    public final void drawBorders(Canvas canvas) {
        if (circle) {
            if (borderWidth > 0) {
                // Each ring stroke is centred on its radius, so the outer ring sits half its width
                // inside circleRadius and the inner ring starts where the outer ends; circleRadius
                // 50, border 4 and inner 2 give radii 48 and 45.
                drawCircleBorder(canvas, borderWidth, borderColor, circleRadius - borderWidth / 2f);
            }
            if (innerBorderWidth > 0) {
                drawCircleBorder(canvas, innerBorderWidth, innerBorderColor, circleRadius - borderWidth - innerBorderWidth / 2f);
            }
        } else {
            if (borderWidth > 0) {
                drawRoundBorder(canvas, borderWidth, borderColor, borderRect, radii);
            }
        }
    }

    public final void drawCircleBorder(Canvas canvas, int width, int color, float radius) {
        // setupBorderPaint resets the shared path first, so consecutive border draws do not pile
        // shapes onto each other.
        setupBorderPaint(width, color);
        path.addCircle(viewWidth / 2f, viewHeight / 2f, radius, Path.Direction.CCW);
        canvas.drawPath(path, paint);
    }

    public final void drawRoundBorder(Canvas canvas, int width, int color, RectF rectF, float[] radii) {
        setupBorderPaint(width, color);
        path.addRoundRect(rectF, radii, Path.Direction.CCW);
        canvas.drawPath(path, paint);
    }

    /**
     * Turns the shared paint into a stroke of the given width and colour; the anti-alias flag set
     * earlier in onDraw stays on.
     */
    public final void setupBorderPaint(int borderWidth, int borderColor) {
        path.reset();
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
    }

    public final void updateBorderRect() {
        if (!circle) {
            // Insets by half the border width so a centred stroke lies fully inside the view;
            // borderWidth 4 on a 100 by 80 view gives (2, 2, 98, 78). Circle mode does not use
            // this rectangle.
            borderRect.set(borderWidth / 2f, borderWidth / 2f,
                    viewWidth - borderWidth / 2f, viewHeight - borderWidth / 2f);
        }
    }

    public final void updateBounds() {
        if (circle) {
            // The circle takes the shorter side and is centred; a 200 by 100 view gives radius 50
            // and bounds (50, 0, 150, 100).
            circleRadius = Math.min(viewWidth, viewHeight) / 2f;
            viewBounds.set(viewWidth / 2f - circleRadius, viewHeight / 2f - circleRadius,
                    viewWidth / 2f + circleRadius, viewHeight / 2f + circleRadius);
        } else {
            viewBounds.set(0, 0, viewWidth, viewHeight);
            if (coverSrc) {
                // viewBounds now refers to the borderRect object itself, so later updateBorderRect
                // calls move it as well.
                viewBounds = borderRect;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Outer offscreen layer bounded by viewBounds; restoring it composites the clipped image
        // back onto the view.
        int saveCount = canvas.saveLayer(viewBounds, null, Canvas.ALL_SAVE_FLAG);
        if (!coverSrc) {
            // Shrinks the image about the centre so it fits inside both borders; width 100 with
            // border 4 and inner border 2 scales by (100 - 8 - 4) / 100 = 0.88.
            canvas.scale(1f * (viewWidth - borderWidth * 2 - innerBorderWidth * 2) / viewWidth,
                    1f * (viewHeight - borderWidth * 2 - innerBorderWidth * 2) / viewHeight,
                    viewWidth / 2f, viewHeight / 2f);
        }
        // The second layer holds only the image, so the Porter-Duff draw below acts on the image
        // pixels alone.
        int saveCount1 = canvas.saveLayer(viewBounds, null, Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);
        // Clears the stroke settings left by the previous frame's border pass before the clip
        // shape is built.
        paint.reset();
        path.reset();
        if (circle) {
            path.addCircle(viewWidth / 2f, viewHeight / 2f, circleRadius, Path.Direction.CCW);
        } else {
            path.addRoundRect(viewBounds, borderRadii, Path.Direction.CCW);
        }
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(xfermode);
        // Newer versions clear everything outside the shape instead of keeping the inside
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            // DST_IN keeps the image only where the shape is painted.
            canvas.drawPath(path, paint);
        } else {
            clipPath.reset();
            clipPath.addRect(viewBounds, Path.Direction.CCW);
            // Builds the area between viewBounds and the shape; DST_OUT erases the image there,
            // which leaves the same shape as the DST_IN branch.
            clipPath.op(path, Path.Op.DIFFERENCE);
            canvas.drawPath(clipPath, paint);
        }
        paint.setXfermode(null);
        // The paint is still FILL and anti-aliased with no transfer mode, so the mask colour
        // covers exactly the clip shape.
        if (maskColor != 0) {
            paint.setColor(maskColor);
            canvas.drawPath(path, paint);
        }
        canvas.restoreToCount(saveCount1);
        // Restoring both layers also undoes the scale, so the borders are drawn at full size over
        // the composited image.
        canvas.restoreToCount(saveCount);
        drawBorders(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // borderRect must be updated first because updateBounds may point viewBounds at it in
        // coverSrc mode.
        updateBorderRect();
        updateBounds();
    }

    public final void initAttributes(AttributeSet attrs) {
        // Default uniform radius of 5 dp, kept unless the XML sets corner_radius or only
        // per-corner radii.
        cornerRadius = CommonUtils.dpToPx(5f);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NiceImageView, 0, 0);
        // Walks only the attributes actually present, so each field keeps its default when its
        // attribute is absent.
        for (int i = 0; i < array.getIndexCount(); ++i) {
            int attr = array.getIndex(i);
            if (attr == R.styleable.NiceImageView_is_cover_src) {
                coverSrc = array.getBoolean(attr, coverSrc);
            } else if (attr == R.styleable.NiceImageView_is_circle) {
                circle = array.getBoolean(attr, circle);
            } else if (attr == R.styleable.NiceImageView_border_width) {
                borderWidth = array.getDimensionPixelSize(attr, borderWidth);
            } else if (attr == R.styleable.NiceImageView_border_color) {
                borderColor = array.getColor(attr, borderColor);
            } else if (attr == R.styleable.NiceImageView_inner_border_width) {
                innerBorderWidth = array.getDimensionPixelSize(attr, innerBorderWidth);
            } else if (attr == R.styleable.NiceImageView_inner_border_color) {
                innerBorderColor = array.getColor(attr, innerBorderColor);
            } else if (attr == R.styleable.NiceImageView_corner_radius) {
                cornerRadius = array.getDimensionPixelSize(attr, cornerRadius);
            } else if (attr == R.styleable.NiceImageView_corner_top_left_radius) {
                cornerTopLeftRadius = array.getDimensionPixelSize(attr, cornerTopLeftRadius);
            } else if (attr == R.styleable.NiceImageView_corner_top_right_radius) {
                cornerTopRightRadius = array.getDimensionPixelSize(attr, cornerTopRightRadius);
            } else if (attr == R.styleable.NiceImageView_corner_bottom_left_radius) {
                cornerBottomLeftRadius = array.getDimensionPixelSize(attr, cornerBottomLeftRadius);
            } else if (attr == R.styleable.NiceImageView_corner_bottom_right_radius) {
                cornerBottomRightRadius = array.getDimensionPixelSize(attr, cornerBottomRightRadius);
            } else if (attr == R.styleable.NiceImageView_mask_color) {
                maskColor = array.getColor(attr, maskColor);
            }
        }
        // Per-corner radii given without an explicit corner_radius replace the 5 dp default; if
        // corner_radius is set it still wins in computeRadii.
        if (!array.hasValue(R.styleable.NiceImageView_corner_radius)
                && (cornerTopLeftRadius > 0 || cornerTopRightRadius > 0
                || cornerBottomLeftRadius > 0 || cornerBottomRightRadius > 0)) {
            cornerRadius = 0;
        }
        array.recycle();

        // computeRadii below needs these arrays, so they must exist before it runs.
        radii = new float[8];
        borderRadii = new float[8];
        borderRect = new RectF();
        viewBounds = new RectF();
        paint = new Paint();
        path = new Path();
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        } else {
            xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
            // clipPath is created only here because only the newer branch of onDraw uses it.
            clipPath = new Path();
        }
        computeRadii();
        resetInnerBorderWidth();
    }

    // Set each corner radius separately
    public void setCornerRadii(int topLeft, int topRight, int bottonLeft, int bottomRight) {
        // Values are pixels, unlike the dp setters; clearing cornerRadius makes computeRadii use
        // them.
        cornerRadius = 0;
        cornerTopLeftRadius = topLeft;
        cornerTopRightRadius = topRight;
        cornerBottomLeftRadius = bottonLeft;
        cornerBottomRightRadius = bottomRight;
        refreshCorners(false);
    }

    public void setBorderColor(@ColorInt int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    public void setBorderWidth(int dp) {
        // Converts dp to pixels; refreshCorners updates the reduced radii and borderRect that
        // depend on the width.
        this.borderWidth = CommonUtils.dpToPx(dp);
        refreshCorners(false);
    }

    public void setCornerBottomLeftRadius(int dp) {
        cornerBottomLeftRadius = CommonUtils.dpToPx(dp);
        refreshCorners(true);
    }

    public void setCornerBottomRightRadius(int dp) {
        cornerBottomRightRadius = CommonUtils.dpToPx(dp);
        refreshCorners(true);
    }

    public void setCornerRadius(int dp) {
        // A positive value replaces all per-corner radii in computeRadii, while 0 falls back to
        // them.
        this.cornerRadius = CommonUtils.dpToPx(dp);
        refreshCorners(false);
    }

    public void setCornerTopLeftRadius(int dp) {
        // Clearing the uniform radius makes this corner and the other stored corners take effect
        // together.
        cornerTopLeftRadius = CommonUtils.dpToPx(dp);
        refreshCorners(true);
    }

    public void setCornerTopRightRadius(int dp) {
        cornerTopRightRadius = CommonUtils.dpToPx(dp);
        refreshCorners(true);
    }

    public void setInnerBorderColor(@ColorInt int color) {
        innerBorderColor = color;
        invalidate();
    }

    public void setInnerBorderWidth(int dp) {
        this.innerBorderWidth = CommonUtils.dpToPx(dp);
        // Outside circle mode the value is reset to 0 immediately.
        resetInnerBorderWidth();
        invalidate();
    }

    public void setMaskColor(@ColorInt int color) {
        this.maskColor = color;
        invalidate();
    }
}
