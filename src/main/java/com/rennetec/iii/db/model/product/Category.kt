/*
 * A Room entity row for a category, keyed by category id together with project id, that loads
 * itself either from a split text row or from a JSON object. Both loaders turn the literal string
 * "null" or JSONObject.NULL into the defaults -1, "" or false. isRightJsonArray and getJsonArray
 * find the "dCategory" array in a JSON response. getDimensionId and getTicketFieldsAvailable
 * expose the id, and the id with its description as a CATEGORY ticket field.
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

@Entity(tableName = "category", primaryKeys = ["category_id", "project_id"])
data class Category (
    @ColumnInfo(name = "category_id")
    var categoryId: Int = -1,
    @ColumnInfo(name = "category_dsc")
    var categoryDsc: String = "",
    @ColumnInfo(name = "project_id")
    var projectId: Int = -1,
    var active: Boolean = false
): GenericModel, IMetric, Serializable {

    @Ignore
    override var hubObjectiveDetail: HubObjectiveDetail? = null

    override fun processData(lineArray: List<String>): Boolean {
        // Column order is 0 id, 1 active, 2 description, 3 project id; a row with fewer than four
        // entries leaves every field unchanged and returns false.
        if(lineArray.size >= 4){
            categoryId = if(lineArray[0] != "null") lineArray[0].toInt() else -1
            categoryDsc = if(lineArray[2] != "null") lineArray[2] else ""
            projectId = if(lineArray[3] != "null") lineArray[3].toInt() else -1
            // toBoolean is true only for "true" in any letter case, so any other text becomes
            // false.
            active = if(lineArray[1] != "null") lineArray[1].toBoolean() else false

            return true
        }

        return false
    }

    override fun isRightJsonArray(jsonObject: JSONObject): Boolean = jsonObject.optJSONArray("dCategory") != null

    override fun getJsonArray(jsonObject: JSONObject): JSONArray = jsonObject.getJSONArray("dCategory")

    override fun processData(jsonObject: JSONObject): Boolean {
        // A missing key makes jsonObject[...] throw, which lands in the catch and returns false;
        // fields assigned before the failing key keep their new values.
        try {
            categoryId = if(jsonObject["id"] != JSONObject.NULL) jsonObject.getInt("id") else -1
            categoryDsc = if(jsonObject["categoryDsc"] != JSONObject.NULL) jsonObject.getString("categoryDsc") else ""
            active = if(jsonObject["active"] != JSONObject.NULL) jsonObject.getBoolean("active") else false
            projectId = if(jsonObject["projectId"] != JSONObject.NULL) jsonObject.getInt("projectId") else -1

            return true
        }catch (e: Exception){}
        return false
    }

    override fun getDimensionId(): Int = categoryId

    override fun getTicketFieldsAvailable() = arrayListOf(
        Triple(TicketDescriptionFields.CATEGORY, categoryId, categoryDsc)
    )

}
