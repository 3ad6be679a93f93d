package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.product.VisionCategoryDAO
import com.rennetec.iii.db.model.product.VisionCategory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * Reads and writes go to the local Room database on the IO dispatcher.
 */
class VisionCategoryRepository @Inject constructor(
    private val localDataSource: VisionCategoryDAO
): GenericRepository(Dispatchers.IO), IMetricRepository {
    /**
     * Only ids in the given project are returned. By contrast, getAll reads every project.
     */
    override fun getAllDimensionIds(projectId: Int): List<Int> = localDataSource.getAllIds(projectId)
    /**
     * Save VisionCategory to local database  using RoomDb
     * @param visionCategory to save
     * */
    fun save(visionCategory: VisionCategory) = localDataSource.insert(visionCategory)

    /**
     * Delete all data local database  using RoomDb
     * */
    fun deleteAll() = localDataSource.deleteAll()

    /**
     * Get visionCategory with specific id and project
     * @param visionCategoryId to get
     * @param projectId project id
     * */
    fun getVisionCategoryLiveData(visionCategoryId: Int, projectId: Int):VisionCategory? = localDataSource.getVisionCategoryLiveData(visionCategoryId, projectId)

    /**
     * Get visionCategory with specific id and project
     * @param visionCategoryId to get
     * @param projectId project id
     * */
    fun getVisionCategory(visionCategoryId: Int, projectId: Int):VisionCategory? = localDataSource.getVisionCategory(visionCategoryId, projectId)

    /**
     * Get all visionCategories
     * */
    fun getAll():List<VisionCategory> = localDataSource.getAll()

}
