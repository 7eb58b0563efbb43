/*
 * Every variant goes through show, which drops null or empty text and posts a short toast with the
 * application context through runOnUiThread.
 */
package com.quavafen.wallpaper.view;

import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.obraren.tool.utils.ThreadUtils;

/** Short toasts on the main thread; empty text shows nothing. */
public class ToastHelper {

    public static void show(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show());
    }

    /**
     * The variants differ only in name; each shows the same plain toast.
     */
    public static void showNormal(String text) {
        show(text);
    }

    public static void showNotice(String text) {
        show(text);
    }

    public static void showSuccess(String text) {
        show(text);
    }

    public static void showError(String text) {
        show(text);
    }
}
