/*
 * Describes one module location scope row and copies a JSON record into it. It follows the same
 * GenericModel path: isRightJsonArray tests for a "moduleLocationScope" array, getJsonArray
 * returns it, and processData fills this instance from each element. ModuleLocationWithCatalogs
 * attaches a catalog from the scope's project to the scope.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

@Entity(tableName = "module_location_scope", primaryKeys = ["module_location_scope_id", "project_id"])
data class ModuleLocationScope(
        @ColumnInfo(name = "module_location_scope_id")
        var moduleLocationScopeId:Int = -1,
        @ColumnInfo(name = "project_id")
        var projectId:Int = -1 ,
        @ColumnInfo(name = "catalog_id")
        var catalogId:Int = -1,
        var active:Int  = -1,
        @ColumnInfo(name = "capture_module_version_id")
        var captureModuleVersionId:Int = -1
): GenericModel,  Serializable {

        data class ModuleLocationWithCatalogs(
                val moduleLocationScope: ModuleLocationScope,
                private val catalogs: List<Catalog>
        ) {

                /**
                 * Holds Catalog() only until init runs. After that it is the matching catalog or
                 * null.
                 */
                var catalog: Catalog? = Catalog()

                init {
                        // First catalog belonging to the same project, or null if none matches
                        catalog = catalogs.find {
                                it.projectId == moduleLocationScope.projectId
                        }
                }
        }

        /**
         * optJSONArray gives null both for a missing key and for a value that is not an array, so
         * either case yields false.
         */
        override fun isRightJsonArray(jsonObject: JSONObject): Boolean {
                return  jsonObject.optJSONArray("moduleLocationScope") != null
        }

        /**
         * getJSONArray throws when the key is absent, so call this only after isRightJsonArray has
         * returned true.
         */
        override fun getJsonArray(jsonObject: JSONObject): JSONArray {
                return  jsonObject.getJSONArray("moduleLocationScope")
        }

        override fun processData(jsonObject: JSONObject): Boolean  =
                try {
                        moduleLocationScopeId = if (jsonObject.get("id") != JSONObject.NULL) jsonObject.getInt("id") else -1
                        captureModuleVersionId =
                                if (jsonObject.get("captureModuleVersionId") != JSONObject.NULL) jsonObject.getInt(
                                        "captureModuleVersionId"
                                ) else -1
                        catalogId = if (jsonObject.get("catalogId") != JSONObject.NULL) jsonObject.getInt("catalogId") else -1
                        // getBoolean also accepts the strings "true" and "false". Any other
                        // non-null value throws, and processData then returns false.
                        active = if (jsonObject.get("active") != JSONObject.NULL && jsonObject.getBoolean("active")) 1 else 0
                        projectId = if (jsonObject.get("projectId") != JSONObject.NULL) jsonObject.getInt("projectId") else -1
                        true
                } catch (e: Exception) {
                        false
                }


        /**
         * Line-based input is not parsed for this model, and the call always reports failure.
         */
        override fun processData(lineArray: List<String>): Boolean {
              return false
        }
}
