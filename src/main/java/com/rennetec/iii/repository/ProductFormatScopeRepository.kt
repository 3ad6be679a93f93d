/*
 * Thin local access to product format scope rows: it deletes all rows, inserts one, or queries by
 * capture element, format and an integer current date, passing each call straight to the DAO.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.ProductFormatScopeDAO
import com.rennetec.iii.db.model.ProductFormatScope
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class ProductFormatScopeRepository @Inject constructor(
    private val localDataSource: ProductFormatScopeDAO
) : GenericRepository(Dispatchers.Main) {
    fun deleteAll() = localDataSource.deleteAll()

    fun save(productFormatScope: ProductFormatScope) = localDataSource.insert(productFormatScope)

    fun getProductFormatScopes(
        captureElementId: Int,
        formatId: Int,
        currentDate: Int
    ): List<ProductFormatScope> {
        return localDataSource.getProductFormatScopes(
            captureElementId,
            formatId,
            currentDate
        )
    }
}
