/*
 * Supplies Room with paired conversions for column types it cannot store directly: JSONObject and
 * JSONArray become JSON text, enums become their index or text property, and ArrayList<String>
 * becomes a comma-joined string. Every function sits in a companion object with @JvmStatic so Room
 * can call it as a static method. The JSON decoders fall back to an empty object or array on
 * unparsable text. Enum decoders rely on each enum's own lookup, and those followed by !! throw
 * NullPointerException when the lookup returns null. Room matches a converter by its parameter and
 * return types, not by its name.
 */
package com.rennetec.iii.db

import androidx.room.TypeConverter

import com.rennetec.iii.db.model.ModuleScopeType
import com.rennetec.iii.enums.CaptureLimitType
import com.rennetec.iii.enums.FocusTaskType
import com.rennetec.iii.enums.FrequencyType
import com.rennetec.iii.enums.ModuleCatalogType
import com.rennetec.iii.enums.PrecaptureType
import com.rennetec.iii.enums.SendStatus
import com.rennetec.iii.enums.TicketLevel
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.enums.WorkflowStatus

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject

class Converters {

    companion object {

        @TypeConverter
        @JvmStatic
        fun fromJSONObject(value: JSONObject): String {
            return value.toString() // Converting JSONObject to String
        }

        @TypeConverter
        @JvmStatic
        fun toJSONObject(value: String): JSONObject {
            // Text that is not a JSON object, such as an empty string, makes the constructor throw
            // JSONException, so the column reads back as {} instead of failing the query.
            return try {
                JSONObject(value) // Converting String to JSONObject
            } catch (e: Exception) {
                JSONObject() // Return an empty JSONObject if parsing fails
            }
        }

        @TypeConverter
        @JvmStatic
        fun fromJSONArray(value: JSONArray): String {
            return value.toString() // Converting JSONArray to String
        }

        @TypeConverter
        @JvmStatic
        fun toJSONArray(value: String): JSONArray {
            // Same fallback as toJSONObject: text such as {} that is not a JSON array reads back
            // as an empty array.
            return try {
                JSONArray(value) // Converting String to JSONArray
            } catch (e: Exception) {
                JSONArray() // Return an empty JSONArray if parsing fails
            }
        }

        /**
         * Stores the enum's index property rather than its ordinal, so reordering the constants
         * leaves stored rows valid as long as each index stays the same.
         */
        @TypeConverter
        @JvmStatic
        fun fromFocusTaskType(value: FocusTaskType): Int {
            return value.index
        }

        @TypeConverter
        @JvmStatic
        fun toFocusTaskType(value: Int): FocusTaskType {
            return FocusTaskType.valueOfEnum(value) // Converts an integer back to enum
        }

        @TypeConverter
        @JvmStatic
        fun fromWorkflowStatus(value: WorkflowStatus): Int {
            return value.index
        }

        @TypeConverter
        @JvmStatic
        fun toWorkflowStatus(value: Int): WorkflowStatus {
            // With !!, a stored index that matches no WorkflowStatus throws NullPointerException
            // when the row is read.
            return WorkflowStatus.fromInt(value)!! // Converts an integer back to enum
        }

        @TypeConverter
        @JvmStatic
        fun fromTicketLevel(value: TicketLevel): Int {
            return value.index
        }

        @TypeConverter
        @JvmStatic
        fun toTicketLevel(value: Int): TicketLevel {
            return TicketLevel.fromInt(value)!! // Converts an integer back to enum
        }

        @TypeConverter
        @JvmStatic
        fun fromPrecaptureType(value: PrecaptureType): Int {
            return value.index
        }

        @TypeConverter
        @JvmStatic
        fun toPrecaptureType(value: Int): PrecaptureType {
            return PrecaptureType.fromInt(value) // Converts an integer back to enum
        }

        @TypeConverter
        @JvmStatic
        fun fromCaptureLimitType(value: CaptureLimitType): Int {
            return value.index
        }

        @TypeConverter
        @JvmStatic
        fun toCaptureLimitType(value: Int): CaptureLimitType {
            return CaptureLimitType.valueOfEnum(value) // Converts an integer back to enum
        }

        @TypeConverter
        @JvmStatic
        fun fromModuleCatalogType(value: ModuleCatalogType): String {
            return value.text
        }

        @TypeConverter
        @JvmStatic
        fun toCaptureLimitType(value: String): ModuleCatalogType {
            return ModuleCatalogType.fromString(value) // Converts a text back to enum
        }

        @TypeConverter
        @JvmStatic
        fun fromModuleScopeType(value: ModuleScopeType): Int {
            return value.index
        }

        @TypeConverter
        @JvmStatic
        fun toModuleScopeType(value: Int): ModuleScopeType {
            return ModuleScopeType.fromInt(value) // Converts an integer back to enum
        }

        @TypeConverter
        @JvmStatic
        fun fromArrayListString(value: ArrayList<String>): String {
            // The round trip holds only for elements without commas: ["a,b", "c"] is stored as
            // a,b,c and read back as ["a", "b", "c"]. An empty list and a list holding one empty
            // string both store an empty string and read back as an empty list.
            return value.joinToString(",") // Convert ArrayList<String> to a comma-separated string
        }

        @TypeConverter
        @JvmStatic
        fun toArrayListString(value: String): ArrayList<String> {
            // An empty string is the empty list: split would give one empty element
            return if (value.isEmpty()) ArrayList() else ArrayList(value.split(",")) // Convert back to ArrayList<String>
        }

        @TypeConverter
        @JvmStatic
        fun toVisitStatus(value: Int): VisitStatus {
            return VisitStatus.getVisitStatus(value);
        }

        @TypeConverter
        @JvmStatic
        fun fromVisitStatus(visitStatus: VisitStatus): Int {
            return visitStatus.index;
        }


        /**
         * With !!, an index that matches no FrequencyType throws NullPointerException on read.
         */
        @TypeConverter
        @JvmStatic
        fun toFrequencyType(value: Int): FrequencyType {
            return FrequencyType.getFrequencyType(value)!!;
        }

        @TypeConverter
        @JvmStatic
        fun fromFrequencyType(frequencyType: FrequencyType): Int {
            return frequencyType.index;
        }

        @TypeConverter
        @JvmStatic
        fun toSendStatus(value: Int): SendStatus {
            return SendStatus.getSendStatus(value);
        }

        @TypeConverter
        @JvmStatic
        fun fromSendStatus(frequencyType: SendStatus): Int {
            return frequencyType.index;
        }
    }
}
