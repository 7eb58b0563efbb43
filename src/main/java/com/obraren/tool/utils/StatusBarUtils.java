package com.obraren.tool.utils;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtils {

    /** Lays the page out under a transparent status bar. */
    public static void setImmersive(Activity activity, boolean immersive) {
        // With false nothing happens: an earlier transparent status bar is not undone.
        if (immersive) {
            BarUtils.transparentStatusBar(activity);
        }
    }

    /** Dark status bar text and icons when {@code dark}, light ones otherwise. */
    public static void setStatusBarDarkFont(Activity activity, boolean dark) {
        BarUtils.setStatusBarLightMode(activity, dark);
    }
}
