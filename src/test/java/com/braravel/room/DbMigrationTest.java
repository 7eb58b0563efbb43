/*
 * Builds a version-1 database file by hand, with four tables sharing one column set and a single
 * setting_info row, then lets Db open it through a DAO query. That open has to run the upgrade
 * path up to DbUpgradeManager.VERSION. The test then checks that the row survived with its scene
 * value and that the file's stored version was raised.
 */
package com.braravel.room;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.Utils;
import com.braravel.room.data.SettingInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DbMigrationTest {

    @Test
    public void versionOneFileMigratesToFiveKeepingItsRows() throws Exception {
        // The database is a process-wide singleton: open this test's own file.
        Field instance = Db.class.getDeclaredField("instance");
        // The field is private, so access must be opened first; the null receiver works because it
        // is a static field.
        instance.setAccessible(true);
        instance.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        File file = app.getDatabasePath("db_wallpaper");
        // A fresh application may not have its databases directory yet, and SQLite cannot create a
        // file in a missing directory.
        file.getParentFile().mkdirs();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(file, null);
        for (String table : new String[]{"favorite_info", "download_info", "setting_info", "watch_video_info"}) {
            v1.execSQL("CREATE TABLE " + table + " (eid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, id INTEGER NOT NULL,"
                    + " genId TEXT NOT NULL, type INTEGER NOT NULL, title TEXT, sourceUrl TEXT, sourceUrlSmall TEXT,"
                    + " categoryId TEXT)");
        }
        ContentValues row = new ContentValues();
        row.put("id", 5L);
        row.put("genId", "g5");
        row.put("type", 1);
        v1.insert("setting_info", null, row);
        // Version 1 is written into the file and the connection closed before Db opens it, so Db
        // meets an old file that it must upgrade.
        v1.setVersion(1);
        v1.close();

        List<SettingInfo> settings = Db.Companion.sync(dao -> dao.getSettingsByType(1));

        assertEquals(1, settings.size());
        assertEquals(5L, settings.get(0).getId());
        // The seeded schema had no scene column, yet the migrated row is expected to report scene
        // 1.
        assertEquals(1, settings.get(0).getScene());
        SQLiteDatabase opened = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(DbUpgradeManager.VERSION, opened.getVersion());
        opened.close();
    }
}
