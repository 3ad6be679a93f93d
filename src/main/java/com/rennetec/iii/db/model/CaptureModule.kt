/*
 * Holds one capture module as a Room row and fills it in place from either a split text line or a
 * JSON object, the two parse paths a GenericModel must offer. Both processData overloads return
 * false instead of a module when input is short or unreadable, and both turn a 19-character
 * published stamp into epoch seconds using the device's default time zone. Two nested wrappers
 * carry non-persisted state around a module: UsableCaptureModule for a capture session, and
 * CaptureModuleWithExhibitionScope for scope lists from which distinct catalogs are read. The
 * companion counts how often a module id appears across sections.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Ignore
import androidx.room.Entity
import android.util.Log
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.db.model.ModuleExhibitionScope.ModuleExhibitionScopeWithCatalogs
import com.rennetec.iii.db.model.ModuleLocationScope.ModuleLocationWithCatalogs
import com.rennetec.iii.db.model.ModulePopMaterialScope.ModulePopMaterialScopeWithCatalogs
import com.rennetec.iii.db.model.ModulePromotionScope.ModulePromotionScopeWithCatalogs
import com.rennetec.iii.enums.CaptureTermType
import com.rennetec.iii.enums.ProductOption
import com.rennetec.iii.utilities.Utilities
import java.io.Serializable
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The key spans id, project and version, so the same module id can be stored once per project and
 * per version without rows replacing each other.
 */
