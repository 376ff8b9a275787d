/*
 * A RecyclerView whose measured width can be capped by a maxWidth layout attribute, while a
 * narrower limit from the parent still wins.
 */
package com.brivolix.baselibary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolix.baselibary.R;

public class MaxWidthRecyclerView extends RecyclerView {
    /**
     * Zero or less means no cap; the one-argument constructor reads no attributes, so the cap
     * stays at zero there.
     */
    public int maxWidth = 0;
    public MaxWidthRecyclerView(@NonNull Context context) {
        super(context);
    }
    public MaxWidthRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context,attrs);
    }

    public MaxWidthRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context,attrs);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxWidthRecyclerView);
        // getLayoutDimension also accepts match_parent or wrap_content, which come back negative
        // and so act as no cap; without the attribute the default 0 is kept.
        maxWidth = typedArray.getLayoutDimension(R.styleable.MaxWidthRecyclerView_maxWidth, maxWidth);
        typedArray.recycle();
    }
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // A set maxWidth only narrows the parent's spec: a parent allowing exactly 300px with maxWidth
        // 400 keeps this at 300.
        int mode = MeasureSpec.getMode(widthSpec);
        // Example: inside a horizontal scroller (UNSPECIFIED), or with an 800px limit, maxWidth
        // 400 gives AT_MOST 400, so narrower content can still measure smaller.
        boolean limit = maxWidth > 0 && (mode == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(widthSpec) > maxWidth);
        super.onMeasure(limit ? MeasureSpec.makeMeasureSpec(maxWidth,MeasureSpec.AT_MOST) : widthSpec, heightSpec);
    }
}
