/*
 * Repository over FeatureDAO that saves features and reads them by feature id, optionally with a
 * profile id. Its coroutine context is the main dispatcher, while the DAO calls run on whichever
 * thread calls these methods.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.FeatureDAO
import com.rennetec.iii.db.model.Feature
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeatureRepository @Inject constructor(private val localDataSource: FeatureDAO)
    : GenericRepository(Dispatchers.Main) {

    /**
     * Overrides the context to Dispatchers.Main, matching the dispatcher passed to
     * GenericRepository.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Inserts through the DAO and returns the Long it reports, with no dispatcher switch, so the
     * caller picks the thread.
     */
    fun saveFeature(feature: Feature): Long {
        return localDataSource.insert(feature)
    }

    internal suspend fun insertBackground(feature: Feature) {
        // Switches to the IO dispatcher; the block currently does no work.
        withContext(Dispatchers.IO) {
        }
    }

    /**
     * Looks up a feature by both feature id and profile id; the result may be null.
     */
    fun getFeature(featureId: Int, profileId: Int): Feature? = localDataSource.getFeature(featureId, profileId)

    /**
     * Looks up by feature id alone, with no profile filter; the result may be null.
     */
    fun getFeatureByFeatureID(featureId: Int): Feature? = localDataSource.getFeatureByFeatureId(featureId)

}
