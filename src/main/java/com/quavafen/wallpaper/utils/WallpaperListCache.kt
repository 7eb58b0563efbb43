package com.quavafen.wallpaper.utils

import com.quavafen.wallpaper.bean.WallPaperSourceBean

/** ListUtils.saveWallpaperList under another name: hands a list to the detail page. */
object WallpaperListCache {

    fun save(list: List<WallPaperSourceBean.RecordsBean>) = ListUtils.saveWallpaperList(list)
}
