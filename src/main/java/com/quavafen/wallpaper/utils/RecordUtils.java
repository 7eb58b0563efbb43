package com.quavafen.wallpaper.utils;

import com.obraren.tool.utils.PrefsUtils;

/** Counts the downloads asked for, per wallpaper type (0 counts every type), in the preferences. */
public class RecordUtils {

    private static final String KEY_PREFIX = "download_record_";

    public static void record(int type) {
        // For example, type 3 counts under "download_record_3".
        String key = KEY_PREFIX + type;
        PrefsUtils.putInt(key, PrefsUtils.getInt(key) + 1);
    }
}
