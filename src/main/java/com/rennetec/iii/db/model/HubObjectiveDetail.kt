/*
 * Holds one row of the hub_objective_detail Room table and fills it from a JSON object. Room
 * stores the constructor fields under the snake_case column names. processData copies each
 * camelCase JSON key into the matching field and returns whether every read succeeded. The
 * companion object keeps a fixed list of CaptureDataType values that all instances share.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.enums.CaptureDataType
import org.json.JSONObject
import java.io.Serializable

/**
 * Every field has a default, so an empty instance can be built; -1 and an empty string mark an
 * absent value, and an id of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "hub_objective_detail")
data class HubObjectiveDetail(
   @PrimaryKey(autoGenerate = true)
   var id: Int = 0,
   @ColumnInfo(name = "project_id")
   var projectId: Int = -1,
   @ColumnInfo(name = "product_id")
   var productId: Int = -1,
   @ColumnInfo(name = "place_id")
   var placeId: Int = -1,
   @ColumnInfo(name = "data_type")
   var dataType: Int = -1,
   @ColumnInfo(name = "capture_element_id")
   var captureElementId: Int = -1,
   @ColumnInfo(name = "original_message")
   var originalMessage: String = "",
   @ColumnInfo(name = "hub_data")
   var hubData: String = "",
   @ColumnInfo(name = "hub_objective_id")
   var hubObjectiveId: Int = -1,
   @ColumnInfo(name = "is_valid")
   var isValid:Boolean = false
):GenericModel, Serializable {
   /**
    * Each key is read with get, which throws when the key is absent, so a missing key ends parsing
    * with false; fields assigned before that key keep their new values.
    */
   override fun processData(jsonObject: JSONObject): Boolean {
      return try {
         // A JSON null maps to the field's sentinel instead of throwing in getInt, so {"id": null}
         // sets id to -1.
         id = if (jsonObject.get("id") != JSONObject.NULL) jsonObject.getInt("id") else -1
         projectId = if (jsonObject.get("projectId") != JSONObject.NULL) jsonObject.getInt("projectId") else -1
         productId = if (jsonObject.get("productId") != JSONObject.NULL) jsonObject.getInt("productId") else -1
         placeId = if (jsonObject.get("placeId") != JSONObject.NULL) jsonObject.getInt("placeId") else -1
         dataType = if (jsonObject.get("dataType") != JSONObject.NULL) jsonObject.getInt("dataType") else -1
         captureElementId = if (jsonObject.get("captureElementId") != JSONObject.NULL) jsonObject.getInt("captureElementId") else -1
         originalMessage = if (jsonObject.get("originalMessage") != JSONObject.NULL) jsonObject.getString("originalMessage") else ""
         hubData = if (jsonObject.get("hubData") != JSONObject.NULL) jsonObject.getString("hubData") else ""
         hubObjectiveId = if (jsonObject.get("hubObjectiveId") != JSONObject.NULL) jsonObject.getInt("hubObjectiveId") else -1
         // A JSON null here yields true, unlike the constructor default of false.
         isValid = if (jsonObject.get("isValid") != JSONObject.NULL) jsonObject.getBoolean("isValid") else true

         true
      } catch(e: Exception) {
         false
      }
   }

   /**
    * Line-based input is not accepted: this overload returns false for any list, including an
    * empty one.
    */
   override fun processData(lineArray: List<String>): Boolean {
      return false
   }

   companion object {
      /**
       * The 23 CaptureDataType values are created once with the class and shared by every
       * instance.
       */
      val allowedTypes: List<CaptureDataType> =
         listOf(
            CaptureDataType.INTEGER,
            CaptureDataType.DECIMAL,
            CaptureDataType.TEXT,
            CaptureDataType.DATE,
            CaptureDataType.LIST_MULTIPLE_ANSWER,
            CaptureDataType.LIST_UNIQUE_ANSWER,
            CaptureDataType.YES_NO_TRUE_FALSE,
            CaptureDataType.APPROACHES_INTEGER,
            CaptureDataType.BACKS_INTEGER,
            CaptureDataType.BACKS_DECIMAL,
            CaptureDataType.FRONTS_INTEGER,
            CaptureDataType.FRONTS_DECIMAL,
            CaptureDataType.INVENTORY_INTEGER,
            CaptureDataType.INVENTORY_DECIMAL,
            CaptureDataType.ORDER_INTEGER,
            CaptureDataType.ORDER_DECIMAL,
            CaptureDataType.PRICES,
            CaptureDataType.SALES_INTEGER,
            CaptureDataType.SALES_DECIMAL,
            CaptureDataType.CATALOGING,
            CaptureDataType.PRICES_COMMUNICATION,
            CaptureDataType.AVAILABILITY,
            CaptureDataType.OUT_OF_STOCK
         )
   }
}
