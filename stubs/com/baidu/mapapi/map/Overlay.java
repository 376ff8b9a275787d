// Stands in for Baidu map's Overlay (com.baidu.mapapi.map, not served): something drawn on a map.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    BaiduMap map;
    int zIndex;
    private boolean removed;
    private Bundle extraInfo;

    public void remove() {
        if (!removed && map != null) {
            map.removeOverlay(this);
        }
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    void changed() {
        if (map != null && !removed) {
            map.redraw();
        }
    }
}
