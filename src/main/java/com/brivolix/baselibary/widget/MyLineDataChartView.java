/*
 * Draws a horizontally scrollable combined chart: a bar per point from barValues on the left y
 * scale and a dotted polyline from lineValues on the right y scale, above x labels from labels.
 * onLayout fixes the plot geometry, and setData stores the lists, resets both scales and reads
 * that geometry to pick a starting offset. Each onDraw grows maxBarValue and maxLineValue, then
 * paints bars, x axis and grid, line and tooltip, left axis and right axis, in that order so that
 * later white masks cover content scrolled out of the plot. Touches feed the velocity tracker and
 * a GestureDetector whose listener drags or flings scrollOffset within scrollMin..scrollMax, or
 * selects a tapped point.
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
import android.graphics.PathEffect;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import static com.brivolix.baselibary.utils.CommonUtils.dpToPx;
import static com.brivolix.baselibary.utils.CommonUtils.spToPx;

/**
 * 折线图控件
 */
public class MyLineDataChartView extends View {

    //------------------------可调参数-----------------------
    //相邻点的像素距离
    public int pointSpacing = dpToPx(40);

    //画网格时的每一格的像素距离
    public int gridStep = dpToPx(27);

    // 刻度标签尺寸
    public int labelTextSize = spToPx(10);

    // 表格有效区域的触摸顶部，不包括此区域显示的内容
    public int touchTopBound = dpToPx(60);

    //左边留出来的空隙，画Y轴标签
    public int leftPadding = pointSpacing + dpToPx(30);

    // 右边留出来的空隙，画右边Y轴标签
    public int rightPadding = dpToPx(10);

    //底部留出来的空隙，画X轴标签
    public int bottomPadding = dpToPx(20);

    // 刻度线长度
    public int tickLength = dpToPx(2);

    // 刻度标签与刻度线间距
    public int labelGap = dpToPx(10);

    // 控制画表起点位置、边界
    public int plotOffset = pointSpacing / 3 * 2;

    // 网格行数
    public int gridRows = 5;

    //------------------------可调参数 end-----------------------

    //画表起点位置
    public int plotLeft;

    //数据开始的下边
    public int plotBottom;

    // 当前偏移值
    public int scrollOffset;

    // 最右边位置
    public int plotRight;

    // 最小偏移值
    public int scrollMin;

    // 最大偏移值
    public int scrollMax;

    // 点半径
    public int pointRadius = dpToPx(5);

    // 高亮点半径
    public int highlightRadius = dpToPx(4);

    /**
     * Set from getWidth and getHeight in onLayout when the layout changes; both are zero before
     * the first layout, so a setData call made then computes its offset from zero geometry.
     */
    public int chartWidth, chartHeight;

    /**
     * Created once in initPaints and reused by every draw; maskPaint is filled white and is what
     * covers content scrolled past the plot edges.
     */
    public Paint axisPaint, textPaint, linePaint, highlightPaint, pointPaint, barPaint, borderPaint,maskPaint,redStrokePaint;
    /**
     * A TextPaint because the StaticLayout in drawTooltip needs one; it gives white 14sp text on
     * the red tooltip body.
     */
    public TextPaint tooltipTextPaint;

    /**
     * Built in the three-argument constructor with a ChartGestureListener; onTouchEvent passes it
     * every event except while a fling runs.
     */
    public GestureDetector gestureDetector;

    /**
     * A non-null, non-empty list switches onDraw from the placeholder text to the chart, and from
     * then on barValues and lineValues must be non-null as well.
     */
    public List<String> labels;

    public List<Float> barValues;

    public List<Double> lineValues;

    /**
     * Upper ends of the two y scales. They grow in onDraw from the values of the last setData call,
     * which sets them back to zero. While one is zero, heights on its scale sit on the axis.
     */
    public float maxBarValue = 0;
    public double maxLineValue = 0;

    // 最小高度
    public int minHeight = 34;

    /**
     * Applied with setBackgroundColor only in onLayout when the layout changes; the edge masks
     * paint white from maskPaint whatever this is, so changing it alone leaves white strips at the
     * plot edges.
     */
    public int backgroundColor = ColorUtils.getColor(R.color.white);

