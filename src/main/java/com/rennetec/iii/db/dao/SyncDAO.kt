/*
 * Room reads of sync_history by date pattern, as Flow or list, plus the newest successful sync
 * overall or on a date.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.Sync
import kotlinx.coroutines.flow.Flow

@Dao
interface SyncDAO : BaseDao<Sync> {

    /**
     * date goes to LIKE, so callers may pass '%' wildcards. Rows come newest first by date, then
     * time.
     */
    @Query("SELECT * FROM sync_history WHERE date LIKE :date ORDER BY date DESC, time DESC")
    fun getSyncsByDateFlow(date: String): Flow<List<Sync>>

    /**
     * One-time form of the same dated read.
     */
    @Query("SELECT * FROM sync_history WHERE date LIKE :date ORDER BY date DESC, time DESC")
    fun getSyncsByDate(date: String): List<Sync>

    /**
     * Newest matching row as a Flow.
     */
    @Query("SELECT * FROM sync_history WHERE date LIKE :date ORDER BY date DESC, time DESC LIMIT 1")
    fun getLastSyncByDate(date: String): Flow<Sync>

    /**
     * Treats error_id -1 as success and returns the newest such row, or null.
     */
    @Query("SELECT * FROM sync_history WHERE error_id = -1 ORDER BY date DESC, time DESC LIMIT 1")
    fun getLastSyncSuccess(): Sync?

    @Query("SELECT * FROM sync_history WHERE error_id = -1 AND date LIKE :date ORDER BY date DESC, time DESC LIMIT 1")
    fun getLastSyncSuccessByDate(date: String): Sync?
}
