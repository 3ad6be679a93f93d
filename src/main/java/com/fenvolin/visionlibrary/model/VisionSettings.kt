/*
 * Parses a visit's parameter JSON once at construction and answers typed lookups for known
 * parameters. Each lookup scans the array for the first entry whose parameterId matches, reads its
 * dataTypeId to choose between Boolean and Options, and writes the decoded value into the
 * Parameter enum constant itself, so every caller sees the most recent result. The companion
 * stores a raw parameter array in app-private shared preferences under "vision_parameters" and
 * reads it back; hasParameters is true only when a non-empty string is stored.
 */
package com.fenvolin.visionlibrary.model

import android.content.Context
import com.fenvolin.visionlibrary.lib.VisionLib
import com.fenvolin.visionlibrary.util.Utils
import org.json.JSONArray

// The visit parameters are a JSON array of objects holding "parameterId", "dataTypeId" and "value".
class VisionSettings(val visionVisit: VisionVisit) {
    enum class ParameterDataType(val value: Int) {
        Boolean(1),
        Options(2)
    }

    enum class ParameterOption(val value: Int) {
        Forzoso(1),
        Offline(2),
        Snake(3),
        Column(4),
        User_preference(5),
        High(6),
        Medium(7),
        Low(8),
        Manual(9),
        PolicyNormal(10),
        PolicyTryLater(11),
        PolicyCloseIfPossibleOrTryLater(12)
    }

    enum class Parameter(val value: Int) {
        Internet(1),
        Stitch(2),
        CaptureMode(3),
        ImageValidation(4),
        Mask(5),
        ImageQuality(6),
        PolicyClose(9),
        OnlyWifi(10);

        /**
         * These vars sit on enum constants, so they are process-wide and shared by every
         * VisionSettings instance.
         */
        var booleanValue: Boolean = false
        var parameterOption: ParameterOption? = null
        var intValue: Int = -1;
    }

    private var jsonArrayParameters: JSONArray? = null

    companion object {
        fun saveParameters(json: JSONArray) {
            val applicationContext = Utils.getApplicationContext()
            val sharedPref =
                applicationContext.getSharedPreferences(VisionLib.PREFERENCES, Context.MODE_PRIVATE)
            with(sharedPref.edit()) {
                putString("vision_parameters", json.toString())
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                apply()
            }
        }

        fun getParametersFromPreferences(): String {
            var parameters = ""
            val applicationContext = Utils.getApplicationContext()
            // With no context the result stays empty, which hasParameters reports as false.
            if (applicationContext != null) {
                val sharedPref =
                    applicationContext.getSharedPreferences(VisionLib.PREFERENCES, Context.MODE_PRIVATE)

                // A missing key returns the empty default.
                parameters = sharedPref.getString("vision_parameters","")!!

            }
            return parameters
        }

        fun hasParameters(): Boolean {
            val parameters = getParametersFromPreferences()
            return (parameters.length != 0)
        }

    }

    init {
        loadParameters()
    }

    private fun loadParameters() {
        // Parsed once here; later lookups read this array, not visionVisit.
        jsonArrayParameters = JSONArray(visionVisit.parameters)
    }

    private fun getOrdinalValue(parameter: Parameter): Int {
        // Returns the first matching entry's value, or -1 when no entry has this parameterId;
        // getInt throws if a matching entry lacks the key.
        val totalEntries = jsonArrayParameters!!.length()
        if (totalEntries > 0) {
            for (i in 0 until totalEntries) {
                val parameterItem = jsonArrayParameters!!.getJSONObject(i)
                if (parameterItem.getInt("parameterId") == parameter.value) return parameterItem.getInt("value")
            }
        }
        return -1
    }

    private fun getOrdinalDataType(parameter: Parameter): Int {
        // Same scan as getOrdinalValue but reads dataTypeId; the -1 fallback matches no
        // ParameterDataType, so getDataType then returns null.
        val totalEntries = jsonArrayParameters!!.length()
        if (totalEntries > 0) {
            for (i in 0 until totalEntries) {
                val parameterItem = jsonArrayParameters!!.getJSONObject(i)
                if (parameterItem.getInt("parameterId") == parameter.value) return parameterItem.getInt(
                    "dataTypeId"
                )
            }
        }
        return -1
    }

    private fun getDataType(parameter: Parameter): ParameterDataType? {
        val ordinalDataType = getOrdinalDataType(parameter)
        for (item in ParameterDataType.values()) {
            if (item.value == ordinalDataType) return item
        }
        return null
    }

    /**
     * Linear search by numeric value; unknown values, including -1, give null.
     */
    private fun getParameterOption(ordinalValue: Int): ParameterOption? {
        for (item in ParameterOption.values()) {
            if (item.value == ordinalValue) return item
        }
        return null
    }

    /**
     * Mutates and returns the shared constant itself. With no data type found, fields are reset to
     * their defaults.
     */
    fun getParameter(parameter: Parameter): Parameter {
        // Example: an entry {parameterId: 2, dataTypeId: 1, value: 1} sets Stitch.booleanValue to
        // true; any value other than 1 gives false.
        val mOrdinalValue = getOrdinalValue(parameter)
        when (getDataType(parameter)) {
            ParameterDataType.Boolean -> parameter.booleanValue = (mOrdinalValue == 1)
            // Each branch sets only its own field, so booleanValue or parameterOption from an
            // earlier call on the same constant remains.
            ParameterDataType.Options -> parameter.parameterOption = getParameterOption(mOrdinalValue)
            null -> {
                parameter.booleanValue = false
                parameter.parameterOption = null
            }
        }

        return parameter
    }

    override fun toString(): String {
        // Copying the var into a local lets the null check smart-cast it.
        val parameters = jsonArrayParameters
        if (parameters != null) {
            return parameters.toString()
        } else {
            return "No params"
        }
    }
}
