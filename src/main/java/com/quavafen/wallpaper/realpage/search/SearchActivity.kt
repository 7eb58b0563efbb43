package com.quavafen.wallpaper.realpage.search

import androidx.appcompat.app.AppCompatActivity

/** The search page (only its class is in the first commit). */
class SearchActivity : AppCompatActivity()
