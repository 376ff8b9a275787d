/*
 * A plain mutable holder of text, layout, icon and font settings, with no behaviour of its own.
 */
package ui.style;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class TextStyle {

    public CharSequence text;
    public int gravity;
    public int padding;
    public int iconWidth;
    public int iconHeight;
    public Drawable icon;
    public Typeface typeface;
    public boolean bold;
}
