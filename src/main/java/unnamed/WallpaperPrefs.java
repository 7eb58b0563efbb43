/*
 * Keeps the live wallpaper's video path, plus a clear-mode flag and an apply flag, in one private
 * preferences file. Each saver writes one key and commits it in the background with apply. Only
 * the path has a reader here.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** What the live wallpaper service plays: the saved video's path, with the flags saved along with it. */
public class WallpaperPrefs {

    private static final String NAME = "video_wallpaper";
    private static final String KEY_PATH = "wallpaper_path";
    private static final String KEY_CLEAR_MODE = "clear_mode";
    private static final String KEY_APPLY = "apply_flag";

    public static void saveWallpaperPath(String path, Context context) {
        prefs(context).edit().putString(KEY_PATH, path).apply();
    }

    public static String getWallpaperPath(Context context) {
        // Gives null until a path has been saved.
        return prefs(context).getString(KEY_PATH, null);
    }

    public static void saveClearMode(boolean clearMode, Context context) {
        prefs(context).edit().putBoolean(KEY_CLEAR_MODE, clearMode).apply();
    }

    public static void saveApplyFlag(boolean apply, Context context) {
        prefs(context).edit().putBoolean(KEY_APPLY, apply).apply();
    }

    private static SharedPreferences prefs(Context context) {
        // Each call reads the same named file, whichever Activity or Service is passed in.
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
