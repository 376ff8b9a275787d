// Stands in for Baidu map's MapStatus (com.baidu.mapapi.map, not served): the map's centre, zoom
// level and the visible area.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatus {
    static final float MIN_ZOOM = 4f;
    static final float MAX_ZOOM = 21f;

    public final LatLng target;
    public final float zoom;
    /** The area the map view shows; just the centre while the view has no size. */
    public final LatLngBounds bound;

    MapStatus(LatLng target, float zoom, int width, int height) {
        this.target = target;
        this.zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        Projection projection = new Projection(target, this.zoom, width, height);
        this.bound = new LatLngBounds.Builder()
                .include(projection.fromScreenLocation(new Point(0, height)))
                .include(projection.fromScreenLocation(new Point(width, 0)))
                .build();
    }

    @Override
    public String toString() {
        return "target: " + target + ", zoom: " + zoom;
    }
}
