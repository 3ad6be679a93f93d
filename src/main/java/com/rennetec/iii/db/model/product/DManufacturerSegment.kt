/*
 * Room entity for one manufacturer-segment row that is filled from either a CSV line or a JSON
 * object and exposes its manufacturer, segment, subcategory and category as ticket fields. Both
 * parsers set the same twelve fields and map a null marker to -1, an empty string or false. Each
 * parser reports failure by returning false instead of replacing the row. A caller checks
 * isRightJsonArray before getJsonArray, then runs processData on each element.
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
 * The same segment id can appear under several projects, so a row is unique only by the pair of
 * segment id and project id.
 */
@Entity(tableName = "d_manufacturer_segment", primaryKeys = ["d_manufacturer_segment_id", "project_id"])
data class DManufacturerSegment(
    @ColumnInfo(name = "d_manufacturer_segment_id")
    var dManufacturerSegmentId: Int = -1,
    @ColumnInfo(name = "project_id")
    var projectId: Int = -1,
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

    /**
     * The table stores no column for this field, so a row read back from Room has it null until it
     * is set again.
     */
    @Ignore
    override var hubObjectiveDetail: HubObjectiveDetail? = null

    /**
     * CSV process
     */
    override fun processData(lineArray: List<String>): Boolean {
        // Columns are read by fixed position. Index 0 is the id, then active, categoryDsc,
        // categoryId, manufacturerDsc, manufacturerId, ownership, projectId, segmentDsc,
        // segmentId, subcategoryDsc and subcategoryId at 11. Extra columns are ignored.
        if (lineArray.size >= 12) {
            // Only the literal text "null" selects the default. Any other non-numeric text makes
            // toInt throw, and this method does not catch it.
            dManufacturerSegmentId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
            projectId = if (lineArray[7] != "null") lineArray[7].toInt() else -1
            // toBoolean gives true only for "true" in any letter case, so "1" or "yes" become
            // false.
            active = if (lineArray[1] != "null") lineArray[1].toBoolean() else false
            manufacturerId = if (lineArray[5] != "null") lineArray[5].toInt() else -1
            manufacturerDsc = if (lineArray[4] != "null") lineArray[4].toString() else ""
            segmentId = if (lineArray[9] != "null") lineArray[9].toInt() else -1
            segmentDsc = if (lineArray[8] != "null") lineArray[8].toString() else ""
            subCategoryId = if (lineArray[11] != "null") lineArray[11].toInt() else -1
            subCategoryDsc = if (lineArray[10] != "null") lineArray[10].toString() else ""
            categoryId = if (lineArray[3] != "null") lineArray[3].toInt() else -1
            categoryDsc = if (lineArray[2] != "null") lineArray[2].toString() else ""
            ownership = if (lineArray[6] != "null") lineArray[6].toBoolean() else false
            return true
        }
        // A line with fewer than 12 columns leaves every field unchanged.
        return false
    }

    /**
     * Json process
     */
    override fun isRightJsonArray(jsonObject: JSONObject): Boolean {
        // optJSONArray returns null when the key is missing or is not an array, so this check
        // never throws.
        return jsonObject.optJSONArray("dManufacturerSegment") != null
    }

    override fun getJsonArray(jsonObject: JSONObject): JSONArray {
        // getJSONArray throws if the key is absent, so call this only after isRightJsonArray
        // returns true.
        return jsonObject.getJSONArray("dManufacturerSegment")
    }

    override fun processData(jsonObject: JSONObject): Boolean {
        return try {
            // get throws when a key is absent, so a missing key lands in the catch below, while an
            // explicit JSON null gives the default.
            dManufacturerSegmentId = if (jsonObject.get("id") != JSONObject.NULL) jsonObject.getInt("id") else -1
            manufacturerId =
                if (jsonObject.get("manufacturerId") != JSONObject.NULL) jsonObject.getInt("manufacturerId") else -1
            manufacturerDsc = if (jsonObject.get("manufacturerDsc") != JSONObject.NULL) jsonObject.getString("manufacturerDsc") else ""
            ownership = if (jsonObject.get("ownership") != JSONObject.NULL) jsonObject.getBoolean("ownership") else false
            segmentId = if (jsonObject.get("segmentId") != JSONObject.NULL) jsonObject.getInt("segmentId") else -1
            segmentDsc = if (jsonObject.get("segmentDsc") != JSONObject.NULL) jsonObject.getString("segmentDsc") else ""
            // These keys spell "subcategory" in lower case, unlike the property names.
            subCategoryId = if (jsonObject.get("subcategoryId") != JSONObject.NULL) jsonObject.getInt("subcategoryId") else -1
            subCategoryDsc = if (jsonObject.get("subcategoryDsc") != JSONObject.NULL) jsonObject.getString("subcategoryDsc") else ""
            categoryId = if (jsonObject.get("categoryId") != JSONObject.NULL) jsonObject.getInt("categoryId") else -1
            categoryDsc = if (jsonObject.get("categoryDsc") != JSONObject.NULL) jsonObject.getString("categoryDsc") else ""
            active = if (jsonObject.get("active") != JSONObject.NULL) jsonObject.getBoolean("active") else false
            projectId = if (jsonObject.get("projectId") != JSONObject.NULL) jsonObject.getInt("projectId") else -1
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * IMetric
     */
    override fun getDimensionId(): Int {
        return dManufacturerSegmentId
    }

    /**
     * The list holds four entries in a fixed order. An id here is -1 whenever its source value was
     * null.
     */
    override fun getTicketFieldsAvailable(): ArrayList<Triple<TicketDescriptionFields, Int, String>> {
        return arrayListOf(
            Triple(TicketDescriptionFields.MANUFACTURER, manufacturerId, manufacturerDsc),
            Triple(TicketDescriptionFields.SEGMENT, segmentId, segmentDsc),
            Triple(TicketDescriptionFields.SUBCATEGORY, subCategoryId, subCategoryDsc),
            Triple(TicketDescriptionFields.CATEGORY, categoryId, categoryDsc)
        )
    }
}
