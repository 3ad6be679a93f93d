/*
 * Downloads sync payloads and loads unpacked zip contents into the local database through the
 * repositories inherited from CommonRepository. getPlans calls either the visits or the
 * capture-data endpoint and records the outcome on the step it was given. processOperativeRule
 * unpacks a zip and runs every load inside one database transaction, in this order: an optional
 * wipe, places, place attributes, visits, capture modules and then facts. It then enqueues a
 * unique follow-up worker. The facts step needs factModuleReportRepository.planRepository to be
 * set to this repository before it runs.
 */
package com.rennetec.iii.repository

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.remote.FieldSynchronization
import com.rennetec.iii.communication.remote.PlanRemoteDataSource
import com.rennetec.iii.db.FieldDatabase
import com.rennetec.iii.db.GenericModelFactory
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.FVisitDetail
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.PlaceAttributes
import com.rennetec.iii.enum_.FileName
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.utilities.booleanToInt
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.FileUtilities
import com.rennetec.iii.workers.SyncLastProcessWorker
import okhttp3.ResponseBody
import org.json.JSONObject
import javax.inject.Inject

class PlanRepository @Inject constructor(
        private val remoteDataSource: PlanRemoteDataSource,
        private val fieldDatabase: FieldDatabase,
        private val context: Context
) : CommonRepository() {

    /**
     * The result is reported through the step and not returned: successDownloadFile and resultStep
     * are set. When the data source returns null, the step is left unchanged.
     */
    suspend fun getPlans(step: FieldSynchronization.SynchronizationStep) {
        val resource: Resource<ResponseBody>?


        val fieldVisitsId = ArrayList<Int>()

        // A step without a capture-module descriptor downloads visits; otherwise the descriptor's
        // project, visit UUID and module version select the capture data.
        if (step.dtoDownloadCaptureByModuleVersion == null) {
            resource = remoteDataSource.getVisits(fieldVisitsId)
        } else {
            resource = remoteDataSource.getCaptureData(step.dtoDownloadCaptureByModuleVersion!!.projectId,
                    step.dtoDownloadCaptureByModuleVersion!!.fVisitUUID,step.dtoDownloadCaptureByModuleVersion!!.captureModuleVersionId)
        }
        if (null != resource) {
            val statusRequest = resource.statusResponse
            Log.d("", "Result = $statusRequest")
            if (statusRequest == 200) {

                // The body is read into a string here. If the text is not a JSON object,
                // JSONObject throws and the exception leaves this method, so neither flag nor
                // result is set.
                val responseBody = resource.data!!.string()
                val json = JSONObject(responseBody)
                step.successDownloadFile = true
                step.resultStep = json
            } else {
                // Any status other than 200 marks the step as failed and leaves resultStep as it
                // was.
                step.successDownloadFile = false
            }
        }
    }



    suspend fun getForeignPlacesPlan(roles: String, dates: String, isSupervisionMode: String): Resource<ResponseBody> {
        return remoteDataSource.getForeignPlacesPlan(roles, dates, isSupervisionMode)
    }

    /**
     * Returns true only if places, attributes, visits and capture modules all report success and
     * no exception is thrown. When unpackZip returns null, the result stays false, but the worker
     * below is still enqueued.
     */
    fun processOperativeRule(context: Context, cleanTablesBefore: Boolean, zipFile: String, roleId: Int = -1, isSupervisionMode : Boolean = false): Boolean {
        var result = false
        val list = FileUtilities.unpackZip(context.filesDir.absolutePath + "/zipfiles", zipFile)
        if (null != list) {
            var fileNamePlaces = ""
            var fileNameAttrs = ""
            var fileNameVisits = ""
            var completed = false
            var fVisitsCompleted = false

            var databaseCleaned = false

            fieldDatabase.beginTransaction()
            val genericModelFactory = GenericModelFactory()
            try {
                // Wiping only happens for a full, non-supervision sync with no role filter; it runs
                // inside the transaction, so a later rollback restores the deleted rows.
                if (cleanTablesBefore && !isSupervisionMode && roleId == -1) {
                    fVisitRepository.deleteAll()
                    fVisitDetailRepository.deleteAll()
                    fVisitQueueRepository.deleteAll()

                    factModuleReportRepository.deleteAll()
                    factElementReportRepository.deleteAll()
                    factElementReportDetailRepository.deleteAll()
                    imageRecognitionSceneRepository.deleteAll()
                    imageRecognitionSectionRepository.deleteAll()

                    placeRepository.deleteAll()
                    trackingActionUserRepository.deleteAll()
                    errorLoggerRepository.deleteAllErrors()
                    databaseCleaned = true
                    Log.d("STOIII_SYNC", "Deleting data in step 5")
                }

                // Each later match overwrites the earlier one, and the if/else order means a name
                // containing the places name is taken as places even if it also contains another
                // name.
                for (file in list) {
                    if (file.contains(FileName.D_PLACES.fname)) {
                        fileNamePlaces = file
                    } else if (file.contains(FileName.PLACE_ATTRIBUTES.fname)) {
                        fileNameAttrs = file
                    } else if (file.contains(FileName.F_VISITS.fname)) {
                        fileNameVisits = file
                    }
                }


                val genericModelObjectPlace = genericModelFactory.getGenericModel(FileName.D_PLACES)
                // When there is no model for places, the places step counts as successful and
                // nothing is loaded.
                if (genericModelObjectPlace == null) {
                    completed = true
                } else {
                    completed = processFile(fileNamePlaces, FileName.D_PLACES.fname, genericModelObjectPlace) { obj, _ ->
                        if (obj is Place) placeRepository.savePlace(obj)
                        else
                            FieldLog.e("STOIII_SYNC", "Wrong use of hierarchy in process place")
                    }
                }


                val genericModelPlaceAttrs = genericModelFactory.getGenericModel(FileName.PLACE_ATTRIBUTES)
                if (genericModelPlaceAttrs != null) {
                    // Because && short-circuits, the attributes file is not processed at all when
                    // the places load failed.
                    completed = completed && processFile(fileNameAttrs, FileName.PLACE_ATTRIBUTES.fname, genericModelPlaceAttrs) { obj, _ ->
                        if (obj is PlaceAttributes) placeAttributesRepository.savePlaceAttributes(obj)
                        else
                            FieldLog.e("STOIII_SYNC", "Wrong use of hierarchy in process place_attributes")
                    }
                }

                fVisitsCompleted = completed

                // When the zip has no visits file, visit success simply mirrors the places and
                // attributes result.
                if (fileNameVisits != "") {
                    // processFVisitsFile is called before the && check, so visits still load even
                    // after an earlier failure.
                    fVisitsCompleted = processFVisitsFile(fileNameVisits, isSupervisionMode) && completed
                    Log.d("STOIII_SYNC", "fVisits : $fVisitsCompleted")
                }


                // Capture modules are processed on every path because the call comes before the
                // &&. Passing databaseCleaned tells that step whether the wipe ran.
                result = capturePlanRepository.processCaptureModuleFiles(list, isSupervisionMode, databaseCleaned, context) && fVisitsCompleted


                Log.d("STOIII_SYNC", "capture : $result")


                if (!isSupervisionMode) {
                    // This must be assigned before processFactsFiles. The facts result does not
                    // affect the returned value.
                    factModuleReportRepository.planRepository = this

                    factModuleReportRepository.processFactsFiles(list)
                }

                // This is reached only when no exception was thrown. endTransaction in the finally
                // block then commits; otherwise it rolls back everything, including the wipe.
                fieldDatabase.setTransactionSuccessful()
            } catch (ex: java.lang.Exception) {
                result = false
                Log.d("STOIII_SYNC", "Exception in processUserData")
            } finally {
                fieldDatabase.endTransaction()
            }
        }

        // Start Worker
        val constraints: Constraints = Constraints.Builder().build()
        // The worker is enqueued whatever the result, including when the zip could not be
        // unpacked.
        val myWorkRequest = OneTimeWorkRequest.Builder(SyncLastProcessWorker::class.java)
                .setConstraints(constraints)
                .addTag("sync_wlast_ork")
                .build()

        val manager = WorkManager.getInstance(context)
        // With KEEP, a new request is dropped while work with this name is still pending or
        // running.
        manager.enqueueUniqueWork("sync_wlast_ork",
                ExistingWorkPolicy.KEEP, myWorkRequest)

        return result
    }

    /**
     * The lambda runs once per record and receives the parsed model together with its raw JSON
     * object.
     */
    fun processFVisitsFile(pathFile: String, supervisionMode: Boolean = false): Boolean {
        return fVisitRepository.processFile(pathFile, FileName.F_VISITS.fname, FVisit()) { obj, jsonObject ->
            obj as FVisit
            obj.isSupervision = supervisionMode
            // A pending reschedule overrides the downloaded status with REPROGRAMMED and links the
            // reschedule id.
            val pendingReschedule = pendingRescheduleRepository.getReprogrammingPlanByWebId(obj.webId, obj.roleId)
            if (pendingReschedule != null) {
                obj.rescheduleId = pendingReschedule.reprogramId
                obj.visitStatusId = VisitStatus.REPROGRAMMED.index
            }
            val role = roleRepository.getRole(obj.roleId)
            // The visit takes its projectId from its role only when that role exists locally.
            if (role != null) obj.projectId = role.projectId
            val savedObj = fVisitRepository.save(obj)
            Log.e("Sync", "ID: ${savedObj.id} WebID: ${savedObj.webId} Status: ${savedObj.visitStatusId}")
            // A detail row is written only for visits that have moved past TO_START. For example,
            // a visit with a pending reschedule becomes REPROGRAMMED and gets no detail.
            if (savedObj.visitStatusId != VisitStatus.TO_START.index &&
                    savedObj.visitStatusId != VisitStatus.REPROGRAMMED.index
            ) {
                val d = FVisitDetail()
                d.processData(jsonObject!!, savedObj)
                d.isSupervision = booleanToInt(supervisionMode)
                fVisitDetailRepository.save(d)
            }
        }
    }

    /**
     * Although cleaning is always requested, the wipe happens only when isSupervisionMode is
     * false, because roleId is fixed at -1.
     */
    fun processPlacesAndPlan(context: Context, isSupervisionMode: Boolean, zip: String) {
        processOperativeRule(context, true, zip, -1, isSupervisionMode)
    }

    /**
     * Uses the injected context and a fixed zip name. Supervision mode means no tables are wiped
     * despite cleanTablesBefore being true.
     */
    fun processPlacesAndPlanSupervision() {
        processOperativeRule(context, true, "supervisionData.zip", -1, isSupervisionMode = true)
    }

    /**
     * Outside supervision the result is 0. In supervision, helper 1 gives 1 and any other helper,
     * such as 0 or 2, gives -1.
     */
    fun defineIsSupervisionVisit(isSupervisionMode: Boolean, helper: Int): Int {
        return when {
            isSupervisionMode -> {
                if (helper != 1) -1 else 1
            }
            else -> 0
        }
    }

}
