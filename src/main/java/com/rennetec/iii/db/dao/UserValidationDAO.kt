/*
 * Reads one validation record, either the first stored row or the first one whose userId matches,
 * and can clear the table.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.UserValidation

@Dao
interface UserValidationDAO : BaseDao<UserValidation> {

    @Query("Delete from user_validation")
    fun deleteAll()

    @Query("select * from user_validation LIMIT 1")
    fun getUserValidation(): UserValidation

    @Query("SELECT * FROM user_validation WHERE userId= :userId LIMIT 1")
    fun getUserValidation(userId: Int): UserValidation
}
