package com.brivolix.baselibary.interfaces;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.brivolix.baselibary.ui.base.BaseActivity;

/**
 * View model of every screen. The base activity or fragment registers it as a lifecycle observer,
 * which drives the no-arg onCreate() … onDestroy() hooks, and injects the hosting activity, so
 * requests can be bound to it with getActivity().bindUntilEvent(ActivityEvent.DESTROY).
 */
public class BaseViewModel extends ViewModel implements LifecycleEventObserver {

    private BaseActivity<?, ?> activity;

    public BaseViewModel() {
    }

    public void injectLifecycleProvider(BaseActivity<?, ?> activity) {
        this.activity = activity;
    }

    /**
     * The hosting activity; null before injectLifecycleProvider.
     */
    public BaseActivity<?, ?> getActivity() {
        return activity;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                onCreate();
                break;
            case ON_START:
                onStart();
                break;
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_STOP:
                onStop();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
            default:
                break;
        }
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
