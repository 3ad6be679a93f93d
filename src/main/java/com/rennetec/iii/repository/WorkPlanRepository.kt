/*
 * Stores work plans and their related sync data in the local database. getWorkPlans fetches the
 * work-plan payload into a synchronization step. processWorkPlanData unpacks a zip of text files
 * and imports each recognised file into its table inside one database transaction. The remaining
 * methods are thin reads and deletes on the work-plan DAO. The other table repositories come from
 * the application's Hilt singleton component in init, not from the constructor, and
 * processWorkPlanData relies on them to reset tables and to save each parsed row.
 */
package com.rennetec.iii.repository

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import com.rennetec.iii.MainApplication
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.remote.FieldSynchronization
import com.rennetec.iii.communication.remote.WorkPlanRemoteDataSource
import com.rennetec.iii.db.FieldDatabase
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.db.GenericModelFactory
import com.rennetec.iii.db.dao.WorkPlanDAO
import com.rennetec.iii.db.model.FocusTask
import com.rennetec.iii.db.model.FocusTaskCreated
import com.rennetec.iii.db.model.FocusTaskImages
import com.rennetec.iii.db.model.Format
import com.rennetec.iii.db.model.PaidExhibition
import com.rennetec.iii.db.model.PaidExhibitionScope
import com.rennetec.iii.db.model.PendingReschedule
import com.rennetec.iii.db.model.WorkPlan
import com.rennetec.iii.db.model.WorkPlanDetail
import com.rennetec.iii.db.model.WorkPlanPlace
import com.rennetec.iii.enum_.FileName
import com.rennetec.iii.enums.RoleTypeEnum
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.FileUtilities
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import okhttp3.ResponseBody
import org.json.JSONObject

