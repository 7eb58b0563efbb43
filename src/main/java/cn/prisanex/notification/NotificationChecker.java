package cn.prisanex.notification;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Whether the user lets the app post notifications. */
public class NotificationChecker {

    /**
     * Reflects the app-wide notification switch, not any single channel's setting.
     */
    public static boolean isAllowed(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
