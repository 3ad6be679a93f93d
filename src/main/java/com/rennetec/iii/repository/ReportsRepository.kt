/*
 * Builds zip packages from locally captured field data, uploads them to S3 through
 * AmazonRepository and records each package in a local report history. checkPendingReports drives
 * the whole run. It checks the connection type against the mobile data setting and moves half-sent
 * rows back to not-sent. Next it uploads pending focus task action plans grouped by project. Then,
 * for each pending visit, it builds either an image recognition zip or a capture zip with
 * createZip, uploads it and marks what was sent. Rows move from NOT_SEND to ALMOST_SEND while they
 * are packed, then to SEND after a good upload, or back to NOT_SEND after a failed one or at the
 * next run. fireTriggerSendReports uses the package limits from system parameters to decide
 * whether a send is due and which trigger code applies.
 */
package com.rennetec.iii.repository

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.rennetec.iii.R
import com.rennetec.iii.communication.ConnectionState.Type
import com.rennetec.iii.communication.FieldConnection
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.remote.ReportsRemoteDataSource
import com.rennetec.iii.db.dao.ReportsHistoryDAO
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.FVisit.VisitRoute
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.db.model.FocusTaskCreated
import com.rennetec.iii.db.model.MonitorDataUsage.MonitorForFiles
import com.rennetec.iii.db.model.ReportsHistory
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.ScopeType
import com.rennetec.iii.db.model.SectionTriggerDetail
import com.rennetec.iii.db.model.User
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.enums.SendStatus
import com.rennetec.iii.enums.SpecialUUID
import com.rennetec.iii.repository.ImageRecognitionRepository.ImageSceneStatus
import com.rennetec.iii.repository.ImageRecognitionRepository.ImageSectionStatus
import com.rennetec.iii.ui.synchronization.ProcessQueueModel
import com.rennetec.iii.ui.visits.capture.CaptureUtils
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.ZipUtils
import com.rennetec.iii.utilities.booleanToInt
import com.rennetec.iii.utilities.sizeInKb
import com.rennetec.iii.workers.ReportWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.UUID
import javax.inject.Inject

/**
 * Hands Dispatchers.IO to GenericRepository. The injected repositories supply the rows that are
 * packed, the upload itself and the status updates that follow it.
 */
