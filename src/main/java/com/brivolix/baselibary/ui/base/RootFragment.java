/*
 * Fragment version of the same IBaseView contract, with every loading, empty and error method
 * empty. BaseFragments overrides several of them with a LoadingHelperView overlay, and
 * activityFinish finishes the host activity.
 */
package com.brivolix.baselibary.ui.base;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.brivolix.baselibary.interfaces.IBaseView;
import com.brivolix.baselibary.widget.LoadingHelperView;

public class RootFragment extends RxFragment implements IBaseView {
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
        // getActivity() returns null once the fragment is detached, so calling this then throws
        // NullPointerException.
        getActivity().finish();
    }
}
