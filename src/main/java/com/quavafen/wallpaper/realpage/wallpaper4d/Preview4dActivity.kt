package com.quavafen.wallpaper.realpage.wallpaper4d

import androidx.appcompat.app.AppCompatActivity

/** The 4D wallpaper preview page (only its class is in the first commit). */
class Preview4dActivity : AppCompatActivity()
