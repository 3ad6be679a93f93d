/*
 * Holds one capture product scope as a Room row keyed by capture_product_scope_id with project_id,
 * storing the ids of a capture element, a product element and a product option. Rows are filled in
 * place from positional text or from one object of a JSON "captureProductScope" array, with -1 for
 * absent values. The nested CaptureProductScopeWithDetails pairs one scope with its
 * FactElementReportDetail list.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import java.io.Serializable
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONObject

@Entity(tableName = "capture_product_scope", primaryKeys = ["capture_product_scope_id", "project_id"])
data class CaptureProductScope(@ColumnInfo(name = "capture_product_scope_id") var captureProductScopeId: Int = -1,
                               @ColumnInfo(name = "project_id")
                               var projectId: Int = -1,
                               @ColumnInfo(name = "product_option_id")
                               var productOptionId: Int = -1,
                               @ColumnInfo(name = "capture_element_id")
                               var captureElementId: Int = -1,
                               @ColumnInfo(name = "product_element_id")
                               var productElementId: Int = -1): GenericModel, Serializable {

    /**
     * Positions are scope id, captureElementId, productElementId, productOptionId and projectId,
     * and the text "null" gives -1. Fewer than five entries returns false with nothing changed;
     * ["8","2","12","4","1"] sets productElementId 12 and productOptionId 4.
     */
    override fun processData(lineArray: List<String>): Boolean {
        return if (lineArray.size >= 5) {
            captureProductScopeId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
            captureElementId = if (lineArray[1] != "null") lineArray[1].toInt() else -1
            productElementId = if (lineArray[2] != "null") lineArray[2].toInt() else -1
            productOptionId = if (lineArray[3] != "null") lineArray[3].toInt() else -1
            projectId = if (lineArray[4] != "null") lineArray[4].toInt() else -1
            true
        } else {
            false
        }
    }

    override fun isRightJsonArray(jsonObject: JSONObject): Boolean {
        return jsonObject.optJSONArray("captureProductScope") != null
    }

    override fun getJsonArray(jsonObject: JSONObject): JSONArray {
        return jsonObject.getJSONArray("captureProductScope")
    }

    override fun processData(jsonObject: JSONObject): Boolean {
        try {
            // The JSON key here is "id", not the column name. All five keys must exist, since get
            // throws otherwise and the catch returns false while keeping any fields set so far.
            captureProductScopeId = if (jsonObject.get("id") != JSONObject.NULL) jsonObject.getInt("id") else -1
            productOptionId = if (jsonObject.get("productOptionId") != JSONObject.NULL) jsonObject.getInt("productOptionId") else -1
            captureElementId = if (jsonObject.get("captureElementId") != JSONObject.NULL) jsonObject.getInt("captureElementId") else -1
            productElementId = if (jsonObject.get("productElementId") != JSONObject.NULL) jsonObject.getInt("productElementId") else -1
            projectId = if (jsonObject.get("projectId") != JSONObject.NULL) jsonObject.getInt("projectId") else -1

            return true
        } catch (e: Exception) { }
        return false
    }

    /**
     * Carries no Room entity annotation. Its toString gives productOptionId-productElementId
     * followed by the detail count, so option 4, element 12 and three details read "4-12, 3
     * details".
     */
    data class CaptureProductScopeWithDetails(var cps: CaptureProductScope, var list: ArrayList<FactElementReportDetail>): Serializable {
        override fun toString(): String {
            return "${cps.productOptionId}-${cps.productElementId}, ${list.size} details"
        }
    }
}
