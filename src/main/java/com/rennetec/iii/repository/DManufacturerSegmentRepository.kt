/*
 * Reads and writes manufacturer-segment rows through DManufacturerSegmentDAO. Every member
 * delegates directly to the DAO, and reads are scoped by project id.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.product.DManufacturerSegmentDAO
import com.rennetec.iii.db.model.product.DManufacturerSegment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class DManufacturerSegmentRepository @Inject constructor(
    private val localDataSource: DManufacturerSegmentDAO
) : GenericRepository(Dispatchers.Main), IMetricRepository {

    /**
     * Implements IMetricRepository, so this repository can be queried for ids the same way as the
     * other dimension repositories.
     */
    override fun getAllDimensionIds(projectId: Int): List<Int> {
        return localDataSource.getAllIds(projectId)
    }

    fun save(dManufacturerSegment: DManufacturerSegment) =
        localDataSource.insert(dManufacturerSegment)

    fun deleteAll() = localDataSource.deleteAll()

    fun getDManufacturerSegment(manufacturerSegmentId: Int, projectId: Int) =
        localDataSource.getDManufacturerSegment(manufacturerSegmentId, projectId)
}
