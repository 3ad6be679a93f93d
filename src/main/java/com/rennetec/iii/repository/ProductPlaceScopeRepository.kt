/*
 * Local access to product place scope rows through the DAO. Rows are queried either for one
 * capture element or for every element at a project and place, on a given integer date.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.MainApplication
import com.rennetec.iii.db.dao.ProductPlaceScopeDAO
import com.rennetec.iii.db.model.ProductPlaceScope
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class ProductPlaceScopeRepository @Inject constructor(
    private val localDataSource: ProductPlaceScopeDAO
) : GenericRepository(Dispatchers.Main) {

    /**
     * Resolved at construction through a Hilt entry point on MainApplication.instance instead of
     * being injected, so the application instance must already exist when this repository is
     * built.
     */
    var productFormatScopeRepository: ProductFormatScopeRepository =
        EntryPointAccessors.fromApplication(
            MainApplication.instance,
            ProductPlaceScopeRepository.RepositoryDependencies::class.java
        )
            .productFormatScopeRepository()

    /**
     * Lets Hilt supply the SingletonComponent binding of ProductFormatScopeRepository to code that
     * is not itself injected.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RepositoryDependencies {
        fun productFormatScopeRepository(): ProductFormatScopeRepository
    }

    fun deleteAll() = localDataSource.deleteAll()

    fun save(productPlaceScope: ProductPlaceScope) = localDataSource.insert(productPlaceScope)

    fun getProductPlaceScopes(
        projectId: Int,
        captureElementId: Int,
        placeId: Int,
        currentDate: Int
    ): List<ProductPlaceScope> {
        return localDataSource.getProductPlaceScopes(projectId, captureElementId, placeId, currentDate)
    }

    fun getAllProductPlaceScopes(
        projectId: Int,
        placeId: Int,
        currentDate: Int
    ): List<ProductPlaceScope> {
        return localDataSource.getAllProductPlaceScopes(projectId, placeId, currentDate)
    }
}
