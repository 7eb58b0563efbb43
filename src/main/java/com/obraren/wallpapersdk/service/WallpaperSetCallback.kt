package com.obraren.wallpapersdk.service

import android.content.Context

/** The page that sets a wallpaper hears the result here. */
interface WallpaperSetCallback {

    fun getContext(): Context

    /**
     * Both defaults do nothing, so a page overrides only what it needs.
     */
    fun onWallpaperSet(set: Boolean) {}

    /** Called before a live wallpaper is set, so the page can mark its record as a video. */
    fun normalizeRecordType() {}
}
