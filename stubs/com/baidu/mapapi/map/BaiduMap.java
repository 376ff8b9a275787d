// Stands in for Baidu map's BaiduMap (com.baidu.mapapi.map, not served; the map is native): keeps
// the map status (centre, zoom), the overlays and the info window of one MapView, and calls the
// app's listeners when they change or are tapped.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int REASON_GESTURE = 1;
    public static final int REASON_DEVELOPER_ANIMATION = 3;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    private final MapView view;
    private MapStatus status;
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MyLocationData myLocationData;
    private InfoWindow infoWindow;
    final int[] padding = new int[4];
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusChangeListener;
    OnMapLoadedCallback loadedCallback;
    OnMapTouchListener touchListener;

    BaiduMap(MapView view) {
        this.view = view;
        // Beijing's centre at city zoom until the app moves the map.
        status = new MapStatus(new LatLng(39.915, 116.404), 12f, 0, 0);
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update.apply(status, view.getWidth(), view.getHeight()), REASON_DEVELOPER_ANIMATION);
    }

    /** Moves at once; the listeners hear the same start, change and finish as for setMapStatus. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    private void changeStatus(MapStatus next, int reason) {
        startChange(reason);
        status = next;
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChange(status);
        }
        finishChange();
    }

    void startChange(int reason) {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(status);
            statusChangeListener.onMapStatusChangeStart(status, reason);
        }
    }

    /** Moves the centre by a drag of dx, dy pixels. */
    void panBy(float dx, float dy) {
        Point centre = new Point(
                Math.round(view.getWidth() / 2f - dx), Math.round(view.getHeight() / 2f - dy));
        status = new MapStatus(getProjection().fromScreenLocation(centre), status.zoom, view.getWidth(), view.getHeight());
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChange(status);
        }
        redraw();
    }

    void finishChange() {
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeFinish(status);
        }
        redraw();
    }

    /** The view got its size: the visible area changes, the centre and zoom stay. */
    void onViewSizeChanged(int width, int height) {
        status = new MapStatus(status.target, status.zoom, width, height);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        redraw();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        redraw();
    }

    void bringToTop(Overlay overlay) {
        int top = overlay.zIndex;
        for (Overlay other : overlays) {
            top = Math.max(top, other.zIndex);
        }
        overlays.remove(overlay);
        overlays.add(overlay);
        overlay.zIndex = top;
        redraw();
    }

    /** Overlays in drawing order, lowest zIndex first; later ones draw over earlier ones. */
    List<Overlay> overlaysInOrder() {
        List<Overlay> ordered = new ArrayList<>(overlays);
        ordered.sort((a, b) -> Integer.compare(a.zIndex, b.zIndex));
        return ordered;
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        for (Overlay overlay : new ArrayList<>(overlays)) {
            overlay.remove();
        }
        hideInfoWindow();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(status.target, status.zoom, view.getWidth(), view.getHeight());
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public void setViewPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        view.requestLayout();
    }

    /** No map data is drawn here, so there is no approval number. */
    public String getMapApprovalNumber() {
        return "";
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    boolean clickMarker(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    void showInfoWindow(InfoWindow window) {
        infoWindow = window;
        view.showInfoWindow(window);
    }

    void hideInfoWindow() {
        if (infoWindow != null) {
            infoWindow = null;
            view.hideInfoWindow();
        }
    }

    void redraw() {
        view.redraw();
    }
}
