// Stands in for Baidu map's TextureMapView (com.baidu.mapapi.map, not served): the same map as
// MapView; the SDK only draws it on a TextureView.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends MapView {

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
