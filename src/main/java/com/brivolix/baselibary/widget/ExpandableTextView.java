package com.brivolix.baselibary.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text folded to a few lines; a tap unfolds it, another tap folds it again.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int FOLDED_LINES = 3;
    private boolean expanded = false;
    private int position = -1;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFold();
        setOnClickListener(v -> {
            expanded = !expanded;
            applyFold();
        });
    }

    /** Shows a list row's title; a row reused for another position starts folded. */
    public void showTitle(String title, int position) {
        if (this.position != position) {
            this.position = position;
            expanded = false;
            applyFold();
        }
        setText(title);
    }

    private void applyFold() {
        setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
        setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
    }
}
