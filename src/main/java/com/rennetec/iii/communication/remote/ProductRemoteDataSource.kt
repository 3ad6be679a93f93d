/*
 * Searches, downloads and looks up products through the injected ProductService, wrapping each
 * call in getResult from BaseDataSource. The methods share only that service.
 */
package com.rennetec.iii.communication.remote

import com.rennetec.iii.communication.service.ProductService
import javax.inject.Inject

class ProductRemoteDataSource @Inject constructor(
        private val productService: ProductService):
    BaseDataSource() {

    /**
     * The four strings are forwarded unchanged and in order. existingProductsIds arrives as a
     * single String rather than a list.
     */
    suspend fun searchProducts(projectId: String,
                               productOption: String,
                               existingProductsIds: String,
                               criteria: String) =
            getResult { productService.searchProducts(projectId, productOption, existingProductsIds,
                criteria) }

    /**
     * getProduct receives the role id as its decimal String, so 12 is passed as "12".
     */
    suspend fun downloadProduct(roleId: Int, products: String) =
        getResult { productService.getProduct(roleId.toString(), products) }

    suspend fun obtainByUpca(productsUpca: String, projectId: String) =
            getResult { productService.obtainByUpca(productsUpca, projectId) }

}
