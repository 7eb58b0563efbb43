// Stand-in for the ad SDK's (com.xm.ark, not served) FunctionEntrance: its feedback, user agreement and privacy policy pages, opened in the app's web page screen at the stand-in's addresses beside the backend's.
package com.xm.ark.support.functions;

import android.app.Activity;

import com.quavafen.wallpaper.utils.PageLauncher;

import unnamed.UrlBuilder;

public class FunctionEntrance {

    public static void launchUserFeedBackActivity(Activity activity) {
        open(activity, "page/feedback");
    }

    public static void launchAgreementPage(Activity activity) {
        open(activity, "page/agreement");
    }

    public static void launchPolicyPage(Activity activity) {
        open(activity, "page/policy");
    }

    private static void open(Activity activity, String page) {
        PageLauncher.launch(activity, UrlBuilder.buildUrl(page, null), true);
    }
}
