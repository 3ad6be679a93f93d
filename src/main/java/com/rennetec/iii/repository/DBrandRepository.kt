/*
 * Passes brand dimension rows between callers and DBrandDAO without caching, and every method runs
 * on the caller's thread. As an IMetricRepository, it lists the ids stored for a project.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.product.DBrandDAO
import com.rennetec.iii.db.model.product.DBrand
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * Brand dimension repository. Rows are keyed by the row id dBrandId together with project id.
 */
class DBrandRepository @Inject
constructor(
    private val localDataSource: DBrandDAO
): GenericRepository(Dispatchers.Main), IMetricRepository {
    override fun getAllDimensionIds(projectId: Int): List<Int> {
        return localDataSource.getAllIds(projectId)
    }

    // Returns whatever Long the DAO insert yields.
    fun save(dBrand: DBrand):Long {
       return localDataSource.insert(dBrand)
    }

    fun deleteAll(){
        localDataSource.deleteAll()
    }

    // Both ids are used for the lookup; a null from the DAO is returned as is.
    fun getDBrand(brandId:Int, projectId:Int): DBrand?{
        return localDataSource.getDBrand(brandId, projectId)
    }
}