    /**
     * Obtained lazily in trackVelocity and recycled in onFling after the fling has read its
     * velocity.
     */
    public VelocityTracker velocityTracker;

    /**
     * 选中点序号，从1开始，0表示未选中
     */
    public int selectedIndex = 0;

    /**
     * Raised and lowered by the fling animator's listener; while it is true onTouchEvent returns
     * false, so a gesture that starts during a fling is not delivered to this view.
     */
    public boolean flinging = false;//是否在fling中

    /**
     * Read only by trackVelocity and startFlingAnimation; the drag handling in onScroll does not
     * check it.
     */
    public boolean scrollEnabled = true;//是否允许滑动

    /**
     * Every constructor ends in the three-argument one, which creates the paints and the gesture
     * detector that onDraw, onLayout and onTouchEvent rely on.
     */
    public MyLineDataChartView(Context context) {
        this(context, null);
    }

    /**
     * Returns the horizontal speed in pixels per second, positive when the finger moves right, or
     * 0 when no tracker has been obtained.
     */
    private float getVelocity() {
        if (velocityTracker != null) {
            //设置units的值为1000，意思为一秒时间内运动了多少个像素
            velocityTracker.computeCurrentVelocity(1000);
            float xVelocity = velocityTracker.getXVelocity();
            return xVelocity;
        }
        return 0;
    }

