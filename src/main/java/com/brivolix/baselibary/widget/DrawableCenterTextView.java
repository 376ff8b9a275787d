/*
 * Centres a TextView's text together with its left or right compound drawable as one group,
 * instead of leaving the drawable at the view edge. onDraw measures the text, adds the drawable's
 * intrinsic width and the drawable padding, and shifts the canvas by half the leftover width
 * before the normal draw.
 */
package com.brivolix.baselibary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (null != drawables) {
            // getCompoundDrawables returns left, top, right, bottom, so index 0 is the left
            // drawable and index 2 the right one.
            Drawable drawableLeft = drawables[0];
            if (null != drawableLeft) {
                // measure the length of the textView
                float textWidth = getPaint().measureText(getText().toString());
                // get the interval between textView and image
                int drawablepadding = getCompoundDrawablePadding();
                // drawable Width
                int drawableWidth;
                drawableWidth = drawableLeft.getIntrinsicWidth();
                // Width 300, text 100, drawable 24 and padding 8 give a body of 132 and a shift of
                // (300 - 132) / 2 = 84.
                float bodyWidth = textWidth + drawableWidth + drawablepadding;
                // move to center
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }

            Drawable drawableRight = drawables[2];
            if (null != drawableRight) {
                // measure the length of the textView
                float textWidth = getPaint().measureText(getText().toString());
                // get the interval between textView and image
                int drawablepadding = getCompoundDrawablePadding();
                int drawableWidth;
                drawableWidth = drawableRight.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablepadding;
                // Right padding equal to the leftover width pulls the right drawable in next to
                // the text; the same half shift then centres the group.
                setPadding(0, 0, (int) (getWidth() - bodyWidth), 0);
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }
}
