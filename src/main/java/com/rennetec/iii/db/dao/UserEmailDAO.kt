package com.rennetec.iii.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.UserEmail

@Dao
interface UserEmailDAO : BaseDao<UserEmail> {

    @Query("Delete from user_email")
    fun deleteAll()

    /**
     * Returns an empty list when the user has no emails.
     */
    @Query("SELECT * FROM user_email WHERE user_id = :userId")
    fun getListEmail(userId: Int): List<UserEmail>

    /**
     * The row flagged is_main is taken as the main email; null if there is none.
     */
    @Query("SELECT * FROM user_email WHERE is_main = 1 LIMIT 1")
    fun getMainEmail(): UserEmail?

    @Query("select * FROM user_email WHERE user_id= :userId")
    fun getListEmailLive(userId: Int): LiveData<List<UserEmail>>
}
