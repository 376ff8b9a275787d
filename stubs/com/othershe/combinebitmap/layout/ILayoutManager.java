// Stands in for CombineBitmap's layout managers (com.othershe.combinebitmap, not served): where each
// picture goes in the square.
package com.othershe.combinebitmap.layout;

import android.graphics.Rect;

public interface ILayoutManager {
    /** One cell per picture inside a size x size square, with gap pixels between cells. */
    Rect[] layout(int count, int size, int gap);
}
