package com.obraren.wallpapersdk.service

import android.content.Context

/**
 * The page that sets a wallpaper hears the result here. The result has three names in the callers
 * ([onWallpaperSet], [onResult], [onWallpaperPermissionChanged]): a page overrides the one it uses,
 * the others lead to it. [SetWallpaperCallback] is another name of this interface.
 */
interface WallpaperSetCallback {

    fun getContext(): Context

    fun onWallpaperSet(set: Boolean) = onResult(set)

    fun onResult(success: Boolean) = onWallpaperPermissionChanged(success)

    fun onWallpaperPermissionChanged(set: Boolean) {}

    /** Called before a live wallpaper is set, so the page can mark its record as a video. */
    fun normalizeRecordType() {}
}
