package com.braravel.room.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A watched video wallpaper. Filled from WallPaperSourceBean.RecordsBean by property name (fastjson /
 * BeanCopyUtil); tag came with version 2.
 */
@Entity(tableName = "watch_video_info")
class WatchVideoInfo {
    /**
     * eid is Room's generated key; the other names match RecordsBean's properties so the by-name
     * copy fills them.
     */
    @PrimaryKey(autoGenerate = true)
    var eid: Long = 0
    var id: Long = 0
    var genId: String = ""
    var type: Int = 0
    var title: String? = null
    var sourceUrl: String? = null
    var sourceUrlSmall: String? = null
    var categoryId: String? = null
    var tag: String = ""
}
