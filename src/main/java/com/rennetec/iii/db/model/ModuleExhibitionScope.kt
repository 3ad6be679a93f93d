/*
 * Holds one module exhibition scope row and loads it from JSON. A caller checks a response with
 * isRightJsonArray, takes the "moduleExhibitionScope" array from getJsonArray and passes each
 * element to processData, which writes that element's fields into this instance. The nested
 * wrapper pairs a scope with a catalog from the scope's project.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * Rows are unique only for the scope id and project id together, so one scope id may appear once
 * in each of several projects.
 */
@Entity(tableName = "module_exhibition_scope", primaryKeys = ["module_exhibition_scope_id", "project_id"])
data class ModuleExhibitionScope(
        @ColumnInfo(name = "module_exhibition_scope_id")
        var moduleExhibitionScopeId: Int = -1,
        @ColumnInfo(name = "project_id")
        var projectId:Int = -1,
        @ColumnInfo(name = "catalog_id")
        var catalogId:Int = -1,
        var active:Int = -1,
        @ColumnInfo(name = "capture_module_version_id")
        var captureModuleVersionId:Int = -1
): GenericModel, Serializable {

    data class ModuleExhibitionScopeWithCatalogs(
        val moduleExhibitionScope: ModuleExhibitionScope,
        private val catalogs: List<Catalog>
    ) {
        /**
         * The Catalog() placeholder never survives construction, because init always overwrites
         * it.
         */
        var catalog: Catalog? = Catalog()

        init {
            // First catalog belonging to the same project, or null if none matches
            catalog = catalogs.find {
                it.projectId == moduleExhibitionScope.projectId
            }
        }
    }

    override fun isRightJsonArray(jsonObject: JSONObject): Boolean {
        return jsonObject.optJSONArray("moduleExhibitionScope") != null
    }

    override fun getJsonArray(jsonObject: JSONObject): JSONArray {
        return jsonObject.getJSONArray("moduleExhibitionScope")
    }

    /**
     * A missing key makes get throw, and the catch then returns false; any fields set before the
     * throw keep their new values. JSON null turns each id into -1. Active becomes 1 only for
     * true, so null or false both give 0.
     */
    override fun processData(jsonObject: JSONObject): Boolean  =
        try {
            moduleExhibitionScopeId = if (jsonObject.get("id") != JSONObject.NULL) jsonObject.getInt("id") else -1
            captureModuleVersionId =
                    if (jsonObject.get("captureModuleVersionId") != JSONObject.NULL) jsonObject.getInt(
                            "captureModuleVersionId"
                    ) else -1
            catalogId = if (jsonObject.get("catalogId") != JSONObject.NULL) jsonObject.getInt("catalogId") else -1
            active = if (jsonObject.get("active") != JSONObject.NULL && jsonObject.getBoolean("active")) 1 else 0
            projectId = if (jsonObject.get("projectId") != JSONObject.NULL) jsonObject.getInt("projectId") else -1
            true
        } catch (e: Exception) {
            false
        }


    override fun processData(lineArray: List<String>): Boolean {
        return false
    }
}
