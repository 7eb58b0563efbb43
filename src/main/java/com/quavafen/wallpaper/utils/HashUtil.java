package com.quavafen.wallpaper.utils;

import com.obraren.tool.utils.Md5Utils;

/** Another name of {@link Md5Utils#md5}: a wallpaper's address or file path as a file name / record key. */
public class HashUtil {
    public static String hash(String text) {
        return Md5Utils.md5(text);
    }
}
