/*
 * Keeps the answer detail rows of capture elements in step between the capture screen, the local
 * database and the sync payloads. Most methods pass through to the detail DAO. The rest import
 * server rows from a pipe-separated file or a JSON array, and serialize one row for upload.
 * processAnswer is the main write path: it picks or creates a detail with
 * findDetailOrCreateObject, sets its answer and flags by capture data type, then hands it to
 * actionOnDatabaseForDetail, which writes the DAO and updates the holder's lists; finishProcess
 * regroups the holder. Most write paths reset sendStatus to NOT_SEND and restamp captureTime,
 * which is how pending-send queries find edited rows.
 */
package com.rennetec.iii.repository

import android.util.Log
import androidx.lifecycle.LiveData
import com.google.gson.JsonArray
import com.rennetec.iii.MainApplication
import com.rennetec.iii.db.dao.FactElementReportDetailDAO
import com.rennetec.iii.db.dao.FactModuleReportDAO
import com.rennetec.iii.db.model.AnswerCatalogOption
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CaptureLimitType
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.enums.SendStatus
import com.rennetec.iii.enums.SpecialUUID
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.ui.visits.ActionsType
import com.rennetec.iii.ui.visits.capture.CaptureUtils
import com.rennetec.iii.ui.visits.capture.HolderAnswerCapture
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.booleanToInt
import com.rennetec.iii.utilities.intToBoolean
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext

/**
 * The two DAOs come from constructor injection, while the sibling repositories below are fetched
 * in init through a Hilt entry point. As a CoroutineScope whose context holds only the IO
 * dispatcher, any coroutine launched on this object runs off the main thread.
 */
