package com.quavafen.wallpaper.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;

import unnamed.ShareParams;

/** Shares through the phone's share sheet. */
public class ShareUtils {

    /** Shares the wallpaper's address; the sheet is the app's own either way, so inApp changes nothing. */
    public static void share(Activity activity, ShareParams params, boolean inApp) {
        // inApp is ignored. The record's sourceUrl is shared as plain text.
        shareText(activity, params.getRecord().getSourceUrl());
    }

    /** Shares the app's channel text (an empty, hidden one shares nothing). */
    public static void share(String channel) {
        shareText(Utils.getApp(), channel);
    }

    private static void shareText(Context context, String text) {
        // A null context or an empty text shares nothing and shows no sheet.
        if (context == null || text == null || text.isEmpty()) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // A null title gives the system's default chooser title.
        Intent chooser = Intent.createChooser(send, null);
        // share(String) always passes the application context, so it always takes this flag.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
