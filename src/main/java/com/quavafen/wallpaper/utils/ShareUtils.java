package com.quavafen.wallpaper.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** Share and agreement pages, opened through PageLauncher. */
public class ShareUtils {

    public static void launchPage(Context context, String url, boolean inApp) {
        PageLauncher.launch(context, url, inApp);
    }

    /** The share page whose address ShareParams.build gives. */
    public static void share(Context context, String url, boolean inApp) {
        PageLauncher.launch(context, url, inApp);
    }

    /** The share page of the app's channel, in the app's web page screen. */
    public static void share(String channel) {
        PageLauncher.launch(Utils.getApp(), channel, true);
    }
}
