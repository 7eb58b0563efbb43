package com.braravel.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DbUpgradeManager {

    const val VERSION = 5

    fun getMigration1To2(): Migration {
        return MIGRATION_1_2
    }

    fun getMigration2To3(): Migration {
        return MIGRATION_2_3
    }

    fun getMigration3To4(): Migration {
        return MIGRATION_3_4
    }

    fun getMigration4To5(): Migration {
        return MIGRATION_4_5
    }

    private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("alter table download_info add column tag TEXT NOT NULL default ''")
            database.execSQL("alter table favorite_info add column tag TEXT NOT NULL default ''")
            database.execSQL("alter table setting_info add column tag TEXT NOT NULL default ''")
            database.execSQL("alter table watch_video_info add column tag TEXT NOT NULL default ''")
        }
    }

    private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("alter table setting_info add column scene INTEGER NOT NULL default 1")
            database.execSQL("alter table setting_info add column sourceId INTEGER NOT NULL default 0")
        }
    }

    private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("alter table favorite_info add column sourceId INTEGER NOT NULL default 0")
        }
    }

    private val MIGRATION_4_5: Migration = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("alter table setting_info add column wheelState INTEGER NOT NULL default 0")
        }
    }

}
