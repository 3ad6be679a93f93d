/*
 * Combines local product storage in DProductDAO with remote product requests and file downloads.
 * Local reads and writes go straight to the DAO. searchProducts and downloadProduct convert their
 * numeric arguments into the string or JSON form the remote source takes. obtainByUpca fetches
 * products by UPC-A code, parses them with processDProductData and stores the result with
 * insertAll, so the parser's defaults decide what is saved. downloadProductFiles fetches a file to
 * a fixed local name through AmazonRepository.
 */
package com.rennetec.iii.repository

import androidx.lifecycle.LiveData
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.remote.ProductRemoteDataSource
import com.rennetec.iii.db.dao.product.DProductDAO
import com.rennetec.iii.db.model.MonitorDataUsage
import com.rennetec.iii.db.model.product.DBrand
import com.rennetec.iii.db.model.product.DProduct
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DProductRepository @Inject constructor(
    private val localDataSource: DProductDAO,
    private val remoteDataSource: ProductRemoteDataSource,
    private val amazonRepository: AmazonRepository
) : GenericRepository(Dispatchers.Main), IMetricRepository {

    override fun getAllDimensionIds(projectId: Int): List<Int> {
        return localDataSource.getAllIds(projectId)
    }

    fun save(dProduct: DProduct) = localDataSource.insert(dProduct)

    fun deleteAll() = localDataSource.deleteAll()

    fun getDProduct(dProductId: Int, projectId: Int) =
        localDataSource.getDProduct(dProductId, projectId)

    fun getDProductBrands(manufacturerId: Int, projectId: Int): List<DBrand> =
        localDataSource.getDProductBrands2(manufacturerId, projectId)

    fun getDProductByUpca(projectId: Int, upca: String): DProduct =
        localDataSource.getDProductByUpca(projectId, upca)

    fun getDProductByProductId(dProductId: Int, projectId: Int): DProduct =
        localDataSource.getDProductByProductId(dProductId, projectId)

    fun getAllDProductList(projectId: Int): LiveData<List<DProduct>> =
        localDataSource.getAllDProductList(projectId)

    /**
     * Converts projectId and productOption to strings, while existingProductsIds and criteria are
     * passed through as given.
     */
    suspend fun searchProducts(
        projectId: Int,
        productOption: Int,
        existingProductsIds: String,
        criteria: String
    ): Resource<ResponseBody> {
        return remoteDataSource.searchProducts(
            projectId.toString(), productOption.toString(), existingProductsIds, criteria
        )
    }

    suspend fun downloadProduct(
        roleId: Int, productOptionId: Int, productElementId: Int
    ): Resource<ResponseBody> {
        // The request body has the shape {productOptionId: [productElementId]}; for example,
        // option 3 and element 42 give {"3":[42]}.
        val jsonArray = JSONArray().also {
            it.put(productElementId)
        }
        val jsonObject = JSONObject().also {
            it.put(productOptionId.toString(), jsonArray)
        }
        return remoteDataSource.downloadProduct(roleId, jsonObject.toString())
    }

    suspend fun downloadProductFiles(urlPath: String): Boolean {
        // The local file name is always metrics.zip, so every call targets the same local path.
        // The monitor object tags the transfer as a DOWNLOAD of kind DOWNLOAD_PRODUCTS.
        val file = File(amazonRepository.getLocalFilePath("metrics.zip"))
        val files = MonitorDataUsage.MonitorForFiles(file, "DOWNLOAD", "DOWNLOAD_PRODUCTS")

        return amazonRepository.downloadGenericFile(
            urlPath,
            "metrics.zip",
            files
        )
    }

    suspend fun obtainByUpca(
        productsUpca: String,
        projectId: String
    ): Boolean {
        val resource = remoteDataSource.obtainByUpca(productsUpca, projectId)
        // Only a 200 status is parsed and stored, and any other status returns false without
        // touching local data. A malformed body, or a JSONException from processDProductData,
        // propagates to the caller rather than returning false.
        if (resource.statusResponse == 200) {
            val body = resource.data!!.string()
            val json = JSONObject(body)

            val dProductList = processDProductData(json)
            localDataSource.insertAll(dProductList)
            return true
        }
        return false
    }

    /**
     * Maps each object in the response's product array to a DProduct. A missing product key throws
     * JSONException, and an empty array yields an empty list.
     */
    @Throws(JSONException::class)
    fun processDProductData(response: JSONObject?): List<DProduct> {
        val dProductList = ArrayList<DProduct>()
        val productsAux = response!!.getJSONArray("product")
        if (productsAux.length() > 0) {
            for (i in 0 until productsAux.length()) {
                productsAux.getJSONObject(i).let { productAux ->
                    DProduct().also {
                        // An absent numeric field defaults to -1 and an absent string to an empty
                        // string, so -1 marks a missing id in stored rows.
                        it.dProductId = productAux.optInt("id", -1)
                        it.productId = productAux.optInt("productId", -1)

                        it.productDsc = productAux.optString("productDsc", "")
                        it.productShortDsc = productAux.optString("productShortDsc", "")

                        it.upca = productAux.optString("upca", "")
                        it.internalCode = productAux.optString("internalCode", "")
                        // Flags arrive as integers. A product counts as active unless
                        // productActive is present and not 1, while ownership is true only when
                        // present and equal to 1.
                        it.productActive = productAux.optInt("productActive", 1) == 1

                        it.brandId = productAux.optInt("brandId", -1)
                        it.brandDsc = productAux.optString("brandDsc", "")
                        it.manufacturerId = productAux.optInt("manufacturerId", -1)
                        it.manufacturerDsc = productAux.optString("manufacturerDsc", "")
                        it.ownership = productAux.optInt("ownership", 0) == 1

                        it.segmentId = productAux.optInt("segmentId", -1)
                        it.segmentDsc = productAux.optString("segmentDsc", "")
                        // Unlike the other fields, subcategoryId is required. getInt throws
                        // JSONException when it is missing or not numeric, which aborts the whole
                        // parse so no partial list is returned.
                        it.subCategoryId = productAux.getInt("subcategoryId")
                        it.subCategoryDsc = productAux.optString("subcategoryDsc", "")
                        it.categoryId = productAux.optInt("categoryId", -1)
                        it.categoryDsc = productAux.optString("categoryDsc", "")

                        // The JSON key imageUrl populates photoPath.
                        it.photoPath = productAux.optString("imageUrl", "")
                        it.attachmentId = productAux.optInt("attachmentId", -1)

                        it.projectId = productAux.optInt("projectId", -1)
                        dProductList.add(it)
                    }
                }
            }
        }
        return dProductList
    }

    fun getDimensionByProductId(productElementId: Int, projectId: Int): DProduct {
        return localDataSource.getDimensionByProductId(productElementId, projectId)
    }
}
