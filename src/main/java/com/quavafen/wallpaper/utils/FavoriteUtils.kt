package com.quavafen.wallpaper.utils

import com.braravel.room.Db
import com.braravel.room.data.FavoriteInfo
import com.obraren.tool.utils.Md5Utils
import com.obraren.tool.utils.ThreadUtils
import com.quavafen.wallpaper.bean.WallPaperSourceBean

/** Favourite wallpapers in the database, each found by the MD5 of its source URL (its genId). */
class FavoriteUtils {

    companion object {
        private val instance = FavoriteUtils()

        @JvmStatic
        fun getInstance(): FavoriteUtils = instance
    }

    /** Adds the record to the favourites or takes it out, then tells [callback] on the main thread which it is. */
    fun updateFavorite(record: WallPaperSourceBean.RecordsBean?, isFavorite: Boolean, callback: (Boolean) -> Unit) {
        // A null record changes nothing, and the callback is never called.
        if (record == null) {
            return
        }
        ThreadUtils.runInBackground {
            val genId = Md5Utils.md5(record.sourceUrl)
            Db.sync { dao ->
                dao.getFavoriteByGenId(genId)?.let { dao.deleteFavorite(it) }
                if (isFavorite) {
                    // genId is set after the copy, so it overrides any genId the record carried.
                    dao.insertFavorite(BeanCopyUtil.copy(record, FavoriteInfo::class.java).apply { this.genId = genId })
                }
            }
            // The callback gets the requested state, not one read back from the database.
            ThreadUtils.runOnUiThread { callback(isFavorite) }
        }
    }
}
