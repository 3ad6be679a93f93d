/*
 * Reads and writes sub-category rows through DSubCategoryDAO. Each member forwards straight to the
 * DAO, and the lookup and IMetricRepository id listing require the project id that scopes the
 * rows.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.product.DSubCategoryDAO
import com.rennetec.iii.db.model.product.DSubCategory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class DSubCategoryRepository @Inject constructor(
    private val localDataSource: DSubCategoryDAO
) : GenericRepository(Dispatchers.Main), IMetricRepository {

    override fun getAllDimensionIds(projectId: Int): List<Int> {
        return localDataSource.getAllIds(projectId)
    }

    fun save(dSubCategory: DSubCategory) = localDataSource.insert(dSubCategory)

    fun deleteAll() = localDataSource.deleteAll()

    fun getDSubcategory(dSubCategoryId: Int, projectId: Int) =
        localDataSource.getDSubcategory(dSubCategoryId, projectId)
}
