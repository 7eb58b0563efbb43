/*
 * Builds one intent, either for WebPageActivity carrying the url extra or a VIEW intent for a
 * browser, and starts it from the given context.
 */
package com.quavafen.wallpaper.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.quavafen.wallpaper.realpage.web.WebPageActivity;

/**
 * Opens a web page: in the app's web page screen when inApp, else in the phone's browser.
 */
public class PageLauncher {

    public static void launch(Context context, String url, boolean inApp) {
        if (context == null) {
            return;
        }
        Intent intent;
        // In-app always opens the screen, even for a null url, which then shows a blank page.
        if (inApp) {
            intent = new Intent(context, WebPageActivity.class).putExtra(WebPageActivity.EXTRA_URL, url);
        } else if (url != null && !url.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } else {
            return;
        }
        // A non-activity context such as the application needs NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
