package unnamed;

import android.app.WallpaperManager;

import com.blankj.utilcode.util.Utils;

/** Whether this device lets the app set a wallpaper. */
public final class SetWallpaperChecker {

    private SetWallpaperChecker() {
    }

    public static boolean canSetWallpaper() {
        WallpaperManager manager = WallpaperManager.getInstance(Utils.getApp());
        // Both must hold: support alone is not enough when policy forbids setting wallpapers.
        return manager.isWallpaperSupported() && manager.isSetWallpaperAllowed();
    }
}
