/*
 * Holds one answer option of an answer catalog as a Room row keyed by option and project id,
 * filled either from a split text line or from one object of a JSON array named
 * answerCatalogOption. A caller can check isRightJsonArray, fetch the array with getJsonArray,
 * then pass each element to processData. The @Ignore fields keep per-instance state that Room does
 * not store, and compareTo sorts by rankinIndexHelper alone.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Ignore
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

@Entity(tableName = "answer_catalog_option", primaryKeys = ["answer_option_id", "project_id"])
data class AnswerCatalogOption(
    @ColumnInfo(name = "answer_option_id")
    var answerOptionId: Int = -1,
    @ColumnInfo(name = "project_id")
    var projectId: Int = -1,
    @ColumnInfo(name = "answer_catalog_id")
    var answerCatalogId: Int = -1,
    @ColumnInfo(name = "answer_option_dsc")
    var answerOptionDsc: String = "",
    @ColumnInfo(name = "answer_catalog_dsc")
    var answerCatalogDsc: String = "",
    @ColumnInfo(name = "element_order")
    var elementOrder: Int = -1
) : GenericModel, Comparable<AnswerCatalogOption>, Serializable {
    // Helpers
    @Ignore
    var isSelectedHelper: Boolean = false
    @Ignore
    var answerDscHelper: String = ""
    /**
     * The default of -1 sorts before any non-negative rank.
     */
    @Ignore
    var rankinIndexHelper: Int = -1

    /**
     * Needs six fields, else returns false and changes nothing; index 2 is the catalog description
     * and index 3 the option description, the reverse of the declaration order.
     */
    override fun processData(lineArray: List<String>) = if (lineArray.size >= 6) {
        answerOptionId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
        answerCatalogId = if (lineArray[1] != "null") lineArray[1].toInt() else -1
        answerOptionDsc = if (lineArray[3] != "null") lineArray[3].toString() else ""
        answerCatalogDsc = if (lineArray[2] != "null") lineArray[2].toString() else ""
        elementOrder = if (lineArray[4] != "null") lineArray[4].toInt() else -1
        projectId = if (lineArray[5] != "null") lineArray[5].toInt() else -1
        true
    } else false


    override fun isRightJsonArray(jsonObject: JSONObject) = jsonObject.optJSONArray("answerCatalogOption") != null
    override fun getJsonArray(jsonObject: JSONObject): JSONArray = jsonObject.getJSONArray("answerCatalogOption")
    /**
     * JSONObject.get throws on an absent key, and the catch turns that into false, but fields
     * assigned before the failure keep their new values; a JSON null gives -1 or an empty string.
     */
    override fun processData(jsonObject: JSONObject) = try {
        answerOptionId = if (jsonObject["id"] != JSONObject.NULL) jsonObject.getInt("id") else -1
        answerCatalogId =
            if (jsonObject["answerCatalogId"] != JSONObject.NULL) jsonObject.getInt("answerCatalogId") else -1
        answerOptionDsc =
            if (jsonObject["catalogOptionDsc"] != JSONObject.NULL) jsonObject.getString("catalogOptionDsc") else ""
        answerCatalogDsc =
            if (jsonObject["catalogDsc"] != JSONObject.NULL) jsonObject.getString("catalogDsc") else ""
        elementOrder =
            if (jsonObject["elementOrder"] != JSONObject.NULL) jsonObject.getInt("elementOrder") else -1
        projectId =
            if (jsonObject["projectId"] != JSONObject.NULL) jsonObject.getInt("projectId") else -1
        true
    } catch (e: Exception) {
        false
    }

    /**
     * Ranks 2 and 5 give -1, so an ascending sort follows rank; equal ranks return 0 whatever the
     * other fields hold.
     */
    override fun compareTo(other: AnswerCatalogOption): Int {
        return when {
            rankinIndexHelper > other.rankinIndexHelper -> 1
            rankinIndexHelper < other.rankinIndexHelper -> -1
            else -> 0
        }
    }
}
