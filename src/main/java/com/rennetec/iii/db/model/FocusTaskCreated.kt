/*
 * Stores one focus task record as a Room entity and turns it into display titles and sorted
 * label/value lists. processData fills the stored columns from one positional list of strings and
 * keeps the attribute and alert-attribute JSON as text. processJsonAttributes parses that text
 * into the @Ignore fields. The title and attribute-list methods read those fields, so the parse
 * must run before they do. Both list builders collect pairs and then sort them with a comparator
 * built from the same photo-like names used to recognise image attributes.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Ignore
import androidx.room.Entity
import androidx.room.Index
import android.content.Context
import com.rennetec.iii.R
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.enums.FocusTaskType
import com.rennetec.iii.enums.SendStatus
import com.rennetec.iii.ui.visits.capture.CaptureUtils
import com.rennetec.iii.ui.visits.capture.CaptureUtils.AlertSuffix.Companion.deleteSuffixIfExists
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.booleanToInt
import java.io.Serializable
import org.json.JSONObject

/**
 * The unique index allows at most one row for each focus_task_id and project_id pair, while
 * focus_task_created_id is the generated key.
 */
@Entity(tableName = "focus_task_created", indices = [Index(value = ["focus_task_id", "project_id"], unique = true)])
data class FocusTaskCreated(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "focus_task_created_id")
    var focusTaskCreatedId: Int = 0,
    @ColumnInfo(name = "focus_task_id")
    var focusTaskId: Int = -1,
    @ColumnInfo(name = "project_id")
    var projectId: Int = -1,
    @ColumnInfo(name = "place_id")
    var placeId: Int = -1,
    @ColumnInfo(name = "product_id")
    var productId: Int = -1,
    var active: Boolean = false,
    @ColumnInfo(name = "capture_module_id")
    var captureModuleId: Int = -1,
    @ColumnInfo(name = "focus_task_type_id")
    var focusTaskTypeId: Int = FocusTaskType.GENERIC.index,
    var status: Boolean = false,
    @ColumnInfo(name = "own_status")
    var ownStatus: Boolean = false,

    @ColumnInfo(name = "attributes")
    var attributesJson: String = "",
    @ColumnInfo(name = "alert_attributes")
    var alertAttributesJson: String = "",
    @ColumnInfo(name = "type_title")
    var typeTitle: String = "",

    @ColumnInfo(name = "creation_role_id")
    var creationRoleId: Int = -1,
    var completed: Int = -1,
    var uuid: String = "",
    @ColumnInfo(name = "user_dsc")
    var userDSC: String = "",
    @ColumnInfo(name = "role_dsc")
    var roleDSC: String = "",

    @ColumnInfo(name = "send_status")
    var sendStatus: SendStatus = SendStatus.SEND,
) : GenericModel, Serializable {

    @Ignore
    var estimatedLoss: Double = 0.0
    @Ignore
    var orderPriority: Int = 0
    /**
     * Stays null until processJsonAttributes runs; the list builders read it with ?. and
     * optString, so an unparsed record yields an empty string for each lookup before formatting.
     */
    @Ignore
    var attributesJSONObject: JSONObject? = null
    @Ignore
    var attributes: FocusTaskCreatedAttributes? = null
    @Ignore
    var alertAttributesJSONObject: JSONObject? = null

    /**
     * Reads fields by position: 0 focus task id, 1 JSON text, 2 capture module, 3 own status, 4
     * project, 5 status, 6 type id, 8 creation role, 9 completed, 10 uuid, 11 user, 12 role; index
     * 7 is not read. The literal text "null" maps to each field's default. It returns false only
     * when the list has fewer than 9 items; a bad number or bad JSON throws instead.
     */
    override fun processData(lineArray: List<String>): Boolean {
        var processCorrect = true

        if (lineArray.size >= 9) {
            // Starts as an empty object when item 1 is "null", so the optional lookups below fall
            // back to their defaults, but the required attr_info_mobile lookup throws.
            var temporalJson = JSONObject()
            if (lineArray[1] != "null") {
                temporalJson = JSONObject(lineArray[1])
            }

            focusTaskId = if (lineArray[0] != "null") {
                lineArray[0].toInt()
            } else {
                -1
            }

            captureModuleId = if (lineArray[2] != "null") {
                lineArray[2].toInt()
            } else {
                -1
            }

            ownStatus = if (lineArray[3] != "null") {
                // toBoolean gives true only for "true" in any letter case; any other text gives
                // false.
                lineArray[3].toBoolean()
            } else {
                false
            }

            projectId = if (lineArray[4] != "null") {
                lineArray[4].toInt()
            } else {
                -1
            }

            status = if (lineArray[5] != "null") {
                lineArray[5].toBoolean()
            } else {
                false
            }

            focusTaskTypeId = if (lineArray[6] != "null") {
                lineArray[6].toInt()
            } else {
                FocusTaskType.GENERIC.index
            }

            // The attr object is stored back as compact JSON text, and processJsonAttributes
            // parses it again later.
            attributesJson = temporalJson.optJSONObject("attr").toString()

            // attr_info_mobile must exist and must be a string that itself holds a JSON object; it
            // is parsed and stored again as text.
            alertAttributesJson = JSONObject(temporalJson.getString("attr_info_mobile")).toString()

            active = true

            // Without type_dsc, the raw type id from item 6 is used, for example "3", which
            // getTitleForType later turns into a localized title.
            typeTitle = temporalJson.optString("type_dsc", if (lineArray[6] != "null") lineArray[6] else "")

            val attributesJSON = JSONObject(attributesJson)
            // getInt makes place_id required inside attr, while product_id is optional and becomes
            // -1 when absent.
            placeId = attributesJSON.getInt("place_id")
            productId =
                if (attributesJSON.has("product_id")) attributesJSON.getInt(
                    "product_id"
                ) else -1

            creationRoleId = if (lineArray[8] != "null") {
                lineArray[8].toInt()
            } else {
                -1
            }

            completed = if (lineArray[9] != "null") {
                // A "null" item gives -1; any other text passes through toBoolean and then
                // booleanToInt.
                lineArray[9].toBoolean().booleanToInt()
            } else {
                -1
            }

            uuid = if (lineArray[10] != "null") {
                lineArray[10]
            } else {
                ""
            }

            userDSC = if (lineArray[11] != "null") {
                lineArray[11]
            } else {
                ""
            }

            roleDSC = if (lineArray[12] != "null") {
                lineArray[12]
            } else {
                ""
            }

            // Every record parsed here is marked SEND, whatever status it had before.
            sendStatus = SendStatus.SEND

        } else {
            processCorrect = false
        }

        return processCorrect
    }

    /**
     * Rebuilds all three parsed fields from the stored text on each call; an empty alert string
     * gives an empty object, and orderPriority takes attr's type_priority or 0.
     */
    fun processJsonAttributes(){
        alertAttributesJSONObject  = if (alertAttributesJson != "") JSONObject(alertAttributesJson) else JSONObject()
        attributes = FocusTaskCreatedAttributes(attributesJson)
        attributesJSONObject = attributes?.processedAttr
        orderPriority = attributesJSONObject?.optInt("type_priority", 0) ?: 0
    }

    /**
     * Starts from the generic title. A numeric typeTitle picks a fixed string resource: 1 empty
     * sale, 2 to 5 the vision checks, anything else generic; for example "2" gives the
     * vision-vs-scope string. Any other typeTitle is used as the title itself, unless
     * changeTitleToDescription is set and a description key is found. A null record, or an empty
     * typeTitle, keeps the generic title. Calls processJsonAttributes on the passed record, so its
     * parsed fields are refreshed.
     */
    fun getTitleForType(context: Context?, focusTaskCreated: FocusTaskCreated? = null,
                        includeIdInTitle: Boolean = false,
                        changeTitleToDescription: Boolean = false): String {
        var title = Utilities().getTextFromContext(context, R.string.alert_focustask_generic)

        if (focusTaskCreated != null) {

            focusTaskCreated.processJsonAttributes()

            if(focusTaskCreated.typeTitle != "") {
                if (focusTaskCreated.typeTitle matches "-?\\d+(\\.\\d+)?".toRegex()) {

                    val titleResName = when (focusTaskCreated.typeTitle.toInt()) {
                        1 -> R.string.alert_focustask_emptysale
                        2 -> R.string.focus_task_vision_vs_scope
                        3 -> R.string.focus_task_vision_vs_hub
                        4 -> R.string.focus_task_vision_vs_planogram_seq
                        5 -> R.string.focus_task_vision_vs_planogram_facings
                        else -> R.string.alert_focustask_generic
                    }

                    title = Utilities().getTextFromContext(context, titleResName)
                } else {
                    // Description keys are tried in order: description, desc_ps, descripcion, then
                    // the accented spelling; the first present key wins.
                    attributesJSONObject!!.let { json ->

                        title = when {
                            json.has("description") ->
                                focusTaskCreated.attributesJSONObject?.getString("description")
                                    .toString()
                            json.has("desc_ps") ->
                                focusTaskCreated.attributesJSONObject?.getString("desc_ps")
                                    .toString()
                            json.has("descripcion") ->
                                focusTaskCreated.attributesJSONObject?.getString("descripcion")
                                    .toString()
                            json.has("descripci\u00f3n") ->
                                focusTaskCreated.attributesJSONObject?.getString("descripci\u00f3n")
                                    .toString()
                            else -> ""
                        }
                        if (title == "" || !changeTitleToDescription) {
                            title = focusTaskCreated.typeTitle
                        }
                    }
                }
            }
        }

        // The title and a space are joined to the id suffix, so with the id 42 the result is
        // title, then two spaces, "- 42"; without it the title ends in one space.
        return "$title ${when {
            includeIdInTitle && focusTaskCreated != null -> " - ${focusTaskCreated.focusTaskCreatedId}"
            else -> ""
        }}"
    }

    /**
     * Builds pairs from the holder's attribute list: the third component is the label and the
     * fourth the capture type. Photo-like capture types take the image's local path, or "" without
     * an image. Other capture types, after deleteSuffixIfExists, give the key looked up in
     * attributesJSONObject, and CaptureUtils formats the value. This method does not call
     * processJsonAttributes, so the record must already be parsed or every lookup is empty.
     */
    fun processAttrFromFocusTaskByDataBase(focusTaskHolder: FocusImageHolder,
                                           addExtraAttributes: Boolean = false, context: Context): ArrayList<Pair<String, String>> {
        val pairsList: ArrayList<Pair<String, String>> = arrayListOf()
        val photoLikeAttrNames = arrayListOf(
            "photo",
            "foto",
            "picture",
            "image",
            "imagen"
        )

        // A null attribute list adds no pairs here.
        focusTaskHolder.focusTaskAttributes?.forEach { (_, _, tag, captureType) ->
            if (photoLikeAttrNames.any { captureType == it }) {
                val image = focusTaskHolder.focusTaskImages?.localPath ?: ""
                pairsList.add(Pair(tag, image))
            } else {
                val value = deleteSuffixIfExists(captureType)
                pairsList.add(Pair(tag,
                    CaptureUtils().processItemValue(focusTaskHolder.focusTaskCreated.attributesJSONObject?.optString(value, "").toString(), captureType)))
            }
        }

        if (addExtraAttributes) {
            val extraAttributes =
                arrayOf(
                    Pair(
                        "start_date",
                        context.getString(R.string.action_plan_attr_start_date)
                    ),
                    Pair(
                        "end_date",
                        context.getString(R.string.action_plan_ui_end_date)
                    ),
                    Pair(
                        "description",
                        context.getString(R.string.action_plan_attr_description)
                    )
                )

            // Each extra pair uses a localized label and is added only when its formatted value is
            // not empty.
            extraAttributes.forEach {
                val value = deleteSuffixIfExists(it.first)
                val textValue = CaptureUtils().processItemValue(focusTaskHolder.focusTaskCreated.attributesJSONObject?.optString(value,
                    "").toString(), it.first)
                
                if(textValue.isNotEmpty()){
                    pairsList.add(
                        Pair(
                            it.second.toString(),
                            textValue
                        )
                    )
                }
            }

            // The creator pair needs both role and user text, shown as "role - user".
            if (focusTaskHolder.focusTaskCreated.roleDSC.isNotEmpty() && focusTaskHolder.focusTaskCreated.userDSC.isNotEmpty()) {
                pairsList.add(
                    Pair(
                        context.getString(R.string.action_plan_attr_creator),
                        "${focusTaskHolder.focusTaskCreated.roleDSC} - ${focusTaskHolder.focusTaskCreated.userDSC}"
                    )
                )
            }
        }

        // This id pair is added whether or not extras were requested.
        pairsList.add(Pair( "FocusTaskCreatedId",  focusTaskHolder.focusTaskCreated.focusTaskCreatedId.toString()))

        val order = FocusTaskCreatedProcessAttrFromFocusTaskByDataBaseInlinedSortedByClosure<Pair<String, String>>(photoLikeAttrNames)
        // sortedWith returns a new sorted list, which is copied into a fresh ArrayList for the
        // caller.
        return ArrayList(pairsList.sortedWith(order))
    }

    /**
     * Parses the record itself first, then builds pairs. Labels come from alert-attribute values,
     * not from a holder's attribute list. Compared with the holder version, the extras leave out
     * description, and the id pair is added only when extras are requested.
     */
    fun processAttrFromFocusTask(
        focusTaskCreated: FocusTaskCreated,
        addExtraAttributes: Boolean = false, context: Context
    ): ArrayList<Pair<String, String>> {
        val pairsList: ArrayList<Pair<String, String>> = arrayListOf()
        val photoLikeAttrNames = arrayListOf(
            "photo",
            "foto",
            "picture",
            "image",
            "imagen"
        )

        focusTaskCreated.processJsonAttributes()

        if (addExtraAttributes) {
            val extraAttributes =
                arrayOf(
                    Pair(
                        "start_date",
                        context.getString(R.string.action_plan_attr_start_date)
                    ),
                    Pair(
                        "end_date",
                        context.getString(R.string.action_plan_ui_end_date)
                    )
                )
            extraAttributes.forEach {
                val value = deleteSuffixIfExists(it.first)
                val textValue = CaptureUtils().processItemValue(focusTaskCreated.attributesJSONObject?.optString(value, "").toString(), it.first)

                if(textValue.isNotEmpty()){
                    pairsList.add(
                        Pair(
                            it.second.toString(),
                            textValue
                        )
                    )
                }
            }

            if (focusTaskCreated.roleDSC.isNotEmpty() && focusTaskCreated.userDSC.isNotEmpty()) {
                pairsList.add(
                    Pair(
                        context.getString(R.string.action_plan_attr_creator),
                        "${focusTaskCreated.roleDSC} - ${focusTaskCreated.userDSC}"
                    )
                )
            }

            pairsList.add(Pair("FocusTaskCreatedId", focusTaskCreated.focusTaskCreatedId.toString()))
        }

        // Each alert key except place_id and product_id becomes one pair. The alert value is the
        // label, and the attr value under the key after deleteSuffixIfExists is formatted by
        // CaptureUtils; getString throws when an alert value is missing.
        focusTaskCreated.alertAttributesJSONObject?.let { json ->
            json.keys().forEach {
                if (it != "place_id" && it != "product_id") {
                    val label = focusTaskCreated.alertAttributesJSONObject?.getString(it).toString()
                    val value = deleteSuffixIfExists(it)
                    val textValue = CaptureUtils().processItemValue(focusTaskCreated.attributesJSONObject?.optString(value, "").toString(), it)
                    pairsList.add(
                        Pair(
                            label,
                            textValue
                        )
                    )
                }
            }
        }

        val order = FocusTaskCreatedProcessAttrFromFocusTaskInlinedSortedByClosure<Pair<String, String>>(photoLikeAttrNames)
        return ArrayList(pairsList.sortedWith(order))
    }

    /**
     * Groups a record with its optional image and optional attribute definitions for
     * processAttrFromFocusTaskByDataBase.
     */
    data class FocusImageHolder(
        val focusTaskCreated: FocusTaskCreated,
        val focusTaskImages: FocusTaskImages? = null,
        val focusTaskAttributes: List<FocusTaskAttributes>? = null
    )

    /**
     * Parses the text once when built; empty text gives an empty object, and text that is not a
     * JSON object throws. The properties below are set in order right after jsonAttr, each with a
     * fallback for missing keys. They are snapshots, so reassigning jsonAttr later changes
     * processedAttr but not them.
     */
    open class FocusTaskCreatedAttributes(  attributes: String) {
        var jsonAttr = if(attributes != ""){
            JSONObject(attributes)
        }else{
            JSONObject()
        }

        val processedAttr: JSONObject
            get() = jsonAttr

        var placeId = jsonAttr.optInt("place_id", -1)

        var startDateId = jsonAttr.optInt("start_date", -1)
        var endDateId = jsonAttr.optInt("end_date", -1)

        var tag = jsonAttr.optString("tag", "")
        var profilesId = jsonAttr.optInt("profileIds", -1)
        var foto = jsonAttr.optString("foto", "")

        /**
         * optInt also falls back to -1 when the value cannot be read as a number.
         */
        var captureType = jsonAttr.optInt("captureType", -1)

        /**
         * The comment comes from the "comentario" key, not "comment".
         */
        var comment = jsonAttr.optString("comentario", "")
        var description = jsonAttr.optString("description", "")

        var productId = jsonAttr.optInt("product_id", -1)

        val tagSubtitle = jsonAttr.optString("tag_subtitle", "")
    }
}
