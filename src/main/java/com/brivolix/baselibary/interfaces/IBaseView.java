/*
 * Contract a screen implements so shared code can close it and switch it between loading, empty,
 * error and hidden states. The richer empty and error variants take a ReloadListener for a retry
 * action.
 */
package com.brivolix.baselibary.interfaces;

import com.brivolix.baselibary.widget.LoadingHelperView;

public interface IBaseView {

    void activityFinish();

    void showLoading(String loadingTip);

    void showLoading(int loadingTip);

    void showEmpty(String emptyTips);

    void showEmpty(String emptyTips, int emptyRes);

    void showEmpty(String emptyTips, int emptyRes, String btnText, LoadingHelperView.ReloadListener reloadListener);

    void hideLoading();

    void showError(String errorTip, LoadingHelperView.ReloadListener reloadListener);


}
