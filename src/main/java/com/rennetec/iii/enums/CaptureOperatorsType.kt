/*
 * Maps numeric operator codes 1 to 9 to comparison constants and tests a numeric value against
 * limits held in a JSON array.
 */
package com.rennetec.iii.enums

import android.util.SparseArray
import org.json.JSONArray
import org.json.JSONException

enum class CaptureOperatorsType(index: Int) {
    EQUAL(1),
    SUPERIOR_EQUAL(2),
    INFERIOR_EQUAL(3),
    BETWEEN(4),
    EXACT_VALUE(5),
    SOME_VALUE(6),
    DIFFERENT(7),
    DISTINCT_SOME_VALUE(8),
    DISTINCT_EXACT_VALUE(9);

    var index: Int = index
        internal set

    companion object {
        private val array = SparseArray<CaptureOperatorsType>()

        init {
            for (action in values()) {
                array.put(action.index, action)
            }
        }

        fun valueOfEnum(index: Int): CaptureOperatorsType {
            return array.get(index)
        }

        /**
         * Each array entry becomes a double after slashes, colons and spaces are dropped, so
         * "10:30" compares as 1030.0. An empty array matches any value. EQUAL and DIFFERENT use
         * the first entry. BETWEEN reads two entries and is inclusive, so 5.0 passes [2, 8]. Every
         * other operator returns false.
         */
        @Throws(JSONException::class)
        fun applyOperatorRangeValue(typeCondition: CaptureOperatorsType, jsonArray: JSONArray, value: Double): Boolean {
            val listValue = ArrayList<Double>()
            if (jsonArray.length() > 0) {
                for (i in 0 until jsonArray.length()) {
                    listValue.add(
                        jsonArray.get(i).toString()
                            .replace("/", "")
                            .replace(":", "")
                            .replace(" ", "").toDouble()
                    )
                }
            }
            if (listValue.size == 0) return true // Any Condition
            when (typeCondition) {
                EQUAL -> {
                    return when (value) {
                        listValue[0] -> true
                        else -> false
                    }
                }
                SUPERIOR_EQUAL -> {
                    // The range listValue[0]..value contains value exactly when listValue[0] <=
                    // value. With limit 10, value 12 gives 10..12, which is true, and value 8
                    // gives the empty range 10..8, which is false.
                    return when (value) {
                        in listValue[0]..value -> true
                        else -> false
                    }
                }
                INFERIOR_EQUAL -> {
                    return when (value) {
                        in value..listValue[0] -> true
                        else -> false
                    }
                }
                BETWEEN -> {
                    return when (value) {
                        in listValue[0]..listValue[1] -> true
                        else -> false
                    }
                }
                DIFFERENT -> {
                    return when (value) {
                        listValue[0] -> false
                        else -> true
                    }
                }
                else -> {
                    return false
                }
            }
        }
    }
}
