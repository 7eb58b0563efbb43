package com.quavafen.wallpaper.utils;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

/** Storage permission for saving wallpapers; the app's own folders need none from Android 10 on. */
public class LocalWallpaperHelper {

    public static void requestStoragePermission(PermissionUtils.SimpleCallback callback) {
        // From Android 10 on, nothing is requested: onGranted runs at once, on the caller's
        // thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            callback.onGranted();
            return;
        }
        // The callback gets onGranted or onDenied from PermissionUtils once the user answers.
        PermissionUtils.permission(PermissionConstants.STORAGE).callback(callback).request();
    }
}
