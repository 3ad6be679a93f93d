/*
 * Reads and writes manufacturer-category rows through DManufacturerCategoryDAO and adds no logic
 * of its own. Save, deleteAll, the lookup and the id listing each delegate straight to the DAO.
 * The lookup and the listing take a project id alongside the record id.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.product.DManufacturerCategoryDAO
import com.rennetec.iii.db.model.product.DManufacturerCategory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class DManufacturerCategoryRepository @Inject constructor(
    private val localDataSource: DManufacturerCategoryDAO
) : GenericRepository(Dispatchers.Main), IMetricRepository {

    override fun getAllDimensionIds(projectId: Int): List<Int> {
        return localDataSource.getAllIds(projectId)
    }

    fun save(dManufacturerCategory: DManufacturerCategory) =
        localDataSource.insert(dManufacturerCategory)

    fun deleteAll() = localDataSource.deleteAll()

    fun getDManufacturerCategory(manufacturerCategoryId: Int, projectId: Int) =
        localDataSource.getDManufacturerCategory(manufacturerCategoryId, projectId)
}
