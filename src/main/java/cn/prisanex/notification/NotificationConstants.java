/*
 * Holds the ids and user-visible names of the wallpaper and push notification channels.
 */
package cn.prisanex.notification;

public class NotificationConstants {

    public static final String WALLPAPER_CHANNEL_ID = "WALLPAPER_NOTIFICATION";

    public static final String PUSH_CHANNEL_ID = "PUSH_MESSAGE";
    public static final String WALLPAPER_CHANNEL_NAME = "壁纸常驻通知";
    public static final String PUSH_CHANNEL_NAME = "推送消息";

}
