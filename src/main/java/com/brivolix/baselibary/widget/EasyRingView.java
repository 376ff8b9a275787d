/*
 * Draws a ring split into coloured arcs whose sizes come from fraction and colour string pairs.
 * setSegments turns each pair into a RingSegment in degrees, brings the total to 360 by trimming
 * the first segment or filling the gap, then invalidates. onDraw strokes the segments clockwise
 * from twelve o'clock inside the view bounds. Until setSegments is called, the ring is one full
 * grey segment.
 */
package com.brivolix.baselibary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brivolix.baselibary.R;
import com.brivolix.baselibary.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class EasyRingView extends View {
    public Paint ringmPaint;
    public Context context;
    public float ringWidth;
    /**
     * Angles in degrees in drawing order; setSegments leaves them summing to 360.
     */
    public List<RingSegment> segments;
    public int defaultColor;


    public EasyRingView(Context context) {
        this(context, null);
    }

    public EasyRingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyRingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initRing();
    }

    public final void initRing() {
        ringmPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringmPaint.setStyle(Paint.Style.STROKE);
        // Default stroke of 14 dp; setRingWidth takes pixels instead.
        ringWidth = CommonUtils.dpToPx(14f);
        ringmPaint.setStrokeWidth(ringWidth);
        // BUTT caps stop each arc exactly at its end angle instead of spilling into its neighbour.
        ringmPaint.setStrokeCap(Paint.Cap.BUTT);

        defaultColor = ContextCompat.getColor(context, R.color.gray);
        segments = new ArrayList<>();
        segments.add(new RingSegment(360, defaultColor));
    }

    public void setSegments(boolean isFirstBig, @NonNull ArrayList<String[]> spaces) {
        segments.clear();
        // An empty list resets to one full grey ring.
        if (spaces.size() == 0) {
            segments.add(new RingSegment(360, defaultColor));
        } else {
            float spaceTotal = 0;
            float space;
            int spaceColor;
            for (String[] sGroup : spaces) {
                space = 0;
                try {
                    // A fraction of a full turn, so 0.25 becomes 90 degrees; unparsable text
                    // leaves 0 and the pair is dropped below.
                    space = 360 * Float.parseFloat(sGroup[0]);
                } catch (NumberFormatException e) {
                }
                try {
                    // Any failure, including a missing second entry, falls back to the default
                    // grey.
                    spaceColor = Color.parseColor(sGroup[1]);
                } catch (Exception e) {
                    spaceColor = defaultColor;
                }
                // Zero or negative sizes are dropped and add nothing to the total.
                if (space > 0) {
                    segments.add(new RingSegment(space, spaceColor));
                    spaceTotal += space;
                }
            }
            // Empty here only when every pair was dropped; the ring then falls back to full grey.
            if (segments.size() == 0) {
                segments.add(new RingSegment(360, defaultColor));
            } else if (spaceTotal > 360) {
                RingSegment ringSegment = segments.get(0);
                // The excess comes off the first segment; 0.6 and 0.6 give 216 + 216 = 432, so the
                // first becomes 144.
                float moveAngle = spaceTotal - 360;
                ringSegment.setAngle(ringSegment.getAngle() - moveAngle);
            } else if (spaceTotal < 360) {
                float space360 = 360 - spaceTotal;
                // With 0.3 and 0.5 (108 + 180 = 288), isFirstBig appends a grey 72-degree segment;
                // otherwise the last segment grows to 252.
                if (isFirstBig) {
                    segments.add(new RingSegment(space360, defaultColor));
                } else {
                    segments.get(segments.size() - 1).setAngle(segments.get(segments.size() - 1).getAngle() + space360);
                }
            }
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (segments == null || segments.size() == 0)
            return;

        // Inset by half the stroke so the ring's outer edge touches the view bounds.
        float left = ringWidth / 2;
        float top = left;
        float right = getMeasuredWidth() - ringWidth / 2;
        float bottom = getMeasuredHeight() - ringWidth / 2;

        if (segments.size() > 1) {
            RingSegment firstSegment = segments.get(0);
            ringmPaint.setColor(firstSegment.getColor());// 首份颜色
            canvas.drawArc(left, top, right, bottom, -90, firstSegment.getAngle(), false, ringmPaint);// 首份颜色

            float start = -90;

            // Walks backward from the top, each arc ending where the previous one began; with
            // angles summing to 360, segments 2 to n land clockwise right after the first.
            for (int i = segments.size() - 1; i > 0; i--){
                RingSegment segment = segments.get(i);
                ringmPaint.setColor(segment.getColor());
                canvas.drawArc(left, top, right, bottom, start - segment.getAngle(), segment.getAngle(), false, ringmPaint);
                start -= segment.getAngle();
            }
            ringmPaint.setColor(firstSegment.getColor());// 最后颜色
            // Repaints the second half of the first segment last, so that stretch lies above the
            // arcs drawn after it.
            canvas.drawArc(left, top, right, bottom, -90 + firstSegment.getAngle()/2, firstSegment.getAngle()/2, false, ringmPaint);// 最后颜色
        } else {
            ringmPaint.setColor(segments.get(0).getColor());
            // A single segment is drawn as a full circle whatever its stored angle.
            canvas.drawArc(left, top, right, bottom, 0, 360, false, ringmPaint);
        }
    }

    public void setRingWidth(float ringWidth) {
        this.ringWidth = ringWidth;
        // The paint is updated and a redraw requested only once the paint exists.
        if (ringmPaint != null) {
            ringmPaint.setStrokeWidth(ringWidth);
            invalidate();
        }
    }

    /**
     * One arc of the ring: sweep angle in degrees and ARGB colour.
     */
    public class RingSegment {
        public float angle;
        public int color;

        public RingSegment(float angle, int color) {
            this.angle = angle;
            this.color = color;
        }

        public float getAngle() {
            return angle;
        }

        public int getColor() {
            return color;
        }

        public void setAngle(float angle) {
            this.angle = angle;
        }
    }
}
