package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.xm.ark.base.utils.thread.ThreadUtils;

import java.io.IOException;

/** Sets an image file as the static wallpaper through the platform's WallpaperManager. */
public class WallpaperSetter {

    public interface Callback {
        void onError(String message);

        void onApplied(Activity activity);
    }

    /**
     * target 2 is the lock screen, 3 both screens, anything else the home screen. wallpaper and requestCode are
     * the callers' flags; the platform call needs neither. The callback is called on the main thread.
     */
    public static void setWallpaper(String path, boolean wallpaper, Activity activity, int requestCode,
                                    Callback callback, int target) {
        // Decoded at full size on the calling thread; null means the file is missing or not an
        // image.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            ThreadUtils.runInUIThread(() -> callback.onError("Not an image: " + path));
            return;
        }
        // Example: target 3 gives FLAG_SYSTEM | FLAG_LOCK, while 0 or 1 gives FLAG_SYSTEM.
        int which = target == 2 ? WallpaperManager.FLAG_LOCK
                : target == 3 ? WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK
                : WallpaperManager.FLAG_SYSTEM;
        try {
            // true lets the platform back up the wallpaper; null sets it uncropped.
            WallpaperManager.getInstance(activity).setBitmap(bitmap, null, true, which);
            ThreadUtils.runInUIThread(() -> callback.onApplied(activity));
        } catch (IOException | RuntimeException e) {
            ThreadUtils.runInUIThread(() -> callback.onError(e.getMessage()));
        }
    }
}
