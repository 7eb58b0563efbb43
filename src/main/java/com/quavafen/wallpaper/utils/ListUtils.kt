package com.quavafen.wallpaper.utils

import com.quavafen.wallpaper.bean.WallPaperSourceBean

/**
 * Wallpaper lists handed from one page to the next (a list is too big for an Intent): the list a list page
 * opens a wallpaper from (saveWallpaperList, read back as the default records) and the records a page hands on
 * (saveRecords / loadRecords).
 */
object ListUtils {
    /**
     * These lists live in memory only and are lost when the process dies.
     */
    private var records: List<WallPaperSourceBean.RecordsBean> = emptyList()
    private var wallpaperList: List<WallPaperSourceBean.RecordsBean> = emptyList()

    @Synchronized
    fun saveRecords(list: List<WallPaperSourceBean.RecordsBean>) {
        // The list is copied, so later changes to the caller's list don't show here.
        records = ArrayList(list)
    }

    @Synchronized
    fun loadRecords(): List<WallPaperSourceBean.RecordsBean> = ArrayList(records)

    @Synchronized
    fun saveWallpaperList(list: List<WallPaperSourceBean.RecordsBean>) {
        wallpaperList = ArrayList(list)
        // This replaces the handed-on records as well. The nested call takes the same reentrant
        // lock.
        saveRecords(list)
    }

    @Synchronized
    fun loadDefaultRecords(): List<WallPaperSourceBean.RecordsBean> = ArrayList(wallpaperList)
}
