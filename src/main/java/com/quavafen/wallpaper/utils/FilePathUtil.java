/*
 * Each getter joins an app root (the files or cache dir of the utilcode app context) with
 * wallpaper/image or wallpaper/video and the name, returning an absolute path; nothing is created
 * on disk.
 */
package com.quavafen.wallpaper.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/** Where downloaded wallpapers go: kept files under the app's files, working copies under its cache. */
public class FilePathUtil {

    public static String getImagePath(String name) {
        return path(Utils.getApp().getFilesDir(), "image", name);
    }

    public static String getImageCachePath(String name) {
        return path(Utils.getApp().getCacheDir(), "image", name);
    }

    public static String getVideoPath(String name) {
        return path(Utils.getApp().getFilesDir(), "video", name);
    }

    public static String getVideoCachePath(String name) {
        return path(Utils.getApp().getCacheDir(), "video", name);
    }

    private static String path(File root, String folder, String name) {
        // e.g. getImagePath("a.jpg") gives filesDir/wallpaper/image/a.jpg; a name with slashes
        // adds subfolders.
        return new File(new File(root, "wallpaper/" + folder), name).getAbsolutePath();
    }
}
