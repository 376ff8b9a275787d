// Stands in for Baidu map's MapView (com.baidu.mapapi.map, not served; the map is native): a
// ViewGroup holding a BaiduMap. Child 0 draws the markers on a plain background and takes pan and
// tap gestures, child 1 is the logo (an ImageView the app may set a picture on); a shown info
// window is added after them. No map tiles are drawn.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class MapView extends ViewGroup {
    /** A light land colour behind the markers. */
    private static final int BACKGROUND = 0xFFF2EFE9;

    private final BaiduMap map;
    private final ImageView logo;
    private LogoPosition logoPosition = LogoPosition.logoPostionleftBottom;
    private InfoWindow infoWindow;
    private boolean loaded;
    private boolean scaleControl = true;
    private boolean zoomControls = true;
    private String customStylePath;
    private boolean customStyleEnabled;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new Surface(context));
        logo = new ImageView(context);
        addView(logo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        map = new BaiduMap(this);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** No scale bar is drawn here; the choice is kept. */
    public void showScaleControl(boolean show) {
        scaleControl = show;
    }

    /** No zoom buttons are drawn here; the choice is kept. */
    public void showZoomControls(boolean show) {
        zoomControls = show;
    }

    /** Styles apply to map tiles, which are not drawn here; the choice is kept. */
    public void setMapCustomStylePath(String path) {
        customStylePath = path;
    }

    public void setMapCustomStyleEnable(boolean enable) {
        customStyleEnabled = enable;
    }

    /** The SDK's map lifecycle (onResume, onPause, onDestroy): nothing native to resume or free here. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void setLogoPosition(LogoPosition position) {
        logoPosition = position;
        requestLayout();
    }

    void showInfoWindow(InfoWindow window) {
        if (infoWindow != null) {
            removeView(infoWindow.view);
        }
        infoWindow = window;
        if (window.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) window.view.getParent()).removeView(window.view);
        }
        addView(window.view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    void hideInfoWindow() {
        if (infoWindow != null) {
            removeView(infoWindow.view);
            infoWindow = null;
        }
    }

    void redraw() {
        getChildAt(0).invalidate();
        if (infoWindow != null) {
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        getChildAt(0).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).measure(unspecified, unspecified);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        map.onViewSizeChanged(w, h);
        if (!loaded && w > 0 && h > 0) {
            loaded = true;
            post(() -> {
                if (map.loadedCallback != null) {
                    map.loadedCallback.onMapLoaded();
                }
            });
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        getChildAt(0).layout(0, 0, width, height);
        int logoLeft = map.padding[0];
        int logoTop = logoPosition == LogoPosition.logoPostionleftTop
                ? map.padding[1] : height - map.padding[3] - logo.getMeasuredHeight();
        logo.layout(logoLeft, logoTop, logoLeft + logo.getMeasuredWidth(), logoTop + logo.getMeasuredHeight());
        if (infoWindow != null && infoWindow.position != null) {
            View view = infoWindow.view;
            Point point = map.getProjection().toScreenLocation(infoWindow.position);
            int left = point.x - view.getMeasuredWidth() / 2;
            int bottom = point.y + infoWindow.yOffset;
            view.layout(left, bottom - view.getMeasuredHeight(), left + view.getMeasuredWidth(), bottom);
        }
    }

    /** Draws the markers and turns drags into pans and taps into marker clicks. */
    private final class Surface extends View {
        private final int touchSlop;
        private float downX;
        private float downY;
        private float lastX;
        private float lastY;
        private boolean panning;

        Surface(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(BACKGROUND);
            Projection projection = map.getProjection();
            for (Overlay overlay : map.overlaysInOrder()) {
                if (overlay instanceof Marker) {
                    Marker marker = (Marker) overlay;
                    Bitmap bitmap = marker.getIcon().getBitmap();
                    if (bitmap == null) {
                        continue;
                    }
                    Point point = projection.toScreenLocation(marker.getPosition());
                    canvas.drawBitmap(bitmap, point.x - bitmap.getWidth() * marker.anchorX,
                            point.y - bitmap.getHeight() * marker.anchorY, null);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (map.touchListener != null) {
                map.touchListener.onTouch(event);
            }
            boolean gestures = map.getUiSettings().isAllGesturesEnabled();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = event.getX();
                    downY = lastY = event.getY();
                    panning = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (gestures && !panning && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                        panning = true;
                        map.startChange(BaiduMap.REASON_GESTURE);
                    }
                    if (panning) {
                        map.panBy(event.getX() - lastX, event.getY() - lastY);
                    }
                    lastX = event.getX();
                    lastY = event.getY();
                    return true;
                case MotionEvent.ACTION_UP:
                    if (panning) {
                        panning = false;
                        map.finishChange();
                    } else {
                        Marker hit = markerAt(event.getX(), event.getY());
                        if (hit != null) {
                            map.clickMarker(hit);
                        }
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    if (panning) {
                        panning = false;
                        map.finishChange();
                    }
                    return true;
                default:
                    return true;
            }
        }

        /** The top-most clickable marker whose icon covers the point. */
        private Marker markerAt(float x, float y) {
            Projection projection = map.getProjection();
            List<Overlay> ordered = map.overlaysInOrder();
            for (int i = ordered.size() - 1; i >= 0; i--) {
                if (!(ordered.get(i) instanceof Marker)) {
                    continue;
                }
                Marker marker = (Marker) ordered.get(i);
                Bitmap bitmap = marker.getIcon().getBitmap();
                if (!marker.clickable || bitmap == null) {
                    continue;
                }
                Point point = projection.toScreenLocation(marker.getPosition());
                float left = point.x - bitmap.getWidth() * marker.anchorX;
                float top = point.y - bitmap.getHeight() * marker.anchorY;
                if (x >= left && x <= left + bitmap.getWidth() && y >= top && y <= top + bitmap.getHeight()) {
                    return marker;
                }
            }
            return null;
        }
    }
}
