package landanix.juju.com.widget.dragView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * Slide-to-fit check: a picture with a piece the user drags sideways. On release the listener
 * gets the piece's left edge as a fraction of the width (0 at the left edge, 1 at the right).
 */
public class DragImageView extends ImageView {  // the dialog's binding holds it as an ImageView

    public interface DragListener {
        void onDrag(float x);
    }

    private Bitmap cover;
    private Bitmap block;
    private Bitmap done;
    /** Top of the piece as a fraction of the picture height. */
    private float blockTop;
    /** Left of the piece as a fraction of the width. */
    private float blockX;
    private float downX;
    private float downBlockX;
    private boolean locked;
    private boolean finished;
    private DragListener dragListener;
    private final Rect src = new Rect();
    private final RectF dst = new RectF();

    public DragImageView(Context context) {
        super(context);
    }

    public DragImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * cover is the picture, block the piece, done the picture shown once the check passed.
     */
    public void setUp(Bitmap cover, Bitmap block, Bitmap done, float blockTop) {
        this.cover = cover;
        this.block = block;
        this.done = done;
        this.blockTop = blockTop;
        reset();
        requestLayout();
    }

    public void setDragListenner(DragListener listener) {
        this.dragListener = listener;
    }

    /** The check passed: shows the finished picture and stops dragging. */
    public void ok() {
        locked = true;
        finished = true;
        invalidate();
    }

    /** The check failed: the piece goes back to the left. */
    public void fail() {
        blockX = 0;
        invalidate();
    }

    public void reset() {
        locked = false;
        finished = false;
        blockX = 0;
        invalidate();
    }

    private float scale() {
        return cover == null || cover.getWidth() == 0 ? 1f : (float) getWidth() / cover.getWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = cover == null || cover.getWidth() == 0 ? 0 : width * cover.getHeight() / cover.getWidth();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap picture = finished && done != null ? done : cover;
        if (picture == null) {
            return;
        }
        src.set(0, 0, picture.getWidth(), picture.getHeight());
        dst.set(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(picture, src, dst, null);
        if (!finished && block != null) {
            float s = scale();
            float left = blockX * getWidth();
            float top = blockTop * getHeight();
            src.set(0, 0, block.getWidth(), block.getHeight());
            dst.set(left, top, left + block.getWidth() * s, top + block.getHeight() * s);
            canvas.drawBitmap(block, src, dst, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked || cover == null || getWidth() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downBlockX = blockX;
                return true;
            case MotionEvent.ACTION_MOVE:
                float max = block == null ? 1f : 1f - block.getWidth() * scale() / getWidth();
                blockX = Math.max(0f, Math.min(max, downBlockX + (event.getX() - downX) / getWidth()));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragListener != null) {
                    dragListener.onDrag(blockX);
                }
                return true;
            default:
                return true;
        }
    }
}
