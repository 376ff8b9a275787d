/*
 * Inflates framlayout_login into this layout, and every constructor wires its button in
 * bindListeners. setCanDiss decides whether tapping the back area dismisses it or the tap is
 * swallowed.
 */
package com.brivolix.baselibary.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivolix.baselibary.R;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Overlay asking the user to log in. The button navigates through ARouter to "/app/LoginActivity".
 */
public class LoginEmpty extends FrameLayout implements View.OnClickListener {

    public View rootView;
    public FrameLayout backView;
    public TextView tipView;
    public RoundTextView logoutButton;

    public LoginEmpty(Context context) {
        super(context);
        initViews();
    }

    public LoginEmpty(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LoginEmpty(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        rootView = View.inflate(getContext(), R.layout.framlayout_login, this);
        backView = rootView.findViewById(R.id.fra_back);
        tipView = rootView.findViewById(R.id.tv_tip);
        logoutButton = rootView.findViewById(R.id.tv_loginOut);
        bindListeners();
    }

    public final void bindListeners() {
        // Navigation goes through the ARouter singleton with no extras, so a route must be
        // registered for that path.
        logoutButton.setOnClickListener(view -> ARouter.getInstance().build("/app/LoginActivity").navigation());
    }

    public void setTvTextTip(String text) {
        tipView.setText(text);
    }


    /**
     * With true, a tap hides backView only and leaves this layout itself visible. With false, a
     * no-op listener keeps backView clickable, so taps are consumed and do not reach views
     * underneath. Until this is called, this class sets no click listener on backView.
     */
    public void setCanDiss(boolean isDiss) {
        if (isDiss) {
            backView.setOnClickListener(this::hideBackView);
        } else {
            backView.setOnClickListener(LoginEmpty::ignoreClick);
        }
    }


    private void hideBackView(View view) {
        backView.setVisibility(GONE);
    }

    public static void ignoreClick(View v) {
    }

    @Override
    public void onClick(View v) {

    }
}
