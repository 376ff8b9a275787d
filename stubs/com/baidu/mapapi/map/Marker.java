// Stands in for Baidu map's Marker (com.baidu.mapapi.map, not served): an icon pinned to a point.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    private LatLng position;
    private BitmapDescriptor icon;
    final float anchorX;
    final float anchorY;
    final boolean clickable;
    private String title;

    Marker(LatLng position, BitmapDescriptor icon, float anchorX, float anchorY, boolean clickable, String title) {
        this.position = position;
        this.icon = icon;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.clickable = clickable;
        this.title = title;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        changed();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        changed();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Draws this marker above every other overlay. */
    public void setToTop() {
        if (map != null && !isRemoved()) {
            map.bringToTop(this);
        }
    }

    /** Markers are drawn flat here, never tilted with the map. */
    public boolean isPerspective() {
        return false;
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        if (map != null) {
            map.showInfoWindow(infoWindow);
        }
    }

    public void hideInfoWindow() {
        if (map != null) {
            map.hideInfoWindow();
        }
    }
}
