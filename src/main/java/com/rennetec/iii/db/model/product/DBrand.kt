/*
 * A Room entity row for a brand, keyed by d_brand_id together with project_id, carrying brand and
 * manufacturer ids and descriptions plus active and ownership flags. Like Category, it loads from
 * a split text row or a JSON object, and it maps the string "null" or JSONObject.NULL to -1, "" or
 * false. isRightJsonArray and getJsonArray find the "dBrand" array. getTicketFieldsAvailable
 * reports both the brand and the manufacturer as ticket fields.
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

@Entity(tableName = "d_brand", primaryKeys = ["d_brand_id", "project_id"])
data class DBrand (
    @ColumnInfo(name = "d_brand_id")
    var dBrandId: Int = -1,
    @ColumnInfo(name = "project_id")
    var projectId: Int = -1,
    @ColumnInfo(name = "brand_id")
    var brandId: Int = -1,
    @ColumnInfo(name = "brand_dsc")
    var brandDsc: String = "",
    @ColumnInfo(name = "manufacturer_id")
    var manufacturerId: Int = -1,
    @ColumnInfo(name = "manufacturer_dsc")
    var manufacturerDsc: String = "",
    var active: Boolean = false,
    var ownership: Boolean = false
): GenericModel, IMetric, Serializable {

    @Ignore
    override var hubObjectiveDetail: HubObjectiveDetail? = null
    @Ignore
    var isCheckedBrand: Boolean = false

    override fun processData(lineArray: List<String>): Boolean {
        // Column order is 0 id, 1 active, 2 brand description, 3 brand id, 4 manufacturer
        // description, 5 manufacturer id, 6 ownership, 7 project id, so each description comes
        // before its id; for example "5","true","B","12","M","3","false","9" gives dBrandId 5,
        // brandId 12, manufacturerId 3, projectId 9.
        if(lineArray.size >= 8){
            dBrandId = if(lineArray[0] != "null") lineArray[0].toInt() else -1
            projectId = if(lineArray[7] != "null") lineArray[7].toInt() else -1
            active = if(lineArray[1] != "null") lineArray[1].toBoolean() else false
            brandId = if(lineArray[3] != "null") lineArray[3].toInt() else -1
            brandDsc = if(lineArray[2] != "null") lineArray[2] else ""
            manufacturerId = if(lineArray[5] != "null") lineArray[5].toInt() else -1
            manufacturerDsc = if(lineArray[4] != "null") lineArray[4] else ""
            ownership = if(lineArray[6] != "null") lineArray[6].toBoolean() else false

            return true
        }

        return false
    }

    override fun isRightJsonArray(jsonObject: JSONObject): Boolean = jsonObject.optJSONArray("dBrand") != null

    override fun getJsonArray(jsonObject: JSONObject): JSONArray = jsonObject.getJSONArray("dBrand")

    override fun processData(jsonObject: JSONObject): Boolean {
        // The JSON key "id" fills dBrandId, not brandId; a missing key or a wrong type ends in the
        // catch and returns false, with earlier fields already overwritten.
        try {
            dBrandId = if(jsonObject["id"] != JSONObject.NULL) jsonObject.getInt("id") else -1
            brandId = if(jsonObject["brandId"] != JSONObject.NULL) jsonObject.getInt("brandId") else -1
            brandDsc = if(jsonObject["brandDsc"] != JSONObject.NULL) jsonObject.getString("brandDsc") else ""
            manufacturerId = if(jsonObject["manufacturerId"] != JSONObject.NULL) jsonObject.getInt("manufacturerId") else -1
            manufacturerDsc = if(jsonObject["manufacturerDsc"] != JSONObject.NULL) jsonObject.getString("manufacturerDsc") else ""
            ownership = if(jsonObject["ownership"] != JSONObject.NULL) jsonObject.getBoolean("ownership") else false
            active = if(jsonObject["active"] != JSONObject.NULL) jsonObject.getBoolean("active") else false
            projectId = if(jsonObject["projectId"] != JSONObject.NULL) jsonObject.getInt("projectId") else -1

            return true
        }catch (e: Exception){}
        return false
    }

    /**
     * The dimension id is the row key dBrandId, not brandId.
     */
    override fun getDimensionId(): Int = dBrandId

    /**
     * Returns two triples, brand first and then manufacturer, each as a pair of id and
     * description.
     */
    override fun getTicketFieldsAvailable() = arrayListOf(
        Triple(TicketDescriptionFields.BRAND, brandId, brandDsc),
        Triple(TicketDescriptionFields.MANUFACTURER, manufacturerId, manufacturerDsc)
    )

}
