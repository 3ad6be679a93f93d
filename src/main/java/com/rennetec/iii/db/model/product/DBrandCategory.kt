/*
 * Room entity for one brand, manufacturer and category row, keyed by id and project, filled from
 * either a delimited line or a JSON object. Both processData overloads write every column field,
 * turning a "null" token or JSON null into -1, "" or false. isRightJsonArray checks for the
 * "dBrandCategory" key, which getJsonArray then reads. getDimensionId and getTicketFieldsAvailable
 * expose the parsed values.
 */
package com.rennetec.iii.db.model.product

import androidx.room.ColumnInfo
import androidx.room.Ignore
import androidx.room.Entity
import android.util.Log
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.db.model.HubObjectiveDetail
import com.rennetec.iii.enums.TicketDescriptionFields
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The composite key lets the same d_brand_category_id appear once per project.
 */
@Entity(tableName = "d_brand_category", primaryKeys = ["d_brand_category_id", "project_id"])
data class DBrandCategory(
        @ColumnInfo(name = "d_brand_category_id")
        var dBrandCategoryId: Int = -1,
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
        @ColumnInfo(name = "category_id")
        var categoryId: Int = -1,
        @ColumnInfo(name = "category_dsc")
        var categoryDsc: String = "",
        var active: Boolean = false,
        var ownership: Boolean = false) : GenericModel, IMetric, Serializable {

    /**
     * Ignored by Room, so it is never stored, and neither processData overload sets it.
     */
    @Ignore
    override var hubObjectiveDetail: HubObjectiveDetail? = null

    /**
     * Columns are read out of order: 0 id, 1 active, 2 brand text, 3 brand id, 4 category text, 5
     * category id, 6 manufacturer text, 7 manufacturer id, 8 ownership, 9 project id. A line with
     * fewer than 10 entries returns false and leaves every field as it was, and extra entries are
     * ignored. A non-numeric id column throws NumberFormatException, which is not caught here.
     */
    override fun processData(lineArray: List<String>): Boolean {
        var isValid = true
        if (lineArray.size >= 10) {
            dBrandCategoryId = if (lineArray[0] != "null") Integer.parseInt(lineArray[0]) else -1
            projectId = if (lineArray[9] != "null") Integer.parseInt(lineArray[9]) else -1
            // parseBoolean gives true only for "true" in any letter case, so any other text gives
            // false.
            active = if (lineArray[1] != "null") java.lang.Boolean.parseBoolean(lineArray[1]) else false

            brandId = if (lineArray[3] != "null") Integer.parseInt(lineArray[3]) else -1
            brandDsc = if (lineArray[2] != "null") lineArray[2].toString() else ""

            manufacturerId = if (lineArray[7] != "null") Integer.parseInt(lineArray[7]) else -1
            manufacturerDsc = if (lineArray[6] != "null") lineArray[6].toString() else ""

            categoryId = if (lineArray[5] != "null") Integer.parseInt(lineArray[5]) else -1
            categoryDsc = if (lineArray[4] != "null") lineArray[4].toString() else ""

            ownership = if (lineArray[8] != "null") java.lang.Boolean.parseBoolean(lineArray[8]) else false
        } else {
            isValid = false
        }

        return isValid

    }

    override fun isRightJsonArray(jsonObject: JSONObject): Boolean {
        return jsonObject.optJSONArray("dBrandCategory") != null
    }

    @Throws(JSONException::class)
    override fun getJsonArray(jsonObject: JSONObject): JSONArray {
        return jsonObject.getJSONArray("dBrandCategory")
    }

    /**
     * get() throws JSONException when a key is absent, so any missing key goes to the catch and
     * returns false. Fields assigned before that key keep their new values.
     */
    override fun processData(jsonObject: JSONObject): Boolean {
        try {
            val isIdNull = jsonObject.get("id") == JSONObject.NULL
            dBrandCategoryId = if (!isIdNull) jsonObject.getInt("id") else -1
            brandId = if (jsonObject.get("brandId") != JSONObject.NULL) jsonObject.getInt("brandId") else -1
            val isBrandDscNull = jsonObject.get("brandDsc") == JSONObject.NULL
            brandDsc = if (!isBrandDscNull) jsonObject.getString("brandDsc") else ""
            manufacturerId = if (jsonObject.get("manufacturerId") != JSONObject.NULL) jsonObject.getInt("manufacturerId") else -1
            manufacturerDsc = if (jsonObject.get("manufacturerDsc") != JSONObject.NULL) jsonObject.getString("manufacturerDsc") else ""
            ownership = if (jsonObject.get("ownership") != JSONObject.NULL) jsonObject.getBoolean("ownership") else false
            categoryId = if (jsonObject.get("categoryId") != JSONObject.NULL) jsonObject.getInt("categoryId") else -1
            categoryDsc = if (jsonObject.get("categoryDsc") != JSONObject.NULL) jsonObject.getString("categoryDsc") else ""
            active = if (jsonObject.get("active") != JSONObject.NULL) jsonObject.getBoolean("active") else false
            projectId = if (jsonObject.get("projectId") != JSONObject.NULL) jsonObject.getInt("projectId") else -1
            return true
        } catch (e: Exception) {
            return false
        }

    }

    override fun getDimensionId(): Int {
        return this.dBrandCategoryId
    }

    /**
     * The list is ordered brand, manufacturer, category, and each triple pairs an id with its
     * description.
     */
    override fun getTicketFieldsAvailable(): ArrayList<Triple<TicketDescriptionFields, Int, String>> {
        return arrayListOf(
                Triple(TicketDescriptionFields.BRAND, this.brandId, this.brandDsc),
                Triple(TicketDescriptionFields.MANUFACTURER, this.manufacturerId, this.manufacturerDsc),
                Triple(TicketDescriptionFields.CATEGORY, this.categoryId, this.categoryDsc))
    }

    fun dscForBrandCategoryForSort(): String {
        // Whitespace is removed only from the brand part, so brand "Acme Co" with category
        // "Snacks" gives "AcmeCoSnacks". The result is also logged under the tag "demo".
        val toReturn = this.brandDsc.filterNot { it.isWhitespace() }+this.categoryDsc
        Log.d("demo",toReturn)
        return toReturn
    }

}
