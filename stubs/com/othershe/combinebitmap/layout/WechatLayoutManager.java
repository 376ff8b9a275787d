// Stands in for CombineBitmap's WechatLayoutManager (com.othershe.combinebitmap, not served): up to
// nine pictures in rows of two (up to four pictures) or three; a short row comes first and is
// centred, and the rows are centred in the square.
package com.othershe.combinebitmap.layout;

import android.graphics.Rect;

public class WechatLayoutManager implements ILayoutManager {

    @Override
    public Rect[] layout(int count, int size, int gap) {
        int n = Math.min(count, 9);
        if (n <= 0) {
            return new Rect[0];
        }
        int columns = n <= 4 ? 2 : 3;
        if (n == 1) {
            columns = 1;
        }
        int rows = (n + columns - 1) / columns;
        int cell = (size - gap * (columns + 1)) / columns;
        int top = (size - rows * cell - (rows - 1) * gap) / 2;
        int firstRow = n - (rows - 1) * columns;
        Rect[] cells = new Rect[n];
        int index = 0;
        for (int row = 0; row < rows; row++) {
            int inRow = row == 0 ? firstRow : columns;
            int left = (size - inRow * cell - (inRow - 1) * gap) / 2;
            int y = top + row * (cell + gap);
            for (int c = 0; c < inRow; c++) {
                int x = left + c * (cell + gap);
                cells[index++] = new Rect(x, y, x + cell, y + cell);
            }
        }
        return cells;
    }
}