@Entity(tableName = "capture_module", primaryKeys = ["capture_module_id", "project_id", "capture_module_version"])
data class CaptureModule(
    @ColumnInfo(name = "capture_module_id")
    var captureModuleId: Int = -1,
    @ColumnInfo(name = "project_id")
    var projectId: Int = -1,
    @ColumnInfo(name = "module_dsc")
    var moduleDsc : String = "",
    @ColumnInfo(name = "multiple_answer")
    var multipleAnswer: Int = 0,
    @ColumnInfo(name = "published_date")
    var publishedDate : Int = -1,
    @ColumnInfo(name = "is_official")
    var isOfficial : Int = -1,
    @ColumnInfo(name = "capture_module_index")
    var captureModuleIndex : Int = -1,
    @ColumnInfo(name = "capture_module_version")
    var captureModuleVersion: Int = -1,
    @ColumnInfo(name = "capture_module_type_id")
    var captureModuleTypeId : Int = -1,
    @ColumnInfo(name = "attachment_id")
    var attachmentId : Int = -1,
    @ColumnInfo(name = "module_scope_type_id")
    var moduleScopeType: ModuleScopeType = ModuleScopeType.NONE,
    var extras: String = "",
    ):GenericModel , Serializable {

    /**
     * Room ignores this field, so it is never stored and reads back as 0 on every row loaded from
     * the database.
     */
    @Ignore
    var countInitialCaptureElements = 0

    /**
     * Only captureModule is a primary-constructor property, so the generated equals, hashCode and
     * copy see the module alone; two wrappers with different facts or focus tasks compare equal.
     */
    data class UsableCaptureModule(
        val captureModule : CaptureModule
    ){
        var section : Section? = null

        var currentFact : FactModuleReport? = null

        var initialCaptureElements = 0

        var mandatoryInitialCaptureElements = 0

        var focusTaskWithModule : FocusTask.FocusTaskWithModule? = null

        var focusTaskCreated : FocusTaskCreated.FocusImageHolder? = null

        /**
         * isRepetition is declared further down, but Kotlin runs body initializers before a
         * secondary constructor's body, so the value set here is not overwritten by the default
         * false.
         */
        constructor(
            captureModule: CaptureModule,
            currentFact : FactModuleReport?,
            initialCaptureElements : Int,
            isRepetition : Boolean = false
        ):this(captureModule){
            this.currentFact = currentFact
            this.initialCaptureElements = initialCaptureElements
            this.isRepetition = isRepetition
        }

        constructor(
            captureModule: CaptureModule,
            currentFact : FactModuleReport?,
            initialCaptureElements : Int,
            focusTask : FocusTask.FocusTaskWithModule
        ):this(captureModule){
            this.currentFact = currentFact
            this.initialCaptureElements = initialCaptureElements
            this.focusTaskWithModule = focusTask
        }

        /**
         * This overload fills exhibitionFact rather than currentFact, so currentFact stays null
         * for exhibition captures.
         */
        constructor(
            captureModule: CaptureModule,
            currentExFact : FactModuleReport.FactModuleReportAsExhibition?,
            initialCaptureElements : Int,
            focusTask : FocusTask.FocusTaskWithModule
        ):this(captureModule){
            this.exhibitionFact = currentExFact
            this.initialCaptureElements = initialCaptureElements
            this.focusTaskWithModule = focusTask
        }

        constructor(
            captureModule: CaptureModule,
            focusTaskCreated : FocusTaskCreated.FocusImageHolder
        ):this(captureModule){
            this.initialCaptureElements = initialCaptureElements
            this.focusTaskCreated = focusTaskCreated
        }

        var padlockCapture : PadlockCapture? = null

        var isRepetition = false

        var warningPeriodSummary : WarningPeriodSummary? = null

        /**
         * Defaults to a valid state on the PRODUCT option until a caller replaces the pair.
         */
        var exhibitionIsValid : Pair <Boolean, ProductOption> = Pair(true, ProductOption.PRODUCT)

        var exhibitionProgressPair : Triple<Int, Int, Boolean> = Triple(0, 0, false)

        var multiMetricInitiated: Boolean = false

        var exhibitionFact : FactModuleReport.FactModuleReportAsExhibition? = null

        override fun toString(): String {
            return "Module = $captureModule, padlock = $padlockCapture " +
                    ", focusTask = $focusTaskWithModule"
        }
    }

    /**
     * As with UsableCaptureModule, equality and hashing depend only on captureModule, not on the
     * scope lists set afterwards.
     */
    data class CaptureModuleWithExhibitionScope(
        val captureModule : CaptureModule
    ){
        var moduleExhibitionScope : ArrayList<ModuleExhibitionScopeWithCatalogs>? = null

        var moduleLocationScope : ArrayList<ModuleLocationWithCatalogs>? = null

        var modulePopMaterialScopeWithCatalogs : ArrayList<ModulePopMaterialScopeWithCatalogs>? = null

        var modulePromotionScopeWithCatalogs : ArrayList<ModulePromotionScopeWithCatalogs>? = null

        /**
         * Rebuilt on each read. It returns null when the scope list was never set, and a list
         * (possibly empty) otherwise. Entries without a catalog are skipped, and duplicates are
         * dropped by Catalog equality via contains: scopes with catalogs A, none, A give [A].
         */
        val catalogsPopMaterial : List<Catalog>?
            get() {
                var arrayList : ArrayList<Catalog>? = null

                if(modulePopMaterialScopeWithCatalogs != null){
                    arrayList = ArrayList()
                    modulePopMaterialScopeWithCatalogs?.forEach { captureModule ->
                        captureModule.catalog?.let {
                            if(!arrayList.contains(it)){
                                arrayList.add(it)
                            }
                        }
                    }
                }

                return arrayList
            }

        /**
         * Same null-versus-list rule and de-duplication as catalogsPopMaterial, drawn from the
         * promotion scopes.
         */
        val catalogsPromotion : List<Catalog>?
            get() {
                var arrayList : ArrayList<Catalog>? = null

                if(modulePromotionScopeWithCatalogs != null){
                    arrayList = ArrayList()
                    modulePromotionScopeWithCatalogs?.forEach { captureModule ->
                        captureModule.catalog?.let {
                            if(!arrayList.contains(it)){
                                arrayList.add(it)
                            }
                        }
                    }
                }


                return arrayList
            }

        /**
         * Same rule applied to the exhibition scopes.
         */
        val catalogsExhibition : List<Catalog>?
            get() {
                var arrayList : ArrayList<Catalog>? = null

                if(moduleExhibitionScope != null){
                    arrayList = ArrayList()
                    moduleExhibitionScope?.forEach { moduleExhibition ->
                        moduleExhibition.catalog?.let {
                            if(!arrayList.contains(it)){
                                arrayList.add(it)
                            }
                        }
                    }
                }
                return arrayList
            }

        /**
         * Same rule applied to the location scopes.
         */
        val catalogsLocation : List<Catalog>?
            get() {
                var arrayList : ArrayList<Catalog>? = null

                if(moduleLocationScope != null){
                    arrayList = ArrayList()
                    moduleLocationScope?.forEach { moduleLocation ->
                        moduleLocation.catalog?.let {
                            if(!arrayList.contains(it)){
                                arrayList.add(it)
                            }
                        }
                    }
                }


                return arrayList
            }

        override fun toString(): String {
            return "CaptureModuleWithExhibitionScope(captureModule=$captureModule)"
        }
    }

    /**
     * answerThisVisit starts true and wasAlreadyAnswer starts false unless the caller passes other
     * values.
     */
    data class WarningPeriodSummary(
        var termType : CaptureTermType,
        var possibleVisits : Int,
        var lastPossibleDate : Int,
        var wasAlreadyAnswer: Boolean = false,
        var answerThisVisit : Boolean = true
    )

    /**
     * Expects at least 10 fields in the order id, attachment, type, version, official flag,
     * description, multiple answer, project, published stamp, index, with scope type and extras
     * optional at 10 and 11. The literal text "null" marks a missing value. A non-numeric field
     * makes toInt throw out of this method rather than return false.
     */
    override fun processData(lineArray: List<String>): Boolean {
        return if (lineArray.size >= 10) {

            val publishedDate = if (lineArray[8] != "null") lineArray[8].toString() else ""


            // Only the length is checked, not the separators. Year, month, day, hour, minute and
            // second are cut from fixed offsets 0, 5, 8, 11, 14 and 17. Calendar months count from
            // zero, so a month of "04" becomes 3. The current milliseconds left in the Calendar
            // are dropped by the division by 1000. Any other length gives 0.
            val publishedDateSeconds = if (publishedDate.length == 19){
                val year =  publishedDate.substring(0, 4)
                val month =  publishedDate.substring(5, 7)
                val day =  publishedDate.substring(8, 10)
                val hour = publishedDate.substring(11, 13)
                val minute =  publishedDate.substring(14, 16)
                val seconds =  publishedDate.substring(17, 19)

                val calendar = Calendar.getInstance()
                calendar.set(year.toInt(), month.toInt()-1, day.toInt(), hour.toInt(), minute.toInt(), seconds.toInt())
                (calendar.time.time/1000L).toString().toInt()
            }else{
                0
            }

            // The date is parsed before any field is written, so a bad stamp throws with the
            // object still unchanged; a bad number below leaves earlier fields already
            // overwritten.
            captureModuleId = if (lineArray[0] != "null") lineArray[0].toInt() else -1

            attachmentId = if (lineArray[1] != "null") lineArray[1].toInt() else -1

            captureModuleTypeId = if (lineArray[2] != "null") lineArray[2].toInt() else -1

            captureModuleVersion = if (lineArray[3] != "null") lineArray[3].toInt() else -1

            // A missing flag becomes 1 here, not the property default of -1; the JSON path does
            // the same.
            isOfficial = if (lineArray[4] != "null") lineArray[4].toInt() else 1

            moduleDsc = if (lineArray[5] != "null") lineArray[5] else ""

            multipleAnswer = if (lineArray[6] != "null") lineArray[6].toInt() else 0

            projectId = if (lineArray[7] != "null") lineArray[7].toInt() else -1

            captureModuleIndex = if (lineArray[9] != "null") lineArray[9].toInt() else -1

            // A line with only 10 fields passes -1 to fromInt.
            moduleScopeType = ModuleScopeType.fromInt( if (lineArray.size > 10 && lineArray[10] != "null") lineArray[10].toInt() else -1)

            // When this guard fails, extras keeps whatever value it already had.
            if (Utilities.isValidIndex(lineArray.size, 11)){
                extras = if (lineArray[11] != "null") lineArray[11] else ""
            }

            this.publishedDate = publishedDateSeconds

            true
        }else{
            false
        }
    }

    /**
     * Checks only that the key holds an array; getJsonArray relies on the same key and throws
     * JSONException if it is absent or not an array.
     */
    override fun isRightJsonArray(jsonObject: JSONObject): Boolean {
        return jsonObject.optJSONArray("captureModule") != null
    }

    @Throws(JSONException::class)
    override fun getJsonArray(jsonObject: JSONObject): JSONArray {
        return jsonObject.getJSONArray("captureModule")
    }

    /**
     * get throws when a key is absent, so id, moduleDsc, multipleAnswer, versionIndex,
     * captureModuleVersionId, isOfficial, attachmentId, captureModuleTypeId and published must all
     * be present, even if null. Only projectId and moduleScopeTypeId may be missing and fall back
     * to -1. Note that the index comes from versionIndex and the version from
     * captureModuleVersionId. extras is not read on this path.
     */
    override fun processData(jsonObject: JSONObject): Boolean {
        return try{
            captureModuleId = if (jsonObject.get("id") != JSONObject.NULL)
                jsonObject.getInt("id") else -1

            moduleDsc = if (jsonObject.get("moduleDsc") != JSONObject.NULL)
                jsonObject.getString("moduleDsc") else ""

            multipleAnswer = if (jsonObject.get("multipleAnswer") != JSONObject.NULL)
                jsonObject.getInt("multipleAnswer") else 0

            captureModuleIndex = if (jsonObject.get("versionIndex") != JSONObject.NULL)
                jsonObject.getInt("versionIndex") else -1

            captureModuleVersion = if (jsonObject.get("captureModuleVersionId") != JSONObject.NULL)
                jsonObject.getInt("captureModuleVersionId") else -1

            isOfficial = if (jsonObject.get("isOfficial") != JSONObject.NULL)
                jsonObject.getInt("isOfficial") else 1

            attachmentId = if (jsonObject.get("attachmentId") != JSONObject.NULL)
                jsonObject.getInt("attachmentId") else -1

            projectId = jsonObject.optInt("projectId", -1)

            captureModuleTypeId = if (jsonObject.get("captureModuleTypeId") != JSONObject.NULL)
                jsonObject.getInt("captureModuleTypeId") else -1

            moduleScopeType = ModuleScopeType.fromInt(jsonObject.optInt("moduleScopeTypeId", -1))

            val published = if (jsonObject.get("published") != JSONObject.NULL)
                jsonObject.getString("published") else ""

            // Same fixed-offset conversion to epoch seconds as the line parser.
            val publishedDate = if (published.length == 19){
                val year =  published.substring(0, 4)
                val month =  published.substring(5, 7)
                val day =  published.substring(8, 10)
                val hour = published.substring(11, 13)
                val minute =  published.substring(14, 16)
                val seconds =  published.substring(17, 19)

                val calendar = Calendar.getInstance()
                calendar.set(year.toInt(), month.toInt()-1, day.toInt(), hour.toInt(), minute.toInt(), seconds.toInt())
                (calendar.time.time/1000L).toString().toInt()
            }else{
                0
            }

            this.publishedDate = publishedDate
            true
        }catch(ex: Exception){
            false
        }
    }

    /**
     * Parses extras again on every call. Any parse failure is logged and gives null.
     */
    fun getJSONObjectExtras(): JSONObject? = try{ JSONObject(this.extras) }catch (ex: Exception){ Log.d(TAG, "error getJSONObjectExtras"); null  }

    /**
     * Only the JSONObject parse sits inside a try. If the key holds a value that getBoolean cannot
     * read as a boolean, the JSONException propagates from here. A missing key or unparsable
     * extras gives false.
     */
    fun isIRResults(): Boolean{
        return getJSONObjectExtras()?.let {
            if (it.has("is_ir_results")){
                it.getBoolean("is_ir_results")
            }else{
                false
            }
        }  ?: false
    }

    /**
     * Leaves out project, attachment, published date and extras, so two versions in different
     * projects can print the same.
     */
    override fun toString(): String {
        return "captureModuleId = $captureModuleId , moduleDsc = $moduleDsc " +
                ", captureModuleIndex = $captureModuleIndex, captureModuleVersion = $captureModuleVersion " +
                ", captureModuleTypeId = $captureModuleTypeId"
    }

    companion object {
        val TAG: String = CaptureModule::class.java.simpleName

        /**
         * For each section, takes the official modules with this id. Exactly one match counts 1,
         * and any other size counts only the entries flagged isRepetition. So a section with no
         * match adds 0. Example: one match gives 1, three matches with two flagged give 2, none
         * gives 0, for a total of 3.
         */
        fun totalRepetitionsOnList(sectionWithModulesList: List<Section.SectionWithModules>, captureModuleId: Int) = sectionWithModulesList.map {
            //count once if the module is not repeated, otherwise count its repetitions
            it.officialCaptureModules().filter{ it.captureModule.captureModuleId == captureModuleId }
        }.map { m ->
            if (m.size == 1){
                //count this module only once
                1
            }else{
                //count every repetition of this module in this section
                m.map {
                    if (it.isRepetition) 1 else 0
                }.sum()
            }
        }.sum()

    }
}
