package com.quavafen.wallpaper.utils;

import android.content.Context;

/** PageLauncher under the name MineFrg uses. */
public class LoginNavigator {

    public static void openWeb(Context context, String url, boolean inApp) {
        PageLauncher.launch(context, url, inApp);
    }

    /** The VIP and account pages' addresses are named nowhere: the web page screen opens and loads nothing. */
    public static void openVipPage(Context context) {
        PageLauncher.launch(context, null, true);
    }

    public static void openAccountPage(Context context) {
        PageLauncher.launch(context, null, true);
    }
}
