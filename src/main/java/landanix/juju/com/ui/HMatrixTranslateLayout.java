/*
 * A LinearLayout that shifts its children down by an amount that grows with the layout's
 * horizontal distance from the middle of its parent. Items placed across a row therefore form a
 * V-shaped vertical offset. dispatchDraw measures from the layout's left edge plus pivotX against
 * parentWidth, which callers provide through setParentWidth.
 */
package landanix.juju.com.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class HMatrixTranslateLayout extends LinearLayout {
    public int parentWidth = 0;
    public int pivotX = 0;

    public HMatrixTranslateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        canvas.save();
        // pivotX defaults lazily to half the width on first draw. A width of 0 at that moment
        // leaves it 0, so it is computed again on the next draw.
        if (pivotX == 0) {
            pivotX = getWidth() / 2;
        }
        int centerX = getLeft() + pivotX;
        float scale = computeOffset(centerX, parentWidth);
        Matrix matrix = canvas.getMatrix();
        // setTranslate turns the copied matrix into a pure vertical translation. concat applies it
        // on top of the canvas transform, and save/restore confine it to the children.
        matrix.setTranslate(0, scale);
        canvas.concat(matrix);
        super.dispatchDraw(canvas);
        canvas.restore();

    }



    /**
     * 测算偏移
     */
    public final float computeOffset(int x, int center) {
        // The second argument is the whole parent width, halved here to get its middle. Example:
        // x=300 and center=400 give |300-200|=100, and 100/2.14 is about 46.7 px down.
        int centerOffx = Math.abs(x - center / 2);
        double posFactor = 2.14;
        float result = (float) ((float) centerOffx / posFactor);
        return result;
    }

    public void setParentWidth(int parentWidth) {
        this.parentWidth = parentWidth;
    }
}