class WorkPlanRepository @Inject constructor(
    private val workPlanRemoteDataSource: WorkPlanRemoteDataSource,
    private val localDataSource: WorkPlanDAO,
    private val fieldDatabase: FieldDatabase
) : GenericRepository(Dispatchers.Main) {

    /**
     * Hilt entry point that the singleton component must serve so that fromApplication can hand
     * out the repositories this class does not receive through its constructor.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RepositoryDependencies {
        fun formatRepository(): FormatRepository
        fun frequencyParametersRepository(): FrequencyParametersRepository
        fun roleRepository(): RoleRepository
        fun workPlanDetailRepository(): WorkPlanDetailRepository
        fun workPlanPlaceRepository(): WorkPlanPlaceRepository
        fun reprogrammingPlanRepository(): PendingRescheduleRepository
        fun focusTaskRepository(): FocusTaskRepository
        fun paidExhibitionRepository(): PaidExhibitionRepository
        fun paidExhibitionScopeRepository(): PaidExhibitionScopeRepository
        fun focusTaskImageRepository(): FocusTaskImagesRepository
        fun focusTaskCreatedRepository(): FocusTaskCreatedRepository
    }

    /**
     * Each of these is assigned once in init and then used by processWorkPlanData to clear and
     * fill its own table.
     */
    var formatRepository : FormatRepository
    var frequencyParametersRepository : FrequencyParametersRepository
    var roleRepository : RoleRepository
    var workPlanDetailRepository : WorkPlanDetailRepository
    var workPlanPlaceRepository : WorkPlanPlaceRepository
    var pendingRescheduleRepository : PendingRescheduleRepository
    var focusTaskRepository : FocusTaskRepository
    var padiExhibitionRepository : PaidExhibitionRepository
    var paidExhibitionScopeRepository : PaidExhibitionScopeRepository
    var focusTaskImageRepository: FocusTaskImagesRepository
    var focusTaskCreatedRepository: FocusTaskCreatedRepository

    init{
        // MainApplication.instance must already be set when this repository is built; the !!
        // throws otherwise.
        val appContext = MainApplication.instance!!
        val hiltEntryPoint = EntryPointAccessors.fromApplication(appContext.applicationContext, RepositoryDependencies::class.java)
        formatRepository = hiltEntryPoint.formatRepository()
        frequencyParametersRepository =hiltEntryPoint.frequencyParametersRepository()
        roleRepository = hiltEntryPoint.roleRepository()
        workPlanDetailRepository = hiltEntryPoint.workPlanDetailRepository()
        workPlanPlaceRepository = hiltEntryPoint.workPlanPlaceRepository()
        pendingRescheduleRepository = hiltEntryPoint.reprogrammingPlanRepository()
        focusTaskRepository = hiltEntryPoint.focusTaskRepository()
        padiExhibitionRepository = hiltEntryPoint.paidExhibitionRepository()
        paidExhibitionScopeRepository = hiltEntryPoint.paidExhibitionScopeRepository()
        focusTaskImageRepository = hiltEntryPoint.focusTaskImageRepository()
        focusTaskCreatedRepository = hiltEntryPoint.focusTaskCreatedRepository()
    }


    /**
     * Uses the same main dispatcher that is passed to GenericRepository.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main


    fun saveWorkPlan(workPlan: WorkPlan): Long {
        // Returns the Long produced by the DAO insert.
        return localDataSource.insert(workPlan)
    }

    fun deleteAll() {
        localDataSource.deleteAll()
    }

    /**
     * Observable form, for callers that react to changes in the row.
     */
    fun getWorkPlan(workPlanId: Int, roleId: Int): LiveData<WorkPlan> {
        return localDataSource.getWorkPlan(workPlanId, roleId)
    }

    /**
     * Returns the row directly instead of through LiveData, or null when the DAO finds none.
     */
    fun getSingleWorkPlan(workPlanId: Int, roleId: Int): WorkPlan? {
        return localDataSource.getSingleWorkPlan(workPlanId, roleId)
    }

    /**
     * Reports through the given step instead of returning a value. A 200 status parses the body
     * into resultStep and sets successDownloadFile true. Any other status sets it false and leaves
     * resultStep unchanged. If workplans() yields null, the step is not touched.
     */
    suspend fun getWorkPlans(step: FieldSynchronization.SynchronizationStep) {

            workPlanRemoteDataSource.workplans()?.let { resource ->

                val result = resource.statusResponse
                Log.d("", "Result = $result")
                if (result == 200) {
                    val body: ResponseBody? = resource.data
                    // ResponseBody.string() consumes the stream, so the body can be read only this
                    // once.
                    val string = body!!.string()
                    // Throws JSONException to the caller when the payload is not a JSON object.
                    val json = JSONObject(string)

                    step.successDownloadFile = true
                    step.resultStep = json
                } else {
                    step.successDownloadFile = false
                }
            }
    }

    /**
     * Unpacks zipFile under filesDir/zipfiles, optionally resets the work-plan tables, then
     * imports every recognised file. Returns true only when each processed file succeeded and
     * nothing threw.
     */
    fun processWorkPlanData(
        context: Context,
        cleanTablesBefore: Boolean,
        zipFile: String
    ): Boolean {

        var success = true
        // Maps a FileName to the model used to parse its lines; names it yields null for are
        // skipped.
        val genericMOdelFactory = GenericModelFactory()

        val files = FileUtilities.unpackZip(
            context.filesDir.absolutePath + "/zipfiles",
            zipFile
        )

        if (files != null) {

            // The reset, the deletes of sent items and all inserts below share this one
            // transaction.
            fieldDatabase.beginTransaction()

            try {
                // The reset runs only once the zip is unpacked and inside the transaction, so a
                // failed import rolls the emptied tables back.
                if (cleanTablesBefore) {
                    /*
                     * Se debe cancelar todo alarmas de tickets al hacer el reset
                     */
                    focusTaskRepository.cancelAllAlarmsFocusTask(context)

                    //se borran todas las tablas relacionadas con Workplans
                    pendingRescheduleRepository.deleteAll()
                    workPlanPlaceRepository.deleteAll()
                    workPlanDetailRepository.deleteAll()
                    focusTaskRepository.deleteAll()
                    // Clears this repository's own work-plan table.
                    deleteAll()
                    formatRepository.deleteAll()
                    padiExhibitionRepository.deleteAll()
                    paidExhibitionScopeRepository.deleteAll()
                    focusTaskCreatedRepository.deleteAll()
                    focusTaskImageRepository.deleteAll()
                }

                // These two deletes run on every import, whether or not the tables were reset.
                focusTaskImageRepository.deleteFocusTaskImageSentOnSync()
                focusTaskCreatedRepository.deleteFocusTaskSentOnSync()


                // Keyed by FileName, so when several unpacked paths match one name, the last match
                // in files wins.
                val mapFiles = HashMap<FileName, String>()

                val workFiles = ArrayList<FileName>()
                workFiles.add(FileName.FORMATS)
                workFiles.add(FileName.WORKPLANS)
                workFiles.add(FileName.WORKPLAN_DETAILS)
                workFiles.add(FileName.WORKPLAN_PLACES)
                workFiles.add(FileName.RESCHEDULES)
                workFiles.add(FileName.FOCUS_TASKS)
                workFiles.add(FileName.PAID_EXHIBITIONS)
                workFiles.add(FileName.PAID_EXHIBITIONS_SCOPE)
                workFiles.add(FileName.FOCUS_TASK_IMAGES)
                workFiles.add(FileName.FOCUS_TASK_CREATED)

                for (file in files) {
                    for (workFile in workFiles) {
                        // A substring test on the full path, so any path containing fname followed
                        // by ".txt" matches, in any directory.
                        if (file.contains(workFile.fname + ".txt"))
                            mapFiles[workFile] = file
                    }
                }

                // HashMap iteration order, not the order of workFiles, decides which file is
                // imported first.
                for (dataFile in mapFiles.entries) {
                    val genericModel: GenericModel? = genericMOdelFactory.getGenericModel(dataFile.key)

                    if (genericModel != null) {

                        // once a file fails, the remaining files are not processed
                        success =
                            success && processFile(dataFile.value, dataFile.key.fname, genericModel
                            ) { model: GenericModel, libraryLine: List<String> ->
                                if (model is WorkPlan) {
                                    // True when the plan's role is of type FOREIGN_ROLE; it is
                                    // stored below as isSupervisionMode.
                                    val role = roleRepository.checkRoleType(model.roleId, RoleTypeEnum.FOREIGN_ROLE)
                                    // frequencyParam must be a JSON string that holds a
                                    // "parameters" object; otherwise JSONObject or getJSONObject
                                    // throws.
                                    val frequency: JSONObject = JSONObject(model.frequencyParam)
                                        .getJSONObject("parameters")

                                    // Both derived fields are set on the model before
                                    // saveWorkPlan, so the row is written complete in a single
                                    // insert.
                                    val max_visits = frequencyParametersRepository.processFrequencyParameterJson(
                                        frequency, model.id, model.roleId
                                    )

                                    model.isSupervisionMode = role
                                    model.maxVisits = max_visits

                                    saveWorkPlan(model)
                                } else if (model is WorkPlanDetail) {
                                    // Uses the same FOREIGN_ROLE check as work plans.
                                    model.isSupervisionMode =
                                        roleRepository.checkRoleType(model.roleId, RoleTypeEnum.FOREIGN_ROLE)
                                    workPlanDetailRepository.saveWorkPlanDetail(model)
                                } else if (model is WorkPlanPlace) {
                                    workPlanPlaceRepository.saveWorkPlanPlace(model)
                                } else if (model is PendingReschedule) {
                                    pendingRescheduleRepository.saveReprogrammingPlan(model)
                                } else if (model is FocusTask) {
                                    //Se guarda en focus tasks
                                    focusTaskRepository.saveFocusTask(model)
                                } else if (model is Format) {
                                    // One Format row is saved per role of the project, with
                                    // subDistId and roleId overwritten before each save. A project
                                    // with three roles gives three saves, and a project with none
                                    // saves nothing.
                                    val roles =
                                        roleRepository.getRolesByProject(model.projectId)
                                    for (newRole in roles) {
                                        model.subDistId = newRole.subDistId
                                        model.roleId = newRole.id
                                        formatRepository.saveFormat(model)
                                    }
                                } else if (model is PaidExhibition) {
                                    padiExhibitionRepository.save(model)
                                } else if (model is PaidExhibitionScope) {
                                    paidExhibitionScopeRepository.save(model)
                                } else if (model is FocusTaskImages) {
                                    focusTaskImageRepository.saveFocusTaskImage(model)
                                } else if (model is FocusTaskCreated) {
                                    focusTaskCreatedRepository.saveFocusTaskCreated(model)
                                } else {
                                    // An unmatched model type is logged only and the import goes
                                    // on.
                                    FieldLog.e(
                                        "STOIII_SYNC",
                                        "Wrong use of hierarchy in process Workplan"
                                    )
                                }
                            }
                    }
                }
                // Reached only when nothing threw. A false result from processFile does not throw,
                // so the rows written up to that point are still committed.
                fieldDatabase.setTransactionSuccessful()

            } catch (e: Exception) {
                // Any exception skips setTransactionSuccessful, so endTransaction rolls back
                // everything in this import, including the reset deletes.
                FieldLog.e("STOIII_SYNC", "Processing workPlan data files", false, true, null, false, e)
                success = false
            } finally {
                // Runs on every path, pairing each beginTransaction with an endTransaction.
                fieldDatabase.endTransaction()
            }
        }

        // Returns false when files is null, since nothing was imported.
        return success && files != null
    }

    /**
     * Forwards roles and isSupervisionMode unchanged, nulls included, and returns the remote
     * resource as is.
     */
    suspend fun getForeignWorkPlans(
        roles: String?,
        isSupervisionMode: String?
    ): Resource<out ResponseBody> {

        return workPlanRemoteDataSource.getForeignWorkPlans(roles, isSupervisionMode)

    }

    suspend fun getWorkPlan(workPlanId: Int): WorkPlan? {
        // Suspends until the DAO flow emits, then returns that first emission and stops
        // collecting.
        return localDataSource.getWorkPlanById(workPlanId).first()
    }

    /**
     * Removes the work plans whose role id is in foreignRoles.
     */
    fun deleteFromForeignRoles(foreignRoles: List<Int>) {
        localDataSource.deleteFromRoles(foreignRoles)
    }
}
