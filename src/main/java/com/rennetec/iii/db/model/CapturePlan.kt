/*
 * Holds one capture plan as a Room row keyed by id together with project_id, filled in place from
 * positional text fields or from one object of a JSON "capturePlan" array. getJsonArray throws
 * JSONException when that key is missing, so isRightJsonArray is the test for it that does not
 * throw.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

@Entity(tableName = "capture_plan", primaryKeys = ["id", "project_id"])
data class CapturePlan(var id: Int = -1, @ColumnInfo(name = "project_id") var projectId: Int = -1, @ColumnInfo(name = "plan_dsc") var planDsc: String = "", @ColumnInfo(name = "attachment_id") var attachmentId: Int = -1): GenericModel, Serializable {
    companion object {
        val PLAN_TO_SELECT = -2
        val CONTINUE_WITH_ONLY_ASSISTANCE = 1
    }
    /**
     * Fields come by position as id, attachmentId, planDsc, projectId, which is not the
     * constructor order, and the text "null" gives -1 or an empty string. Fewer than four entries
     * returns false with nothing changed; ["5","null","A","9"] gives id 5, attachmentId -1 and
     * projectId 9.
     */
    override fun processData(lineArray: List<String>): Boolean {
        return if (lineArray.size >= 4) {
            id = if (lineArray[0] != "null") lineArray[0].toInt() else -1
            attachmentId= if (lineArray[1] != "null") lineArray[1].toInt() else -1
            planDsc = if (lineArray[2] != "null") lineArray[2].toString() else ""
            projectId = if (lineArray[3] != "null") lineArray[3].toInt() else -1
            true
        } else {
            false
        }
    }

    override fun isRightJsonArray(jsonObject: JSONObject): Boolean {
        return jsonObject.optJSONArray("capturePlan") != null
    }

    override fun getJsonArray(jsonObject: JSONObject): JSONArray {
        return jsonObject.getJSONArray("capturePlan")
    }

    override fun processData(jsonObject: JSONObject): Boolean {
        // get throws for a missing id, planDsc or projectId, and the catch then returns false
        // while keeping any fields already set. Only attachmentId may be absent, which gives -1.
        try {
            id = if (jsonObject.get("id") != JSONObject.NULL) jsonObject.getInt("id") else -1
            planDsc = if (jsonObject.get("planDsc") != JSONObject.NULL) jsonObject.getString("planDsc") else ""
            projectId = if (jsonObject.get("projectId") != JSONObject.NULL) jsonObject.getInt("projectId") else -1
            attachmentId = if (jsonObject.has("attachmentId") && jsonObject.opt("attachmentId") != JSONObject.NULL) jsonObject.optInt("attachmentId") else -1

            return true
        } catch (e: Exception) { }
        return false
    }
}
