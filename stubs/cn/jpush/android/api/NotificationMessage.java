// Stands in for JPush's NotificationMessage (cn.jpush.android, not served): a shown notification.
package cn.jpush.android.api;

public class NotificationMessage {
    /** The JSON extras sent with the notification. */
    public String notificationExtras;
}
