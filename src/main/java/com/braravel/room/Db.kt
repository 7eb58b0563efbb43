package com.braravel.room

import android.annotation.SuppressLint
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.blankj.utilcode.util.Utils
import com.braravel.room.data.DownloadInfo
import com.braravel.room.data.FavoriteInfo
import com.braravel.room.data.SettingInfo
import com.braravel.room.data.WatchVideoInfo
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@Database(
    entities = [FavoriteInfo::class, DownloadInfo::class, WatchVideoInfo::class, SettingInfo::class],
    version = DbUpgradeManager.VERSION,
    exportSchema = false
)
abstract class Db : RoomDatabase() {
    abstract val wallpaperDao: WallpaperDao

    companion object {
        @Volatile
        private var instance: Db? = null

        private val databaseName: String
            get() = "db_wallpaper"

        private val database: Db?
            get() {
                if (instance == null) {
                    instance = buildDatabase()
                }
                return instance
            }

        @Synchronized
        fun getDao() = database?.wallpaperDao ?: buildDatabase().wallpaperDao

        private fun buildDatabase(): Db {
            return Room.databaseBuilder(
                Utils.getApp(),
                Db::class.java,
                databaseName
            )
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .addMigrations(DbUpgradeManager.getMigration1To2())
                .addMigrations(DbUpgradeManager.getMigration2To3())
                .addMigrations(DbUpgradeManager.getMigration3To4())
                .addMigrations(DbUpgradeManager.getMigration4To5())
                .build()
        }

        @Synchronized
        fun <R> sync(block: (WallpaperDao) -> R) =
            block(database?.wallpaperDao ?: buildDatabase().wallpaperDao)

        fun closeAsync() {
            Observable.fromCallable {
                synchronized(this) {
                    if (database?.isOpen == true) {
                        database?.close()
                        instance = null
                    }
                }
            }.subscribeOn(Schedulers.io()).subscribe()
        }

        fun <R> executeAsync(block: (WallpaperDao) -> R) {
            observe(block).subscribe({}, { it.printStackTrace() })
        }

        @SuppressLint("CheckResult")
        fun <R> executeWithCallback(block: (WallpaperDao) -> R, callback: (R?) -> Unit) {
            observe(block).subscribe(object : Observer<R> {
                override fun onSubscribe(d: Disposable) {}
                override fun onError(e: Throwable) {
                    callback(null)
                }
                override fun onNext(t: R & Any) {
                    callback(t)
                }
                override fun onComplete() {}
            })
        }

        /**
         * Runs the block on the io scheduler and delivers the result on the main thread.
         */
        private fun <R> observe(block: (WallpaperDao) -> R): Observable<R> {
            return Observable.fromCallable {
                sync(block)
            }.applySchedulers()
        }
    }
}
