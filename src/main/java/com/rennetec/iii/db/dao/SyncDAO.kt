package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.Sync
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for Sync history.
 */
@Dao
interface SyncDAO : BaseDao<Sync> {

    /**
     * The date is a LIKE pattern, so the caller supplies any wildcards.
     */
    @Query("SELECT * FROM Sync WHERE createAt LIKE :date ORDER BY createAt DESC")
    fun getSyncsByDateFlow(date: String): Flow<List<Sync>?>

    /**
     * One-shot form of the Flow query above.
     */
    @Query("SELECT * FROM Sync WHERE createAt LIKE :date ORDER BY createAt DESC")
    fun getSyncsByDate(date: String): List<Sync>?

    @Query("SELECT * FROM Sync WHERE createAt LIKE :date ORDER BY createAt DESC LIMIT 1")
    fun getLastSyncByDate(date: String): Flow<Sync?>

    /**
     * Latest successful sync, or null when none succeeded.
     */
    @Query("SELECT * FROM Sync WHERE isSuccess = 1 ORDER BY createAt DESC LIMIT 1")
    fun getLastSyncSuccess(): Sync?

    @Query("SELECT * FROM Sync WHERE isSuccess = 1 AND createAt LIKE :date ORDER BY createAt DESC LIMIT 1")
    fun getLastSyncSuccessByDate(date: String): Sync?
}
