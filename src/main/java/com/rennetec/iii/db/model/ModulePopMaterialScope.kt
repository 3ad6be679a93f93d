/*
 * Maps one element of the JSON array "modulePopMaterialScope" onto a Room row of table
 * module_pop_material_scope. A caller first asks isRightJsonArray whether the payload holds that
 * array, then takes it with getJsonArray and fills one instance per element through
 * processData(JSONObject), which reports success as a Boolean instead of throwing. The nested
 * wrapper pairs a loaded scope with one catalog chosen from a supplied list.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * The same scope id may recur under different projects; only the pair of scope id and project id
 * must be unique.
 */
@Entity(tableName = "module_pop_material_scope", primaryKeys = ["module_pop_material_scope_id", "project_id"])
data class ModulePopMaterialScope (
    @ColumnInfo(name = "module_pop_material_scope_id")
    var modulePopMaterialScopeId: Int = -1,
    @ColumnInfo(name = "project_id")
    var projectId: Int = -1,

    @ColumnInfo(name = "catalog_id")
    var catalogId: Int = -1,
    var active: Int = -1,
    @ColumnInfo(name = "capture_module_version_id")
    var captureModuleVersionId: Int = -1
) : GenericModel, Serializable {

    override fun isRightJsonArray(jsonObject: JSONObject): Boolean {

        if (jsonObject.optJSONArray("modulePopMaterialScope") != null)
            return true
        return false
    }

    /**
     * Assumes isRightJsonArray returned true, since getJSONArray throws when the key is absent.
     */
    override fun getJsonArray(jsonObject: JSONObject): JSONArray {
        return jsonObject.getJSONArray("modulePopMaterialScope")
    }

    override fun processData(jsonObject: JSONObject): Boolean {
        try {

            // A missing key makes the lookup throw, which is caught below; an explicit JSON null
            // maps to -1, the constructor default.
            modulePopMaterialScopeId =
                if (jsonObject["id"] != JSONObject.NULL) jsonObject.getInt("id") else -1

            captureModuleVersionId =
                if (jsonObject["captureModuleVersionId"] != JSONObject.NULL) jsonObject.getInt("captureModuleVersionId") else -1
            catalogId =
                if (jsonObject["catalogId"] != JSONObject.NULL) jsonObject.getInt("catalogId") else -1
            // Null gives 0 rather than -1: true stores 1, while false or null both store 0.
            active =
                if (jsonObject["active"] != JSONObject.NULL) if (jsonObject.getBoolean("active")) 1 else 0 else 0
            projectId =
                if (jsonObject["projectId"] != JSONObject.NULL) jsonObject.getInt("projectId") else -1
        } catch (e: Exception) {
            // Fields assigned before the failing key keep their new values, so the object may be
            // partly filled.
            return false
        }

        return true
    }

    override fun processData(lineArray: List<String>): Boolean {
        // Line-based input is not supported for this model
        return false
    }

    data class ModulePopMaterialScopeWithCatalogs(
            val modulePopMaterialScope: ModulePopMaterialScope,
            private val catalogs: List<Catalog>
    ){
        var catalog: Catalog? = Catalog()

        init {
            // Replaces the placeholder; the first catalog with the same projectId wins, and no
            // match leaves catalog null.
            catalog = catalogs.find { cat -> cat.projectId == modulePopMaterialScope.projectId }
        }
    }
}
