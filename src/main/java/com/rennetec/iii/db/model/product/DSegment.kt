/*
 * Stores one segment row, keyed by segment id and project, with the ids and descriptions of its
 * sub-category and category. Either processData overload fills the same fields, from a positional
 * string list or from a JSON object, and turns "null" or JSON null into -1, "" or false. The JSON
 * entries are read from the payload's "dSegment" array, and IMetric exposes the id and the ticket
 * triples.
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

@Entity(tableName = "d_segment", primaryKeys = ["d_segment_id", "project_id"])
class DSegment(
    @ColumnInfo(name = "d_segment_id")
    var dSegmentId: Int = -1,
    @ColumnInfo(name = "project_id")
    var projectId: Int = -1,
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
    var ownership : Boolean = false
) : GenericModel, IMetric, Serializable {

    /**
     * Not stored by Room, but IMetric requires it.
     */
    @Ignore
    override var hubObjectiveDetail: HubObjectiveDetail? = null

    //region override functions
    override fun processData(lineArray: List<String>) = if (lineArray.size >= 9) {
        // Fields are read by fixed position, not in constructor order: 0 id, 1 active, 2 category
        // text, 3 category id, 4 project, 5 segment text, 6 segment id, 7 sub-category text, 8
        // sub-category id. A list shorter than 9 returns false and changes nothing. A non-numeric
        // id throws NumberFormatException, because this overload has no try.
        dSegmentId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
        projectId = if (lineArray[4] != "null") lineArray[4].toInt() else -1
        // toBoolean is true only for "true" in any letter case, so "1" gives false.
        active = if (lineArray[1] != "null") lineArray[1].toBoolean() else false
        segmentId = if (lineArray[6] != "null") lineArray[6].toInt() else -1
        segmentDsc = if (lineArray[5] != "null") lineArray[5].toString() else ""
        subCategoryId = if (lineArray[8] != "null") lineArray[8].toInt() else -1
        subCategoryDsc = if (lineArray[7] != "null") lineArray[7].toString() else ""
        categoryId = if (lineArray[3] != "null") lineArray[3].toInt() else -1
        categoryDsc = if (lineArray[2] != "null") lineArray[2].toString() else ""
        true
    } else
        false

    override fun isRightJsonArray(jsonObject: JSONObject) =
        jsonObject.optJSONArray("dSegment") != null

    override fun getJsonArray(jsonObject: JSONObject) = jsonObject.getJSONArray("dSegment")

    override fun processData(jsonObject: JSONObject) = try {
        // A missing key makes jsonObject[...] throw, and the catch returns false. Fields assigned
        // before the failing key keep their new values. getInt also accepts a numeric string such
        // as "12".
        dSegmentId = if (jsonObject["id"] != JSONObject.NULL) jsonObject.getInt("id") else -1
        segmentId = if (jsonObject["segmentId"] != JSONObject.NULL) jsonObject.getInt("segmentId") else -1
        segmentDsc = if (jsonObject["segmentDsc"] != JSONObject.NULL) jsonObject.getString("segmentDsc") else ""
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

    override fun getDimensionId() = dSegmentId

    /**
     * The triples run from the narrowest level to the broadest.
     */
    override fun getTicketFieldsAvailable() = arrayListOf(
        Triple(TicketDescriptionFields.SEGMENT, segmentId, segmentDsc),
        Triple(TicketDescriptionFields.SUBCATEGORY, subCategoryId, subCategoryDsc),
        Triple(TicketDescriptionFields.CATEGORY, categoryId, categoryDsc)
    )
}
