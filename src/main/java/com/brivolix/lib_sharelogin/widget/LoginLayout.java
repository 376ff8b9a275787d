/*
 * Inflates a vertical login layout into this LinearLayout and looks up its three image views.
 * Every constructor ends in the three-argument one, which calls initView, so the layout is
 * inflated once per instance whichever constructor is used.
 */
package com.brivolix.lib_sharelogin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.brivolix.lib_sharelogin.R;

public class LoginLayout extends LinearLayout {


    public Context context;

    public LoginLayout(Context context) {
        this(context, null);
        this.context = context;
    }

    public LoginLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;

    }

    public LoginLayout(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    /**
     * Passing this as the inflate root attaches the layout's children directly to this view. The
     * looked-up image views are kept only as locals.
     */
    public final void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.layout_loginborder, this);
        ImageView loginQQ = (ImageView)findViewById(R.id.im_login_qq);
        ImageView loginWx = (ImageView)findViewById(R.id.im_login_wx);
        ImageView loginSina = (ImageView)findViewById(R.id.im_login_sina);
    }
}
