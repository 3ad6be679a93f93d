/*
 * Reads and writes brand-segment rows through DBrandSegmentDAO. Each method passes its arguments
 * unchanged to the DAO, and both the lookup and the id listing are filtered by project id.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.product.DBrandSegmentDAO
import com.rennetec.iii.db.model.product.DBrandSegment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class DBrandSegmentRepository @Inject constructor(
    private val localDataSource: DBrandSegmentDAO
) : GenericRepository(Dispatchers.Main), IMetricRepository {

    /**
     * Implements IMetricRepository by returning the ids the DAO holds for this project.
     */
    override fun getAllDimensionIds(projectId: Int): List<Int> {
        return localDataSource.getAllIds(projectId)
    }

    fun save(dBrandSegment: DBrandSegment) = localDataSource.insert(dBrandSegment)

    fun deleteAll() = localDataSource.deleteAll()

    fun getDBrandSegment(brandSegmentId: Int, projectId: Int) =
        localDataSource.getDBrandSegment(brandSegmentId, projectId)
}
