package com.hyphenate.easeui.model;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Posts the new-message notifications and clears them again.
 */
public class EaseNotifier {
    // id of the new-message notification
    protected static final int NOTIFY_ID = 341;

    protected Context appContext;
    protected NotificationManager notificationManager;

    public EaseNotifier(Context context) {
        appContext = context.getApplicationContext();
        notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Clears the shown new-message notification.
     */
    public void reset() {
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFY_ID);
        }
    }
}
