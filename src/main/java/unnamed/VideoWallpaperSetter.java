package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;

import com.obraren.wallpapersdk.service.VideoWallpaperService;
import com.xm.ark.base.utils.thread.ThreadUtils;

/**
 * Sets a saved video as the live wallpaper: saves its path for the app's VideoWallpaperService and opens the
 * platform's live-wallpaper chooser on that service; the page hears the answer in onActivityResult(requestCode).
 */
public class VideoWallpaperSetter {

    /** target (home, lock or both) is the caller's choice; the platform's chooser asks the user for it. */
    public static void setVideoWallpaper(String path, int target, Activity activity, int requestCode) {
        // Saved first, so the service finds the path when the chooser starts it.
        WallpaperPrefs.saveWallpaperPath(path, activity);
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(activity, VideoWallpaperService.class));
        // Posted to the UI thread, so this may be called from any thread; the activity must still
        // be alive when it runs.
        ThreadUtils.runInUIThread(() -> activity.startActivityForResult(intent, requestCode));
    }
}
