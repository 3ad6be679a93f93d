/*
 * Maps one element of the JSON array "modulePromotionScope" onto a Room row of table
 * module_promotion_scope, keyed by scope id together with project id. Callers check the payload
 * with isRightJsonArray, fetch the array with getJsonArray, then call processData(JSONObject) on
 * each element, which returns false instead of throwing when a key is missing or has the wrong
 * type. The nested wrapper attaches to a scope the catalog from a given list that shares its
 * project.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

@Entity(tableName = "module_promotion_scope", primaryKeys = ["module_promotion_scope_id", "project_id"])
data class ModulePromotionScope(
    @ColumnInfo(name = "module_promotion_scope_id")
    var modulePromotionScopeId: Int = -1,
    @ColumnInfo(name = "project_id")
    var projectId: Int = -1,

    @ColumnInfo(name = "catalog_id")
    var catalogId: Int = -1,
    var active: Int = -1,
    @ColumnInfo(name = "capture_module_version_id")
    var captureModuleVersionId: Int = -1
) : GenericModel, Serializable {

    override fun isRightJsonArray(jsonObject: JSONObject): Boolean {

        if (jsonObject.optJSONArray("modulePromotionScope") != null)
            return true
        return false
    }

    /**
     * Call only after isRightJsonArray succeeds; org.json throws here if the array is missing.
     */
    override fun getJsonArray(jsonObject: JSONObject): JSONArray {
        return jsonObject.getJSONArray("modulePromotionScope")
    }

    override fun processData(jsonObject: JSONObject): Boolean {
        try {

            // Every key must be present, even if null, because the get operator throws on an
            // absent key and sends control to the catch.
            modulePromotionScopeId =
                if (jsonObject["id"] != JSONObject.NULL) jsonObject.getInt("id") else -1
            captureModuleVersionId =
                if (jsonObject["captureModuleVersionId"] != JSONObject.NULL) jsonObject.getInt("captureModuleVersionId") else -1
            catalogId =
                if (jsonObject["catalogId"] != JSONObject.NULL) jsonObject.getInt("catalogId") else -1
            // Stored as an integer flag: {"active": true} becomes 1, false or null becomes 0.
            active =
                if (jsonObject["active"] != JSONObject.NULL) if (jsonObject.getBoolean("active")) 1 else 0 else 0
            projectId =
                if (jsonObject["projectId"] != JSONObject.NULL) jsonObject.getInt("projectId") else -1

        } catch (e: Exception) {
            // Earlier assignments are not rolled back when a later key fails.
            return false
        }

        return true
    }

    override fun processData(lineArray: List<String>): Boolean {
        // Line-based input is not supported for this model
        return false
    }

    data class ModulePromotionScopeWithCatalogs(
            val modulePromotionScope: ModulePromotionScope,
            private val catalogs: List<Catalog>
    ){
        /**
         * Always overwritten in init, so this default instance never survives construction.
         */
        var catalog: Catalog? = Catalog()

        init {
            if (modulePromotionScope != null) {
                // Picks the first catalog whose projectId matches the scope's; with no match or an
                // empty list, catalog ends up null.
                catalog = catalogs.find { cat -> cat.projectId == modulePromotionScope.projectId }
            }
        }
    }

}
