package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Stand-in for the JPush SDK, which is not served: the push service's notifications are posted
 * under their notification ids, and clearing one removes it from the notification shade.
 */
public class JPushInterface {

    public static void clearNotificationById(Context context, int notificationId) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationId);
    }
}
