package com.quavafen.wallpaper.utils;

import android.content.Context;

/** The mine tab's clean page. */
public class NavigateUtils {

    /** The clean page's address is named nowhere: the web page screen opens and loads nothing. */
    public static void openCleanPage(Context context) {
        // true keeps this in the app. The browser path would open nothing for a null address.
        PageLauncher.launch(context, null, true);
    }
}
