package com.quavafen.wallpaper.utils;

import android.content.Context;

/** PageLauncher under the name MineFrg uses. */
public class LoginNavigator {

    public static void openWeb(Context context, String url, boolean inApp) {
        PageLauncher.launch(context, url, inApp);
    }
}
