/*
 * Image view that paints a red circular badge with a white count over its image whenever the count
 * given to setNum is above zero. The badge radius follows the view size: onSizeChanged sets it to
 * half the width, and onDraw derives the text size from it and places the circle and the text from
 * the width and the top and right padding.
 */
package com.brivolix.baselibary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivolix.baselibary.utils.CommonUtils;

public class NumImageView extends AppCompatImageView {

	public int badgeCount = 0;
	public float badgeRadius = CommonUtils.dpToPx(8);
	public float badgeTextSize;
	public int badgePaddingRight, badgePaddingTop;

	public NumImageView(Context context) {
		super(context);
	}

	public NumImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NumImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(context, attrs, defStyle);
	}

	public void initAttributes(Context context, AttributeSet attrs, int defStyle) {

	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (badgeCount > 0) {
			// Single digits get text 5 px larger than the radius; e.g. radius 30 gives size 35 for
			// 7 and 30 for 12.
			badgeTextSize = badgeCount < 10 ? 5 + badgeRadius : badgeRadius;
			badgePaddingRight = getPaddingRight();
			badgePaddingTop = getPaddingTop();
			Paint paint = new Paint();
			paint.setAntiAlias(true); // 抗锯齿
			paint.setColor(0xFFFF4444); // 颜色
			paint.setStyle(Style.FILL); // 实心
            canvas.drawCircle((getWidth()-badgeRadius)-badgePaddingRight / 2, badgePaddingTop / 2 + badgeRadius, badgeRadius, paint);
			paint.setColor(Color.WHITE); // 画字符的颜色
			paint.setTextSize(badgeTextSize); // 字符大小
			String strCount = "";
			// Only counts below 99 print as is, so 99 itself already shows as "99+".
			if (badgeCount < 99) {
				strCount = badgeCount + "";
			} else {
				strCount = "99+";
			}
			Rect rect = new Rect();
			paint.getTextBounds(strCount, 0, strCount.length(), rect);
			int txtWidth = rect.width();
			// The text is centred on the view's width rather than on the circle's centre, and its
			// baseline sits a third of the text size below the circle centre.
			canvas.drawText("" + strCount, (getWidth() - txtWidth) / 2, badgeRadius + badgeTextSize / 3 + badgePaddingTop / 2, paint);
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Integer division, e.g. width 61 gives radius 30; this replaces the 8dp default once the
		// view has a size.
		badgeRadius = w / 2;
	}

	public void setNum(int num) {
		badgeCount = num;
		invalidate();
	}
}
