package com.rennetec.iii.db.model.product

import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.db.model.HubObjectiveDetail
import com.rennetec.iii.enums.TicketDescriptionFields
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * The -1 id and empty description defaults mark a value that was absent or the literal null, in
 * both the text and JSON forms.
 */
data class DBrandSegment(
        var dBrandSegmentId: Int = -1,
        var projectId: Int = -1,
        var brandId: Int = -1,
        var brandDsc: String = "",
        var manufacturerId: Int = -1,
        var manufacturerDsc: String = "",
        var segmentId: Int = -1,
        var segmentDsc: String = "",
        var subCategoryId: Int = -1,
        var subCategoryDsc: String = "",
        var categoryId: Int = -1,
        var categoryDsc: String = "",
        var active: Boolean = false,
        var ownership: Boolean = false
) : GenericModel, IMetric, Serializable {

    override var hubObjectiveDetail: HubObjectiveDetail? = null

    /**
     * A non-numeric id column throws NumberFormatException out of this method, unlike the JSON
     * overload, which turns failures into false. Fields assigned before the bad column keep their
     * new values.
     */
    override fun processData(lineArray: List<String>): Boolean {
        // Column order differs from field order: 0 id, 1 active, 2/3 brand dsc/id, 4/5 category
        // dsc/id, 6/7 manufacturer dsc/id, 8 ownership, 9 project, 10/11 segment dsc/id, 12/13
        // subcategory dsc/id. Fewer than 14 columns leaves every field untouched and returns
        // false; extra columns are ignored.
        if (lineArray.size >= 14) {
            //DBrandSegment ID
            dBrandSegmentId = if (lineArray[0] != "null") (lineArray[0] as String).toInt() else -1

            //Project ID
            projectId = if (lineArray[9] != "null") (lineArray[9] as String).toInt() else -1

            //Active info
            active = if (lineArray[1] != "null") (lineArray[1] as String).toBoolean() else false

            //Brand info
            brandId = if (lineArray[3] != "null") (lineArray[3] as String).toInt() else -1
            brandDsc = if (lineArray[2] != "null") lineArray[2] as String else ""

            //Manufacturer info
            manufacturerId = if (lineArray[7] != "null") (lineArray[7] as String).toInt() else -1
            manufacturerDsc = if (lineArray[6] != "null") lineArray[6] as String else ""

            //Segment info
            segmentId = if (lineArray[11] != "null") (lineArray[11] as String).toInt() else -1
            segmentDsc = if (lineArray[10] != "null") lineArray[10] as String else ""

            //SubCategory info
            subCategoryId = if (lineArray[13] != "null") (lineArray[13] as String).toInt() else -1
            subCategoryDsc = if (lineArray[12] != "null") lineArray[12] as String else ""

            //Category info
            categoryId = if (lineArray[5] != "null") (lineArray[5] as String).toInt() else -1
            categoryDsc = if (lineArray[4] != "null") lineArray[4] as String else ""

            // Only a case-insensitive "true" gives true; any other text, such as "1", gives false
            // rather than failing.
            ownership = if (lineArray[8] != "null") (lineArray[8] as String).toBoolean() else false

            return true
        }
        return false
    }

    /**
     * This only checks for an array; getJsonArray still throws if "dBrandSegment" holds something
     * else.
     */
    override fun isRightJsonArray(jsonObject: JSONObject): Boolean =
            jsonObject.optJSONArray("dBrandSegment") != null

    override fun getJsonArray(jsonObject: JSONObject): JSONArray =
            jsonObject.getJSONArray("dBrandSegment")

    /**
     * The indexing operator throws when a key is absent, so every key must be present, even if
     * null. Any failure is swallowed and returns false, leaving fields assigned before it already
     * overwritten.
     */
    override fun processData(jsonObject: JSONObject): Boolean {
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

            return true
        } catch (exception: Exception) {

        }
        return false
    }

    override fun getDimensionId(): Int = dBrandSegmentId

    /**
     * Order is brand, manufacturer, segment, subcategory, category; entries with -1 ids and empty
     * descriptions are still included.
     */
    override fun getTicketFieldsAvailable() = arrayListOf(Triple(TicketDescriptionFields.BRAND, brandId, brandDsc),
            Triple(TicketDescriptionFields.MANUFACTURER, manufacturerId, manufacturerDsc),
            Triple(TicketDescriptionFields.SEGMENT, segmentId, segmentDsc),
            Triple(TicketDescriptionFields.SUBCATEGORY, subCategoryId, subCategoryDsc),
            Triple(TicketDescriptionFields.CATEGORY, categoryId, categoryDsc))
}
