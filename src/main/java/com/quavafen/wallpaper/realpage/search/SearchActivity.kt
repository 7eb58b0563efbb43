package com.quavafen.wallpaper.realpage.search

import androidx.appcompat.app.AppCompatActivity

/** The search page, an empty screen; the middle page's close button finishes it. */
class SearchActivity : AppCompatActivity()
