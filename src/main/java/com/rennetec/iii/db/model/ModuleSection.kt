/*
 * Room entity row holding section, capture-module, term-type, ordering and pivot ids for a
 * project. It is filled in place from either a positional string list or a JSON object through the
 * GenericModel methods. Each parser returns whether parsing completed.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keyed by module_section_id together with project_id.
 */
@Entity(tableName = "module_section", primaryKeys = ["module_section_id", "project_id"])
data class ModuleSection(
    @ColumnInfo(name = "module_section_id")
    var moduleSectionId:Int = -1,
    @ColumnInfo(name = "project_id")
    var projectId:Int = -1,
    @ColumnInfo(name = "section_id")
    var sectionId:Int = -1,
    @ColumnInfo(name = "capture_module_id")
    var captureModuleId:Int = -1,
    @ColumnInfo(name = "capture_term_type_id")
    var captureTermTypeId:Int = 0,
    @ColumnInfo(name = "module_order")
    var moduleOrder:Int = 0,
    @ColumnInfo(name = "f_visit_pivot_id")
    var fVisitPivotId:Int = -1
):GenericModel, Serializable{


    /**
     * The column order is 0 id, 1 captureModuleId, 2 captureTermTypeId, 3 fVisitPivotId, 4
     * moduleOrder, 5 projectId, 6 sectionId. A "null" token gives the constructor default: 0 for
     * term type and order, and -1 otherwise.
     */
    override fun processData(lineArray: List<String>) :Boolean {
        var result = true

        // Short rows return false with the object untouched. A non-numeric token throws
        // NumberFormatException, and fields assigned before it stay changed.
        if (lineArray.size >= 7) {
            this.moduleSectionId = if(lineArray[0] != "null") Integer.parseInt(lineArray[0]) else -1
            this.projectId = if(lineArray[5] != "null") Integer.parseInt(lineArray[5]) else -1
            this.sectionId = if(lineArray[6] != "null") Integer.parseInt(lineArray[6]) else -1
            this.captureModuleId = if(lineArray[1] != "null") Integer.parseInt(lineArray[1]) else -1
            this.captureTermTypeId = if(lineArray[2] != "null") Integer.parseInt(lineArray[2]) else 0
            this.moduleOrder = if(lineArray[4] != "null") Integer.parseInt(lineArray[4]) else 0
            this.fVisitPivotId =  if(lineArray[3] != "null") Integer.parseInt(lineArray[3]) else -1
        }else{
            result =false
        }

        return result

    }


    override fun isRightJsonArray(jsonObject: JSONObject):Boolean = jsonObject.optJSONArray("moduleSection") != null

    override fun getJsonArray(jsonObject: JSONObject):JSONArray = jsonObject.getJSONArray("moduleSection")

    /**
     * Every key is read with get, so any missing key or non-integer value throws. The catch
     * discards the exception and false is returned, keeping the fields set up to that point.
     */
    override fun processData(jsonObject: JSONObject):Boolean {

        var result = false
        try {
            this.moduleSectionId = if(!jsonObject.get("id").equals(JSONObject.NULL)) jsonObject.getInt("id") else -1
            this.sectionId = if(!jsonObject.get("sectionId").equals(JSONObject.NULL)) jsonObject.getInt("sectionId") else -1
            this.captureModuleId = if(!jsonObject.get("captureModuleId").equals(JSONObject.NULL)) jsonObject.getInt("captureModuleId") else -1
            this.captureTermTypeId =  if(!jsonObject.get("captureTermTypeId").equals(JSONObject.NULL)) jsonObject.getInt("captureTermTypeId") else 0
            this.moduleOrder =  if(!jsonObject.get("moduleOrder").equals(JSONObject.NULL)) jsonObject.getInt("moduleOrder") else 0
            this.projectId =  if(!jsonObject.get("projectId").equals(JSONObject.NULL)) jsonObject.getInt("projectId") else -1
            this.fVisitPivotId = if(!jsonObject.get("fVisitPivotId").equals(JSONObject.NULL)) jsonObject.getInt("fVisitPivotId") else -1
            // This is reached only when all seven keys parsed; for example, "moduleOrder": null
            // stores moduleOrder 0.
            result = true
        }catch (e:Exception){

        }

        return result

    }
}
