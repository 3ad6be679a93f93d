package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Ignore
import androidx.room.Entity
import androidx.room.Index
import android.content.Context
import android.util.Log
import com.rennetec.iii.R
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.db.model.product.Category
import com.rennetec.iii.db.model.product.DBrand
import com.rennetec.iii.db.model.product.DBrandCategory
import com.rennetec.iii.db.model.product.DBrandSegment
import com.rennetec.iii.db.model.product.DManufacturerCategory
import com.rennetec.iii.db.model.product.DManufacturerSegment
import com.rennetec.iii.db.model.product.DProduct
import com.rennetec.iii.db.model.product.DSegment
import com.rennetec.iii.db.model.product.DSubCategory
import com.rennetec.iii.db.model.product.IMetric
import com.rennetec.iii.db.model.product.ImageRecognitionFurniture
import com.rennetec.iii.db.model.product.TraxTask
import com.rennetec.iii.db.model.product.VisionCategory
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.SendStatus
import com.rennetec.iii.ui.visits.capture.VisionVisitHolder
import com.rennetec.iii.utilities.booleanToInt
import java.io.File
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The unique index allows one row per combination of visit, element report, product option,
 * product element and catalog answer. Because the last three default to -1, two rows for the same
 * visit and element report that leave all three unset count as duplicates.
 */
