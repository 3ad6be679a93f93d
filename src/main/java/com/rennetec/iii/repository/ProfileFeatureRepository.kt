package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.ProfileFeatureDAO
import com.rennetec.iii.db.model.ProfileFeature
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Deletes and inserts profile feature rows through the DAO. Its coroutine context is overridden to
 * return Dispatchers.Main on each read, the same dispatcher it hands to GenericRepository.
 */
class ProfileFeatureRepository @Inject constructor(private val localDataSource: ProfileFeatureDAO) :
    GenericRepository(Dispatchers.Main) {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    fun deleteAll() = localDataSource.deleteAll()
    fun saveProfileFeature(profileFeature: ProfileFeature) {
        localDataSource.insert(profileFeature)
    }
}
