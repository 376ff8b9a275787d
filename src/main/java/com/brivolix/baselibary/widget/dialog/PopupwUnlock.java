/*
 * A popup for unlocking that shows a title, a tip, a price, an optional agreement checkbox and the
 * current bean text. Callers fill these views and wire the commit button through the getters. The
 * close icon dismisses the popup. unlockType decides whether the checkbox and the bean text are
 * shown, and a type set before the views exist is applied once onViewCreated binds them.
 */
package com.brivolix.baselibary.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.R;

import razerdp.basepopup.BasePopupWindow;

public class PopupwUnlock extends BasePopupWindow {
    public ImageView ivClose;
    public TextView tvTitle;
    public TextView tvTip;
    public TextView tvMoneySize;
    public CheckBox checkBox;
    public QMUIRoundButton btnCommit;
    public TextView tvCurBean;
    /**
     * A value of 1 hides the checkbox and the bean text, 2 shows them, and any other value leaves
     * their visibility as it was.
     */
    public int unlockType = 1;
    public int status = 1;
    public int pageSize = 10;
    public String remark = "";

    public PopupwUnlock(Context context) {
        super(context);
        setContentView(R.layout.pop_unlock);
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    /**
     * Exposed so the caller can attach the unlock action.
     */
    public QMUIRoundButton getBtnCommit() {
        return btnCommit;
    }

    public TextView getTvCurBean() {
        return tvCurBean;
    }

    public TextView getTvMoneySize() {
        return tvMoneySize;
    }

    public TextView getTvTip() {
        return tvTip;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    @Override
    public Animation onCreateShowAnimation() {
        TranslateAnimation showAnimation = new TranslateAnimation(0, 0, ScreenUtils.getScreenHeight(), 0);
        showAnimation.setDuration(250);
        showAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        return showAnimation;
    }


    @Override
    public Animation onCreateDismissAnimation() {
        TranslateAnimation dismissAnimation = new TranslateAnimation(0, 0, 0, ScreenUtils.getScreenHeight());
        dismissAnimation.setDuration(300);
        return dismissAnimation;
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        ivClose = (ImageView) findViewById(R.id.img_clonse);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTip = (TextView) findViewById(R.id.tv_tip);
        tvMoneySize = (TextView) findViewById(R.id.tv_moneysize);

        btnCommit = (QMUIRoundButton) findViewById(R.id.tv_commit);

        checkBox = (CheckBox) findViewById(R.id.cb_agree);
        tvCurBean = (TextView) findViewById(R.id.tv_curbean);

        ivClose.setOnClickListener(v -> dismiss());

        // Applies a type stored by setUnlockType before the views existed.
        setUnlockType(unlockType);
    }


    public void setUnlockType(int type) {
        this.unlockType = type;
        // A null tvTitle means the views are not bound yet, so the type is only stored. For
        // example, calling setUnlockType(2) before showing stores 2, and onViewCreated later shows
        // the checkbox and the bean text.
        if (tvTitle == null) return;
        if (type == 1) {
            tvCurBean.setVisibility(View.GONE);
            checkBox.setVisibility(View.GONE);
        } else if (type == 2) {
            tvCurBean.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.VISIBLE);
        }
    }

}
