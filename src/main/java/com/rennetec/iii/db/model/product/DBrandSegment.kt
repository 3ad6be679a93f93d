/*
 * Maps one brand-segment row to a Room table whose key is the pair of segment id and project id,
 * and fills its fields from either a delimited text line or a JSON object. For JSON, callers can
 * test with isRightJsonArray before calling getJsonArray, then pass each element to the JSON
 * processData. Both parsers use -1, an empty string or false when a value is null. getDimensionId
 * and getTicketFieldsAvailable then expose the parsed ids and descriptions.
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
 * Neither id alone is the key, so the same d_brand_segment_id can be stored once per project_id.
 */
@Entity(tableName = "d_brand_segment", primaryKeys = ["d_brand_segment_id", "project_id"])
data class DBrandSegment(
        @ColumnInfo(name = "d_brand_segment_id")
        var dBrandSegmentId: Int = -1,
        @ColumnInfo(name = "project_id")
        var projectId: Int = -1,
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
        var active: Boolean = false,
        var ownership: Boolean = false
) : GenericModel, IMetric, Serializable {

    @Ignore
    override var hubObjectiveDetail: HubObjectiveDetail? = null

    /**
     * Text columns are not in field order: descriptions come just before their ids (brand 2 then
     * 3, category 4 then 5, manufacturer 6 then 7), with project id at 9 and segment and
     * subcategory at 10 to 13.
     */
    override fun processData(lineArray: List<String>): Boolean {
        // A line with fewer than 14 fields returns false and changes nothing, and fields after
        // index 13 are ignored; for example, a 14-field line with "7" at index 9 and "null" at
        // index 3 gives projectId 7 and brandId -1.
        if (lineArray.size >= 14) {
            //DBrandSegment ID
            dBrandSegmentId = if (lineArray[0] != "null") lineArray[0].toInt() else -1

            //Project ID
            projectId = if (lineArray[9] != "null") lineArray[9].toInt() else -1

            //Active info
            active = if (lineArray[1] != "null") lineArray[1].toBoolean() else false

            //Brand info
            brandId = if (lineArray[3] != "null") lineArray[3].toInt() else -1
            brandDsc = if (lineArray[2] != "null") lineArray[2] else ""

            //Manufacturer info
            manufacturerId = if (lineArray[7] != "null") lineArray[7].toInt() else -1
            manufacturerDsc = if (lineArray[6] != "null") lineArray[6] else ""

            //Segment info
            segmentId = if (lineArray[11] != "null") lineArray[11].toInt() else -1
            segmentDsc = if (lineArray[10] != "null") lineArray[10] else ""

            //SubCategory info
            subCategoryId = if (lineArray[13] != "null") lineArray[13].toInt() else -1
            subCategoryDsc = if (lineArray[12] != "null") lineArray[12] else ""

            //Category info
            categoryId = if (lineArray[5] != "null") lineArray[5].toInt() else -1
            categoryDsc = if (lineArray[4] != "null") lineArray[4] else ""

            // toBoolean is true only for "true" in any letter case, so any other text here or at
            // index 1 gives false.
            ownership = if (lineArray[8] != "null") lineArray[8].toBoolean() else false

            return true
        }
        return false
    }

    /**
     * optJSONArray returns null when the key is missing or not an array, so this check lets a
     * caller avoid the exception getJsonArray would throw.
     */
    override fun isRightJsonArray(jsonObject: JSONObject): Boolean =
            jsonObject.optJSONArray("dBrandSegment") != null

    override fun getJsonArray(jsonObject: JSONObject): JSONArray =
            jsonObject.getJSONArray("dBrandSegment")

    /**
     * JSON keys differ from the column names ("id", and "subcategoryId" with a lowercase c), and
     * every key must be present, because the index get throws on a missing key.
     */
    override fun processData(jsonObject: JSONObject): Boolean {
        // Any missing key or wrong type ends up in the catch and returns false, but fields set
        // before the failing key keep their new values.
        try {
            dBrandSegmentId = if (jsonObject["id"] != JSONObject.NULL)
                jsonObject.getInt("id")
            else
                -1

            //Brand info
            brandId =
                if (jsonObject["brandId"] != JSONObject.NULL) jsonObject.getInt(
                    "brandId"
                ) else -1
            brandDsc =
                if (jsonObject["brandDsc"] != JSONObject.NULL) jsonObject.getString(
                    "brandDsc"
                ) else ""

            //Manufacturer info
            manufacturerId =
                if (jsonObject["manufacturerId"] != JSONObject.NULL) jsonObject.getInt(
                    "manufacturerId"
                ) else -1
            manufacturerDsc =
                if (jsonObject["manufacturerDsc"] != JSONObject.NULL) jsonObject.getString(
                    "manufacturerDsc"
                ) else ""

            //Ownership
            ownership =
                if (jsonObject["ownership"] != JSONObject.NULL) jsonObject.getBoolean(
                    "ownership"
                ) else false

            //Segment info
            segmentId =
                if (jsonObject["segmentId"] != JSONObject.NULL) jsonObject.getInt(
                    "segmentId"
                ) else -1
            segmentDsc =
                if (jsonObject["segmentDsc"] != JSONObject.NULL) jsonObject.getString(
                    "segmentDsc"
                ) else ""

            //Subcategory info
            subCategoryId =
                if (jsonObject["subcategoryId"] != JSONObject.NULL) jsonObject.getInt(
                    "subcategoryId"
                ) else -1
            subCategoryDsc =
                if (jsonObject["subcategoryDsc"] != JSONObject.NULL) jsonObject.getString(
                    "subcategoryDsc"
                ) else ""

            //Category info
            categoryId =
                if (jsonObject["categoryId"] != JSONObject.NULL) jsonObject.getInt(
                    "categoryId"
                ) else -1
            categoryDsc =
                if (jsonObject["categoryDsc"] != JSONObject.NULL) jsonObject.getString(
                    "categoryDsc"
                ) else ""

            active =
                if (jsonObject["active"] != JSONObject.NULL) jsonObject.getBoolean(
                    "active"
                ) else false

            projectId =
                if (jsonObject["projectId"] != JSONObject.NULL) jsonObject.getInt(
                    "projectId"
                ) else -1

            // Reached only after all twelve keys are read, so true means every field was set from
            // this object.
            return true
        } catch (exception: Exception) {

        }
        return false
    }

    /**
     * The dimension id is the segment row id, not the brand or category id.
     */
    override fun getDimensionId(): Int = dBrandSegmentId

    /**
     * Gives five triples in a fixed order (brand, manufacturer, segment, subcategory, category),
     * built from the current field values, so fields that were never parsed show as -1 and an
     * empty string.
     */
    override fun getTicketFieldsAvailable() = arrayListOf(Triple(TicketDescriptionFields.BRAND, brandId, brandDsc),
            Triple(TicketDescriptionFields.MANUFACTURER, manufacturerId, manufacturerDsc),
            Triple(TicketDescriptionFields.SEGMENT, segmentId, segmentDsc),
            Triple(TicketDescriptionFields.SUBCATEGORY, subCategoryId, subCategoryDsc),
            Triple(TicketDescriptionFields.CATEGORY, categoryId, categoryDsc))
}
