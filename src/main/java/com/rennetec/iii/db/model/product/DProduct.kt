/*
 * DProduct is one Room row of the d_product table. It is filled either from a positional list of
 * strings or from one element of a JSON "product" array: callers test the object with
 * isRightJsonArray, fetch the array with getJsonArray, then pass each element to processData. Each
 * parser returns false when it rejects its input. The filled row supplies ticket description
 * triples and a dimension id, and sorts by project and then by id. A nested type pairs a product
 * used as a manufacturer with its brands and a checked flag.
 */
package com.rennetec.iii.db.model.product

import androidx.room.ColumnInfo
import androidx.room.Ignore
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.db.model.HubObjectiveDetail
import com.rennetec.iii.enums.TicketDescriptionFields
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * The composite key means a dProductId is unique only within one project, so the same id may be
 * stored once per projectId.
 */
@Entity(tableName = "d_product", primaryKeys = ["d_product_id", "project_id"])
data class DProduct(
    @ColumnInfo(name = "d_product_id")
    var dProductId: Int = -1,
    @ColumnInfo(name = "project_id")
    var projectId: Int = -1,
    @ColumnInfo(name = "product_id")
    var productId: Int = -1,
    @ColumnInfo(name = "product_dsc")
    var productDsc: String = "",
    @ColumnInfo(name = "product_short_dsc")
    var productShortDsc: String = "",
    var upca: String = "",
    @ColumnInfo(name = "internal_code")
    var internalCode: String = "",
    @ColumnInfo(name = "brand_id")
    var brandId: Int = -1,
    @ColumnInfo(name = "brand_dsc")
    var brandDsc: String = "",
    @ColumnInfo(name = "manufacturer_id")
    var manufacturerId: Int = -1,
    @ColumnInfo(name = "manufacturer_dsc")
    var manufacturerDsc: String = "",
    @ColumnInfo(name = "segment_id")
    var segmentId: Int = -1,
    @ColumnInfo(name = "segment_dsc")
    var segmentDsc: String = "",
    @ColumnInfo(name = "sub_category_id")
    var subCategoryId: Int = -1,
    @ColumnInfo(name = "sub_category_dsc")
    var subCategoryDsc: String = "",
    @ColumnInfo(name = "category_id")
    var categoryId: Int = -1,
    @ColumnInfo(name = "category_dsc")
    var categoryDsc: String = "",
    var ownership: Boolean = true,
    @ColumnInfo(name = "product_active")
    var productActive: Boolean = true,
    @ColumnInfo(name = "photo_path")
    var photoPath: String = "",
    @ColumnInfo(name = "attachment_id")
    var attachmentId: Int = -1
) : GenericModel, IMetric, Comparable<DProduct>, Serializable {

    // Reads fields by fixed position, not in column order, and maps the literal text "null" to -1
    // or "". With fewer than 21 entries it returns false and leaves every field unchanged. A
    // non-numeric id throws NumberFormatException, which this method does not catch.
    override fun processData(lineArray: List<String>): Boolean {
        if (lineArray.size < 21)
            return false

        dProductId = if (lineArray[0] == "null") -1 else lineArray[0].toInt()
        projectId = if (lineArray[15] != "null") lineArray[15].toInt() else -1
        productId = if (lineArray[13] != "null") lineArray[13].toInt() else -1
        productDsc = if (lineArray[12] == "null") "" else lineArray[12].toString()
        productShortDsc = if (lineArray[14] != "null") lineArray[14].toString() else ""
        upca = if (lineArray[20] != "null") lineArray[20].toString() else ""
        internalCode = if (lineArray[7] != "null") lineArray[7].toString() else ""
        brandId = if (lineArray[3] != "null") lineArray[3].toInt() else -1
        brandDsc = if (lineArray[2] != "null") lineArray[2].toString() else ""
        manufacturerId = if (lineArray[9] != "null") lineArray[9].toInt() else -1
        manufacturerDsc = if (lineArray[8] != "null") lineArray[8].toString() else ""
        segmentId = if (lineArray[17] != "null") lineArray[17].toInt() else -1
        segmentDsc = if (lineArray[16] != "null") lineArray[16].toString() else ""
        subCategoryId = if (lineArray[19] != "null") lineArray[19].toInt() else -1
        subCategoryDsc = if (lineArray[18] != "null") lineArray[18].toString() else ""
        categoryId = if (lineArray[5] != "null") lineArray[5].toInt() else -1
        categoryDsc = if (lineArray[4] != "null") lineArray[4].toString() else ""
        // "null" or "1" gives true, and any other number gives false; for example "0" gives false.
        // The same rule applies to productActive.
        ownership = lineArray[10] == "null" || lineArray[10].toInt() == 1
        productActive = lineArray[11] == "null" || lineArray[11].toInt() == 1
        photoPath = if (lineArray[6] != "null") lineArray[6].toString() else ""
        attachmentId = if (lineArray[1] != "null") lineArray[1].toInt() else -1

        return true
    }

    override fun isRightJsonArray(jsonObject: JSONObject) =
        jsonObject.optJSONArray("product") != null

    override fun getJsonArray(jsonObject: JSONObject): JSONArray =
        jsonObject.getJSONArray("product")

    // Absent keys fall back to the defaults given to each opt call. Any exception returns false,
    // but the fields assigned before the failure keep their new values.
    override fun processData(jsonObject: JSONObject): Boolean {
        return try {
            this.dProductId = jsonObject.optInt("id", -1)
            this.productId = jsonObject.optInt("productId", -1)
            this.productDsc = jsonObject.optString("productDsc", "")
            this.productShortDsc = jsonObject.optString("productShortDsc", "")
            this.upca = jsonObject.optString("upca", "")
            this.internalCode = jsonObject.optString("internalCode", "")
            // A missing key counts as active, and any nonzero value counts as true; for example 2
            // gives true.
            this.productActive = jsonObject.optInt("productActive", 1) != 0

            this.brandId = jsonObject.optInt("brandId", -1)
            this.brandDsc = jsonObject.optString("brandDsc", "")

            this.manufacturerId = jsonObject.optInt("manufacturerId", -1)
            this.manufacturerDsc = jsonObject.optString("manufacturerDsc", "")

            // Here a missing key gives false, while the text parser turns "null" into true.
            this.ownership = jsonObject.optInt("ownership", 0) != 0

            this.segmentId = jsonObject.optInt("segmentId", -1)
            this.segmentDsc = jsonObject.optString("segmentDsc", "")

            // getInt throws JSONException when "subcategoryId" is absent or not numeric. The catch
            // block then returns false, with the fields above already overwritten.
            this.subCategoryId = jsonObject.getInt("subcategoryId")
            this.subCategoryDsc = jsonObject.optString("subcategoryDsc", "")

            this.categoryId = jsonObject.optInt("categoryId", -1)
            this.categoryDsc = jsonObject.optString("categoryDsc", "")
            this.photoPath = jsonObject.optString("imageUrl", "")
            this.attachmentId = jsonObject.optInt("attachmentId", -1)
            // projectId is half of the primary key; without it the row is keyed under project -1.
            this.projectId = jsonObject.optInt("projectId", -1)
            true
        } catch (e: Exception) {
            false
        }
    }

    // Only dProductId is returned, so products that share an id across projects report the same
    // dimension.
    override fun getDimensionId(): Int = this.dProductId

    // The entries always come in this order: product, brand, manufacturer, segment, subcategory,
    // category. An unset level shows up as -1 with an empty description.
    override fun getTicketFieldsAvailable(): ArrayList<Triple<TicketDescriptionFields, Int, String>> = arrayListOf(
        Triple(TicketDescriptionFields.PRODUCT, productId, productDsc),
        Triple(TicketDescriptionFields.BRAND, brandId, brandDsc),
        Triple(TicketDescriptionFields.MANUFACTURER, manufacturerId, manufacturerDsc),
        Triple(TicketDescriptionFields.SEGMENT, segmentId, segmentDsc),
        Triple(TicketDescriptionFields.SUBCATEGORY, subCategoryId, subCategoryDsc),
        Triple(TicketDescriptionFields.CATEGORY, categoryId, categoryDsc)
    )

    /**
     * Orders products by projectId, then dProductId; two products compare as 0 only when both
     * match.
     */
    override fun compareTo(other: DProduct): Int =
        compareValuesBy(this, other, DProduct::projectId, DProduct::dProductId)

    // @Ignore keeps this out of the table, so it is null on every instance Room loads.
    @Ignore
    override var hubObjectiveDetail: HubObjectiveDetail? = null

    // Pairs a DProduct used as a manufacturer with its brand list.
    data class DProductASManufacturerWithBrand(
        val manufacturer: DProduct,
        val brands: ArrayList<DBrand>
    ) {
        /**
         * isChecked is declared in the class body, so it is left out of the generated equals,
         * hashCode, toString and copy.
         */
        var isChecked: Boolean = false
    }
}
