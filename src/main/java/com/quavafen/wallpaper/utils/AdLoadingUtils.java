/*
 * Keeps at most one loading dialog in a static field: show builds a vertical layout with a spinner
 * and an optional message and replaces any dialog already up, and hide dismisses it and drops the
 * reference.
 */
package com.quavafen.wallpaper.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The one loading dialog: a spinner with an optional message over the given activity, until hidden or
 * closed with back.
 */
public class AdLoadingUtils {

    /**
     * Holds the dialog shown last, and through it its activity, until hide clears it.
     */
    private static Dialog dialog;

    public static void show(Context context) {
        show(context, null);
    }

    public static void show(Context context, String message) {
        // A non-activity context or a finishing activity shows nothing, since a dialog needs a
        // live activity window.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        // Dismisses an earlier dialog first, so a second show never leaves the first one on
        // screen.
        hide();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(context);
            text.setText(message);
            content.addView(text);
        }
        dialog = new Dialog(context);
        dialog.setContentView(content);
        // Outside taps don't close it, but back does, and the field stays set until the next hide
        // or show.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void hide() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Cleared even when back already closed it.
            dialog = null;
        }
    }
}
