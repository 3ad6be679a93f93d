/*
 * Stores one manufacturer–category pairing per project as a Room row and fills it from either a
 * positional text row or a JSON object. Both parsers turn a null marker into -1, an empty string
 * or false, and both return whether the record was filled. The object also serves as a metric
 * dimension keyed by its id. It offers its manufacturer and category as ticket description fields.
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
import org.json.JSONException
import org.json.JSONObject

/**
 * With the composite key, the same category id can be stored once for each project.
 */
@Entity(tableName = "d_manufacturer_category", primaryKeys = ["d_manufacturer_category_id", "project_id"])
class DManufacturerCategory(
        @ColumnInfo(name = "d_manufacturer_category_id")
        var dManufacturerCategoryId: Int = -1,
        @ColumnInfo(name = "project_id")
        var projectId: Int = -1,
        @ColumnInfo(name = "manufacturer_id")
        var manufacturerId: Int = -1,
        @ColumnInfo(name = "manufacturer_dsc")
        var manufacturerDsc: String = "",
        @ColumnInfo(name = "category_id")
        var categoryId: Int = -1,
        @ColumnInfo(name = "category_dsc")
        var categoryDsc: String = "",
        var active: Boolean = false,
        var ownership: Boolean = false
) : GenericModel, IMetric, Serializable {

    override fun isRightObject(lineArray: List<String>): Boolean {
        return super<GenericModel>.isRightObject(lineArray)
    }

    override fun processData(lineArray: List<String>): Boolean {
        // Rows with fewer than eight values are rejected and no field is changed, while extra
        // values are ignored. Column order is: 0 id, 1 active, 2 category text, 3 category id, 4
        // manufacturer text, 5 manufacturer id, 6 ownership, 7 project. A non-numeric id column
        // throws NumberFormatException, which is not caught here.
        return if (lineArray.size >= 8) {
            dManufacturerCategoryId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
            projectId = if (lineArray[7] != "null") lineArray[7].toInt() else -1
            // toBoolean gives true only for "true" in any letter case, so any other text becomes
            // false.
            active = if (lineArray[1] != "null") lineArray[1].toBoolean() else false
            manufacturerId = if (lineArray[5] != "null") lineArray[5].toInt() else -1
            manufacturerDsc = if (lineArray[4] != "null") "${lineArray[4]}" else ""
            categoryId = if (lineArray[3] != "null") lineArray[3].toInt() else -1
            categoryDsc = if (lineArray[2] != "null") "${lineArray[2]}" else ""
            ownership = if (lineArray[6] != "null") lineArray[6].toBoolean() else false
            true
        } else false
    }

    /**
     * Checks only that the array is present, so getJsonArray can fetch it without throwing.
     */
    override fun isRightJsonArray(jsonObject: JSONObject) = jsonObject.optJSONArray("dManufacturerCategory") != null


    @Throws(JSONException::class)
    override fun getJsonArray(jsonObject: JSONObject): JSONArray {
        return jsonObject.getJSONArray("dManufacturerCategory")
    }

    override fun processData(jsonObject: JSONObject): Boolean {
        // get throws JSONException for a missing key, so any absent key makes the call return
        // false. Fields already assigned before that key keep their new values.
        return try {
            dManufacturerCategoryId = if (jsonObject.get("id") != JSONObject.NULL) jsonObject.getInt("id") else -1
            manufacturerId = if (jsonObject.get("manufacturerId") != JSONObject.NULL) jsonObject.getInt("manufacturerId") else -1
            manufacturerDsc = if (jsonObject.get("manufacturerDsc") != JSONObject.NULL) jsonObject.getString("manufacturerDsc") else ""
            ownership = if (jsonObject.get("ownership") != JSONObject.NULL) jsonObject.getBoolean("ownership") else false
            categoryId = if (jsonObject.get("categoryId") != JSONObject.NULL) jsonObject.getInt("categoryId") else -1
            categoryDsc = if (jsonObject.get("categoryDsc") != JSONObject.NULL) jsonObject.getString("categoryDsc") else ""
            active = if (jsonObject.get("active") != JSONObject.NULL) jsonObject.getBoolean("active") else false
            projectId = if (jsonObject.get("projectId") != JSONObject.NULL) jsonObject.getInt("projectId") else -1
            true
        } catch (ex: Exception) {
            false
        }
    }

    override fun getDimensionId() = dManufacturerCategoryId

    override fun getProductOptionId(): Int {
        return super<IMetric>.getProductOptionId()
    }

    /**
     * The list holds manufacturer first and then category, each as a type, id and text.
     */
    override fun getTicketFieldsAvailable(): ArrayList<Triple<TicketDescriptionFields, Int, String>> {
        return arrayListOf(
                Triple(TicketDescriptionFields.MANUFACTURER, manufacturerId, manufacturerDsc),
                Triple(TicketDescriptionFields.CATEGORY, categoryId, categoryDsc)
        )
    }

    /**
     * Ignored by Room, so this value is never stored and is lost when the row is reloaded.
     */
    @Ignore
    override var hubObjectiveDetail: HubObjectiveDetail? = null
}
