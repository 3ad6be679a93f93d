/*
 * Repository over the category DAO that forwards saves, deletes and lookups. It also serves as a
 * metric repository, where a project's dimension ids are its category ids.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.product.CategoryDAO
import com.rennetec.iii.db.model.product.Category
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class CategoryRepository @Inject constructor(
        private val localDataSource: CategoryDAO
): GenericRepository(Dispatchers.Main), IMetricRepository {

    override
    /**
     * Each category id of the project counts as one dimension id.
     */
    fun getAllDimensionIds(projectId: Int): List<Int> {
        return localDataSource.getAllIds(projectId)
    }

    /**
     * Returns the Long the DAO insert yields.
     */
    fun save (category: Category): Long {
        return localDataSource.insert(category)
    }

    fun deleteAll () = localDataSource.deleteAll()

    fun getCategory (categoryId: Int, projectId: Int) = localDataSource.getCategory(categoryId, projectId)
}
