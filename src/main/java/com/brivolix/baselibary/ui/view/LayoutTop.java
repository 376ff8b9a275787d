/*
 * Builds a title bar from layout_top with a left image button, a title, an edit text, a right
 * image with its container, and a status-bar spacer. Every constructor calls initViews, which
 * inflates the layout into this view, looks up the children and registers this view as click
 * handler for the left button, right container and edit text. onClick routes each click by view id
 * to one of three optional callbacks set through the setters. The other setters change text,
 * colours, images and visibility of the children directly.
 */
package com.brivolix.baselibary.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.brivolix.baselibary.R;
import com.brivolix.baselibary.utils.ScreenUtils;

public class LayoutTop extends FrameLayout implements View.OnClickListener {

    /**
     * Same object as this layout, since View.inflate with a root attaches the content and returns
     * that root.
     */
    public View inflatedView;
    public AppCompatImageButton leftButton;            //left   button
    public TextView titleView;                 //title  text
    public TextView editView;
    public ImageView rightImage;               //rigth  button
    public RelativeLayout rootLayout;               //root   layout
    public RelativeLayout contentFrame;             //root   container

    public LeftClickListener leftClickListener;        //the callback of left button
    public RightClickListener rightClickListener;      //the callback of right button
    public TvEditClickListener tvEditClickListener;// 回调右侧edit按钮监听器

    public FrameLayout rightContainer;
    /**
     * Assigned in this class only by setId(String); it is a plain string and does not change the
     * Android view id.
     */
    public String layoutId;
    public boolean enabled = false;
    public View lineView;
    public View headStateView;
    // Whether the status-bar spacer is shown (setHeadState)
    public boolean headState = false;

    public LayoutTop(Context context) {
        super(context);
        initViews();
    }

    public LayoutTop(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LayoutTop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Children are looked up before bindListeners runs, because it calls setOnClickListener on
     * three of them.
     */
    public final void initViews() {
        inflatedView = View.inflate(getContext(), R.layout.layout_top, this);
        rootLayout = inflatedView.findViewById(R.id.rl_root);
        headStateView = findViewById(R.id.head_state);
        contentFrame = findViewById(R.id.frameLayout);
        lineView = findViewById(R.id.line);
        leftButton = inflatedView.findViewById(R.id.iv_left);
        titleView = inflatedView.findViewById(R.id.tv_title);
        rightContainer = inflatedView.findViewById(R.id.fl_right);
        rightImage = inflatedView.findViewById(R.id.iv_right);
        editView = inflatedView.findViewById(R.id.tv_edit);
        bindListeners();
    }

    public final void bindListeners() {
        leftButton.setOnClickListener(this);
        // The handler sits on the right container, not on rightImage, so the id seen in onClick is
        // fl_right.
        rightContainer.setOnClickListener(this);
        editView.setOnClickListener(this);
    }

    public AppCompatImageButton getIvLeft() {
        return leftButton;
    }

    public View getRightView() {
        return rightImage;
    }

    public TextView getTvEdit() {
        return editView;
    }

    @Override
    public void onClick(View v) {
        // A click whose callback is null is dropped silently; any other id falls through with no
        // action.
        if (v.getId() == R.id.iv_left) {
            if (leftClickListener != null) leftClickListener.onLeftClick(v);
        } else if (v.getId() == R.id.fl_right) {
            if (rightClickListener != null) rightClickListener.onRightClick(v);
        } else if (v.getId() == R.id.tv_edit) {// tv_edit 添加的点击
            if (tvEditClickListener != null) {
                tvEditClickListener.onTvEditClick(v);
            }
        }
    }

    // 点击回调
    public interface LeftClickListener {
        void onLeftClick(View v);
    }

    public interface RightClickListener {
        void onRightClick(View v);
    }

    public interface TvEditClickListener {
        void onTvEditClick(View v);
    }
    // 将状态栏占位视图的高度设为状态栏高度
    public boolean isHeadState() {
        return headState;
    }

    /**
     * The spacer's existing layout params are edited in place and set again so the new height gets
     * laid out. Enabling uses the status-bar height from ScreenUtils, and disabling collapses the
     * height to 0.
     */
    public void setHeadState(boolean enable){
        headState = enable;
        ViewGroup.LayoutParams layoutParams = headStateView.getLayoutParams();
        layoutParams.height = enable ? ScreenUtils.getStatusBarHeight(getContext()) : 0;
        headStateView.setLayoutParams(layoutParams);
    }
    //设置root view 背景颜色
    public void setLayoutTopBackgroundForColor(int color) {
        rootLayout.setBackgroundColor(color);
    }
    //设置root view 背景图片
    public void setLayoutTopBackground(int drawableId) {
        rootLayout.setBackgroundResource(drawableId);
    }

    public void setHeadStateBackgroundForColor(int color) {
        headStateView.setBackgroundColor(color);
    }
   //设置标题
    public String getTitle() {
        return titleView.getText().toString();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
   //设置标题颜色
    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    //设置左边按钮是否显示
    public void setLeftEnable(boolean enabled) {
        if (enabled) leftButton.setVisibility(VISIBLE);
        else leftButton.setVisibility(GONE);
    }

    /**
     * Overloads View.setId(int) with a String; only layoutId is stored and getId() is unaffected.
     */
    public void setId(String id) {
        this.layoutId = id;
    }
    //右侧按钮是否显示
    public void setRightEnable(boolean enabled) {
        // Toggles the container that carries the right click handler, using GONE so it takes no
        // space.
        if (enabled) rightContainer.setVisibility(VISIBLE);
        else rightContainer.setVisibility(GONE);
    }

    //设置左侧按钮图片
    public void setLeftImageResource(int resId) {
        leftButton.setImageResource(resId);
    }
    //设置左侧按钮图片
    public void setLeftImageResource(Drawable drawable) {
        leftButton.setImageDrawable(drawable);
    }
    //设置右侧按钮图片
    public void setRightImageResource(int resId) {
        // The background is cleared to transparent before the new image is set; the Drawable
        // overload does the same.
        rightImage.setBackgroundResource(android.R.color.transparent);
        rightImage.setImageResource(resId);
    }
    //设置右侧按钮图片
    public void setRightImageResource(Drawable drawable) {
        rightImage.setBackgroundResource(android.R.color.transparent);
        rightImage.setImageDrawable(drawable);
    }
    
    //设置左侧按钮监听器
    public void setLeftOnClickListener(LeftClickListener listener) {
        this.leftClickListener = listener;
    }
    //设置右侧按钮监听器
    public void setRightOnClickListener(RightClickListener listener) {
        this.rightClickListener = listener;
    }
    // 设置tvEdit的点击回调监听
    public void setTvEditOnClickListener(TvEditClickListener listener) {
        this.tvEditClickListener = listener;
    }

    /**
     * 设置tvEdit文字颜色
     */
    public void setTvEditTextColor(int color) {
        editView.setTextColor(color);
    }

    public void setTvEditText(String text) {
        // Setting text reveals the edit view only if it was GONE; an INVISIBLE edit view stays
        // invisible.
        if (editView.getVisibility() == GONE) editView.setVisibility(VISIBLE);
        editView.setText(text);
    }

    /**
     * 设置tv_edit显示或者隐藏
     */
    public void setTvEditTextVisiable(int visibility) {
        // View.GONE View.VISIBLE
        editView.setVisibility(visibility);
    }

}
