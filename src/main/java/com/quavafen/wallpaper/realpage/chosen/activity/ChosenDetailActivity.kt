package com.quavafen.wallpaper.realpage.chosen.activity

import androidx.appcompat.app.AppCompatActivity

/** The chosen wallpapers' detail page, an empty screen; the middle page's close button finishes it. */
class ChosenDetailActivity : AppCompatActivity()
