package cn.prisanex.notification;

import android.app.Notification;
import android.app.NotificationManager;

/**
 * A notification channel to register: its id, the name shown to the user, its importance and its lock-screen
 * visibility (a quiet channel whose notifications show in full on the lock screen, as the resident notification's).
 */
public class ChannelSpec {

    public final String id;
    public final String name;
    /**
     * Every channel gets the same low importance and public lock-screen visibility; only id and
     * name differ.
     */
    public final int importance = NotificationManager.IMPORTANCE_LOW;
    public final int lockScreenVisibility = Notification.VISIBILITY_PUBLIC;

    public ChannelSpec(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
