// Stands in for Baidu map's MapStatusUpdate (com.baidu.mapapi.map, not served): a change to the
// map's centre or zoom, worked out against the current status and the view's size.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {

    interface Change {
        MapStatus apply(MapStatus current, int width, int height);
    }

    private final Change change;

    MapStatusUpdate(Change change) {
        this.change = change;
    }

    MapStatus apply(MapStatus current, int width, int height) {
        return change.apply(current, width, height);
    }
}
