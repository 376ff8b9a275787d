// Stands in for Baidu map's MapStatusUpdateFactory (com.baidu.mapapi.map, not served).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdateFactory {

    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newLatLng(final LatLng latLng) {
        return new MapStatusUpdate((current, width, height) -> new MapStatus(latLng, current.zoom, width, height));
    }

    public static MapStatusUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new MapStatusUpdate((current, width, height) -> new MapStatus(latLng, zoom, width, height));
    }

    public static MapStatusUpdate zoomTo(final float zoom) {
        return new MapStatusUpdate((current, width, height) -> new MapStatus(current.target, zoom, width, height));
    }

    public static MapStatusUpdate zoomBy(final float amount) {
        return new MapStatusUpdate((current, width, height) -> new MapStatus(current.target, current.zoom + amount, width, height));
    }

    /** Centres the bounds and picks the largest zoom at which they fit in the view. */
    public static MapStatusUpdate newLatLngBounds(final LatLngBounds bounds) {
        return new MapStatusUpdate((current, width, height) -> {
            if (bounds == null) {
                return current;
            }
            float zoom = current.zoom;
            double dx = Projection.worldX(bounds.northeast.longitude, 0) - Projection.worldX(bounds.southwest.longitude, 0);
            double dy = Projection.worldY(bounds.southwest.latitude, 0) - Projection.worldY(bounds.northeast.latitude, 0);
            if (width > 0 && height > 0 && (dx > 0 || dy > 0)) {
                double scale = Math.min(dx > 0 ? width / dx : Double.MAX_VALUE, dy > 0 ? height / dy : Double.MAX_VALUE);
                zoom = (float) (Math.log(scale) / Math.log(2));
            }
            return new MapStatus(bounds.getCenter(), zoom, width, height);
        });
    }
}
