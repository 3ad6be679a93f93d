/*
 * Looks up a feature row only through its profile_feature link, so a feature with no link row is
 * never returned; lookups come as LiveData, as a blocking nullable result, or without the profile
 * filter.
 */
package com.rennetec.iii.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.Feature

@Dao
interface FeatureDAO : BaseDao<Feature> {

    @Query("""SELECT f.* FROM feature f JOIN  profile_feature pf ON pf.feature_id = f.feature_id 
         WHERE  pf.feature_id =:featureId AND pf.profile_id =:profileId """)
    fun getFeatureLiveData(featureId: Int, profileId: Int): LiveData<Feature>

    @Query("""SELECT f.* FROM feature f JOIN  profile_feature pf ON pf.feature_id = f.feature_id 
         WHERE  pf.feature_id =:featureId AND pf.profile_id =:profileId """)
    fun getFeature(featureId: Int, profileId: Int): Feature?

    @Query("""SELECT f.* FROM feature f JOIN  profile_feature pf ON pf.feature_id = f.feature_id 
         WHERE  pf.feature_id =:featureId""")
    /**
     * Several profile links for one feature give several joined rows, and only the first is
     * returned.
     */
    fun getFeatureByFeatureId(featureId: Int): Feature?
}
