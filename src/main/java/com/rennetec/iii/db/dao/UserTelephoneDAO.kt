/*
 * Reads a user's telephone rows as a list or an observable list, and reads the main number without
 * filtering by user.
 */
package com.rennetec.iii.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.UserTelephone

@Dao
interface UserTelephoneDAO : BaseDao<UserTelephone> {

    @Query("Delete from user_telephone")
    fun deleteAll()

    @Query("SELECT * FROM user_telephone WHERE user_id = :userId")
    fun getListPhone(userId: Int): List<UserTelephone>

    /**
     * is_main = 1 picks the main number, and LIMIT 1 keeps a single row if several are flagged.
     */
    @Query("SELECT * FROM user_telephone WHERE is_main = 1 LIMIT 1")
    fun getMailTelephone(): UserTelephone

    @Query("SELECT * FROM user_telephone WHERE user_id = :userId")
    fun getListPhoneLive(userId: Int): LiveData<List<UserTelephone?>?>?
}
