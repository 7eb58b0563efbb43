package com.quavafen.wallpaper.utils

/** FavoriteUtils under another name. */
typealias FavoriteHelper = FavoriteUtils
