/*
 * Defines a Room row for a focus task and how it is built, read and shown. processData fills the
 * stored columns from one split text line: an embedded JSON field supplies the attributes, alert
 * labels and type title. processJsonAttributes then parses those JSON strings into the @Ignore
 * fields, and the visibility, time-window, comment and start-time helpers read only those fields,
 * so it must run first. processAttrFromFocusTask and getTitleForType call processJsonAttributes on
 * the task passed to them and turn the parsed data into labelled display pairs or a title, using
 * Android string resources for fixed labels.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Ignore
import androidx.room.Entity
import android.content.Context
import android.util.Log
import com.rennetec.iii.R
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.db.model.product.DProduct
import com.rennetec.iii.enums.FocusTaskType
import com.rennetec.iii.ui.visits.capture.CaptureUtils
import com.rennetec.iii.ui.visits.capture.CaptureUtils.AlertSuffix
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import java.io.Serializable
import java.util.Calendar
import org.json.JSONException
import org.json.JSONObject

/**
 * The key combines id and project_id, so the same id may appear once per project.
 */
@Entity(tableName = "focus_task", primaryKeys = ["id", "project_id"])
data class FocusTask(
    var id: Int = -1,
    @ColumnInfo(name = "project_id")
    var projectId: Int = -1,
    @ColumnInfo(name = "place_id")
    var placeId: Int = -1,
    @ColumnInfo(name = "product_id")
    var productId: Int = -1,
    var active: Boolean = false,
    @ColumnInfo(name = "capture_module_id")
    var captureModuleId: Int = -1,
    @ColumnInfo(name = "focus_task_type")
    var focusTaskType: Int = FocusTaskType.GENERIC.index,
    var status: Boolean = false,
    @ColumnInfo(name = "own_status")
    var ownStatus: Boolean = false,
    @ColumnInfo(name = "attributes")
    var attributesJson: String = "",
    @ColumnInfo(name = "alert_attributes")
    var alertAttributesJson: String = "",
    @ColumnInfo(name = "type_title")
    var typeTitle: String = "",
    @ColumnInfo(name = "user_dsc")
    var userDSC: String = "",
    @ColumnInfo(name = "role_dsc")
    var roleDSC : String = ""

):GenericModel, Serializable {

    override fun toString(): String {
        return "focus_task id = $id"
    }

    @Throws(JSONException::class)
    override fun processData(lineArray: List<String>): Boolean {
        if (lineArray.size >= 7) {
            // The extra JSON holds the nested "attr" and "attr_info_mobile" objects and the
            // optional "type_dsc" text read below.
            val extraAttributes = if(lineArray[1] != "null") JSONObject(lineArray[1]) else JSONObject()

            this.id = if (lineArray[0] != "null") lineArray[0].toInt() else -1
            this.captureModuleId = if (lineArray[2] != "null") lineArray[2].toInt() else -1
            // String.toBoolean yields true only for "true" in any letter case, so any other text
            // becomes false.
            this.ownStatus = if (lineArray[3] != "null") lineArray[3].toBoolean() else false
            this.projectId = if (lineArray[4] != "null") lineArray[4].toInt() else -1
            this.status = if (lineArray[5] != "null") lineArray[5].toBoolean() else false
            this.focusTaskType =
                (if (lineArray[6] != "null") FocusTaskType.valueOfEnum(lineArray[6].toInt()) else FocusTaskType.GENERIC).index
            this.attributesJson = extraAttributes.optJSONObject("attr").toString() ?: JSONObject().toString()
            this.alertAttributesJson =
                (extraAttributes.optJSONObject("attr_info_mobile") ?: JSONObject()).toString()
            // Every row loaded this way is marked active, whatever the source says.
            this.active = true
            // Without "type_dsc" the raw type number becomes the title; for example "1" is later
            // mapped to the empty-sale resource by getTitleForType.
            this.typeTitle = extraAttributes.optString("type_dsc", if(lineArray[6] != "null") lineArray[6] else "")
            val attrJson = JSONObject(attributesJson)
            // getInt throws JSONException when place_id is missing, so processData propagates the
            // failure instead of returning false.
            this.placeId = attrJson.getInt(PLACE_ID_KEY)
            this.productId =
                if (attrJson.has(PRODUCT_ID_KEY)) attrJson.getInt(
                    PRODUCT_ID_KEY
                ) else -1

            // The last two fields are optional and are read only when Utilities.isValidIndex
            // accepts their index for this line's size.
            if(Utilities.isValidIndex(lineArray.size,7))
                this.userDSC =  if (lineArray[7] != "null") lineArray[7]  else ""
            if(Utilities.isValidIndex(lineArray.size,8))
                this.roleDSC =  if (lineArray[8] != "null") lineArray[8]  else ""

            return true
        }
        return false
    }

    @Ignore
    var attributesJSONObject: JSONObject? = null

    @Ignore
    var attributes: FocusTaskAttributes? = null

    @Ignore
    var alertAttributesJSONObject: JSONObject? = null

    @Ignore
    var estimatedLoss: Double = 0.0

    @Ignore
    var orderPriority: Int = 0

    /**
     * An empty column is treated as "{}", and a missing "without_capture" key defaults to 1, so
     * capture is required unless the key holds another number. Parse failures also answer true.
     */
    fun needCapture(): Boolean =
        try{
            JSONObject(if (this.attributesJson == "") "{}" else this.attributesJson)?.optInt("without_capture",1) == 1
        }catch(e:Exception){true}

    /**
     * Returns null when "start_time" is absent or when processJsonAttributes has not run yet,
     * since the empty fallback object has no keys.
     */
    fun getTimeStart(): String?{
        val attrJson = this.attributesJSONObject ?: JSONObject()
        return try{
            attrJson.getString("start_time")
        }catch(e:JSONException){
            null
        }
    }

    /**
     * Missing "tag" or "category" become empty strings, so a task with neither yields " - ".
     */
    fun getTitleDSCFromAttributes() : String{
        val attrJson = this.attributesJSONObject ?: JSONObject()
        var titleDSC : String =""
        var categoryDSC : String =""

        try{
            titleDSC = attrJson.getString("tag")
        }catch(e:JSONException){
            titleDSC = ""
        }

        try{
            categoryDSC = attrJson.getString("category")
        }catch(e:JSONException){
            categoryDSC = ""
        }

        return "$titleDSC - $categoryDSC"
    }

    /**
     * Builds today's timestamps from "start_time" and "end_time" and checks the current moment
     * against them. Both present: start 08:00, end 18:30 and now 12:00 returns true. Only a start
     * time: true from 08:00 onward. No start time: always true, even if an end time exists.
     */
    fun isTimeToSee(): Boolean {
        val calendar = Calendar.getInstance()
        // The current time is captured before timeInMs moves the shared calendar to each parsed
        // hour.
        val currentTime = calendar.timeInMillis

        val attrJson = this.attributesJSONObject ?: JSONObject()
        var startTime: Long = 0
        var endTime: Long = 0

        try{
            attrJson.getString("start_time").let {
                startTime = timeInMs(it, calendar)
            }
        }catch(e:JSONException){
            startTime = currentTime
        }
        try{
            attrJson.getString("end_time").let {
                endTime = timeInMs(it, calendar)
            }
        }catch(e:JSONException){
            endTime = currentTime
        }

        return if (attrJson.has("start_time") && attrJson.has("end_time")) {
            currentTime in (startTime..endTime)
        } else if (attrJson.has("start_time")) {
            currentTime >= startTime
        } else {
            true
        }
    }

    /**
     * @param time: puede ser de formatos HH:mm o HH:mm:ss
     * **/

    private fun timeInMs(time: String, calendar: Calendar): Long {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DATE)
        val hour = time.substring(0, 2).toInt()
        val minute = time.substring(3, 5).toInt()
        calendar.set(year, month, day, hour, minute)
        return calendar.timeInMillis
    }

    /**
     * Without a role, or before the attributes are parsed, the task stays visible. Any exception
     * while reading the lists also leaves the default true.
     */
    fun isVisible(role :Role?, capturePlanId : Int?=null): Boolean {
        var visible = true
        if (role != null) {
            try {
                val roleId = role.id
                val profileIdRole = role.profileId
                val attrJson = this.attributesJSONObject
                attrJson?.let {
                    // roleIds take precedence over profileIds
                    var validRole = false
                    if (it.has("roleIds")) {
                        // Comma lists are compared after removing whitespace, so "3, 7" matches
                        // role id 7.
                        it.getString("roleIds").split(",").forEach {
                            val role = it.filterNot { validChar -> validChar.isWhitespace() }
                            if (role == roleId.toString()) validRole = true
                        }
                    } else if (it.has("profileIds")) {
                        it.getString("profileIds").split(",").forEach {
                            val prof = it.filterNot { validChar -> validChar.isWhitespace() }
                            if (prof == profileIdRole.toString()) validRole = true
                        }
                    } else {
                        validRole = true
                    }
                    // When a capture plan id is given and the task lists "capturePlanIds", that
                    // match alone decides visibility and the role result is ignored.
                    visible = if (it.has("capturePlanIds") && capturePlanId != null) {
                        var validEvent = false
                        it.getString("capturePlanIds").split(",").forEach {
                            val evento = it.filterNot { validChar -> validChar.isWhitespace() }
                            if (evento == capturePlanId.toString()) validEvent = true
                        }
                        validEvent
                    } else {
                        validRole
                    }
                }

            } catch (ex: Exception) {

            }
        }

        return visible
    }

    fun processJsonAttributes() {
        alertAttributesJSONObject = JSONObject(if (alertAttributesJson == "") "{}" else alertAttributesJson)

        if(this.focusTaskType == FocusTaskType.EMPTY_SALE.index) {
            attributes = EmptySaleAttributes(attributesJson)
            attributesJSONObject = attributes?.processedAttr
            estimatedLoss = (attributes as EmptySaleAttributes).lostEstimated
        } else if(this.focusTaskType == FocusTaskType.GENERIC.index) {
            attributes = FocusTaskAttributes(attributesJson)
            attributesJSONObject = attributes?.processedAttr
        } else {
            attributes = FocusTaskAttributes(attributesJson)
            attributesJSONObject = attributes?.processedAttr
        }

        // Tasks without "type_priority" get priority 0.
        orderPriority = attributesJSONObject?.optInt("type_priority", 0) ?: 0
    }

    /**
     * Parses the stored column directly, so it works before processJsonAttributes; unreadable JSON
     * counts as not requiring finalization.
     */
    fun needFinished() : Boolean {
        try {
            val attrJson = JSONObject(attributesJson)
            if(attrJson.has("requires_finalize")) return attrJson.getBoolean("requires_finalize")
            else return false
        } catch (e: Exception) {
            return false
        }
    }

    fun expiresToday() : Boolean {
        try {
            val json = JSONObject(attributesJson)
            if(json.has("end_date")) {
                // The stored end date is compared as text with the first eight characters of the
                // string form of CaptureUtils.getDateWithSeconds().
                val currentDate = CaptureUtils.getDateWithSeconds().toString().substring(0..7)
                return json.getString("end_date") == currentDate
            } else {
                return false
            }
        } catch (e: Exception) {
            // Failures are logged through FieldLog with sendToServer set, then reported as not
            // expiring.
            FieldLog.e(TAG = "FocusTask", message = "expiresToday exception: ${e.message}", sendToServer = true, throwable = e)
            return false
        }
    }

    /**
     * Falls back to the ir_end_focus_task string when the column has no "title_ir" or cannot be
     * parsed.
     */
    fun getTitleForIR(context: Context) : String {
        var irTitle = context.resources.getString(R.string.ir_end_focus_task)
        try {
            val attrJson = JSONObject(attributesJson)
            if(attrJson.has("title_ir")) irTitle = attrJson.getString("title_ir")
        } catch (e: Exception) {
        }
        return irTitle
    }

    /**
     * Works on the focusTask argument, not on this instance, and parses that argument's attributes
     * first. Each result pair is a display label and a value. The returned list is sorted with a
     * comparator built from the image keyword list.
     */
    fun processAttrFromFocusTask(focusTask: FocusTask, addExtraAttributes: Boolean = false, context: Context): ArrayList<Pair<String, String>> {
        val imageKeyWords = arrayListOf("photo", "foto", "picture", "image", "imagen")
        var uniqueAttr: MutableList<Pair<String, String>> = mutableListOf()

        focusTask.processJsonAttributes()
        Log.e("focus", "Attr: ${focusTask.attributesJson}")
        Log.e("focus", "AlertAttr: ${focusTask.alertAttributesJSONObject}")

        // The optional extras add start and end dates, each only when its processed value is not
        // empty, plus the creator as "role - user" when both parts are set.
        if(addExtraAttributes) {
            for(attr in listOf(
                Pair("start_date", context.getString(R.string.action_plan_attr_start_date)),
                Pair("end_date", context.getString(R.string.action_plan_ui_end_date))
            )) {
                val key = attr.first
                val keyDSC = attr.second

                val keyNoSuffix = AlertSuffix.deleteSuffixIfExists(key)

                // optString returns "" for a missing key, so absent dates produce an empty value
                // and are skipped.
                val valueStr = CaptureUtils().processItemValue(focusTask.attributesJSONObject?.optString(keyNoSuffix, "").toString(), key)
                if(valueStr.isNotEmpty()) uniqueAttr.add(Pair(keyDSC, valueStr))
            }
            if(focusTask.roleDSC.isNotEmpty() && focusTask.userDSC.isNotEmpty()) {
                uniqueAttr.add(Pair(context.getString(R.string.action_plan_attr_creator), "${focusTask.roleDSC} - ${focusTask.userDSC}"))
            }
        }

        // Each alert key maps to its display label; the value comes from the attributes under the
        // same key with any alert suffix removed. The place and product id keys are never listed.
        // Unlike the extras, these pairs are added even when the value is empty.
        if(focusTask.focusTaskType == FocusTaskType.GENERIC.index) {
            focusTask.alertAttributesJSONObject?.let {
                for (key in it.keys()) {
                    if(key != PLACE_ID_KEY && key != PRODUCT_ID_KEY) {
                        val keyDSC = it.getString(key)

                        val keyNoSuffix = AlertSuffix.deleteSuffixIfExists(key)

                        val valueStr = CaptureUtils().processItemValue(focusTask.attributesJSONObject?.optString(keyNoSuffix, "").toString(), key)
                        uniqueAttr.add(Pair(keyDSC, valueStr))
                    }
                }
            }
        } else if(focusTask.focusTaskType == FocusTaskType.EMPTY_SALE.index) {
            focusTask.alertAttributesJSONObject?.let {
                for (key in it.keys()) {
                    if(key != PLACE_ID_KEY && key != PRODUCT_ID_KEY) {
                        Log.e("focus", "Key: $key")
                        val keyDSC = it.getString(key)
                        val keyNoSuffix = AlertSuffix.deleteSuffixIfExists(key)
                        Log.e("Focus", "Key $key KeyNoSuffix: $keyNoSuffix")

                        val valueStr = CaptureUtils().processItemValue(focusTask.attributesJSONObject?.optString(keyNoSuffix, "").toString(), key)
                        uniqueAttr.add(Pair(keyDSC, valueStr))
                    }
                }
            }
        } else {
            focusTask.alertAttributesJSONObject?.let {
                for (key in it.keys()) {
                    if(key != PLACE_ID_KEY && key != PRODUCT_ID_KEY) {
                        val keyDSC = it.getString(key)
                        val keyNoSuffix = AlertSuffix.deleteSuffixIfExists(key)

                        val valueStr = CaptureUtils().processItemValue(focusTask.attributesJSONObject?.optString(keyNoSuffix, "").toString(), key)
                        uniqueAttr.add(Pair(keyDSC, valueStr))
                    }
                }
            }
        }

        // The task id is always appended with the untranslated label "FocusTaskId".
        uniqueAttr.add(Pair("FocusTaskId", focusTask.id.toString()))

        return ArrayList(uniqueAttr.sortedWith(FocusTaskProcessAttrFromFocusTaskInlinedSortedByClosure(imageKeyWords)));
    }

    /**
     * A numeric typeTitle selects a fixed resource: 1 to 5 have their own strings, and any other
     * number gives the generic one. Other text is kept as the title unless
     * changeTitleToDescription is set and a description key is found.
     */
    fun getTitleForType(context: Context, focusTask: FocusTask? = null, includeIdInTitle: Boolean = false, changeTitleToDescription: Boolean = false): String {
        var title = Utilities().getTextFromContext(context, R.string.alert_focustask_generic)

        if(focusTask != null) {

            focusTask.processJsonAttributes()

            if(focusTask.typeTitle != "") {
                if(focusTask.typeTitle.matches(Regex("-?\\d+(\\.\\d+)?"))) {
                    val typeFocusTask = focusTask.typeTitle.toInt()
                    title = when (typeFocusTask) {
                        1 -> Utilities().getTextFromContext(context, R.string.alert_focustask_emptysale)
                        2 -> Utilities().getTextFromContext(context, R.string.focus_task_vision_vs_scope)
                        3 -> Utilities().getTextFromContext(context, R.string.focus_task_vision_vs_hub)
                        4 -> Utilities().getTextFromContext(context, R.string.focus_task_vision_vs_planogram_seq)
                        5 -> Utilities().getTextFromContext(context, R.string.focus_task_vision_vs_planogram_facings)
                        else -> Utilities().getTextFromContext(context, R.string.alert_focustask_generic)
                    }
                } else {
                    // This reads the focusTask argument's attributesJSONObject, which was
                    // processed above. Description keys are tried in order: description, desc_ps,
                    // descripcion, descripción.
                    title = (if(focusTask.attributesJSONObject?.has("description") == true) focusTask.attributesJSONObject?.getString("description") else if(focusTask.attributesJSONObject?.has("desc_ps") == true) focusTask.attributesJSONObject?.getString("desc_ps") else if(focusTask.attributesJSONObject?.has("descripcion") == true) focusTask.attributesJSONObject?.getString("descripcion") else if(focusTask.attributesJSONObject?.has("descripción") == true) focusTask.attributesJSONObject?.getString("descripción") else  "").toString()

                    // An empty description, or the flag being off, keeps the type title.
                    if(title == "" || !changeTitleToDescription) {
                        title = focusTask.typeTitle
                    }
                }

            }

        }

        // A space is always appended. With includeIdInTitle and id 5, a title "Generic" becomes
        // "Generic  - 5", with two spaces before the dash.
        title += " ${if(includeIdInTitle && focusTask != null) " - ${focusTask.id}" else ""}"

        return title
    }

    /**
     * Before processJsonAttributes the parsed object is null; the resulting exception is caught,
     * logged and turned into "".
     */
    fun getFocusTaskComment(): String {
        return try {
            if (attributesJSONObject!!.has("comentario")) attributesJSONObject!!.getString("comentario") else ""
        } catch (e: Exception) {
            FieldLog.e(TAG = "FocusTask", message = "getFocusTaskComment exception: ${e.message}", throwable = e)
            ""
        }
    }

    /**
     * Attribute values read with defaults; missing numeric ids become -1 and missing text becomes
     * "". An empty string yields an empty object, but malformed text throws JSONException from the
     * constructor.
     */
    open class FocusTaskAttributes @Throws(JSONException::class) constructor(attributes: String) {
        var jsonAttr : JSONObject = if(attributes != "") JSONObject(attributes) else JSONObject()

        var placeId: Int = jsonAttr.optInt(PLACE_ID_KEY, -1)
        var startDateId: Int = jsonAttr.optInt("start_date", -1)
        var endDateId: Int = jsonAttr.optInt("end_date", -1)
        var productId: Int = jsonAttr.optInt(PRODUCT_ID_KEY, -1)
        var tag: String = jsonAttr.optString("tag", "")
        val tagSubtitle: String = jsonAttr.optString("tag_subtitle", "")

        /**
         * Returns the same JSONObject instance that was parsed, so edits through it also change
         * jsonAttr.
         */
        val processedAttr: JSONObject
            get() = jsonAttr
    }

    /**
     * @property captureModules Como la VISTA se debe seleccionar el
     * project_id de FocusTask para extraer el CaptureModule
     *
     * **/
    data class FocusTaskWithModule (
        val focusTask: FocusTask,
        val captureModules: List<CaptureModule>,
        val place: Place?,
        private val dProducts: List<DProduct>,
        val focusTaskImage: FocusTaskImages?

    ) {

        /**
         * Only the first capture module and the first product whose project matches the task are
         * kept; both are chosen once, when the object is built.
         */
        var captureModule: CaptureModule? = this.captureModules.firstOrNull { it.projectId == this.focusTask.projectId }
        var dProduct: DProduct? = dProducts.firstOrNull { it.projectId == this.focusTask.projectId }

        override fun toString(): String {
            return "fTaskId = ${this.focusTask.id}"
        }
    }


    /**
     * Bundles a task with its role, place and related records; toString exposes the order priority
     * set by processJsonAttributes.
     */
    data class FocusTaskHolder(
        val focusTask: FocusTask,
        val role: Role,
        val place: Place,
        val dProduct: DProduct?,
        val captureModule: CaptureModule?,
        val factModuleReports: List<FactModuleReport>?,
        val localPath: String =""


        ){
        override fun toString(): String {
            return "focus id = ${this.focusTask.id} - order = ${this.focusTask.orderPriority} , place = ${this.place}"
        }
    }


    /**
     * Adds empty-sale figures read with zero or -1 defaults; lostEstimated becomes the task's
     * estimatedLoss.
     */
    class EmptySaleAttributes @Throws(JSONException::class) constructor(attributes: String): FocusTaskAttributes(attributes) {
        var detectedDateId: Int = jsonAttr.optInt("detected_date", -1)
        var lastSaleDateId: Int = jsonAttr.optInt("last_sale_date", -1)
        var daysWhitoutSales: Int = jsonAttr.optInt("days_wo_sales", 0)
        var stock: Int = jsonAttr.optInt("stock", 0)
        var sales: Int = jsonAttr.optInt("sales", 0)
        var price: Double = jsonAttr.optDouble("price", 0.0)
        var lostEstimated: Double = jsonAttr.optDouble("lost_estimated", 0.0)
        var description: String = jsonAttr.optString("description", "")
    }

    /**
     * These keys locate the place and product ids inside the attributes and are skipped when alert
     * labels are listed.
     */
    companion object {
        const val PLACE_ID_KEY: String = "place_id"
        const val PRODUCT_ID_KEY: String = "product_id"
    }
}
