package com.quavafen.wallpaper.utils

import com.obraren.tool.utils.PrefsUtils

/** Another name of the app's preference store [PrefsUtils]. */
object MMVK {

    fun getBoolean(key: String): Boolean = PrefsUtils.getBoolean(key)

    fun putBoolean(key: String, value: Boolean) = PrefsUtils.putBoolean(key, value)
}
