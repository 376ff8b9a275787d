/*
 * Contract for querying tracked activities: their count, foreground state, the current one and the
 * full list.
 */
package com.brivolix.baselibary.interfaces;

import android.app.Activity;

import java.util.List;

public interface ActivityState {

    int count();

    /**  App是否处于前台 */
    boolean isFront();

    /**  获取当前的Activity */
    Activity current();

    List<Activity> getActivityList();


}