    public final void releaseVelocityTracker() {
        if (null != velocityTracker) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * 执行fling动画
     */
    public final void startFlingAnimation(MotionEvent e1, MotionEvent e2) {
        if(!scrollEnabled){
            return;
        }

        float downX = e1.getX();
        float upX = e2.getX();
        float upY = e2.getY();
        float downY = e1.getY();
        //滑动距离方向
        float velocity = getVelocity();
        //速度不足10000时按比例缩短滚动距离
        float flingLength = pointSpacing;
        // The fling distance is capped at one pointSpacing and shrinks linearly below 10000 px/s;
        // e.g. with pointSpacing 120 px and a velocity of -5000, flingLength is 60 px and the
        // duration below is 60/120*1000 = 500 ms. A zero velocity gives zero distance and zero
        // duration.
        if (Math.abs(velocity) < 10000) {
            flingLength = flingLength * Math.abs(velocity) / 10000;
        }

        // Each frame sets an absolute position, the offset at fling start plus the animated
        // distance, instead of adding to the current offset.
        final int startOffset = scrollOffset;
        ValueAnimator animator = ValueAnimator.ofFloat(0, flingLength);
        animator.setDuration( (long) (flingLength/pointSpacing*1000));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float y = (Float) valueAnimator.getAnimatedValue();
                // A negative velocity (finger moving left) moves the points left toward scrollMin
                // and a positive one moves them right toward scrollMax; each step is clamped to
                // the bound, and once the bound is reached later frames change nothing.
                if (velocity < 0) {
                    if (scrollOffset > scrollMin) {
                        if (startOffset - y <= scrollMin) {
                            scrollOffset = scrollMin;
                        }else{
                            scrollOffset = (int) (startOffset - y);
                        }
                    }
                }else if(velocity>0){
                    if (scrollOffset<scrollMax){
                        if (startOffset+y>=scrollMax){
                            scrollOffset = scrollMax;
                        }else{
                            scrollOffset = (int) (startOffset + y);
                        }
                    }
                }
                invalidate();
            }
        });
        // flinging covers the whole animation, including cancellation, so onTouchEvent resumes
        // passing events as soon as the animation stops.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                flinging = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                flinging = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                flinging = false;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animator.start();
    }

    /**
     * 设置最新数据
     *
     * @param xAxisList 横坐标名字
     * @param barList   使用柱状图时每个坐标点的值
     * @param lineList  使用折线图时每个坐标点的值
     */
    public void setData(List<String> xAxisList, List<Float> barList, List<Double> lineList) {

        // The lists are kept by reference, so later changes to them show up on the next draw.
        this.labels = xAxisList;
        this.barValues = barList;
        this.lineValues = lineList;
        // The scales grow again from the new values in onDraw.
        maxBarValue = 0;
        maxLineValue = 0;
        // Starts at the smallest allowed offset, scrolled toward the end of the series, capped at
        // scrollMax so a short series stays at the left. E.g. with chartWidth 1080, plotLeft 130,
        // pointSpacing 120, plotOffset 80 and scrollMax 210: 10 labels give 1080-130-1200-80 =
        // -330, while 3 labels give 510, which is capped to 210. labels must be non-null here.
        scrollOffset = Math.min(chartWidth - plotLeft - labels.size() * pointSpacing - plotOffset, scrollMax);
        scrollMin = scrollOffset;

        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Without labels only a centred placeholder is drawn and barValues and lineValues are not
        // read, so they may still be null then.
        if (labels == null || labels.size() == 0) {
            Rect txtR = new Rect();
            String text = "暂无数据";
            textPaint.getTextBounds(text, 0, text.length(), txtR);
            canvas.drawText(text, chartWidth / 2 - txtR.width() / 2, (chartHeight - txtR.height()) / 2, textPaint);
            return;
        }

        //滑动范围
        scrollMin = Math.min(chartWidth - plotLeft - labels.size() * pointSpacing - plotOffset, scrollMax);

        // Each value above the current maximum becomes the new maximum plus old/gridRows/3*2 as
        // headroom, and the maximum only rises, so after one pass it is at least every value and
        // later draws leave it unchanged. E.g. [30, 50] gives 30, then 50 + 30/5/3*2 = 54, while
        // [50, 30] gives just 50, so the headroom depends on value order; all values at or below 0
        // leave it at 0.
        for (int i = 0; i < barValues.size(); i++) {
            if (barValues.get(i) > maxBarValue) {
                //maxBarValue 动态的去放大x/y轴值，为了好看些
                maxBarValue = barValues.get(i) + maxBarValue / gridRows / 3 * 2;
            }
        }
        for (int i = 0; i < lineValues.size(); i++) {
            if (lineValues.get(i) > maxLineValue) {
                //同理
                maxLineValue = lineValues.get(i) + maxLineValue / gridRows / 3 * 2;
            }
        }

        // Order matters: the line pass masks the strip left of plotLeft after the bars and x
        // labels are drawn, and the left y labels come after that mask so they stay visible.
        drawBars(canvas);
        drawXAxis(canvas);
        drawLineSeries(canvas);
        drawLeftYAxis(canvas);
        drawRightYAxis(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Geometry is recomputed only when the layout changes, and doing so resets scrollOffset to
        // leftPadding, replacing any offset setData chose.
        if (changed) {
            chartWidth = getWidth();
            chartHeight = getHeight();

            // 数据开始那条竖线的位置
            plotLeft = leftPadding - plotOffset;

            // 数据开始的下边
            plotBottom = chartHeight - bottomPadding;

            // scrollMax equals this starting offset, so the first point can never move right of
            // leftPadding; plotRight reserves rightPadding plus the width of the sample "0000.00K"
            // for the right scale labels.
            scrollOffset = leftPadding;

            // 右边Y坐标轴的x坐标，给右侧刻度值留出宽度
            plotRight = chartWidth - rightPadding - getTextWidth(textPaint, "0000.00K");

            // 最大可滑动距离
            scrollMax = scrollOffset;

            setBackgroundColor(backgroundColor);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Velocity is tracked before the flinging check, so every event reaches the tracker,
        // including ones that are then ignored.
        trackVelocity(event);
        if(flinging){
            return false;
        }
        gestureDetector.onTouchEvent(event);
        // The detector's result is ignored and the event is always claimed, so the view keeps
        // receiving the rest of a gesture it accepted.
        return true;
    }

    /**
     * 选中某个坐标点
     *
     * @param event 手势对象
     */
    public final void selectPointAt(MotionEvent event) {
        if (labels == null || labels.size() == 0) {
            return;
        }
        // A tap hits a point within 18dp of its centre along each axis; points are tested in index
        // order, including ones hidden under the masks, and the first hit that is not already
        // selected wins. Nothing in this class sets selectedIndex back to 0.
        int delta = dpToPx(18);
        float x = event.getX(), y = event.getY();
        for (int i = 0; i < lineValues.size(); i++) {
            float axisX = scrollOffset + i * pointSpacing;
            // Same mapping as drawLineSeries: value/maxLineValue of the full grid height above
            // plotBottom, or on the axis while the maximum is still 0, e.g. before the first draw.
            double dataValue = maxLineValue > 0 ? lineValues.get(i) / maxLineValue : 0;

            double axisY = plotBottom - gridStep * gridRows * dataValue;
            if (x >= (axisX - delta) && x <= (axisX + delta) && y >= (axisY - delta) && y <= (axisY + delta)) {
                if (selectedIndex != (i + 1)) {
                    selectedIndex = i + 1;
                    invalidate();
                    return;
                }
            }
        }

    }

    /**
     * 画折线
     *
     * @param canvas 画布
     */
    public final void drawLineSeries(Canvas canvas) {

        canvas.save();
        // 画折线
        Path path = new Path();
        for (int i = 0; i < lineValues.size(); i++) {
            float axisX = scrollOffset + i * pointSpacing;
            double dataValue = maxLineValue > 0 ? lineValues.get(i) / maxLineValue : 0;
            //纵坐标值
            float axisY = (float) (plotBottom - gridStep * gridRows * dataValue);

            // Only points at or left of plotRight join the path, and since x grows with the index
            // the line ends at the last visible point.
            if (axisX <= plotRight) {
                if (i == 0) {
                    path.moveTo(scrollOffset, axisY);
                } else {
                    path.lineTo(axisX, axisY);
                }
            }
        }
        canvas.drawPath(path, linePaint);

        // 画点、折线上的值
        for (int i = 0; i < lineValues.size(); i++) {
            float axisX = scrollOffset + i * pointSpacing;

            // Breaking at the first point past plotRight is enough because x grows with i.
            if (axisX > plotRight) {
                break;
            }

            double dataValue = maxLineValue > 0 ? lineValues.get(i) / maxLineValue : 0;
            float axisY = (float) (plotBottom - gridStep * gridRows * dataValue);
            //画点
            canvas.drawCircle(axisX, axisY, pointRadius, pointPaint);

            // selectedIndex is 1-based, so index i is highlighted when selectedIndex is i + 1, and
            // 0 matches no point.
            if (i == selectedIndex - 1) {
                // 高亮点
                canvas.drawCircle(axisX, axisY, highlightRadius, highlightPaint);

                // 显示值
                String power = UnitFormatter.formatCount(lineValues.get(i).intValue());
                // The tooltip reads labels and barValues at this index, so neither may be shorter
                // than lineValues once a point is selected.
                String tooltipstr = labels.get(i) + "\n" + barValues.get(i).intValue() + "笔" + power + "元";
                drawTooltip(canvas, axisX, axisY - dpToPx(7), tooltipstr);
            }
        }
        //画遮罩-只显示图表范围
        //左侧白色遮罩，挡住滑出左边界的折线
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        // Covers everything left of plotLeft with white, hiding the bars, x labels, line and
        // points that scrolled out; the left axis and its labels are drawn after this.
        canvas.drawRect(new RectF(0, 0, plotLeft, chartHeight),maskPaint);
        canvas.restore();
    }

    /**
     * Draws a red balloon whose pointer tip sits at (x, y): a triangle w high and 2w wide under a
     * box h tall and rect.width() + 2w wide centred on x, then lays the text out inside it.
     */
    public final void drawTooltip(Canvas canvas, float x, float y, String txt) {

        int w = dpToPx(5);
        int h = dpToPx(52);
        int hHint = dpToPx(22);

        Rect rect = new Rect();
        // getTextBounds measures the whole string, newline included, as one line, and that width
        // sizes both the box and the StaticLayout, which breaks the text at the newline.
        tooltipTextPaint.getTextBounds(txt, 0, txt.length(), rect);

        int x2 = w + rect.width() / 2;//文字宽度的一半加边距

        Path p = new Path();
        p.moveTo(x, y);
        p.lineTo(x - w, y - w);
        p.lineTo(x - x2, y - w);
        p.lineTo(x - x2, y - w - h);
        p.lineTo(x + x2, y - w - h);
        p.lineTo(x + x2, y - w);
        p.lineTo(x + w, y - w);
        p.lineTo(x, y);
        canvas.drawPath(p, highlightPaint);

        StaticLayout labelLayout =
                new StaticLayout(txt, tooltipTextPaint, rect.width(), Layout.Alignment.ALIGN_NORMAL, 1.1f, 0, true);
        canvas.save();
        if (selectedIndex == 1) {
            //第一个点的提示文字少向左偏移
            canvas.translate(x - labelLayout.getWidth() / 4, y - h);
        } else {
            canvas.translate(x - labelLayout.getWidth() / 2 + w * 2, y - h);
        }
        labelLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * 画X轴，刻度线、刻度值、网格线
     *
     * @param canvas 画布
     */
    public final void drawXAxis(Canvas canvas) {

        // The axis runs along plotBottom from plotLeft to plotRight; ticks and labels are drawn
        // for every point up to plotRight, including ones left of plotLeft that the later mask
        // hides.
        Path path = new Path();
        path.moveTo(plotLeft, plotBottom);// X轴起点
        for (int i = 0; i < labels.size(); i++) {
            float axisX = scrollOffset + i * pointSpacing;
            path.lineTo(plotRight, plotBottom);// X轴画到右边界
            // Labels are shifted left by half the width of the sample "17.01" rather than their
            // own width, and sit labelGap plus that sample's height below the axis.
            if (!(axisX > plotRight)) {
                //刻度线
                //plotBottom - tickLength竖线长度
                canvas.drawLine(axisX, plotBottom, axisX, plotBottom - tickLength, axisPaint);
                //刻度值
                canvas.drawText(labels.get(i), axisX - getTextWidth(textPaint, "17.01") / 2, plotBottom + labelGap + getTextHeight(textPaint, "17.01"), textPaint);
            }

        }
        canvas.drawPath(path, axisPaint);

        //创建虚线画笔
        Paint dashPaint = new Paint();
        //画笔为空心
        dashPaint.setStyle(Paint.Style.STROKE);
        //设置画笔颜色
        dashPaint.setColor(ColorUtils.getColor(R.color.app_text_gray));
        Path dashPath = new Path();
        //绘制虚线 实体 空白相隔宽度
        PathEffect effects = new DashPathEffect(new float[]{8, 10, 8, 10}, 0);
        dashPaint.setPathEffect(effects);

        // Draws gridRows dashed lines, the lowest plotOffset above the x axis and each next one
        // gridStep higher; both y axes place their labels at the same heights.
        for (int i = 0; i < gridRows; i++) {
            dashPath.moveTo(plotLeft, chartHeight - bottomPadding - plotOffset - gridStep * i);
            dashPath.lineTo(plotRight, chartHeight - bottomPadding - plotOffset - gridStep * i);
        }

        canvas.drawPath(dashPath, dashPaint);

    }

    /**
     * 画左Y轴，刻度线、刻度值、网格线
     */
    public final void drawLeftYAxis(Canvas canvas) {
        // The axis rises from plotBottom to the top grid line, plotOffset + gridStep * (gridRows -
        // 1) above it.
        canvas.save();
        Path path = new Path();
        path.moveTo(plotLeft, plotBottom);// 移动到初始Y值位置
        for (int i = 0; i < gridRows; i++) {
            if (i == 0) {
                path.lineTo(plotLeft, chartHeight - bottomPadding - plotOffset);// Y轴：画刻度线
            } else {
                path.lineTo(plotLeft, chartHeight - bottomPadding - plotOffset - gridStep * i);// Y轴：画刻度线
            }

            int cut = plotOffset;
            if (i == gridRows - 1) {
                cut = cut / 2;
            }
        }

        canvas.drawPath(path, axisPaint);

        // 画刻度值
        float yIncrement = maxBarValue / gridRows;// y坐标点的值刻度
        DecimalFormat df = new DecimalFormat("0.00");
        //缓存所有数据
        List<String> cacheMaxValueList = new ArrayList<>();
        // Label i carries (i + 1)/gridRows of maxBarValue, truncated to int before formatting, and
        // sits on grid line i; e.g. a maximum of 54 gives the values 10, 21, 32, 43 and 54.
        for (int i = 0; i < gridRows; i++) {
            cacheMaxValueList.add(UnitFormatter.formatCount((int) (yIncrement * (i + 1))));
        }

        // Labels are right-aligned labelGap/3 left of the axis and lowered by half a sample text
        // height so they centre on their grid line.
        for (int i = 0; i < cacheMaxValueList.size(); i++) {
            //画数字的宽度偏移除3
            canvas.drawText(cacheMaxValueList.get(i), plotLeft - labelGap / 3 - getTextWidth(textPaint, cacheMaxValueList.get(i)), chartHeight - bottomPadding - plotOffset - gridStep * i + getTextHeight(textPaint, "00.00") / 2, textPaint);
        }

        //右侧白色遮罩
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        // Whites the strip right of chartWidth - rightPadding; drawRightYAxis paints it again
        // after its own labels.
        canvas.drawRect(new RectF(chartWidth - rightPadding, 0, chartWidth, chartHeight), maskPaint);
        canvas.restore();


    }

    /**
     * 画右Y轴，刻度线、刻度值、网格线
     */
    public final void drawRightYAxis(Canvas canvas) {
        // Mirrors drawLeftYAxis at plotRight with maxLineValue as the scale; its labels start
        // labelGap/3 right of the axis, in the room onLayout reserved for "0000.00K".
        canvas.save();
        Path path = new Path();
        path.moveTo(plotRight, plotBottom);
        for (int i = 0; i < gridRows; i++) {
            if (i == 0) {
                path.lineTo(plotRight, chartHeight - bottomPadding - plotOffset);
            } else {
                path.lineTo(plotRight, chartHeight - bottomPadding - plotOffset - gridStep * i);
            }

            int cut = plotOffset;
            if (i == gridRows - 1) {
                cut = cut / 2;
            }
        }

        canvas.drawPath(path, axisPaint);

        // 画刻度值
        double y2Increment = maxLineValue / gridRows;// y坐标点的值刻度
        DecimalFormat df = new DecimalFormat("0000.00K");
        //缓存刻度值
        List<String> cacheMaxValueList = new ArrayList<>();
        for (int i = 0; i < gridRows; i++) {
            cacheMaxValueList.add(UnitFormatter.formatCount((int) (y2Increment * (i + 1))));
        }

        for (int i = 0; i < cacheMaxValueList.size(); i++) {
            //画数字的宽度偏移除3
            canvas.drawText(cacheMaxValueList.get(i), plotRight + labelGap / 3, chartHeight - bottomPadding - plotOffset - gridStep * i + getTextHeight(textPaint, "00.00KW") / 2, textPaint);
        }

        //此区域，右侧白色，把右侧残留的多余的文字去除
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        canvas.drawRect(new RectF(chartWidth - rightPadding, 0, chartWidth, chartHeight), maskPaint);
        canvas.restore();
    }

    /**
     * 画柱状图
     *
     * @param canvas 画布
     */
    public final void drawBars(Canvas canvas) {
        // Each bar is a stroke as wide as barPaint's width, centred on the point's x, rising from
        // plotBottom by value/maxBarValue of the grid height; the loop stops at the first point
        // past plotRight.
        for (int i = 0; i < barValues.size(); i++) {
            float axisX = scrollOffset + i * pointSpacing;
            if (axisX > plotRight) {
                break;
            }
            Path path = new Path();
            path.moveTo(axisX, plotBottom);
            path.lineTo(axisX, plotBottom - gridStep * gridRows * (maxBarValue > 0 ? barValues.get(i) / maxBarValue : 0));
            canvas.drawPath(path, barPaint);

        }
    }

    /**
     * Uses the glyph bounds, so the height depends on the characters; callers pass fixed sample
     * strings so that spacing does not depend on the label text.
     */
    public final int getTextHeight(Paint paint, String text) {
        Rect txtR = new Rect();
        paint.getTextBounds(text, 0, text.length(), txtR);
        return txtR.height();
    }

    /**
     * Advance width, truncated to int.
     */
    public final int getTextWidth(Paint paint, String text) {
        float width = paint.measureText(text);//宽度
        return (int) width;
    }

    /**
     * Must run before any layout or draw, since onLayout and onDraw measure and draw with
     * textPaint; every constructor reaches it.
     */
    public final void initPaints() {
        //X/Y轴
        axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisPaint.setColor(ColorUtils.getColor(R.color.app_text_gray));
        axisPaint.setStyle(Paint.Style.STROKE);

        //折线绘制
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.parseColor("#FFB8B8"));
        linePaint.setStrokeWidth(3f);
        linePaint.setStyle(Paint.Style.STROKE);

        //折线-点
        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setColor(ColorUtils.getColor(R.color.red));
        pointPaint.setStrokeWidth(3);
        pointPaint.setStyle(Paint.Style.FILL);

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(ColorUtils.getColor(R.color.white));
        maskPaint.setStyle(Paint.Style.FILL);

        redStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        redStrokePaint.setColor(Color.RED);
        redStrokePaint.setStrokeWidth(3);
        redStrokePaint.setStyle(Paint.Style.STROKE);

        // 柱状图
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setColor(Color.parseColor("#FFA06E"));
        barPaint.setStrokeWidth(dpToPx(20));
        barPaint.setStyle(Paint.Style.STROKE);

        //文字
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(ColorUtils.getColor(R.color.black));
        textPaint.setTextSize(labelTextSize);
        textPaint.setStrokeWidth(2);

        tooltipTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        tooltipTextPaint.setColor(ColorUtils.getColor(R.color.white));
        tooltipTextPaint.setTextSize(spToPx(14));
        tooltipTextPaint.setStrokeWidth(2);

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setColor(ColorUtils.getColor(R.color.red));
        highlightPaint.setStrokeWidth(3);
        highlightPaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(ColorUtils.getColor(R.color.red));
        borderPaint.setStrokeWidth(1);
        borderPaint.setStyle(Paint.Style.STROKE);

    }

    /**
     * 使用速度追踪器跟踪手势速度
     *
     * @param event 手势事件
     */
    public final void trackVelocity(MotionEvent event) {
        // With scrolling disabled no events are added and no tracker is obtained.
        if(!scrollEnabled){
            return;
        }

        if (null == velocityTracker) {
            velocityTracker = VelocityTracker.obtain();
        }
        //将当前的事件添加到速度追踪器上
        velocityTracker.addMovement(event);
    }

    /**
     * Turns detector callbacks into chart actions: a drag moves scrollOffset, a fling animates it
     * and a single tap selects a point; onTouchEvent ignores the return values.
     */
    public class ChartGestureListener implements GestureDetector.OnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Stops a parent from intercepting the gesture; onFling lifts the request again.
            getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            //选中某个坐标点
            selectPointAt(e);
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (labels == null || labels.size() == 0) {
                return false;
            }

            // A drag is ignored unless it began inside the plot: right of plotLeft, left of the
            // right strip, below touchTopBound and above plotBottom.
            if (e1.getX() <= plotLeft
                    || e1.getX() >= chartWidth - rightPadding
                    || e1.getY() <= touchTopBound
                    || e1.getY() >= chartHeight - bottomPadding) {
                return false;
            }

            // distanceX is the previous x minus the current x, so its negation is the finger's
            // movement; e.g. offset 100 with the finger 30 px to the right and scrollMax 210 gives
            // 130, while a move past 210 clamps to 210.
            float lastScrollX = -distanceX;
            if (scrollOffset + lastScrollX > scrollMax) {
                scrollOffset = scrollMax;
            } else if (scrollOffset + lastScrollX < scrollMin) {
                scrollOffset = scrollMin;
            } else {
                scrollOffset = (int) (scrollOffset + lastScrollX);
            }

            invalidate();
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            //执行fling动画
            if (labels == null || labels.size() == 0) {
                return false;
            }

            // startFlingAnimation reads the tracker's velocity, so the tracker may only be
            // released after this call.
            startFlingAnimation(e1, e2);
            releaseVelocityTracker();
            getParent().requestDisallowInterceptTouchEvent(false);
            releaseVelocityTracker();
            return false;
        }
    }

    public MyLineDataChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyLineDataChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
        gestureDetector = new GestureDetector(context, new ChartGestureListener());
    }
}
