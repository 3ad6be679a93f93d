/*
 * Defines the capture data types as an enum whose Int index is the stored code, with helpers that
 * classify a type, label it and check an answer against limits. Stored codes become constants
 * through valueOfEnum, which reads a SparseArray filled once when the companion initialises; the
 * Type object repeats the same codes as compile-time constants. The label, group and limit helpers
 * switch on the constant, while isMultiple, isTypeSelection and needShowMoreIcon compare a raw Int
 * code against index. isBetweenLimits takes each limit from a CaptureElementDetailLimit first and
 * a JSON string second, and treats any failure as in range.
 */
package com.rennetec.iii.enums

import android.content.Context
import android.util.Log
import android.util.SparseArray

import com.rennetec.iii.R
import com.rennetec.iii.db.model.CaptureElementDetailLimit
import com.rennetec.iii.utilities.Utilities

import org.json.JSONObject

/**
 * Indices run from 1 to 40 in declaration order with no gaps, so the order of values() matches
 * index order.
 */
enum class CaptureDataType(index:Int) {
    INTEGER(1),
    DECIMAL(2),
    LIST_UNIQUE_ANSWER(3),
    LIST_MULTIPLE_ANSWER(4),
    LIST_RANKING(5),
    YES_NO_TRUE_FALSE(6),
    DONE(7),
    DATE(8),
    TIME(9),
    DATE_AND_TIME(10),
    TEXT(11),
    PICTURE(12),
    SATISFACTION(13),
    PRICES(14),
    PRICES_COMMUNICATION(15),
    CATALOGING(16),
    AVAILABILITY(17),
    OUT_OF_STOCK(18),
    FRONTS_INTEGER(19),
    FRONTS_DECIMAL(20),
    BACKS_INTEGER(21),
    BACKS_DECIMAL(22),
    INVENTORY_INTEGER(23),
    INVENTORY_DECIMAL(24),
    ORDER_INTEGER(25),
    ORDER_DECIMAL(26),
    EXPIRATION_DATE(27),
    EXPIRATION_INTEGER(28),
    SALES_INTEGER(29),
    SALES_DECIMAL(30),
    APPROACHES_INTEGER(31),
    SUBMODULE(32),
    MULTIMETRICS(33),
    IMAGE_RECOGNITION(34),
    QRCODE(35),
    BARCODE(36),
    SIGNATURE(37),
    REPORT_NATIVE(38), //Reporte
    REPORT_FILE(39),
    REPORT_EMBEDDED(40);

    /**
     * index can be set inside the module, but the companion's lookup table copies the indices once
     * at initialisation, so a later change leaves valueOfEnum answering with the old codes.
     */
    var index: Int = index
        internal set

    /**
     * Compile-time Int copies of the enum indices, one per constant, except that 34 is named
     * VISION here and IMAGE_RECOGNITION in the enum; a new constant needs a matching entry here.
     */
    object Type {
        const val INTEGER = 1
        const val DECIMAL = 2
        const val LIST_UNIQUE_ANSWER = 3
        const val LIST_MULTIPLE_ANSWER = 4
        const val LIST_RANKING = 5
        const val YES_NO_TRUE_FALSE = 6
        const val DONE = 7
        const val DATE = 8
        const val TIME = 9
        const val DATE_AND_TIME = 10
        const val TEXT = 11
        const val PICTURE = 12
        const val SATISFACTION = 13
        const val PRICES = 14
        const val PRICES_COMMUNICATION = 15
        const val CATALOGING = 16
        const val AVAILABILITY = 17
        const val OUT_OF_STOCK = 18
        const val FRONTS_INTEGER = 19
        const val FRONTS_DECIMAL = 20
        const val BACKS_INTEGER = 21
        const val BACKS_DECIMAL = 22
        const val INVENTORY_INTEGER = 23
        const val INVENTORY_DECIMAL = 24
        const val ORDER_INTEGER = 25
        const val ORDER_DECIMAL = 26
        const val EXPIRATION_DATE = 27
        const val EXPIRATION_INTEGER = 28
        const val SALES_INTEGER = 29
        const val SALES_DECIMAL = 30
        const val APPROACHES_INTEGER = 31
        const val SUBMODULE = 32
        const val MULTIMETRICS = 33
        const val VISION = 34
        const val QRCODE = 35
        const val BARCODE = 36
        const val SIGNATURE = 37
        const val REPORT_NATIVE = 38
        const val REPORT_FILE = 39
        const val REPORT_EMBEDDED = 40
    }

