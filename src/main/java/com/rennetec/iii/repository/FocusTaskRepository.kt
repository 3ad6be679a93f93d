/*
 * Keeps focus tasks in step between a remote service and the local focus task DAO, and from them
 * builds per-place task lists, place plan summaries and task alarms. Each download path
 * (notification-driven, by place, by role) posts a JSON body and passes the returned "focusTasks"
 * array to processGenericFocusTasks, which inserts rows and requests images. It then builds
 * comma-joined product or module id strings for a follow-up download. Read paths load a project's
 * tasks, call processJsonAttributes on each before reading attributes, and use fact module reports
 * both to decide inclusion and to rewrite the stored status flags. Alarm methods rebuild one
 * broadcast PendingIntent per task, keyed by task id, so cancelling and scheduling address the
 * same alarm; statusRequestAnswered is shared per instance and is read by downloadFocusTask only
 * after getStatusFocusTask returns.
 */
package com.rennetec.iii.repository

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.icu.util.Calendar
import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import com.rennetec.iii.MainApplication
import com.rennetec.iii.broadcast.FocusTaskAlarmPendingReceiver
import com.rennetec.iii.communication.remote.FocusTaskRemoteDataSource
import com.rennetec.iii.db.dao.FocusTaskDAO
import com.rennetec.iii.db.model.Attachment
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.FocusTask
import com.rennetec.iii.db.model.FocusTask.EmptySaleAttributes
import com.rennetec.iii.db.model.FocusTask.FocusTaskAttributes
import com.rennetec.iii.db.model.FocusTask.FocusTaskHolder
import com.rennetec.iii.db.model.FocusTask.FocusTaskWithModule
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.product.DProduct
import com.rennetec.iii.enums.FocusTaskType
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import dagger.hilt.android.EntryPointAccessors
import java.util.Date
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Takes the DAO, the remote source and the image repository through the constructor, and pulls
 * nine further repositories from a Hilt entry point in init. It passes Dispatchers.IO to
 * GenericRepository, while its own coroutineContext getter returns Dispatchers.Main.
 */
