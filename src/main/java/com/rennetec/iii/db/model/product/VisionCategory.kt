/*
 * Stores one vision category per project as a Room row, filled either from a split text line or
 * from one JSON object of the "dVisionCategory" array. Callers can check isRightJsonArray before
 * calling getJsonArray, because getJsonArray throws when the key is absent. The hub objective
 * detail is kept in memory only and is never written to the table.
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
 * The composite key lets the same category id appear once for each project.
 */
@Entity(tableName = "vision_category", primaryKeys = ["vision_category_id", "project_id"])
data class VisionCategory(
        @ColumnInfo(name = "vision_category_id")
        var visionCategoryId: Int = -1,
        @ColumnInfo(name = "vision_category_dsc")
        var visionCategoryDsc: String = "",
        @ColumnInfo(name = "project_id")
        var projectId: Int = -1,
        var active: Boolean = false

) : Serializable, GenericModel, IMetric {


    override var hubObjectiveDetail: HubObjectiveDetail?
        get() = mHubObjectiveDetail
        set(hubObjectiveDetail) {
            this.mHubObjectiveDetail = hubObjectiveDetail
        }


    @Ignore
    private var mHubObjectiveDetail: HubObjectiveDetail? = null


    override fun getDimensionId(): Int = visionCategoryId

    override fun getTicketFieldsAvailable(): ArrayList<Triple<TicketDescriptionFields, Int, String>> {
        return arrayListOf(
                Triple(TicketDescriptionFields.VISION_CATEGORY, visionCategoryId, visionCategoryDsc)
        )
    }

    /**
     * Fields are read by position: 0 is the id, 1 the description and 2 the project id, and the
     * literal "null" maps to the defaults. For example, ["7","Safety","null"] gives id 7 and
     * projectId -1. toInt throws on non-numeric text, and that exception reaches the caller.
     */
    override fun processData(lineArray: List<String>): Boolean {
        if (lineArray.size >= 3) {
            visionCategoryId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
            projectId = if (lineArray[2] != "null") lineArray[2].toInt() else -1
            visionCategoryDsc = if (lineArray[1] != "null") lineArray[1] else ""

        } else {
            // With fewer than three fields, no property is changed.
            return false
        }
        return true
    }

    override fun isRightJsonArray(jsonObject: JSONObject): Boolean {
        return jsonObject.optJSONArray("dVisionCategory") != null;
    }

    override fun getJsonArray(jsonObject: JSONObject): JSONArray {
        return jsonObject.getJSONArray("dVisionCategory");
    }

    /**
     * get throws when a key is missing, so a missing key makes this return false, and any fields
     * assigned before that point keep their new values. active becomes true when absent, unlike
     * the constructor default of false.
     */
    override fun processData(jsonObject: JSONObject): Boolean {
        try {
            visionCategoryId = if (jsonObject.get("id") != JSONObject.NULL) jsonObject.getInt("id") else -1
            visionCategoryDsc = if (jsonObject.get("visionCategoryDsc") != JSONObject.NULL) jsonObject.getString("visionCategoryDsc") else ""
            active = jsonObject.optBoolean("active", true)
            projectId = if (jsonObject.get("projectId") != JSONObject.NULL) jsonObject.getInt("projectId") else -1

        } catch (exception: Exception) {
            return false

        }

        return true
    }


}
