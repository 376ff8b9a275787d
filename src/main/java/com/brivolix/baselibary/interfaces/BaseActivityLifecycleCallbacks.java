package com.brivolix.baselibary.interfaces;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities in start order; the last one is the current activity.
 */
public class BaseActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks, ActivityState {

    private final List<Activity> activityList = new ArrayList<>();
    // Activities between onStart and onStop
    private int startedCount = 0;

    @Override
    public int count() {
        return activityList.size();
    }

    @Override
    public boolean isFront() {
        return startedCount > 0;
    }

    @Override
    public List<Activity> getActivityList() {
        return activityList;
    }

    /**
     * The activity started last, or null when none is open.
     */
    @Override
    public Activity current() {
        return activityList.isEmpty() ? null : activityList.get(activityList.size() - 1);
    }

    /**
     * Brings the app's main task back to the front when the given activity runs in another task
     * (e.g. a call screen).
     */
    public void makeMainTaskToFront(Activity activity) {
        for (Activity item : activityList) {
            if (item != activity && item.getTaskId() != activity.getTaskId()) {
                ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
                manager.moveTaskToFront(item.getTaskId(), 0);
                return;
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityList.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityList.remove(activity);
    }
}
