package com.quavafen.wallpaper.realpage.wallpaper4d

import androidx.appcompat.app.AppCompatActivity

/** The 4D wallpaper preview page, an empty screen; the middle page's close button finishes it. */
class Preview4dActivity : AppCompatActivity()
