/*
 * Product lookups: a text search scoped to a project, a lookup by productsUpca, and a fetch by
 * role. Every field here is a String, so callers format ids and lists before calling.
 */
package com.rennetec.iii.communication.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ProductService {

    /**
     * existingProductsIds is a single string, so callers join the ids into one value.
     */
    @FormUrlEncoded
    @POST("5.0/product/searchProducts")
    suspend fun searchProducts(
        @Field("projectId") projectId: String,
        @Field("productOption") productOption: String,
        @Field("existingProductsIds") existingProductsIds: String,
        @Field("criteria") criteria: String
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("5.0/product/obtainByUpca")
    suspend fun obtainByUpca(
        @Field("productsUpca") productsUpca: String,
        @Field("projectId") projectId: String
    ): Response<ResponseBody>

    /**
     * The form key is role, not roleId; the parameter name has no effect on the request.
     */
    @FormUrlEncoded
    @POST("5.0/product/obtain")
    suspend fun getProduct(
        @Field("role") roleId: String,
        @Field("products") products: String
    ): Response<ResponseBody>
}
