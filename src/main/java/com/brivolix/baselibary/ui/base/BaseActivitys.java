/*
 * Base activity whose onCreate sets a white status bar with dark icons and stores itself in
 * context and activity. onCreate also copies the intent extras into intentExtras, which is never
 * null afterwards, and applies ScreenAdapter. attachBaseContext wraps the incoming context with
 * LocaleUtils.applyLocale, so resources come from the chosen language. onDestroy clears both
 * self-references, and finish hides the soft keyboard before closing.
 */
package com.brivolix.baselibary.ui.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.brivolix.baselibary.utils.LocaleUtils;
import com.brivolix.baselibary.utils.ScreenAdapter;

import permission.PageHelper;

@SuppressLint({"CheckResult", "Registered"})
public class BaseActivitys extends RxAppCompatActivity {

    public Context context;
    public RxAppCompatActivity activity;
    public Bundle intentExtras;
    // The PageHelper is built during field initialization, before onCreate runs, and is given this
    // activity.
    public PageHelper helper = new PageHelper(this);
    public void initExtras() {
        intentExtras = getIntent().getExtras();
        if (intentExtras == null)//防止intentExtras为空
        {
            intentExtras = new Bundle();
        }
    }
    // true makes the bar white with dark icons through SYSTEM_UI_FLAG_LIGHT_STATUS_BAR. false only
    // resets the flags to LAYOUT_STABLE and leaves the bar color as it was.
    public  void setLightStatusBar(boolean darkStatusBar) {
        if (darkStatusBar) {
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    //更换语言
    @Override
    public void attachBaseContext( Context newBase) {
        super.attachBaseContext(LocaleUtils.applyLocale(newBase));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setLightStatusBar(true);
        super.onCreate(savedInstanceState);
        this.context = this;
        this.activity = this;
        initExtras();
        ScreenAdapter.adaptScreen(this, getApplication(), false);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.context = null;
        this.activity = null;

    }


    @Override
    public void finish() {
        KeyboardUtils.hideSoftInput(this);
        super.finish();
    }
}
