/*
 * Room access to the profile table: a full clear and a lookup by profile_id.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.Profile

@Dao
interface ProfileDAO : BaseDao<Profile> {

    @Query("DELETE FROM profile")
    fun deleteAll()

    /**
     * The return type is non-null.
     */
    @Query("SELECT * FROM profile WHERE profile_id = :id")
    fun getProfileById(id: Int) : Profile
}