    companion object {
        /**
         * Keyed by index, so each lookup is a direct search by code rather than a scan of
         * values().
         */
        private val array = SparseArray<CaptureDataType>()

        init {
            values().forEach { captureDataType ->
                array.put(captureDataType.index,captureDataType)
            }
        }
        /**
         * Unknown codes fall back to INTEGER instead of failing: valueOfEnum(0) and
         * valueOfEnum(41) both return INTEGER, so a bad stored code is read as a whole-number
         * answer.
         */
        fun valueOfEnum(index: Int): CaptureDataType {
            return array.get(index,INTEGER)
        }

        /**
         * The when has no else branch, so it must cover every constant, and a new constant will
         * not compile until it gets a string resource. hasProduct only changes the result for
         * DONE.
         */
        fun getLowerCaseString(e: CaptureDataType,context: Context?, hasProduct:Boolean = false): String {
            return Utilities().getTextFromContext(context,when(e){
                INTEGER -> R.string.capture_integer_answer
                DECIMAL -> R.string.capture_decimal_answer
                LIST_UNIQUE_ANSWER -> R.string.capture_simple_choice_answer
                LIST_MULTIPLE_ANSWER -> R.string.capture_multiple_choice_answer
                LIST_RANKING -> R.string.capture_ranking_answer
                YES_NO_TRUE_FALSE -> R.string.capture_yes_no_true_false_answer
                DONE -> if(hasProduct) R.string.capture_element_done_text else R.string.capture_done_answer
                DATE -> R.string.capture_date_answer
                TIME -> R.string.capture_time_answer
                DATE_AND_TIME -> R.string.capture_date_and_time_answer
                TEXT -> R.string.capture_text_answer
                SATISFACTION -> R.string.capture_satisfaction_answer
                PICTURE ->  R.string.capture_picture_answer
                PRICES -> R.string.capture_price_answer
                PRICES_COMMUNICATION -> R.string.capture_price_communication_answer
                CATALOGING -> R.string.capture_cataloging_answer
                AVAILABILITY -> R.string.capture_availability_answer
                OUT_OF_STOCK -> R.string.capture_out_of_stock_answer
                FRONTS_INTEGER -> R.string.capture_fronts_integer_answer
                FRONTS_DECIMAL -> R.string.capture_fronts_decimal_answer
                BACKS_INTEGER -> R.string.capture_backs_integer_answer
                BACKS_DECIMAL -> R.string.capture_backs_decimal_answer
                INVENTORY_INTEGER -> R.string.capture_inventory_integer_answer
                INVENTORY_DECIMAL -> R.string.capture_inventory_decimal_answer
                ORDER_INTEGER -> R.string.capture_order_integer_answer
                ORDER_DECIMAL -> R.string.capture_order_decimal_answer
                EXPIRATION_DATE -> R.string.capture_expiration_date_answer
                EXPIRATION_INTEGER -> R.string.capture_expiration_integer_answer
                SALES_INTEGER -> R.string.capture_sales_integer_answer
                SALES_DECIMAL -> R.string.capture_sales_decimal_answer
                APPROACHES_INTEGER -> R.string.capture_approaches_integer_answer
                SUBMODULE -> R.string.capture_submodule_answer
                CaptureDataType.MULTIMETRICS -> R.string.capture_multimetrics_answer
                CaptureDataType.IMAGE_RECOGNITION -> R.string.capture_vision_answer
                CaptureDataType.QRCODE -> R.string.capture_qrcode_answer
                CaptureDataType.BARCODE -> R.string.capture_barcode_answer
                CaptureDataType.SIGNATURE -> R.string.capture_signature_answer
                CaptureDataType.REPORT_NATIVE -> R.string.capture_report_native
                CaptureDataType.REPORT_FILE -> R.string.capture_report_file
                CaptureDataType.REPORT_EMBEDDED -> R.string.capture_report_embedded
            })
        }

        /**
         * Returns whether value lies within the limits for type e. Both bounds are inclusive, and
         * an empty bound means there is no bound on that side.
         */
        fun isBetweenLimits(e: CaptureDataType,json:String, value: String,captureElementDetailLimit: CaptureElementDetailLimit? = null): Boolean {
            return try {
                // Only multiple-answer values are split, to count the chosen options; "a,b,c"
                // gives a size of 3.
                val listAnswer = if(e == CaptureDataType.LIST_MULTIPLE_ANSWER) value.split(",")
                else listOf()
                Log.d("limitMultiple","list answer = ${listAnswer.size}")
                val jsonObject = if(json.isNotBlank()) JSONObject(json) else null
                // With neither a JSON string nor a limit object there is nothing to check against,
                // so every value passes.
                when(jsonObject == null && captureElementDetailLimit == null){
                    true -> true
                    else -> {
                        val lowerLimit = captureElementDetailLimit?.lowerLimit?.replace(",","") ?: jsonObject!!.get("lowerLimit").toString().replace(",","")
                        val upperLimit = captureElementDetailLimit?.upperLimit?.replace(",","") ?: jsonObject!!.get("upperLimit").toString().replace(",","")
                        when(e) {
                            INTEGER, DECIMAL, PRICES ->
                                if(lowerLimit == "") value.toDouble() <= upperLimit.toDouble() else if(upperLimit == "") value.toDouble() >= lowerLimit.toDouble() else value.toDouble() <= upperLimit.toDouble() && value.toDouble() >= lowerLimit.toDouble()
                            // Only the number of chosen options is checked, and only against
                            // upperLimit; lowerLimit is ignored. For "a,b,c" with upperLimit "2",
                            // the size 3 is over 2, so the result is false.
                            LIST_MULTIPLE_ANSWER ->
                                upperLimit == "" || listAnswer.size <= upperLimit.toInt()
                            DATE, TIME, DATE_AND_TIME, EXPIRATION_DATE -> {
                                // The limits and the value must all use the pattern for their
                                // type. A limit that stringToDate cannot read reaches !!, which
                                // throws, and the catch turns that into true.
                                val dateFormat = when(e) {
                                    TIME -> "HH:mm"
                                    DATE_AND_TIME -> "yyyy/MM/dd HH:mm"
                                    else -> "yyyy/MM/dd"
                                }
                                when {
                                    lowerLimit == "" -> Utilities.stringToDate(upperLimit,dateFormat)!! >= Utilities.stringToDate(value,dateFormat)
                                    upperLimit == "" -> Utilities.stringToDate(lowerLimit,dateFormat)!! <= Utilities.stringToDate(value,dateFormat)
                                    else -> Utilities.stringToDate(upperLimit,dateFormat)!! >= Utilities.stringToDate(value,dateFormat) && Utilities.stringToDate(lowerLimit,dateFormat)!! <= Utilities.stringToDate(value,dateFormat)
                                }
                            }
                            // The same inclusive numeric rule as the INTEGER branch. Types not
                            // listed here, such as TEXT, PICTURE, the list types and the report
                            // types, return true without any check.
                            FRONTS_INTEGER, FRONTS_DECIMAL, BACKS_INTEGER, BACKS_DECIMAL, INVENTORY_INTEGER,
                                INVENTORY_DECIMAL, ORDER_INTEGER, ORDER_DECIMAL, EXPIRATION_INTEGER, SALES_INTEGER,
                                SALES_DECIMAL, APPROACHES_INTEGER ->
                                if(lowerLimit == "") value.toDouble() <= upperLimit.toDouble() else if(upperLimit == "") value.toDouble() >= lowerLimit.toDouble() else value.toDouble() <= upperLimit.toDouble() && value.toDouble() >= lowerLimit.toDouble()
                            else -> true
                        }
                    }
                }
            }catch (exception: Exception){
                // Any exception, whether from malformed JSON, a missing key, a non-numeric value
                // or limit, or an unreadable date, counts as within limits, so bad input does not
                // make this method throw.
                true
            }
        }

        /**
         * hasProductOption forces group 2 for any type. Otherwise each of the 40 constants falls
         * in exactly one branch: 19 in group 1, SUBMODULE alone in group 3, and 20 in group 2.
         * There is no else branch, so a new constant must be placed in one of them.
         */
        fun getGroup(e: CaptureDataType,hasProductOption: Boolean) = if(hasProductOption) 2 else {
            when(e) {
                INTEGER, DECIMAL, LIST_UNIQUE_ANSWER, LIST_MULTIPLE_ANSWER, LIST_RANKING, YES_NO_TRUE_FALSE,
                DONE, DATE, TIME, DATE_AND_TIME, TEXT, SATISFACTION, PICTURE, QRCODE, BARCODE, SIGNATURE,
                REPORT_NATIVE, REPORT_FILE, REPORT_EMBEDDED ->
                    1
                SUBMODULE ->
                    3
                PRICES, PRICES_COMMUNICATION, CATALOGING, AVAILABILITY, OUT_OF_STOCK, FRONTS_INTEGER, FRONTS_DECIMAL, BACKS_INTEGER,
                BACKS_DECIMAL, INVENTORY_INTEGER, INVENTORY_DECIMAL, ORDER_INTEGER, ORDER_DECIMAL, EXPIRATION_DATE, EXPIRATION_INTEGER,
                SALES_INTEGER,
                SALES_DECIMAL, APPROACHES_INTEGER, MULTIMETRICS, CaptureDataType.IMAGE_RECOGNITION ->
                    2
            }
        }

        /**
         * True for the three list types and SATISFACTION only.
         */
        fun isTypeCatalogs(e: CaptureDataType) = when(e) {
            LIST_UNIQUE_ANSWER, LIST_MULTIPLE_ANSWER, LIST_RANKING, SATISFACTION -> true
            else -> false
        }

        /**
         * Five constants count here; DONE, despite having a two-state answer, does not.
         */
        fun isTypeYesOrNo(e: CaptureDataType) = when(e) {
            YES_NO_TRUE_FALSE, PRICES_COMMUNICATION, CATALOGING, AVAILABILITY, OUT_OF_STOCK -> true
            else -> false
        }

        /**
         * Takes a raw code. LIST_RANKING counts as multiple but not as a selection in
         * isTypeSelection, and LIST_UNIQUE_ANSWER counts as a selection but not as multiple.
         */
        fun isMultiple(captureValueType: Int) = captureValueType == LIST_MULTIPLE_ANSWER.index || captureValueType == LIST_RANKING.index

        fun isTypeSelection(captureValueType: Int) = captureValueType == LIST_MULTIPLE_ANSWER.index || captureValueType == LIST_UNIQUE_ANSWER.index

        /**
         * Takes a raw code and is true only for the BARCODE and QRCODE indices, 36 and 35.
         */
        fun needShowMoreIcon(captureValueType: Int) = captureValueType == BARCODE.index || captureValueType == QRCODE.index

        /**
         * The union of the three sets below: EXPIRATION_INTEGER and PRICES qualify, while
         * EXPIRATION_DATE and SATISFACTION do not.
         */
        fun dataTypeApplyForTextSpeech(e: CaptureDataType) = isTypeText(e) || isTypeInteger(e) || isTypeDecimal(e)

        fun isTypeText(e: CaptureDataType) = when(e) {
            TEXT -> true
            else -> false
        }

        /**
         * Eight constants count as integer, including EXPIRATION_INTEGER and APPROACHES_INTEGER,
         * which have no decimal counterpart in isTypeDecimal.
         */
        fun isTypeInteger(e: CaptureDataType) = when(e) {
            INTEGER, FRONTS_INTEGER, BACKS_INTEGER, INVENTORY_INTEGER, ORDER_INTEGER, EXPIRATION_INTEGER, SALES_INTEGER, APPROACHES_INTEGER ->  true
            else -> false
        }

        fun isTypeDecimal(e: CaptureDataType) = when(e) {
            DECIMAL, PRICES, FRONTS_DECIMAL, BACKS_DECIMAL, INVENTORY_DECIMAL, ORDER_DECIMAL, SALES_DECIMAL -> true
            else -> false
        }

        /**
         * IMAGE_RECOGNITION is the only type outside the list, text and satisfaction types that
         * counts here.
         */
        fun isDialogFragment(e: CaptureDataType) = when(e) {
            LIST_UNIQUE_ANSWER, LIST_MULTIPLE_ANSWER, LIST_RANKING, TEXT, SATISFACTION, IMAGE_RECOGNITION -> true
            else -> false
        }

        /**
         * Returned in the order FILE, EMBEDDED, NATIVE, which is not index order.
         */
        fun reportTypes() = listOf(REPORT_FILE,REPORT_EMBEDDED,REPORT_NATIVE)

        /**
         * Declaration order, which is also index order from 1 to 40.
         */
        fun allTypes() = values().asList()
    }
}
