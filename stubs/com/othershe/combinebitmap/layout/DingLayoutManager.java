// Stands in for CombineBitmap's DingLayoutManager (com.othershe.combinebitmap, not served): up to
// four pictures: one fills the square, two split it, three put one on the left and two on the
// right, four make a 2 x 2 grid.
package com.othershe.combinebitmap.layout;

import android.graphics.Rect;

public class DingLayoutManager implements ILayoutManager {

    @Override
    public Rect[] layout(int count, int size, int gap) {
        int n = Math.min(count, 4);
        int half = (size - gap) / 2;
        int right = half + gap;
        switch (n) {
            case 1:
                return new Rect[]{new Rect(0, 0, size, size)};
            case 2:
                return new Rect[]{new Rect(0, 0, half, size), new Rect(right, 0, size, size)};
            case 3:
                return new Rect[]{new Rect(0, 0, half, size), new Rect(right, 0, size, half),
                        new Rect(right, right, size, size)};
            case 4:
                return new Rect[]{new Rect(0, 0, half, half), new Rect(right, 0, size, half),
                        new Rect(0, right, half, size), new Rect(right, right, size, size)};
            default:
                return new Rect[0];
        }
    }
}
