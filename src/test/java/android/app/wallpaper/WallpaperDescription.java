// Stand-in for Android 16's WallpaperDescription, absent from SDK 35's android-all but named by Robolectric 4.18.1's ShadowWallpaperManager.
package android.app.wallpaper;

/**
 * Has no members; only its name needs to resolve at test time.
 */
public final class WallpaperDescription {
}
