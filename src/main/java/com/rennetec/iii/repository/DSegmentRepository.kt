/*
 * Reads and writes segment rows through DSegmentDAO with no logic of its own. Save, deleteAll,
 * single lookups and id listing all delegate directly, and reads are filtered by project id.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.product.DSegmentDAO
import com.rennetec.iii.db.model.product.DSegment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class DSegmentRepository @Inject constructor(
    private val localDataSource: DSegmentDAO
) : GenericRepository(Dispatchers.Main), IMetricRepository {

    override fun getAllDimensionIds(projectId: Int): List<Int> {
        return localDataSource.getAllIds(projectId)
    }

    fun save(dSegment: DSegment) = localDataSource.insert(dSegment)

    fun deleteAll() = localDataSource.deleteAll()

    fun getDSegment(segmentId: Int, projectId: Int) =
        localDataSource.getDSegment(segmentId, projectId)
}
