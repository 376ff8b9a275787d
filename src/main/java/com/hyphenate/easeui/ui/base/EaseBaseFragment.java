package com.hyphenate.easeui.ui.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.brivolix.baselibary.interfaces.PermissionResult;
import com.jakewharton.rxbinding2.view.RxView;

import permission.PageHelper;

/**
 * Base of the chat kit's fragments: the host activity, view lookup, the UI thread, permission
 * requests and double-tap guarding.
 */
public class EaseBaseFragment extends Fragment {
    // taps closer together than this count as one
    private static final long FAST_CLICK_INTERVAL = 500;

    public Activity mContext;
    private PageHelper permissionHelper;
    private long lastClickTime;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
        permissionHelper = new PageHelper(this);
    }

    public <T extends View> T findViewById(@IdRes int id) {
        return requireView().findViewById(id);
    }

    public void runOnUiThread(Runnable runnable) {
        if (mContext != null) {
            mContext.runOnUiThread(runnable);
        }
    }

    /**
     * Whether the host activity is gone or going, so views must not be touched.
     */
    public boolean isActivityDisable() {
        return mContext == null || mContext.isFinishing() || mContext.isDestroyed();
    }

    public boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Asks for the permissions, at once or on each tap of the view, and hands the outcome to the
     * result; a refusal also shows a toast.
     */
    @SuppressLint("CheckResult")
    public void getPermisson(View view, PermissionResult result, String... permissions) {
        if (permissionHelper == null) {
            return;
        }
        if (view != null) {
            RxView.clicks(view).compose(permissionHelper.ensure(permissions)).subscribe(grant -> onPermission(grant.granted, result));
        } else {
            permissionHelper.request(permissions).subscribe(grant -> onPermission(grant.granted, result));
        }
    }

    private void onPermission(boolean granted, PermissionResult result) {
        if (!granted) {
            ToastUtils.showShort("请开启相关权限");
        }
        if (result != null) {
            result.onResult(granted);
        }
    }

    public void hideKeyboard() {
        if (mContext == null || mContext.getCurrentFocus() == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
