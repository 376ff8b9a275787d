// Stands in for Baidu map's OverlayOptions (com.baidu.mapapi.map, not served): what to add to a map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay createOverlay();
}
