/*
 * Passes brand-category dimension rows between callers and DBrandCategoryDAO, with no caching of
 * its own. As an IMetricRepository, it lists the ids stored for a project.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.product.DBrandCategoryDAO
import com.rennetec.iii.db.model.product.DBrandCategory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class DBrandCategoryRepository @Inject
constructor(
    private val localDataSource: DBrandCategoryDAO
) : GenericRepository(Dispatchers.Main), IMetricRepository {
    override fun getAllDimensionIds(projectId: Int): List<Int> {
        return localDataSource.getAllIds(projectId)
    }

    // Returns whatever Long the DAO insert yields.
    fun save(dBrandCategory: DBrandCategory):Long {
       return localDataSource.insert(dBrandCategory)
    }

    fun deleteAll(){
        localDataSource.deleteAll()
    }

    // Looks a row up by brand-category id and project id; a null from the DAO is returned as is.
    fun getDBrandCategory(brandCategoryId:Int, projectId:Int): DBrandCategory? {
        return localDataSource.getDBrandCategory(brandCategoryId, projectId)
    }
}
