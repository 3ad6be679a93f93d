/*
 * Room entity row for a module scope, filled in place from either a positional string list or a
 * JSON object through the GenericModel parse methods. Each parser writes straight into the mutable
 * fields and returns a Boolean for success. Callers should check isRightJsonArray before calling
 * getJsonArray.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * Composite key, so the same module_scope_id may repeat across projects.
 */
@Entity(tableName = "module_scope", primaryKeys = ["module_scope_id", "project_id"])
data class ModuleScope(
    @ColumnInfo(name = "module_scope_id")
    var moduleScopeId:Int = -1,
    @ColumnInfo(name = "project_id")
    var projectId:Int = -1,
    @ColumnInfo(name = "capture_module_version_id")
    var captureModuleVersionId:Int = -1,
    @ColumnInfo(name = "format_id")
    var formatId:Int = -1,
    @ColumnInfo(name = "place_id")
    var placeId:Int = -1,
    @ColumnInfo(name = "profile_id")
    var profileId:Int = -1,
    @ColumnInfo(name = "start_date")
    var startDate:Int = -1,
    @ColumnInfo(name = "end_date")
    var endDate:Int =-1
): GenericModel, Serializable {


    /**
     * The field order differs from the constructor: 0 id, 1 captureModuleVersionId, 2 endDate, 3
     * formatId, 4 profileId, 5 projectId, 6 startDate, 7 placeId.
     */
    override fun processData(lineArray: List<String>) :Boolean {
        var result = false
        // With fewer than eight fields this returns false and leaves the object unchanged. A
        // non-numeric token throws NumberFormatException out of the method, and fields assigned
        // before it stay changed.
        if (lineArray.size >= 8) {
            this.moduleScopeId = if(lineArray[0] != "null") Integer.parseInt(lineArray[0]) else -1
            this.captureModuleVersionId = if(lineArray[1] != "null") Integer.parseInt(lineArray[1]) else -1
            this.endDate = if(lineArray[2] != "null") Integer.parseInt(lineArray[2]) else -1
            this.formatId = if(lineArray[3] != "null") Integer.parseInt(lineArray[3]) else -1
            this.profileId = if(lineArray[4] != "null") Integer.parseInt(lineArray[4]) else -1
            this.projectId = if(lineArray[5] != "null") Integer.parseInt(lineArray[5]) else -1
            this.startDate = if(lineArray[6] != "null") Integer.parseInt(lineArray[6]) else 1
            this.placeId =  if(lineArray[7] != "null") Integer.parseInt(lineArray[7]) else -1
            result = true
        }

        return result
    }


    /**
     * optJSONArray yields null for a missing or non-array key, so this guards getJsonArray, which
     * throws in that case.
     */
    override fun isRightJsonArray(jsonObject: JSONObject):Boolean = jsonObject.optJSONArray("moduleScope") != null

    override fun getJsonArray(jsonObject: JSONObject):JSONArray = jsonObject.getJSONArray("moduleScope")

    override fun processData(jsonObject: JSONObject):Boolean {

        var result = true

        try {

            // get throws JSONException on a missing key, and the catch turns that into false. For
            // example, "captureModuleVersionId": null yields -1, while a missing key fails the
            // whole parse.
            moduleScopeId = if(!jsonObject.get("id").equals(JSONObject.NULL)) jsonObject.getInt("id") else -1
            captureModuleVersionId = if(!jsonObject.get("captureModuleVersionId").equals(JSONObject.NULL)) jsonObject.getInt("captureModuleVersionId") else -1
            formatId = if(!jsonObject.get("formatId").equals(JSONObject.NULL)) jsonObject.getInt("formatId") else -1
            profileId = if(!jsonObject.get("profileId").equals(JSONObject.NULL)) jsonObject.getInt("profileId") else -1
            startDate = if(!jsonObject.get("startDate").equals(JSONObject.NULL)) jsonObject.getInt("startDate") else 1
            endDate = if(!jsonObject.get("endDate").equals(JSONObject.NULL)) jsonObject.getInt("endDate") else 1
            projectId = if(!jsonObject.get("projectId").equals(JSONObject.NULL)) jsonObject.getInt("projectId") else -1
            // Only placeId may be absent or non-numeric here; either case falls back to -1.
            placeId =  jsonObject.optInt("placeId", -1)
        }catch (e:Exception){

            result = false

        }

        return result

    }

}
