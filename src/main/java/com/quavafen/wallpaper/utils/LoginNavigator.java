package com.quavafen.wallpaper.utils;

import android.content.Context;

/** MineFrg's VIP and account pages. */
public class LoginNavigator {

    /** The VIP and account pages' addresses are named nowhere: the web page screen opens and loads nothing. */
    public static void openVipPage(Context context) {
        // A null address with inApp true opens a blank web page.
        PageLauncher.launch(context, null, true);
    }

    public static void openAccountPage(Context context) {
        // The account page also opens blank, like the VIP page.
        PageLauncher.launch(context, null, true);
    }
}
