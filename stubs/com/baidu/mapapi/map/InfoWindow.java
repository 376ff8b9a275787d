// Stands in for Baidu map's InfoWindow (com.baidu.mapapi.map, not served): a view shown above a point
// of the map; yOffset moves it down (negative moves it up), in pixels.
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {
    final View view;
    final LatLng position;
    final int yOffset;

    public InfoWindow(View view, LatLng position, int yOffset) {
        this.view = view;
        this.position = position;
        this.yOffset = yOffset;
    }
}
