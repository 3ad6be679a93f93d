/*
 * Stores capture elements in a Room table keyed by element id and project id, and fills them from
 * either a field list or a JSON object, with -1, empty text or NONE marking values that are
 * absent. Companion helpers turn the stored mandatory ids and the JSON condition text into
 * yes-or-no answers. CaptureElementWithData joins an element with its related rows through Room
 * relations. Its init keeps only the catalog options of the element's project and sorts them once.
 * Its methods then reorder, flag and query that same mutable list, so each call sees the changes
 * made by earlier ones.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Ignore
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Relation
import android.util.Log
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.enums.CaptureConditionType
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CaptureLimitType
import com.rennetec.iii.enums.CaptureMandatoryType
import com.rennetec.iii.enums.PrecaptureType
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import java.io.Serializable
import java.util.Collections
import org.json.JSONArray
import org.json.JSONObject

@Entity(tableName = "capture_element", primaryKeys = ["capture_element_id", "project_id"])
data class CaptureElement(

    @ColumnInfo(name = "capture_element_id")
    var captureElementId: Int = -1,
    @ColumnInfo(name = "project_id")
    var projectId: Int = -1,
    @ColumnInfo(name = "capture_module_version_id")
    var captureModuleVersionId: Int = -1,
    @ColumnInfo(name = "element_dsc")
    var elementDsc: String = "",
    @ColumnInfo(name = "capture_data_type_id")
    var captureDataTypeId: Int = -1,
    @ColumnInfo(name = "answer_catalog_id")
    var answerCatalogId: Int = -1,
    @ColumnInfo(name = "limit_type_id")
    var limitType: Int = CaptureLimitType.NOT_REQUIRED.index,
    @ColumnInfo(name = "location_catalog_id")
    var locationCatalogId: Int = -1,
    @ColumnInfo(name = "type_catalog_id")
    var typeCatalogId: Int = -1,
    @ColumnInfo(name = "other_answer_availability")
    var otherAnswerAvailability: Int = -1,
    @ColumnInfo(name = "element_order")
    var elementOrder: Int = -1,
    @ColumnInfo(name = "answer_mandatory_type_id")
    var answerMandatoryTypeId: Int = -1,
    @ColumnInfo(name = "photo_mandatory_type_id")
    var photoMandatoryTypeId: Int = -1,
    @ColumnInfo(name = "element_limit")
    var elementLimit: String = "",
    @ColumnInfo(name = "multiple_photos")
    var multiplePhotos: Int = -1,
    @ColumnInfo(name = "multiple_answers")
    var multipleAnswers: Int = -1,
    var ranking: Int = -1,
    @ColumnInfo(name = "has_condition")
    var hasCondition: Int = -1,
    @ColumnInfo(name = "parent_element_id")
    var parentElementId: Int = -1,
    @ColumnInfo(name = "element_condition")
    var elementCondition: String = "",
    @ColumnInfo(name = "owner_element_id")
    var ownerElementId: Int = -1,
    @ColumnInfo(name = "product_option_id")
    var productOptionId: Int = -1,
    @ColumnInfo(name = "attachment_id")
    var attachmentId: Int = -1,
    @ColumnInfo(name = "pre_capture_element_id")
    var preCaptureElementId: Int = -1,
    @ColumnInfo(name = "pre_capture_type")
    var preCaptureType: PrecaptureType = PrecaptureType.NONE,
    @ColumnInfo(name = "has_hub_objective")
    var hasHubObjective: Boolean = false,
    @ColumnInfo(name = "hub_objective_need_capture")
    var hubObjectiveNeedCapture: Boolean = false,
    var extras: String = "",
    @ColumnInfo(name = "is_available_na")
    var isAvailableNa: Int = 1

) : GenericModel, Serializable {
    // @Ignore keeps this out of the table, so a Room load leaves it null until code sets it.
    @Ignore
    var sonElements: List<CaptureElement>? = null

    @Ignore
    var ownElements: List<CaptureElement>? = null

    companion object {
        /**
         * True when either the answer or the photo mandatory type maps to MANDATORY. For example,
         * if the answer type is not mandatory but the photo type is MANDATORY, the result is still
         * true.
         */
        fun realMandatory(captureElement: CaptureElement): Boolean {
            val answerMandatory = CaptureMandatoryType.valueOfEnum(captureElement.answerMandatoryTypeId)
            val photoMandatory = CaptureMandatoryType.valueOfEnum(captureElement.photoMandatoryTypeId)
            return answerMandatory == CaptureMandatoryType.MANDATORY || photoMandatory == CaptureMandatoryType.MANDATORY
        }

        /**
         * Reads elementCondition as JSON and compares its captureConditionId with conditionType.
         * Blank text returns false without parsing, and a missing id returns false through the -1
         * default. Non-blank text that is not a JSON object makes the JSONObject constructor
         * throw, and the exception leaves this method.
         */
        fun hasConditionGiven(captureElement: CaptureElement, conditionType: CaptureConditionType): Boolean {
            val conditionIsDefined = !captureElement.elementCondition.isBlank()

            if (conditionIsDefined) {
                val jsonObject = JSONObject(captureElement.elementCondition)

                val captureConditionId = jsonObject.optInt("captureConditionId", -1)

                return if (captureConditionId != -1) {
                    val captureCondition = CaptureConditionType.valueOfEnum(captureConditionId)
                    conditionType == captureCondition
                } else {
                    false
                }
            } else {
                return false
            }
        }
    }


    // Fills the element from a split line by fixed position, and that order differs from the
    // column order. The text "null" marks an absent value and maps to each field's default. With
    // fewer than 22 entries it returns false and changes nothing. A non-numeric entry in a numeric
    // slot throws NumberFormatException from toInt, and that exception is not caught here.
    override fun processData(lineArray: List<String>): Boolean {
        if (lineArray.size >= 22) {

            captureElementId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
            Log.d("processData", lineArray.toString())
            otherAnswerAvailability = if (lineArray[1] != "null") lineArray[1].toInt() else -1
            answerCatalogId = if (lineArray[2] != "null") lineArray[2].toInt() else -1
            answerMandatoryTypeId = if (lineArray[3] != "null") lineArray[3].toInt() else -1
            attachmentId = if (lineArray[4] != "null") lineArray[4].toInt() else -1
            captureDataTypeId = if (lineArray[5] != "null") lineArray[5].toInt() else -1
            captureModuleVersionId = if (lineArray[6] != "null") lineArray[6].toInt() else -1
            elementCondition = if (lineArray[7] != "null") lineArray[7] else ""
            elementDsc = if (lineArray[8] != "null") lineArray[8] else ""
            elementLimit = if (lineArray[9] != "null") lineArray[9] else ""
            elementOrder = if (lineArray[10] != "null") lineArray[10].toInt() else -1
            hasCondition = if (lineArray[11] != "null") lineArray[11].toInt() else -1
            limitType = if (lineArray[12] != "null") lineArray[12].toInt() else CaptureLimitType.NOT_REQUIRED.index
            multiplePhotos = if (lineArray[13] != "null") lineArray[13].toInt() else -1
            ownerElementId = if (lineArray[14] != "null") lineArray[14].toInt() else -1
            parentElementId = if (lineArray[15] != "null") lineArray[15].toInt() else -1
            photoMandatoryTypeId = if (lineArray[16] != "null") lineArray[16].toInt() else -1
            // An absent pre-capture id falls back to the element's own id. For example, entries
            // "45", …, "null" at positions 0 and 17 give preCaptureElementId 45.
            preCaptureElementId = if (lineArray[17] != "null") lineArray[17].toInt() else if (lineArray[0] != "null") lineArray[0].toInt() else -1
            preCaptureType = if (lineArray[18] != "null") PrecaptureType.fromInt(lineArray[18].toInt()) else PrecaptureType.NONE
            // Position 19 drives both hub flags. "-1" or "null" gives false for both, "0" gives an
            // objective that needs no capture, and "1" sets both flags true.
            hasHubObjective = lineArray[19] != "null" && lineArray[19].toInt() != -1
            hubObjectiveNeedCapture = lineArray[19] != "null" && lineArray[19].toInt() == 1
            productOptionId = if (lineArray[20] != "null") lineArray[20].toInt() else -1
            projectId = if (lineArray[21] != "null") lineArray[21].toInt() else -1

            // Positions 22 and 23 are optional trailing fields, each read only when
            // Utilities.isValidIndex accepts it. When a field is skipped, it keeps its current
            // value. Every "@@" in extras is stored as "||", as in the JSON path.
            if (Utilities.isValidIndex(lineArray.size, 22)) {
                extras = if (lineArray[22] != "null") lineArray[22].replace("@@", "||")  else ""
            }

            if (Utilities.isValidIndex(lineArray.size,23)) {
                // Here "null" gives -1, while an element built without this field starts at 1.
                isAvailableNa = if(lineArray[23] != "null") lineArray[23].toInt() else -1
            }

            return true
        }

        return false
    }

    /**
     * Two elements are equal when captureElementId and projectId match, whatever their other
     * fields. hashCode uses the same two fields, so equal elements hash alike in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is CaptureElement) {
            captureElementId == other.captureElementId && projectId == other.projectId
        } else {
            super.equals(other)
        }
    }

    // Uses the same two fields as equals. For example, id 5 with project 2 gives 31 * 5 + 2 = 157.
    override fun hashCode(): Int {
        return 31 * captureElementId + projectId
    }

    // A caller checks this before getJsonArray, which throws JSONException when the
    // "captureElement" array is missing.
    override fun isRightJsonArray(jsonObject: JSONObject): Boolean {
        return jsonObject.optJSONArray("captureElement") != null
    }

    override fun getJsonArray(jsonObject: JSONObject): JSONArray {
        return jsonObject.getJSONArray("captureElement")
    }


    // Fills the element from one JSON entry. Some key names differ from the field names, such as
    // "id", "anotherAnswerAvailable" and "elementLimits". Each get(key) throws when its key is
    // missing, and the catch then returns false. Fields assigned before the failing key keep their
    // new values. JSON null maps to the same defaults as the line form.
    override fun processData(jsonObject: JSONObject): Boolean {
        return try {
            captureElementId = if (jsonObject.get("id") != JSONObject.NULL) jsonObject.getInt("id") else -1
            captureModuleVersionId = if (jsonObject.get("captureModuleVersionId") != JSONObject.NULL) jsonObject.getInt("captureModuleVersionId") else -1
            elementDsc = if (jsonObject.get("elementDsc") != JSONObject.NULL) jsonObject.getString("elementDsc") else ""
            captureDataTypeId = if (jsonObject.get("captureDataTypeId") != JSONObject.NULL) jsonObject.getInt("captureDataTypeId") else -1
            answerCatalogId = if (jsonObject.get("answerCatalogId") != JSONObject.NULL) jsonObject.getInt("answerCatalogId") else -1
            limitType = if (jsonObject.get("limitTypeId") != JSONObject.NULL) jsonObject.getInt("limitTypeId") else CaptureLimitType.NOT_REQUIRED.index
            otherAnswerAvailability = if (jsonObject.get("anotherAnswerAvailable") != JSONObject.NULL) jsonObject.getInt("anotherAnswerAvailable") else -1
            elementOrder = if (jsonObject.get("elementOrder") != JSONObject.NULL) jsonObject.getInt("elementOrder") else -1
            answerMandatoryTypeId = if (jsonObject.get("answerMandatoryTypeId") != JSONObject.NULL) jsonObject.getInt("answerMandatoryTypeId") else -1
            photoMandatoryTypeId = if (jsonObject.get("photoMandatoryTypeId") != JSONObject.NULL) jsonObject.getInt("photoMandatoryTypeId") else -1
            elementLimit = if (jsonObject.get("elementLimits") != JSONObject.NULL) jsonObject.getString("elementLimits") else ""
            multiplePhotos = if (jsonObject.get("multiplePhotos") != JSONObject.NULL) jsonObject.getInt("multiplePhotos") else -1
            parentElementId = if (jsonObject.get("parentElementId") != JSONObject.NULL) jsonObject.getInt("parentElementId") else -1
            elementCondition = if (jsonObject.get("elementCondition") != JSONObject.NULL) jsonObject.getString("elementCondition") else ""
            hasCondition = if (jsonObject.get("hasCondition") != JSONObject.NULL) jsonObject.getInt("hasCondition") else -1
            productOptionId = if (jsonObject.get("productOptionId") != JSONObject.NULL) jsonObject.getInt("productOptionId") else -1
            ownerElementId = if (jsonObject.get("ownerElementId") != JSONObject.NULL) jsonObject.getInt("ownerElementId") else -1
            attachmentId = if (jsonObject.get("attachmentId") != JSONObject.NULL) jsonObject.getInt("attachmentId") else -1
            // These three keys use opt reads, so a missing key gives a default instead of a
            // failure.
            projectId = jsonObject.optInt("projectId", -1)
            // This relies on captureElementId being set above, so that a missing key falls back to
            // the element's own id.
            preCaptureElementId = jsonObject.optInt("preCaptureElementId", captureElementId)
            preCaptureType = PrecaptureType.fromInt(jsonObject.optInt("preCaptureType", PrecaptureType.NONE.index))

            // jsonReport is optional here, and a missing key or null gives empty extras.
            extras = if (jsonObject.has("jsonReport") && jsonObject.get("jsonReport") != JSONObject.NULL) jsonObject.getString("jsonReport").replace("@@","||") else ""
            // Prefers showHubInfoTypeId, then showHubInfoType, then -1. The value maps to both hub
            // flags the same way as position 19 of the line form.
            val showHubInfoType = jsonObject.optInt("showHubInfoTypeId", jsonObject.optInt("showHubInfoType", -1))
            hasHubObjective = showHubInfoType != -1
            hubObjectiveNeedCapture = showHubInfoType == 1
            true
        } catch (e: Exception) {
            false
        }
    }

    // Room builds this from an element row plus related rows matched by column pairs. Child
    // elements match on parent_element_id, owned elements match on owner_element_id, and catalogs
    // match on project_id. The answerCatalogOptions list is replaced in init and is then changed
    // in place by the methods below.
    data class CaptureElementWithData(

        @Embedded
        val captureElement: CaptureElement,

        @Relation(parentColumn = "capture_module_version_id", entityColumn = "capture_module_version")
        val captureModule: CaptureModule,

        @Relation(parentColumn = "attachment_id", entityColumn = "attachment_id")
        val attachment: Attachment?,

        @Relation(parentColumn = "project_id", entityColumn = "id")
        val project: Project,

        @Relation(parentColumn = "answer_catalog_id", entityColumn = "answer_catalog_id")
        var answerCatalogOptions: MutableList<AnswerCatalogOption>,

        @Relation(parentColumn = "capture_element_id", entityColumn = "capture_element_id")
        private val limits: List<CaptureElementDetailLimit>,

        @Relation(parentColumn = "project_id", entityColumn = "project_id")
        val catalogs: List<Catalog>,

        @Relation(parentColumn = "capture_element_id", entityColumn = "parent_element_id")
        val sonElements: List<CaptureElement>,

        @Relation(parentColumn = "capture_element_id", entityColumn = "owner_element_id")
        val ownElements: List<CaptureElement>

    ) : Serializable {
        /**
         * Runs once at construction. It first drops options from other projects, because the
         * relation matches only on answer_catalog_id. It then sorts the remaining options with one
         * of two comparators, picked by whether the data type is SATISFACTION. Lists with zero or
         * one option are left unsorted.
         */
        init {

            // keep only the options of this element's project and put them in order
            answerCatalogOptions = answerCatalogOptions.filter { it.projectId == captureElement.projectId }.toMutableList()
            if(captureElement.captureDataTypeId == CaptureDataType.SATISFACTION.index){
                if(answerCatalogOptions.size > 1){
                     answerCatalogOptions.sortWith(CaptureElementCaptureElementWithDataSpecialInlinedSortByClosure())

                }
            }else{
                if(answerCatalogOptions.size > 1){
                    answerCatalogOptions.sortWith(CaptureElementCaptureElementWithDataSpecialInlinedSortByClosure2())
                }
            }

        }



        /**
         * The limits relation matches only on capture_element_id, so this filter narrows the rows
         * to this project and the given format. No match gives an empty list.
         */
        fun getLimitDetails(formatId: Int): List<CaptureElementDetailLimit> = limits.filter { it.projectId == this.project.id && it.formatId == formatId }


        /**
         * Each option's rankinIndexHelper is set to its target index before the swap, so
         * afterwards every moved option's helper equals its new position. For example, swapping 0
         * and 2 gives the option at 0 helper 2, and that option then moves to index 2. An
         * out-of-range index is logged instead of thrown. When only toPosition is out of range,
         * the option at fromPosition has already had its helper changed.
         */
        fun swapCatalogOptions(fromPosition: Int, toPosition: Int){
            try {
                answerCatalogOptions[fromPosition].rankinIndexHelper = toPosition
                answerCatalogOptions[toPosition].rankinIndexHelper = fromPosition
                Collections.swap(answerCatalogOptions, fromPosition,toPosition)
            } catch (e: IndexOutOfBoundsException) {
                FieldLog.e("capture", "C:CaptureElementWithData F:swapCatalogOptions E:"+e.message, throwable = e)
            }
        }

        /**
         * Sets the flag on every option now in the list, including any added after init.
         */
        fun selectAllCatalogOptions() { answerCatalogOptions.forEach { answerCatalogOption ->  answerCatalogOption.isSelectedHelper = true } }

        /**
         * Clears the flag on every option now in the list.
         */
        fun unSelectAllCatalogOptions() { answerCatalogOptions.forEach { answerCatalogOption ->  answerCatalogOption.isSelectedHelper = false } }

        /**
         * Changes only the first option with this id. An unknown id changes nothing.
         */
        fun unSelectCatalogOption(optionId: Int) {
            answerCatalogOptions.find { it.answerOptionId == optionId }?.isSelectedHelper = false
        }

        /**
         * Flags only the first option with this id. An unknown id changes nothing.
         */
        fun selectCatalogOption(optionId: Int, otherAnswer: String = "") {
            answerCatalogOptions.find { it.answerOptionId == optionId }?.isSelectedHelper = true
        }

        /**
         * Appends to the end without the project filter or the sort from init. The new option is
         * still counted by the select and query methods.
         */
        fun addAnswerCatalogOption(answerCatalogOption: AnswerCatalogOption) {
            answerCatalogOptions.add(answerCatalogOption)
        }

        /**
         * True only when an option with this id exists and is flagged as selected.
         */
        fun isSelectedCatalogOption(answerOptionId: Int): Boolean {
            return answerCatalogOptions.any { (it.answerOptionId == answerOptionId) && it.isSelectedHelper }}


    }





}
