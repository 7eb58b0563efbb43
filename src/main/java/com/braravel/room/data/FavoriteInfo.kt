package com.braravel.room.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A liked wallpaper. Filled from WallPaperSourceBean.RecordsBean by property name (fastjson / BeanCopyUtil);
 * sourceId came with version 4, tag with version 2.
 */
@Entity(tableName = "favorite_info")
class FavoriteInfo {
    /**
     * An eid of 0 tells Room to generate the key on insert; id keeps the wallpaper's id copied by
     * name.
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
    var sourceId: Int = 0
}
