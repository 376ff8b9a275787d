package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A level bar under a voice-room seat showing how loud its speaker talks (0 to 255).
 */
public class RoomVoiceRecorderView extends View {
    // the loudest volume the engine reports
    private static final int MAX_VOLUME = 255;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int volume;

    public RoomVoiceRecorderView(Context context) {
        this(context, null);
    }

    public RoomVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#4CD964"));
    }

    public void setVolumes(int volume) {
        this.volume = Math.max(0, Math.min(MAX_VOLUME, volume));
        invalidate();
    }

    public int getVolume() {
        return volume;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() * volume / (float) MAX_VOLUME;
        canvas.drawRect(0, 0, width, getHeight(), paint);
    }
}
