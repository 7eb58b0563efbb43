/*
 * Supplies defaults for notification views to override: not ongoing, a layout id of 0, and a
 * fillRemoteViews that does nothing with the views it is given.
 */
package cn.prisanex.notification;

import android.widget.RemoteViews;

import com.quavafen.wallpaper.bean.WallPaperSourceBean;

import java.util.List;

/**
 * 通知栏视图基类
 */
public class BaseNotificationView {

    public static final String CHANNEL_NAME = "常驻通知栏";

    public static final String CHANNEL_DESCRIPTION = "内容-预警";

    boolean isOngoing() {
        return false;
    }

    /**
     * 通知栏布局
     */
    int getLayoutId() {
        return 0;
    }

    /**
     * Whether the view shows wallpapers.
     */
    boolean isWallpaper() {
        // True for WallpaperNotificationView and any subclass of it, decided by runtime type
        // rather than by an override.
        return this instanceof WallpaperNotificationView;
    }

    void fillRemoteViews(final RemoteViews remoteViews, List<WallPaperSourceBean.RecordsBean> records, final Runnable onComplete) {
    }

}
