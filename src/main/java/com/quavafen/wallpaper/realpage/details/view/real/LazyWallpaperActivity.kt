package com.quavafen.wallpaper.realpage.details.view.real

import androidx.appcompat.app.AppCompatActivity

/** The wallpaper detail page (only its class is in the first commit). */
class LazyWallpaperActivity : AppCompatActivity()
