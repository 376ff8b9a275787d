// Stands in for the Alipay face-verify SDK's CircleHoleView (com.alipay.face.ui.widget, not served):
// a dimmed cover with a clear circle in its middle.
package com.alipay.face.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class CircleHoleView extends View {
    private static final int COVER_COLOR = 0x99000000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public CircleHoleView(Context context) {
        this(context, null);
    }

    public CircleHoleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(COVER_COLOR);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The hole's diameter is 80% of the shorter side.
        float radius = Math.min(getWidth(), getHeight()) * 0.4f;
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
