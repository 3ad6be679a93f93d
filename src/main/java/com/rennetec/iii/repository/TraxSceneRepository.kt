/*
 * Forwards scene reads and writes to the injected DAO. Lookups by visit and detail pair or by
 * scene UUID return the scene with its pictures, or null when none matches.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.TraxSceneDAO
import com.rennetec.iii.db.model.TraxScene
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class TraxSceneRepository @Inject constructor(private val localDataSource: TraxSceneDAO)
    : GenericRepository(dispatcher = Dispatchers.IO) {

    fun getTraxSceneByVisitUUIDAndDetailUUID(visitUUID: String, detailUUID: String): TraxScene.TraxSceneWithPictures? {
        return localDataSource.getTraxSceneByVisitUUIDAndDetailUUID(visitUUID, detailUUID)
    }

    fun getTraxSceneByUUID(sceneUUID: String): TraxScene.TraxSceneWithPictures? {
        return localDataSource.getTraxSceneByUUID(sceneUUID)
    }

    /**
     * Returns the id the DAO gives for the inserted row.
     */
    fun save(traxScene : TraxScene): Long {
        return localDataSource.insert(traxScene)
    }

    fun delete(traxScene: TraxScene) {
        localDataSource.delete(traxScene)
    }

}
