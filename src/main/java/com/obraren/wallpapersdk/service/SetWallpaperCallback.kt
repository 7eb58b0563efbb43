package com.obraren.wallpapersdk.service

/** Another name of [WallpaperSetCallback]. */
interface SetWallpaperCallback : WallpaperSetCallback
