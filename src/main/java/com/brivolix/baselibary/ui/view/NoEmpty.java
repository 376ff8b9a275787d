/*
 * Empty-state placeholder that inflates item_empty into itself and exposes its root, image and tip
 * text through getters and two setters.
 */
package com.brivolix.baselibary.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivolix.baselibary.R;

public class NoEmpty extends FrameLayout implements View.OnClickListener {
    public View rootView;
    public LinearLayout llRoot;
    public ImageView imgEmpty;
    public TextView tvTip;

    public NoEmpty(Context context) {
        super(context);
        initViews();
    }

    public NoEmpty(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NoEmpty(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // View.inflate with this as root attaches the layout, so rootView is this view and the
        // lookups search the inflated children.
        rootView = View.inflate(getContext(), R.layout.item_empty, this);
        llRoot = rootView.findViewById(R.id.ll_root);
        imgEmpty = rootView.findViewById(R.id.img_empty);
        tvTip = rootView.findViewById(R.id.tv_tip);
        bindListeners();
    }

    /**
     * The getters return the live child views, so callers can change them beyond what the setters
     * offer.
     */
    public ImageView getImgEmpty() {
        return imgEmpty;
    }

    public TextView getTvTip() {
        return tvTip;

    }

    public LinearLayout getLlRoot(){
        return llRoot;
    }

    public final void bindListeners() {

    }

    /**
     * The int is a drawable resource id, passed to setImageResource.
     */
    public void setImageDrawable(int drawable) {
        imgEmpty.setImageResource(drawable);
    }

    public void setTvTextTip(String text) {
        tvTip.setText(text);
    }

    @Override
    public void onClick(View view) {

    }
}
