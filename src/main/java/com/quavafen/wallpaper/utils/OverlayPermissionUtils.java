package com.quavafen.wallpaper.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/** Whether the app may draw over other apps (granted by default before Android 6). */
public class OverlayPermissionUtils {
    public static boolean hasPermission(Context context) {
        // canDrawOverlays exists only from API 23. The version check keeps older devices from
        // calling it.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}
