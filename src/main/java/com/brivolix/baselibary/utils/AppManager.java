/*
 * Keeps a static stack of activities that callers register and remove, and uses it to finish one
 * class, all but one activity, or all of them, and to check whether a class is open. exitApp
 * finishes every activity and then kills processes. The stack is created only in addActivity, and
 * the other methods read it without creating it, so addActivity must have run first.
 */
package com.brivolix.baselibary.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.Stack;

public class AppManager {

    public static Stack<Activity> activityStack;

    public static AppManager instance;

    /**
     * Creates the single instance on first call; the stack itself is static and shared no matter
     * which instance is used.
     */
    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }

        return instance;
    }

    /**
     * 退出应用程序
     */
    public void exitApp(Context context) {
        try {
            finishAllActivities();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcessInfoList = activityManager.getRunningAppProcesses();
            // Kills every other process in the running list before its own, then calls
            // System.exit; any exception on the way is ignored.
            for (ActivityManager.RunningAppProcessInfo appProcessInfo : appProcessInfoList) {
                if (appProcessInfo.pid != android.os.Process.myPid()) {
                    android.os.Process.killProcess(appProcessInfo.pid);
                }
            }
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } catch (Exception e) {

        }
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    /**
     * 把Activity移出堆栈
     */
    public void removeActivity(Activity activity) {
        // Removed whether or not it is finishing, so a destroyed activity leaves the stack.
        if (activity == null) return;
        // Removes the first entry equal to the given activity; a null activity is ignored.
        activityStack.remove(activity);
    }

    /**
     * 关闭某个Activity
     */
    public void finishActivity(Class<?> cls) {
        // Removing through the iterator allows entries to be dropped during the loop without a
        // ConcurrentModificationException; every entry of exactly that class is finished.
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.getClass().equals(cls)) {
                activity.finish();
                it.remove();
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivities() {
        for (Activity activity : activityStack) {
            if (activity != null) {
                activity.finish();
            }
        }
        // Cleared after the loop because a for-each loop can't remove entries while it iterates.
        activityStack.clear();
    }

    /**
     * 结束其他Activity
     */
    public void finishOtherActivities(Activity cls) {
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            // Tests whether the passed activity is an instance of each entry's class, so entries
            // whose class is the passed activity's class, or one of its superclasses, are kept and
            // all others are finished.
            if (!activity.getClass().isInstance(cls)) {
                activity.finish();
                it.remove();
            }
        }
    }

    /**
     * 检测是否有某页面
     */
    public boolean hasActivity(Class<?> cls) {
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            // Matches the exact class only; an instance of a subclass does not count.
            if (activity.getClass().equals(cls)) {
                return  true;
            }
        }
        return false;
    }


}
