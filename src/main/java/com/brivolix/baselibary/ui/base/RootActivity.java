/*
 * Activity that implements IBaseView with every loading, empty and error method left empty, so
 * those calls do nothing here. Only activityFinish acts, by finishing this activity. Subclasses
 * override the display methods they need.
 */
package com.brivolix.baselibary.ui.base;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.brivolix.baselibary.interfaces.IBaseView;
import com.brivolix.baselibary.widget.LoadingHelperView;

public class RootActivity extends RxAppCompatActivity implements IBaseView {

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void showLoading(int messageInt) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showEmpty(String emptyHint) {

    }

    @Override
    public void showEmpty(String emptyHint, int emptyIcon) {

    }

    @Override
    public void showEmpty(String emptyHint, int emptyIcon, String buttonText, LoadingHelperView.ReloadListener reloadListener) {

    }

    @Override
    public void showError(String errorMessage, LoadingHelperView.ReloadListener reloadListener) {

    }

    @Override
    public void activityFinish() {
        finish();
    }

}
