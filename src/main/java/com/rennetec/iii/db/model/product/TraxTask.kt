/*
 * Maps rows of the Room table trax_task, keyed by task id plus project id, and fills them from a
 * split text line or from one element of the dVisionCategory JSON array. isRightJsonArray checks
 * for that array and getJsonArray fetches it. Both processData overloads overwrite fields in place
 * and return false for a short line or a missing required key. The task id and description then
 * serve as the dimension id and the single ticket field.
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

@Entity(tableName = "trax_task", primaryKeys = ["trax_task_id", "project_id"])
data class TraxTask(
        @ColumnInfo(name = "trax_task_id")
        var traxTaskId: Int = -1,
        @ColumnInfo(name = "trax_task_dsc")
        var traxTaskDsc: String = "",
        @ColumnInfo(name = "project_id")
        var projectId: Int = -1,
        var active: Boolean = false
) : GenericModel, IMetric, Serializable {

    @Ignore
    override var hubObjectiveDetail: HubObjectiveDetail? = null

    /**
     * Reads only id, description and project and ignores any further fields, so active keeps
     * whatever value it already had.
     */
    override fun processData(lineArray: List<String>): Boolean {
        return if (lineArray.size >= 3) {
            traxTaskId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
            projectId = if (lineArray[2] != "null") lineArray[2].toInt() else -1
            traxTaskDsc = if (lineArray[1] != "null") lineArray[1] else ""
            true
        } else
            false
    }

    override fun isRightJsonArray(jsonObject: JSONObject): Boolean =
            jsonObject.optJSONArray("dVisionCategory") != null

    override fun getJsonArray(jsonObject: JSONObject): JSONArray =
            jsonObject.getJSONArray("dVisionCategory")

    override fun processData(jsonObject: JSONObject): Boolean =
            try {
                traxTaskId = if (jsonObject["id"] != JSONObject.NULL) jsonObject.getInt("id") else -1
                // The null check and the value both read "visionCategoryDsc".
                traxTaskDsc = if (jsonObject["visionCategoryDsc"] != JSONObject.NULL) jsonObject.getString("visionCategoryDsc") else ""
                // Unlike the other keys, this one is optional: when it is absent the value is
                // true, while the constructor default is false.
                active = jsonObject.optBoolean("active", true)
                projectId = if (jsonObject["projectId"] != JSONObject.NULL) jsonObject.getInt("projectId") else -1
                true
            } catch (e: Exception) {
                false
            }

    override fun getDimensionId(): Int = traxTaskId

    override fun getTicketFieldsAvailable(): ArrayList<Triple<TicketDescriptionFields, Int, String>> {
        return arrayListOf(
                Triple(TicketDescriptionFields.TRAX_TASK, traxTaskId, traxTaskDsc)
        )
    }

}
