package com.braravel.room.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A wallpaper that was set, per scene. Filled from WallPaperSourceBean.RecordsBean by property name
 * (fastjson / BeanCopyUtil); tag came with version 2, scene and sourceId with 3, wheelState with 5.
 */
@Entity(tableName = "setting_info")
class SettingInfo {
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
    /**
     * A record copied without a scene keeps 1; as in the other tables, eid is Room's key and id
     * the wallpaper's.
     */
    var scene: Int = 1
    var sourceId: Int = 0
    var wheelState: Int = 0
}