@Entity(tableName = "fact_element_report_detail", indices = [Index(value = ["visit_uuid", "f_element_report_id", "product_option_id", "product_element_id", "catalog_answer_id"], unique = true)])
data class FactElementReportDetail(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "f_element_report_detail_id")
    var fElementReportDetailId: Int = 0,

    @ColumnInfo(name = "web_id")
    var webId: Int = -1,

    var uuid: String = "",

    @ColumnInfo(name = "fer_uuid")
    var ferUUID: String = "",

    @ColumnInfo(name = "visit_uuid")
    var visitUUID: String = "",

    @ColumnInfo(name = "project_id")
    var projectId: Int = 0,

    @ColumnInfo(name = "f_element_report_id")
    var fElementReportId: Int = 0,

    @ColumnInfo(name = "send_status")
    var sendStatus: Int = SendStatus.NOT_SEND.index,

    @ColumnInfo(name = "text_answer")
    var textAnswer: String = "",

    @ColumnInfo(name = "number_answer")
    var numberAnswer: Double = 0.toDouble(),

    @ColumnInfo(name = "catalog_answer_id")
    var catalogAnswerId: Int = -1,

    @ColumnInfo(name = "photo_path")
    var photoPath: String = "",

    @ColumnInfo(name = "product_option_id")
    var productOptionId: Int = -1,

    @ColumnInfo(name = "product_element_id")
    var productElementId: Int = -1,

    @ColumnInfo(name = "is_not_applicable")
    var isNotApplicable: Int = -1,

    @ColumnInfo(name = "ranking_index")
    var rankingIndex: Int = -1,

    @ColumnInfo(name = "capture_time")
    var captureTime: Long = -1,

    @ColumnInfo(name = "is_in_plan")
    var isInPlan: Int = -1,

    @ColumnInfo(name = "is_reported")
    var isReported: Int = -1,

    @ColumnInfo(name = "final_value")
    var finalValue: Int = -1,

    @ColumnInfo(name = "has_answer")
    var hasAnswer: Int = -1,

    @ColumnInfo(name = "is_valid")
    var isValid: Int = -1,

    @ColumnInfo(name = "is_deleted")
    var isDeleted: Int = -1,

    @ColumnInfo(name = "received_time_on_server")
    var receivedTimeOnServer: Long = -1,

    @ColumnInfo(name = "condition_verified")
    var conditionVerified: Int = -1,

    @ColumnInfo(name = "is_product_out_of_scope")
    var isProductOutOfScope: Int = 0,

    @ColumnInfo(name = "vision_visit_id")
    var visionVisitId: Int = -1,

    @ColumnInfo(name = "vision_visit_web_id")
    var visionVisitWebId: Int = -1,

    @ColumnInfo(name = "trax_scene_uuid")
    var irSceneUUID: String = "",

    @ColumnInfo(name = "photo_path_from_precapture")
    var photoPathFromPrecapture: Int = -1,

    @ColumnInfo(name = "path_s3")
    var pathS3: String = ""

) : GenericModel, Comparable<FactElementReportDetail>, Serializable {

    // Not a column, so every object, including one loaded from the table, starts at Pair(0, 0)
    // until code sets it.
    @Ignore
    var multimetricPairProgress: Pair<Int, Int> = Pair(0, 0)


    // Drives `isOwn` and `titleAnSubtitleFromProductScope`; when it is null, `isOwn` returns true
    // and the title pair returns "No definido" twice.
    @Ignore
    var captureProductScope: IMetric? = null

    // Source of `isIRFinish` and `isIRInProgress`; when it is null, both return false.
    @Ignore
    var imageRecognitionSceneWithSections: ImageRecognitionScene.ImageRecognitionSceneWithSections? = null

    // A transient list of other detail objects; it is not stored in this row's table.
    @Ignore
    var precapture: List<FactElementReportDetail>? = null

    @Ignore
    var visionVisitHolder: VisionVisitHolder? = null

    /**
     * 1 when the answer came from a scan; -1 until something sets it.
     */
    @Ignore
    var wasScan: Int = -1

    // Keeps only remote URLs and local files that still exist.
    private fun fixPhotoPathsForSend() {
        // Filters the photo list in place: each entry is kept if it contains "http" anywhere,
        // otherwise only if a local file exists at that path.
        Log.d("fixPhotoPathsForSend", "before - ${this.photoPath}")

        // Throws JSONException if `photoPath` is neither empty nor valid JSON array text.
        val photoPaths=  this.getPhotoPaths()
        val parsedListo = JSONArray()
        val size = photoPaths.length()
        if (size > 0) {
            var i = 0
            var dir: String
            // The do-while runs its body at least once, so the size > 0 guard above keeps an empty
            // array from being read at index 0.
            do {
                dir = photoPaths.getString(i++)
                // Entries containing "http" are kept without a disk check. Example: ["/a.jpg",
                // "/b.jpg"] with only /b.jpg on disk becomes ["/b.jpg"].
                if(dir.contains("http")){
                    parsedListo.put(dir)
                }else if (File(dir).exists()) {
                    parsedListo.put(dir)
                }
            } while (i < size)
        }
        // Always overwrites the field, so an empty `photoPath` or a list with no surviving entries
        // becomes "[]".
        this.photoPath = parsedListo.toString()
        Log.d("fixPhotoPathsForSend", "after - ${this.photoPath}")
    }

    // Has a side effect: it rewrites `photoPath` through `fixPhotoPathsForSend` before checking.
    // It returns false when no entry survives, leaving "[]" stored.
    fun hasPhoto(): Boolean {
        fixPhotoPathsForSend()
        return this.photoPath.isNotEmpty() && this.photoPath != "[]"
    }

    // The JSON overload returns false without reading the object, and the line overload returns
    // true without reading the list.
    override fun processData(jsonObject: JSONObject): Boolean {
        return false
    }

    override fun processData(lineArray: List<String>): Boolean {
        return true
    }

    // Orders by lexicographic `uuid` comparison, which matches `equals` and `hashCode`, so sorted
    // sets and hashed sets agree on duplicates.
    override fun compareTo(other: FactElementReportDetail): Int {
        return this.uuid.compareTo(other.uuid)
    }

    // Because this data class defines `equals` itself, Kotlin does not generate one. Two objects
    // with the same `uuid` are equal even when their ids or answers differ, and two objects with
    // empty `uuid` are also equal.
    override fun equals(other: Any?): Boolean {
        return if (other is FactElementReportDetail) {
            other.uuid == uuid
        } else {
            // Reached only when `other` is not this type, where `Any`'s identity check applies.
            super.equals(other)
        }
    }

    // Must stay in line with `equals`: only `uuid` is hashed.
    override fun hashCode(): Int {
        return uuid.hashCode()
    }

    // Lists a subset of the columns, and `%` characters are removed from the text answer in the
    // output only.
    override fun toString(): String {
        return "uuid = " + this.uuid +
            "\n, webId = " + this.webId +
            "\n, projectId = " + this.projectId +
            "\n, fElementReportId = " + this.fElementReportId +
            ",\n textAnswer = " + this.textAnswer.replace("%", "") +
            "\n, numberAnswer = " + this.numberAnswer +
            "\n, photoPath = " + this.photoPath +
            "\n, productOptionId = " + this.productOptionId +
            "\n, productElementId = " + this.productElementId +
            " \n, isNotApplicable = " + this.isNotApplicable +
            "\n, rankingIndex = " + this.rankingIndex +
            "\n, captureTime = " + this.captureTime +
            "\n,  isInPlan = " + this.isInPlan +
            "\n, isReported = " + this.isReported +
            "\n, finalValue = " + this.finalValue +
            "\n, hasAnswer = " + this.hasAnswer +
            "\n,  isValid = " + this.isValid +
            "\n,  receivedTimeOnServer = " + this.receivedTimeOnServer +
            "\n, conditionVerified = " + this.conditionVerified +
            "\n, isProductOutOfScope = " + this.isProductOutOfScope +
            "\n, visionVisitId = " + this.visionVisitId +
            "\n, visionVisitWebId = " + this.visionVisitWebId +
            "\n\n\n "
    }


    // Parses fresh on every call, so changes made to the returned array are not written back to
    // `photoPath`.
    fun getPhotoPaths(): JSONArray {
        return if (this.photoPath != "") JSONArray(this.photoPath)
        else JSONArray()
    }

    // Copies the entries in stored order without filtering; unlike `getPhotoFiles`, entries whose
    // files are missing are included.
    fun getPhotoPathsAsList(): ArrayList<String> {
        val arrayList = ArrayList<String>()
        val array = this.getPhotoPaths()
        val size = array.length()
        if (size > 0) {
            var i = 0
            do {
                arrayList.add(array.getString(i++))
            } while (i < size)
        }
        return arrayList
    }

    // The first matching `is` branch wins. Product, brand, manufacturer and segment scopes return
    // their own `ownership` flag, while a null scope, the category, vision, furniture and task
    // scopes, and any unlisted type all count as owned.
    fun isOwn(): Boolean {
        return when (this.captureProductScope) {
            null -> true
            is DProduct -> (this.captureProductScope as DProduct).ownership
            is DBrandCategory -> (this.captureProductScope as DBrandCategory).ownership
            is DManufacturerCategory -> (this.captureProductScope as DManufacturerCategory).ownership
            is Category -> true
            is DSubCategory -> true
            is DSegment -> (this.captureProductScope as DSegment).ownership
            is DBrandSegment -> (this.captureProductScope as DBrandSegment).ownership
            is DManufacturerSegment -> (this.captureProductScope as DManufacturerSegment).ownership
            is DBrand -> (this.captureProductScope as DBrand).ownership
            is VisionCategory -> true
            is ImageRecognitionFurniture -> true
            is TraxTask -> true
            else -> true
        }
    }

    // Builds a display title and subtitle from the scope's description fields. Example: a DSegment
    // gives (segmentDsc, "categoryDsc » subCategoryDsc"). An unlisted scope type gives two empty
    // strings, whereas a null scope gives "No definido" twice.
    val titleAnSubtitleFromProductScope: Pair<String, String> get() {
        return if (this.captureProductScope == null) {
            Pair("No definido", "No definido")
        } else {
            when (this.captureProductScope) {
                is DProduct -> {
                    val product = this.captureProductScope as DProduct
                    Pair<String, String>(product.productDsc, product.upca)
                }
                is DBrandCategory -> {
                    val product = this.captureProductScope as DBrandCategory
                    Pair<String, String>("${product.brandDsc} | ${product.categoryDsc}", "")
                }
                is DManufacturerCategory -> {
                    val product = this.captureProductScope as DManufacturerCategory
                    Pair<String, String>("${product.manufacturerDsc} | ${product.categoryDsc}", "")
                }
                is Category -> {
                    val product = this.captureProductScope as Category
                    Pair<String, String>(product.categoryDsc, "")
                }
                is DSubCategory -> {
                    val product = this.captureProductScope as DSubCategory
                    Pair<String, String>(product.subCategoryDsc, product.categoryDsc)
                }
                is DSegment -> {
                    val product = this.captureProductScope as DSegment
                    Pair<String, String>(product.segmentDsc, product.categoryDsc + " » " + product.subCategoryDsc)
                }
                is DBrandSegment -> {
                    val product = this.captureProductScope as DBrandSegment
                    Pair<String, String>(
                        "${product.brandDsc} | ${product.segmentDsc}",
                        "${product.categoryDsc} » ${product.subCategoryDsc}"
                    )
                }
                is DManufacturerSegment -> {
                    val product = this.captureProductScope as DManufacturerSegment
                    Pair<String, String>(
                        "${product.manufacturerDsc} | ${product.segmentDsc}",
                        "${product.categoryDsc} » ${product.subCategoryDsc}"
                    )
                }
                is DBrand -> {
                    val product = this.captureProductScope as DBrand
                    Pair<String, String>(product.brandDsc, product.manufacturerDsc)
                }
                is VisionCategory -> {
                    val product = this.captureProductScope as VisionCategory
                    Pair<String, String>(product.visionCategoryDsc, "")
                }
                is TraxTask -> {
                    val product = this.captureProductScope as TraxTask
                    Pair<String, String>(product.traxTaskDsc, "")
                }
                is ImageRecognitionFurniture -> {
                    val product = this.captureProductScope as ImageRecognitionFurniture
                    Pair<String, String>(product.furnitureDsc, "")
                }
                else -> {
                    Pair("", "")
                }

            }
        }
    }

    // Keeps only entries for which a local file exists, with no exception for "http" entries.
    // Unlike `fixPhotoPathsForSend`, it leaves `photoPath` unchanged.
    fun getPhotoFiles(): ArrayList<File> {
        val arrayList = ArrayList<File>()
        val photoPaths = this.getPhotoPaths()
        val size = photoPaths.length()
        if (size > 0) {
            var i = 0
            do {
                val file = File(photoPaths.getString(i++))
                if (file.exists()) {
                    arrayList.add(file)
                }
            } while (i < size)
        }
        return arrayList
    }

    val isIRFinish: Boolean
        get() {
            // False when either the scene wrapper or its scene is null.
            return this.imageRecognitionSceneWithSections?.imageRecognitionScene?.isFinish() ?: false
        }

    val isIRInProgress: Boolean
        get() {
            // True only when a scene exists, there is at least one section (null sections count as
            // 0), the scene is not finished and the row is not marked not-applicable. The `!!` is
            // reached only after the first operand has found the scene non-null.
            return this.imageRecognitionSceneWithSections?.imageRecognitionScene != null &&
                this.imageRecognitionSceneWithSections?.sections?.size ?: 0 > 0 &&
                !this.imageRecognitionSceneWithSections?.imageRecognitionScene?.isFinish()!! && !(this.isNotApplicable == 1)
        }

    // The data type selects the formatting. Prices and decimal types give
    // `numberAnswer.toString()` (12.5 gives "12.5", 3.0 gives "3.0"), and integer types truncate
    // (3.9 gives "3"), both only when `hasAnswer` is 1, otherwise "". Any other type returns
    // `textAnswer` regardless of `hasAnswer`.
    fun getAnswer(context: Context, dataType: CaptureDataType): String {
        val result = when (dataType) {
            CaptureDataType.PRICES -> if (this.hasAnswer == 1) this.numberAnswer.toString()
            else ""
            CaptureDataType.DECIMAL,
            CaptureDataType.SALES_DECIMAL,
            CaptureDataType.FRONTS_DECIMAL,
            CaptureDataType.BACKS_DECIMAL,
            CaptureDataType.INVENTORY_DECIMAL,
            CaptureDataType.ORDER_DECIMAL -> if (this.hasAnswer == 1) this.numberAnswer.toString()
            else ""

            CaptureDataType.INTEGER,
            CaptureDataType.SALES_INTEGER,
            CaptureDataType.FRONTS_INTEGER,
            CaptureDataType.BACKS_INTEGER,
            CaptureDataType.INVENTORY_INTEGER,
            CaptureDataType.APPROACHES_INTEGER,
            CaptureDataType.EXPIRATION_INTEGER,
            CaptureDataType.ORDER_INTEGER -> if (this.hasAnswer == 1) this.numberAnswer.toInt().toString()
            else ""

            else -> this.textAnswer
        }
        // A not-applicable row (`isNotApplicable` == 1) always shows the localized string,
        // overriding whatever was computed above.
        return if (this.isNotApplicable == 1) context.resources.getString(R.string.capture_does_not_apply)
        else result
    }

    // Adds nothing of its own; it returns the interface's default result.
    override fun isRightObject(lineArray: List<String>): Boolean {
        return super.isRightObject(lineArray)
    }

    // `optJSONArray` yields null when the key is absent or holds a non-array, so this is true only
    // when "fElementDetail" holds an array.
    override fun isRightJsonArray(jsonObject: JSONObject): Boolean {
        return jsonObject.optJSONArray("fElementDetail") != null
    }

    // Throws JSONException when "fElementDetail" is absent or not an array; checking
    // `isRightJsonArray` first avoids that.
    @Throws(JSONException::class)
    override fun getJsonArray(jsonObject: JSONObject): JSONArray {
        return jsonObject.getJSONArray("fElementDetail")
    }

}
