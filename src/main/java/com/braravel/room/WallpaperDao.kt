package com.braravel.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.braravel.room.data.DownloadInfo
import com.braravel.room.data.FavoriteInfo
import com.braravel.room.data.SettingInfo
import com.braravel.room.data.WatchVideoInfo
import kotlinx.coroutines.flow.Flow

@Dao
interface WallpaperDao {

    @Query("SELECT * FROM setting_info WHERE id = :wallpaperId")
    fun getSettingById(wallpaperId: Long): SettingInfo?

    @Query("SELECT * FROM setting_info WHERE genId = :genId and scene =:scene")
    fun getSettingByGenIdAndScene(genId: String, scene: Int): SettingInfo?

    @Query("SELECT * FROM setting_info WHERE type= 1 and wheelState in (:wheelState) order by eid desc limit 30")
    fun getSettingsByWheelState(wheelState: List<Int>): List<SettingInfo>

    @Query("SELECT count(*) FROM setting_info WHERE type= 1 and wheelState in (:wheelState)")
    fun countSettingsByWheelState(wheelState: List<Int>): Int

    @Query("SELECT * FROM setting_info WHERE type= 1 and wheelState in (:wheelState) order by eid desc limit 30")
    fun observeSettingsByWheelState(wheelState: List<Int>): Flow<List<SettingInfo>>

    @Query("SELECT * FROM setting_info WHERE type= :type order by eid desc")
    fun getSettingsByType(type: Int): List<SettingInfo>?

    @Query("SELECT * FROM setting_info WHERE scene = :scene order by eid desc")
    fun getSettingsByScene(scene: Int): List<SettingInfo>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSetting(setting: SettingInfo)

    @Delete
    fun deleteSetting(settings: SettingInfo)

    @Delete
    fun deleteSettings(settings: List<SettingInfo>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateSetting(setting: SettingInfo)

    @Query("SELECT * FROM favorite_info WHERE id = :id")
    fun getFavoriteById(id: Long): FavoriteInfo?

    @Query("SELECT * FROM favorite_info WHERE genId = :genId")
    fun getFavoriteByGenId(genId: String): FavoriteInfo?

    @Delete
    fun deleteFavorite(favorite: FavoriteInfo)

    @Query("SELECT * FROM favorite_info WHERE type= :type order by eid desc")
    fun getFavoritesByType(type: Int): List<FavoriteInfo>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFavorite(favorite: FavoriteInfo)

    @Query("SELECT * FROM download_info WHERE type= :type order by eid desc")
    fun getDownloadsByType(type: Int): List<DownloadInfo>?

    @Delete
    fun deleteDownloads(downloads: List<DownloadInfo>)

    @Query("SELECT * FROM download_info WHERE genId = :genId")
    fun getDownloadByGenId(genId: String): DownloadInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDownload(download: DownloadInfo)

    @Delete
    fun deleteDownload(download: DownloadInfo)

    @Query("SELECT * FROM watch_video_info WHERE type= :type order by eid desc")
    fun getWatchVideosByType(type: Int): List<WatchVideoInfo>?

    @Query("SELECT * FROM watch_video_info WHERE genId = :genId")
    fun getWatchVideoByGenId(genId: String): WatchVideoInfo?

    @Delete
    fun deleteWatchVideo(watchVideo: WatchVideoInfo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWatchVideo(watchVideo: WatchVideoInfo)
}
