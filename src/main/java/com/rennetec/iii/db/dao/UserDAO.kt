/*
 * Reads the user table as a plain value, as LiveData, as a Flow or as a UserProfile projection;
 * only the profile query limits itself to one row.
 */
package com.rennetec.iii.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.User
import com.rennetec.iii.db.model.User.UserProfile
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDAO : BaseDao<User> {

    @Query("select * from user")
    fun getUserLive(): LiveData<User?>

    @Query("select * from user")
    fun getUser(): User?

    @Query("SELECT * FROM user LIMIT 1")
    fun getUserProfile(): LiveData<User.UserProfile?>

    @Query("SELECT * FROM user")
    fun getUsersFlow(): Flow<User>
}
