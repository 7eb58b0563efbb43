package com.quavafen.wallpaper.realpage.chosen.activity

import androidx.appcompat.app.AppCompatActivity

/** The chosen wallpapers' detail page (only its class is in the first commit). */
class ChosenDetailActivity : AppCompatActivity()