class ReportsRepository @Inject constructor(
    private val applicationContext: Context,
    private val localDataSource: ReportsHistoryDAO,
    private val fVisitRepository: FVisitRepository,
    private val factElementReportDetailRepository: FactElementReportDetailRepository,
    private val factElementReportRepository: FactElementReportRepository,
    private val factModuleReportRepository: FactModuleReportRepository,
    private val projectRepository: ProjectRepository,
    private val userRepository: UserRepository,
    private val amazonRepository: AmazonRepository,
    private val networkInternPolicyRepository: NetworkInternPolicyRepository,
    private val dataStoreRepository: DataStoreRepository,
    private val remoteDataSource: ReportsRemoteDataSource,
    private val imageRecognitionRepository: ImageRecognitionRepository,
    private val parameterRepository: ParameterRepository,
    private val sectionTriggerDetailRepository: SectionTriggerDetailRepository,
    private val focusTaskCreatedRepository: FocusTaskCreatedRepository
) : GenericRepository(Dispatchers.IO) {

    /**
     * Name of the archive created by createZip. deleteFiles looks for it directly in the documents
     * directory.
     */
    val ZIP_FILE = "zip.zip"
    /**
     * Folder under the documents directory where createZip writes the JSON files, the logs and the
     * photo folders. The whole folder is zipped, and deleteFiles removes it after a successful
     * capture upload.
     */
    val FOLDER_REPORTS = "capture_reports"
    /**
     * Both photo paths carry FOLDER_REPORTS as a prefix and are passed as given to
     * CaptureUtils.addPhotosToFolder.
     */
    val FOLDER_PHOTO_VISITS = "$FOLDER_REPORTS/visit_photos"
    val FOLDER_PHOTO_CAPTURES = "$FOLDER_REPORTS/capture_photos"
    /**
     * Date and time strings written into ReportsHistory. deletePastHistory also uses this pattern
     * for its cutoff, so history rows are compared as yyyy-MM-dd strings. SimpleDateFormat uses
     * the default locale and time zone.
     */
    val simpleDateFormatDate = SimpleDateFormat("yyyy-MM-dd")
    val simpleDateFormatTime = SimpleDateFormat("HH:mm:ss")
    private val simpleDateFormatDateAndTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Parses captureTime in fireTriggerSendReports, a 14-digit value of year, month, day, hour,
     * minute and second with no separators.
     */
    private val formatterDetails = SimpleDateFormat("yyyyMMddHHmmss")
    /**
     * Set at the start of each checkPendingReports run. It decides whether cellular uploads are
     * blocked and fills typeRed in the history: 1 for Wifi, 2 for any other type, -1 when unknown.
     */
    var typeConnection: Type? = null
    /**
     * Assigned from the argument of checkPendingReports.
     */
    var sendAll = false
    /**
     * The package limits stay null until init or fireTriggerSendReports loads them. createZip
     * falls back to 40 details and 10 photos while they are null.
     */
    var maxDetails: Int? = null
    var maxPhotos: Int? = null
    var maxTimeIntervalPackages: Int? = null
    /**
     * sendZIP and the image recognition branch dereference this with !!, so they require it to be
     * loaded. It is assigned only in init.
     */
    var user: User? = null


    /**
     * Runs the parameter and user queries only when the repository is constructed off the main
     * looper. When it is built on the main thread all four fields stay null until
     * fireTriggerSendReports fills the limits.
     */
    init {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            maxDetails = getMaxDetailsForPackage()
            maxPhotos = getMaxPhotosForPackage()
            maxTimeIntervalPackages = getTimeIntervalForPackage()
            user = userRepository.getUser()
        }
    }


    /**
     * Returns whatever the DAO insert returns as a Long.
     */
    fun save(reportsHistory: ReportsHistory): Long {
        return localDataSource.insert(reportsHistory)
    }

    /**
     * Delegates to the DAO to list the history rows of one visit.
     */
    fun getReportsForVisit(visistUUID : String): MutableList<ReportsHistory> {
        return localDataSource.getReportsForVisit(visistUUID)
    }

    val TAG = "ReportsRepository"

    /**
     * The parameter values must be all digits and not empty; otherwise the default is used.
     */
    fun getTimeIntervalForPackage(): Int {
        // Reads the system-scope parameter with id -1. The result is the number of minutes
        // fireTriggerSendReports compares against the age of the oldest unsent detail.
        val parameter =
            parameterRepository.getParameter(PreferenceEnum.timeIntervalInReportPackages, -1, ScopeType.system)
        // "25" gives 25. An empty value, "2.5" or "-5" gives 10, because isDigitsOnly rejects the
        // dot and the minus sign. A digit string beyond Int range makes toInt throw
        // NumberFormatException.
        return if (parameter.value.isNotEmpty() && TextUtils.isDigitsOnly(parameter.value)) parameter.value.toInt() else 10
    }

    /**
     * Photo limit per package. Only an all-digit, non-empty value is used, otherwise 10.
     */
    fun getMaxPhotosForPackage(): Int {
        val parameter =
            parameterRepository.getParameter(PreferenceEnum.numberPhotosInReportPackage, -1, ScopeType.system)
        // "8" gives 8. An empty or non-numeric value gives the default of 10.
        return if (parameter.value.isNotEmpty() && TextUtils.isDigitsOnly(parameter.value)) parameter.value.toInt() else 10
    }

    /**
     * Detail limit per package. The default here is 50, while createZip and fireTriggerSendReports
     * fall back to 40 only when maxDetails is still null.
     */
    fun getMaxDetailsForPackage(): Int {
        val parameter =
            parameterRepository.getParameter(PreferenceEnum.numberFactsInReportPackage, -1, ScopeType.system)
        // "abc" gives 50. "120" gives 120.
        return if (parameter.value.isNotEmpty() && TextUtils.isDigitsOnly(parameter.value)) parameter.value.toInt() else 50
    }

    /**
     * True when at least one visit has details pending to send or at least one focus task is
     * pending. Section triggers and focus task finishes are not counted here.
     */
    fun hasPendingReports(): Boolean {
        val pendingsFactElementReportDetail =
            factElementReportDetailRepository.getDistinctVisitsUUIDSPendingSend()
        val pendingsFocusTask =
            focusTaskCreatedRepository.getAllPendingFocusTaskCreated()
        // For example, 0 visits and 2 focus tasks gives 2 > 0, so the result is true.
        return (pendingsFactElementReportDetail.size + pendingsFocusTask.size) > 0
    }

    /**
     * Delegates the repair of detail rows to FactElementReportDetailRepository.
     */
    fun fixRegisters() {
        factElementReportDetailRepository.fixRegisters()
    }

    /**
     * Same count that fireTriggerSendReports compares against maxDetails.
     */
    fun countPendingRegisters(): Int {
        return factElementReportDetailRepository.countDetailsPendingForSend()
    }

    /**
     * Sends one package per pass. After a successful upload it waits and calls itself, so the next
     * package is picked up from the updated database state. The outer loop then continues with the
     * visits left in its own list. onProgress receives a step, a visit UUID or an empty string, an
     * optional message and, for image recognition, a list of strings.
     */
    suspend fun checkPendingReports(
        context: Context,
        sendAll: Boolean,
        trigger: Int,
        onProgress: (step: ReportWorker.ReportStep, visitName: String, extra: String?, imageHolders: ArrayList<String>?) -> Unit,
        forceSendWithMobileData : Boolean = false
    ) {
        this.sendAll = sendAll
        // The !! throws if FieldConnection.get returns null.
        typeConnection = FieldConnection.get(applicationContext)!!.typeConnection
        val useMobileData = dataStoreRepository.getValueCheckBoxUseDataMobile()
        FieldLog.d(
            "STOIII_REPORTS",
            "typeConnection = $typeConnection", true, false, true
        )
        // Stops only when all three hold: the user has not allowed mobile data, the caller did not
        // force it, and the connection is known to be cellular. A null connection type goes ahead
        // and sends.
        if ((!useMobileData) && (!forceSendWithMobileData) && typeConnection != null && typeConnection == Type.Cellular) {
            onProgress(
                ReportWorker.ReportStep.Finish,
                "",
                applicationContext.resources.getString(R.string.sync_not_send_with_mobile_data),
                null
            )
            val message =
                applicationContext.resources.getString(R.string.sync_not_send_with_mobile_data)
            FieldLog.d(
                "STOIII_REPORTS",
                message, true, false, true
            )
            return
        }
        // Details left at ALMOST_SEND by an interrupted earlier run go back to NOT_SEND, so they
        // are packed again in this run.
        factElementReportDetailRepository.updateStatus(SendStatus.ALMOST_SEND.index, SendStatus.NOT_SEND.index)
        // Image recognition sections stuck in Sending go back to NotSend.
        imageRecognitionRepository.updateSectionStatus(
            ImageSectionStatus.Sending.status,
            ImageSectionStatus.NotSend.status
        )

        // Scenes stuck in Sending become FinishNotSent, which the first image recognition pass
        // below treats as pending.
        imageRecognitionRepository.updateSceneStatus(
            ImageSceneStatus.Sending.status,
            ImageSceneStatus.FinishNotSent.status
        )
        /**
         * SEND reports
         */
        val pendingsFactElementReportDetail =
            factElementReportDetailRepository.getDistinctVisitsUUIDSPendingSend()
        // Visits with unsent section trigger details are added after the detail visits.
        val sectionTriggerPendings =
            sectionTriggerDetailRepository.getVisitsOfSectionTriggerDetailNotSend()
        val pendingsFocusTask =
            focusTaskCreatedRepository.getAllPendingFocusTaskCreated()

        // Mutable copy so that the section trigger visits, or the focus finish fallback, can be
        // added or swapped in.
        var pendingVisits = ArrayList(pendingsFactElementReportDetail)
        FieldLog.d(
            "STOIII_REPORTS",
            "Visitas pendientes de enviar de section trigger detail = $sectionTriggerPendings",
            true, false,
            true
        )
        pendingVisits.addAll(sectionTriggerPendings)
        FieldLog.d(
            "STOIII_REPORTS",
            "Visitas pendientes de enviar = $pendingVisits",
            true, false,
            true
        )
        // Progress is reported before any focus task work starts.
        onProgress(ReportWorker.ReportStep.CheckingPendingReports, "", null, null)
        FieldLog.d(
            "STOIII_REPORTS",
            "Tareas foco por enviar = ${pendingsFocusTask.size}",
            true, false,
            true
        )
        // Focus tasks are sent before any visit package, one action plan zip per project.
        if (pendingsFocusTask.isNotEmpty()) {
            // One ReportsHistory instance is filled and inserted again for every project group.
            val reportsHistory = ReportsHistory()
            // Lists the project id of each pending task, repeats included.
            val projectsIds = pendingsFocusTask.map {
                it.focusTaskCreated.projectId
            }
            // Each repeated id filters the same list again and overwrites the entry with an equal
            // list. Tasks in projects [7, 7, 9] give {7: two holders, 9: one holder}.
            val grouped = mutableMapOf<Int, List<FocusTaskCreated.FocusImageHolder>>()
            projectsIds.forEach { projectId ->
                val list = pendingsFocusTask.filter { it.focusTaskCreated.projectId == projectId }
                grouped[projectId] = list
            }
            grouped.forEach { (projectId, imageHolders) ->
                FieldLog.d(
                    "STOIII_REPORTS",
                    "Creando plan de accion - zipp", true, false,
                    true
                )
                onProgress(ReportWorker.ReportStep.CreatingActionPlanZip, "", "", null)
                // The triple holds the zip file, the ids of the focus tasks packed into it and the
                // number of photos it contains.
                val triple = focusTaskCreatedRepository.createActionPlanZIP(imageHolders)

                val zipFile: File? = triple.first
                val imagesOfNames: List<Int>? = triple.second
                val photosAmount: Int? = triple.third
                // A missing zip or a zip that was not written skips this project without any
                // history entry.
                if (zipFile != null && zipFile.exists()) {
                    onProgress(ReportWorker.ReportStep.SendingActionPlanZip, "", null, null)
                    // sendZIP only needs projectId from the role to look up the project for the S3
                    // key.
                    val role = Role()
                    role.projectId = projectId
                    // The packed tasks are marked ALMOST_SEND for the duration of the upload.
                    if (imagesOfNames != null) {
                        focusTaskCreatedRepository.updateStatusOnNewFocusTaskCreated(
                            focusTaskCreatedId = imagesOfNames,
                            newStatus = SendStatus.ALMOST_SEND.index
                        )
                    }
                    FieldLog.d(
                        "STOIII_REPORTS",
                        "Enviando paquete de plan de accion", true, false,
                        true
                    )
                    // isActionPlan = true labels the data usage monitor as ACTION_PLAN instead of
                    // CAPTURE_DATA.
                    val result = sendZIP(zipFile, role, true)
                    /**
                     * Creating REPORTS HISTORY
                     */
                    reportsHistory.date = simpleDateFormatDate.format(Date())
                    reportsHistory.time = simpleDateFormatTime.format(Date())
                    reportsHistory.sizeKb = zipFile.sizeInKb
                    reportsHistory.trigger = trigger
                    // Wifi gives 1, any other known type gives 2, and an unknown type gives -1.
                    reportsHistory.typeRed = if (typeConnection != null) {
                        if (typeConnection == Type.Wifi) 1 else 2
                    } else -1
                    // On a failed upload, no history row is inserted and the tasks keep
                    // ALMOST_SEND.
                    if (result.first) {
                        FieldLog.d(
                            "STOIII_REPORTS",
                            "Paquete de plan de accion enviado", true, false,
                            true
                        )
                        if (imagesOfNames != null) {
                            reportsHistory.details = imagesOfNames.size
                            reportsHistory.photos = photosAmount ?: 0
                            focusTaskCreatedRepository.updateStatusOnNewFocusTaskCreated(
                                focusTaskCreatedId = imagesOfNames,
                                newStatus = SendStatus.SEND.index
                            )
                        }
                        focusTaskCreatedRepository.deleteTempFiles()
                        reportsHistory.successSend = booleanToInt(true)
                        // The second value of the pair is the S3 key returned by the upload.
                        // "error" is stored when it is null.
                        reportsHistory.pathS3 = (result.second ?: "error")
                        localDataSource.insert(reportsHistory)
                        onProgress(
                            ReportWorker.ReportStep.Finish,
                            "",
                            null, null
                        )
                        // A package of 10 or more tasks may have left more behind, so after 5
                        // seconds the whole run starts again. That call leaves out
                        // forceSendWithMobileData, so it falls back to false.
                        if (imagesOfNames != null) {
                            if (imagesOfNames.size >= 10) {
                                delay(5000)
                                checkPendingReports(context, sendAll, trigger, onProgress)
                            }
                        }
                    }
                }
            }
        }
        // With no detail or section trigger visits, the run falls back to visits whose module
        // reports still need the finished focus task to be sent.
        if (pendingVisits.isEmpty()) {
            pendingVisits =
                ArrayList(factModuleReportRepository.getDistinctVisitsUUIDSPendingSendForFinishFocusTask())
            FieldLog.d(
                "STOIII_REPORTS",
                "Verificando IR Focus Finish pendientes de enviar = $pendingVisits",
                true, false,
                true
            )

        }
        // With nothing pending, history older than 15 days is pruned and Finish is reported.
        if (pendingVisits.size == 0) {
            FieldLog.d("STOIII_REPORTS", "No hay envíos pendientes", true, false, true)
            deletePastHistory()
            onProgress(ReportWorker.ReportStep.Finish, "", null, null)
            return
        }
        FieldLog.d(
            "STOIII_OBSERVER V2",
            "Envídando captura", true, false,
            true
        )
        // Each visit yields at most one package per pass, either image recognition or capture,
        // never both.
        for (visitUUID in pendingVisits) {
            val reportsHistory = ReportsHistory()
            reportsHistory.visitUUID = visitUUID
            FieldLog.d(
                "STOIII_REPORTS",
                "Procesando visita $visitUUID", true, false,
                true
            )
            /**
             * Remove FERs without FMR
             */
            validateFMRForFers()
            /**
             * Get facts of visit
             */
            val factCaptureHolders = factElementReportRepository.getFactCapturesByVisitUUIDForSendReports(visitUUID).toMutableList()
            Collections.reverse(factCaptureHolders.sortedWith(ReportsRepositoryCheckPendingReportsInlinedSortedByClosure()))
            // A visit with no fact captures reports Finish and moves to the next visit.
            if (factCaptureHolders.isEmpty()) {
                onProgress(ReportWorker.ReportStep.Finish, "", null, null)
                continue
            }
            // Role and visit UUID come from the first holder, and both !! throw when the route or
            // role is missing.
            val visitRouteFlat = factCaptureHolders[0].visitRouteFlat!!
            val role = visitRouteFlat.role!!
            val fVisitUuid = visitRouteFlat.fVisit.uuid
            val imageRecognitionCaptures = ArrayList<FactCaptureHolder>()
            var factModuleReportStatusNotSent: FactModuleReport? = null
            // First pass: a holder is selected when one of its details has a scene with a section
            // not yet Send, or a scene still in FinishNotSent. Each detail's scene is attached to
            // the detail on the way.
            for (captureHolder in factCaptureHolders) {
                for (detail in captureHolder.getDetails()) {
                    if (detail.irSceneUUID.isNotEmpty()) {
                        val scene =
                            imageRecognitionRepository.getImageRecognitionSceneWithSections(detail.irSceneUUID)
                        detail.imageRecognitionSceneWithSections = scene
                        if (scene != null && scene.imageRecognitionScene != null) {
                            val imageRecognitionSections = scene.allSections
                            val notSendSections = imageRecognitionSections.filter {
                                it.status != ImageSectionStatus.Send.status
                            }
                            // For example, a scene with sections [Send, NotSend] qualifies through
                            // the section. A scene with all sections Send qualifies only when its
                            // own status is FinishNotSent.
                            if (notSendSections.size > 0 || detail.imageRecognitionSceneWithSections!!.imageRecognitionScene.status == ImageSceneStatus.FinishNotSent.status) {
                                imageRecognitionCaptures.add(captureHolder)
                            }
                        }
                    }
                }
            }
            FieldLog.d(
                "STOIII_REPORTS_IR",
                "Facts IR = ${imageRecognitionCaptures.size}", true, false,
                true
            )
            // Second pass, only when the first found nothing: it looks for holders whose module
            // report still needs the focus task finish sent.
            if (imageRecognitionCaptures.isEmpty()) {
                for (captureHolder in factCaptureHolders) {
                    for (detail in captureHolder.getDetails()) {
                        if (detail.irSceneUUID.isNotEmpty()) {
                            detail.imageRecognitionSceneWithSections =
                                imageRecognitionRepository.getImageRecognitionSceneWithSections(detail.irSceneUUID)
                            val scene = detail.imageRecognitionSceneWithSections
                            if (scene != null && scene.imageRecognitionScene != null) {
                                if (captureHolder.factModuleReport.needSendFinishedForFocusTask()) {
                                    FieldLog.d(
                                        "STOIII_REPORTS_IR",
                                        "Se necesita envía FINISH DE FOCUS TASK", true, false,
                                        true
                                    )
                                    // Reloads every capture of that module to check whether any
                                    // image recognition scene is still waiting to be sent.
                                    val factCaptures =
                                        factElementReportRepository.getFactCapturesByModule(
                                            captureHolder.factModuleReport.uuid
                                        )
                                    val irFacts = factCaptures.filter {
                                        it.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.IMAGE_RECOGNITION.index
                                    }
                                    val list = irFacts.filter { it.hasPendingIRScenesForSend() }
                                    // The finish is queued only when no scene of the module is
                                    // pending. Otherwise it waits for a later run.
                                    if (list.isEmpty()) {
                                        // Guards against adding the same holder twice when it has
                                        // several details with scenes.
                                        if (!imageRecognitionCaptures.contains(captureHolder)) {
                                            FieldLog.d(
                                                "STOIII_REPORTS_IR",
                                                "Agregando FINISH DE FOCUS TASK", true, false,
                                                true
                                            )
                                            imageRecognitionCaptures.add(captureHolder)
                                            // When several modules qualify, the last one found is
                                            // passed to createIRZIP.
                                            factModuleReportStatusNotSent =
                                                captureHolder.factModuleReport
                                        }
                                    } else {
                                        FieldLog.d(
                                            "STOIII_REPORTS_IR",
                                            "Aún hay pendientes de envío", true, false,
                                            true
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The local broadcast with sending = true tells listeners an image recognition upload
            // is in progress. The matching sending = false is sent after success or when the zip
            // is missing.
            if (imageRecognitionCaptures.size > 0) {
                val intent = Intent(ReportWorker.ACTION_BROADCAST_REPORTS_IR)
                intent.putExtra("sending", true)
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                onProgress(ReportWorker.ReportStep.CreatingIRZip, visitUUID, "", null)
                // Receives the current user, the selected holders and the module report whose
                // focus task finish is being sent, or null.
                val pair = imageRecognitionRepository.createIRZIP(
                    user!!,
                    imageRecognitionCaptures,
                    factModuleReportStatusNotSent
                )
                val zipFile = pair.first
                // The list of strings from createIRZIP is forwarded to onProgress after a
                // successful send.
                val listOfString = pair.second
                if (zipFile != null && zipFile.exists()) {
                    onProgress(
                        ReportWorker.ReportStep.ImageRecognitionSending,
                        visitUUID,
                        "",
                        null
                    )
                    val sentSuccess = imageRecognitionRepository.sendIRZIP(zipFile, role, user!!)
                    // The comparison with true also covers a null result, which is treated like a
                    // failure.
                    if (sentSuccess == true) {
                        FieldLog.d(
                            "STOIII_REPORTS_IR",
                            "El IR Zip fue enviado", true, false,
                            true
                        )
                        // A finish-only package updates just that module report. Otherwise the
                        // scenes are set to Send and the sections move from Sending to Send.
                        if (factModuleReportStatusNotSent != null) {
                            factModuleReportRepository.updateFactModuleReportSendFinishFocusTask(
                                factModuleReportStatusNotSent.uuid
                            )
                        } else {
                            imageRecognitionRepository.updateSceneStatus(ImageSceneStatus.Send)
                            imageRecognitionRepository.updateSectionStatus(
                                ImageSectionStatus.Sending.status,
                                ImageSectionStatus.Send.status
                            )
                        }
                        // Removes the image recognition files and then the rows that are marked as
                        // sent and deleted.
                        imageRecognitionRepository.deleteFiles()
                        imageRecognitionRepository.deleteSendDeleted()
                        onProgress(
                            ReportWorker.ReportStep.ImageRecognitionSend,
                            visitUUID,
                            "",
                            listOfString
                        )
                        val intentInside = Intent(ReportWorker.ACTION_BROADCAST_REPORTS_IR)
                        intentInside.putExtra("sending", false)
                        LocalBroadcastManager.getInstance(applicationContext)
                            .sendBroadcast(intentInside)
                        // Waits 10 seconds and starts a new run for whatever is still pending.
                        delay(10000)
                        checkPendingReports(context, sendAll, trigger, onProgress)
                    }
                } else {
                    FieldLog.d(
                        "STOIII_REPORTS_IR",
                        "El zip IR no se ha creado, esperando...", true, false,
                        true
                    )
                    val intent = Intent(ReportWorker.ACTION_BROADCAST_REPORTS_IR)
                    intent.putExtra("sending", false)
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
                    delay(5000)
                    checkPendingReports(context, sendAll, trigger, onProgress)
                }
            } else {
                // Loads the full route of the visit, which supplies the role, pivot and workday
                // lookups inside createZip and the visit status used after sending.
                val UserRoute = fVisitRepository.getVisitRouteByUUID(fVisitUuid)
                /**
                 * Process FACT CAPTURE HOLDERS
                 */
                FieldLog.d(
                    "STOIII_REPORTS", "FactCaptureHolders size = ${factCaptureHolders.size}",
                    true, false,
                    true
                )
                onProgress(ReportWorker.ReportStep.CreatingZip, visitUUID, null, null)
                // Returns null when nothing could be packed. It also marks each packed detail and
                // section ALMOST_SEND.
                val result =
                    createZip(
                        context,
                        UserRoute,
                        factCaptureHolders,
                        reportsHistory,
                        onProgress
                    )
                val zipFile = result?.file
                val details = result?.details
                var sectionsTriggers = result?.sectionsTriggers
                // A missing zip reports Finish for this visit and moves on.
                if (zipFile != null && zipFile.exists()) {
                    FieldLog.d("STOIII_REPORTS", "El zip se a creado", true, false, true)
                    onProgress(ReportWorker.ReportStep.SendingZip, visitUUID, null, null)
                    /**
                     * Creating REPORTS HISTORY
                     */
                    reportsHistory.date = simpleDateFormatDate.format(Date())
                    reportsHistory.time = simpleDateFormatTime.format(Date())
                    reportsHistory.sizeKb = zipFile.sizeInKb
                    reportsHistory.trigger = trigger
                    reportsHistory.typeRed = if (typeConnection != null) {
                        if (typeConnection == Type.Wifi) 1 else 2
                    } else -1
                    /**
                     * SEND ZIP
                     */
                    val sentSuccess = sendZIP(zipFile, role)
                    // On success, the details become SEND with the S3 key, the section triggers
                    // become SEND, the folder and zip are deleted and history is written. The run
                    // then restarts after 5 seconds to pick up the next package.
                    if (sentSuccess.first) {
                        FieldLog.d("STOIII_REPORTS", "El Zip fue enviado", true, false, true)
                        updateStatus(
                            details!!,
                            factCaptureHolders,
                            sentSuccess.second ?: "error",
                            SendStatus.SEND,
                            UserRoute.fVisit.visitStatusId
                        )
                        updateStatusSections(sectionsTriggers!!, SendStatus.SEND)
                        deleteFiles()
                        reportsHistory.successSend = booleanToInt(true)
                        reportsHistory.pathS3 = (sentSuccess.second ?: "error")
                        localDataSource.insert(reportsHistory)
                        delay(5000)
                        checkPendingReports(context, sendAll, trigger, onProgress)
                    } else {
                        // On failure, every ALMOST_SEND detail goes back to NOT_SEND, and a
                        // history row with successSend 0 and no S3 path is inserted.
                        delay(5000)
                        factElementReportDetailRepository.updateStatus(SendStatus.ALMOST_SEND.index, SendStatus.NOT_SEND.index)
                        FieldLog.d("STOIII_REPORTS", "No se pudo enviar el zip", true, false, true)
                        reportsHistory.successSend = booleanToInt(false)
                        localDataSource.insert(reportsHistory)
                    }
                } else {
                    onProgress(ReportWorker.ReportStep.Finish, visitUUID, null, null)
                    FieldLog.d("STOIII_REPORTS", "El zip NO se a creado ", true, false, true)
                }
            }
        }
    }

    /**
     * Deletes fact element reports that have no module report before the facts are read, and logs
     * the count only when it is above zero.
     */
    private fun validateFMRForFers() {
        val totalDeleted = factElementReportRepository.deleteFactElementReporWithFMRNull()
        val error =
            "[ERROR ON FERS] User had $totalDeleted fers deleted because them don't" + "have FMR"
        if (totalDeleted > 0) {
            FieldLog.e("STOIII_REPORTS", error)
        }
    }

    /**
     * Applies the status to every detail currently at ALMOST_SEND, with a null S3 path.
     */
    suspend fun updateStatus(sendStatus: SendStatus) {
        val details = ArrayList(factElementReportDetailRepository.getDetailsAlmostSend())
        factElementReportDetailRepository.updateDetailsStatusToSendAndPathS3(
            details = details,
            pathS3 = null,
            sendStatus = sendStatus.index
        )
        FieldLog.d(
            "STOIII_REPORTS",
            "Se han actualizado " + details.size + " a status " + sendStatus,
            true, false, true
        )
    }

    /**
     * Writes the status and S3 key for exactly the packed details. The holders and the visit
     * status (default -1) are passed through to the detail repository.
     */
    suspend fun updateStatus(
        details: java.util.ArrayList<FactElementReportDetail>,
        allFacts: MutableList<FactCaptureHolder>,
        pathS3: String,
        sendStatus: SendStatus, fVisitStatusId: Int = -1
    ) {
        factElementReportDetailRepository.updateDetailsStatusToSendAndPathS3(
            details = details,
            pathS3 = pathS3,
            sendStatus = sendStatus.index,
            allFacts = allFacts, fVisitStatusId = fVisitStatusId
        )
        FieldLog.d(
            "STOIII_REPORTS",
            "Se han actualizado " + details.size + " a status " + sendStatus,
            true, false, true
        )
    }

    /**
     * Sets the status on each given section object and then saves the whole list through
     * insertAll.
     */
    suspend fun updateStatusSections(
        sections: java.util.ArrayList<SectionTriggerDetail>, sendStatus: SendStatus
    ) {
        for (item in sections) {
            item.sendStatus = (sendStatus.index)
        }
        sectionTriggerDetailRepository.insertAll(sections)
        FieldLog.d(
            "STOIII_REPORTS",
            "Se han actualizado " + sections.size + " secciones a status " + sendStatus,
            true, false, true
        )

    }

    /**
     * Single-detail form used by createZip to mark each detail ALMOST_SEND as soon as it is
     * packed.
     */
    fun updateStatus(factElementReportDetail: FactElementReportDetail, sendStatus: SendStatus) {
        FieldLog.d(
            "STOIII_REPORTS",
            "Actualizando ferd " + factElementReportDetail.uuid + " a Status = $sendStatus",
            true, false, true
        )
        val details = arrayListOf(factElementReportDetail)
        factElementReportDetailRepository.updateDetailsStatusToSendAndPathS3(
            details = details,
            pathS3 = null,
            sendStatus = sendStatus.index
        )
    }

    /**
     * Changes the passed object before saving it, so the caller's instance reflects the new
     * status.
     */
    fun updateStatusSectionTriggerDetail(
        sectionTriggerDetail: SectionTriggerDetail, sendStatus: SendStatus
    ) {
        FieldLog.d(
            "STOIII_REPORTS",
            "Actualizando section " + sectionTriggerDetail + " a Status = $sendStatus",
            true, false, true
        )
        sectionTriggerDetail.sendStatus = (sendStatus.index)
        sectionTriggerDetailRepository.save(sectionTriggerDetail)
    }

    /**
     * Builds one capture package from the visit's holders, stopping once the detail or photo limit
     * is reached. It writes fmr, fer, ferd, fvisit and section_trigger_detail JSON arrays, logs
     * and photos into FOLDER_REPORTS, and zips that folder. Returns null when no detail and no
     * section trigger was added.
     */
    suspend fun createZip(
        context: Context,
        visitRoute: VisitRoute,
        allFacts: MutableList<FactCaptureHolder>,
        reportsHistory: ReportsHistory?,
        onProgress: (step: ReportWorker.ReportStep, visitName: String, extra: String?, imageHolders: ArrayList<String>?) -> Unit
    ): HolderSendZip? {
        var folderReport = File(Utilities.getDocumentsDirectory(applicationContext), FOLDER_REPORTS)


        // The photo counter adds raw list sizes, so a file reached through two details counts
        // twice here. Only the history uses the deduplicated count.
        var totalDetailsAdded = 0
        var totalPhotoAddded = 0

        val filesToZip = ArrayList<File>()
        val photos = ArrayList<File>()
        val photosVisits = ArrayList<File>()
        val arrayFDetail = JSONArray()
        val arrayFMR = JSONArray()
        val arrayFER = JSONArray()
        val arrayFVisit = JSONArray()
        val arraySections = JSONArray()
        val detailsForSend = ArrayList<FactElementReportDetail>()
        val sectionsForSend = ArrayList<SectionTriggerDetail>()
        val factModulesRegistered = ArrayList<Pair<FactModuleReport, String>>()
        val factElementReportAdded = ArrayList<FactElementReport>()
        val fvisitInList = ArrayList<FVisit>()
        val logs = StringBuilder()

        // Create the reports folder
        if (!folderReport.exists()) {
            folderReport.mkdirs()
        }

        // Details already SEND are skipped, so a rerun after a partial success packs only what is
        // left.
        for (factElementData in allFacts) {
            val factElementReportDetail =
                factElementData.getDetailsForSend().filter { it.sendStatus != SendStatus.SEND.index }
            // One-based position of the detail within its fact, shown in the progress text.
            var number = 1
            for (detail in factElementReportDetail) {
                val visitRouteFlat = factElementData.visitRouteFlat!!
                val visitId = visitRouteFlat.fVisit.uuid
                val progressExtra =
                    "${visitRouteFlat.place.placeDsc} - ${factElementData.captureElementWithData.captureElement.elementDsc} - $number"
                onProgress(
                    ReportWorker.ReportStep.CreatingZip,
                    "",
                    progressExtra, null
                )
                number++
                logs.append(
                    FieldLog.d(
                        "STOIII_REPORTS", "Procesando detail = ${detail.uuid}", true,
                        false,
                        true
                    )
                )

                logs.append(
                    FieldLog.d(
                        "STOIII_REPORTS", "actual details = $totalDetailsAdded, actual phptos = $totalPhotoAddded",
                        true, false,
                        true
                    )
                )
                // The limit is checked before a detail is added, so a package can go over it. With
                // maxPhotos 10, 9 photos so far and a detail holding 3, the total reaches 12 and
                // the next detail stops. break leaves only the inner loop, so each later fact
                // breaks on its first detail.
                if (totalDetailsAdded >= (maxDetails ?: 40) || totalPhotoAddded >= (maxPhotos
                        ?: 10)
                ) {
                    FieldLog.d("STOIII_REPORTS", "Ya esta lleno el paquete")
                    break
                }
                /**
                 * Adding pivot completed visits
                 */
                val visitsToPropagateData: ArrayList<VisitRoute> = ArrayList()
                val role = visitRoute.role!!
                val visitsByPivot: MutableList<VisitRoute> =
                    fVisitRepository.getAllVisitsByPivot(
                        visitRoute.fVisit.fVisitPivotId,
                        role.projectId
                    )
                val workday =
                    fVisitRepository.getWorkdayRole(role.id, visitRoute.fVisit.workingDate)
                if (workday != null) {
                    FieldLog.d(
                        "STOIII_REPORTS",
                        "Adding worday", true, false, true
                    )
                    visitsToPropagateData.add(workday)
                }
                visitsToPropagateData.addAll(visitsByPivot)
                /**
                 * Adding FVisit
                 */
                for (vr in visitsToPropagateData) {
                    // The check relies on FVisit equality, and visits without a physical visit
                    // detail are still recorded as seen.
                    if (!fvisitInList.contains(vr.fVisit)) {
                        FieldLog.d(
                            "STOIII_REPORTS", "Adding visit ${vr.fVisit.uuid}",
                            true, false,
                            true
                        )
                        val visitDetail = vr.physicalVisitDetail
                        if (visitDetail != null) {

                            FieldLog.d(
                                "STOIII_REPORTS", "Adding visit detail index  ${visitDetail.visitIndexId}",
                                true, false,
                                true
                            )
                            arrayFVisit.put(
                                fVisitRepository.generateFVisitJSON(context, vr, visitDetail)
                            )

                            // Start and end photos are added only when the path is not blank, the
                            // sent flag is NOT_SEND and the file exists. They are not counted
                            // toward maxPhotos.
                            if (!visitDetail.initPhoto.isBlank()) {
                                if (visitDetail.mobileInitPhotoSent == SendStatus.NOT_SEND.index) {
                                    val file = File(visitDetail.initPhoto)
                                    if (file.exists()) {
                                        photosVisits.add(file)
                                    }
                                }
                            }
                            if (!visitDetail.endPhoto.isBlank()) {
                                if (visitDetail.mobileEndPhotoSent == SendStatus.NOT_SEND.index) {
                                    val file = File(visitDetail.endPhoto)
                                    if (file.exists()) {
                                        photosVisits.add(file)
                                    }
                                }
                            }
                        }
                        fvisitInList.add(vr.fVisit)
                    }
                }
                // For signature captures, textAnswer holds a file path. The file counts as one
                // photo when it exists.
                if (factElementData.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.SIGNATURE.index) {
                    if (detail.textAnswer.isNotEmpty()) {
                        val file = File(detail.textAnswer)
                        if (file.exists()) {
                            logs.append(
                                FieldLog.d(
                                    "STOIII_REPORTS",
                                    "Agregando archivo de firma", true, false,
                                    true
                                )
                            )
                            photos.add(file)
                            totalPhotoAddded++
                        }
                    }
                }
                // Every photo file of the detail counts toward the limit even when it is also
                // referenced elsewhere.
                if (detail.hasPhoto()) {
                    val photoList = detail.getPhotoFiles()
                    totalPhotoAddded += photoList.size
                    logs.append(
                        FieldLog.d(
                            "STOIII_REPORTS",
                            "Procesando fotos = $photoList",
                            true,
                            false,
                            true
                        )
                    )
                    photos.addAll(
                        photoList
                    )
                } else {
                    logs.append(
                        FieldLog.d("STOIII_REPORTS", "El detail no tiene foto")
                    )
                }
                // Multimetric and close exhibition details are left out of ferd.json. They still
                // go into detailsForSend and are marked ALMOST_SEND, so they become SEND after the
                // upload like the rest.
                if (detail.uuid == SpecialUUID.MULTIMETRIC.uuid || detail.uuid == SpecialUUID.CLOSE_EXHIBITION.uuid) {
                    Log.d("STOIII_REPORTS", "No send detail multimetric or close exhibition")
                    detailsForSend.add(detail)
                    updateStatus(detail, SendStatus.ALMOST_SEND)
                } else {
                    arrayFDetail.put(
                        factElementReportDetailRepository.generateFDetailsJSON(detail)
                    )
                    detailsForSend.add(detail)
                    updateStatus(detail, SendStatus.ALMOST_SEND)
                }
                FieldLog.d(
                    "STOIII_REPORTS",
                    "Se ha actualizado status del detail a " + SendStatus.ALMOST_SEND
                )
                //<editor-fold defaultstate="collapsed" desc="Proccesing FER">
                if (!factElementReportAdded.contains(factElementData.factElementReport)) {
                    if (factElementData.factElementReport.fElementReportOwnerUUID.isNotEmpty()) {
                        FieldLog.d(
                            "STOIII_REPORTS",
                            "Buscando owner FER ${factElementData.factElementReport.fElementReportOwnerUUID}"
                        )
                        val factElementOwner: FactElementReport? =
                            factElementReportRepository.getSingleFactElementReportByUUID(
                                factElementData.factElementReport.fElementReportOwnerUUID
                            )
                        if (factElementOwner != null) {
                            if (!factElementReportAdded.contains(factElementOwner)) {
                                FieldLog.d(
                                    "STOIII_REPORTS",
                                    "Agregando FER Owner  ${factElementOwner.uuid} al json file",
                                    true,
                                    false,
                                    true
                                )
                                factElementReportAdded.add(factElementOwner)
                                arrayFER.put(
                                    factElementReportRepository.generateFElementJSON(
                                        factElementOwner,
                                        visitRouteFlat.fVisit,
                                        factElementData.factModuleReport
                                    )
                                )
                            }
                        }
                    }
                    FieldLog.d(
                        "STOIII_REPORTS", "Agregando FER  ${factElementData.factElementReport.uuid} al json file",
                        true, false,
                        true
                    )
                    // The close exhibition report is never written and never added to
                    // factElementReportAdded, so this branch runs again for each of its details.
                    if (factElementData.factElementReport.uuid == SpecialUUID.CLOSE_EXHIBITION.uuid) {
                        Log.d("STOIII_REPORTS", "No send fact close exhibition")
                    } else {
                        factElementReportAdded.add(factElementData.factElementReport)
                        arrayFER.put(
                            factElementReportRepository.generateFElementJSON(
                                factElementData.factElementReport,
                                visitRouteFlat.fVisit,
                                factElementData.factModuleReport
                            )
                        )
                    }
                }
                //</editor-fold>
                //<editor-fold defaultstate="collapsed" desc="FMR">
                /**
                 * Adding FMR
                 */
                val isFactModuleReportAddded =
                    factModulesRegistered.any { it.first == factElementData.factModuleReport && it.second == visitId }
                // Module reports are deduplicated by the pair of report and visit UUID, so the
                // same module under two visits is written twice.
                if (!isFactModuleReportAddded) {
                    if (factElementData.factModuleReport.fModuleReportOwnerUUID.isNotEmpty()) {
                        val factModuleReportOwner: FactModuleReport? =
                            factModuleReportRepository.getFactModuleReportByUUID(
                                factElementData.factModuleReport.fModuleReportOwnerUUID
                            )
                        if (factModuleReportOwner != null) {
                            val isFactModuleReportOwnerAdded =
                                factModulesRegistered.any { it.first == factModuleReportOwner && it.second == visitId }
                            if (!isFactModuleReportOwnerAdded) {
                                // The owner takes the child's visitUUID before its JSON is
                                // generated, so both entries point to the same visit.
                                factModuleReportOwner.visitUUID =
                                    factElementData.factModuleReport.visitUUID
                                factModulesRegistered.add(
                                    Pair(
                                        factModuleReportOwner,
                                        visitId
                                    )
                                )
                                arrayFMR.put(
                                    factModuleReportRepository.generateFModuleJSON(
                                        factModuleReportOwner,
                                        visitRouteFlat.fVisit
                                    )
                                )
                            }
                        }
                    }
                    FieldLog.d(
                        "STOIII_REPORTS", "Agregando FMR  ${factElementData.factModuleReport.uuid} al json file",
                        true, false,
                        true
                    )
                    factModulesRegistered.add(
                        Pair(
                            factElementData.factModuleReport,
                            visitId
                        )
                    )
                    arrayFMR.put(
                        factModuleReportRepository.generateFModuleJSON(
                            factElementData.factModuleReport,
                            visitRouteFlat.fVisit
                        )
                    )
                    // Module photos count once per module and visit pair, when the module is first
                    // written.
                    if (factElementData.factModuleReport.hasPhoto()) {
                        val photoList =
                            factElementData.factModuleReport.getPhotoFiles()
                        totalPhotoAddded += photoList.size
                        FieldLog.d(
                            "STOIII_REPORTS",
                            "Procesando fotos FMR = $photoList",
                            true,
                            false,
                            true
                        )
                        photos.addAll(
                            photoList
                        )
                    } else {
                        FieldLog.d("STOIII_REPORTS", "El fmr no tiene foto")
                    }
                }
                //</editor-fold>
                totalDetailsAdded++
            }
        }
        //<editor-fold defaultstate="collapsed" desc="Section Trigger">
        val sectionsTriggerDetail = sectionTriggerDetailRepository.getSectionTriggerDetailNotSend()
        // Section trigger closures go in only when no detail was packed. Each one counts as a
        // detail, is marked ALMOST_SEND and is not subject to any limit.
        if (sectionsTriggerDetail.isNotEmpty() && totalDetailsAdded == 0) {
            logs.append(
                FieldLog.d(
                    "STOIII_REPORTS",
                    "Agregando ${sectionsTriggerDetail.size} cierres de sección", true,
                    false,
                    true
                )
            )
            for (item in sectionsTriggerDetail) {
                totalDetailsAdded++
                val jsonObject = sectionTriggerDetailRepository.generateSectionTriggerDetailJSON(item)
                arraySections.put(jsonObject)
                updateStatusSectionTriggerDetail(item, SendStatus.ALMOST_SEND)
                sectionsForSend.add(item)
            }
        }
        //</editor-fold>
        logs.append(
            FieldLog.d(
                "STOIII_REPORTS",
                "Se procesaron ·$totalDetailsAdded  details con $totalPhotoAddded fotos ", true,
                false,
                true
            )
        )
        // Returning here leaves no files written for this package.
        if (totalDetailsAdded == 0) {
            return null
        }
        // Deduplicates by absolute path only to count photos for the history. Two details pointing
        // to the same file give 1.
        val uniqueSet = HashSet<String>()
        val uniquePhotos = ArrayList<File>()
        photos.forEach { file ->
            if (uniqueSet.add(file.absolutePath)) {
                uniquePhotos.add(file)
            }
        }
        val totalPhotos = uniquePhotos.size
        reportsHistory?.details = totalDetailsAdded
        reportsHistory?.photos = totalPhotos
        //<editor-fold defaultstate="collapsed" desc="Create details file">
        val captureUtils = CaptureUtils()
        val fileFMR = captureUtils.createSingleFile(applicationContext, "fmr.json", folderReport.absolutePath)
        addLineToFile(fileFMR, arrayFMR.toString())
        filesToZip.add(fileFMR)

        val fileFER = captureUtils.createSingleFile(applicationContext, "fer.json", folderReport.absolutePath)
        addLineToFile(fileFER, arrayFER.toString())
        filesToZip.add(fileFER)

        val fileFDetail = captureUtils.createSingleFile(applicationContext, "ferd.json", folderReport.absolutePath)
        addLineToFile(fileFDetail, arrayFDetail.toString())
        filesToZip.add(fileFDetail)

        val fileFVisit = captureUtils.createSingleFile(applicationContext, "fvisit.json", folderReport.absolutePath)
        addLineToFile(fileFVisit, arrayFVisit.toString())
        filesToZip.add(fileFVisit)

        val fileFSections = captureUtils.createSingleFile(
            applicationContext, "section_trigger_detail.json",
            folderReport.absolutePath
        )
        addLineToFile(fileFSections, arraySections.toString())
        filesToZip.add(fileFSections)
        //</editor-fold>
        captureUtils.addPhotosToFolder(applicationContext, photosVisits, FOLDER_PHOTO_VISITS)
        captureUtils.addPhotosToFolder(applicationContext, photos, FOLDER_PHOTO_CAPTURES)
        filesToZip.add(File(folderReport, FOLDER_PHOTO_VISITS))
        filesToZip.add(File(folderReport, FOLDER_PHOTO_CAPTURES))
        //<editor-fold defaultstate="collapsed" desc="Adding logs">
        val logsFile = captureUtils.createSingleFile(applicationContext, "logs.txt", folderReport.absolutePath)
        addLineToFile(logsFile, logs.toString())
        filesToZip.add(logsFile)
        //</editor-fold>
        val zipFile = captureUtils.createSingleFile(applicationContext, ZIP_FILE)
        val zipUtils = ZipUtils()
        zipUtils.zipAll(folderReport.absolutePath, zipFile.absolutePath)
        return HolderSendZip(
            file = zipFile,
            details = detailsForSend, sectionsTriggers = sectionsForSend
        )
    }

    /** Delete zip file and reports directory */
    fun deleteFiles() {
        // Removes the zip and the whole reports folder from the documents directory when they
        // exist.
        FieldLog.d("STOIII_REPORTS", "deleteFiles", true, false, true)
        val documentsDirectory = Utilities.getDocumentsDirectory(applicationContext)
        val zip = File(documentsDirectory, ZIP_FILE)
        if (zip.exists()) {
            zip.delete()
        }
        val folder = File(documentsDirectory, FOLDER_REPORTS)
        if (folder.exists()) {
            folder.deleteRecursively()
        }
    }

    /** Writes the line as the whole content of the file */
    fun addLineToFile(file: File, line: String) {
        // Replaces any earlier content of the file, using Kotlin's default UTF-8 charset.
        file.writeText(line)
    }

    /**
     * Returns the pair from uploadFileObject. Callers read the first value as success and the
     * second as the stored path.
     */
    suspend fun sendZIP(file: File, role: Role, isActionPlan: Boolean = false): Pair<Boolean, String?> {

        // The !! throws when the role's project is not stored locally.
        val project = projectRepository.getProjectById(role.projectId)!!
        val unixTimestampMobile: Int = Utilities.getUnixTimestampMobile()
        // A random UUID keeps two packages sent in the same second from sharing a key.
        val uuid: String = UUID.randomUUID().toString()
        val distributorId = project.distId
        val subDistributorId = project.subDistId
        val projectId = project.id
        val userId = project.id
        // With distId 3, subDistId 5, project id 12 and user.userId 40, the key ends in
        // "/project_12/captures_data/<timestamp>_<uuid>_12_40_captureData.zip" under
        // distributor_3/subdistributors/subdistributor_5.
        val s3Key = "app-data/distributors/distributor_${distributorId}/subdistributors/subdistributor_${subDistributorId}" +
                "/projects/project_${projectId}/captures_data/${unixTimestampMobile}_${uuid}_${userId}_${user!!.userId}_captureData.zip"
        FieldLog.d(
            "STOIII_REPORTS",
            "Intentando enviar zip a $s3Key"
        )
        val category = if(isActionPlan){
            "ACTION_PLAN"
        }else{
            "CAPTURE_DATA"
        }
        // Records the upload, with its category and key, for data usage monitoring.
        val monitor =
            MonitorForFiles(
                file = file,
                typeOperation = "UPLOAD",
                detailOperation = category,
                url = s3Key
            )

        return amazonRepository.uploadFileObject(s3Key, file.absolutePath,monitor)


    }

    /**
     * Subtracts 15 days from now and has the DAO delete history rows against that yyyy-MM-dd date.
     */
    fun deletePastHistory() {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_MONTH, -15)
        val pastDate = cal.time
        val pastDateString = simpleDateFormatDate.format(pastDate)

        localDataSource.deletePastHistory(pastDateString)
    }

    /**
     * On HTTP 200, it reads queueProcessCount from the JSON body into the given model and returns
     * success. Any other code returns an error with an empty message and that code. The !! throws
     * on a 200 response with no body.
     */
    suspend fun processQueueStatusReports(processQueueModel: ProcessQueueModel): Resource<ProcessQueueModel> {
        val httpResult = remoteDataSource.processQueueStatusReports()
        val httpCode = httpResult.statusResponse
        Log.d("processQueueStatusReports", "code = $httpCode ")
        return if (httpCode == 200) {
            val string = httpResult.data!!.string()
            val object1 = JSONObject(string)
            processQueueModel.countPending = object1.getInt("queueProcessCount")
            return Resource.success(processQueueModel)
        } else {
            return Resource.error("", httpCode)
        }
    }

    /**
     * Only status 200 counts as a valid connection.
     */
    suspend fun isValidConnection(): Boolean {
        val httpResult = remoteDataSource.isValidConnection()
        val httpCode = httpResult.statusResponse
        return httpCode == 200
    }

    /**
     * Returns the first trigger that applies, checked in this order: time, detail count, photo
     * count, pending image recognition, pending focus tasks. Returns null when none applies or
     * when any step throws, since the exception is logged and swallowed.
     */
    suspend fun fireTriggerSendReports(): Int? {
        try {
            if (maxDetails == null) {
                maxDetails = getMaxDetailsForPackage()
            }
            if (maxPhotos == null) {
                maxPhotos = getMaxPhotosForPackage()
            }
            if (maxTimeIntervalPackages == null) {
                maxTimeIntervalPackages = getTimeIntervalForPackage()
            }
            // These fallbacks take effect only when a load above left the value null.
            maxDetails = maxDetails ?: 40
            maxPhotos = maxPhotos ?: 10
            maxTimeIntervalPackages = maxTimeIntervalPackages ?: 10
            var now = Date()
            val lastHistoryReport = localDataSource.getLastReportSuccess()
            // The oldest unsent detail sets the time trigger, so one old detail is enough to start
            // a send.
            val lastReportDetail = factElementReportDetailRepository.getMinTimeNotSendFactElementReportDetail()
            var dateLastCapture: Date? = null
            if (lastReportDetail != null) {
                val date = lastReportDetail.captureTime.toString()
                dateLastCapture = formatterDetails.parse(date)
                // The absolute difference in whole minutes is compared strictly. A capture from 25
                // minutes ago with an interval of 10 triggers by time, while exactly 10 minutes
                // does not.
                val difference = kotlin.math.abs(now.time - dateLastCapture.time)
                val differenceMinutes = difference / 1000 / 60
                FieldLog.d(
                    "STOIII_REPORTS",
                    "Check last capture = $dateLastCapture, now = $now , minutes = $differenceMinutes, maxTimeIntervalPackages = $maxTimeIntervalPackages",
                )
                if (differenceMinutes > maxTimeIntervalPackages!!) {
                    return TRIGGER_REPORTS_BY_TIME
                }
            }
            /**
             * [TRIGGER_REPORTS_BY_DETAILS]
             * *****************
             * If total pending details reach [maxDetails], the package needs to be sent
             */
            if (true) {
                val pendings = factElementReportDetailRepository.countDetailsPendingForSend()
                FieldLog.d("STOIII_REPORTS", "totalPendings = $pendings , maxDetails = $maxDetails")
                // For example, 40 pending details against a limit of 40 meet the threshold.
                if (pendings >= maxDetails!!) {
                    return TRIGGER_REPORTS_BY_DETAILS
                }
            }
            /**
             * [TRIGGER_REPORTS_BY_PHOTOS]
             * *****************
             * If total pending details with photo reach [maxPhotos], the package needs to be sent
             */
            if (true) {
                // Counts details that have a photo, not photo files, and compares that against
                // maxPhotos.
                val pendingsPhotos = factElementReportDetailRepository.countDetailsPendingForSendWithPhoto()
                FieldLog.d("STOIII_REPORTS", "totalPendingsPhotos = $pendingsPhotos , maxDetailsPhotos = $maxPhotos")
                if (pendingsPhotos >= maxPhotos!!) {
                    return TRIGGER_REPORTS_BY_PHOTOS
                }
            }
            /**
             * Any pending image recognition detail triggers by [TRIGGER_REPORTS_BY_DETAILS]
             */
            if (true) {
                val pendingsIR = factElementReportDetailRepository.countDetailsPendingForSendImageRecognition()
                FieldLog.d("STOIII_REPORTS", "totalPendings IR = $pendingsIR ")
                // Any pending image recognition detail starts a send regardless of the limits.
                if (pendingsIR > 0) {
                    return TRIGGER_REPORTS_BY_DETAILS
                }
            }
            /**
             * [TRIGGER_REPORTS_BY_FORCE]
             * *****************
             * If there are pending focus tasks created
             */
            if (true) {
                val pendingsFocusTaskCreated =
                    focusTaskCreatedRepository.getAllPendingFocusTaskCreated()
                FieldLog.d("STOIII_REPORTS", "totalPendingsFocusTaskCreated = ${pendingsFocusTaskCreated.size}")
                // Pending focus tasks report the force code, which checkPendingReports handles
                // first.
                if (pendingsFocusTaskCreated.isNotEmpty()) {
                    return TRIGGER_REPORTS_BY_FORCE
                }
            }
        } catch (ex: Exception) {
            FieldLog.d("STOIII_REPORTS", "Exception in isTimeToSendReports $ex ")
        }
        return null
    }

    /**
     * True whenever fireTriggerSendReports finds any trigger.
     */
    suspend fun isTimeToSendReports(): Boolean {
        val trigger = fireTriggerSendReports()
        return trigger != null
    }

    /**
     * The fields are nullable, although createZip fills all three whenever it returns a holder.
     */
    data class HolderSendZip(
        val file: File?,
        val details: ArrayList<FactElementReportDetail>?,
        val sectionsTriggers: ArrayList<SectionTriggerDetail>?
    )

    /**
     * Trigger codes returned by fireTriggerSendReports and passed on as the trigger stored in
     * ReportsHistory.
     */
    companion object {
        /**
         * [TRIGGER_REPORTS_BY_TIME] It is for report after the [Parameter] [PreferenceEnum.timeIntervalInReportPackages]
         */
        const val TRIGGER_REPORTS_BY_TIME = 1

        /**
         * [TRIGGER_REPORTS_BY_PHOTOS] It is for report after the [Parameter] [PreferenceEnum.numberPhotosInReportPackage]
         */
        const val TRIGGER_REPORTS_BY_PHOTOS = 2

        /**
         * [TRIGGER_REPORTS_BY_DETAILS] It is for report after the [Parameter] [PreferenceEnum.numberFactsInReportPackage]
         */
        const val TRIGGER_REPORTS_BY_DETAILS = 3

        /**
         * [TRIGGER_REPORTS_BY_FORCE] It is for report by focus task created
         */
        const val TRIGGER_REPORTS_BY_FORCE = 4

    }

}
