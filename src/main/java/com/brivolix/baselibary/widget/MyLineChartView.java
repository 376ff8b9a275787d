/*
 * A horizontally scrollable line chart that draws labelled points as a smooth curve over dashed
 * grid lines, with arrowed X and Y axes and a tooltip for a tapped point. setData stores the
 * lists, and onDraw paints the X axis, then the curve, then the Y axis; the curve pass computes
 * minValue and maxValue, which the Y-axis labels and tap hit-testing read afterwards. Touches feed
 * a VelocityTracker and a GestureDetector: drags and flings move offsetX inside [minOffsetX,
 * maxOffsetX], and taps set selectedIndex. Geometry comes from onLayout, so data set before the
 * first layout is scrolled back to the start when layout runs.
 */
package com.brivolix.baselibary.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.brivolix.baselibary.R;
import com.brivolix.baselibary.utils.UnitFormatter;
import com.brivolix.baselibary.utils.CommonUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MyLineChartView extends View {
    public int chartWidth;
    public int chartHeight;
    public int labelGap = CommonUtils.dpToPx(10.0F);
    public int pointSpacing = CommonUtils.dpToPx(40.0F);
    public int yStep = CommonUtils.dpToPx(27.0F);
    public int textSize = CommonUtils.spToPx(10.0F);
    public int plotTop = CommonUtils.dpToPx(20.0F);
    public int leftPadding = CommonUtils.dpToPx(40.0F);
    public int axisX;
    public int rightGap = CommonUtils.dpToPx(2.0F);
    public int bottomPadding = CommonUtils.dpToPx(20.0F);
    public int axisBottom;
    public int tickLength = CommonUtils.dpToPx(2.0F);
    /**
     * Inset of the zero baseline above the X axis and of the Y axis left of leftPadding; with 40dp
     * spacing at density 1 it is 13px.
     */
    public int tickOffset = pointSpacing / 3;
    public List<String> labels;
    public List<Float> values;
    public int tickCount = 5;
    public int pointRadius = CommonUtils.dpToPx(6.0F);
    public int highlightRadius = CommonUtils.dpToPx(5.0F);
    public Paint axisPaint;
    public Paint labelPaint;
    public Paint linePaint;
    public Paint pointPaint;
    /**
     * Data range, recomputed by drawLineSeries on each frame and read by selectPoint and
     * drawYAxis.
     */
    public float minValue;
    public float maxValue = 0.0F;
    public Paint clearPaint;
    public int yAxisWidth = 34;
    public Paint accentPaint;
    public int backgroundColor = ColorUtils.getColor(R.color.transparent);
    public Paint tooltipPaint;
    public Paint highlightPaint;
    /**
     * One-based index of the highlighted point; 0 means none is selected.
     */
    public int selectedIndex = 0;
    public Paint guidePaint;
    public VelocityTracker velocityTracker;
    /**
     * Screen X of the first point; point i sits at offsetX + pointSpacing * i.
     */
    public int offsetX;
    /**
     * Most negative offset, where the last point lands tickOffset short of the right edge;
     * recomputed on each draw.
     */
    public int minOffsetX;
    /**
     * Largest offset, where the first point sits at leftPadding.
     */
    public int maxOffsetX;
    /**
     * True while a fling animation runs; onTouchEvent then stops passing events to the gesture
     * detector.
     */
    public boolean animating = false;
    public GestureDetector gestureDetector;
    public boolean scrollEnabled = true;

    public MyLineChartView(Context context) {
        this(context, null);
    }

    public MyLineChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyLineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
        // The detector receives every touch through onTouchEvent and reports scrolls, flings and
        // taps to the listener below.
        gestureDetector = new GestureDetector(context, new ChartGestureListener());
    }

    /**
     * Turns gestures into chart actions: a tap selects a point, a scroll shifts offsetX within its
     * range, and a fling starts an animated scroll.
     */
    public class ChartGestureListener implements GestureDetector.OnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Stops scrolling parents from taking the gesture, so horizontal drags reach the
            // chart; onFling hands control back.
            getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            selectPoint(e);
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (labels == null || labels.size() == 0) return false;
            // Scrolling starts only if the finger went down inside the plot area, between the Y
            // axis, the right gap, the top margin and the X axis.
            if (e1.getX() > axisX && e1.getX() < chartWidth - rightGap && e1.getY() > plotTop && e1.getY() < chartHeight - bottomPadding) {
                // distanceX is the old position minus the new one, so it is negated to follow the
                // finger.
                float distance = -distanceX;
                if (offsetX + distance > maxOffsetX) {
                    offsetX = maxOffsetX;
                } else if (offsetX + distance < minOffsetX) {
                    offsetX = minOffsetX;
                } else {
                    offsetX = (int) (offsetX + distance);
                }
                invalidate();
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (labels == null || labels.size() == 0) return false;
            // The fling reads its speed from the tracker, so it must run before the tracker is
            // recycled.
            startFling(e1, e2);
            recycleVelocityTracker();
            getParent().requestDisallowInterceptTouchEvent(false);
            recycleVelocityTracker();
            return false;
        }
    }

    private float getVelocity() {
        if (velocityTracker != null) {
            // Units of 1000 give the speed in pixels per second, matching the 10000 threshold in
            // startFling.
            velocityTracker.computeCurrentVelocity(1000);
            return velocityTracker.getXVelocity();
        }
        return 0.0F;
    }

    /**
     * @param labels 标签
     * @param values 对应点的值
     */
    public void setData(List<String> labels, List<Float> values) {
        this.labels = labels;
        this.values = values;
        // Puts the last point at the right edge. At density 1 with a width of 300 and ten labels:
        // 300 - 27 - 9*40 - 13 = -100, so point 9 lands at x = 260.
        offsetX = minOffsetX = chartWidth - axisX - (labels.size() - 1) * pointSpacing - tickOffset;
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // With no labels, a placeholder text is drawn centred and no axes are drawn.
        if (labels == null || labels.size() == 0) {
            Rect rect = new Rect();
            labelPaint.getTextBounds("暂无数据", 0, 4, rect);
            canvas.drawText("暂无数据", chartWidth / 2 - rect.width() / 2, (chartHeight - rect.height()) / 2, labelPaint);
            return;
        }
        // Recomputed here because setData may have run before layout, when chartWidth was still 0.
        minOffsetX = chartWidth - axisX - (labels.size() - 1) * pointSpacing - tickOffset;
        drawXAxis(canvas);
        drawLineSeries(canvas);
        // The Y axis is drawn last so its tick labels sit above the strip that drawLineSeries
        // covers left of the axis.
        drawYAxis(canvas);

    }

    public final int textHeight(Paint paint, String text) {
        Rect r = new Rect();
        paint.getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    public final int textWidth(Paint paint, String text) {
        return (int) paint.measureText(text);
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed) {
            chartWidth = getWidth();
            chartHeight = getHeight();
            // The Y axis sits tickOffset to the left of where the first point starts.
            axisX = leftPadding - tickOffset;
            axisBottom = chartHeight - bottomPadding;
            // A layout change resets scrolling to show the first point at leftPadding.
            offsetX = leftPadding;
            maxOffsetX = leftPadding;
            setBackgroundColor(backgroundColor);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Samples are recorded even while animating, so the tracker keeps a full history of the
        // gesture.
        addVelocitySample(event);
        if (animating)
            return false;
        gestureDetector.onTouchEvent(event);
        // Returning true keeps the view receiving the rest of the gesture's events.
        return true;
    }

    /**
     * Hit-tests the tap against a square 18dp either side of each point and selects the first
     * point hit that is not already selected.
     */
    public final void selectPoint(MotionEvent event) {
        if(labels==null||labels.size()==0)return;
        int clickRegionSize = CommonUtils.dpToPx(18.0F);
        float clickX = event.getX();
        float clickY = event.getY();
        for (int i = 0; i < values.size(); i++) {
            // Uses the range stored by the last draw, so it works only after at least one frame
            // has been drawn with the current data.
            float pxPerValue = maxValue == minValue ? 0 : (tickCount - 1) * yStep / (maxValue - minValue);
            float x = offsetX + pointSpacing * i;
            float y = chartHeight - bottomPadding - tickOffset - values.get(i) * pxPerValue + minValue * pxPerValue;
            if (clickX >= x - clickRegionSize && clickX <= x + clickRegionSize && clickY >= y - clickRegionSize && clickY <= y + clickRegionSize) {
                // Tapping the point that is already selected leaves the selection and the frame
                // unchanged.
                if (selectedIndex != (i + 1)) {
                    selectedIndex = i + 1;
                    invalidate();
                    return;
                }
            }
        }
    }


    /**
     * Draws the curve, its points and, for the selected point, a highlight dot, tooltip and
     * vertical guide, then covers the area left of the Y axis.
     */
    public final void drawLineSeries(Canvas canvas) {
        canvas.save();
        minValue = values.get(0);
        // The maximum starts at zero, so the top of the scale is never below zero even when every
        // value is negative.
        maxValue = 0.0F;
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i) > maxValue) maxValue = values.get(i);
            if (values.get(i) < minValue) minValue = values.get(i);
        }
        // Maps the data range onto the four grid steps. For values from 10 to 64 with yStep 27:
        // 108 / 54 = 2 px per unit, so 64 maps to 108px above the baseline, the top grid line.
        // Equal min and max give 0, which places every point on the baseline.
        float pxPerValue = maxValue == minValue ? 0 : (tickCount - 1) * yStep / (maxValue - minValue);
        Path path = new Path();
        for (int i = 0; i < values.size() - 1; i++) {
            int x1 = offsetX + pointSpacing * i;
            int y1 = (int) (chartHeight - bottomPadding - tickOffset - values.get(i) * pxPerValue + minValue * pxPerValue);
            int x2 = offsetX + pointSpacing * (i + 1);
            int y2 = (int) (chartHeight - bottomPadding - tickOffset - values.get(i + 1) * pxPerValue + minValue * pxPerValue);
            // Each segment gets its own moveTo, so the path is a chain of separate cubic pieces
            // that meet at the data points.
            Point startPoint = i == 0 ? new Point(offsetX, (int) (chartHeight - bottomPadding - tickOffset - values.get(i) * pxPerValue + minValue * pxPerValue)) : new Point(x1, y1);
            Point endPoint = new Point(x2, y2);

            // 计算控制点
            int midX = (startPoint.x + endPoint.x) / 2;
            // Both control points share the horizontal midpoint and keep the end heights, so each
            // piece leaves and enters its points level and the joins have no corners.
            Point controlPoint1 = new Point();
            Point controlPoint2 = new Point();

            controlPoint1.y = startPoint.y;
            controlPoint1.x = midX;
            controlPoint2.y = endPoint.y;
            controlPoint2.x = midX;
            path.moveTo(startPoint.x, startPoint.y);
            path.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, endPoint.x, endPoint.y);
        }
        canvas.drawPath(path, linePaint);
        for (int i = 0; i < values.size(); i++) {
            canvas.drawCircle(offsetX + pointSpacing * i, chartHeight - bottomPadding - tickOffset - values.get(i) * pxPerValue + minValue * pxPerValue, pointRadius, pointPaint);
            if (i == selectedIndex - 1) {
                canvas.drawCircle(offsetX + pointSpacing * i, chartHeight - bottomPadding - tickOffset - values.get(i) * pxPerValue + minValue * pxPerValue, highlightRadius, highlightPaint);
                String values = "浏览：" + UnitFormatter.formatCount(this.values.get(i).intValue());
                drawTooltip(canvas, offsetX + pointSpacing * i, chartHeight - bottomPadding - tickOffset - this.values.get(i) * pxPerValue + minValue * pxPerValue - CommonUtils.dpToPx(7.0F), values);
                Path guidePath = new Path();
                guidePath.moveTo(offsetX + pointSpacing * i, axisBottom);
                // The guide reaches tickCount steps up, one step above the top grid line.
                guidePath.lineTo(offsetX + pointSpacing * i, axisBottom - tickCount * yStep);
                canvas.drawPath(guidePath, guidePaint);
            }
        }
        // SRC_OVER is the default mode, so this rectangle paints opaque white over any curve or
        // label scrolled left of the Y axis.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        canvas.drawRect(new RectF(0, 0, axisX, chartHeight), clearPaint);
        canvas.restore();
    }

    /**
     * Draws a filled balloon whose tip is at (x, y): a 6dp triangle under a box 22dp tall and 12dp
     * wider than the text, with the text centred inside.
     */
    public final void drawTooltip(Canvas canvas, float x, float y, String text) {
        int edge = CommonUtils.dpToPx(6.0F);
        int hkuang = CommonUtils.dpToPx(22.0F);
        int kuang = CommonUtils.dpToPx(22.0F);
        Rect bounds = new Rect();
        tooltipPaint.getTextBounds(text, 0, text.length(), bounds);
        int newedge = bounds.width() / 2 + edge;
        Path path = new Path();
        path.moveTo(x, y);
        path.lineTo(x - edge, y - edge);
        path.lineTo(x - newedge, y - edge);
        path.lineTo(x - newedge, y - edge - hkuang);
        path.lineTo(x + newedge, y - edge - hkuang);
        path.lineTo(x + newedge, y - edge);
        path.lineTo(x + edge, y - edge);
        path.lineTo(x, y);
        canvas.drawPath(path, highlightPaint);
        // The baseline is lifted 2dp and half the leftover box height above the box bottom, which
        // centres the text in the box.
        canvas.drawText(text, x - bounds.width() / 2, y - edge - CommonUtils.dpToPx(2.0F) - (hkuang - bounds.height()) / 2, tooltipPaint);
    }

    /**
     * Draws the X axis with an arrowhead at the right, a tick and label under each point, and
     * dashed grid lines at each Y step.
     */
    public final void drawXAxis(Canvas canvas) {
        Path path = new Path();
        path.moveTo(axisX, axisBottom);

        for (int i = 0; i < labels.size(); i++) {
            path.lineTo(chartWidth - rightGap, axisBottom);
            canvas.drawLine(chartWidth - rightGap, axisBottom, chartWidth - rightGap - 15, axisBottom + 10, axisPaint);
            canvas.drawLine(chartWidth - rightGap, axisBottom, chartWidth - rightGap - 15, axisBottom - 10, axisPaint);
            canvas.drawLine(offsetX + pointSpacing * i, axisBottom, offsetX + pointSpacing * i, axisBottom - tickLength, axisPaint);

            // Labels are centred using the width of a fixed sample string, so labels of other
            // widths are offset from their point.
            canvas.drawText(labels.get(i), offsetX + pointSpacing * i - textWidth(labelPaint, "17.01") / 2, axisBottom + labelGap + textHeight(labelPaint, "17.01"), labelPaint);
        }
        canvas.drawPath(path, axisPaint);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ColorUtils.getColor(R.color.app_text_gray));
        Path guidePath = new Path();
        // Dashes are 8px on and 10px off.
        paint.setPathEffect(new DashPathEffect(new float[]{8, 10, 8, 10}, 0));
        for (int i = 0; i < tickCount; i++) {
            guidePath.moveTo(axisX, chartHeight - bottomPadding - tickOffset - yStep * i);
            guidePath.lineTo(chartWidth - rightGap, chartHeight - bottomPadding - tickOffset - yStep * i);
        }
        canvas.drawPath(guidePath, paint);
    }

    /**
     * Draws the Y axis with an arrowhead above the top tick, value labels right-aligned to the
     * axis, and a cover over the right gap.
     */
    public final void drawYAxis(Canvas canvas) {
        canvas.save();
        Path path = new Path();
        path.moveTo(axisX, axisBottom);
        for (int i = 0; i < tickCount; i++) {
            if (i == 0) {
                path.lineTo(axisX, chartHeight - bottomPadding - tickOffset);
            } else {
                path.lineTo(axisX, chartHeight - bottomPadding - tickOffset - yStep * i);
            }
            if (i == tickCount - 1) {
                // The axis is extended 1.5 times tickOffset above the top grid line, and the
                // arrowhead is drawn at that end.
                canvas.drawLine(axisX, chartHeight - bottomPadding - tickOffset - yStep * i, axisX, chartHeight - bottomPadding - tickOffset - yStep * i - tickOffset - tickOffset / 2, axisPaint);
                canvas.drawLine(axisX, chartHeight - bottomPadding - tickOffset - yStep * i - tickOffset - tickOffset / 2, axisX - 10, chartHeight - bottomPadding - tickOffset - yStep * i - tickOffset - tickOffset / 2 + 15, axisPaint);
                canvas.drawLine(axisX, chartHeight - bottomPadding - tickOffset - yStep * i - tickOffset - tickOffset / 2, axisX + 10, chartHeight - bottomPadding - tickOffset - yStep * i - tickOffset - tickOffset / 2 + 15, axisPaint);
            }
        }
        canvas.drawPath(path, axisPaint);
        float maxValue = this.maxValue;
        float minValue = this.minValue;

        // With min 10, max 64 and five ticks, each step is 13.5, and the int cast gives labels 10,
        // 23, 37, 50 and 64.
        float valuePerTick = (maxValue - minValue) / (tickCount - 1);
        DecimalFormat df = new DecimalFormat("0.00");
        List<String> tickValues = new ArrayList<>();
        for (int i = 0; i < tickCount; i++) {
            tickValues.add(UnitFormatter.formatCount(((int) (minValue + i * valuePerTick))));
        }
        for (int i = 0; i < tickValues.size(); i++) {
            canvas.drawText(tickValues.get(i),
                    axisX - labelGap / 3 - textWidth(labelPaint, tickValues.get(i)),
                    chartHeight - bottomPadding - tickOffset - yStep * i + textHeight(labelPaint, "00.00") / 2,
                    labelPaint);
        }
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        // Paints over the strip right of the X-axis end so the curve does not show there while
        // scrolled.
        canvas.drawRect(new RectF(chartWidth - rightGap, 0, chartWidth, chartHeight), clearPaint);
        canvas.restore();
    }


    /**
     * Creates every Paint once at construction, so drawing reuses them; point fill uses the
     * transparent colour, so only the highlight dot is visible.
     */
    public final void initPaints() {
        axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisPaint.setColor(ColorUtils.getColor(R.color.app_text_gray));
        axisPaint.setStyle(Paint.Style.STROKE);


        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(ColorUtils.getColor(R.color.red));
        linePaint.setStrokeWidth(3);
        linePaint.setStyle(Paint.Style.STROKE);

        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setColor(ColorUtils.getColor(R.color.transparent));
        pointPaint.setStrokeWidth(3);
        pointPaint.setStyle(Paint.Style.FILL);

        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setColor(ColorUtils.getColor(R.color.white));
        clearPaint.setStyle(Paint.Style.FILL);

        accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        accentPaint.setColor(Color.RED);
        accentPaint.setStrokeWidth(3);
        accentPaint.setStyle(Paint.Style.STROKE);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(ColorUtils.getColor(R.color.black));
        labelPaint.setTextSize(textSize);
        labelPaint.setStrokeWidth(2);

        tooltipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tooltipPaint.setColor(ColorUtils.getColor(R.color.white));
        tooltipPaint.setTextSize(textSize);
        tooltipPaint.setStrokeWidth(2);

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setColor(ColorUtils.getColor(R.color.red));
        highlightPaint.setStrokeWidth(3);
        highlightPaint.setStyle(Paint.Style.FILL);

        guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        guidePaint.setColor(ColorUtils.getColor(R.color.red));
        guidePaint.setStrokeWidth(1);
        guidePaint.setStyle(Paint.Style.STROKE);
    }

    public final void addVelocitySample(MotionEvent event) {
        // When scrolling is disabled no tracker is made, getVelocity returns 0, and flings do not
        // start.
        if (!scrollEnabled) return;
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    public final void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }


    // 处理滑动逻辑
    public final void startFling(MotionEvent e1, MotionEvent e2) {
        if (!scrollEnabled) return;

        float startX = e1.getX();
        float endX = e2.getX();
        float endY = e2.getY();
        float startY = e1.getY();
        float velocityX = getVelocity();

        // 计算滑动距离
        float distance = pointSpacing;
        if (Math.abs(velocityX) < 10000) {
            distance = pointSpacing * Math.abs(velocityX) / 10000;

        }

        // 创建并启动动画
        final int startOffsetX = offsetX;
        ValueAnimator animator = ValueAnimator.ofFloat(0, distance);
        // The duration scales with the distance, one second per full spacing, so the half-spacing
        // example lasts 500 ms.
        animator.setDuration((long) (distance / pointSpacing * 1000));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // This value is the animator's running total from 0, not a per-frame step. Each
                // frame applies it to the offset at fling start, then clamps to the scroll range.
                float value = (Float) animation.getAnimatedValue();
                // The sign of the velocity picks the direction, and no movement is applied once
                // the offset is already at the limit in that direction.
                if (velocityX < 0 && offsetX > minOffsetX) {
                    if (startOffsetX - value <= minOffsetX) offsetX = minOffsetX;
                    else
                        offsetX = (int) (startOffsetX - value);
                } else if (velocityX > 0 && offsetX < maxOffsetX) {
                    if (startOffsetX + value >= maxOffsetX) offsetX = maxOffsetX;
                    else
                        offsetX = (int) (startOffsetX + value);
                }
                invalidate();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Set when the animation starts and cleared on end or cancel, so touch input
                // resumes after either.
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animating = false;

            }

            @Override
            public void onAnimationCancel(Animator animator) {
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }

}
