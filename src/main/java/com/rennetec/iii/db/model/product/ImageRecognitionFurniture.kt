/*
 * Maps rows of the Room table furniture, keyed by furniture id plus project id, and fills them
 * either from a text line already split into fields or from one element of the irFurnitures JSON
 * array. isRightJsonArray tests for that array, and getJsonArray fetches it with getJSONArray,
 * which throws when the array is absent. Both processData overloads overwrite the fields in place
 * and return false for a short line or a missing JSON key. The id and description are then exposed
 * as the dimension id and as a ticket field.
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

@Entity(tableName = "furniture", primaryKeys = ["furniture_id", "project_id"])
data class ImageRecognitionFurniture(
     @ColumnInfo(name = "furniture_id")
     var furnitureId : Int = -1,
     @ColumnInfo(name = "furniture_dsc")
     var furnitureDsc : String = "",
     @ColumnInfo(name = "project_id")
     var projectId : Int = -1,
     @ColumnInfo(name = "max_sections")
     var maxSections : Int = -1,
     @ColumnInfo(name = "ir_engine_id")
     var irEngineId : Int = -1,
     var mask : Int = 1 ): GenericModel, IMetric, Serializable {

    @Ignore
    override var hubObjectiveDetail: HubObjectiveDetail? = null

    /**
     * Fields come in the order id, description, project, max sections, engine and optional mask,
     * and the literal text null maps to each field's default; a non-numeric value throws from
     * toInt rather than returning false.
     */
    override fun processData(lineArray: List<String>): Boolean {
        return if (lineArray.size >= 5) {
            furnitureId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
            furnitureDsc = if (lineArray[1] != "null") lineArray[1] else ""
            projectId = if (lineArray[2] != "null") lineArray[2].toInt() else -1
            maxSections = if (lineArray[3] != "null") lineArray[3].toInt() else -1
            irEngineId = if (lineArray[4] != "null") lineArray[4].toInt() else -1
            // a line with exactly five fields carries no mask column
            mask = if (lineArray.size != 5) {
                (if (lineArray[5] != "null") lineArray[5].toInt() else 1)
            } else 0
            // Lines with fewer than five fields fail the size check above.
            true
        } else
            false
    }

    override fun isRightJsonArray(jsonObject: JSONObject): Boolean =
            jsonObject.optJSONArray("irFurnitures") != null

    override fun getJsonArray(jsonObject: JSONObject): JSONArray = jsonObject.getJSONArray("irFurnitures")

    /**
     * A missing key makes jsonObject[...] throw, so the result is false, but fields assigned
     * before the failing key keep their new values: {"id":7} sets furnitureId to 7 and then
     * returns false.
     */
    override fun processData(jsonObject: JSONObject): Boolean {
        return try {
            furnitureId = if (jsonObject["id"] != JSONObject.NULL) jsonObject.getInt("id") else -1
            furnitureDsc = if (jsonObject["furnitureDsc"] != JSONObject.NULL) jsonObject.getString("furnitureDsc") else ""
            projectId = if (jsonObject["projectId"] != JSONObject.NULL) jsonObject.getInt("projectId") else -1
            maxSections = if (jsonObject["maxSections"] != JSONObject.NULL) jsonObject.getInt("maxSections") else -1
            irEngineId = if (jsonObject["irEngineId"] != JSONObject.NULL) jsonObject.getInt("irEngineId") else -1
            mask = if (jsonObject["mask"] != JSONObject.NULL) jsonObject.getInt("mask") else 1
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun getDimensionId(): Int = furnitureId

    override fun getTicketFieldsAvailable(): ArrayList<Triple<TicketDescriptionFields, Int, String>> {
        return arrayListOf(
                Triple(TicketDescriptionFields.FURNITURE, furnitureId, furnitureDsc)
        )
    }
}