class FactElementReportDetailRepository @Inject constructor(
    private val localDataSource: FactElementReportDetailDAO,
    private val factModuleReportDAO: FactModuleReportDAO
): CoroutineScope {
    /**
     * Stays null unless the code that creates this repository assigns it. Both import methods
     * dereference it with !!, so it must be set before either import runs; otherwise the import
     * throws, is caught by its generic catch and returns only the rows handled so far.
     */
    var factElementReportRepository: FactElementReportRepository? = null
    /**
     * This and the next three repositories are resolved once in init from the application's
     * singleton component. They are usable as soon as the constructor returns, but that requires
     * MainApplication.instance to exist already.
     */
    var captureProductScopeRepository: CaptureProductScopeRepository
    var imageRecognitionSceneRepository: ImageRecognitionSceneRepository
    var imageRecognitionSectionRepository: ImageRecognitionSectionRepository

    /**
     * Used only by the file import, to load the capture element that a parsed row is validated
     * against.
     */
    var captureElementRepository: CaptureElementRepository

    /**
     * Hilt entry point installed in the singleton component; EntryPointAccessors turns it into an
     * accessor for the four repositories listed here.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RepositoryDependencies {
        fun captureProductScopeRepository(): CaptureProductScopeRepository
        fun imageRecognitionSceneRepository(): ImageRecognitionSceneRepository
        fun imageRecognitionSectionRepository(): ImageRecognitionSectionRepository
        fun captureElementRepository(): CaptureElementRepository
    }

    /**
     * The context carries only Dispatchers.IO, so launches on this scope run on the IO pool.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
    /**
     * Capture times are this pattern's output parsed to Long: fourteen digits ordered year, month,
     * day, hour, minute, second. Because of that order, a larger captureTime is always a later
     * moment, so numeric comparisons of capture times follow clock order.
     */
    private val formatter = SimpleDateFormat("yyyyMMddHHmmss")

    /**
     * Runs at construction: it reads the application's Hilt graph and fills the four non-null
     * repository fields, so none of them is left uninitialised.
     */
    init {
        val dependencies = EntryPointAccessors.fromApplication(
            MainApplication.instance,
            RepositoryDependencies::class.java
        )
        captureProductScopeRepository = dependencies.captureProductScopeRepository()
        imageRecognitionSceneRepository = dependencies.imageRecognitionSceneRepository()
        imageRecognitionSectionRepository = dependencies.imageRecognitionSectionRepository()
        captureElementRepository = dependencies.captureElementRepository()
    }

    suspend fun deleteAll(list: List<FactElementReportDetail>) {
        localDataSource.deleteAll(list)
    }

    suspend fun insertAll(list: List<FactElementReportDetail>) {
        localDataSource.insertAll(list)
    }

    /**
     * Non-suspending variant of the bulk delete; it removes every stored detail through the DAO in
     * one call.
     */
    fun deleteAll() {
        localDataSource.deleteAll()
    }

    /**
     * Soft-deletes every detail the DAO returns for this report, product option and product
     * element. Each row keeps its identity but is flagged deleted, marked NOT_SEND and cleared of
     * its number, text and answered values. It is then written back with insert, one row at a
     * time, so it shows up again among details pending to be sent.
     */
    fun deleteLogicByFactElementReportIdAndProductOptionId(fElementReportId: Int, productOptionId: Int, productElementId: Int) {
        val details = localDataSource.getDetailsForDelete(fElementReportId, productOptionId, productElementId)
        details.forEach {
            it.isDeleted = 1;
            it.sendStatus = SendStatus.NOT_SEND.index
            it.numberAnswer = 0.0;
            it.hasAnswer = 0;
            it.textAnswer = ""
            localDataSource.insert(it)
        }
    }

    /**
     * Logical delete: the row stays in the table with isDeleted 1 and NOT_SEND, and it is written
     * through the same insert call used for new rows. Its answer values are not cleared, unlike
     * the report-level soft delete further down.
     */
    fun delete(factElementReportDetail: FactElementReportDetail) {
        factElementReportDetail.isDeleted = 1
        factElementReportDetail.sendStatus = SendStatus.NOT_SEND.index
        saveFacElementReportDetail(factElementReportDetail)
    }

    fun countDetailsPendingForSend(): Int {
        return localDataSource.countDetailsPendingForSend()
    }
    fun countDetailsPendingForSendImageRecognition(): Int {
        return localDataSource.countDetailsPendingForSendImageRecognition()
    }

    /**
     * Counts photos, not details. Each pending row's photo path text is a JSON array, and the
     * array lengths are summed. An empty string counts as zero. A row whose text is not a JSON
     * array is logged and skipped. For example, ["a","b"], an empty string and ["c"] give 3.
     */
    fun countDetailsPendingForSendWithPhoto(): Int {
        var count = 0
        val detailsPathP = localDataSource.getPhotoPathsDetailsPendingForSend()
        for (items in detailsPathP) {
            try {
                val paths = if (items != "") JSONArray(items) else JSONArray()
                count += paths.length()
            } catch (ex: Exception) {
                FieldLog.e("STOIII_SYNC", "${ex.message}", writeToLoggly = true, e = ex)
            }
        }
        return (count)
    }

    /**
     * Marks uploaded details with a new send status. Without pathS3 every id is updated in one DAO
     * call. With pathS3, while the visit is initiated or in incidence with a started visit, each
     * detail is re-read and updated only if its stored answer still matches the copy that was
     * sent. This lets an answer edited during the upload stay pending. In any other visit state,
     * or when allFacts is null, every id gets the path and status at once.
     */
    fun updateDetailsStatusToSendAndPathS3(details: ArrayList<FactElementReportDetail>, pathS3: String?= null, sendStatus: Int, allFacts: List<FactElementReport.FactCaptureHolder>?=null, fVisitStatusId: Int = -1) {
        // Ids are collected up front because both bulk DAO calls take an id list rather than
        // detail objects.
        val ids: ArrayList<Int> = ArrayList(details.map { it.fElementReportDetailId })
        if(pathS3 == null){
            localDataSource.updateDetailsStatusToSend(ids, sendStatus)
        }
        else{
            if(allFacts != null && (fVisitStatusId == VisitStatus.INCIDENCE_WITH_STARTED_VISIT.index || fVisitStatusId == VisitStatus.INITIATED.index)){
                // Per-detail check: a detail no longer found in the database is skipped silently.
                details.forEach { detail ->
                    val updatedDetailFromDb: FactElementReportDetail? = getFactElementReportDetailById(detail.fElementReportDetailId)
                    updatedDetailFromDb?.let { dbDetail ->
                        val isEqualTextAnswer = dbDetail.textAnswer == detail.textAnswer
                        // Eight answer fields are compared between the stored row and the sent
                        // copy; all must match for the row to be marked.
                        val isEqualNumberAnswer = dbDetail.numberAnswer == detail.numberAnswer
                        val isEqualIsNotApplicable = dbDetail.isNotApplicable == detail.isNotApplicable
                        val isEqualFinalValue = dbDetail.finalValue == detail.finalValue
                        val isEqualHasAnswer = dbDetail.hasAnswer == detail.hasAnswer
                        val isEqualIsValid = dbDetail.isValid == detail.isValid
                        val isEqualIsDeleted = dbDetail.isDeleted == detail.isDeleted
                        val isEqualRankingIndex = dbDetail.rankingIndex == detail.rankingIndex

                        // Example: if the user changed numberAnswer from 3.0 to 4.0 after the
                        // upload started, isEqual is false and the row keeps its current status,
                        // so the newer value is sent again later.
                        val isEqual = isEqualTextAnswer && isEqualNumberAnswer && isEqualIsNotApplicable &&
                                isEqualFinalValue && isEqualHasAnswer && isEqualIsValid &&
                                isEqualIsDeleted && isEqualRankingIndex
                        if(isEqual){
                            // The update is issued with a single-element list, so each unchanged
                            // detail costs its own DAO call.
                            localDataSource.updateDetailsStatusToSendAndPathS3(arrayListOf(dbDetail.fElementReportDetailId), pathS3, sendStatus)
                        }
                    }
                }
            }
            else{
                localDataSource.updateDetailsStatusToSendAndPathS3(ids, pathS3, sendStatus)
            }
        }
    }

    fun getDistinctVisitsUUIDSPendingSend(): List<String> {
        return localDataSource.getDistinctVisitsUUIDSPendingSend()
    }

    fun fixRegisters() {
        localDataSource.fixRegistersQuery()
    }

    fun getPendingDetailsVision(): List<FactElementReportDetail> {
        return localDataSource.getPendingDetailsVision()
    }

    /**
     * Same query as the list variant, exposed as a Flow so collectors see the pending visit uuids
     * change as details are saved or marked sent.
     */
    fun getDistinctVisitsUUIDSPendingSendFlow(): Flow<List<String>> {
        return localDataSource.getDistinctVisitsUUIDSPendingSendFlow()
    }

    fun getDistinctVisitsUUIDSPendingSendLiveData(): LiveData<List<String>> {
        return localDataSource.getDistinctVisitsUUIDSPendingSendLiveData()
    }

    /**
     * Returns the DAO's integer result as is; callers decide how to read it as a yes or no.
     */
    fun hasPendingDetailsForVisit(visitUUID: String): Int {
        return localDataSource.hasPendingDetailsForVisit(visitUUID)
    }

    fun getCountDetailsForVisit(visitUUID: String): Int {
        return localDataSource.getCountDetailsForVisit(visitUUID)
    }

    fun getDetailsByFERUUIDAndProductElementIdNoDeleted(ferUUID: String, productElementId: Int) = localDataSource.getDetailsByFERUUIDAndProductElementIdNoDeleted(ferUUID, productElementId)

    fun updateStatus(oldStatus: Int, newStatus: Int) {
        localDataSource.updateStatus(oldStatus, newStatus)
    }

    fun getDetailsAlmostSend() = localDataSource.getDetailsAlmostSend()

    fun getFactElementReportDetailWithVisionVisitOfficialId(officialId: Int) =
        localDataSource.getFactElementReportDetailWithVisionVisitOfficialId(officialId)

    fun getDetailsByFERUUID(ferUUID: String) =
        localDataSource.getDetailsByFERUUID(ferUUID)

    fun getDetailsByFERUUIDAndProductElementId(ferUUID: String, productElementId: Int) =
        localDataSource.getDetailsByFERUUIDAndProductElementId(ferUUID, productElementId)

    fun getCountDetailsForFERUUID(uuid: String) = localDataSource.getCountDetailsForFERUUID(uuid)

    fun getFactElementReportDetailWithVisionVisitIdLiveData(offlineId: Int) : LiveData<FactElementReportDetail> {
        return localDataSource.getFactElementReportDetailWithVisionVisitIdLiveData(offlineId)
    }

    fun getFactElementReportDetailWithVisionVisitId(offlineId: Int) : FactElementReportDetail? {
        return localDataSource.getFactElementReportDetailWithVisionVisitId(offlineId)
    }

    fun getMinTimeNotSendFactElementReportDetail() : FactElementReportDetail?{

        return localDataSource.getMinTimeNotSendFactElementReportDetail()
    }

    fun getFactElementReportDetailByUUID(uuid: String): LiveData<FactElementReportDetail>? {
        return localDataSource.getFactElementReportDetailByUUID(uuid)
    }
    fun getFactElementReportDetailById(id: Int):FactElementReportDetail? {
        return localDataSource.getFactElementReportDetailById(id)
    }


    /**
     * Uses the same multimetric switch as countTotalProduct but has no product-option branch. A
     * done/total pair built from the two agrees only when isProductOption is false.
     */
    fun countTotalProductDone(fElementReportId: Int, isMultimetric: Boolean): Int {
        return if(isMultimetric){
            localDataSource.countTotalProductDoneMultimetric(fElementReportId)
        }
        else{
            localDataSource.countTotalProductDone(fElementReportId)
        }

    }

    /**
     * Three queries: multimetric takes precedence, so isProductOption is consulted only when
     * isMultimetric is false.
     */
    fun countTotalProduct(fElementReportId: Int, isMultimetric: Boolean, isProductOption: Boolean = false): Int {
        return if(isMultimetric){
            localDataSource.countTotalProductMultimetric(fElementReportId)
        }
        else{
            if(isProductOption) {
                localDataSource.countTotalProductProductOption(fElementReportId)
            }
            else{
                localDataSource.countTotalProduct(fElementReportId)
            }
        }

    }

    /**
     * Builds a live (total, done) pair for one report. combine emits once both DAO flows have
     * emitted and again whenever either one changes. Null counts become 0, so a total of null and
     * a done count of 4 gives (0, 4). Like countTotalProductDone, it has no product-option
     * variant.
     */
    fun countTotalProductAndCountTotalProductDoneFlow(fElementReportId: Int, isMultimetric: Boolean): Flow<Pair<Int, Int>> {


        val countTotalProductFlow = if(isMultimetric){
            localDataSource.countTotalProductMultimetricFlow(fElementReportId)
        }
        else{
            localDataSource.countTotalProductFlow(fElementReportId)
        }

        val countTotalProductDoneFlow = if(isMultimetric){
            localDataSource.countTotalProductDoneMultimetricFlow(fElementReportId)
        }
        else{
            localDataSource.countTotalProductDoneFlow(fElementReportId)
        }

        return countTotalProductFlow.combine(countTotalProductDoneFlow) { countTotalProduct, countTotalProductDone ->
            Pair(countTotalProduct ?: 0, countTotalProductDone ?: 0)
        }
    }

    fun getNoApplicableReportDetail(fElementReportId: Int): LiveData<FactElementReportDetail> {
        return localDataSource.getNoApplicableReportDetail(fElementReportId)
    }
    fun getPhotoFactElementReportDetail(fElementReportId: Int): FactElementReportDetail? {
        return localDataSource.getPhotoFactElementReportDetail(fElementReportId)
    }

    /**
     * Lookup by server id and project. Both import methods use a null result to decide that a row
     * is new.
     */
    fun getLocalFactElementDetailId(webId: Int, projectId: Int): FactElementReportDetail? {
        return localDataSource.getLocalFactElementDetailId(webId, projectId)
    }

    fun countValidFactElementReportDetail(fElementReportId: Int): Int {
        return localDataSource.countValidFactElementReportDetail(fElementReportId)

    }

    fun countValidFactElementReportDetailByFactModule(fModuleReportId: Int): Int {
        return localDataSource.countValidFactElementReportDetailByFactModule(fModuleReportId)
    }

    fun countValidFactElementReportDetailByOwnerId(fElementReportOwnerId: Int): Int {
        return localDataSource.countValidFactElementReportDetailByOwnerId(fElementReportOwnerId)

    }

    /**
     * Returns the DAO insert result. The JSON import stores it as the detail's local id.
     */
    fun saveFacElementReportDetail(factElementReportDetail: FactElementReportDetail): Long {
        return localDataSource.insert(factElementReportDetail)

    }

    fun updateFacElementReportDetail(factElementReportDetail: FactElementReportDetail) {
        return localDataSource.update(factElementReportDetail)

    }

    fun updateFinalValueByVisitUuids(visitUuids:ArrayList<String>){
        localDataSource.updateFinalValueByVisitUuid(visitUuids)
    }

    fun countAnswersByFactModule(fModuleReportuuId: String): Int {
        return localDataSource.countAnswersByFactModule(fModuleReportuuId)

    }

    fun updateVisitUUIDtoEachPeriod(captureElementReportUUID: String,newVisitUUID: String) {
        localDataSource.updateVisitUUIDtoEachPeriod(captureElementReportUUID, newVisitUUID)
    }

    /**
     * Parses a pipe-separated sync file into new detail objects without saving them; the caller
     * must persist the returned list. Lines whose server id and project already exist locally are
     * skipped, not updated. Each new row is linked to its local report through
     * factElementReportRepository and, when its capture element is found, validated against it.
     * Any exception ends the read, and the rows parsed before it are returned.
     */
    fun processFElementReportDetailsFile(pathFile: String): List<FactElementReportDetail> {
        val fElementReportDetails = ArrayList<FactElementReportDetail>()
        try {
            val inputStream = FileInputStream(pathFile)
            val reader = BufferedReader(InputStreamReader(inputStream))

            var line: String? = reader.readLine()
            // Capture elements already loaded while reading this file. Lines for an element seen
            // earlier reuse the cached object through the equality check below instead of querying
            // the repository again.
            val captureElementArrayList = arrayListOf<CaptureElement>()

            while (line != null) {
                // Columns by position: 0 server id, 1 capture time, 2 condition verified as
                // true/false text, 3 id of the owning report, 4 final value, 5 has answer, 6 in
                // plan, 7 not applicable, 8 out of scope as true/false text, 9 reported, 10
                // deleted, 11 number answer, 12 photos, 13 product element, 14 product option, 15
                // project, 16 ranking, 17 server receive time, 18 text answer. Then come optional
                // columns: vision visit web id, image scene uuid and detail uuid.
                val items: List<String> = line.split("|")
                // Lines with fewer than 19 columns are logged with their column count and skipped;
                // the loop moves to the next line.
                if (items.size >= 19) {
                    // In every column the literal text "null" marks a missing value and maps to a
                    // default, mostly -1. A non-numeric value in a numeric column throws and ends
                    // the whole read.
                    val webId = if(items[0] != "null") items[0].toInt() else -1
                    val projectId = if(items[15] != "null") items[15].toInt() else -1

                    // A match on server id and project means the row was imported before, so
                    // nothing is built for it.
                    val factElementDetail = getLocalFactElementDetailId(webId, projectId)
                    if(factElementDetail == null){


                        var fElementReportDetail = FactElementReportDetail()
                        fElementReportDetail.webId = webId
                        fElementReportDetail.projectId = projectId

                        val captureDate = if(items[1] != "null") items[1].toLong() else -1
                        fElementReportDetail.captureTime = captureDate

                        // toBoolean is true only for the text "true" in any letter case; any other
                        // text becomes 0.
                        fElementReportDetail.conditionVerified = if(items[2] != "null") booleanToInt(items[2].toBoolean()) else 0

                        val captureElementOfflineId = if(items[3] != "null") items[3].toInt() else -1

                        fElementReportDetail.finalValue = if(items[4] != "null") items[4].toInt() else -1

                        fElementReportDetail.hasAnswer = if(items[5] != "null") items[5].toInt() else -1

                        fElementReportDetail.isInPlan = if(items[6] != "null") items[6].toInt() else 0

                        fElementReportDetail.isNotApplicable = if(items[7] != "null") items[7].toInt() else -1

                        fElementReportDetail.isProductOutOfScope = if(items[8] != "null") booleanToInt(items[8].toBoolean()) else 0

                        fElementReportDetail.isReported = if(items[9] != "null") items[9].toInt() else -1

                        fElementReportDetail.isDeleted = if(items[10] != "null") items[10].toInt() else -1

                        fElementReportDetail.numberAnswer = if(items[11] != "null") items[11].toDouble() else 0.0

                        val photosPath = if(items[12] != "null") items[12] else ""

                        fElementReportDetail.productElementId = if(items[13] != "null") items[13].toInt() else -1

                        fElementReportDetail.productOptionId = if(items[14] != "null") items[14].toInt() else -1


                        fElementReportDetail.rankingIndex = if(items[16] != "null") items[16].toInt() else -1

                        fElementReportDetail.receivedTimeOnServer = if(items[17] != "null") items[17].toLong() else -1

                        fElementReportDetail.textAnswer = if(items[18] != "null") items[18] else ""

                        // The three optional columns are read only when present. A line with
                        // exactly 19 columns gets vision visit -1, an empty scene uuid and a fresh
                        // random uuid.
                        fElementReportDetail.visionVisitWebId = if(items.count() > 19 && items[19] != "null") items[19].toInt() else -1

                        fElementReportDetail.irSceneUUID = if(items.count() > 20 && items[20] != "null") items[20] else ""

                        fElementReportDetail.uuid = if(items.count() > 21 && items[21] != "null") items[21] else UUID.randomUUID().toString()
                        // Column 3 is resolved to the local report within the project. When it is
                        // found, the detail takes that report's local id and uuid, and the
                        // report's capture element is loaded for validation. When it is not found,
                        // those fields keep their defaults and isValid is never computed.
                        val ferInfo = factElementReportRepository!!.getLocalFactElementId(captureElementOfflineId, fElementReportDetail.projectId)
                        var captureElement: CaptureElement? = null
                        if(ferInfo != null){
                            fElementReportDetail.fElementReportId  = ferInfo.fElementReportId
                            fElementReportDetail.ferUUID  = ferInfo.uuid
                            val captureElementFilter = CaptureElement()
                            captureElementFilter.captureElementId = ferInfo.captureElementId
                            captureElementFilter.projectId = projectId
                            // Cache hit returns the stored element; a miss queries the repository
                            // and remembers the result for later lines.
                            captureElement = if(captureElementFilter in captureElementArrayList) {
                                captureElementArrayList.firstOrNull { it == captureElementFilter }
                            } else {
                                val captureElementMutable = captureElementRepository.getCaptureElement(ferInfo.captureElementId, projectId)
                                captureElementArrayList.add(captureElementMutable)
                                captureElementMutable
                            }

                        }
                        // Photo paths start empty and are filled only from a non-empty column 12.
                        fElementReportDetail.photoPath = ""
                        if (photosPath != "") {
                            // The column holds photos as a JSON object keyed "0", "1" and so on;
                            // this rebuilds them as a JSON array in key order. For example,
                            // {"0":"a.jpg","1":"b.jpg"} becomes ["a.jpg","b.jpg"]. A value that is
                            // not a JSON object throws here, and the outer catch then stops the
                            // whole file.
                            val photos = JSONObject(photosPath)
                            val newPhotos = JsonArray()

                            var index = 0
                            if (photos.length() > 0) {
                                while (index < photos.length()) {
                                    if (photos.has(index.toString())) {
                                        newPhotos.add(photos.getString(index.toString()))
                                    }
                                    index += 1
                                }
                            }
                            // An empty photo object leaves photoPath as the empty string instead
                            // of storing "[]".
                            if (photos.length() != 0) {
                                fElementReportDetail.photoPath = newPhotos.toString()
                            }
                        }

                        // Validity is computed only when a capture element was found for the row;
                        // otherwise isValid keeps the model's default.
                        captureElement?.let {
                            fElementReportDetail.isValid = booleanToInt(CaptureUtils.isValidCapture(fElementReportDetail, it))
                        }

                        fElementReportDetails.add(fElementReportDetail)
                    }
                }
                else{
                    // Logged, not thrown: a malformed line does not stop the lines after it.
                    FieldLog.e("STOIII_SYNC","FElementReportDetail: Wrong number of columns : ${items.size}")
                }
                line = reader.readLine()
            }
            reader.close()

        } catch (e: IOException) {
            // Both handlers log and fall through, so the method still returns the list built
            // before the failure.
            e.printStackTrace()
            FieldLog.e("STOIII_SYNC","processFElementReportDetailsFile : ${Unit}", writeToLoggly = true, e = e)

        } catch (e: Exception) {
            e.printStackTrace()
            FieldLog.e("STOIII_SYNC","processFElementReportDetailsFile : ${Unit}", writeToLoggly = true, e = e)
        }
        return fElementReportDetails

    }
    /**
     * Returns 1 or 0. It starts from the capture element's limit type, lets a product-level limit
     * from CaptureUtils override it, and asks verifyLimits to check the value only when the
     * effective limit is RESTRICTIVE. An empty value is invalid whatever the limits say. For
     * example, a non-restrictive element gives 1 for "12" and 0 for an empty string.
     */
    fun isValidForResponse(
        factCaptureHolder: FactCaptureHolder,
        factElementReportDetail: FactElementReportDetail?,
        value: String,
        productElementId: Int,
    ):Int{
        val captureElement = factCaptureHolder.captureElementWithData.captureElement
        var limitTypeDefault = CaptureLimitType.valueOfEnum(captureElement.limitType)
        val captureElementId = captureElement.captureElementId
        val captureDetailLimitLevelProduct = CaptureUtils.getLimitLevelProduct(
            factCaptureHolder,
            productElementId,
            captureElementId, true
        )
        if (captureDetailLimitLevelProduct != null) {
            val lowerLimit = captureDetailLimitLevelProduct.lowerLimit
            val upperLimit = captureDetailLimitLevelProduct.upperLimit
            limitTypeDefault = CaptureLimitType.valueOfEnum(captureDetailLimitLevelProduct.limitType)
        }
        var isValid = true
        if(limitTypeDefault == CaptureLimitType.RESTRICTIVE){
            // The detail passed along may be null; the multiple-answer branch calls this with the
            // joined option ids and no detail.
            val verifyLimits = CaptureUtils.verifyLimits(factElementReportDetail,
                factCaptureHolder,
                value,
                CaptureDataType.valueOfEnum(captureElement.captureDataTypeId)
            )
            if(!verifyLimits){
                isValid = false
            }
        }

        if(value.isEmpty()){
            isValid = false
        }
        return booleanToInt(isValid)
    }

    /**
     * Applies one answer from the capture UI to the holder and the database. It returns true on
     * success and false when anything throws; the exception is only logged. A pending photo or
     * photo removal takes a separate path that changes only the photo list and returns early.
     * Otherwise the answer text is interpreted per capture data type. Each branch picks its target
     * detail (the given one, or one from findDetailOrCreateObject), sets the answer, validity and
     * not-applicable flags, and saves it through actionOnDatabaseForDetail.
     */
    fun processAnswer(
        positionDetail: Int,
        factCaptureHolder: FactCaptureHolder,
        holderAnswerCapture: HolderAnswerCapture,
        isMetric: Boolean,
        isValid: Boolean = true,
        isDeleted: Boolean = false,
        isNotApplicable: Boolean = false,
        detail: FactElementReportDetail? = null,
        captureProductScope: CaptureProductScope? = null,
        captureModuleTypeId : Int = -1,
        isFromPrecapture: Boolean = false,
        preDetails: List<FactElementReportDetail>? = null,
    ):Boolean{
        try{
            FieldLog.d("STOIII_CAPTURE", "processAnswer")
            val captureElement = factCaptureHolder.captureElementWithData.captureElement
            val captureDataType = CaptureDataType.valueOfEnum(captureElement.captureDataTypeId)
            val photoPath = holderAnswerCapture.photoPath
            val photosForDeleted = holderAnswerCapture.photosForDeleted

            // These stamps apply only to a detail passed in; details found or created later
            // receive the same values inside findDetailOrCreateObject. visitRouteFlat must be set,
            // or this throws and the method returns false.
            detail?.visitUUID = factCaptureHolder.visitRouteFlat!!.fVisit.uuid
            detail?.sendStatus = SendStatus.NOT_SEND.index
            detail?.captureTime = formatter.format(Calendar.getInstance().time).toLong()

            var previousDetail: FactElementReportDetail? = null
            // Photo path: a new photo, removals, or both are applied to the detail's photo list.
            // No answer text is processed in this call.
            if (photoPath.isNotEmpty() || photosForDeleted.isNotEmpty()) {
                previousDetail = detail ?: findDetailOrCreateObject(
                    factCaptureHolder,
                    positionDetail,
                    isMetric = isMetric
                )
                // For a multiple-answer list whose detail is currently invalid, the old answer
                // text and number are cleared before the photo is attached.
                if (previousDetail.isValid == 0 && captureElement.captureDataTypeId == CaptureDataType.LIST_MULTIPLE_ANSWER.index) {
                    previousDetail.textAnswer = ""
                    previousDetail.numberAnswer = 0.0
                }

                val isMultiple = captureElement.multiplePhotos == 1

                // Working copy of the detail's photo array; it is edited below and written back as
                // a string.
                var jsonArrayPhotos = previousDetail.getPhotoPaths()

                if (photosForDeleted.isNotEmpty()) {
                    // Each photo marked for deletion is matched by value against the array, and
                    // the last matching index is used. The file is deleted from disk when it
                    // exists, and the entry is removed from the array.
                    photosForDeleted.forEach {
                        // If a photo marked for deletion is not found, indexFound stays -1 and
                        // nothing is deleted.
                        var indexFound = -1
                        val currentPhotos = jsonArrayPhotos
                        if (currentPhotos.length() > 0) {
                            (0 until currentPhotos.length()).forEach { index ->
                                if (currentPhotos[index] == it.value) {
                                    indexFound = index
                                }
                            }
                        }
                        if (indexFound < 0) return@forEach
                        val photoFile = File(jsonArrayPhotos[indexFound].toString())
                        if (photoFile.exists()) {
                            photoFile.delete()
                        }
                        jsonArrayPhotos.remove(indexFound)

                    }
                }

                // Single-photo elements keep at most the new photo. Any path still in the array is
                // dropped first, so an array holding one old path plus a new photoPath ends with
                // just the new path.
                if (!isMultiple) {
                    if (jsonArrayPhotos.length() != 0) {
                        jsonArrayPhotos = JSONArray()
                    }
                }

                if (photoPath.isNotEmpty()) {
                    // A detail tied to an image-recognition scene receives photoPath as a complete
                    // JSON array string that replaces the list; any other detail gets photoPath
                    // appended as one more entry.
                    if(previousDetail.imageRecognitionSceneWithSections != null){
                        jsonArrayPhotos = JSONArray(photoPath)
                    }
                    else{
                        jsonArrayPhotos.put(photoPath)
                    }
                }
                val listDetails = mutableListOf<FactElementReportDetail>()
                listDetails.add(previousDetail)
                // For multiple types every stored detail of the same report and product is
                // collected too, so all option rows of one product end up sharing one photo list.
                if(CaptureDataType.isMultiple(factCaptureHolder.captureElementWithData.captureElement.captureDataTypeId)){
                    val otherDetails = getDetailsByFERUUIDAndProductElementId(previousDetail.ferUUID, previousDetail.productElementId)
                    otherDetails.forEach {
                        if(!listDetails.contains(it)){
                            listDetails.add(it)
                        }
                    }
                }
                // An emptied array is stored as an empty string, not "[]".
                val newPhotosPath = if (jsonArrayPhotos.length() > 0) jsonArrayPhotos.toString() else ""
                previousDetail.photoPath = newPhotosPath
                listDetails.forEach {
                    it.photoPath = newPhotosPath
                    // For picture and image-recognition types, having at least one photo is the
                    // answer itself: it sets valid and answered to 1, and not applicable to 0.
                    // With no photos, both become 0.
                    if (captureDataType == CaptureDataType.PICTURE || captureDataType == CaptureDataType.IMAGE_RECOGNITION) {
                        it.isValid = booleanToInt(jsonArrayPhotos.length() > 0)
                        it.isNotApplicable = 0
                        it.hasAnswer = booleanToInt(jsonArrayPhotos.length() > 0)
                    }
                    // Each collected detail is saved and listed in the holder if it has no local
                    // id yet.
                    actionOnDatabaseForDetail(
                        ActionsType.CREATE, factCaptureHolder, it, it.fElementReportDetailId <= 0, captureProductScope = captureProductScope)
                }

                factCaptureHolder.replaceDetail(previousDetail)

                // In exhibition or promotion modules the same photo list is also copied onto the
                // module report, which is inserted through its own DAO.
                if(captureModuleTypeId > 0){
                    if(CaptureModuleType.isExhibitionOrPromotion(captureModuleTypeId)){
                        val factModuleReport = factCaptureHolder.factModuleReport
                        factModuleReport.photoPath = newPhotosPath
                        factModuleReportDAO.insert(factModuleReport)
                    }
                }

                // Attaching photos to an image-recognition scene moves the scene to the
                // finished-but-not-sent status before it is saved.
                if(previousDetail.imageRecognitionSceneWithSections != null){
                    val imageScene = previousDetail.imageRecognitionSceneWithSections!!.imageRecognitionScene
                    imageScene.status = ImageRecognitionRepository.ImageSceneStatus.FinishNotSent.status
                    imageRecognitionSceneRepository.save(imageScene)
                }
                if (captureDataType == CaptureDataType.PICTURE) {
                    if(previousDetail.photoPath == "[]"){
                        previousDetail.photoPath = ""
                        previousDetail.hasAnswer = 0
                        previousDetail.isValid = 0
                    }
                }
                saveFacElementReportDetail(previousDetail)
                updateFacElementReportDetail(previousDetail)

                return finishProcess(factCaptureHolder)
            }
            // From here the answer text drives the result. With no answer the holder is only
            // regrouped, and the call still returns true.
            val responses = holderAnswerCapture.answer ?: return finishProcess(factCaptureHolder)

            when (captureDataType) {
                //region INTEGER
                CaptureDataType.PRICES, CaptureDataType.BACKS_DECIMAL, CaptureDataType.FRONTS_DECIMAL,
                CaptureDataType.ORDER_DECIMAL, CaptureDataType.SALES_DECIMAL, CaptureDataType.INVENTORY_DECIMAL,
                CaptureDataType.DECIMAL, CaptureDataType.APPROACHES_INTEGER, CaptureDataType.BACKS_INTEGER,
                CaptureDataType.EXPIRATION_INTEGER, CaptureDataType.FRONTS_INTEGER,
                CaptureDataType.INVENTORY_INTEGER, CaptureDataType.ORDER_INTEGER,
                CaptureDataType.SALES_INTEGER, CaptureDataType.INTEGER
                -> {
                    // Numeric types. Validity comes from isValidForResponse, and the text must
                    // also be numeric. The regex needs digits with an optional minus and fraction.
                    // Text longer than one character that contains a dot is also accepted, so ".5"
                    // becomes 0.5. A non-numeric answer such as "abc" resets answered and valid to
                    // 0 and the number to 0.0.
                    val quantitative = detail ?: findDetailOrCreateObject(factCaptureHolder, positionDetail, captureProductScope = captureProductScope, isMetric = isMetric)
                    if (isNotApplicable) {
                        setNotApplicableValues(quantitative)
                    } else {
                        quantitative.isNotApplicable = 0
                        quantitative.hasAnswer = 1
                        var isNumber = Regex("-?\\d+(\\.\\d+)?").matches(responses)
                        if(!isNumber){
                            if(responses.length > 1){
                                isNumber = responses.contains(".")
                            }
                        }
                        quantitative.isValid = isValidForResponse(
                            factCaptureHolder = factCaptureHolder,
                            factElementReportDetail = quantitative,
                            value = responses,
                            productElementId = captureProductScope?.productElementId ?: -1
                        )

                        if (isNumber)
                            quantitative.numberAnswer = responses.toDouble()
                        else {
                            quantitative.hasAnswer = 0
                            quantitative.isValid = 0
                            quantitative.numberAnswer = 0.0
                        }
                    }
                    // Unless the call comes from precapture, a photo path copied in from
                    // precapture is dropped once the user answers here.
                    if(!isFromPrecapture){
                        checkPhotoPathPrecapture(quantitative)
                    }

                    actionOnDatabaseForDetail(actionsType = ActionsType.CREATE, factCaptureHolder = factCaptureHolder, addToList = quantitative.fElementReportDetailId <= 0, factElementReportDetail = quantitative, captureProductScope = captureProductScope)
                }
                //endregion
                //region FACING
                CaptureDataType.CATALOGING, CaptureDataType.AVAILABILITY, CaptureDataType.OUT_OF_STOCK,
                CaptureDataType.PRICES_COMMUNICATION, CaptureDataType.YES_NO_TRUE_FALSE
                -> {
                    // Yes/no style types. A numeric answer stores the number and takes valid and
                    // answered from the isValid argument. Non-numeric text sets both flags to 0
                    // and leaves the stored number as it was. Not applicable is saved and returns
                    // early, without the precapture photo check.
                    val facing = detail ?: findDetailOrCreateObject(factCaptureHolder, positionDetail, captureProductScope = captureProductScope, isMetric = isMetric)
                    if (isNotApplicable) {
                        setNotApplicableValues(facing)
                        actionOnDatabaseForDetail(actionsType = ActionsType.CREATE, factCaptureHolder = factCaptureHolder, addToList = facing.fElementReportDetailId <= 0, factElementReportDetail = facing, captureProductScope = captureProductScope)
                        return finishProcess(factCaptureHolder)
                    }
                    facing.isNotApplicable = 0
                    if (Regex("-?\\d+(\\.\\d+)?").matches(responses)) {
                        facing.numberAnswer = responses.toDouble()
                        facing.isValid = booleanToInt(isValid)
                        facing.hasAnswer = booleanToInt(isValid)
                    } else {
                        facing.isValid = 0
                        facing.hasAnswer = 0
                    }

                    if(!isFromPrecapture){
                        checkPhotoPathPrecapture(facing)
                    }
                    actionOnDatabaseForDetail(actionsType = ActionsType.CREATE, factCaptureHolder = factCaptureHolder, addToList = facing.fElementReportDetailId <= 0, factElementReportDetail = facing, captureProductScope = captureProductScope
                    )
                }
                //endregion
                //region PICTURE
                CaptureDataType.PICTURE -> {
                    // The answer text is ignored here: the result depends only on whether the
                    // detail already holds a photo. With no photo, valid, answered and not
                    // applicable all become -1; with a photo, they become 1, 1 and 0.
                    val pictureFacing = detail ?: findDetailOrCreateObject(factCaptureHolder, positionDetail, captureProductScope = captureProductScope, isMetric = isMetric)
                    if (isNotApplicable) {
                        setNotApplicableValues(pictureFacing)
                    } else {
                        if (!pictureFacing.hasPhoto()) {
                            pictureFacing.isValid = -1
                            pictureFacing.hasAnswer = -1
                            pictureFacing.isNotApplicable = -1
                        } else {
                            pictureFacing.isValid = 1
                            pictureFacing.hasAnswer = 1
                            pictureFacing.isNotApplicable = 0
                        }
                    }
                    if(!isFromPrecapture){
                        checkPhotoPathPrecapture(pictureFacing)
                    }
                    actionOnDatabaseForDetail(actionsType = ActionsType.CREATE, factCaptureHolder = factCaptureHolder, addToList = pictureFacing.fElementReportDetailId <= 0, factElementReportDetail = pictureFacing, captureProductScope = captureProductScope)
                }
                //endregion
                //region DONE
                CaptureDataType.DONE -> {
                    // Valid only when the answer parses to exactly 1.0. For example, "1" is
                    // answered and valid, "0" is answered but invalid, and "yes" is neither
                    // answered nor valid.
                    val doneFacing = detail ?: findDetailOrCreateObject(factCaptureHolder, positionDetail, captureProductScope = captureProductScope, isMetric = isMetric)
                    if (isNotApplicable) {
                        setNotApplicableValues(doneFacing)
                    } else {
                        doneFacing.isNotApplicable = 0
                        doneFacing.hasAnswer = 1

                        if (Regex("-?\\d+(\\.\\d+)?").matches(responses)) {
                            val result = responses.toDouble()
                            doneFacing.numberAnswer = result
                            if (result == 1.0) doneFacing.isValid = 1
                            else doneFacing.isValid = 0
                        } else {
                            doneFacing.hasAnswer = 0
                            doneFacing.isDeleted = 0
                            doneFacing.isValid = 0
                        }
                    }
                    if(!isFromPrecapture){
                        checkPhotoPathPrecapture(doneFacing)
                    }
                    actionOnDatabaseForDetail(actionsType = ActionsType.CREATE, factCaptureHolder = factCaptureHolder, addToList = doneFacing.fElementReportDetailId <= 0, factElementReportDetail = doneFacing, captureProductScope = captureProductScope)
                }
                //endregion
                //region TEXT
                CaptureDataType.TEXT -> {
                    // Text answers are answered and valid exactly when the text is non-empty.
                    val textData = detail ?: findDetailOrCreateObject(factCaptureHolder, positionDetail, captureProductScope = captureProductScope, isMetric = isMetric)
                    if (isNotApplicable) {
                        setNotApplicableValues(textData)
                    } else {
                        textData.textAnswer = responses
                        textData.isValid = booleanToInt(responses.isNotEmpty())
                        textData.isNotApplicable = 0
                        textData.hasAnswer = booleanToInt(responses.isNotEmpty())
                    }

                    if(!isFromPrecapture){
                        checkPhotoPathPrecapture(textData)
                    }

                    actionOnDatabaseForDetail(actionsType = ActionsType.CREATE, factCaptureHolder = factCaptureHolder, addToList = textData.fElementReportDetailId <= 0, factElementReportDetail = textData, captureProductScope = captureProductScope)
                }
                //endregion
                //region SIGNATURE
                CaptureDataType.SIGNATURE -> {
                    // Non-empty signature data counts as answered and valid. Unlike the other
                    // branches, a photo path copied from precapture is cleared here even when the
                    // call itself comes from precapture.
                    val signDetail = detail ?: findDetailOrCreateObject(factCaptureHolder, positionDetail, captureProductScope = captureProductScope, isMetric = isMetric)
                    val actionOnDatabase = ActionsType.CREATE
                    if (isNotApplicable) {
                        setNotApplicableValues(signDetail)
                    } else {
                        signDetail.isNotApplicable = 0
                        signDetail.textAnswer = responses

                        if (responses.isNotEmpty()) {
                            signDetail.hasAnswer = 1
                            signDetail.isValid = 1
                        } else {
                            signDetail.hasAnswer = 0
                            signDetail.isValid = 0
                        }
                    }
                    if(signDetail.photoPathFromPrecapture == 1 && signDetail.photoPath.isNotEmpty()){
                        signDetail.photoPathFromPrecapture = 0
                        signDetail.photoPath = ""
                    }
                    if(!isFromPrecapture){
                        checkPhotoPathPrecapture(signDetail)
                    }
                    actionOnDatabaseForDetail(actionsType = actionOnDatabase, factCaptureHolder = factCaptureHolder, addToList = signDetail.fElementReportDetailId <= 0, factElementReportDetail = signDetail, captureProductScope = captureProductScope)
                }
                //endregion
                //region IMAGE RECOGNITION
                CaptureDataType.IMAGE_RECOGNITION -> {
                    // Not applicable removes the attached recognition data. A linked vision visit
                    // is deleted and its ids reset to -1. A linked scene has its sections and the
                    // scene itself deleted, and its uuid cleared. The photo path is emptied in
                    // both cases.
                    val tRaxDetail = detail ?: findDetailOrCreateObject(factCaptureHolder, positionDetail, captureProductScope = captureProductScope, isMetric = isMetric)
                    var isNewdetail = tRaxDetail.fElementReportDetailId <= 0
                    if (isNotApplicable) {
                        setNotApplicableValues(tRaxDetail)
                        val visionVisitHolder = tRaxDetail.visionVisitHolder
                        val visionVisit = visionVisitHolder?.visionVisit
                        if(visionVisitHolder != null && visionVisit != null){
                            visionVisit.deleteMe()
                            tRaxDetail.visionVisitHolder = null
                            tRaxDetail.visionVisitId = -1
                            tRaxDetail.visionVisitWebId = -1
                            tRaxDetail.photoPath = ""
                        }
                        val imageScene = tRaxDetail.imageRecognitionSceneWithSections

                        if(imageScene != null){
                            imageScene.sections.forEach { section ->
                                imageRecognitionSectionRepository.delete(section)
                            }
                            imageRecognitionSceneRepository.delete(imageScene.imageRecognitionScene)
                            tRaxDetail.imageRecognitionSceneWithSections = null
                            tRaxDetail.photoPath = ""
                            tRaxDetail.irSceneUUID = ""
                        }

                    } else {
                        // Answered means the scene has at least one section; valid means the scene
                        // reports finished. For example, two sections on an unfinished scene give
                        // hasAnswer 1 and isValid 0.
                        val visionVisitHolder = tRaxDetail.imageRecognitionSceneWithSections
                        val visionVisit = visionVisitHolder?.imageRecognitionScene
                        val sectionsNumber = visionVisitHolder?.sections?.size ?: 0
                        val hasAnswer = sectionsNumber > 0
                        val isValid = visionVisit != null && visionVisit.isFinish()
                        tRaxDetail.textAnswer = responses
                        tRaxDetail.isValid = if (isValid) 1 else 0
                        tRaxDetail.isNotApplicable = 0
                        tRaxDetail.hasAnswer = if (hasAnswer) 1 else 0
                        // With the flag cleared, whether the detail is added to the holder depends
                        // only on whether it is already listed. replaceInCPS makes matching scope
                        // lists swap in this copy of the detail.
                        isNewdetail = false
                    }
                    actionOnDatabaseForDetail(ActionsType.CREATE, factCaptureHolder, tRaxDetail, isNewdetail, captureProductScope = captureProductScope, replaceInCPS = true)
                }

                //endregion
                //region CODE READER
                CaptureDataType.QRCODE, CaptureDataType.BARCODE -> {
                    // QR and barcode readings are stored as text; a non-empty reading is answered
                    // and valid.
                    val codeReaderDetail = detail ?: findDetailOrCreateObject(factCaptureHolder, positionDetail, captureProductScope = captureProductScope, isMetric = isMetric)
                    if (isNotApplicable) {
                        setNotApplicableValues(codeReaderDetail)
                    } else {
                        codeReaderDetail.textAnswer = responses
                        codeReaderDetail.isNotApplicable = 0
                        codeReaderDetail.hasAnswer = booleanToInt(responses.isNotEmpty())
                        codeReaderDetail.isValid = booleanToInt(responses.isNotEmpty())
                    }
                    if(!isFromPrecapture){
                        checkPhotoPathPrecapture(codeReaderDetail)
                    }
                    actionOnDatabaseForDetail(ActionsType.CREATE, factCaptureHolder, codeReaderDetail, codeReaderDetail.fElementReportDetailId <= 0, captureProductScope = captureProductScope)
                }
                //endregion
                //region DATE
                CaptureDataType.DATE, CaptureDataType.DATE_AND_TIME, CaptureDataType.EXPIRATION_DATE, CaptureDataType.TIME -> {
                    // Date and time answers keep the raw text. Validity comes from
                    // isValidForResponse, and answered means non-empty text.
                    val dateDetail =  detail ?: findDetailOrCreateObject(factCaptureHolder, positionDetail, captureProductScope = captureProductScope, isMetric = isMetric)
                    val limitType = CaptureLimitType.valueOfEnum(captureElement.limitType)

                    if (isNotApplicable) {
                        setNotApplicableValues(dateDetail)
                    } else {
                        // Slash, dot, colon and space are stripped. If the rest is numeric it also
                        // becomes the number answer; for example, "08:15" gives 815.0. Otherwise
                        // numberAnswer keeps its previous value.
                        val dateTrimmed = responses.trim().replace("/", "").replace(".", "").replace(":", "").replace(" ", "")
                        val dateIsNumeric = Regex("-?\\d+(\\.\\d+)?").matches(dateTrimmed)

                        dateDetail.textAnswer = responses

                        dateDetail.isValid = isValidForResponse(
                            factCaptureHolder = factCaptureHolder,
                            factElementReportDetail = dateDetail,
                            value = responses,
                            productElementId = captureProductScope?.productElementId ?: -1
                        )
                        dateDetail.isNotApplicable = 0
                        dateDetail.hasAnswer = booleanToInt(responses.isNotEmpty())
                        if (dateIsNumeric)
                            dateDetail.numberAnswer = dateTrimmed.toDouble()
                    }
                    if(!isFromPrecapture){
                        checkPhotoPathPrecapture(dateDetail)
                    }
                    actionOnDatabaseForDetail(ActionsType.CREATE, factCaptureHolder, dateDetail, dateDetail.fElementReportDetailId <= 0, captureProductScope = captureProductScope)
                }
                //endregion
                //region LIST_UNIQUE_ANSWER OR SATISFACTION
                CaptureDataType.SATISFACTION, CaptureDataType.LIST_UNIQUE_ANSWER -> {
                    // Single-answer list. The current detail is fetched in unique mode, so deleted
                    // rows may be searched. Not applicable saves that detail, clears every catalog
                    // selection and returns.
                    val oldDetailForCatalogs = detail ?: findDetailOrCreateObject(factCaptureHolder, positionDetail, captureProductScope = captureProductScope, isMetric = isMetric, forceUniqueDetail = true)
                    val catalog: List<AnswerCatalogOption> = factCaptureHolder.captureElementWithData.answerCatalogOptions
                    if (isNotApplicable) {
                        setNotApplicableValues(oldDetailForCatalogs)
                        actionOnDatabaseForDetail(actionsType = ActionsType.CREATE, factCaptureHolder = factCaptureHolder, addToList = oldDetailForCatalogs.fElementReportDetailId <= 0, factElementReportDetail = oldDetailForCatalogs, captureProductScope = captureProductScope)
                        factCaptureHolder.captureElementWithData.unSelectAllCatalogOptions()
                        return finishProcess(factCaptureHolder)
                    }
                    // The old photo list is read before the soft delete so it can be carried over
                    // to the detail that holds the new choice.
                    var oldPhotoPath = oldDetailForCatalogs.photoPath
                    // The current detail is soft-deleted before the new choice is stored. When a
                    // detail was passed in, that same object is fetched again below and revived as
                    // the new answer.
                    actionOnDatabaseForDetail(actionsType = ActionsType.DELETE_LOGIC, factCaptureHolder = factCaptureHolder, factElementReportDetail = oldDetailForCatalogs, addToList = false)
                    val selectedOption = catalog.firstOrNull { it.isSelectedHelper }
                    // Fetched again in unique mode, after the soft delete, to get the detail that
                    // will hold the selected option.
                    val newDetailForCatalogs = detail ?: findDetailOrCreateObject(factCaptureHolder, positionDetail, true, captureProductScope, isMetric, selectedOption?.answerOptionId ?: -1, true)

                    // The first selected option supplies the number answer, catalogAnswerId and
                    // text. With nothing selected, the ids become -1 and the raw answer text is
                    // stored; that text alone can still make the answer valid.
                    newDetailForCatalogs.numberAnswer = selectedOption?.answerOptionId?.toDouble() ?: -1.0
                    newDetailForCatalogs.catalogAnswerId = selectedOption?.answerOptionId ?: -1
                    newDetailForCatalogs.textAnswer = selectedOption?.answerOptionDsc ?: responses
                    newDetailForCatalogs.isValid = booleanToInt(selectedOption != null || responses.isNotEmpty())
                    newDetailForCatalogs.hasAnswer = booleanToInt(selectedOption != null || responses.isNotEmpty())
                    newDetailForCatalogs.isNotApplicable = 0
                    newDetailForCatalogs.isDeleted = -1

                    // Photos are carried over only when the new detail has none, whether empty or
                    // "[]", and the old detail had a real list.
                    if((newDetailForCatalogs.photoPath.isEmpty() || newDetailForCatalogs.photoPath == "[]") && oldPhotoPath.isNotEmpty() && oldPhotoPath != "[]" ){
                        newDetailForCatalogs.photoPath = oldPhotoPath
                    }
                    actionOnDatabaseForDetail(actionsType = ActionsType.CREATE, factCaptureHolder = factCaptureHolder, addToList = true, factElementReportDetail = newDetailForCatalogs, captureProductScope = captureProductScope)
                }
                //region LIST_MULTIPLE_ANSWER
                CaptureDataType.LIST_MULTIPLE_ANSWER -> {
                    // Multiple-answer list, rebuilt as one detail per catalog option. If the
                    // captureProductScope argument is given, only details whose product option and
                    // element match it are considered.
                    val totalDetailsForThisCPS = factCaptureHolder.getDetails()
                    var filteredDetails = totalDetailsForThisCPS
                    if (captureProductScope != null) {
                        filteredDetails = ArrayList(totalDetailsForThisCPS.filter { it.productOptionId == captureProductScope.productOptionId && it.productElementId == captureProductScope.productElementId })
                    }
                    val catalogs: List<AnswerCatalogOption> = factCaptureHolder.captureElementWithData.answerCatalogOptions
                    val totalNaDetail = filteredDetails.count { it.isNotApplicable == 1 }
                    // If an earlier N/A row exists and this answer is not N/A, all catalog
                    // selections are cleared first, so nothing selected under the old state
                    // carries into the new answer.
                    if (totalNaDetail > 0 && !isNotApplicable) {
                        factCaptureHolder.captureElementWithData.unSelectAllCatalogOptions()
                    }

                    // Selected option ids are joined with the default ", " separator and validated
                    // once for the whole question. For example, selecting options 3 and 7
                    // validates the text "3, 7", and every option row gets the same isValid.
                    val answers: String = catalogs.filter { it.isSelectedHelper }.joinToString { it.answerOptionId.toString() }
                    var newPhotosPath = ""

                    // Rows without a catalog answer are placeholders. They are soft-deleted, and a
                    // failure there is logged without stopping the rebuild. The last non-empty
                    // photo list among the rows is kept for reuse.
                    filteredDetails.forEach {
                        if (it.catalogAnswerId <= 0) {
                            try {
                                actionOnDatabaseForDetail(ActionsType.DELETE_LOGIC, factCaptureHolder, it, false)
                            }
                            catch ( ex : Exception ) {
                                FieldLog.e("precapture", "Error ${ex.message}", e=ex)
                            }

                        }

                        if (it.photoPath.isNotEmpty()) {
                            newPhotosPath = it.photoPath
                        }
                    }
                    val productElementId = captureProductScope?.productElementId ?: -1
                    val isValid = isValidForResponse(
                        factCaptureHolder = factCaptureHolder,
                        factElementReportDetail = null,
                        value = answers,
                        productElementId = productElementId
                    )
                    // Every option except an empty "other" (id -1 with no text) gets a detail.
                    // Selected options are live with hasAnswer 1; unselected ones are flagged
                    // deleted with hasAnswer -1. All of them get the shared photo list.
                    catalogs.forEach { catalog ->
                        if (catalog.answerOptionId == -1 && catalog.answerOptionDsc.isEmpty()) {
                            Log.d("STOIII_CAPTURE", "No save other with empty response")
                        }
                        else{
                            val isSelected = catalog.isSelectedHelper
                            val newDetailForCatalogs = findDetailOrCreateObject(
                                factCaptureHolder,
                                0,
                                true,
                                captureProductScope,
                                catalogAnswerId = catalog.answerOptionId
                            )
                            newDetailForCatalogs.numberAnswer = catalog.answerOptionId.toDouble()
                            newDetailForCatalogs.catalogAnswerId = catalog.answerOptionId
                            newDetailForCatalogs.textAnswer = catalog.answerOptionDsc
                            newDetailForCatalogs.isValid = isValid

                            newDetailForCatalogs.isNotApplicable = 0
                            newDetailForCatalogs.isDeleted = if (isSelected) -1 else 1
                            newDetailForCatalogs.hasAnswer = if (isSelected) 1 else -1
                            newDetailForCatalogs.rankingIndex = catalog.rankinIndexHelper
                            newDetailForCatalogs.photoPath = newPhotosPath

                            if (catalog.answerOptionId == -1) {
                                newDetailForCatalogs.textAnswer = catalog.answerOptionDsc
                            }

                            // Under N/A every option row takes the not-applicable values and the
                            // selections are cleared.
                            if (isNotApplicable) {
                                setNotApplicableValues(newDetailForCatalogs)
                                factCaptureHolder.captureElementWithData.unSelectAllCatalogOptions()
                            }

                            // An unselected option is written only when it already has a database
                            // id, so options never picked create no rows.
                            if (isSelected || isNotApplicable || newDetailForCatalogs.fElementReportDetailId > 0) {
                                actionOnDatabaseForDetail(
                                    ActionsType.CREATE,
                                    factCaptureHolder,
                                    newDetailForCatalogs,
                                    true,
                                    captureProductScope = captureProductScope
                                )
                            }
                        }
                    }
                    // A passed-in detail gets only its N/A flag adjusted here; the rows saved
                    // above carry the actual answer.
                    if (isNotApplicable) {
                        detail?.let { setNotApplicableValues(it) }
                    } else {
                        detail?.isNotApplicable = 0
                    }
                    // With a scope, nothing selected and no N/A, a blank placeholder keeps the
                    // scope's row and its photo list. It is marked SEND and saved with
                    // markAsNoSent false, so it does not join the pending-send set.
                    if (captureProductScope != null) {
                        if (catalogs.count { it.isSelectedHelper } == 0 && !isNotApplicable) {
                            val oldNotCaptureDetail = findDetailOrCreateObject(
                                factCaptureHolder,
                                0,
                                true,
                                captureProductScope
                            )

                            oldNotCaptureDetail.isNotApplicable = -1
                            oldNotCaptureDetail.sendStatus = SendStatus.SEND.index
                            oldNotCaptureDetail.catalogAnswerId = -1
                            oldNotCaptureDetail.numberAnswer = 0.0
                            oldNotCaptureDetail.hasAnswer = -1
                            oldNotCaptureDetail.isValid = -1
                            oldNotCaptureDetail.isDeleted = -1
                            oldNotCaptureDetail.textAnswer = ""
                            oldNotCaptureDetail.photoPath = newPhotosPath

                            actionOnDatabaseForDetail(ActionsType.CREATE, factCaptureHolder, oldNotCaptureDetail, true, false, captureProductScope)
                        }
                        else if(catalogs.none { it.isSelectedHelper } && isNotApplicable){
                            // Nothing selected and N/A: a placeholder detail carries the
                            // not-applicable values for the scope.
                            val oldNotCaptureDetail = findDetailOrCreateObject(
                                factCaptureHolder,
                                0,
                                true,
                                captureProductScope
                            )
                            setNotApplicableValues(oldNotCaptureDetail)
                            actionOnDatabaseForDetail(ActionsType.CREATE, factCaptureHolder, oldNotCaptureDetail, true, false, captureProductScope)
                        }
                    }
                    else {
                        // Without a scope, a placeholder is created only to keep a non-empty photo
                        // list when nothing is selected. restartDetails is then called on the
                        // holder, and only on this no-scope path.
                        if(newPhotosPath.isNotEmpty() && newPhotosPath != "[]"){
                            if(catalogs.none { it.isSelectedHelper } && !isNotApplicable){
                                val oldNotCaptureDetail = findDetailOrCreateObject(
                                    factCaptureHolder,
                                    0,
                                    true,
                                    null
                                )

                                oldNotCaptureDetail.sendStatus = SendStatus.SEND.index
                                oldNotCaptureDetail.catalogAnswerId = -1
                                oldNotCaptureDetail.numberAnswer = 0.0
                                oldNotCaptureDetail.hasAnswer = -1
                                oldNotCaptureDetail.isValid = -1
                                oldNotCaptureDetail.isDeleted = -1
                                oldNotCaptureDetail.textAnswer = ""
                                oldNotCaptureDetail.photoPath = newPhotosPath
                                oldNotCaptureDetail.isNotApplicable = -1

                                actionOnDatabaseForDetail(ActionsType.CREATE, factCaptureHolder, oldNotCaptureDetail, true, false, null)
                            }
                        }
                        factCaptureHolder.restartDetails()
                    }
                }
                //endregion
                //region LIST_RANKING
                CaptureDataType.LIST_RANKING -> {
                    // Same shape as the multiple-answer list, but each selected option is valid on
                    // its own without a limit check. Each option row carries its ranking index.
                    val totalDetailsForThisCPS = factCaptureHolder.getDetails()
                    var filteredDetails = totalDetailsForThisCPS
                    if (captureProductScope != null) {
                        filteredDetails = ArrayList(totalDetailsForThisCPS.filter { it.productOptionId == captureProductScope.productOptionId && it.productElementId == captureProductScope.productElementId })
                    }
                    val catalogs: List<AnswerCatalogOption> = factCaptureHolder.captureElementWithData.answerCatalogOptions
                    var newPhotosPath = ""
                    // Placeholder rows without a catalog answer are soft-deleted, and the last
                    // non-empty photo list is kept, as in the multiple-answer list.
                    filteredDetails.forEach {
                        if (it.catalogAnswerId <= 0) {
                            try {
                                actionOnDatabaseForDetail(ActionsType.DELETE_LOGIC, factCaptureHolder, it, false)
                            }
                            catch ( ex : Exception ) {
                                FieldLog.e("precapture", "Error ${ex.message}", e=ex)
                            }

                        }

                        if (it.photoPath.isNotEmpty()) {
                            newPhotosPath = it.photoPath
                        }
                    }

                    catalogs.forEach { catalog ->
                        if (catalog.answerOptionId == -1 && catalog.answerOptionDsc.isEmpty()) {
                            Log.d("STOIII_CAPTURE", "No save other with empty response")
                        }
                        else{
                            val isSelected = catalog.isSelectedHelper
                            val newDetailForCatalogs = findDetailOrCreateObject(
                                factCaptureHolder,
                                0,
                                true,
                                captureProductScope,
                                catalogAnswerId = catalog.answerOptionId
                            )
                            newDetailForCatalogs.numberAnswer = catalog.answerOptionId.toDouble()
                            newDetailForCatalogs.catalogAnswerId = catalog.answerOptionId
                            newDetailForCatalogs.textAnswer = catalog.answerOptionDsc
                            newDetailForCatalogs.rankingIndex = catalog.rankinIndexHelper

                            // Selected options are live, answered and valid; unselected ones are
                            // flagged deleted with -1 answered and valid.
                            newDetailForCatalogs.isDeleted = if (isSelected) -1 else 1
                            newDetailForCatalogs.hasAnswer = if (isSelected) 1 else -1
                            newDetailForCatalogs.isValid = if (isSelected) 1 else -1
                            newDetailForCatalogs.isNotApplicable = 0
                            newDetailForCatalogs.photoPath = newPhotosPath

                            if (catalog.answerOptionId == -1) {
                                newDetailForCatalogs.textAnswer = catalog.answerOptionDsc
                            }

                            // Reuses the shared photos when a row's own list is empty or "[]",
                            // provided a shared list was found.
                            if ((newDetailForCatalogs.photoPath == "[]" || newDetailForCatalogs.photoPath.isEmpty()) && newPhotosPath != "") {
                                newDetailForCatalogs.photoPath = newPhotosPath
                            }

                            if (isNotApplicable) {
                                setNotApplicableValues(newDetailForCatalogs)
                                factCaptureHolder.captureElementWithData.unSelectAllCatalogOptions()
                            }

                            // Unlike the multiple list, addToList follows the selection, so only
                            // selected options are forced into the holder list.
                            if (isSelected || isNotApplicable || newDetailForCatalogs.fElementReportDetailId > 0) {
                                actionOnDatabaseForDetail(ActionsType.CREATE, factCaptureHolder, newDetailForCatalogs, isSelected, captureProductScope = captureProductScope)
                            }
                        }
                    }
                    // A photo-only placeholder is created only when the scope had no details at
                    // all and nothing is selected outside N/A.
                    if (newPhotosPath.isNotEmpty() && newPhotosPath != "[]") {
                        if (catalogs.none { it.isSelectedHelper } && !isNotApplicable) {

                            if(filteredDetails.size == 0) {
                                val oldNotCaptureDetail = findDetailOrCreateObject(
                                    factCaptureHolder,
                                    0,
                                    true,
                                    captureProductScope
                                )

                                oldNotCaptureDetail.sendStatus = SendStatus.SEND.index
                                oldNotCaptureDetail.catalogAnswerId = -1
                                oldNotCaptureDetail.numberAnswer = 0.0
                                oldNotCaptureDetail.hasAnswer = -1
                                oldNotCaptureDetail.isValid = -1
                                oldNotCaptureDetail.isDeleted = -1
                                oldNotCaptureDetail.textAnswer = ""
                                oldNotCaptureDetail.photoPath = newPhotosPath
                                oldNotCaptureDetail.isNotApplicable = -1

                                actionOnDatabaseForDetail(
                                    ActionsType.CREATE,
                                    factCaptureHolder,
                                    oldNotCaptureDetail,
                                    true,
                                    false,
                                    null
                                )
                            }
                        }
                    }
                    // Unlike the multiple-answer list, the ranking list always calls
                    // restartDetails on the holder, with or without a scope.
                    factCaptureHolder.restartDetails()

                    if (isNotApplicable) {
                        factCaptureHolder.captureElementWithData.unSelectAllCatalogOptions()
                    }
                }
                //endregion
                //endregion
                //region DOCUMENTS OR REPORTS
                CaptureDataType.REPORT_NATIVE, CaptureDataType.REPORT_FILE, CaptureDataType.REPORT_EMBEDDED -> {
                    // Opening a report counts as a valid, answered result. No scope is passed to
                    // the save, so no capture product scope is loaded onto the detail.
                    val reportDetail = detail ?: findDetailOrCreateObject(factCaptureHolder, positionDetail, captureProductScope = captureProductScope, isMetric = isMetric)
                    reportDetail.isNotApplicable = 0
                    reportDetail.hasAnswer = 1

                    reportDetail.isValid = 1
                    if(!isFromPrecapture){
                        checkPhotoPathPrecapture(reportDetail)
                    }
                    actionOnDatabaseForDetail(actionsType = ActionsType.CREATE, factCaptureHolder = factCaptureHolder, addToList = reportDetail.fElementReportDetailId <= 0, factElementReportDetail = reportDetail)
                }
                else -> {}
            }
            return finishProcess(factCaptureHolder)
        }
        catch (ex:Exception){
            // Any failure above becomes a debug log and a false return. Writes done before the
            // failure are not undone.
            val msj = if(!ex.message.isNullOrEmpty()) ex.message.toString() else "Ocurrió un problema al guardar captura pero sin información de la excepción"
            FieldLog.d("STOIII_CAPTURE", msj)
            return false
        }
    }
    /**
     * Called on each successful exit of processAnswer. It regroups and orders the holder's
     * details, lets the holder check its base details, and then always reports true.
     */
    private fun finishProcess(factCaptureHolder:FactCaptureHolder):Boolean{
        factCaptureHolder.groupDetailsAndOrder()
        factCaptureHolder.checkBaseDetails()
        return true
    }
    /**
     * Drops a photo path that came from precapture, and clears its flag, so a later save does not
     * send the precapture photo with the new answer.
     */
    private fun checkPhotoPathPrecapture(factElementReportDetail: FactElementReportDetail){
        if(factElementReportDetail.photoPathFromPrecapture == 1 && factElementReportDetail.photoPath.isNotEmpty() ){
            factElementReportDetail.photoPathFromPrecapture = 0
            factElementReportDetail.photoPath = ""
        }
    }
    /**
     * N/A counts as a valid, answered result: the flags become 1, the answer values are cleared,
     * and the row is revived and queued for sending. The photo path is left unchanged.
     */
    private fun setNotApplicableValues(factElementReportDetail: FactElementReportDetail) {
        factElementReportDetail.isNotApplicable = 1
        factElementReportDetail.hasAnswer = 1
        factElementReportDetail.isValid = 1
        factElementReportDetail.isDeleted = -1
        factElementReportDetail.sendStatus = SendStatus.NOT_SEND.index
        factElementReportDetail.numberAnswer = 0.0
        factElementReportDetail.textAnswer = ""
    }

    /**
     * Builds a stamped detail for the holder with creation forced and no scope. It may come back
     * from findPreviousDetail; it is not saved here.
     */
    fun createFakeDetailObject(
        factCaptureHolder: FactCaptureHolder
    ): FactElementReportDetail {
        return findDetailOrCreateObject(factCaptureHolder, 0, true)
    }

    /**
     * Decides which detail object an answer is written into, then stamps it with the holder's
     * report, visit and a fresh capture time; nothing is saved. Order of choice: unique mode takes
     * the first holder detail, for the scope's product when a scope is given. Otherwise, with no
     * details, forced creation, or no detail for the scope yet, it uses findPreviousDetail when
     * forced, or a new object. A metric call without scope gets a new object. In the remaining
     * case it takes the first detail for the scope's product, or the holder's first detail.
     */
    private fun findDetailOrCreateObject(
        factCaptureHolder: FactCaptureHolder,
        positionDetail: Int,
        forceToCreateNewObject: Boolean = false,
        captureProductScope: CaptureProductScope? = null,
        isMetric: Boolean = false,
        catalogAnswerId: Int = -1,
        forceUniqueDetail: Boolean = false,
        updateIfDeleted: Boolean = false
    ): FactElementReportDetail {
        // && binds before ||, so forceUniqueDetail alone turns on searching deleted details.
        // Otherwise deleted details are searched only when the report has a parent and the holder
        // reports deleted details for this scope.
        val includeDeleted = (factCaptureHolder.factElementReport.fElementReportParentId > 0 && factCaptureHolder.hasDeletedDetails(captureProductScope) || forceUniqueDetail)
        val detailsAreEmpty = factCaptureHolder.getDetails(includeDeleted).isEmpty()
        val noExistsPreviousOForceToCreate = detailsAreEmpty || forceToCreateNewObject ||
                (captureProductScope != null && !factCaptureHolder.containsDetailForCPS(
                    captureProductScope, includeDeleted
                ))

        val factElementReportDetail: FactElementReportDetail  = (if(forceUniqueDetail) {
            if(captureProductScope != null) {
                factCaptureHolder.getDetails(includeDeleted).firstOrNull {
                    it.productElementId == captureProductScope.productElementId
                }
            }
            else {
                factCaptureHolder.getDetails(includeDeleted).firstOrNull()
            }
        }
        else if (noExistsPreviousOForceToCreate) {
            // A previous detail is looked up only when creation is forced, keyed by scope and
            // catalog answer, so re-selecting an option can reuse its old row instead of adding
            // one.
            val newDetail: FactElementReportDetail? = if (forceToCreateNewObject) factCaptureHolder.findPreviousDetail(captureProductScope, catalogAnswerId) else null

            // The trailing fallback below makes the result non-null on every branch, even when a
            // firstOrNull finds nothing.
            newDetail ?: FactElementReportDetail()
        } else if (isMetric && captureProductScope == null)
            FactElementReportDetail()
        else {
            if (isMetric && captureProductScope != null && factCaptureHolder.containsDetailForCPS(captureProductScope, includeDeleted)) {
                factCaptureHolder.getDetails(includeDeleted).firstOrNull {
                    it.productElementId == captureProductScope.productElementId
                }
            } else factCaptureHolder.getDetails(includeDeleted).firstOrNull()
        }) ?: FactElementReportDetail()


        // Every returned detail has its server id reset to -1 here, reused ones included.
        factElementReportDetail.webId = -1

        //region uuids visit fact and fVisit
        factElementReportDetail.projectId = factCaptureHolder.factElementReport.projectId
        factElementReportDetail.fElementReportId = factCaptureHolder.factElementReport.fElementReportId
        factElementReportDetail.isInPlan = factCaptureHolder.factElementReport.isInPlan
        factElementReportDetail.isReported = factCaptureHolder.factElementReport.isReported
        factElementReportDetail.photoPath = factElementReportDetail.photoPath
        // A scope overrides product option and element; without one, the detail keeps the values
        // it already had.
        factElementReportDetail.productOptionId = captureProductScope?.productOptionId ?: factElementReportDetail.productOptionId
        factElementReportDetail.productElementId = captureProductScope?.productElementId ?: factElementReportDetail.productElementId

        factElementReportDetail.finalValue = factElementReportDetail.finalValue
        factElementReportDetail.receivedTimeOnServer = factElementReportDetail.receivedTimeOnServer
        // conditionVerified is set to 1 on every detail this method returns.
        factElementReportDetail.conditionVerified = 1
        factElementReportDetail.isProductOutOfScope = factElementReportDetail.isProductOutOfScope
        factElementReportDetail.visionVisitId = factElementReportDetail.visionVisitId
        factElementReportDetail.visionVisitWebId = factElementReportDetail.visionVisitWebId
        // An existing uuid is kept, so a reused detail keeps its identity; only a detail without
        // one gets a random uuid.
        factElementReportDetail.uuid = if (factElementReportDetail.uuid.isNotEmpty()) factElementReportDetail.uuid else UUID.randomUUID().toString()
        // Needs the holder's visit route, or this throws.
        factElementReportDetail.visitUUID = factCaptureHolder.visitRouteFlat!!.fVisit.uuid
        factElementReportDetail.ferUUID = factCaptureHolder.factElementReport.uuid
        factElementReportDetail.irSceneUUID = factElementReportDetail.irSceneUUID
        factElementReportDetail.isValid = factElementReportDetail.isValid

        factElementReportDetail.captureTime = formatter.format(Calendar.getInstance().time).toLong()
        factElementReportDetail.sendStatus = SendStatus.NOT_SEND.index
        // The row is revived unless updateIfDeleted is set. With the flag, createDetailsForMetrics
        // reads the stored deleted flag itself and decides.
        if(!updateIfDeleted){
            factElementReportDetail.isDeleted = -1
        }


        FieldLog.d("STOIII_CAPTURE", "noExistsPreviousOForceToCreate = $noExistsPreviousOForceToCreate")
        return factElementReportDetail
    }

    /**
     * Single write path for processAnswer and createDetailsForMetrics: it keeps the holder's
     * detail list, its per-scope lists and the database in step. CREATE and UPDATE insert the row
     * and copy the returned id back. DELETE_LOGIC flags the row deleted and updates it.
     * DELETE_FROM_DB removes it. Any other action type does nothing.
     */
    private fun actionOnDatabaseForDetail(
        actionsType: ActionsType,
        factCaptureHolder: FactCaptureHolder,
        factElementReportDetail: FactElementReportDetail,
        addToList: Boolean,
        markAsNoSent: Boolean = true,
        captureProductScope: CaptureProductScope? = null,
        replaceInCPS: Boolean = false,
        deleteFromPrecapture: Boolean = false
    ) {
        // With markAsNoSent false, the caller's send status and capture time are kept;
        // placeholders use this to stay SEND.
        if (markAsNoSent) {
            factElementReportDetail.sendStatus = SendStatus.NOT_SEND.index
            factElementReportDetail.captureTime = formatter.format(Calendar.getInstance().time).toLong()
        }
        // && binds first: a detail is listed when the caller asks, or when it is live and not yet
        // in the holder. For example, addToList false with isDeleted 1 falls through to the
        // removal branch below.
        val shouldAddToList = addToList || factElementReportDetail.isDeleted != 1 && factElementReportDetail !in factCaptureHolder.getDetails()

        when (actionsType) {
            ActionsType.UPDATE, ActionsType.CREATE -> {
                if (shouldAddToList) {
                    factCaptureHolder.addToDetails(factElementReportDetail)
                    // Every scope list that CaptureUtils matches to this detail gains it when it
                    // is live and missing, and loses it when it is flagged deleted.
                    factCaptureHolder.cpsWithDetails.forEach {
                        if (CaptureUtils.matchCpsAndDetail(it.cps, factElementReportDetail)) {
                            if (factElementReportDetail !in it.list && factElementReportDetail.isDeleted != 1) {
                                it.list.add(factElementReportDetail)
                            } else if (factElementReportDetail.isDeleted == 1) {
                                it.list.remove(factElementReportDetail)
                            }
                            if (replaceInCPS && factElementReportDetail.isDeleted != 1)
                                CaptureUtils.replaceFERDInList(it.list, factElementReportDetail)
                        }
                    }
                } else if (factElementReportDetail.isDeleted == 1) {
                    // A deleted detail that was not asked to be listed is taken out of the holder
                    // and of every matching scope list.
                    factCaptureHolder.removeFromDetails(factElementReportDetail)
                    factCaptureHolder.cpsWithDetails.forEach {
                        if (CaptureUtils.matchCpsAndDetail(it.cps, factElementReportDetail)) {
                            if (factElementReportDetail in it.list)
                                it.list.remove(factElementReportDetail)
                        }
                    }
                }

                // The row is inserted even when it is flagged deleted. The id returned by insert
                // is copied to the detail only after replaceDetail and scope loading have run.
                val elementId = localDataSource.insert(factElementReportDetail).toInt()
                factCaptureHolder.replaceDetail(factElementReportDetail)

                // A scope is loaded onto the detail only when the caller gave one and the detail
                // has none yet. The candidates are the holder's unfiltered scopes after
                // filterCaptureProductScopes, and the visit route's place id is passed along.
                if (captureProductScope != null && factElementReportDetail.captureProductScope == null) {
                    val availableCPS = captureProductScopeRepository.filterCaptureProductScopes(
                        factCaptureHolder, factCaptureHolder.captureProductScopesNoFiltered
                    )

                    captureProductScopeRepository.loadCaptureProductsScopeOnDetail(
                        factElementReportDetail, availableCPS, factCaptureHolder.captureElementWithData.captureElement, factCaptureHolder.visitRouteFlat!!.place.id
                    )
                }
                factElementReportDetail.fElementReportDetailId = elementId
            }
            // Uses update, not insert, so only a row already stored is changed. Scope lists are
            // cleaned by uuid rather than by object equality.
            ActionsType.DELETE_LOGIC -> {
                factElementReportDetail.isDeleted = 1
                factElementReportDetail.sendStatus = SendStatus.NOT_SEND.index
                localDataSource.update(factElementReportDetail)
                factCaptureHolder.removeFromDetails(factElementReportDetail)
                factCaptureHolder.cpsWithDetails.forEach {
                    if (CaptureUtils.matchCpsAndDetail(it.cps, factElementReportDetail)) {
                        it.list.removeIf { item -> item.uuid == factElementReportDetail.uuid }
                    }
                }


            }
            // Hard delete: the row leaves the table, and the holder and matching scope lists drop
            // it by uuid.
            ActionsType.DELETE_FROM_DB -> {
                localDataSource.delete(factElementReportDetail)
                factCaptureHolder.removeFromDetails(factElementReportDetail)
                factCaptureHolder.cpsWithDetails.forEach {
                    if (CaptureUtils.matchCpsAndDetail(it.cps, factElementReportDetail)) {
                        it.list.removeIf { item -> item.uuid == factElementReportDetail.uuid }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Creates or refreshes one detail per scope for a metric element. Each is written with
     * markAsNoSent false, so these blank rows keep sendStatus SEND and are not counted as pending.
     * The default mode resets every detail to a blank, unanswered row. With updateIfDeleted, only
     * details currently flagged deleted are reset and revived; live ones keep their answers.
     */
    fun createDetailsForMetrics(
        factCaptureHolder: FactCaptureHolder,
        captureProductScope: List<CaptureProductScope>,
        forceToCreateNewObject: Boolean = true,
        findOnDeleted: Boolean = false,
        isOutOfScope: Boolean = false,
        updateIfDeleted: Boolean = false
    ) {
        captureProductScope.forEach { scope ->
            val detail = findDetailOrCreateObject(factCaptureHolder, 0, forceToCreateNewObject, scope, true, updateIfDeleted = updateIfDeleted)
            if(!updateIfDeleted){
                // The status ends as SEND, and the capture time stamped here is kept because the
                // save below does not restamp it.
                detail.sendStatus = SendStatus.NOT_SEND.index
                detail.captureTime = formatter.format(Calendar.getInstance().time).toLong()

                detail.numberAnswer = 0.0
                detail.isValid = -1
                detail.hasAnswer = -1

                detail.sendStatus = SendStatus.SEND.index

                detail.isNotApplicable = -1
                detail.isProductOutOfScope = if (isOutOfScope) 1 else 0
            }
            else{
                // Only details stored as deleted are reset; live ones pass through untouched apart
                // from the hub objective rule below.
                if(detail.isDeleted == 1){
                    detail.sendStatus = SendStatus.NOT_SEND.index
                    detail.captureTime = formatter.format(Calendar.getInstance().time).toLong()

                    detail.textAnswer = ""
                    detail.numberAnswer = 0.0
                    detail.isValid = -1
                    detail.hasAnswer = -1
                    detail.sendStatus = SendStatus.SEND.index
                    detail.isProductOutOfScope = if (isOutOfScope) 1 else 0
                    detail.isDeleted = -1
                    detail.isNotApplicable = -1
                }

            }
            // When the element has a hub objective that needs no capture, each row is made valid
            // and answered without any user input.
            if(factCaptureHolder.captureElementWithData.captureElement.hasHubObjective && !factCaptureHolder.captureElementWithData.captureElement.hubObjectiveNeedCapture){
                detail.isValid = 1
                detail.hasAnswer = 1
            }
            Log.d("STOIII_CAPTURE", "Creando detail for $factCaptureHolder")
            // Always asks to be listed, so each scope's detail appears in the holder and its
            // matching scope lists.
            actionOnDatabaseForDetail(ActionsType.CREATE, factCaptureHolder, detail, true, false)
        }
    }

    /**
     * Imports server detail objects and, unlike the file import, writes them to the database. An
     * unknown pair of server id and project becomes a new row with a fresh uuid, a fresh visit
     * uuid and SEND status. A known pair keeps its local answers; only its report link is
     * refreshed. Every key read here must be present, since get throws for a missing key, and the
     * catch then ends the import with the rows handled so far.
     */
    fun processFElementReportDetailsJson(jsonElements: JSONArray): List<FactElementReportDetail> {
        val fElementReportDetails = ArrayList<FactElementReportDetail>()
        try {

            val count = jsonElements.length()

            if (count > 0) {
                for (index in 0 until count) {
                    val jsonObject = jsonElements.getJSONObject(index)

                    // JSON null maps to a default, mostly -1. The exceptions are textAnswer
                    // (empty), numberAnswer (0.0) and isProductOutOfScope (0).
                    val id =
                        if (jsonObject.get("id") == JSONObject.NULL) -1 else jsonObject.getInt("id")
                    val pid = if (jsonObject.get("projectId") == JSONObject.NULL) -1 else jsonObject.getInt("projectId")

                    val factElementReportDetail = getLocalFactElementDetailId(id, pid)
                    if (factElementReportDetail == null) {

                        val fElementReportDetail = FactElementReportDetail()
                        fElementReportDetail.uuid = UUID.randomUUID().toString()
                        fElementReportDetail.visitUUID = UUID.randomUUID().toString()
                        fElementReportDetail.sendStatus = SendStatus.SEND.index
                        fElementReportDetail.webId = id // webId
                        fElementReportDetail.projectId = pid

                        fElementReportDetail.textAnswer =
                            if (jsonObject.get("textAnswer") == JSONObject.NULL) "" else
                                jsonObject.getString("textAnswer")
                        fElementReportDetail.productOptionId =
                            if (jsonObject.get("productOptionId") == JSONObject.NULL) -1 else
                                jsonObject.getInt("productOptionId")
                        fElementReportDetail.numberAnswer =
                            if (jsonObject.get("numberAnswer") == JSONObject.NULL) 0.0 else
                                jsonObject.getDouble("numberAnswer")
                        fElementReportDetail.productElementId =
                            if (jsonObject.get("productElementId") == JSONObject.NULL) -1 else
                                jsonObject.getInt("productElementId")
                        fElementReportDetail.isNotApplicable =
                            if (jsonObject.get("isNotApplicable") == JSONObject.NULL) -1 else
                                jsonObject.getInt("isNotApplicable")
                        fElementReportDetail.rankingIndex =
                            if (jsonObject.get("rankingIndex") == JSONObject.NULL) -1 else
                                jsonObject.getInt("rankingIndex")
                        fElementReportDetail.captureTime =
                            if (jsonObject.get("captureTime") == JSONObject.NULL) -1 else
                                jsonObject.getLong("captureTime")
                        fElementReportDetail.isInPlan =
                            if (jsonObject.get("isInPlan") == JSONObject.NULL) -1 else
                                jsonObject.getInt("isInPlan")
                        fElementReportDetail.isReported =
                            if (jsonObject.get("isReported") == JSONObject.NULL) -1 else
                                jsonObject.getInt("isReported")
                        fElementReportDetail.finalValue =
                            if (jsonObject.get("finalValue") == JSONObject.NULL) -1 else
                                jsonObject.getInt("finalValue")
                        fElementReportDetail.hasAnswer =
                            if (jsonObject.get("hasAnswer") == JSONObject.NULL) -1 else
                                jsonObject.getInt("hasAnswer")

                        fElementReportDetail.isValid =
                            if (jsonObject.get("isValid") == JSONObject.NULL) -1 else
                                jsonObject.getInt("isValid")

                        fElementReportDetail.receivedTimeOnServer =
                            if (jsonObject.get("receivedTimeOnServer") == JSONObject.NULL) -1 else
                                jsonObject.getLong("receivedTimeOnServer")

                        // These two flags arrive as JSON booleans and are stored as 1 or 0; null
                        // gives -1 here but 0 for out of scope.
                        if (jsonObject.get("conditionVerified") == JSONObject.NULL)
                            fElementReportDetail.conditionVerified = -1
                        else
                            fElementReportDetail.conditionVerified =
                                if (jsonObject.getBoolean("conditionVerified")) 1 else 0

                        if (jsonObject.get("isProductOutOfScope") == JSONObject.NULL)
                            fElementReportDetail.isProductOutOfScope = 0
                        else
                            fElementReportDetail.isProductOutOfScope =
                                if (jsonObject.getBoolean("isProductOutOfScope")) 1 else 0

                        val fElementReportId =
                            if (jsonObject.get("fElementReportId") == JSONObject.NULL) -1 else
                                jsonObject.getInt("fElementReportId")

                        // The server's report id is resolved to the local report in the same
                        // project; when it is not found, the detail keeps its default report id.
                        val ferInfo = factElementReportRepository!!.getLocalFactElementId(fElementReportId, fElementReportDetail.projectId)

                        if(ferInfo != null){
                            fElementReportDetail.fElementReportId  = ferInfo.fElementReportId
                        }

                        // Photos arrive as a JSON object keyed "0", "1" and so on and are rebuilt
                        // into an array in key order, the same way as in the file import.
                        val photos =
                            if (jsonObject.get("photoPath") == JSONObject.NULL) "" else jsonObject.getString(
                                "photoPath"
                            )
                        fElementReportDetail.photoPath = ""
                        if (photos != "") {

                            val photosArray = JSONObject(photos)
                            val photosArrayNew = JsonArray()

                            var i = 0
                            if (photosArray.length()>0) {
                                while (i < photosArray.length()) {
                                    if (photosArray.has(i.toString())) {
                                        photosArrayNew.add(photosArray.getString(i.toString()))
                                    }
                                    i += 1
                                }
                            }
                            if (photosArray.length() != 0) {
                                fElementReportDetail.photoPath = photosArrayNew.toString()
                            }

                        }

                        // For catalog types, a positive number answer is the chosen option id. For
                        // example, numberAnswer 7.0 gives catalogAnswerId 7; zero or a negative
                        // value leaves the default.
                        if(ferInfo != null){
                            val captureDataType = CaptureDataType.valueOfEnum(ferInfo.captureDataTypeId)
                            if (CaptureDataType.isTypeCatalogs(captureDataType) && fElementReportDetail.numberAnswer > 0) {
                                fElementReportDetail.catalogAnswerId = fElementReportDetail.numberAnswer.toInt()
                            }
                        }

                        // Saved right away, and the insert result becomes the local id of the
                        // returned object.
                        fElementReportDetail.fElementReportDetailId = saveFacElementReportDetail(fElementReportDetail).toInt()

                        fElementReportDetails.add(fElementReportDetail)
                    } else {
                        // Existing rows keep all local answer fields; only the report link is
                        // refreshed before the row is updated.
                        val fElementReportId =
                            if (jsonObject.get("fElementReportId") == JSONObject.NULL) -1 else
                                jsonObject.getInt("fElementReportId")

                        val ferInfo = factElementReportRepository!!.getLocalFactElementId(fElementReportId, factElementReportDetail.projectId)
                        if(ferInfo != null){
                            factElementReportDetail.fElementReportId  = ferInfo.fElementReportId
                        }
                        updateFacElementReportDetail(factElementReportDetail)

                        fElementReportDetails.add(factElementReportDetail)
                    }
                }
            }

        } catch (e: IOException) {
            e.printStackTrace()
            FieldLog.e("STOIII_SYNC","processFElementReportDetailsFile : ${Unit}", writeToLoggly = true, e = e)
        } catch (e: Exception) {
            e.printStackTrace()
            FieldLog.e("STOIII_SYNC","processFElementReportDetailsFile : ${Unit}", writeToLoggly = true, e = e)
        }
        return fElementReportDetails

    }
    /**
     * Builds the upload object for one detail. The local id goes out as mobileId, the image scene
     * uuid under its own key, and isDeleted as a boolean via intToBoolean, while the other flags
     * stay numeric. isValid, isReported, catalogAnswerId and receivedTimeOnServer are not
     * included.
     */
    fun generateFDetailsJSON(detail: FactElementReportDetail): JSONObject {
        val detailsJSON = JSONArray()
        val jsonObject = JSONObject()
        jsonObject.put("mobileId", detail.fElementReportDetailId)
        jsonObject.put("webId", detail.webId)
        jsonObject.put("textAnswer", detail.textAnswer)
        jsonObject.put("numberAnswer", detail.numberAnswer)
        jsonObject.put("photoPath", detail.photoPath)
        jsonObject.put("productOptionId", detail.productOptionId)
        jsonObject.put("productElementId", detail.productElementId)
        jsonObject.put("isNotApplicable", detail.isNotApplicable)
        jsonObject.put("rankingIndex", detail.rankingIndex)
        jsonObject.put("captureTime", detail.captureTime)
        jsonObject.put("isInPlan", detail.isInPlan)
        jsonObject.put("finalValue", detail.finalValue)
        jsonObject.put("hasAnswer", detail.hasAnswer)
        jsonObject.put("conditionVerified", detail.conditionVerified)
        jsonObject.put("isProductOutOfScope", detail.isProductOutOfScope)
        jsonObject.put("visionVisitWebId", detail.visionVisitWebId)
        jsonObject.put("uuid", detail.uuid)
        jsonObject.put("ferUUID", detail.ferUUID )
        jsonObject.put("visitUUID", detail.visitUUID )
        jsonObject.put("traxSceneUUID", detail.irSceneUUID)
        jsonObject.put("isDeleted", intToBoolean(detail.isDeleted) )

        return jsonObject
    }

    /**
     * The DAO receives productId before fElementReportId, which is the reverse of this method's
     * parameter order.
     */
    fun getFactsPrecaptureElement(preElementId: Int,
                                  placeId: Int,
                                  projectId: Int,
                                  fElementReportId: Int = -1,
                                  productId: Int = -1
    ): List<FactElementReportDetail> {
        return localDataSource.getFactsPrecaptureElement(
            preElementId,
            placeId,
            projectId,
            productId,
            fElementReportId
        )
    }
    /**
     * Takes only the first emission of the DAO flow and returns distinct product element ids in
     * first-seen order; for example, 5, 5, 9 gives [5, 9].
     */
    suspend fun getAllProductElementIdByFElementReport(fElementReportId: Int): List<Int> {
        val details = localDataSource.getFactElementDetailIdByFElementReportId(fElementReportId).first()
        return (details.map {it.productElementId}).distinct()
    }


    /**
     * Same argument reordering as the precapture query above, with the owner id passed last.
     */
    fun getFactsPrecaptureElementPromOrExh(preElementId: Int,
                                  placeId: Int,
                                  projectId: Int,
                                  fOwnerId: Int,
                                  fElementReportId: Int = -1,
                                  productId: Int = -1
    ): List<FactElementReportDetail> {
        return localDataSource.getFactsPrecaptureElementPromOrExh(
            preElementId,
            placeId,
            projectId,
            productId,
            fElementReportId,
            fOwnerId
        )
    }

    /**
     * Soft-deletes every stored detail of a report by uuid and queues each deletion with a fresh
     * capture time. Answers, validity and photos are cleared. An N/A flag read as true is reset to
     * -1, so the cleared row no longer reads as not applicable.
     */
    fun deleteByFactElementReportUUID(ferUUID: String) {
        val details = getDetailsByFERUUID(ferUUID)
        details.forEach {
            if(intToBoolean(it.isNotApplicable)){
                it.isNotApplicable = -1
            }
            it.isDeleted = 1
            it.sendStatus = SendStatus.NOT_SEND.index
            it.textAnswer = ""
            it.numberAnswer = 0.0
            it.isValid = -1
            it.hasAnswer = -1
            it.photoPath = ""
            it.captureTime = formatter.format(Calendar.getInstance().time).toLong()

            saveFacElementReportDetail(it)
        }
    }

    /**
     * Same soft delete, applied to the details currently held in the holder. Answers, flags and
     * photos are left as they are; only the deleted flag, send status and capture time change.
     */
    fun deleteByFactElementReportUUID(fact: FactCaptureHolder) {
        val details = fact.getDetails()
        details.forEach {
            it.isDeleted = 1
            it.sendStatus = SendStatus.NOT_SEND.index
            it.captureTime = formatter.format(Calendar.getInstance().time).toLong()

            saveFacElementReportDetail(it)
        }
    }

    /**
     * Inserts a standalone photo detail for an exhibition report. No product, option or visit
     * route is involved, it is marked valid and answered with final value 0, and the DAO insert
     * result is returned.
     */
    fun savePhotoDetailForExhibitions(factElementReport: FactElementReport, photoPath: String, fVisitUUID: String): Long {
        val fElementReportDetail = FactElementReportDetail()
        fElementReportDetail.webId = -1
        fElementReportDetail.projectId = factElementReport.projectId
        fElementReportDetail.fElementReportId = factElementReport.fElementReportId
        fElementReportDetail.isInPlan = factElementReport.isInPlan
        fElementReportDetail.isReported = factElementReport.isReported
        fElementReportDetail.photoPath = photoPath
        fElementReportDetail.captureTime = formatter.format(Calendar.getInstance().time).toLong()
        fElementReportDetail.finalValue = 0
        fElementReportDetail.uuid = UUID.randomUUID().toString()
        fElementReportDetail.visitUUID = fVisitUUID
        fElementReportDetail.ferUUID = factElementReport.uuid
        fElementReportDetail.isValid = 1
        fElementReportDetail.hasAnswer = 1

        return localDataSource.insert(fElementReportDetail)

    }

    /**
     * Close marker for an exhibition report: the same shape as the photo detail without a photo.
     * It carries the fixed SpecialUUID.CLOSE_EXHIBITION uuid instead of a random one, so each
     * close row written here shares that uuid.
     */
    fun saveCloseExhibitions(factElementReport: FactElementReport, fVisitUUID: String): Long {
        val fElementReportDetail = FactElementReportDetail()
        fElementReportDetail.webId = -1
        fElementReportDetail.projectId = factElementReport.projectId
        fElementReportDetail.fElementReportId = factElementReport.fElementReportId
        fElementReportDetail.isInPlan = factElementReport.isInPlan
        fElementReportDetail.isReported = factElementReport.isReported
        fElementReportDetail.captureTime = formatter.format(Calendar.getInstance().time).toLong()
        fElementReportDetail.finalValue = 0
        fElementReportDetail.uuid = SpecialUUID.CLOSE_EXHIBITION.uuid
        fElementReportDetail.visitUUID = fVisitUUID
        fElementReportDetail.ferUUID = factElementReport.uuid
        fElementReportDetail.isValid = 1
        fElementReportDetail.hasAnswer = 1

        return localDataSource.insert(fElementReportDetail)

    }

    fun updateFixErrors(visitUUID: String) {
        localDataSource.updateDetailsNAValid(visitUUID)
    }

    fun deleteAnswersByPadlockLocked(ferUUID: String) {
        localDataSource.deleteAnswersByPadlockLocked(ferUUID)
    }

    fun updateFinalValueByModuleReport(fModuleReportId: Int) {
        localDataSource.updateFinalValueByModuleReport(fModuleReportId)
    }
    fun getDetailsExhibitionHasProductAvailable(fModuleReportId: Int, projectId: Int) : List<FactElementReportDetail> {
        return localDataSource.getDetailsExhibitionHasProductAvailable(fModuleReportId, projectId)
    }
}
