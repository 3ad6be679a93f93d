package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Ignore
import androidx.room.Entity
import android.util.Log
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.enums.ProductOption
import com.rennetec.iii.utilities.booleanToInt
import java.io.File
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Most columns default to 0 or an empty string, but notFound and validated default to -1, so a new
 * row differs from one parsed with a 0 value for those keys.
 */
@Entity(tableName = "fact_module_report")
data class FactModuleReport(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "f_module_report_id")
    var fModuleReportId: Int = 0,

    @ColumnInfo(name = "web_id")
    var webId: Int = 0,
    var uuid: String = "",

    @ColumnInfo(name = "f_module_report_owner_id")
    var fModuleReportOwnerId: Int = 0,
    @ColumnInfo(name = "web_f_module_report_owner_id")
    var webFModuleReportOwnerId: Int = 0,
    @ColumnInfo(name = "f_module_report_owner_uuid")
    var fModuleReportOwnerUUID: String = "",

    var visitUUID:String="",

    @ColumnInfo(name = "project_id")
    var projectId: Int = 0,
    @ColumnInfo(name = "workplan_detail_id")
    var workplanDetailId: Int = 0,
    @ColumnInfo(name = "module_official_version")
    var moduleOfficialVersion: Int = 0,
    @ColumnInfo(name = "capture_term_type")
    var captureTermType: Int = 0,
    @ColumnInfo(name = "first_capture")
    var firstCapture: Long = 0,
    @ColumnInfo(name = "last_capture")
    var lastCapture: Long = 0,

    @ColumnInfo(name = "module_report_index")
    var moduleReportIndex: Int = 0,
    var objective: Int = 0,
    var progress: Int = 0,
    @ColumnInfo(name = "is_in_plan")
    var isInPlan: Int = 0,
    @ColumnInfo(name = "is_reported")
    var isReported: Int = 0,
    @ColumnInfo(name = "is_sent")
    var isSent: Int = 0,

    @ColumnInfo(name = "mandatory_done")
    var mandatoryDone: Int = 0,
    @ColumnInfo(name = "place_id")
    var placeId: Int = 0,
    @ColumnInfo(name = "f_visit_id")
    var fVisitLocalId: Int = 0,
    @ColumnInfo(name = "mandatory_objective")
    var mandatoryObjective: Int = 0,
    @ColumnInfo(name = "work_plan_id")
    var workplanId: Int = 0,
    @ColumnInfo(name = "location_catalog_id")
    var locationCatalogId: Int = 0,
    @ColumnInfo(name = "type_catalog_id")
    var typeCatalogId: Int = 0,

    @ColumnInfo(name = "is_draft")
    var isDraft: Int = 0,
    @ColumnInfo(name = "date_deleted")
    var dateDeleted: Long = 0,
    @ColumnInfo(name = "plan_deleted")
    var planDeleted: Int = 0,

    @ColumnInfo(name = "photo_path")
    var photoPath: String = "",
    @ColumnInfo(name = "was_attachment_open")
    var wasAttachmentOpen: Int = 0, // en caso de existir un módulo con attachment
    @ColumnInfo(name = "fact_is_init")
    var factIsInit: Int = 0,
    @ColumnInfo(name = "pre_capture_f_module_id")
    var preCaptureFModuleId: Int = 0,
    @ColumnInfo(name = "date_created")
    var dateCreated: Int = 0,

    @ColumnInfo(name = "focus_task_id")
    var focusTaskId: Int = 0,
    @ColumnInfo(name = "role_id")
    var roleId: Int = 0,
    @ColumnInfo(name = "module_id")
    var moduleId: Int = 0,
    @ColumnInfo(name = "f_visit_pivot_id")
    var fVisitPivotId: Int = 0,
    @ColumnInfo(name = "focus_task_finished")
    var focusTaskFinished: Int = 0,
    @ColumnInfo(name = "focus_task_finished_send")
    var focusTaskFinishedSend: Int = 0,
    @ColumnInfo(name = "reopen_ir")
    var reopenIR: Int = 0,
    @ColumnInfo(name = "focus_task_finished_time")
    var focusTaskFinishedTime: Int = 0,

    @ColumnInfo(name = "paid_exhibition_id")
    var paidExhibitionUUID: String = "",
    @ColumnInfo(name = "not_found")
    var notFound: Int = -1,
    @ColumnInfo(name = "restrictive_limits")
    var restrictiveLimits: Int = 0,
    @ColumnInfo(name = "incomplete_capture")
    var incompleteCapture: Int = 0,
    var validated: Int = -1,
    @ColumnInfo(name = "validated_reason")
    var validatedReason: String = ""
) : GenericModel, Comparable<FactModuleReport>, Serializable {

    // Room does not store this field, so it is null after loading until a caller sets it; the
    // no-argument attachmentIsPendingOpen treats null as having no attachment.
    @Ignore
    var captureModule: CaptureModule? =
        null

    // Room does not store this field, and nothing shown here reads or writes it.
    @Ignore
    var metricInitiated: Boolean = false

    /**
     *
     * Este metodo sirve para procesar los resultados del json.
     */
    override fun processData(jsonObject: JSONObject): Boolean {
        // Everything runs in one try block, and jsonObject[key] calls JSONObject.get, which throws
        // when the key is missing. A missing required key therefore stops parsing and makes the
        // method return false, while fields assigned before that key keep their new values.
        try {
            // The key must be present, and only a JSON null maps to -1; for example, {"id": null}
            // gives webId = -1, and a missing "id" fails the whole parse.
            webId = if (jsonObject["id"] != JSONObject.NULL) jsonObject.getInt("id") else -1
            workplanDetailId =
                if (jsonObject["workplanDetailId"] != JSONObject.NULL) jsonObject.getInt("workplanDetailId") else -1
            moduleOfficialVersion =
                if (jsonObject["captureModuleVersionId"] != JSONObject.NULL) jsonObject.getInt("captureModuleVersionId") else -1
            captureTermType =
                if (jsonObject["captureTermTypeId"] != JSONObject.NULL) jsonObject.getInt("captureTermTypeId") else -1
            locationCatalogId =
                if (jsonObject["locationCatalogId"] != JSONObject.NULL) jsonObject.getInt("locationCatalogId") else -1
            typeCatalogId =
                if (jsonObject["typeCatalogId"] != JSONObject.NULL) jsonObject.getInt("typeCatalogId") else -1
            firstCapture =
                if (jsonObject["firstCapture"] != JSONObject.NULL) jsonObject.getLong("firstCapture") else -1
            lastCapture =
                if (jsonObject["lastCapture"] != JSONObject.NULL) jsonObject.getLong("lastCapture") else -1
            moduleReportIndex =
                if (jsonObject["moduleReportIndex"] != JSONObject.NULL) jsonObject.getInt("moduleReportIndex") else -1
            objective =
                if (jsonObject["objective"] != JSONObject.NULL) jsonObject.getInt("objective") else -1
            progress =
                if (jsonObject["progress"] != JSONObject.NULL) jsonObject.getInt("progress") else -1
            isInPlan =
                if (jsonObject["isInPlan"] != JSONObject.NULL) jsonObject.getInt("isInPlan") else -1
            isReported =
                if (jsonObject["isReported"] != JSONObject.NULL) jsonObject.getInt("isReported") else -1
            placeId = if (jsonObject["placeId"] != JSONObject.NULL) jsonObject.getInt("placeId") else -1
            workplanId =
                if (jsonObject["workplanId"] != JSONObject.NULL) jsonObject.getInt("workplanId") else -1
            // optInt makes projectId optional: a missing or non-numeric value gives -1 instead of
            // an exception.
            projectId = jsonObject.optInt("projectId",-1)

            dateDeleted =
                if (jsonObject["dateDeleted"] != JSONObject.NULL) jsonObject.getLong("dateDeleted") else -1
            planDeleted =
                if (jsonObject["planDeleted"] != JSONObject.NULL) jsonObject.getInt("planDeleted") else -1
            // A null photoPath becomes an empty string, which skips the normalization below and
            // makes hasPhoto false.
            photoPath =
                if (jsonObject["photoPath"] != JSONObject.NULL) jsonObject.getString("photoPath") else ""

            paidExhibitionUUID =
                if (jsonObject["paidExhibitionUUID"] != JSONObject.NULL) jsonObject.getString("paidExhibitionUUID") else ""
            notFound =
                if (jsonObject["notFound"] != JSONObject.NULL) jsonObject.getInt("notFound") else -1
            // Unlike most fields, a null here gives 0, not -1.
            restrictiveLimits =
                if (jsonObject["restrictiveLimits"] != JSONObject.NULL) jsonObject.getInt("restrictiveLimits") else 0
            // No key is read for this field; it is always reset to 0 on each parse.
            incompleteCapture = 0
            validated =
                if (jsonObject["validated"] != JSONObject.NULL) jsonObject.getInt("validated") else -1
            validatedReason =
                if (jsonObject["validatedReason"] != JSONObject.NULL) jsonObject.getString("validatedReason") else ""

            // A value that already parses as a JSON array is kept unchanged. An object is
            // converted: {"0":"img.jpg"} becomes ["img.jpg"], and an object without key "0"
            // becomes an empty string. Text that is neither an array nor an object makes
            // JSONObject throw, and the outer catch then returns false.
            if (photoPath.isNotEmpty()) {
                try {
                    JSONArray(photoPath)
                } catch (e: Exception) {
                    // formato anterior: objeto con la ruta en la clave "0"
                    val jo = JSONObject(photoPath)
                    photoPath = if (jo.has("0")) {
                        val jArrDepreciated = JSONArray()
                        val path = jo.getString("0")
                        jArrDepreciated.put(path)
                        jArrDepreciated.toString()
                    } else {
                        ""
                    }
                }
            }

            // focusTaskId, uuid and ownerUUID are checked with has() first, so these keys may be
            // missing without failing the parse.
            focusTaskId =
                if (jsonObject.has("focusTaskId") && jsonObject["focusTaskId"] != JSONObject.NULL) jsonObject.getInt(
                    "focusTaskId"
                ) else -1
            roleId =
                if (jsonObject["roleId"] != JSONObject.NULL) jsonObject.getInt("roleId") else -1

            // The server's owner id goes into the web column; the local fModuleReportOwnerId is
            // left as it was.
            webFModuleReportOwnerId =
                if (jsonObject["fModuleReportOwnerId"] != JSONObject.NULL) jsonObject.getInt("fModuleReportOwnerId") else -1
            uuid =
                if (jsonObject.has("uuid") && jsonObject["uuid"] != JSONObject.NULL) jsonObject.getString(
                    "uuid"
                ) else ""
            fModuleReportOwnerUUID =
                if (jsonObject.has("ownerUUID") && jsonObject["ownerUUID"] != JSONObject.NULL) jsonObject.getString(
                    "ownerUUID"
                ) else ""
            // true is returned only when every required key was read without an exception.
            return true
        } catch (error: Exception) {
            // The exception is logged and not rethrown; callers see only the false result.
            Log.d("STOIII_CAPTURE_TEMP", "Exception parser $error")
        }
        return false
    }

    // Line-based input is ignored: no field is set and the result is always true.
    override fun processData(lineArray: List<String>): Boolean {
        return true
    }

    // Lets callers check for the "fModuleReport" key before getJsonArray, which throws
    // JSONException when the key is absent.
    override fun isRightJsonArray(jsonObject: JSONObject): Boolean {
        return jsonObject.optJSONArray("fModuleReport") != null
    }

    @Throws(JSONException::class)
    override fun getJsonArray(jsonObject: JSONObject): JSONArray {
        return jsonObject.getJSONArray("fModuleReport")
    }

    // Sorting uses lexicographic uuid order, which matches equals, because two reports with the
    // same uuid compare as 0.
    override fun compareTo(other: FactModuleReport): Int {
        return this.uuid.compareTo(other.uuid)
    }

    // Only uuid is compared, so two reports with empty uuids are equal even when every other field
    // differs. For a non-report argument, Any.equals compares identity, which gives false.
    override fun equals(other: Any?): Boolean {
        return if (other is FactModuleReport) other.uuid == this.uuid else super.equals(other)
    }

    // Uses the same single field as equals, so reports with equal uuids land in the same hash
    // bucket.
    override fun hashCode(): Int {
        return uuid.hashCode()
    }

    // An empty array string "[]" counts as having no photo, in the same way as an empty string.
    fun hasPhoto(): Boolean {
        return this.photoPath.isNotEmpty() && photoPath != "[]"
    }

    // Throws JSONException if photoPath is not a valid array string; values stored through
    // processData have already been normalized into array form.
    @Throws(JSONException::class)
    fun getPhotoPaths(): JSONArray {
        return if (photoPath != "") JSONArray(photoPath) else JSONArray()
    }

    // Keeps the array order and silently drops paths whose file is missing, so the result can be
    // shorter than getPhotoPaths().length().
    fun getPhotoFiles(): ArrayList<File> {
        val photos = ArrayList<File>()
        val photoArray = getPhotoPaths()
        val length = photoArray.length()
        var i = 0
        while (length > 0 && i < length) {
            val pathPhoto = photoArray.getString(i)
            val attachFile = File(pathPhoto)
            if (attachFile.exists()) {
                photos.add(attachFile)
            }
            i++
        }
        return photos
    }

    // A null captureModule counts as attachmentId 0, so the result is false; it is true only for a
    // positive attachmentId together with wasAttachmentOpen different from 1.
    fun attachmentIsPendingOpen(): Boolean {
        return (captureModule?.attachmentId
            ?: 0) > 0 && wasAttachmentOpen != 1//si tiene attachment y no ha sido abierto
    }

    // Applies the same rule to the module passed in and ignores the captureModule field.
    fun attachmentIsPendingOpen(captureModule: CaptureModule): Boolean {
        return captureModule.attachmentId > 0 && wasAttachmentOpen != 1//si tiene attachment y no ha sido abierto
    }

    // True when the focus task is marked finished but the finished state is not yet marked as
    // sent.
    fun needSendFinishedForFocusTask(): Boolean {
        return focusTaskFinished == 1 && focusTaskFinishedSend != 1
    }

    /**
     * fModuleReportId No usar para comparar entre local y servidor los pos uuid son los indicados
     */
    override fun  toString(): String {
        // The text leads with uuid, the key used to match local and server reports, and omits the
        // local id.
        return "fmr = $uuid , progress = $progress, objective = $objective, " +
                "mandatoryDone = $mandatoryDone, mandatoryObjective = $mandatoryObjective, focusTaskId = $focusTaskId, " +
                "visit = $visitUUID , paid_exhibition_id = $paidExhibitionUUID, restrictiveLimits = $restrictiveLimits " +
                "incompleteCapture = $incompleteCapture"
    }

    // Combines a header report (fmrExhibition) with its per-visit detail reports and the modules
    // and catalogs needed to show them.
    data class FactModuleReportAsExhibition(
        var fmrExhibition: FactModuleReport,//ExhibtionHeader
        var fmrExhibitionDetails: List<FactModuleReport>,
        private val locationsCatalog: List<Catalog>?,
        val captureModule: CaptureModule,
        val captureModules: List<CaptureModule>,
        private val typesCatalog: List<Catalog>?,
        var paidExhibition: PaidExhibition?
    ) {

        /**
         * Set once in init from typesCatalog, and stays null when no entry matches.
         */
        var typeCatalog: Catalog? = null
        var locationCatalog: Catalog? = null
        /**
         * Starts as PRODUCT; nothing in this class changes it.
         */
        var currentType: ProductOption = ProductOption.PRODUCT
        var ownerOrCompetitor: String = ""
        var hasValue: Boolean = true

        /**
         * Takes the first catalog entry whose projectId equals the header's projectId. If the list
         * is null or nothing matches, the field stays null; for example, a header parsed without
         * "projectId" has -1 and only matches an entry with projectId -1.
         */
        init {
            typeCatalog = typesCatalog?.find { it.projectId == fmrExhibition.projectId }
            locationCatalog = locationsCatalog?.find { it.projectId == fmrExhibition.projectId }
        }


        override fun toString(): String {
            return "Exhibition = $fmrExhibition, details = $fmrExhibitionDetails"
        }

        /**
         * Returns the first module with that version, or null when none matches.
         */
        fun getCaptureModuleByVersionId(versionId: Int): CaptureModule? {
            return captureModules.find { it.captureModuleVersion == versionId }
        }

        /**
         * Returns the first module whose isOfficial flag is 1, or null when none has it.
         */
        fun getCaptureModuleOfficial(): CaptureModule? {
            return captureModules.find { it.isOfficial == 1 }
        }

        /**
         * Prefers a detail whose local visit id matches and falls back to the pivot id only when
         * none matches. Because fVisitPivotId on a report is a non-null Int, passing null makes
         * the fallback return null; for example, filterByVisit(5) with no detail for visit 5 gives
         * null.
         */
        fun filterByVisit(fVisitLocalId: Int, fVisitPivotId: Int? = null): FactModuleReport? {
            if (this.fmrExhibitionDetails.isEmpty()) return null
            return if (this.fmrExhibitionDetails.find {
                    it.fVisitLocalId == fVisitLocalId
                } == null) {
                fmrExhibitionDetails.find {
                    it.fVisitPivotId == fVisitPivotId
                }
            } else {
                fmrExhibitionDetails.find {
                    it.fVisitLocalId == fVisitLocalId
                }
            }
        }

        /**
         * Compares all seven constructor properties, including the private catalogs. Reports
         * inside these properties compare by uuid through FactModuleReport.equals, so the lists
         * are equal when their uuids match in order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FactModuleReportAsExhibition) return false

            if (fmrExhibition != other.fmrExhibition) return false
            if (fmrExhibitionDetails != other.fmrExhibitionDetails) return false
            if (locationsCatalog != other.locationsCatalog) return false
            if (captureModule != other.captureModule) return false
            if (captureModules != other.captureModules) return false
            if (typesCatalog != other.typesCatalog) return false
            if (paidExhibition != other.paidExhibition) return false

            return true
        }

        /**
         * Combines the same seven properties with the factor 31, using 0 for null values, so
         * objects that are equal under equals get equal hashes.
         */
        override fun hashCode(): Int {
            var result = fmrExhibition.hashCode()
            result = 31 * result + fmrExhibitionDetails.hashCode()
            result = 31 * result + (locationsCatalog?.hashCode() ?: 0)
            result = 31 * result + captureModule.hashCode()
            result = 31 * result + captureModules.hashCode()
            result = 31 * result + (typesCatalog?.hashCode() ?: 0)
            result = 31 * result + (paidExhibition?.hashCode() ?: 0)
            return result
        }
    }
}
