package com.brivolix.baselibary.utils;

import android.app.Activity;

/**
 * Opens the page where the app can be kept running in the background (the white list).
 */
public class PageLauncher {

    private final Activity activity;

    public PageLauncher(Activity activity) {
        this.activity = activity;
    }

    public void launch() {
        new WhiteListHelper(activity).show();
    }
}
