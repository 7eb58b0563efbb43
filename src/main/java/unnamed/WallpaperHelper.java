package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;

/** The wallpaper settings: going back to the system's default wallpaper, and the wallpapers' sound. */
public final class WallpaperHelper {
    /** Sets the system's built-in wallpaper again, on the home and the lock screen. */
    public static void resetWallpaper(Activity activity) {
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        Drawable builtIn = manager.getBuiltInDrawable();
        // Only a bitmap built-in wallpaper is set; anything else, or null, leaves the wallpaper
        // unchanged.
        if (builtIn instanceof BitmapDrawable) {
            try {
                // setBitmap without flags covers home and lock; a failure is only logged.
                manager.setBitmap(((BitmapDrawable) builtIn).getBitmap());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** The wallpapers' sound, the one setting that the notification's voice button also toggles. */
    public static void setVoiceEnabled(boolean enabled, Context context) {
        // Stored as muted, so enabled true writes muted false.
        VoiceSettings.setMuted(context, !enabled);
    }
}
