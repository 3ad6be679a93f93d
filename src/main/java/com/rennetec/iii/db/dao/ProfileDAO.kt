package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.Profile

/**
 * Room DAO for ap_profile.
 */
@Dao
interface ProfileDAO : BaseDao<Profile> {

    @Query("DELETE FROM ap_profile")
    fun deleteAll()

    /**
     * Non-null return type, so the profile must exist.
     */
    @Query("SELECT * FROM ap_profile WHERE id = :id")
    fun getProfileById(id: Int) : Profile
}