class FocusTaskRepository @Inject constructor(
    private val localDataSource: FocusTaskDAO,
    private val remoteDataSource: FocusTaskRemoteDataSource,
    private val focusTaskImagesRepository: FocusTaskImagesRepository
) : GenericRepository(Dispatchers.IO) {

    /**
     * Log tag used by the alarm methods; the download and parsing methods log under literal tags
     * instead.
     */
    val TAG = "FocusTaskRepository"

    /**
     * Reset to false at the start of every getStatusFocusTask call and set to true only when that
     * call gets a 200. downloadFocusTask reads it right after the call to decide whether its
     * queued notification deletions run. Because it is an instance field, it reflects the most
     * recent getStatusFocusTask call on this repository.
     */
    private var statusRequestAnswered = false

    /**
     * These repositories are assigned in init from the entry point rather than injected, so they
     * exist only once init has run.
     */
    private val captureModuleRepository: CaptureModuleRepository
    private val dProductRepository: DProductRepository
    private val attachmentRepository: AttachmentRepository
    private val notificationRepository: NotificationRepository
    private val factModuleReportRepository: FactModuleReportRepository
    private val placeRepository: PlaceRepository
    private val fVisitRepository: FVisitRepository
    private val roleRepository: RoleRepository
    private val dataStoreRepository: DataStoreRepository

    init {
        // MainApplication.instance must already be set when this repository is constructed; the !!
        // throws a NullPointerException otherwise, and construction fails.
        val hiltEntryPoint = EntryPointAccessors.fromApplication(
            MainApplication.instance!!.applicationContext,
            RepositoryDependencies::class.java
        )

        captureModuleRepository = hiltEntryPoint.captureModuleRepository()
        dProductRepository = hiltEntryPoint.dProductRepository()
        attachmentRepository = hiltEntryPoint.attachmentRepository()
        notificationRepository = hiltEntryPoint.notificationRepository()
        factModuleReportRepository = hiltEntryPoint.factModuleReportRepository()
        placeRepository = hiltEntryPoint.placeRepository()
        fVisitRepository = hiltEntryPoint.fVisitRepository()
        roleRepository = hiltEntryPoint.roleRepository()
        dataStoreRepository = hiltEntryPoint.dataStoreRepository()
    }

    companion object {
        /**
         * Values for the routeType argument of getPlacesPlanForFocusTask: IN_ROUTE keeps places
         * that have visits, OUT_OF_ROUTE keeps places without any, and BOTH_MODES keeps all of
         * them and marks those with visits as inRoute.
         */
        var IN_ROUTE = 1
        var OUT_OF_ROUTE = 2
        var BOTH_MODES = 3

        // Broadcast para el estatus de focus task
        val ACTION_BROADCAST_RECEIVE_FOCUS_TASK =
            "ACTION_BROADCAST_RECEIVE_FOCUS_TASK"
        /**
         * Broadcast action names; each string value equals its constant's name.
         */
        val ACTION_BROADCAST_RECEIVE_FOCUS_TASK_STATUS_DOWNLOAD =
            "ACTION_BROADCAST_RECEIVE_FOCUS_TASK_STATUS_DOWNLOAD"

        /**
         * The sort keys come from the compareBy closure, refined by the thenByDescending closure.
         * sortedWith returns a new list, so the caller's list keeps its order, and the result is
         * copied into a fresh ArrayList.
         */
        fun orderFocusArrayHolders(focusToOrder: MutableList<FocusTaskHolder>): ArrayList<FocusTaskHolder> {
            val comparator =
                FocusTaskRepositoryCompanionOrderFocusArrayHoldersInlinedCompareByClosure()
            val orderedList = focusToOrder.sortedWith(
                FocusTaskRepositoryCompanionOrderFocusArrayHoldersInlinedThenByDescendingClosure(comparator)
            )
            return ArrayList(orderedList)
        }

        /**
         * Sorts with the same compareBy/thenByDescending pattern and then reverses the result, so
         * every ordering is flipped. If the comparator places A before B, the returned list has B
         * before A; this also applies to elements the comparator treats as equal, because the
         * stable sort keeps their input order and the reversal swaps it.
         */
        fun orderFocusArray(focusToOrder: MutableList<FocusTask>): ArrayList<FocusTask> {
            val comparator =
                FocusTaskRepositoryCompanionOrderFocusArrayInlinedCompareByClosure()
            val orderedList =
                focusToOrder.sortedWith(
                    FocusTaskRepositoryCompanionOrderFocusArrayInlinedThenByDescendingClosure(comparator)
                ).toCollection(ArrayList())
            orderedList.reverse()
            return orderedList
        }

        /**
         * Same pattern as orderFocusArrayHolders, without a reversal; getFocusTaskForPlace uses it
         * to order tasks before filtering them.
         */
        fun orderFocusArrayWithModules(focusToOrder: MutableList<FocusTaskWithModule>): ArrayList<FocusTaskWithModule> {
            val comparator =
                FocusTaskRepositoryCompanionOrderFocusArrayWithModulesInlinedCompareByClosure()
            val orderedList = focusToOrder.sortedWith(
                FocusTaskRepositoryCompanionOrderFocusArrayWithModulesInlinedThenByDescendingClosure(comparator)
            )
            return ArrayList(orderedList)
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    //databases funcs
    fun deleteAll() {
        localDataSource.deleteAll()
    }

    fun getAllFocusTasks(): MutableList<FocusTask> {
        return localDataSource.getAllFocusTasks()
    }

    fun saveFocusTask(focusTask: FocusTask): Long {
        return localDataSource.insert(focusTask)
    }

    fun getFocusTaskById(focusTaskId: Int, projectId: Int): FocusTaskWithModule? {
        return localDataSource.getFocusTaskById(focusTaskId, projectId)
    }

    fun getAllFocusTaskByProject(projectId: Int): MutableList<FocusTaskWithModule> {
        return localDataSource.getAllFocusTaskByProject(projectId)
    }

    fun getFocusTaskByProject(projectId: Int): FocusTask? {
        return localDataSource.getFocusTaskByProject(projectId)
    }

    /**
     * Returns the DAO's LiveData, so observers receive updates to this row; the other getters here
     * return one-time snapshots.
     */
    fun getFocusTaskByIds(focusTaskId: Int, projectId: Int): LiveData<FocusTask> {
        return localDataSource.getFocusTaskByIds(focusTaskId, projectId)
    }

    fun getAllFocusTaskByIdsQuery(ids: List<Int>): MutableList<FocusTask> {
        return localDataSource.getAllFocusTaskByIdsQuery(ids)
    }

    /**
     * Collects task ids from notifications of type 22 and asks the server for their status, then
     * deletes those notifications only if the server answered. The return value is
     * getStatusFocusTask's: the number of tasks parsed, -1 if the product download failed, or 0
     * when there was nothing to ask for or the request failed. Example: extras
     * {"taskId":[7,9],"projectId":[3]} add the entries "7":3 and "9":3 (each task id quoted).
     */
    suspend fun downloadFocusTask(): Int {
        var focusStringList: ArrayList<String> = arrayListOf()
        // Deletions are collected as suspend lambdas instead of running in the loop, so a failed
        // or unanswered request leaves the notifications in place for the next attempt.
        val pendingDeletes = mutableListOf<suspend () -> Unit>()
        var notifications =
            notificationRepository.getNotificationsByType(22)
        for (notification in notifications) {
            var extrasJSON = notification.getJSONFromExtras()

            var taskIdList = extrasJSON.optJSONArray("taskId")
            var idFirstTask = taskIdList?.optInt(0, -1) ?: -1

            var projectIdList = extrasJSON.optJSONArray("projectId")
            // Only the first projectId element is used for every task id in the same notification.
            // A missing array or a missing first element gives -1, which skips the notification
            // entirely and queues no deletion for it.
            var projectId = projectIdList?.optInt(0, -1) ?: -1
            if (projectId != -1) {
                var taskId = extrasJSON.optJSONArray("taskId")
                if (taskId != null && taskId.length() > 0) {
                    for (taskIndex in 0 until taskId.length()) {
                        var taskSingle = taskId[taskIndex]
                        // taskId[taskIndex] is the raw JSON value, so only an integer -1 is
                        // filtered out. Any other value, including a string, is interpolated as is
                        // into the quoted key.
                        if (taskSingle != -1) {
                            focusStringList.add("\"$taskSingle\":$projectId")

                            // This runs once per accepted task id, so the same notification can be
                            // deleted several times. It is removed only after the server has answered.
                            pendingDeletes.add { notificationRepository.deleteById(notification) }
                        }
                    }
                }
            }

        }

        var downloadStatus = 0

        //si el json tiene datos
        if (focusStringList.isNotEmpty()) {
            // The entries are sent together in one request; see getStatusFocusTask for how they
            // are joined into the body.
            downloadStatus = getStatusFocusTask(focusStringList)
            // statusRequestAnswered turns true as soon as a 200 arrives, before products are
            // fetched, so the deletions also run when the later product download returns -1. If
            // parsing the body throws, this line is never reached and nothing is deleted.
            if (statusRequestAnswered) {
                pendingDeletes.forEach { it() }
            }
        }
        return downloadStatus

    }

    /**
     * Wraps the single place id in a list so it can reuse the place-based status request.
     */
    suspend fun downloadFocusTasksByPlace(placeId: Int, projectId: Int): Int {
        val focusStringList = arrayListOf(placeId)

        var downloadStatus = getStatusFocusTaskByPlaces(focusStringList, projectId)

        return downloadStatus
    }

    /**
     * Builds a JSON object that maps quoted task ids to project ids. Example: ["\"7\":3",
     * "\"9\":3"] joined with the default ", " separator gives {"ids":{"7":3, "9":3}}. The same
     * task id queued twice appears as a duplicate key.
     */
    suspend fun getStatusFocusTask(focusStringList: ArrayList<String>): Int {
        var errorStatus = 0
        var jsonBody = "{\"ids\":{${focusStringList.joinToString()}}}"
        // Cleared before the request, so a null result or a non-200 status leaves it false for the
        // caller to read.
        statusRequestAnswered = false
        var result = remoteDataSource.getStatusFocusTask(jsonBody);
        // A null result and a non-200 status both return 0, so callers cannot tell them apart from
        // a response that carried zero tasks.
        if (result == null) {
            return 0
        } else {
            val responseStatus = result.statusResponse
            Log.d("FOCUS TASK", "Result focus task = $responseStatus")
            when (responseStatus) {
                200 -> {
                    statusRequestAnswered = true
                    // data is cast to OkHttp's ResponseBody, and string() reads and closes it, so
                    // the body can be consumed only once. The cast throws if data holds another
                    // type.
                    val resultBody = (result.data as ResponseBody).string()
                    val jsonObject = JSONObject(resultBody)
                    val jsonArray = jsonObject.optJSONArray("focusTasks")


                    // Returns every task parsed from the array, including tasks that were not
                    // inserted because the open visit already has reports for them.
                    val listFocusTaskDownloaded = processGenericFocusTasks(jsonArray)
                    errorStatus = listFocusTaskDownloaded.size

                    // Products are checked first. Module ids are built and requested only in the
                    // else branch, that is, when no product needs downloading in this call.
                    var (focusStringList, isProductsNeeded) = buildProductStrToDownload(
                        listFocusTaskDownloaded
                    )
                    if (isProductsNeeded) {
                        val downloadFocusProduct = downloadFocusTaskProducts(focusStringList)

                        if (!downloadFocusProduct) {
                            // -1 replaces the task count when all three product download attempts
                            // fail.
                            errorStatus = -1

                        }
                    } else {
                        var (modulesStringList, isModulesNeeded) = buildModuleStrToDownload(
                            listFocusTaskDownloaded
                        )
                        if (isModulesNeeded) {
                            downloadFocusTaskModules(modulesStringList)
                        }
                    }

                }

                else -> {
                    errorStatus = 0
                }
            }

        }


        return errorStatus
    }


    /**
     * Follows the same parse-and-follow-up flow as getStatusFocusTask, but sends a JSON array of
     * place ids, for example [12] gives {"ids": [12] }, with the project id passed separately as
     * text. It does not touch statusRequestAnswered.
     */
    suspend fun getStatusFocusTaskByPlaces(
        placeIds: ArrayList<Int>,
        projectId: Int
    ): Int {
        var errorStatus = 0
        var jsonBody = "{\"ids\": [${placeIds.joinToString()}] }"
        var result = remoteDataSource.getStatusFocusTaskByPlace(jsonBody, "${projectId}");
        if (result == null) {
            return 0
        } else {
            val responseStatus = result.statusResponse
            when (responseStatus) {
                200 -> {
                    val resultBody = (result.data as ResponseBody).string()
                    val jsonObject = JSONObject(resultBody)
                    val jsonArray = jsonObject.optJSONArray("focusTasks")

                    val listFocusTaskDownloaded = processGenericFocusTasks(jsonArray)

                    errorStatus = listFocusTaskDownloaded.size

                    var (focusStringList, isProductsNeeded) = buildProductStrToDownload(
                        listFocusTaskDownloaded
                    )
                    if (isProductsNeeded) {
                        val downloadFocusProduct = downloadFocusTaskProducts(focusStringList)

                        if (!downloadFocusProduct) {
                            errorStatus = -1

                        }
                    } else {
                        var (modulesStringList, isModulesNeeded) = buildModuleStrToDownload(
                            listFocusTaskDownloaded
                        )
                        if (isModulesNeeded) {
                            downloadFocusTaskModules(modulesStringList)
                        }
                    }

                }

                else -> {
                    errorStatus = 0
                }
            }

        }


        return errorStatus
    }

    /**
     * Expects a response object holding one "role_<id>" entry per role, and processes those
     * entries only for roles that are active locally. errorStatus is overwritten for each
     * processed role, so the return reflects the last one. Example: active roles 4 and 6 present
     * with 3 and 2 tasks return 2; if role 4 then failed its product download, the -1 would have
     * been replaced by 2.
     */
    suspend fun getStatusFocusTaskByRole(): Int {
        var errorStatus = 0
        var result = remoteDataSource.getStatusFocusTaskByRole();
        if (result == null) {
            return 0
        } else {
            val responseStatus = result.statusResponse
            when (responseStatus) {
                200 -> {

                    val resultBody = (result.data as ResponseBody).string()
                    var jsonBody = JSONObject(resultBody)
                    var activeRoleIds = roleRepository.getActiveRolesIds()
                    for (roleId in activeRoleIds) {
                        val roleKey = "role_$roleId"
                        // Roles missing from the response are skipped. getJSONObject throws if the
                        // key holds something other than an object.
                        if (jsonBody.has(roleKey)) {
                            val roleResult = jsonBody.getJSONObject(roleKey)
                            // A role entry without "focusTasks" yields null, which
                            // processGenericFocusTasks treats as an empty array.
                            val jsonArray = roleResult?.optJSONArray("focusTasks")

                            val listFocusTaskDownloaded = processGenericFocusTasks(jsonArray)

                            errorStatus = listFocusTaskDownloaded.size

                            var (focusStringList, isProductsNeeded) = buildProductStrToDownload(
                                listFocusTaskDownloaded
                            )
                            if (isProductsNeeded) {
                                val downloadFocusProduct =
                                    downloadFocusTaskProducts(focusStringList)

                                if (!downloadFocusProduct) {
                                    errorStatus = -1

                                }
                            } else {
                                var (modulesStringList, isModulesNeeded) = buildModuleStrToDownload(
                                    listFocusTaskDownloaded
                                )
                                if (isModulesNeeded) {
                                    downloadFocusTaskModules(modulesStringList)
                                }
                            }


                        }
                    }

                }

                else -> {
                    errorStatus = 0
                }
            }

        }


        return errorStatus
    }

    /**
     * Returns the comma-joined "\"productId\":projectId" pairs for products missing from the local
     * store, and whether any exist. Example: tasks with products 5 and 8 in project 3, where 5 is
     * already stored, give ("\"8\":3", true). Product ids are not deduplicated, so two tasks
     * sharing a missing product add the pair twice.
     */
    fun buildProductStrToDownload(focusTaskList: ArrayList<FocusTask>): Pair<String, Boolean> {
        val listFocusTaskIdsToDownload = mutableListOf<String>()
        val focusProductStringList: ArrayList<String> = arrayListOf()
        var isToDownload = false

        for ((index, focusTask) in focusTaskList.withIndex()) {

            var focusAttributesJSON = focusTask.attributesJson
            // attributesJson must be JSON object text; an empty string makes JSONObject throw a
            // JSONException.
            val attributesJSONObject: JSONObject = JSONObject(focusAttributesJSON)
            var productId = attributesJSONObject.optInt("product_id", -1)
            var projectId = focusTask.projectId

            var productExist = dProductRepository.getDProductByProductId(productId, projectId)
            if (productExist == null) {
                // A task without product_id (-1) still triggers a lookup, but it is never queued
                // for download.
                if (productId != -1) {
                    focusProductStringList.add("\"$productId\":$projectId")
                    isToDownload = true
                }
            } else {
                Log.e(
                    "Focus",
                    "I ${index} Product ${productExist.productDsc} already at database"
                )
            }
        }

        if (focusProductStringList.isNotEmpty()) {
            for ((index, listString) in focusProductStringList.withIndex()) {
                // Adds a comma to every entry except the last, giving the same result as
                // joinToString(","). Example: "\"5\":3" and "\"8\":3" become "\"5\":3,\"8\":3",
                // which downloadFocusTaskProducts wraps as {"ids":{"5":3,"8":3}}.
                if (index < focusProductStringList.size - 1) {
                    listFocusTaskIdsToDownload.add(listString + ",")
                } else {
                    listFocusTaskIdsToDownload.add(listString)
                }
            }
        }

        var focusStringList = listFocusTaskIdsToDownload.joinToString(separator = "")

        return Pair(focusStringList, isToDownload)
    }

    /**
     * Returns the comma-joined ids of capture modules not found locally, each listed once, and
     * whether any are missing. Example: missing modules 10, 10 and 11 give ("10,11", true). The
     * project id is used for the lookup but is not part of the string.
     */
    fun buildModuleStrToDownload(focusTaskList: ArrayList<FocusTask>): Pair<String, Boolean> {
        var modulesStringList: ArrayList<String> = arrayListOf()
        var isToDownload = false

        for ((index, focusTask) in focusTaskList.withIndex()) {

            val captureModuleExist = captureModuleRepository.getCaptureModuleById(
                focusTask.captureModuleId, focusTask.projectId
            )
            if (captureModuleExist == null) {
                // A task whose capture_module_id was absent carries -1; if no module matches that
                // id, "-1" is added like any other id.
                if (!modulesStringList.contains("${focusTask.captureModuleId}"))
                    modulesStringList.add("${focusTask.captureModuleId}")

                isToDownload = true
            } else {
                Log.e(
                    "Focus", "I ${index} Module ${focusTask.captureModuleId} already at database"
                )
            }

        }


        val modulesListStringList: MutableList<String> = mutableListOf()

        if (modulesStringList.isNotEmpty()) {
            for ((index, moduleId) in modulesStringList.withIndex()) {
                if (index < modulesStringList.size - 1) {
                    modulesListStringList.add(moduleId + ",")
                } else {

                    modulesListStringList.add(moduleId)
                }
            }
        }

        var modulesString = modulesListStringList.joinToString(separator = "")

        return Pair(modulesString, isToDownload)
    }

    /**
     * Turns each element of the "focusTasks" array into a FocusTask and returns all of them. A
     * task is inserted only when insert is true and the visit open today has no fact module report
     * for it. A null array gives an empty list.
     */
    fun processGenericFocusTasks(
        focusTasksJson: JSONArray?,
        insert: Boolean = true
    ): ArrayList<FocusTask> {
        val listFocusTaskDownloaded = arrayListOf<FocusTask>()
        // Today as an eight-digit yyyyMMdd integer, the key used to find the visit open today.
        val todayDate = Utilities.timestampToDate(Date().time, "yyyyMMdd", true).toInt()
        val fVisit = fVisitRepository.getOpenFVisitByDate(todayDate)

        if (focusTasksJson != null) {
            val fSize = focusTasksJson.length()
            for (j in 0 until fSize) {
                val focusTaskObject = focusTasksJson.getJSONObject(j)
                Log.e("focus", "Processing: $focusTaskObject")

                val id = focusTaskObject.optInt("id", -1)
                // With an open visit, a task counts as new only if no report exists for its id in
                // the visit role's project; the role!! throws if that visit has no role. Without
                // an open visit, every task counts as new.
                val newFocus = if (fVisit != null) {
                    factModuleReportRepository.getFactModuleReportByFocusTask(
                        id,
                        fVisit.role!!.projectId
                    ).isEmpty()
                } else {
                    true
                }

                // A missing "type" is passed as -1; whatever valueOfEnum returns for it supplies
                // the index stored in focusTaskType.
                val typeEnum =
                    FocusTaskType.valueOfEnum(focusTaskObject.optInt("type", -1))

                val project_id = focusTaskObject.optInt("project_id", -1)
                val ownStatus = focusTaskObject.optBoolean("ownStatus", false)
                val status = focusTaskObject.optBoolean("status", false)
                val capture_module_id = focusTaskObject.optInt("capture_module_id", -1)
                val attributes = focusTaskObject.optJSONObject("attributes")?.toString() ?: ""
                var attributeAlert: String

                // "attr_info_movil" takes precedence. If that key exists but does not hold an
                // object, the result is "" and "attr_info_mobile" is not consulted.
                if (focusTaskObject.has("attr_info_movil")) {
                    attributeAlert =
                        focusTaskObject.optJSONObject("attr_info_movil")?.toString() ?: ""
                } else {
                    attributeAlert =
                        focusTaskObject.optJSONObject("attr_info_mobile")?.toString() ?: ""
                }

                val type_dsc = focusTaskObject.optString("type_dsc", "")

                // Every task must carry an "attributes" object with an integer place_id. Otherwise
                // JSONObject("") or getInt throws, ending the loop with the earlier tasks already
                // inserted.
                val attributesJSONObject: JSONObject = JSONObject(attributes)
                val place_id = attributesJSONObject.getInt("place_id")
                val product_id = attributesJSONObject.optInt("product_id", -1)
                val userDSC = focusTaskObject.optString("userDsc", "")
                val roleDSC = focusTaskObject.optString("roleDsc", "")

                val focusTaskDB = FocusTask()
                focusTaskDB.id = id
                focusTaskDB.focusTaskType = typeEnum.index
                focusTaskDB.projectId = project_id
                focusTaskDB.ownStatus = ownStatus
                focusTaskDB.status = status
                focusTaskDB.captureModuleId = capture_module_id
                focusTaskDB.attributesJson = attributes
                focusTaskDB.alertAttributesJson = attributeAlert
                focusTaskDB.typeTitle = type_dsc
                focusTaskDB.placeId = place_id
                focusTaskDB.productId = product_id
                focusTaskDB.userDSC = userDSC
                focusTaskDB.roleDSC = roleDSC


                // Solo se guarda si la visita abierta no tiene reportes de esta tarea
                if (insert && newFocus) {
                    localDataSource.insert(focusTaskDB)
                }


                listFocusTaskDownloaded.add(focusTaskDB)
            }
        }

        // Image records are requested for every parsed task, including those not inserted and
        // those parsed with insert set to false.
        generateFocusTaskImage(listFocusTaskDownloaded)
        return listFocusTaskDownloaded
    }

    /**
     * For each task, finds the first non-empty image reference under a fixed list of attribute
     * keys and asks the image repository to find or create a record for it. Example:
     * {"foto":"a.jpg","image":"b.jpg"} uses "a.jpg", because "foto" is checked before "image".
     * Tasks with none of the keys are skipped.
     */
    private fun generateFocusTaskImage(focusTaskList: MutableList<FocusTask>) {
        for (focusTask in focusTaskList) {
            // processJsonAttributes runs before attributesJSONObject is read. When that object is
            // null, the ?: "" treats every key as missing.
            focusTask.processJsonAttributes()
            val attributesTokenList = listOf(
                "photo", "foto", "picture", "image", "imagen"
            )
            var attrImg = ""
            for (info in attributesTokenList) {
                // buscar si esta en el json la imagen
                val token = focusTask.attributesJSONObject?.optString(info) ?: ""
                if (token.isNotEmpty()) {
                    attrImg = token
                    break
                }
            }

            val projectId = focusTask.projectId
            val focusTaskId = focusTask.id

            if (attrImg.isNotEmpty())
                focusTaskImagesRepository.findOrCreateFocusTaskImage(
                    focusTaskId, projectId, attrImg
                )
        }
    }

    suspend fun downloadFocusTaskModules(moduleIds: String) {
    }

    /**
     * Reports whether today lies inside the task's start/end date range, with both ends inclusive.
     * For EMPTY_SALE the cast throws ClassCastException if attributes are another subtype. For
     * other types, missing attributes or both bounds at -1 count as always valid. If only one
     * bound is -1, the range check runs with it: start 5 and end -1 gives an empty range, so the
     * result is false.
     */
    private fun checkValidity(type: FocusTaskType, attributes: FocusTaskAttributes?): Boolean {
        return when (type) {
            FocusTaskType.EMPTY_SALE -> {
                val realType = attributes as EmptySaleAttributes
                val today = Utilities.getTodayDate()
                val start = realType.startDateId
                val end = realType.endDateId
                return (today <= end && start <= today)
            }

            else -> {
                val today = Utilities.getTodayDate()
                val start = attributes?.startDateId ?: -1
                val end = attributes?.endDateId ?: -1
                if (start == -1 && end == -1) return true
                return (today in start..end)
            }
        }
    }

    /**
     * Builds the list of tasks to show for one place. The project's tasks are parsed, ordered and
     * filtered by visibility for the selected role and capture plan, and then kept or dropped
     * using reports. Reading reports can rewrite a task's status or ownStatus in the database.
     * With allTasks set, only place match and date validity decide.
     */
    suspend fun getFocusTaskForPlace(
        placeId: Int,
        fVisitPivotId: Int = -1,
        projectId: Int,
        allTasks: Boolean = false,
        capturePlanId: Int? = null
    ): ArrayList<FocusTaskWithModule> {
        val resultList = arrayListOf<FocusTaskWithModule>()
        val listFocusTasks: MutableList<FocusTaskWithModule> =
            localDataSource.getAllFocusTaskByProject(projectId)

        for (focusTaskWithModule in listFocusTasks) {
            val focusTaskCast = focusTaskWithModule.focusTask
            focusTaskCast.processJsonAttributes()
        }
        // reorder list
        val listFocusTasksOrdered = orderFocusArrayWithModules(listFocusTasks)

        // With no role selected, role is null and isVisible receives null.
        val roleSelectedId = dataStoreRepository.getRoleSelected()
        val role = roleSelectedId?.let { roleRepository.getRole(it) }
        val listFocusOnlyVisibles = listFocusTasksOrdered
            .filter { focusTaskWithModuleOrder ->
                focusTaskWithModuleOrder.focusTask.isVisible(
                    role, capturePlanId
                )
            }
            .toMutableList()

        for (focusTaskWithModule in listFocusOnlyVisibles) {
            val focusTask = focusTaskWithModule.focusTask


            // checkValidity is always called with GENERIC here, so the generic date rule applies
            // whatever focusTaskType is stored.
            val type = FocusTaskType.GENERIC;

            // today.toLong() is compared with firstCapture below, so both must use the same day
            // encoding for the match to hold.
            val today = Utilities.getTodayDate()
            val attributes = focusTask.attributes


            if (allTasks) {
                if (attributes?.placeId == placeId && checkValidity(type, attributes)) {
                    resultList.add(focusTaskWithModule)
                }
                // si no es del place, no tiene ownStatus o no es vigente se evalua con los reportes
            } else if (attributes?.placeId != placeId && focusTask.placeId != placeId ||
                !focusTask.ownStatus || !checkValidity(type, attributes)
            ) {
                val focusReports = factModuleReportRepository.getFactModuleReportByFocusTask(
                    today, focusTask.id, fVisitPivotId, projectId
                )
                // Reports exist for today, this task and this visit pivot. The task is kept only
                // if the first report was first captured today; otherwise it is dropped.
                if (focusReports.isNotEmpty()) {
                    if (focusReports.first().firstCapture == today.toLong()) {
                        // A completed report (progress equal to objective) sets status to false,
                        // and the row is read back so the list holds the updated copy. Any other
                        // progress sets status to true and keeps the task.
                        if (focusReports.first().progress == focusReports.first().objective) {
                            updateRealStatusFocusTask(focusTask.id, focusTask.projectId, false)
                            val myFocusTask =
                                localDataSource.getFocusTaskById(focusTask.id, focusTask.projectId)
                            // The row was just written by updateRealStatusFocusTask, so the reload
                            // is expected to find it; the !! throws if it does not.
                            resultList.add(myFocusTask!!)
                        } else if (focusTask.status) {
                            updateRealStatusFocusTask(focusTask.id, focusTask.projectId, true)
                            resultList.add(focusTaskWithModule)
                        } else {
                            updateRealStatusFocusTask(focusTask.id, focusTask.projectId, true)
                            resultList.add(focusTaskWithModule)
                        }

                    }
                } else if (attributes?.placeId == placeId && checkValidity(type, attributes)) {
                    val focusReports2 =
                        factModuleReportRepository.getFactModuleReportByFocusTask(
                            focusTask.id, projectId
                        )
                    if (focusReports2.isEmpty() && focusTask.status) {
                        // Sets ownStatus rather than status. On later calls, a task at this place
                        // that is still in date then skips this branch and is added directly.
                        updateStatusFocusTask(focusTask.id, focusTask.projectId, true)
                        resultList.add(focusTaskWithModule)
                    } else if (focusTask.status) {
                        Log.d(
                            "focus",
                            "${focusTask.id} - Plan Fmr ${focusReports2.first().fVisitLocalId}  Progress " + "${
                                focusReports2.first().progress
                            }/${focusReports2.first().objective}"
                        )
                        if (focusReports2.first().progress == 0 && focusReports2.first().firstCapture == today.toLong()) {
                            resultList.add(focusTaskWithModule)
                        }
                    } else {
                        Log.d(
                            "focus",
                            "FocusTaskId ${focusTask.id} - Focus Task no valid with this user"
                        )
                    }
                }
            } else {
                resultList.add(focusTaskWithModule)
            }
        }

        return resultList
    }

    /**
     * Matches by the parsed attributes' placeId only, not by the placeId column. Tasks whose
     * attributes did not parse are left out.
     */
    fun getFocusTaskByPlaceId(placeId: Int, projectId: Int): List<FocusTask> {
        // get focus tasks from database
        val listFocusTasks: MutableList<FocusTask> =
            localDataSource.getAllFocusTaskByProjectId(projectId);

        val placeFocusTaskList: MutableList<FocusTask> = mutableListOf()
        for (focusTask in listFocusTasks) {
            focusTask.processJsonAttributes()
            val attributes = focusTask.attributes
            if (attributes != null && attributes.placeId == placeId) {
                placeFocusTaskList.add(focusTask)
            }
        }

        return placeFocusTaskList.toList()
    }

    /**
     * Writes ownStatus, not status, by re-inserting the loaded row; if no row matches the ids,
     * nothing happens.
     */
    fun updateStatusFocusTask(focusTaskId: Int, projectId: Int, ownStatus: Boolean) {
        val focusTaskWithModule = localDataSource.getFocusTaskById(focusTaskId, projectId)
        val focusTaskToUpdateStatus = focusTaskWithModule?.focusTask
        focusTaskToUpdateStatus?.let {
            it.ownStatus = ownStatus
        }

        // save into database
        focusTaskToUpdateStatus?.let {
            localDataSource.insert(it)
        }
    }

    /**
     * Writes the status flag that getFocusTaskForPlace and getPlacesPlanForFocusTask recompute
     * from reports; missing rows are ignored.
     */
    fun updateRealStatusFocusTask(focusTaskId: Int, projectId: Int, status: Boolean) {
        val focusTaskWithModule = localDataSource.getFocusTaskById(focusTaskId, projectId)
        val focusTaskToUpdateStatus = focusTaskWithModule?.focusTask
        focusTaskToUpdateStatus?.let {
            it.status = status
        }
        // save into database
        focusTaskToUpdateStatus?.let {
            localDataSource.insert(it)
        }
    }

    /**
     * Builds one Place entry per place referenced by a project's valid tasks, accumulating task
     * counts, priority and estimated loss on it. Example: place 12 with two valid tasks, both
     * time-to-see, one with status false and one with status true whose report reads 3/3, ends
     * with focusTaskSum 2 and focusTaskDone 2, and the second task's status is rewritten to false.
     */
    suspend fun getPlacesPlanForFocusTask(
        projectId: Int,
        role: Role,
        objectiveDate: Int,
        routeType: Int = IN_ROUTE
    ): List<Place> {
        var focusTaskList = getAllFocusTaskByProject(projectId)

        var responseList = arrayListOf<Place>()

        // process Tasks prepare to used
        for (focusTaskWithModule in focusTaskList) {
            var focusTask = focusTaskWithModule.focusTask
            var placeAux: Place? = null
            var position = -1

            focusTask.processJsonAttributes()
            val attributes = focusTask.attributes

            // update place list

            for ((i, place) in responseList.withIndex()) {
                // Each place id is added only when absent, so at most one entry matches. Without a
                // break, the loop still scans the whole list.
                if (attributes != null && place.id == attributes.placeId) {
                    position = i
                    placeAux = place
                }
            }

            // si el place existe y el focus task es visible
            if (position != -1) {

                // A task that fails FocusTaskType.checkValidity for the role leaves the existing
                // place entry unchanged.
                if (FocusTaskType.checkValidity(focusTask, role) && placeAux != null) {
                    // update sum focus Task
                    if (focusTask.isTimeToSee()) placeAux.focusTaskSum++

                    if (!focusTask.status) {
                        // update done focus task
                        if (focusTask.isTimeToSee()) placeAux.focusTaskDone++
                    } else {
                        val focusReports =
                            factModuleReportRepository.getFactModuleReportByFocusTask(
                                focusTask.id, focusTask.projectId
                            )
                        if (focusReports.isNotEmpty()) {
                            if (focusReports.first().progress == focusReports.first().objective) {
                                updateRealStatusFocusTask(focusTask.id, focusTask.projectId, false)
                                if (focusTask.isTimeToSee()) placeAux.focusTaskDone++
                            } else {
                                updateRealStatusFocusTask(focusTask.id, focusTask.projectId, true)
                            }
                        }
                    }

                    // type_priority defaults to 0 for every type. EMPTY_SALE additionally adds
                    // lostEstimated, and its cast throws if the attributes are another subtype.
                    if (attributes != null) {
                        if (focusTask.focusTaskType == FocusTaskType.GENERIC.index) {
                            val priorityInt = attributes.jsonAttr.optInt("type_priority", 0)
                            placeAux.accumulatedPriority += priorityInt

                        } else if (focusTask.focusTaskType == FocusTaskType.EMPTY_SALE.index) {
                            val priorityInt = attributes.jsonAttr.optInt("type_priority", 0)
                            placeAux.accumulatedPriority += priorityInt
                            val emptyLossInt =
                                (attributes as EmptySaleAttributes).lostEstimated

                            placeAux.estimatedLoss += emptyLossInt

                        } else {
                            val priorityInt = attributes.jsonAttr.optInt("type_priority", 0)
                            placeAux.accumulatedPriority += priorityInt
                        }
                    }

                    responseList[position] = placeAux
                }
            } else {
                // Si el place no existe

                //buscar el place en la base de datos
                var myPlace: Place? =
                    attributes?.placeId?.let {
                        placeRepository.getPlaceByPlaceIdAndSubDistId(
                            it, role.subDistId
                        )
                    }
                if (myPlace != null) {
                    // If the first task seen for a place fails this check, the place is not added,
                    // and a later valid task for the same place can still add it through this
                    // branch.
                    if (FocusTaskType.checkValidity(focusTask, role)) {
                        // set visit plan if place has
                        val myPlaceVisit =
                            fVisitRepository.getVisitsForSelector(
                                role.id, objectiveDate, myPlace.id
                            ).first()

                        // priority count
                        if (attributes != null) {
                            if (focusTask.focusTaskType == FocusTaskType.GENERIC.index) {

                                val priorityInt = attributes.jsonAttr.optInt("type_priority", 0)
                                myPlace.accumulatedPriority += priorityInt // set priority
                            } else if (focusTask.focusTaskType == FocusTaskType.EMPTY_SALE.index) {
                                val priorityInt = attributes.jsonAttr.optInt("type_priority", 0)
                                myPlace.accumulatedPriority += priorityInt

                                val emptyLossInt =
                                    (attributes as EmptySaleAttributes).lostEstimated
                                myPlace.estimatedLoss += emptyLossInt

                            } else {
                                // esta opcion en teoria sera cuando el type sea distinto al generico o empty sale
                                val priorityInt = attributes.jsonAttr.optInt("type_priority", 0)
                                myPlace.accumulatedPriority += priorityInt
                            }
                        }

                        // sumar focus task sum
                        if (focusTask.isTimeToSee()) {
                            // The first counted task sets the sum to 1 rather than adding to it.
                            // If isTimeToSee is false, the sum keeps the value loaded with the
                            // place.
                            myPlace.focusTaskSum = 1
                        }

                        // set has visit
                        myPlace.hasVisit = myPlaceVisit.size != 0

                        if (!focusTask.status) {
                            // update done focus task
                            if (focusTask.isTimeToSee()) myPlace.focusTaskDone++
                        } else {
                            val focusReports =
                                factModuleReportRepository.getFactModuleReportByFocusTask(
                                    focusTask.id, focusTask.projectId
                                )
                            if (focusReports.isNotEmpty()) {
                                if (focusReports.first().progress == focusReports.first().objective) {
                                    updateRealStatusFocusTask(focusTask.id, focusTask.projectId, false)
                                    if (focusTask.isTimeToSee()) myPlace.focusTaskDone++
                                } else {
                                    updateRealStatusFocusTask(focusTask.id, focusTask.projectId, true)
                                }
                            }
                        }


                        // A place rejected here, for example IN_ROUTE with no visits, is not in
                        // responseList, so each later task for it repeats the lookup and is
                        // rejected the same way. Any routeType other than the three constants adds
                        // nothing.
                        if (routeType == IN_ROUTE) {
                            if (myPlaceVisit.size != 0) {
                                responseList.add(myPlace)
                            }
                        } else if (routeType == OUT_OF_ROUTE) {
                            if (myPlaceVisit.size == 0) {
                                responseList.add(myPlace)
                            }
                        } else if (routeType == BOTH_MODES) {

                            if (myPlaceVisit.size != 0) {
                                myPlace.inRoute = true
                            }
                            responseList.add(myPlace)
                        }
                    }
                }
            }

        }

        return responseList
    }

    /**
     * Uses the task id as request code, so every call for the same task yields a matching
     * PendingIntent, and FLAG_UPDATE_CURRENT refreshes its extras. Tasks from different projects
     * that share an id map to the same intent. From Android 12 (S) a mutability flag is required,
     * hence FLAG_MUTABLE.
     */
    private fun getPendingIntentFocusTask(
        context: Context,
        focusTask: FocusTask
    ): PendingIntent {

        // get intent
        val intentAlarm = Intent(context, FocusTaskAlarmPendingReceiver::class.java)
        val title = focusTask.getTitleDSCFromAttributes()
        // dsc
        intentAlarm.putExtra("dsc", title)
        intentAlarm.putExtra("focusTaskId", focusTask.id)

        val pendingRequestCode = focusTask.id

        // get flag
        val pendingFlag: Int = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            }

            else -> {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        }

        return PendingIntent.getBroadcast(
            context, pendingRequestCode, intentAlarm, pendingFlag
        );
    }

    /**
     * Cancels the alarm of every stored task by rebuilding its matching PendingIntent, whether or
     * not an alarm was ever set for it.
     */
    fun cancelAllAlarmsFocusTask(
        context: Context
    ) {

        var focusTaskList = localDataSource.getAllFocusTasks()

        var alarmMgr: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        Log.d(TAG, "Cancelando alarmas ${"cancelAlarmsFocusTask"}")
        for (focusTask in focusTaskList) {
            var pendingIntent: PendingIntent = getPendingIntentFocusTask(context, focusTask)

            // si ya existe cancela la alerta
            val alarmUp = pendingIntent != null
            Log.d(TAG, "alarmUp = ${alarmUp}")
            if (alarmUp) {
                Log.d(TAG, "cancel alarm")
                alarmMgr.cancel(pendingIntent)
            }
        }
    }

    /**
     * Schedules today's start-time alarms for the tasks that getFocusTaskForPlace returns for the
     * route's place and plan. Each alarm is cancelled before it is set again, so repeated calls
     * keep a single alarm per task. A null route returns at once; a route without place or role
     * throws at the !!.
     */
    suspend fun configAlarmsFocusTask(
        context: Context, visitRoute: FVisit.VisitRoute?
    ) {

        if (visitRoute == null) {
            Log.d(TAG, "Visit Route = NULL")
            return
        }

        val placeId = visitRoute.place!!.id
        val fVisitPivotId = visitRoute.fVisit.fVisitPivotId
        val role = visitRoute.role!!
        val projectId = role.projectId

        val visitRoutePlan = visitRoute.capturePlan
        var listFocus = getFocusTaskForPlace(placeId, fVisitPivotId, projectId, capturePlanId = visitRoutePlan?.id).map { it.focusTask }

        Log.d(
            TAG, "configAlarmsFocusTask in visit ${visitRoute}, \n total focus = ${listFocus.size}"
        )

        for (focus in listFocus) {

            // time_start is read as "HH:MM": characters 0-1 give the hour and 3-4 the minute, so
            // "09:30" gives 9 and 30. A shorter string throws StringIndexOutOfBoundsException, and
            // non-digits throw NumberFormatException.
            val time_start = focus.getTimeStart()
            val alarmMgr: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            val role = visitRoute.role!!
            val visitPlanId = visitRoute.capturePlan?.id

            // getFocusTaskForPlace already filtered by isVisible with the same role and plan id,
            // so this check repeats it.
            if (focus.isVisible(role,visitPlanId)) {
                Log.d(TAG, "SI visible para el role")


                if (time_start != null) {
                    Log.d(
                        TAG, "Time start in focus task ${focus.id} = ${time_start}"
                    )
                    var pendingIntent: PendingIntent = getPendingIntentFocusTask(context, focus)
                    // si ya existe cancela la alerta
                    val alarmUp = pendingIntent != null
                    Log.d(TAG, "alarmUp = ${alarmUp}")
                    if (alarmUp) {
                        Log.d(TAG, "cancel alarm")
                        alarmMgr.cancel(pendingIntent)
                    }

                    // crea una nueva alerta
                    val calendar: Calendar = Calendar.getInstance().apply {
                        timeInMillis = System.currentTimeMillis()
                        set(
                            Calendar.HOUR_OF_DAY, time_start.substring(0, 2).toInt()
                        )
                        set(
                            Calendar.MINUTE, time_start.substring(3, 5).toInt()
                        )
                    }

                    // ignorar si ya paso el tiempo
                    if (calendar.after(Calendar.getInstance())) {
                        pendingIntent = getPendingIntentFocusTask(context, focus)

                        // set() schedules an inexact alarm, so the system may deliver it later
                        // than the requested time.
                        alarmMgr.set(
                            AlarmManager.RTC_WAKEUP,
                            calendar.timeInMillis,
                            pendingIntent
                        )

                        pendingIntent = getPendingIntentFocusTask(context, focus)

                        val alarmUp = pendingIntent != null
                        Log.d(
                            TAG, "Creating alarm sync alarmUp = ${alarmUp} "
                        )
                    } else {
                        Log.d(
                            TAG, "El tiempo de la alerta ya paso "
                        )
                    }
                } else {
                    Log.d(
                        TAG, "No time start in focus task ${focus.id}"
                    )
                }


            } else {
                Log.d(TAG, "NO visible para el role")
            }
        }
    }

    /**
     * Entry point the init block uses to obtain these nine repositories from the application's
     * Hilt component.
     */
    interface RepositoryDependencies {
        fun captureModuleRepository(): CaptureModuleRepository
        fun dProductRepository(): DProductRepository
        fun attachmentRepository(): AttachmentRepository
        fun notificationRepository(): NotificationRepository
        fun factModuleReportRepository(): FactModuleReportRepository
        fun placeRepository(): PlaceRepository
        fun fVisitRepository(): FVisitRepository
        fun roleRepository(): RoleRepository
        fun dataStoreRepository(): DataStoreRepository
    }

    /**
     * productIds must be the comma-joined "\"id\":project" pairs from buildProductStrToDownload,
     * wrapped here into {"ids":{...}}. Makes up to three attempts and returns true after the first
     * response whose "product" and "attachment" arrays both parse; every product is saved through
     * dProductRepository. A null result, a non-200 status or any exception during parsing moves on
     * to the next attempt.
     */
    suspend fun downloadFocusTaskProducts(productIds: String): Boolean {
        val idsString = "{\"ids\":{$productIds}}"
        var getStatus = 0
        // hasta 3 intentos de descarga
        while (getStatus < 3) {
            val data = remoteDataSource.getFocusTaskProducts(idsString)
            if (data != null) {
                val responseStatus = data.statusResponse
                Log.d("FOCUS-TASK", "Result = $responseStatus")
                if (responseStatus == 200) {
                    try {
                        var body = (data.data as ResponseBody).string()
                        Log.d("FOCUS-TASK", "Result = $body")
                        var jsonObject = JSONObject(body)
                        val productJSONArray = jsonObject.getJSONArray("product")
                        if (productJSONArray.length() > 0) {
                            for (i in 0 until productJSONArray.length()) {
                                val productJSONObject = productJSONArray.getJSONObject(i)
                                val dProduct = DProduct()
                                dProduct.processData(productJSONObject)
                                dProductRepository.save(dProduct)
                            }
                        }
                        // getJSONArray throws if "attachment" is missing. The exception is caught
                        // below, and the whole request is retried.
                        val attachmentJSONArray = jsonObject.getJSONArray("attachment")
                        if (attachmentJSONArray.length() > 0) {
                            for (i in 0 until attachmentJSONArray.length()) {
                                val attachmentJSONObject = attachmentJSONArray.getJSONObject(i)
                                val attachment = Attachment()
                                attachment.processData(attachmentJSONObject)
                            }
                        }

                        return true

                    } catch (e: Exception) {
                        FieldLog.e("FOCUS-TASK", "Error ${e.message}", saveToFile = true, ex = e)
                    }
                }
            }
            getStatus++
        }

        // All three attempts failed; the status methods turn this false into a -1 result.
        Log.d("FOCUS-TASK", "Download focus task prodcuts --- Error")
        return false
    }
}
