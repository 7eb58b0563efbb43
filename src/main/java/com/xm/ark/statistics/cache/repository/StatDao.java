package com.xm.ark.statistics.cache.repository;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * The stat cache's queries: a cached event goes in once per session id, and the ones not yet uploaded come out.
 */
@Dao
public interface StatDao {

    @Insert
    void insert(Stat stat);

    /**
     * Only rows with uploaded = 0 come back, oldest stat_time first.
     */
    @Query("SELECT * FROM table_stat_event WHERE uploaded = 0 ORDER BY stat_time")
    List<Stat> getNotUploaded();
}
