/*
 * Shared Room writes that each DAO inherits for its own entity; every insert replaces a row whose
 * primary key already exists.
 */
package com.rennetec.iii.db.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * Writes shared by every DAO: an insert replaces the row with the same primary key.
 */
interface BaseDao<T> {

    /**
     * Returns the SQLite row id of the row written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg entities: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<@JvmSuppressWildcards T>)

    @Delete
    fun delete(entity: T)

    @Delete
    suspend fun deleteAll(entities: List<@JvmSuppressWildcards T>)

    @Update
    fun update(entity: T)
}
