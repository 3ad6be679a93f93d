package com.rennetec.iii.repository

import android.content.Context
import android.util.Log
import com.google.gson.JsonArray
import com.rennetec.iii.MainApplication
import com.rennetec.iii.db.dao.FactModuleReportDAO
import com.rennetec.iii.db.model.AnswerCatalogOption
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.CaptureModule.UsableCaptureModule
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.FVisit.VisitRoute
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.FactModuleAndFactHolder
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.db.model.Precapture
import com.rennetec.iii.db.model.Section
import com.rennetec.iii.db.model.Section.SectionWithModules
import com.rennetec.iii.enums.CaptureAnswer
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CaptureLimitType
import com.rennetec.iii.enums.CaptureMandatoryType
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.enums.CaptureTermType
import com.rennetec.iii.enums.FrequencyType
import com.rennetec.iii.enums.PrecaptureType
import com.rennetec.iii.enums.ProductOption
import com.rennetec.iii.enums.SendStatus
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.ui.visits.ActionsType
import com.rennetec.iii.ui.visits.capture.CaptureUtils
import com.rennetec.iii.ui.visits.capture.HolderAnswerCapture
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.booleanToInt
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

/**
 * Only the DAO comes through constructor injection; every other repository is pulled from the
 * entry point below when the object is built. GenericRepository is given Dispatchers.IO, while the
 * coroutineContext override further down reports Dispatchers.Main.
 */
