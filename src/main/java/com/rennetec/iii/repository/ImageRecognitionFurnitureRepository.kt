/*
 * Repository for image-recognition furniture records that passes every call straight to its DAO.
 * It implements IMetricRepository so that callers can list a project's ids through that interface.
 * None of the methods are suspend, so they block the calling thread for as long as the DAO call
 * takes.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.product.ImageRecognitionFurnitureDAO
import com.rennetec.iii.db.model.product.ImageRecognitionFurniture
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class ImageRecognitionFurnitureRepository @Inject constructor(
    private val localDataSource: ImageRecognitionFurnitureDAO): GenericRepository(Dispatchers.IO),
    IMetricRepository {

    /**
     * Satisfies IMetricRepository by listing all ids for the project, whatever the engine.
     */
    override fun getAllDimensionIds(projectId: Int): List<Int> {
        return localDataSource.getAllIds(projectId)
    }

    fun getAllIdsByEngine(
        projectId: Int,
        engineId: Int
    ): List<Int> {
        return localDataSource.getAllIdsByEngine(projectId, engineId)
    }

    /**
     * Returns the value the DAO's insert gives back.
     */
    fun save(imageRecognitionFurniture: ImageRecognitionFurniture): Long {
        return localDataSource.insert(imageRecognitionFurniture)
    }

    fun getIRFurniture(furnitureId: Int, engineId: Int, projectId: Int): ImageRecognitionFurniture? {
        return localDataSource.getIRFurniture(furnitureId, engineId, projectId)
    }

    fun deleteAll() {
        localDataSource.deleteAll()
    }
}
