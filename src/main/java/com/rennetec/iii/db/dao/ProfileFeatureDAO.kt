/*
 * Adds only a full clear of profile_feature; other access comes from BaseDao.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.ProfileFeature

@Dao
interface ProfileFeatureDAO : BaseDao<ProfileFeature> {

    @Query("DELETE FROM profile_feature")
    fun deleteAll()
}
