/*
 * Room entity for cached statistic events: each row keeps an event name, its report content, the
 * time it was cached and two upload flags.
 */
package com.xm.ark.statistics.cache.repository;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import com.quavafen.template.StringDecryptor;

/**
 * The unique index lets only one row exist per session_id, so a second insert with the same
 * session id hits the constraint, and the DAO's conflict strategy decides the outcome.
 */
@Entity(tableName = "table_stat_event", indices = {@Index(value = {"session_id"}, unique = true)})
public class Stat {
    // Left at 0, SQLite assigns the id on insert.
    @PrimaryKey(autoGenerate = true)
    int id;

    @ColumnInfo(name = "session_id")
    public String sessionId;
    /**
     * stat 事件名
     */
    @ColumnInfo(name = "stat_event_name")
    public String eventName;

    /**
     * 上报参数的内容
     */
    @ColumnInfo(name = "stat_content")
    public String content;

    /**
     * 统计事件的缓存时间
     */
    @ColumnInfo(name = "stat_time")
    public long statCacheTime;

    @ColumnInfo(name = "is_upload")
    public boolean uploadEnable;

    @ColumnInfo(name = "uploaded")
    public boolean uploadSuccess;

    @Override
    public String toString() {
        long start = System.currentTimeMillis();
        // For example, eventName "click" and sessionId "s1" give "click(s1)".
        String result = eventName + "(" + sessionId + ")";

        long interval = System.currentTimeMillis() - start;
        if (interval > 1693883998724L) {
            System.out.println(interval + StringDecryptor.decryptString("cK2Gy51AQruoJod6v6R9Mg=="));
        }

        return result;
    }
}
