package com.quavafen.wallpaper.realpage.details.view.real

import androidx.appcompat.app.AppCompatActivity

/** The wallpaper detail page, an empty screen; the middle page's close button finishes it. */
class LazyWallpaperActivity : AppCompatActivity()
