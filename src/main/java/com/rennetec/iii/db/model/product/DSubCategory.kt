/*
 * Stores one sub-category row, keyed by sub-category id and project, with its category id and
 * description. It loads from a positional string list or from the "dSubcategory" JSON array in the
 * same way segments do, with the literal "null" or JSON null becoming -1, "" or false.
 */
package com.rennetec.iii.db.model.product

import androidx.room.ColumnInfo
import androidx.room.Ignore
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.db.model.HubObjectiveDetail
import com.rennetec.iii.enums.TicketDescriptionFields
import org.json.JSONObject
import java.io.Serializable

/**
 * As a data class, its equals and hashCode use only the constructor properties, so
 * hubObjectiveDetail, which is declared in the body, takes no part in them.
 */
@Entity(tableName = "d_sub_category", primaryKeys = ["d_sub_category_id", "project_id"])
data class DSubCategory(
    @ColumnInfo(name = "d_sub_category_id")
    var dSubCategoryId: Int = -1,
    @ColumnInfo(name = "sub_category_id")
    var subCategoryId: Int = -1,
    @ColumnInfo(name = "sub_category_dsc")
    var subCategoryDsc: String = "",
    @ColumnInfo(name = "category_id")
    var categoryId: Int = -1,
    @ColumnInfo(name = "category_dsc")
    var categoryDsc: String = "",
    @ColumnInfo(name = "project_id")
    var projectId: Int = -1,
    var active: Boolean = false
) : GenericModel, IMetric, Serializable {

    /**
     * Not stored by Room, but IMetric requires it.
     */
    @Ignore
    override var hubObjectiveDetail: HubObjectiveDetail? = null

    //region override functions
    override fun processData(lineArray: List<String>) = if (lineArray.size >= 7) {
        // The positions are 0 id, 1 active, 2 category text, 3 category id, 4 project, 5
        // sub-category text, 6 sub-category id. A list shorter than 7 returns false and changes
        // nothing, and a non-numeric id throws.
        dSubCategoryId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
        projectId = if (lineArray[4] != "null") lineArray[4].toInt() else -1
        active = if (lineArray[1] != "null") lineArray[1].toBoolean() else false
        subCategoryId = if (lineArray[6] != "null") lineArray[6].toInt() else -1
        subCategoryDsc = if (lineArray[5] != "null") lineArray[5].toString() else ""
        categoryId = if (lineArray[3] != "null") lineArray[3].toInt() else -1
        categoryDsc = if (lineArray[2] != "null") lineArray[2].toString() else ""
        true
    } else
        false

    override fun isRightJsonArray(jsonObject: JSONObject) =
        jsonObject.optJSONArray("dSubcategory") != null

    override fun getJsonArray(jsonObject: JSONObject) = jsonObject.getJSONArray("dSubcategory")

    override fun processData(jsonObject: JSONObject) = try {
        // If a key is missing, the exception becomes false, but the fields already read stay
        // changed.
        dSubCategoryId = if (jsonObject["id"] != JSONObject.NULL) jsonObject.getInt("id") else -1
        subCategoryId = if (jsonObject["subcategoryId"] != JSONObject.NULL) jsonObject.getInt("subcategoryId") else -1
        subCategoryDsc = if (jsonObject["subcategoryDsc"] != JSONObject.NULL) jsonObject.getString("subcategoryDsc") else ""
        categoryId = if (jsonObject["categoryId"] != JSONObject.NULL) jsonObject.getInt("categoryId") else -1
        categoryDsc = if (jsonObject["categoryDsc"] != JSONObject.NULL) jsonObject.getString("categoryDsc") else ""
        active = if (jsonObject["active"] != JSONObject.NULL) jsonObject.getBoolean("active") else false
        projectId = if (jsonObject["projectId"] != JSONObject.NULL) jsonObject.getInt("projectId") else -1
        true
    } catch (e: Exception) {
        false
    }
    //endregion

    override fun getDimensionId() = dSubCategoryId

    /**
     * The triples run from sub-category to category, narrowest first.
     */
    override fun getTicketFieldsAvailable() = arrayListOf(
        Triple(TicketDescriptionFields.SUBCATEGORY, subCategoryId, subCategoryDsc),
        Triple(TicketDescriptionFields.CATEGORY, categoryId, categoryDsc)
    )
}
