/*
 * Draws a circular progress indicator: a filled background disc, a clockwise arc from twelve
 * o'clock whose sweep is progress out of max, and a two-layer dot marking the arc's end.
 * initPaints reads the colour and width attributes once and builds the five paints. onDraw
 * recomputes all geometry from the measured width on every frame. progress starts at 1 and max at
 * 100, and only max has a setter here.
 */
package com.brivolix.baselibary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.brivolix.baselibary.R;
import com.brivolix.baselibary.utils.CommonUtils;

public class CircleProgressView extends View {
    public Paint backPaint;//背景圆环的画笔
    public Paint progPaint;
    public Paint textPaint;
    public Paint innerDotPaint;
    public Paint outerDotPaint;
    public float progress = 1;//进度，初始为1
    public String text = "30";
    public float progWidth;//进度条宽度
    public float max = 100;//最大值设定为100，进度值默认则设定为最大值的百分比

    public CircleProgressView(Context context) {
        super(context);
        initPaints(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context, attrs);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaints(context, attrs);
    }

    public final void initPaints(Context context, AttributeSet attrs) {
        TypedArray typedArray = context
                .obtainStyledAttributes(attrs, R.styleable.CircleProgressView);

        ///////////////////////////////////////////////////////////////////////////
        // * 背景圆环Paint backPaint的设置
        ///////////////////////////////////////////////////////////////////////////

        backPaint = new Paint();
        // With FILL style, drawCircle paints a solid disc, so the stroke width set below does not
        // change its size.
        backPaint.setStyle(Paint.Style.FILL);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        backPaint.setAntiAlias(true);
        backPaint.setDither(true);

        //backWidth（背景圆环宽度），未赋值默认宽度为5
        float backWidth = typedArray.getDimension(R.styleable.CircleProgressView_CircbackWidth, 5);
        backPaint.setStrokeWidth(backWidth);

        //backColor(背景圆环颜色），默认为灰色
        int backColor = typedArray.getColor(R.styleable.CircleProgressView_CircbackColor, Color.LTGRAY);
        backPaint.setColor(backColor);

        ///////////////////////////////////////////////////////////////////////////
        // * 进度条的Paint progPaint的设置
        ///////////////////////////////////////////////////////////////////////////

        progPaint = new Paint();
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setAntiAlias(true);
        progPaint.setDither(true);

        // progWidth drives the layout in onDraw and falls back to 4 dp, while the progress paint
        // reads the same attribute with a 10 px fallback.
        progWidth = typedArray.getDimension(R.styleable.CircleProgressView_CircprogWidth, CommonUtils.dpToPx(4f));
        progPaint.setStrokeWidth(typedArray.getDimension(R.styleable.CircleProgressView_CircprogWidth, 10));
        int progColor = typedArray.getColor(R.styleable.CircleProgressView_CircprogColor, Color.BLUE);
        progPaint.setColor(progColor);
        // Recycled after the last attribute read; the later paints use only progColor and fixed
        // colour resources.
        typedArray.recycle();
        ///////////////////////////////////////////////////////////////////////////
        // * 被显示文字的Paint textPaint的设置
        ///////////////////////////////////////////////////////////////////////////

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);//设置填充
        textPaint.setTextSize(CommonUtils.spToPx(18f));
        textPaint.setStrokeWidth(1);
        textPaint.setColor(progColor);//设置文字颜色

        // 最新进度点
        innerDotPaint = new Paint();
        innerDotPaint.setStyle(Paint.Style.FILL);
        // Both dot colours come from app colour resources, not from attributes.
        innerDotPaint.setColor(ColorUtils.getColor(R.color.themecolor));
        innerDotPaint.setStrokeCap(Paint.Cap.ROUND);
        innerDotPaint.setAntiAlias(true);

        outerDotPaint = new Paint();
        outerDotPaint.setStyle(Paint.Style.FILL);
        outerDotPaint.setColor(ColorUtils.getColor(R.color.white));
        outerDotPaint.setStrokeCap(Paint.Cap.ROUND);
        outerDotPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //onDraw方法主要是绘制圆环，进度条，最终进度条结束的位置上画一个小圆。
        //距离边框的距离（圆形宽度的一半）
        float distance = progWidth / 2;

        // Fixed 10 px margin taken off the width before the radius is derived.
        int padding = 10;

        //画半径，为除去进度条宽度及边框后的宽度
        float radius = (getMeasuredWidth() - padding - distance * 4) / 2;

        RectF arc = new RectF(distance + radius, distance, distance * 3 + radius, distance * 3);

        // Square of side 2 * radius offset by one full progWidth, with the same centre as the
        // background disc; width 200 and progWidth 8 give radius (200 - 10 - 16) / 2 = 87, bounds
        // (8, 8, 182, 182) and centre 95.
        RectF backRf = new RectF(distance * 2, distance * 2, distance * 2 + radius * 2, distance * 2 + radius * 2);

        //灰色圆环圆心坐标
        float x = distance * 2 + radius;

        //画出灰色圆环
        canvas.drawCircle(x, x, radius, backPaint);

        //画进度
        canvas.drawArc(backRf, -90, (float) 360 * progress / max, false, progPaint);

        //根据进度画个圆，并限定在进度圆上（相减结果为正出现同一起点，所以减法用负号）
        canvas.drawCircle((float) (x + radius * Math.sin((float) 360 * progress / max * Math.PI / 180)), (float) (x - radius * Math.cos((float) 360 * progress / max * Math.PI / 180)), progWidth * 3, outerDotPaint);
        // The dot sits at angle θ = 360 * progress / max clockwise from the top: x + r·sin θ, and
        // x − r·cos θ because screen y grows downward; θ = 90 gives (x + r, x). The white dot of
        // radius 3 * progWidth is drawn first, then the theme-coloured dot of 2 * progWidth on
        // top, leaving a white rim. The centre uses x on both axes, taken from the width alone.
        canvas.drawCircle((float) (x + radius * Math.sin((float) 360 * progress / max * Math.PI / 180)), (float) (x - radius * Math.cos((float) 360 * progress / max * Math.PI / 180)), progWidth * 2, innerDotPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setMax(int max) {
        // Stored as a float so onDraw divides without integer truncation; nothing is redrawn here.
        this.max = max;
    }
}
