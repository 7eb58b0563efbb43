package com.quavafen.wallpaper.utils;

import android.content.Context;

/** PageLauncher under the names the mine tab uses. */
public class NavigateUtils {

    public static void openWebPage(Context context, String url, boolean inApp) {
        PageLauncher.launch(context, url, inApp);
    }

    /** The clean page's address is named nowhere: the web page screen opens and loads nothing. */
    public static void openCleanPage(Context context) {
        PageLauncher.launch(context, null, true);
    }
}