class FactModuleReportRepository @Inject constructor(
    private val localDataSource: FactModuleReportDAO,
) : GenericRepository(Dispatchers.IO) {

    /**
     * Hilt entry point on the singleton component, used to look up the sibling repositories by
     * hand from the application object rather than receiving them as constructor parameters.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RepositoryDependencies {
        fun factElementReportRepository(): FactElementReportRepository
        fun factElementReportDetailRepository(): FactElementReportDetailRepository
        fun captureModuleRepository(): CaptureModuleRepository
        fun precaptureRepository(): PrecaptureRepository
        fun fVisitRepository(): FVisitRepository
        fun workPlanDetailRepository(): WorkPlanDetailRepository
        fun captureProductScopeRepository(): CaptureProductScopeRepository
        fun captureElementRepository(): CaptureElementRepository
        fun moduleSectionRepository(): ModuleSectionRepository
        fun answerCatalogOptionRepository(): AnswerCatalogOptionRepository
    }

    /**
     * Not injected: it stays null until a caller assigns it, and it is only forwarded to
     * factElementReportRepository just before element reports are imported from a text or JSON
     * file.
     */
    var planRepository: PlanRepository? = null
    /**
     * Read by fillFact when it turns satisfaction option orders into display texts; it has to be
     * assigned from outside before precapture runs for satisfaction elements.
     */
    var context: Context? = null

    /**
     * MainApplication.instance has to be initialised before this repository is constructed,
     * because the entry point lookup on the next line runs during field initialisation.
     */
    private val applicationContext = MainApplication.instance
    private val entryPoint = EntryPointAccessors.fromApplication(
        applicationContext, RepositoryDependencies::class.java
    )
    /**
     * Each repository is fetched once at construction and kept in a var, so a caller may swap one
     * out; every method reads whatever the field holds at call time.
     */
    var factElementReportRepository = entryPoint.factElementReportRepository()
    var factElementReportDetailRepository = entryPoint.factElementReportDetailRepository()
    var captureModuleRepository = entryPoint.captureModuleRepository()
    var precaptureRepository = entryPoint.precaptureRepository()
    var fVisitRepository = entryPoint.fVisitRepository()
    var workPlanDetailRepository = entryPoint.workPlanDetailRepository()
    var captureElementRepository = entryPoint.captureElementRepository()
    var moduleSectionRepository = entryPoint.moduleSectionRepository()
    var captureProductScopeRepository = entryPoint.captureProductScopeRepository()
    var answerCatalogOptionRepository = entryPoint.answerCatalogOptionRepository()

    /**
     * Overrides the scope's context to the main dispatcher even though the superclass was given
     * Dispatchers.IO, so any coroutine launched on this scope without an explicit dispatcher
     * starts on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    fun deleteAll() = localDataSource.deleteAll()

    fun update(factModuleReport: FactModuleReport) =
        localDataSource.update(factModuleReport)

    /**
     * Looks a report up by its server id, project and the server id of its owner report.
     * processFModuleReportsFile uses it to avoid importing a row twice, and processFactsFiles
     * calls it with -1 as owner to find a report that has no owner.
     */
    fun getLocalFactModuleIdAndOwnerId(webId:Int, projectId:Int, webFModuleReportOwnerId: Int) : FactModuleReport? =
        localDataSource.getLocalFactModuleIdAndOwnerId(webId, projectId, webFModuleReportOwnerId)

    /**
     * Writes the attachment-opened flag as an Int through the DAO, keyed by local id, server id
     * and project together.
     */
    fun updateOpenAutomaticAttachment(fModuleReportId:Int, webId:Int, projectId:Int, wasAttachmentOpen:Int) {
        localDataSource.updateAttachmentWasOpen(fModuleReportId, webId, projectId, wasAttachmentOpen)
    }
    //region FACT_MODULE

    fun getExistingFactModuleReport(
        date: Int, placeId:Int, fVisitLocalId:Int,
        moduleOfficialVersionId:Int, projectId:Int, moduleReportIndex: Int
    ) : FactModuleReport? = localDataSource.getExistingFactModuleReport(
            date, placeId, fVisitLocalId, moduleOfficialVersionId, projectId, moduleReportIndex)

    /**
     * Returns the row id that the DAO insert produces as a Long; callers convert it with toInt()
     * and write it back into fModuleReportId so later lookups and links use the local key.
     */
    fun saveFactModuleReport(factModuleReport: FactModuleReport) =
        localDataSource.insert(factModuleReport)

    // endregion

    //region FocusTasks

    fun getFactModuleReportByFocusTask(date:Int,
                                       focusTaskId:Int, fVisitPivotId:Int, projectId:Int) =
        localDataSource.getFactModuleReportByFocusTask(date, focusTaskId, fVisitPivotId, projectId)

    /**
     * Overload without date or visit pivot, so it matches every report of the focus task within
     * the project.
     */
    fun getFactModuleReportByFocusTask(focusTaskId:Int, projectId:Int) =
        localDataSource.getFactModuleReportByFocusTask(focusTaskId, projectId)

    // endregion

    fun getLocalByWebIdAndProjectId(webId:Int, projectId: Int) =
        localDataSource.getLocalByWebIdAndProjectId(webId, projectId)

    /**
     * Moves reports from one visit pivot value to another in a single DAO update, so reports keep
     * matching pivot-based queries after the pivot changes.
     */
    fun updateOldFVisitPivot(oldPivot: Int, newPivot: Int) {
        localDataSource.updateOldFVisitPivot(oldPivot, newPivot)
    }

    /**
     * Returns every report of a module version for a place and work plan detail; the F3 branches
     * of getFactModuleReport use the DAO call directly for their fallbacks.
     */
    fun getAllFactModuleReportInWorkPlanDetail(placeId:Int, workPlanDetailId:Int, moduleOfficialVersionId:Int) =
        localDataSource.getAllFactModuleReportInWorkPlanDetail(placeId, workPlanDetailId, moduleOfficialVersionId)

    //region SYNC Repo

    fun processFactsFiles(listFiles: ArrayList<String>? = null, placeId:Int = -1, roleId:Int = -1) {
        // A null list makes the whole import a no-op, and placeId and roleId keep their -1
        // defaults unless the caller supplies them.
        if (listFiles !== null) {
            // An empty path means that kind of file is missing from the list, and the matching
            // import block below is skipped. If several paths contain the same name, the last one
            // wins.
            var filePath_fModuleReports = ""
            var filePath_fElementReports = ""
            var filePath_fElementReportDetails = ""
            for (filepath in listFiles) {
                when {
                    // Matching uses contains, so the name may appear anywhere in the path; none of
                    // the three names is a substring of another, so each path fills at most one
                    // variable.
                    filepath.contains("fModuleReports.txt") -> filePath_fModuleReports = filepath
                    filepath.contains("fElementReports.txt") -> filePath_fElementReports = filepath
                    filepath.contains("fElementReportDetails.txt") -> filePath_fElementReportDetails = filepath
                }
            }

            // Declared outside the import block so the reconciliation pass at the end can loop
            // over it even when there was no module file; in that case it stays empty and that
            // pass does nothing for modules.
            var fModuleReports = listOf<FactModuleReport>()

            if (filePath_fModuleReports != "") {
                // The parser returns rows that are already stored as well as new ones; the UUID
                // check below saves only the new ones, and it writes the local row id back into
                // the same object so the reconciliation pass sees it.
                fModuleReports = processFModuleReportsFile(filePath_fModuleReports, placeId)
                for (f_mod_report in fModuleReports) {
                    val resp = getFactModuleReportByUUID(f_mod_report.uuid)
                    Log.d("STOIII_SYNC", "Processing FMR $f_mod_report")
                    if (resp == null) {
                        // Rows that are already stored keep the fModuleReportId they had when
                        // loaded from the database.
                        f_mod_report.fModuleReportId = saveFactModuleReport(f_mod_report).toInt()
                    }
                }
                Log.d("STOIII_SYNC", "fModuleReports : DONE")
            }

            var fElementReports = listOf<FactElementReport>()

            if (filePath_fElementReports != "") {
                // The element repository needs these three references while it parses and links
                // element reports, so they are set on every import rather than once.
                factElementReportRepository.setPlanRepository(this.planRepository)
                factElementReportRepository.setFactModuleReportRepository(this)
                factElementReportRepository.setFVisitRepository(fVisitRepository)

                // First pass: insert every parsed element report that has no local row yet, before
                // any parent or owner link is resolved.
                fElementReports = factElementReportRepository.processFElementReportsFile(filePath_fElementReports)
                for (f_element_report in fElementReports) {
                    val localFactElementId = factElementReportRepository.getLocalFactElementId(f_element_report.webFVisitId, f_element_report.projectId)
                    if (localFactElementId == null) {
                        f_element_report.fElementReportId = factElementReportRepository.saveFactElementReport(f_element_report).toInt()
                    }
                }

                // Second pass, run after all inserts, so a child listed before its parent in the
                // file can still find the parent's local row. For example, if child row 1 points
                // to parent row 2, the parent only exists locally after the first pass has
                // finished.
                for (f_element_report in fElementReports) {
                    // A server parent id of -1 means the element has no parent, and the lookup is
                    // skipped.
                    if (f_element_report.webFElementReportParentId != -1) {
                        val localFactElementParentId = factElementReportRepository.getLocalFactElementId(f_element_report.webFElementReportParentId, f_element_report.projectId)
                        if (localFactElementParentId != null) {
                            f_element_report.fElementReportParentId = localFactElementParentId.fElementReportId
                            f_element_report.fElementReportParentUUID = localFactElementParentId.uuid
                            // The update runs once for the parent link and, when the element also
                            // has an owner, again below, so a row with both links is written
                            // twice.
                            factElementReportRepository.update(f_element_report)
                        }
                    }

                    if (f_element_report.webFElementReportOwnerId != -1) {
                        val localFactElementOwnerId = factElementReportRepository.getLocalFactElementId(f_element_report.webFElementReportOwnerId, f_element_report.projectId)
                        if (localFactElementOwnerId != null) {
                            f_element_report.fElementReportOwnerId = localFactElementOwnerId.fElementReportId
                            f_element_report.fElementReportOwnerUUID = localFactElementOwnerId.uuid
                            factElementReportRepository.update(f_element_report)
                        }
                    }
                }

                Log.d("STOIII_SYNC", "fElementReports : DONE")
            }

            var fElementReportDetails = listOf<FactElementReportDetail>()

            if (filePath_fElementReportDetails != "") {
                // The detail repository resolves the element reports its details belong to through
                // this reference, so it has to be set before the file is parsed.
                factElementReportDetailRepository.factElementReportRepository = this.factElementReportRepository
                fElementReportDetails = factElementReportDetailRepository
                    .processFElementReportDetailsFile(filePath_fElementReportDetails)
                // Only details that have no local copy yet, looked up by server id and project,
                // are saved and trigger the done validation.
                for (f_element_report_detail in fElementReportDetails) {
                    val local_fElement_report_detail = factElementReportDetailRepository
                        .getLocalFactElementDetailId(f_element_report_detail.webId, f_element_report_detail.projectId)
                    if (local_fElement_report_detail == null) {
                        // Details that come from the server are stored with SendStatus.SEND before
                        // the insert.
                        f_element_report_detail.sendStatus = SendStatus.SEND.index
                        factElementReportDetailRepository.saveFacElementReportDetail(f_element_report_detail)

                        // Reads the current value of the element report holder right away; if that
                        // value is null, actualDoneValidation is skipped for this detail.
                        factElementReportRepository.getFactElementReportId(f_element_report_detail.fElementReportId).value?.
                        let { factElementReportRepository.actualDoneValidation(it) }
                    }
                }
                Log.d("STOIII_SYNC", "fElementReportDetails : DONE")
            }

            // Errors in the reconciliation passes are logged and swallowed, so rows already saved
            // by the earlier passes stay in the database.
            try {
                for(f_mod_report in fModuleReports) {
                    // Reloads the stored row so the checks below use its database state, including
                    // the id assigned on insert.
                    val local_fModule = getLocalFactModuleIdAndOwnerId(f_mod_report.webId, f_mod_report.projectId, f_mod_report.webFModuleReportOwnerId)
                    // For freshly parsed rows, fModuleReportOwnerId still holds the owner's server
                    // id copied from column 5, so a value above 0 means an owner has to be linked.
                    if(local_fModule != null && local_fModule.fModuleReportOwnerId > 0){
                        // Passing -1 as owner looks up the owner report itself, which has no owner
                        // of its own.
                        val tempFMR = getLocalFactModuleIdAndOwnerId(f_mod_report.webFModuleReportOwnerId, f_mod_report.projectId, -1)
                        tempFMR?.let {
                            // -1 marks an unset value: the owner takes the child's planDeleted
                            // only when the child has one. For example, child 12 and owner 5 gives
                            // the owner 12; child -1 leaves the owner at 5.
                            it.planDeleted = if(local_fModule.planDeleted != -1) local_fModule.planDeleted else it.planDeleted
                            it.dateDeleted = if(local_fModule.dateDeleted != -1L) local_fModule.dateDeleted else it.dateDeleted
                            it.fVisitLocalId = local_fModule.fVisitLocalId
                            saveFactModuleReport(it)

                            // Replaces the owner's server id with its local id and UUID, so the
                            // link no longer depends on server ids.
                            local_fModule.fModuleReportOwnerId = tempFMR.fModuleReportId
                            local_fModule.fModuleReportOwnerUUID = tempFMR.uuid
                            saveFactModuleReport(local_fModule)
                        }

                    }

                    // A precapture record is written only when the caller passed a real placeId
                    // and the report has an owner value other than -1.
                    if(local_fModule != null && local_fModule.fModuleReportOwnerId != -1 && placeId != -1) {
                        // The LiveData value is read synchronously; if it is null, the precapture
                        // gets captureModuleId -1.
                        var listCapModuleOlds = captureModuleRepository.getCaptureModuleByIdLiveData(local_fModule.moduleOfficialVersion, local_fModule.projectId)
                        val capModuleId  = listCapModuleOlds?.value?.captureModuleVersion ?: -1

                        val newPrecap = Precapture().apply {
                            captureModuleId = capModuleId
                            this.placeId = placeId
                            fModuleId = local_fModule.fModuleReportId
                            projectId = local_fModule.projectId
                            fModuleOwnerId = local_fModule.fModuleReportOwnerId
                            // roleId is copied as given, so it stays -1 when the caller left the
                            // default.
                            this.roleId = roleId
                        }
                        precaptureRepository.savePrecapture(newPrecap)
                    }
                }

                Log.d("STOIII_SYNC", "updating fModuleReports : DONE")

                // Recomputes the parent and owner links of every imported element report from the
                // stored row. Failed lookups now reset a link to -1 or an empty UUID instead of
                // leaving it as it was.
                for(f_element_reports in fElementReports) {
                    val localFactElementId = factElementReportRepository.getLocalFactElementId(f_element_reports.webFVisitId, f_element_reports.projectId)
                    if(localFactElementId != null){
                        if(localFactElementId.webFElementReportParentId != -1) {
                            val localFactElementParentId = factElementReportRepository.getLocalFactElementId(f_element_reports.webFElementReportParentId, f_element_reports.projectId)
                            localFactElementId.fElementReportParentId = localFactElementParentId?.fElementReportId ?: -1
                            localFactElementId.fElementReportParentUUID = localFactElementParentId?.uuid ?: ""
                        }

                        if(localFactElementId.webFElementReportOwnerId != -1) {
                            val localFactElementOwnerId = factElementReportRepository.getLocalFactElementId(f_element_reports.webFElementReportOwnerId, f_element_reports.projectId)
                            localFactElementId.fElementReportOwnerId = localFactElementOwnerId?.fElementReportId ?: -1
                        }
                        // Saves the reloaded row back through the element repository's save method
                        // with its updated local parent and owner ids.
                        factElementReportRepository.saveFactElementReport(localFactElementId)
                    }

                }
                Log.d("STOIII_SYNC", "updating fElementReports : DONE")
            } catch (ex: Exception){
                FieldLog.e(javaClass.canonicalName, "Error Sync", writeToLoggly = true, ex = ex)
            }
        }
    }

    /**
     * Each line is split on '|' and the literal text null marks a missing value. Columns 0 to 21
     * are required, while columns 22 to 29 are read only when the line is long enough. A row that
     * is already stored is returned unchanged, so the list holds new and existing reports
     * together.
     */
    fun processFModuleReportsFile(pathFile:String, placeId:Int = -1) : List<FactModuleReport> {
        val listFactModule: MutableList<FactModuleReport> = mutableListOf()
        try {
            // The reader is closed only after the loop completes; on an exception the catch blocks
            // below take over and the rows parsed so far are returned.
            val reader = BufferedReader(InputStreamReader(FileInputStream(pathFile)))

            var line = reader.readLine()
            while (line != null) {
                val columns = line.split("|")
                // A line with fewer than 22 fields is logged and skipped, and the next line is
                // read.
                if(columns.size >= 22) {
                    // toInt throws on non-numeric text, and that exception ends the whole file in
                    // the generic catch below.
                    val id = if (columns[0] != "null") columns[0].toInt() else -1
                    val projectId = if (columns[17] != "null") columns[17].toInt() else -1

                    val webFModuleReportOwnerId = if (columns[5] != "null") columns[5].toInt() else -1
                    // Deduplication uses server id, project and server owner id together, so the
                    // same report under a different owner counts as a new row.
                    val localFactModule = getLocalFactModuleIdAndOwnerId(id, projectId, webFModuleReportOwnerId)
                    if(localFactModule == null) {
                        val factmod = FactModuleReport()

                        factmod.webId = id
                        factmod.projectId = projectId
                        factmod.workplanDetailId = if (columns[19] != "null") columns[19].toInt() else -1
                        factmod.moduleOfficialVersion = if (columns[1] != "null") columns[1].toInt() else -1
                        factmod.captureTermType = if (columns[2] != "null") columns[2].toInt() else -1
                        // Capture times are kept as Long, so the -1 fallback is widened to Long as
                        // well.
                        factmod.firstCapture = if (columns[4] != "null") columns[4].toLong() else -1
                        factmod.lastCapture = if (columns[10] != "null") columns[10].toLong() else -1
                        factmod.moduleReportIndex = if (columns[12] != "null") columns[12].toInt() else -1
                        factmod.objective = if (columns[13] != "null") columns[13].toInt() else 0
                        // Counters start at 0 and restrictiveLimits at 0, and isSent is set to 1;
                        // the counters are recomputed later by the progress methods.
                        factmod.progress = 0
                        factmod.isInPlan = if (columns[8] != "null") columns[8].toInt() else 0
                        factmod.isReported = if (columns[9] != "null") columns[9].toInt() else -1
                        factmod.isSent = 1
                        factmod.mandatoryDone = 0
                        factmod.placeId = if (columns[15] != "null") columns[15].toInt() else -1
                        factmod.mandatoryObjective = 0
                        factmod.workplanId = if (columns[20] != "null") columns[20].toInt() else -1
                        factmod.locationCatalogId = if (columns[11] != "null") columns[11].toInt() else -1
                        factmod.typeCatalogId = if (columns[18] != "null") columns[18].toInt() else -1
                        factmod.dateDeleted = if (columns[3] != "null") columns[3].toLong() else -1
                        // Both owner fields get the server owner id here; processFactsFiles later
                        // replaces fModuleReportOwnerId with the local id once the owner row is
                        // stored.
                        factmod.fModuleReportOwnerId = webFModuleReportOwnerId
                        // Each optional column is guarded by a size check before indexing. For
                        // example, a 24-field line has no index 24, so the UUID falls back to a
                        // random one.
                        factmod.fModuleReportOwnerUUID = if (columns.size >= 26 && columns[25] != "null") columns[25] else ""
                        factmod.webFModuleReportOwnerId = webFModuleReportOwnerId
                        factmod.focusTaskId = if (columns[6] != "null") columns[6].toInt() else -1
                        factmod.roleId = if (columns[21] != "null") columns[21].toInt() else -1
                        factmod.moduleId = if (columns.size >= 23 && columns[22] != "null") columns[22].toInt() else -1
                        // Keeping the server UUID lets getFactModuleReportByUUID recognise the row
                        // on a later import; without it a fresh random UUID is generated.
                        factmod.uuid = if (columns.size >= 25 && columns[24] != "null") columns[24] else UUID.randomUUID().toString()

                        factmod.paidExhibitionUUID = if(columns.size >= 27 && columns[26] != "null" ) columns[26] else ""
                        // String.toBoolean is true only for "true" (any case), so "1" or "yes"
                        // become false; a missing column gives -1.
                        factmod.notFound = if(columns.size >= 28 && columns[27] != "null") booleanToInt(columns[27].toBoolean()) else -1
                        factmod.restrictiveLimits = 0

                        // Column 16 is a server visit id; the local id of the matching visit, or
                        // -1, ends up in planDeleted.
                        val webFVisitId = if (columns[16] != "null") columns[16].toInt() else -1

                        val visit = if(webFVisitId != -1) fVisitRepository.findByWebIdAndProject(webFVisitId, projectId) else null

                        factmod.planDeleted = visit?.id ?: -1
                        val photoPath = if(columns[14] != "null") columns[14] else ""

                        factmod.photoPath = ""
                        if(photoPath != "") {
                            // Column 14 is a JSON object keyed "0", "1", and so on; those keys are
                            // read in order up to its length and written as a Gson array string.
                            // For example {"0":"a.jpg","1":"b.jpg"} becomes ["a.jpg","b.jpg"].
                            val photos = JSONObject(photoPath)
                            if(photos.length() != 0) {
                                var i = 0
                                val photoArray = JsonArray()
                                // The loop runs from 0 to length - 1 and reads only keys that
                                // exist, so a missing key is simply skipped.
                                while(i < photos.length()) {
                                    if(photos.has(i.toString())) {
                                        photoArray.add(photos.getString(i.toString()))
                                    }
                                    i++
                                }
                                factmod.photoPath = photoArray.toString()
                            }
                        }

                        // Column 7 is another server visit id; the visit found for it supplies the
                        // local visit id, the visit UUID and the creation date.
                        val fVisitId = if (columns[7] != "null") columns[7].toInt() else -1
                        factmod.validated = if(columns.size > 28 && columns[28] != "null") columns[28].toInt() else -1
                        factmod.validatedReason = if (columns.size > 29 && columns[29] != "null") columns[29] else ""

                        // The lookup runs even when the id is -1; a null result gives -1 and an
                        // empty UUID.
                        val fVisit = fVisitRepository.findByWebIdAndProject(fVisitId, projectId)
                        factmod.fVisitLocalId = fVisit?.id ?: -1
                        factmod.visitUUID = fVisit?.uuid ?: ""
                        // When no visit is found, getDateCreated is called with -1.
                        factmod.dateCreated = fVisitRepository.getDateCreated(fVisit?.id ?: -1)
                        listFactModule.add(factmod)
                    } else {
                        listFactModule.add(localFactModule)
                    }
                } else {
                    // The row is dropped, not padded, so the returned list can be shorter than the
                    // file.
                    FieldLog.e("STOIII_SYNC", "FModuleReport: Wrong number of columns : ${columns.size}")
                }

                line = reader.readLine()
            }
            reader.close()
        }catch (e: IOException) {
            e.printStackTrace()
            FieldLog.e("STOIII_SYNC", "processFModuleReportsFile : ${Unit}", writeToLoggly = true, ex = e)
        }
        catch (e: Exception) {
            e.printStackTrace()
            FieldLog.e("STOIII_SYNC", "processFModuleReportsFile : ${Unit}", writeToLoggly = true, ex = e)
        }

        return listFactModule
    }

    /**
     * Example: with progress 5, mandatoryDone 2, mandatory false and isRestrictiveLimit true, the
     * result is progress 4, mandatoryDone 2 and restrictiveLimits one higher.
     */
    fun decreaseProgress(fmrId:Int, mandatory:Boolean, isRestrictiveLimit: Boolean) {
        // The report is read from the database; if it does not exist the call does nothing. The
        // counters are not clamped and can go below zero.
        val fmr = getFactModuleReportById(fmrId)
        fmr?.let {
            it.progress = it.progress - 1
            it.mandatoryDone = if (mandatory) it.mandatoryDone - 1 else it.mandatoryDone
            it.restrictiveLimits = if(!mandatory && isRestrictiveLimit) it.restrictiveLimits + 1 else it.restrictiveLimits
        }
        // Written back through the insert path (saveFactModuleReport), not through update.
        fmr?.let { saveFactModuleReport(it) }
    }

    //endregion

    //region Capture

    fun getFactModuleReport(fVisit: FVisit, captureModule: CaptureModule, section: Section,
                            visualPurposes: Boolean = true, focusTaskId: Int?=null): ArrayList<FactModuleReport> {
        // Chooses which reports a visit sees for one module, based on the visit's frequency type
        // and the module section's capture term. visualPurposes true disables the week and
        // work-plan-detail fallbacks. Every returned report has metricInitiated recomputed.
        val factModulesReport: ArrayList<FactModuleReport> = ArrayList()
        val tempFactModulesReport: ArrayList<FactModuleReport> = ArrayList()

        // The module-section rule supplies the capture term type that every non-focus branch
        // switches on.
        val moduleRule = moduleSectionRepository.getModuleSectionByModuleId(captureModule.captureModuleId, captureModule.projectId, section.sectionId)

        // Focus-task modules skip the frequency logic. A null focusTaskId makes the !! throw,
        // which is caught and logged, and the result stays empty.
        if(captureModule.captureModuleTypeId == CaptureModuleType.FOCUS_TASK.index || captureModule.captureModuleTypeId == CaptureModuleType.FOCUS_TASK_PREX.index) {
            try {
                factModulesReport.addAll(localDataSource.getAllFactModuleReportByFocusTask(fVisit.workingDate, fVisit.placeId, fVisit.fVisitPivotId, captureModule.captureModuleVersion, focusTaskId!!))
            }catch (ex: Exception){
                FieldLog.e("FOCUSTASK", "getFactModuleReport ${ex.message}",
                    writeToLoggly = true, ex = ex)
            }
        }else{
            // Frequency types other than F1, F3 and F6 fall through to the else branch, which only
            // reads the current day's reports.
            when(FrequencyType.getFrequencyType(fVisit.frequencyTypeId)) {
                FrequencyType.F1 -> {
                    //region <F1>
                    when(CaptureTermType.valueOfEnum(moduleRule.captureTermTypeId)) {

                        // Reports are matched on working date, place, visit pivot and module
                        // version, so each visit gets its own set.
                        CaptureTermType.EACH_VISIT -> {
                            factModulesReport.addAll(
                                localDataSource.getAllFactModuleReport(
                                    fVisit.workingDate,
                                    fVisit.placeId,
                                    fVisit.fVisitPivotId,
                                    captureModule.captureModuleVersion
                                )
                            )
                        }
                        // Finds the day's reports and, when none counts as found, may fall back to
                        // the week.
                        CaptureTermType.SOME_VISIT -> {
                            val resp = localDataSource.getAllFactModuleReport(
                                fVisit.workingDate,
                                fVisit.placeId,
                                fVisit.fVisitPivotId,
                                captureModule.captureModuleVersion
                            )
                            // Starts as not found only for an empty result; the single-row check
                            // below can also switch it to true.
                            var noFactModuleFound = resp.isEmpty()
                            if (resp.isNotEmpty()) {
                                if (resp.size == 1) {
                                    val item = resp[0]

                                    // Un único fModuleReport sin progreso ni respuestas se trata como no encontrado
                                    val validData = factElementReportDetailRepository.countAnswersByFactModule(item.uuid)
                                    // Example: one report with progress 0 and no answers is
                                    // ignored; with progress 0 but 2 answers it is returned.
                                    if (item.progress == 0 && validData <= 0) {
                                        noFactModuleFound = true
                                    }else{
                                        factModulesReport.add(item)
                                    }
                                }else {
                                    // With two or more rows, every row is returned without the
                                    // progress or answer check.
                                    resp.forEach {item ->
                                        factModulesReport.add(item)
                                    }
                                }
                            }

                            // Si no se encontró, se busca el fModuleReport de la semana
                            if (!visualPurposes && noFactModuleFound) {
                                // The week fallback runs only for non-visual callers, and it looks
                                // up one report between Utilities.weekFirstDay and
                                // Utilities.weekLastDay for the same work plan and version.
                                val currentRoute = localDataSource.getFactModuleReportBetweenDates(
                                        fVisit.placeId,
                                        Utilities.weekFirstDay,
                                        Utilities.weekLastDay,
                                        fVisit.workplanId,
                                        captureModule.captureModuleVersion
                                    )
                                currentRoute?.let { factModulesReport.add(it) }
                            }
                        }
                        // Period reports: the visit's own reports win while the visit is not
                        // closed; otherwise the week's reports are recalculated and returned.
                        CaptureTermType.EACH_PERIOD -> {
                            val fromDB = localDataSource.getAllFactModuleReport(
                                fVisit.workingDate,
                                fVisit.placeId,
                                fVisit.fVisitPivotId,
                                captureModule.captureModuleVersion
                            )
                            /*
                            * si ya hay module reports de la visita y no se ha cerrado la visita
                            * se les da prioridad */
                            if(fromDB.isNotEmpty() && fVisit.visitStatusId != VisitStatus.CLOSED.index)
                                factModulesReport.addAll(fromDB)
                            /*
                            * si no, se recalculan y devuelven los fModuleReports de la semana
                            * */
                            else {
                                // Each weekly report is recomputed with validatePastFmrs and keeps
                                // its stored objective. The list is then read again, so the
                                // returned rows carry the new counters.
                                val pastFacts = localDataSource.getAllFactModuleReportBetweenDates(
                                    fVisit.placeId, Utilities.weekFirstDay, Utilities.weekLastDay, fVisit.workplanId, captureModule.captureModuleVersion)

                                if(pastFacts.isNotEmpty()){
                                    pastFacts.forEach { f ->
                                        reloadProgressAndObjectiveForFModule(f.fModuleReportId, validatePastFmrs = true, objective = f.objective)
                                    }
                                    factModulesReport.addAll(localDataSource.getAllFactModuleReportBetweenDates(
                                        fVisit.placeId, Utilities.weekFirstDay, Utilities.weekLastDay, fVisit.workplanId, captureModule.captureModuleVersion))
                                }
                            }

                        }
                        else -> {}
                    }
                    //endregion
                }
                // F3 visits fall back to the work plan detail instead of the calendar week.
                FrequencyType.F3 -> {

                    //region <F3>
                    when (CaptureTermType.valueOfEnum(moduleRule.captureTermTypeId)) {
                        CaptureTermType.EACH_VISIT -> {
                            factModulesReport.addAll(
                                localDataSource.getAllFactModuleReport(
                                    fVisit.workingDate,
                                    fVisit.placeId,
                                    fVisit.fVisitPivotId,
                                    captureModule.captureModuleVersion
                                )
                            )
                        }

                        CaptureTermType.SOME_VISIT -> {
                            val resp = localDataSource.getAllFactModuleReport(
                                fVisit.workingDate,
                                fVisit.placeId,
                                fVisit.fVisitPivotId,
                                captureModule.captureModuleVersion
                            )
                            // Same single-row rule as in the F1 branch: one row with progress 0
                            // and no answers is treated as not found.
                            var noFactModuleFound = resp.isEmpty()

                            if (resp.isNotEmpty()) {
                                if (resp.size == 1) {
                                    val item = resp[0]

                                    // Un único fModuleReport sin progreso ni respuestas se trata como no encontrado
                                    val validData = factElementReportDetailRepository.countAnswersByFactModule(item.uuid)
                                    if (item.progress == 0 && validData <= 0) {
                                        noFactModuleFound = true
                                    }else{
                                        factModulesReport.add(item)
                                    }
                                }else {
                                    resp.forEach {item ->
                                        factModulesReport.add(item)
                                    }
                                }
                            }

                            if (!visualPurposes && noFactModuleFound) {
                                // Picks the first report in the work plan detail whose progress is
                                // above 0 and has reached its objective. For example, progress 3
                                // of 3 is taken; 2 of 3 or 0 of 0 is skipped.
                                val completedModule = localDataSource.getAllFactModuleReportInWorkPlanDetail(
                                    fVisit.placeId,
                                    fVisit.workplanDetailId,
                                        captureModule.captureModuleVersion)
                                    .firstOrNull { it.progress > 0 && it.progress >= it.objective }

                                completedModule?.let { factModulesReport.add(it) }
                            }

                        }
                        // For F3 period modules, the day's reports are used if any exist;
                        // otherwise every report of the work plan detail is returned, whatever its
                        // progress.
                        CaptureTermType.EACH_PERIOD -> {
                            val fromDBOne = localDataSource.getAllFactModuleReport(
                                fVisit.workingDate,
                                fVisit.placeId,
                                fVisit.fVisitPivotId,
                                captureModule.captureModuleVersion
                            )
                            if(fromDBOne.isNotEmpty()) {
                                factModulesReport.addAll(fromDBOne)
                            } else {
                                val fromDBTwo = localDataSource.getAllFactModuleReportInWorkPlanDetail(
                                    fVisit.placeId,
                                    fVisit.workplanDetailId,
                                        captureModule.captureModuleVersion
                                )

                                if(fromDBTwo.isNotEmpty()){
                                    factModulesReport.addAll(fromDBTwo)
                                }
                            }
                        }
                        else -> {}
                    }
                    //endregion
                }
                // F6 visits get no reports from this method.
                FrequencyType.F6 -> {}
                else -> {
                    val fromDB = localDataSource.getAllFactModuleReport(
                        fVisit.workingDate,
                        fVisit.placeId,
                        fVisit.fVisitPivotId,
                        captureModule.captureModuleVersion
                    )
                    factModulesReport.addAll(fromDB)
                }
            }
        }

        // metricInitiated is true when the report has at least one valid element detail; the rows
        // are then copied into a new list for the return value.
        factModulesReport.forEach{fmod ->
            fmod.metricInitiated = factElementReportDetailRepository.countValidFactElementReportDetailByFactModule(fmod.fModuleReportId) != 0
            tempFactModulesReport.add(fmod)
        }

        return tempFactModulesReport
    }

    /**
     * Returns a report for the module and visit: an existing focus-task report is returned as is,
     * otherwise a new object is built and inserted. For classic modules that are not repeated, the
     * new object takes the existing report's id, UUID and index before the insert.
     */
    fun createFactModuleReport(moduleId:Int, sectionId:Int, projectId:Int, exhibitionFlag:Boolean = false,
                                focusTaskId:Int = -1, repeatModule: Boolean = false, fVisitId:Int,
                                ownerId:Int = 0, locationCatalogId:Int = 0,typeCatalogId:Int=0,
                                photoPaths:String = "", parentFactModuleReport: FactModuleReport? = null,
                                paidExhibitionUUID: String = ""
    ): FactModuleReport {

        // The third argument true is passed on to the capture module lookup.
        val captureModule = captureModuleRepository.getCaptureModuleById(moduleId, projectId, true)
        // The visit comes from the route; the !! below throws when the route has no visit.
        val fVisit = fVisitRepository.getVisitRoute(fVisitId).fVisit

        // A positive focusTaskId selects the focus-task query; 0 and the -1 default both use the
        // plain day query.
        val factModule : FactModuleReport?= if(focusTaskId>0){
            Log.w("FocusTask", "focustaskId: $focusTaskId")
            localDataSource.getFactModuleReportWithFocusTask(fVisit!!.workingDate, fVisit.placeId, fVisit.fVisitPivotId, captureModule.captureModuleVersion, focusTaskId)
        }else
            localDataSource.getFactModuleReport(fVisit!!.workingDate, fVisit.placeId, fVisit.fVisitPivotId, captureModule.captureModuleVersion)

        // Only a focus-task report with exactly that task id is reused without inserting anything.
        if(focusTaskId > 0 && factModule != null && factModule.focusTaskId == focusTaskId) return factModule

        val newFactModuleReport = FactModuleReport().apply {
            parentFactModuleReport?.let {
                // A child report inherits firstCapture from its parent, otherwise it uses the
                // visit's working date.
                this.firstCapture = it.firstCapture
            } ?: run {
                this.firstCapture = fVisit.workingDate.toLong()
            }
            // Creation time is stored in whole seconds since the epoch, as an Int.
            this.dateCreated = (Date().time / 1000).toInt()
            this.placeId = fVisit.placeId
            this.fVisitLocalId = fVisit.id
            this.fVisitPivotId = fVisit.fVisitPivotId
            this.moduleOfficialVersion = captureModule.captureModuleVersion
            this.workplanId = fVisit.workplanId
            this.workplanDetailId = fVisit.workplanDetailId
            this.isSent = -1
            this.projectId = projectId
            this.progress = 0
            this.mandatoryDone = 0
            this.focusTaskId = focusTaskId
            this.roleId = fVisit.roleId
            this.moduleId = captureModule.captureModuleId
            this.workplanDetailId = fVisit.workplanDetailId
            this.uuid = UUID.randomUUID().toString()
            this.visitUUID =  fVisit.uuid
            this.paidExhibitionUUID = paidExhibitionUUID
            this.restrictiveLimits = 0

            val moduleSection = moduleSectionRepository.getModuleSectionByModuleId(moduleId, projectId, sectionId)

            // Only focusTaskId -1 uses the section's term; any other value, including 0, is
            // treated as SOME_VISIT.
            this.captureTermType = if (focusTaskId == -1) {
                moduleSection.captureTermTypeId
            } else {
                CaptureTermType.SOME_VISIT.index
            }

            // Both objectives start as counts of the module version's capture elements, mandatory
            // ones and all; updateProgressFModule may overwrite them later.
            this.mandatoryObjective = captureElementRepository.countMandatoryCaptureElements(projectId, captureModule.captureModuleVersion)
            this.objective = captureElementRepository.countCaptureElements(projectId, captureModule.captureModuleVersion)

            // Classic module types that already have a report for the day either get a new index
            // or adopt the existing row's identity.
            if (factModule!= null && CaptureModuleType.classicModulesType.contains(CaptureModuleType.valueOfEnum(captureModule.captureModuleTypeId))) {
                if(repeatModule) {
                    // Repeating creates a new row with the next index. For example, an existing
                    // index 2 gives 3, along with a fresh UUID and no id.
                    this.moduleReportIndex = factModule.moduleReportIndex + 1
                } else if (focusTaskId == -1 || focusTaskId == factModule.focusTaskId) {
                    this.fModuleReportId = factModule.fModuleReportId
                    this.uuid = factModule.uuid
                    this.moduleReportIndex = factModule.moduleReportIndex
                }
            } else {
                // Exhibition and owner fields apply to non-classic modules, or to classic ones
                // with no report for the day.
                if(exhibitionFlag) {
                    this.locationCatalogId = locationCatalogId
                    this.typeCatalogId = typeCatalogId
                    if(photoPaths.isNotEmpty()) {
                        this.photoPath = photoPaths
                    }
                }
                // With an owner, the owner's UUID, server id and validation are copied, and the
                // index follows the day's report. For example, an existing index 1 gives 2, and no
                // existing report gives 1.
                if(ownerId>0) {
                    val ownerFMReport = getFactModuleReportById(ownerId)
                    this.fModuleReportOwnerId = ownerId
                    // A missing owner row still gets a random owner UUID and server owner id 0.
                    this.fModuleReportOwnerUUID = ownerFMReport?.uuid ?: UUID.randomUUID().toString()
                    this.webFModuleReportOwnerId = ownerFMReport?.webId ?: 0
                    this.moduleReportIndex =  factModule?.let { (it.moduleReportIndex + 1) } ?: 1
                    this.validated = ownerFMReport?.validated ?: -1
                    this.validatedReason = ownerFMReport?.validatedReason ?: ""
                }else {
                    this.moduleReportIndex = 1
                }
            }
        }

        // The inserted row id becomes fModuleReportId, so callers can link element reports to the
        // returned object.
        newFactModuleReport.fModuleReportId = localDataSource.insert(newFactModuleReport).toInt()

        Log.d("STOIII_CAPTURE", "Creando fact module $newFactModuleReport")

        return newFactModuleReport
    }

    //endregion

    fun getFactModuleReportByIdFlow(fmrId: Int) =
        localDataSource.getFactModuleReportByIdFlow(fmrId)

    fun getFactModuleReportById(fmrId: Int) =
        localDataSource.getFactModuleReportById(fmrId)

    fun getFactModuleReportByUUID(uuid: String) =
        localDataSource.getFactModuleReportByUUID(uuid)

    /**
     * Example: progress 3 and mandatoryDone 2, then a mandatory DELETE_LOGIC with count 1 gives 2
     * and 1; with progress 0 both stay. Actions other than CREATE and DELETE_LOGIC only write the
     * row back unchanged.
     */
    fun updateProgressForFModule(fmrId:Int,isMandatory:Boolean, action: ActionsType, count: Int = 1){
        val fmr = getFactModuleReportById(fmrId)
        fmr?.let {
            when(action){
                ActionsType.DELETE_LOGIC -> {
                    // Progress is decreased only while it is positive, and mandatoryDone only
                    // while progress is still positive before it is decreased.
                    it.mandatoryDone = if (isMandatory && it.progress > 0) it.mandatoryDone - count else it.mandatoryDone
                    it.progress = if (it.progress > 0) it.progress - count else it.progress
                }
                // CREATE adds count without any upper bound, so progress can rise past objective.
                ActionsType.CREATE -> {
                    it.progress = it.progress + count
                    it.mandatoryDone = if (isMandatory) it.mandatoryDone + count else it.mandatoryDone
                }
                else -> {}
            }

            // A missing report skips the update entirely.
            localDataSource.update(it)
        }
    }

    /**
     * Adjusts the objectives instead of progress, for example when elements are added or removed
     * at run time.
     */
    fun modifyProgressForFModule(fmrId:Int,isMandatory:Boolean, action: ActionsType, count: Int = 1){
        val fmr = getFactModuleReportById(fmrId)
        fmr?.let {
            when(action){
                ActionsType.DELETE_LOGIC -> {
                    // No lower bound: an objective of 1 with count 2 becomes -1.
                    it.objective -= count
                    it.mandatoryObjective = if (isMandatory) it.mandatoryObjective - count else it.mandatoryObjective
                }
                ActionsType.CREATE -> {
                    it.objective += count
                    it.mandatoryObjective = if (isMandatory) it.mandatoryObjective + count else it.mandatoryObjective
                }
                else -> {}
            }

            localDataSource.update(it)
        }
    }

    //region --- Exhibitions ---

    fun getMissingExhibition(placeId:Int, fVisitPivotId:Int, moduleOfficialVersionId: Int, projectId:Int, roleId:Int) =
        localDataSource.getMissingExhibition(placeId, fVisitPivotId, moduleOfficialVersionId, projectId, roleId)

    fun getFactModuleReportAsExhibitions(roleId:Int,date: Int, placeId:Int, fVisitLocalId:Int,
                                         moduleOfficialVersionId: Int, projectId: Int) =
        localDataSource.getFactModuleReportAsExhibitions(roleId, placeId, moduleOfficialVersionId, projectId)

    fun getFactModuleReportAsExhibitionsForExhibitionButton(roleId:Int,date: Int, placeId:Int, fVisitLocalId:Int,
                                               moduleOfficialVersionId: Int, projectId: Int) =
        localDataSource.getFactModuleReportAsExhibitionsForExhibitionButton(roleId, placeId, moduleOfficialVersionId, projectId)

    fun getAllFactModuleReportAsExhibitionsInVisit(placeId: Int, fVisitLocalId:Int, projectId:Int, roleId: Int) =
        localDataSource.getAllFactModuleReportAsExhibitionsInVisit(placeId, fVisitLocalId,projectId, roleId)

    fun getExistingFactModuleReportWithOwnerId(date: Int, placeId: Int, fVisitPivotId:Int ,
                                               moduleId: Int, projectId: Int, moduleReportIndex: List<Int>, ownerId: Int
    ) : FactModuleReport? {
        return localDataSource.getExistingFactModuleReportWithOwnerId(date, placeId,fVisitPivotId, moduleId, projectId, moduleReportIndex, ownerId)
    }

    /**
     * With includeDeleteds false, rows with a positive dateDeleted are dropped, and so are rows
     * whose exhibition detail list is empty or whose last detail has notFound 1. For example,
     * details [notFound 0, notFound 1] drop the row.
     */
    fun getFactModuleReportAsExhibitionsQuery(placeId:Int, fVisitLocalId:Int, moduleId: Int, projectId: Int, roleId:Int,
                                              includeDeleteds: Boolean = true
    ) : List<FactModuleReport.FactModuleReportAsExhibition> {
        val factExList = localDataSource.getFactModuleReportAsExhibitionsQuery(placeId, fVisitLocalId, moduleId, projectId, roleId)
        return if(factExList.isNotEmpty() && !includeDeleteds) {
            val t1 =  factExList.filter { e -> e.fmrExhibition.dateDeleted <= 0 }
            // last() is safe here because the isNotEmpty check runs first in the same condition.
            t1.filter { e -> e.fmrExhibitionDetails.isNotEmpty() && e.fmrExhibitionDetails.last().notFound != 1 }
        }else{
            factExList
        }
    }

    // ---- PRECAPTURE ----

    fun getDetailForVersionPrecapture(date: Int, placeId: Int, fVisitLocalId: Int, moduleOfficialVersionId:Int, projectId: Int) =
        localDataSource.getDetailForVersionPrecapture(date ,placeId,fVisitLocalId, moduleOfficialVersionId, projectId)

    /**
     * A null option id from the DAO, or a lookup that returns null, falls back to
     * ProductOption.PRODUCT.
     */
    fun getProductOptionForExhibition(moduleId: Int, projectId: Int)  =
        localDataSource.getProductOptionForExhibition(moduleId, projectId)?.run {
            ProductOption.valueOfEnum(this)
        } ?: ProductOption.PRODUCT

    /**
     * Passes the module id list to the DAO as given.
     */
    fun getLocalFactModuleReports(placeId:Int, projectId:Int, moduleIds:ArrayList<Int>):List<FactModuleReport>{
        return localDataSource.getLocalFactModuleReports(placeId, projectId, moduleIds)
    }


    // endregion

    // region processCapture

    fun processCapture(context: Context, listFiles: ArrayList<String>?): Boolean {
        // JSON variant of the sync import. It returns true when every file was read without an
        // exception, and false for a null list or on any exception. Rows saved before an exception
        // stay in the database.
        if(listFiles != null) {
            // The patterns match anywhere in the path; the two element patterns accept any
            // characters between the base name and .txt.
            val filePath_fModuleReports = """.+fModuleReports+\.txt""".toRegex()
            val filePath_fElementReports = """.+fElementReport+(.|)+\.txt""".toRegex()
            val filePath_fElementDetail = """.+fElementDetail+(.|)+\.txt""".toRegex()

            val filePaths_fModuleReports = mutableListOf<String>()
            val filePaths_fElementReport = mutableListOf<String>()
            val filePaths_fElementDetail = mutableListOf<String>()


            // when takes the first matching pattern, so each path is added to at most one list.
            listFiles.forEach {
                when {
                    filePath_fModuleReports.containsMatchIn(it) -> filePaths_fModuleReports.add(it)
                    filePath_fElementReports.containsMatchIn(it) -> filePaths_fElementReport.add(it)
                    filePath_fElementDetail.containsMatchIn(it) -> filePaths_fElementDetail.add(it)
                }
            }

            return try {
                val fModuleList = ArrayList<FactModuleReport>()
                filePaths_fModuleReports.forEach {
                    // The callback gets an array of arrays of JSON objects; every inner object is
                    // parsed by FactModuleReport.processData, which reports success as a Boolean.
                    getJsonObjsFromFile(it, it.split("/").last(), FactModuleReport()){ jsonArr, jsonStr, _ ->
                        for(i in 0 until jsonArr.length()) {
                            val array = jsonArr.getJSONArray(i)
                            for(e in 0 until array.length()) {
                                val fModuleReport = FactModuleReport()
                                if(fModuleReport.processData(array.getJSONObject(e))) {
                                    // Deduplication is by UUID, so an already stored report is
                                    // neither saved again nor added to fModuleList.
                                    if(getFactModuleReportByUUID(fModuleReport.uuid) == null) {
                                        fModuleReport.fModuleReportId = saveFactModuleReport(fModuleReport).toInt()
                                        fModuleList.add(fModuleReport)
                                        Log.i("precapture", "fModuleReport $fModuleReport")
                                    }
                                }else{
                                    FieldLog.e("GenericRepository", "Couldn't process jsonString: $jsonStr at ${it.split("/").last()}")
                                }
                            }
                        }
                    }
                }
                Log.i("precapture", "fModuleReportList $fModuleList")
                // The owner pass runs only after every module file has been saved, so an owner
                // from a later file can still be found by its server id.
                fModuleList.forEach { fMod ->
                    if(fMod.webFModuleReportOwnerId>0){
                        // Only rows saved in this run are relinked; a missing owner leaves the
                        // server owner id unresolved.
                        val fModuleOwner=  getLocalByWebIdAndProjectId(fMod.webFModuleReportOwnerId, fMod.projectId)
                        if(fModuleOwner!=null){
                            fMod.fModuleReportOwnerId = fModuleOwner.fModuleReportId
                            fMod.fModuleReportOwnerUUID = fModuleOwner.uuid
                            update(fMod)
                        }
                    }
                }

                // Holds the result for the last element file only; it is used here just for
                // logging.
                var elementList: List<FactElementReport> = ArrayList()
                filePaths_fElementReport.forEach { path ->
                    getJsonObjsFromFile(path, path.split("/").last(), FactElementReport()){ jsonArr, _, _ ->
                        factElementReportRepository.setPlanRepository(this.planRepository)
                        factElementReportRepository.setFVisitRepository(this.fVisitRepository)
                        factElementReportRepository.setFactModuleReportRepository(this)
                        elementList = factElementReportRepository.processFElementReportsJson(jsonArr)
                    }
                }
                Log.i("precapture", "fElementReportList $elementList")

                // Holds the parsed details of the last detail file, also only for logging.
                var elementDetailList: List<FactElementReportDetail> = ArrayList()
                filePaths_fElementDetail.forEach { path ->
                    getJsonObjsFromFile(path, path.split("/").last(), FactElementReportDetail()){ jsonArr, _, _ ->
                        Log.i("precapture","FactElementReportDetail processed $jsonArr")
                        factElementReportDetailRepository.factElementReportRepository = this.factElementReportRepository
                        // Parsing and saving of details happen inside the detail repository's JSON
                        // method.
                        elementDetailList = factElementReportDetailRepository.processFElementReportDetailsJson(jsonArr)
                    }
                }
                Log.i("precapture","fElementReportDetailList $elementDetailList")

                true
            } catch (ex: Exception) {
                // Any exception in any file ends processing with false; the exception itself is
                // not logged here.
                false
            }
        }

        return false
    }

    /**
     * Builds the upload object for one report. fVisitId and visitUUID come from the visit passed
     * in, not from the report's own fields.
     */
    fun generateFModuleJSON(factModuleReport: FactModuleReport, fVisit: FVisit) = JSONObject().apply {
        put("mobileId", factModuleReport.fModuleReportId)
        put("webId", factModuleReport.webId)
        put("fVisitId", fVisit.id)
        put("firstCapture", factModuleReport.firstCapture)
        put("lastCapture", factModuleReport.lastCapture)
        put("objective", factModuleReport.objective)
        put("progress", factModuleReport.progress)
        put("isInPlan", factModuleReport.isInPlan)
        put("moduleOfficialVersion", factModuleReport.moduleOfficialVersion)
        put("moduleReportIndex", factModuleReport.moduleReportIndex)
        put("workplanDetailId", factModuleReport.workplanDetailId)
        put("locationCatalogId", factModuleReport.locationCatalogId)
        put("typeCatalogId", factModuleReport.typeCatalogId)
        put("dateDeleted", factModuleReport.dateDeleted)
        put("fModuleReportOwnerId", factModuleReport.fModuleReportOwnerId)
        put("webFModuleReportOwnerId", factModuleReport.webFModuleReportOwnerId)
        put("focusTaskId", factModuleReport.focusTaskId)
        put("uuid", factModuleReport.uuid)
        put("visitUUID", fVisit.uuid)
        put("fModuleReportOwnerUUID", factModuleReport.fModuleReportOwnerUUID)
        put("paidExhibitionUUID", factModuleReport.paidExhibitionUUID)
        put("notFound", factModuleReport.notFound)
    }

    // endregion

    //region Precapture

    fun createFactsForPrecapture(
        modulesSections: ArrayList<SectionWithModules>,
        visitRoute:VisitRoute
    ) {
        // Builds the reports, element reports and prefilled answers for every official
        // non-focus-task module of the visit that has elements of precapture type FILLED.
        val fVisit = visitRoute.fVisit

        // pasar todos los capture modules y consultar los capture elements
        // para conseguir el precapture tree
        // para fmr y fed y detail

        modulesSections.forEach { moduleSection ->
            moduleSection.officialCaptureModules().forEach { official_cModule ->
                if(CaptureModuleType.valueOfEnum(official_cModule.captureModule.captureModuleTypeId) != CaptureModuleType.FOCUS_TASK
                    && CaptureModuleType.valueOfEnum(official_cModule.captureModule.captureModuleTypeId) != CaptureModuleType.FOCUS_TASK_PREX){

                    // verificar si el capture module tiene precaptura
                    // en el captureElement
                    val allCaptureElements = captureElementRepository.getAllCaptureElements(official_cModule.captureModule.projectId, official_cModule.captureModule.captureModuleVersion)
                    // Modules without a FILLED element are skipped entirely, so no report is
                    // created for them here.
                    val captureElementFullList = allCaptureElements.filter { captureElement -> captureElement.preCaptureType == PrecaptureType.FILLED}

                    if(captureElementFullList.isNotEmpty()) {
                        // Turns the flat list of FILLED elements into a tree of son and own
                        // elements, which walkTree then descends.
                        val captureTree = factElementReportRepository.loadSonAndOwnElements(captureElementFullList)

                        val factModuleReports = ArrayList<FactModuleReport>()

                        // Classic modules work on one report per visit; the other types go through
                        // exhibitions that may be missing.
                        if (CaptureModuleType.classicModulesType.contains(CaptureModuleType.valueOfEnum(official_cModule.captureModule.captureModuleTypeId))) {
                            // First tries the report of the current day, place and pivot for this
                            // module version.
                            var factModuleTmp = localDataSource.getFactModuleReport(fVisit.workingDate, fVisit.placeId, fVisit.fVisitPivotId, official_cModule.captureModule.captureModuleVersion)
                            val modSection = moduleSection.moduleSections.firstOrNull { it.captureModuleId == official_cModule.captureModule.captureModuleId }
                            if (factModuleTmp == null) {
                                // Only F3 period modules fall back to the work plan detail; the !!
                                // throws when the section has no rule for the module.
                                if (CaptureTermType.valueOfEnum(modSection!!.captureTermTypeId) == CaptureTermType.EACH_PERIOD
                                    && fVisit.frequencyTypeId == FrequencyType.F3.index) {
                                    factModuleTmp = localDataSource.getFactModuleReportInWorkPlanDetail(fVisit.placeId, fVisit.workplanDetailId, official_cModule.captureModule.captureModuleVersion)
                                }
                            }

                            if (factModuleTmp == null) {
                                // Creates the report when none exists yet, with default arguments
                                // apart from the visit id.
                                factModuleTmp = createFactModuleReport(official_cModule.captureModule.captureModuleId, moduleSection.section.sectionId, visitRoute.role!!.projectId, fVisitId = fVisit.id)
                            }

                            factModuleReports.add(factModuleTmp!!)
                        } else {
                            // capturar las exhibiciones
                            val missingExhibitions = getMissingExhibition(fVisit.placeId, fVisit.fVisitPivotId, official_cModule.captureModule.captureModuleVersion, visitRoute.role!!.projectId, visitRoute.role!!.id)

                            // crearlas

                            for (exhibition in missingExhibitions) {
                                // An exhibition counts as existing for index 0 or 1 under the same
                                // owner; only missing ones are created.
                                val existentExhibition = getExistingFactModuleReportWithOwnerId(fVisit.workingDate, fVisit.placeId, fVisit.fVisitPivotId,  official_cModule.captureModule.captureModuleId, visitRoute.role!!.projectId, listOf(0,1), exhibition.fModuleReportId)
                                if(existentExhibition == null) {
                                    // Carries the missing exhibition's id as owner, along with its
                                    // location and type catalog ids.
                                    createFactModuleReport(official_cModule.captureModule.captureModuleId, moduleSection.section.sectionId, visitRoute.role!!.projectId, exhibitionFlag = true, fVisitId = fVisit.id, ownerId = exhibition.fModuleReportId, locationCatalogId = exhibition.locationCatalogId, typeCatalogId = exhibition.typeCatalogId)
                                }
                            }

                            // sacar los exhibtions details para capturar el precapture en cada una

                            factModuleReports.addAll(
                                getDetailForVersionPrecapture(
                                    fVisit.workingDate,
                                    fVisit.placeId,
                                    fVisit.id,
                                    official_cModule.captureModule.captureModuleVersion,
                                    visitRoute.role!!.projectId
                                ))
                        }

                        // Every report then gets element reports, prefilled answers and recomputed
                        // counters.
                        factModuleReports.forEach { factModuleReport ->
                            Log.i("precapture","factModuleReport -> ${factModuleReport}")
                            var factCapturesTmp: List<FactElementReport.FactCaptureHolder> = factElementReportRepository.getAllFactCaptures(factModuleReport.fModuleReportId, visitRoute.role!!.projectId)
                            // A report without element reports gets its initial elements created,
                            // and the holders are read again so walkTree can find them.
                            if (factCapturesTmp.isEmpty()) {
                                val initialCaptureElements = captureElementRepository.getInitialCaptureElements(visitRoute.role!!.projectId, official_cModule.captureModule.captureModuleVersion)
                                factElementReportRepository.createInitialFactElementReports(
                                    initialCaptureElements,
                                    visitRoute.role!!.projectId,
                                    visitRoute.fVisit.id,
                                    moduleSection.moduleSections.firstOrNull { it.projectId == visitRoute.role!!.projectId && it.captureModuleId == official_cModule.captureModule.captureModuleId }!!.moduleSectionId,
                                    factModuleReport.fModuleReportId,
                                    factModuleReport.isInPlan,
                                    factModuleReport.isReported,
                                    visitRoute.fVisit.webId,
                                    visitRoute.fVisit.uuid,
                                    factModuleReport.uuid,
                                    visitRoute.place!!.id,
                                    visitRoute.place!!.format,
                                    visitRoute.fVisit.workingDate,
                                    visitRoute.capturePlan
                                )
                                factCapturesTmp = factElementReportRepository.getAllFactCaptures(factModuleReport.fModuleReportId, visitRoute.role!!.projectId)
                            }

                            Log.d("PCSE","reloadProgressAndObjectiuveForFModule precapture")
                            // Descends the FILLED tree and writes prefilled answers into the
                            // report's holders.
                            walkTree(
                                captureTree,
                                factCapturesTmp,
                                official_cModule,
                                visitRoute,
                                moduleSection,
                                factModuleReport
                            )

                            // Period reports are rescored with validatePastFmrs and keep the
                            // objective they had before the walk.
                            reloadProgressAndObjectiveForFModule(factModuleReport.fModuleReportId,
                                validatePastFmrs = factModuleReport.captureTermType == CaptureTermType.EACH_PERIOD.index,
                                objective = factModuleReport.objective)
                        }
                    }
                }
            }
        }
    }

    /**
     * Visits the element tree depth first. Each sibling gets the holder list returned by the
     * previous fillFact, so condition changes reach later elements. An exception ends this level
     * of the walk and is logged here, while deeper levels catch their own.
     */
    fun walkTree(
        ceTree: List<CaptureElement>,
        cp: List<FactElementReport.FactCaptureHolder>,
        cm: UsableCaptureModule,
        visitRoute: VisitRoute,
        ms: SectionWithModules,
        factModuleReport: FactModuleReport,
        fOwnerElementId: Int = -1,
        fParentElementId: Int = -1,
        parentUUID: String = "",
        ownUUID: String = "",
        multimetricList: ArrayList<FactElementReport.FactCaptureHolder>? = null
    ) {
        var newCP = cp

        // The catch covers the whole loop, so one failing element stops the elements after it at
        // this level.
        try {

            ceTree.forEach { ce ->
                val response = fillFact(
                    newCP,
                    ce,
                    cm,
                    visitRoute,
                    ms,
                    factModuleReport,
                    fOwnerElementId, fParentElementId, parentUUID, ownUUID, multimetricList
                )

                val fCaptureHolder = response.second

                // Must be updated before recursing, so the children also see the list produced by
                // checkConditions.
                newCP = response.first

                // No holder means the element could not be found or created, so its subtree is
                // skipped.
                if (fCaptureHolder == null) return@forEach

                // Son elements keep this element's owner and take it as their parent.
                if (!ce.sonElements.isNullOrEmpty()){
                    walkTree(
                        ce.sonElements!!, newCP, cm, visitRoute, ms, factModuleReport,
                        fCaptureHolder.factElementReport.fElementReportOwnerId, fCaptureHolder.factElementReport.fElementReportId,
                        fCaptureHolder.factElementReport.uuid, fCaptureHolder.factElementReport.fElementReportOwnerUUID,
                        multimetricList
                    )
                }

                if (!ce.ownElements.isNullOrEmpty()){
                    // For own (multimetric) elements, the holders under this element are loaded so
                    // fillFact can look children up there; this shadows the parameter of the same
                    // name.
                    val multimetricList = factElementReportRepository.getAllFactsForMultimetric(fCaptureHolder.factModuleReport.fModuleReportId, fCaptureHolder.factElementReport.fElementReportId)
                    walkTree(
                        ce.ownElements!!, newCP, cm, visitRoute, ms, factModuleReport,
                        fCaptureHolder.factElementReport.fElementReportId, fCaptureHolder.factElementReport.fElementReportParentId,
                        fCaptureHolder.factElementReport.fElementReportParentUUID,
                        fCaptureHolder.factElementReport.uuid,
                        ArrayList(multimetricList)
                    )
                }
            }
        }catch (ex: Exception) {
            FieldLog.e("Precapture", "Error in walk tree -> ${ex.message}", writeToLoggly = true,  ex = ex)
        }
    }

    /**
     * Finds or creates the holder of one capture element and applies its precapture answers. It
     * returns the possibly changed holder list together with the holder, or null when there is
     * none.
     */
    fun fillFact(
        cp: List<FactElementReport.FactCaptureHolder>,
        ce: CaptureElement,
        cm: UsableCaptureModule,
        visitRoute: VisitRoute,
        ms: SectionWithModules,
        factModuleReport: FactModuleReport,
        fOwnerElementId: Int = -1,
        fParentElementId: Int = -1,
        parentUUID: String = "",
        ownUUID: String = "",
        multimetricList: ArrayList<FactElementReport.FactCaptureHolder>? = null
    ): Pair<List<FactElementReport.FactCaptureHolder>, FactElementReport.FactCaptureHolder?> {
        var newFC = cp
        // Elements without an owner are searched in the module-wide list, owned elements in the
        // multimetric list; a null multimetric list gives null.
        var factCapture = if(ce.ownerElementId <= 0 ) {
            cp.firstOrNull { pe -> pe.factElementReport.captureElementId == ce.captureElementId}
        } else {
            multimetricList?.firstOrNull { pe -> pe.factElementReport.captureElementId == ce.captureElementId}
        }
        // The !! throws when the section has no rule for this project and module; walkTree catches
        // that.
        val currentModuleSection = ms.moduleSections.firstOrNull { m -> m.projectId == visitRoute.role!!.projectId && m.captureModuleId == cm.captureModule.captureModuleId }!!
        // Only elements without a parent are created here; a missing child holder leads to a null
        // holder in the result.
        if (factCapture == null && fParentElementId <= 0) {
            val resp = factElementReportRepository.createInitialFactElementReports(
                listOf(ce),
                visitRoute.role!!.projectId,
                visitRoute.fVisit.id,
                currentModuleSection.moduleSectionId,
                factModuleReport.fModuleReportId,
                factModuleReport.isInPlan,
                factModuleReport.isReported,
                visitRoute.fVisit.webId,
                visitRoute.fVisit.uuid,
                factModuleReport.uuid,
                visitRoute.place!!.id,
                visitRoute.place!!.format,
                visitRoute.fVisit.workingDate,
                visitRoute.capturePlan,
                ce.elementOrder - 1,
                fParentElementId,
                fOwnerElementId,
                parentUUID,
                ownUUID)
            if (resp != null && resp.isNotEmpty())
                // The holder is read back for the first created element report; the !! throws if
                // that read returns null.
                factCapture = factElementReportRepository.getFactCapture(resp.first().fElementReportId, factModuleReport.fModuleReportId, visitRoute.role!!.projectId)!!
        }

        val fCaptureHolder = factCapture
        if (fCaptureHolder != null) {
            // Satisfaction options get their texts from each option's elementOrder, resolved
            // against the context field.
            if(fCaptureHolder.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.SATISFACTION.index) {
                fCaptureHolder.captureElementWithData.answerCatalogOptions.forEach {
                    val text = answerCatalogOptionRepository.getTextFromElementOrderToSatisfaction(it.elementOrder)
                    it.answerOptionDsc = Utilities().getTextFromContext(context, text)
                }
            }

            var currentDetails = fCaptureHolder.getDetails()
            var currentDetail: FactElementReportDetail? = null
            if (currentDetails.isNotEmpty()) {
                // Non-product elements use their first detail; product elements resolve details
                // per product further down.
                currentDetail = if (ce.productOptionId <= 0) currentDetails.first() else null
            } else if(ce.productOptionId > 0) {
                // Product elements without details get one detail per filtered product scope, and
                // the list is read again.
                captureProductScopeRepository.filterCaptureProductScopes(fCaptureHolder, fCaptureHolder.captureProductScopesNoFiltered).let {
                    factElementReportDetailRepository.createDetailsForMetrics(fCaptureHolder, it)
                }
                currentDetails = fCaptureHolder.getDetails()
            }

            // A copy of the incoming list is passed to checkConditions.
            val cache = ArrayList<FactElementReport.FactCaptureHolder>()
            cache.addAll(cp)

            // Loads the prefilled answers into the holder's precapture fields.
            factElementReportRepository.loadPrecaptureOnFact(fCaptureHolder)
            if (ce.productOptionId <= 0) {
                if (!fCaptureHolder.factElementReport.precapture.isNullOrEmpty()) {
                    Log.i("precapture","Fact on prefilled -> ${fCaptureHolder.factElementReport.precapture}")
                    val wasProcessed = savePrecapture(fCaptureHolder.factElementReport.precapture!!, 0, fCaptureHolder, false, currentDetail)
                    if (wasProcessed) {
                        // A null result from checkConditions keeps the incoming list.
                        newFC = factElementReportRepository.checkConditions(
                            currentModuleSection.moduleSectionId, fCaptureHolder, cache
                        ).first?.toList() ?: cp
                    }
                }
            } else {
                // One precapture per product, applied to the first detail found for that product.
                val distinctProductsId = currentDetails.map { f -> f.productElementId }.distinct()
                distinctProductsId.forEach { productId ->
                    val detail = currentDetails.firstOrNull { d -> d.productElementId == productId } ?: return@forEach
                    if(!detail.precapture.isNullOrEmpty()) {
                        val captureProductScope = captureProductScopeRepository.getCaptureProductScope(fCaptureHolder.factElementReport.projectId, productId, fCaptureHolder.captureElementWithData.captureElement.productOptionId)
                        // The position passed on is the index of that first detail in the current
                        // detail list.
                        val wasProcessed = savePrecapture(detail.precapture!!, currentDetails.indexOf(detail), fCaptureHolder, true, detail, captureProductScope)
                        if(wasProcessed) {
                            currentDetails =  fCaptureHolder.getDetails()
                            val currentDetail = currentDetails.firstOrNull { pc -> pc.productElementId == productId && pc.isDeleted != 1 }
                            factElementReportRepository.loadCaptureProductsScopeOnDetails(fCaptureHolder, null)
                            // Checks conditions for the live (not deleted) detail of the product
                            // and keeps the previous list when the result is null.
                            newFC = factElementReportRepository.checkConditions(currentModuleSection.moduleSectionId, fCaptureHolder, null, cache, currentDetail, true, null, multimetricList, captureProductScope).first?.toList() ?: newFC
                            Log.i("precapture","Fact detail created ? -> ${fCaptureHolder.getDetails()}")
                        }
                    }
                }
            }


            // Runs for every found holder, whether or not a precapture was applied.
            factElementReportRepository.checkDone(fCaptureHolder)
        }
        return Pair(newFC, fCaptureHolder)
    }

    /**
     * Writes prefilled details into the holder through processAnswer and returns its result. It
     * returns false when a padlock capture exists, when the target is already answered or not
     * applicable, for unsupported types, or on any exception, including an empty preDetails list.
     */
    fun savePrecapture(preDetails: List<FactElementReportDetail>, position: Int, factCaptureHolder: FactElementReport.FactCaptureHolder, isMetric: Boolean, detail: FactElementReportDetail?, captureProductScope: CaptureProductScope? = null): Boolean {
        val preCaptureList = factElementReportRepository.padlockCaptureRepository.getPadlockCapture(
            factCaptureHolder.visitRouteFlat!!.fVisit.projectId,
            factCaptureHolder.visitRouteFlat!!.capturePlan!!.id,
            factCaptureHolder.captureElementWithData.captureElement.captureModuleVersionId,
            factCaptureHolder.captureElementWithData.captureElement.captureElementId
        )
        // Any padlock record for this element blocks precapture entirely.
        if (preCaptureList != null){
            return false
        }
        val captureType = CaptureDataType.valueOfEnum(factCaptureHolder.captureElementWithData.captureElement.captureDataTypeId)
        try {
            when (captureType) {
                // Numeric types pass numberAnswer as text, so processAnswer parses it the same way
                // as a typed value.
                CaptureDataType.PRICES,
                CaptureDataType.BACKS_DECIMAL,
                CaptureDataType.FRONTS_DECIMAL,
                CaptureDataType.ORDER_DECIMAL,
                CaptureDataType.SALES_DECIMAL,
                CaptureDataType.INVENTORY_DECIMAL,
                CaptureDataType.DECIMAL,
                CaptureDataType.APPROACHES_INTEGER,
                CaptureDataType.BACKS_INTEGER,
                CaptureDataType.EXPIRATION_INTEGER,
                CaptureDataType.FRONTS_INTEGER,
                CaptureDataType.INVENTORY_INTEGER,
                CaptureDataType.ORDER_INTEGER,
                CaptureDataType.SALES_INTEGER,
                CaptureDataType.INTEGER -> {

                    // An existing answer or a not-applicable mark is never overwritten.
                    if(detail != null) if(detail.hasAnswer > 0 || detail.isNotApplicable > 0) return false
                    val pre = preDetails[0]
                    val answer = HolderAnswerCapture(
                        pre.numberAnswer.toString(),
                        null,
                        ""
                    )

                    // The prefilled photo is copied only for FILLED elements and is flagged as
                    // coming from precapture.
                    if (factCaptureHolder.captureElementWithData.captureElement.preCaptureType == PrecaptureType.FILLED) {
                        detail?.photoPath = pre.photoPath
                        detail?.photoPathFromPrecapture = 1
                    }

                    val isNotApplicableAnswer = pre.isNotApplicable == 1

                    return factElementReportDetailRepository.processAnswer(position, factCaptureHolder, answer, isMetric, isNotApplicable = isNotApplicableAnswer, detail = detail, captureProductScope = captureProductScope , isFromPrecapture = true)
                }
                // Yes/no and availability types also carry their value in numberAnswer.
                CaptureDataType.CATALOGING,
                CaptureDataType.AVAILABILITY,
                CaptureDataType.OUT_OF_STOCK,
                CaptureDataType.PRICES_COMMUNICATION,
                CaptureDataType.YES_NO_TRUE_FALSE,
                CaptureDataType.DONE -> {

                    if(detail != null) if(detail.hasAnswer > 0 || detail.isNotApplicable > 0) return false
                    val pre = preDetails[0]
                    val answer = HolderAnswerCapture(
                        pre.numberAnswer.toString(),
                        null,
                        ""
                    )

                    if (factCaptureHolder.captureElementWithData.captureElement.preCaptureType == PrecaptureType.FILLED) {
                        detail?.photoPath = pre.photoPath
                        detail?.photoPathFromPrecapture = 1
                    }

                    val isNotApplicableAnswer = pre.isNotApplicable == 1

                    return factElementReportDetailRepository.processAnswer(position, factCaptureHolder, answer, isMetric, isNotApplicable = isNotApplicableAnswer, detail = detail, captureProductScope = captureProductScope , isFromPrecapture = true)
                }
                // Date, time and text types carry their value in textAnswer.
                CaptureDataType.DATE,
                CaptureDataType.DATE_AND_TIME,
                CaptureDataType.EXPIRATION_DATE,
                CaptureDataType.TIME,
                CaptureDataType.TEXT -> {

                    if(detail != null) if(detail.hasAnswer > 0 || detail.isNotApplicable > 0) return false
                    val pre = preDetails[0]
                    val answer = HolderAnswerCapture(
                        pre.textAnswer,
                        null,
                        ""
                    )

                    if (factCaptureHolder.captureElementWithData.captureElement.preCaptureType == PrecaptureType.FILLED) {
                        detail?.photoPath = pre.photoPath
                        detail?.photoPathFromPrecapture = 1
                    }

                    val isNotApplicableAnswer = pre.isNotApplicable == 1

                    return factElementReportDetailRepository.processAnswer(position, factCaptureHolder, answer, isMetric, isNotApplicable = isNotApplicableAnswer, detail = detail, captureProductScope = captureProductScope , isFromPrecapture = true)
                }
                // Selection types set the chosen option on the holder, call processAnswer with an
                // empty text, and then clear the selection.
                CaptureDataType.SATISFACTION,
                CaptureDataType.LIST_UNIQUE_ANSWER -> {
                    var currentDetails = factCaptureHolder.getDetails()
                    var currentDetail = detail
                    // Without an explicit detail, the holder's first detail is checked for an
                    // existing answer.
                    if(currentDetails.isNotEmpty() && detail == null) {
                        currentDetail = currentDetails[0]
                    }

                    if(currentDetails.isNotEmpty()) {
                        if(currentDetail == null || currentDetail.isNotApplicable > 0) return false

                        if(currentDetail.hasAnswer > 0) return false
                    }

                    val hasOtherOption = factCaptureHolder.captureElementWithData.captureElement.otherAnswerAvailability == 1
                    var captureTypeText = HolderAnswerCapture("", null, "")
                    var detailOfAnswer = preDetails[0]
                    if (!(detailOfAnswer.isNotApplicable == 1)) {

                        // A numberAnswer of -1 with text marks a free answer; it is added as a
                        // selected option only when the element allows an other answer.
                        if(detailOfAnswer.numberAnswer.toInt() == -1 && detailOfAnswer.textAnswer != "" && hasOtherOption) {
                            val newOption = AnswerCatalogOption().apply {
                                isSelectedHelper = true
                                answerCatalogId = -1
                                answerOptionDsc = detailOfAnswer.textAnswer
                            }
                            factCaptureHolder.captureElementWithData.addAnswerCatalogOption(newOption)
                        }

                        // Matches an option by id, or by non-empty description, and selects it.
                        factCaptureHolder.captureElementWithData.answerCatalogOptions.firstOrNull { ca -> ca.answerOptionId == detailOfAnswer.numberAnswer.toInt() || (ca.answerOptionDsc == detailOfAnswer.textAnswer && detailOfAnswer.textAnswer != "") }?.answerOptionId?.let { factCaptureHolder.captureElementWithData.selectCatalogOption(it, "") }
                    }

                    if (factCaptureHolder.captureElementWithData.captureElement.preCaptureType == PrecaptureType.FILLED) {
                        detail?.photoPath = detailOfAnswer.photoPath
                        detail?.photoPathFromPrecapture = 1
                        detail?.textAnswer = detailOfAnswer.textAnswer
                    }

                    val isNotApplicableAnswer = detailOfAnswer.isNotApplicable == 1
                    val wasProcessed =  factElementReportDetailRepository.processAnswer(position, factCaptureHolder, captureTypeText, isMetric, isNotApplicable = isNotApplicableAnswer, detail = detail, captureProductScope = captureProductScope , isFromPrecapture = true)

                    // Clears the selection so later uses of the holder do not inherit it.
                    factCaptureHolder.captureElementWithData.unSelectAllCatalogOptions()

                    return wasProcessed
                }
                CaptureDataType.LIST_MULTIPLE_ANSWER -> {
                    // Counts only details for this product scope (or any detail when there is no
                    // scope) that have a positive number or some text.
                    val currentDetails = factCaptureHolder.getDetails().filter { d ->
                        if((captureProductScope == null || d.productElementId == captureProductScope.productElementId) && (d.numberAnswer.toInt() > 0 || d.textAnswer != "")){
                            true
                        } else {
                            false
                        }
                    }

                    if(currentDetails.isNotEmpty()) {
                        if(currentDetails[0].isNotApplicable > 0) return false
                        if(currentDetails[0].hasAnswer > 0) return false
                    }

                    val hasOtherOption = factCaptureHolder.captureElementWithData.captureElement.otherAnswerAvailability == 1
                    // Starts from no selected options, so only the prefilled ones end up selected.
                    factCaptureHolder.captureElementWithData.unSelectAllCatalogOptions()

                    val isNotApplicableAnswer = preDetails[0].isNotApplicable == 1
                    if (!isNotApplicableAnswer) {
                        // Only prefilled rows of the same element report as the first row are
                        // applied.
                        val res = preDetails.filter { f -> f.fElementReportId == preDetails[0].fElementReportId }
                        res.forEach { d ->
                            if(d.numberAnswer.toInt() == -1 && d.textAnswer != "" && hasOtherOption) {
                                val newOption = AnswerCatalogOption().apply {
                                    isSelectedHelper = true
                                    answerCatalogId = -1
                                    answerOptionDsc = d.textAnswer
                                }
                                factCaptureHolder.captureElementWithData.addAnswerCatalogOption(newOption)
                            }
                            factCaptureHolder.captureElementWithData.answerCatalogOptions.firstOrNull { ca -> ca.answerOptionId == d.numberAnswer.toInt() || (ca.answerOptionDsc == d.textAnswer && d.textAnswer != "") }?.answerOptionId?.let { factCaptureHolder.captureElementWithData.selectCatalogOption(it, d.textAnswer) }
                        }

                        // The photo comes from the first applied row.
                        val photo = res[0].photoPath
                        detail?.photoPath = photo
                    }

                    val answer = HolderAnswerCapture("", null, "")
                    val wasPrecaptured = factElementReportDetailRepository.processAnswer(position, factCaptureHolder, answer, isMetric, isNotApplicable = isNotApplicableAnswer, detail=detail, captureProductScope = captureProductScope , isFromPrecapture = true)

                    return wasPrecaptured
                }
                // Ranking: each option is swapped to its rankingIndex, then all options are
                // selected. For example, an option found at index 3 with rankingIndex 0 is moved
                // to the top.
                CaptureDataType.LIST_RANKING -> {
                    val currentDetails = factCaptureHolder.getDetails()
                    if(currentDetails.isNotEmpty()) {
                        if(currentDetails[0].isNotApplicable > 0) return false
                        if(currentDetails[0].hasAnswer > 0) return false
                    }

                    val details = preDetails.filter { d -> d.fElementReportId == preDetails[0].fElementReportId }
                    factCaptureHolder.captureElementWithData.unSelectAllCatalogOptions()


                    val isNotApplicable = preDetails[0].isNotApplicable == 1

                    if(!isNotApplicable){
                        details.forEach {  detail ->
                            var index = factCaptureHolder.captureElementWithData.answerCatalogOptions.firstOrNull { ca -> ca.answerOptionId == detail.numberAnswer.toInt() || ca.answerOptionDsc == detail.textAnswer}?.let { factCaptureHolder.captureElementWithData.answerCatalogOptions.indexOf(it) } ?: -1
                            // Negative indexes are skipped; the lambda's detail shadows the
                            // parameter of the same name.
                            if(index >= 0 && detail.rankingIndex >= 0)
                                factCaptureHolder.captureElementWithData.swapCatalogOptions(index, detail.rankingIndex)
                        }

                        factCaptureHolder.captureElementWithData.selectAllCatalogOptions()
                    }

                    val answer = HolderAnswerCapture("", null, "")
                    val wasPrecaptured =  factElementReportDetailRepository.processAnswer(position, factCaptureHolder, answer, isMetric, isNotApplicable = isNotApplicable, detail=detail, captureProductScope = captureProductScope , isFromPrecapture = true)

                    return wasPrecaptured
                }
                else -> return false
            }
        }catch (ex: Exception) {
            FieldLog.e("precapture", "C: FactModuleReportRepository F: savePrecapture M: ${ex.message}", ex = ex)
            return false
        }
    }

    //endregion

    //region Reload Progress and Objective
    fun reloadProgressAndObjectiveForFModule(fmrId: Int, ignoreParents: Boolean = false, validatePastFmrs: Boolean = false, objective: Int = 0){
        // Loads all holders of the report, fills in their extra data and passes them to
        // updateProgressFModule; only NullPointerException is caught.
        val factModule = getFactModuleReportById(fmrId)
        factModule?.let {
            try {
                val listFactCapture = factElementReportRepository.getAllFactCaptures(it.fModuleReportId, it.projectId)
                listFactCapture.forEach {f ->
                    factElementReportRepository.commonLoadExtraData(f)
                }

                val filteredFCList = if (ignoreParents) {
                    // ignoreParents keeps only holders that have neither an owner nor a parent.
                    listFactCapture.filter { fc -> fc.factElementReport.fElementReportOwnerId <= 0 && fc.factElementReport.fElementReportParentId <= 0 }
                }else{
                    listFactCapture
                }

                updateProgressFModule(filteredFCList, false, it.fModuleReportId, it.projectId, validatePastFmrs, objective, it.visitUUID)

            }catch (ex: NullPointerException) {
                FieldLog.e("fact_module_report","Error nullPointer in reloadProgressAndObjectiveForFModule, fmrId -> $fmrId ", ex = ex)
            }
        }

    }

    fun resetProgresModuleForLockedPadlock(fmrUUID: String) = localDataSource.resetProgresModuleForLockedPadlock(fmrUUID)

    /**
     * Overload for callers that already hold the report and its holders; it uses the default
     * validatePastFmrs and objective.
     */
    fun reloadProgressAndObjectiveForFModule(factModuleAndFactHolder: FactModuleAndFactHolder) {
        val factModule = factModuleAndFactHolder.factModuleReport
        try {
            updateProgressFModule(factModuleAndFactHolder.holder, false, factModule.fModuleReportId, factModule.projectId, fvisitUUID = factModule.visitUUID)
        }catch (ex: NullPointerException) {
            FieldLog.e("fact_module_report", "Error nullPointer in reloadProgressAndObjectiveForFModule, fmrId -> ${factModule.fModuleReportId} ", ex = ex)
        }
    }

    /**
     * Recomputes progress, objective, mandatory counters, restrictive limits and incomplete count
     * from the holders and writes them to the report. Nothing is written when past F1 facts from
     * another pivot exist and validatePastFmrs is false.
     */
    fun updateProgressFModule(currentFacts: List<FactElementReport.FactCaptureHolder>? = null, isMetric:Boolean, fModuleReportId: Int, projectId: Int, validatePastFmrs: Boolean = false, objective: Int = 0, fvisitUUID: String = "") {
        var progress = 0
        var mandatoryDoneProgress = 0
        var mandatoryObjective = 0
        var isAnswered: CaptureAnswer = CaptureAnswer.NOT_ANSWERED
        var isAnswerMandatory: Boolean
        var isPhotoMandatory: Boolean
        var isRestrictive: Boolean
        var restrictiveLimit = 0

        // When validating past reports, the passed list is ignored if any holder is multimetric;
        // otherwise it is ignored when isMetric is true.
        val do_not_consider_facts_holder = if(validatePastFmrs){
            currentFacts?.any { it.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.MULTIMETRICS.index } ?: false
        }else {
            isMetric
        }

        val factHolders =
            if (currentFacts != null && !do_not_consider_facts_holder) {
                // The passed holders are used as they are, so they must already have their details
                // loaded.
                FieldLog.d("STOIII_CAPTURE", "Update progress module passing argument facts")
                currentFacts
            } else {
                FieldLog.d("STOIII_CAPTURE", "Update progress module reading from db")
                factElementReportRepository.getFactCaptures(fModuleReportId, projectId)
            }

        // Facts de visitas F1 no iniciadas y no reanudadas
        var realPastFact = factHolders.filter { fh ->
            fh.visitRouteFlat?.fVisit?.let { pastFVisit ->
                pastFVisit.visitStatusId != VisitStatus.INITIATED.index
                        && pastFVisit.frequencyTypeId == FrequencyType.F1.index
                        && !pastFVisit.isResume
            } ?: false
        }

        // Se descartan los facts que pertenecen al mismo pivot de la visita actual
        if(realPastFact.isNotEmpty()){
            // A null visit for the UUID compares each pivot against null.
            val currentFVisit = fVisitRepository.getFVisit(fvisitUUID)

            realPastFact = realPastFact.filter { fh ->
                fh.visitRouteFlat?.fVisit?.fVisitPivotId != currentFVisit?.fVisitPivotId
            }
        }

        // Past facts from another pivot block the recount, so those reports keep their stored
        // counters.
        if( realPastFact.isEmpty() || validatePastFmrs ){

            val factHoldersFiltered = arrayListOf<FactElementReport.FactCaptureHolder>()
            factHoldersFiltered.addAll(factHolders)
            // Submodule holders are appended, so they count toward the objective. For example, 4
            // holders of which one has 2 submodules give 6.
            for (factH in factHolders) {
                if(factH.submodules.size > 0) factHoldersFiltered.addAll(factH.submodules)
            }

            FieldLog.d("STOIII_CAPTURE", "Update progress module facts = ${factHoldersFiltered.size}")
            for (factH in factHoldersFiltered) {
                FieldLog.d("STOIII_CAPTURE", "Update progress module details = ${factH.getDetails().size}")
            }
            factHoldersFiltered.forEach { capture ->
                FieldLog.d("STOIII_CAPTURE", "Update progress fer ${capture}")
                // A multimetric holder loads its owned holders by UUID to work out mandatory and
                // restrictive state.
                val ownerMetricList = if(capture.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.MULTIMETRICS.index) {
                    ArrayList(factElementReportRepository.getFactCapturesByOwner(capture.factElementReport.uuid))
                } else {
                    arrayListOf<FactElementReport.FactCaptureHolder>()
                }

                val captureElement = capture.captureElementWithData.captureElement
                val factElementReport = capture.factElementReport

                isPhotoMandatory = CaptureMandatoryType.valueOfEnum(captureElement.photoMandatoryTypeId) == CaptureMandatoryType.MANDATORY
                isAnswerMandatory = CaptureMandatoryType.valueOfEnum(captureElement.answerMandatoryTypeId) == CaptureMandatoryType.MANDATORY

                val isRestrictiveLimit = CaptureLimitType.valueOfEnum(captureElement.limitType) == CaptureLimitType.RESTRICTIVE
                isRestrictive = false

                // Submodules are scored by their own done and started state, everything else by
                // details.
                isAnswered = when(captureElement.captureDataTypeId) {
                    CaptureDataType.SUBMODULE.index -> {
                        if(capture.submoduleIsDone()){
                            CaptureAnswer.ANSWERED
                        } else {
                            if(capture.subModuleIsStarted())
                                CaptureAnswer.INCOMPLETE
                            else {
                                CaptureAnswer.NOT_ANSWERED
                            }
                        }
                    }
                    else -> {
                        // Elements without products (-1) use the done flag; a restrictive one that
                        // is not done counts as incomplete.
                        if(captureElement.productOptionId == -1) {
                            if (factElementReport.done  == 1 ) {
                                CaptureAnswer.ANSWERED
                            } else if(isRestrictiveLimit){
                                CaptureAnswer.INCOMPLETE
                            } else {
                                CaptureAnswer.NOT_ANSWERED
                            }
                        } else {
                            when(CaptureDataType.valueOfEnum(capture.captureElementWithData.captureElement.captureDataTypeId)) {
                                CaptureDataType.MULTIMETRICS -> {
                                    // Multimetrics compare progress with totals: 0 is not
                                    // answered, equal is answered, anything else is incomplete.
                                    val multimetricProgress = capture.multimetricProgress
                                    when {
                                        multimetricProgress == 0 -> CaptureAnswer.NOT_ANSWERED
                                        multimetricProgress == capture.multimetricTotals -> CaptureAnswer.ANSWERED
                                        else -> CaptureAnswer.INCOMPLETE
                                    }
                                }
                                else -> {
                                    val currentDetails = capture.getDetails()
                                    // Example: 5 details, 3 answered and 2 valid with a
                                    // restrictive limit gives isRestrictive true and INCOMPLETE.
                                    val totalComplete = currentDetails.filter { d -> CaptureUtils.isValidCapture(d, captureElement) }.size
                                    val totalAnswered = currentDetails.filter { d -> d.hasAnswer == 1 }.size

                                    FieldLog.d("STOIII_CAPTURE", "Update progress total details = ${currentDetails.size}")
                                    FieldLog.d("STOIII_CAPTURE", "Update progress totalComplete = $totalComplete")

                                    isRestrictive = isRestrictiveLimit && totalComplete < totalAnswered

                                    when {
                                        totalComplete == 0 -> {
                                            if(isRestrictiveLimit && totalAnswered != 0) {
                                                CaptureAnswer.INCOMPLETE
                                            } else {
                                                CaptureAnswer.NOT_ANSWERED
                                            }
                                        }
                                        totalComplete == currentDetails.size -> {
                                            // In past validation, more filtered scopes than scopes
                                            // with details keeps the element incomplete.
                                            if(validatePastFmrs && capture.captureProductScopesFiltered.size > capture.cpsWithDetails.size) {
                                                CaptureAnswer.INCOMPLETE
                                            } else {
                                                CaptureAnswer.ANSWERED
                                            }
                                        }
                                        else -> CaptureAnswer.INCOMPLETE
                                    }
                                }
                            }
                        }
                    }
                }

                // Submodules take their mandatory state from their children and never require a
                // photo.
                if(captureElement.captureDataTypeId == CaptureDataType.SUBMODULE.index) {
                    isAnswerMandatory = capture.submoduleIsReallyMandatory()
                    isPhotoMandatory = false
                }

                // Owned metrics can make the owner's photo or answer mandatory.
                if(ownerMetricList.isNotEmpty()) {
                    if(!isPhotoMandatory) isPhotoMandatory = ownerMetricList.filter { i -> CaptureMandatoryType.valueOfEnum(i.captureElementWithData.captureElement.photoMandatoryTypeId) == CaptureMandatoryType.MANDATORY }.size > 0

                    if(!isAnswerMandatory) {
                        isAnswerMandatory = ownerMetricList.filter { i -> CaptureMandatoryType.valueOfEnum(i.captureElementWithData.captureElement.answerMandatoryTypeId) == CaptureMandatoryType.MANDATORY }.size > 0
                        if(isAnswerMandatory && capture.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.MULTIMETRICS.index) {
                            val ownerHolders = ownerMetricList.filter { i -> i.captureElementWithData.captureElement.answerMandatoryTypeId == CaptureMandatoryType.MANDATORY.index }

                            isPhotoMandatory = if(isPhotoMandatory) false else isPhotoMandatory

                            // Sigue siendo obligatorio solo si algún holder tiene detalles no válidos
                            if(ownerHolders.isNotEmpty()) isAnswerMandatory = false
                            for (h in ownerHolders) {
                                Log.d("STOIII_CAPTURE_TEMP", "Validando captura de $h")
                                val validHolders = h.getDetails().filter { d -> CaptureUtils.isValidCapture(d, h.captureElementWithData.captureElement) }
                                Log.d("STOIII_CAPTURE_TEMP", "Total details = ${h.getDetails().size} , Válidos ${validHolders.size}")

                                if(h.getDetails().size != validHolders.size) {
                                    isAnswerMandatory = true
                                    break
                                }
                            }
                        }

                        // Restrictive owned holders add their invalid answered details to
                        // restrictiveLimit and clear isAnswerMandatory.
                        ownerMetricList
                            .filter { i -> i.captureElementWithData.captureElement.limitType == CaptureLimitType.RESTRICTIVE.index }
                            .forEach { h ->
                                val toCalcDetails = h.getDetails().filter { d -> !CaptureUtils.isValidCapture( d, h.captureElementWithData.captureElement) && d.hasAnswer == 1}
                                if(toCalcDetails.isNotEmpty()) {
                                    restrictiveLimit += toCalcDetails.size
                                    isAnswerMandatory = false
                                }
                            }
                    }
                }

                // Second check: all details answered but the element still incomplete under a
                // restrictive limit.
                if(!isRestrictive) {
                    val factWithDetail = capture.getDetails().isNotEmpty()
                    if(factWithDetail) {
                        val detailsSize = capture.getDetails().size
                        val detailAnswered = capture.getDetails().filter { d -> d.hasAnswer == 1 }.size
                        if (detailsSize == detailAnswered) {
                            isRestrictive = isAnswered == CaptureAnswer.INCOMPLETE && isRestrictiveLimit
                        }
                    }
                }

                FieldLog.d("STOIII_CAPTURE", "Update progress module isAnswered = $isAnswered, isAnswerMandatory = $isAnswerMandatory, isPhotoMandatory = $isPhotoMandatory")

                // Unanswered elements with a real scope add to progress only through the
                // restrictive path. Answered elements, or elements without a real scope, add 1 to
                // progress.
                if(!(isAnswered == CaptureAnswer.ANSWERED) && capture.hasRealScope()) {
                    if(isRestrictive) {
                        restrictiveLimit += 1
                        // A restrictive mandatory element is subtracted here and added back below,
                        // so it nets 0 in mandatoryObjective.
                        if(isAnswerMandatory) mandatoryObjective -= 1
                    } else {
                        FieldLog.d("STOIII_CAPTURE", "Update progress module NO valid condition")
                    }
                } else {
                    progress+=1
                    FieldLog.d("STOIII_CAPTURE", "Update progress module $progress")
                    if(isAnswerMandatory || isPhotoMandatory) mandatoryDoneProgress+=1
                }

                // Photo-only mandatory elements count only when the limit is not restrictive.
                if(isAnswerMandatory || (isPhotoMandatory && !isRestrictiveLimit) ) {
                    mandatoryObjective+=1
                }
            }

            val incompleteCapture = captureElementRepository.getIncompleteCaptureElementsForFMR(fModuleReportId)
            FieldLog.d("STOIII_CAPTURE", "Update progress module $fModuleReportId - progress = $progress  objective = ${factHoldersFiltered.size} \n mandatoryDone = $mandatoryDoneProgress mandatoryObjective = $mandatoryObjective")

            val factModule = getFactModuleReportById(fModuleReportId)
            factModule?.let {
                it.progress = progress
                // Past validation keeps the caller's objective; otherwise the objective equals the
                // number of holders counted above.
                it.objective = if(validatePastFmrs) objective else factHoldersFiltered.size
                it.mandatoryDone = mandatoryDoneProgress
                it.restrictiveLimits = restrictiveLimit
                it.mandatoryObjective = mandatoryObjective
                // isReported and isSent are both derived from validatePastFmrs through
                // booleanToInt.
                it.isReported = booleanToInt(validatePastFmrs)
                it.isSent = booleanToInt(validatePastFmrs)
                it.incompleteCapture = incompleteCapture

                FieldLog.d("STOIII_CAPTURE_TEMP", "updating $it")
                localDataSource.update(it)
            }
        }
    }

    //endregion

    //region FocusTasks
    fun updateFactModuleReportSendFinishFocusTask(uuid: String){
        // Marks the report with this UUID through the DAO's focus-task finish update.
        localDataSource.updateFactModuleReportSendFinishFocusTask(uuid)
    }

    fun getMinDateOfQueues() = localDataSource.getMinDateOfQueues()

    fun getDistinctVisitsUUIDSPendingSendForFinishFocusTask() : List<String>{

        return localDataSource.getDistinctVisitsUUIDSPendingSendForFinishFocusTask()
    }

    //endregion

    fun getFactModuleReportBetweenDatesForF1(placeId:Int, initDate: Int, endDate: Int, workPlanId: Int, moduleOfficialVersionId:Int): FactModuleReport?{
        // Returns a single report for the place, work plan and module version between the two
        // dates, or null when none is found.
        return localDataSource.getFactModuleReportBetweenDates(placeId, initDate, endDate,workPlanId, moduleOfficialVersionId)
    }
}
