/*
 * Reads and writes booleans, ints, longs and strings in one private preferences file named from
 * the app's package name plus "_preferences", which is also the name the platform uses for an
 * app's default preferences. Every getter returns its default for an empty key, and every putter
 * skips one. Writes go through apply.
 */
package com.obraren.tool.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's preference store, kept in the platform SharedPreferences. An empty
 * key (a hidden one) stores nothing and reads the default.
 */
public class PrefsUtils {

    /**
     * Looks the store up again on every call, using the Application that Utils holds;
     * WallpaperApplication calls Utils.init before anything else.
     */
    private static SharedPreferences prefs() {
        Context app = Utils.getApp();
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        // A null key throws at isEmpty here instead of returning the default.
        return key.isEmpty() ? defValue : prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        if (!key.isEmpty()) {
            // apply updates the in-memory copy at once and writes the file in the background, so a
            // get right after sees the new value.
            prefs().edit().putBoolean(key, value).apply();
        }
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return key.isEmpty() ? defValue : prefs().getInt(key, defValue);
    }

    /**
     * Gives the same result as getInt(key, defValue).
     */
    public static int getIntOrDefault(String key, int defValue) {
        return getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        if (!key.isEmpty()) {
            prefs().edit().putInt(key, value).apply();
        }
    }

    public static long getLong(String key) {
        return getLong(key, 0L);
    }

    public static long getLong(String key, long defValue) {
        return key.isEmpty() ? defValue : prefs().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        if (!key.isEmpty()) {
            prefs().edit().putLong(key, value).apply();
        }
    }

    public static String getString(String key) {
        // An absent key also returns "".
        return key.isEmpty() ? "" : prefs().getString(key, "");
    }
}
