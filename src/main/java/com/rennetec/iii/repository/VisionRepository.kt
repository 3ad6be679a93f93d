/*
 * Connects the app's fact-report records with the vision library and the background send service.
 * showNotificationVision reads unseen vision-ready notifications, resolves each to a report
 * detail, capture, place and category, and passes the built texts to NotificationUtils. Thin
 * wrappers around VisionLib and VisionResultController fetch visits, segments and results.
 * processVisionVisitPhotos and checkIfHasPendingVisionVisitsToNotifyToDetails copy official visit
 * ids and photo names back into FactElementReportDetail rows and save them. Sending goes through
 * sendOnUniqueService, which checks connectivity and whether the service is running before
 * startService limits broadcasts to one every 3 seconds.
 */
package com.rennetec.iii.repository

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.rennetec.iii.MainApplication
import com.rennetec.iii.R
import com.rennetec.iii.Utils.StoLog
import com.rennetec.iii.broadcast.VisionBroadcastReceiver
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.enums.NotificationAction
import com.rennetec.iii.service.VisionLocalService
import com.rennetec.iii.utilities.NotificationUtils
import com.rennetec.iii.utilities.Utilities
import com.fenvolin.visionlibrary.controller.VisionResultController
import com.fenvolin.visionlibrary.lib.VisionLib
import com.fenvolin.visionlibrary.manager.VisionWebservices
import com.fenvolin.visionlibrary.model.VisionResult
import com.fenvolin.visionlibrary.model.VisionSegment
import com.fenvolin.visionlibrary.model.VisionVisit

import dagger.hilt.android.EntryPointAccessors

import java.text.SimpleDateFormat
import java.util.Date

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import org.json.JSONArray

/**
 * Built with a plain constructor, so its repositories come from the Hilt entry point in init
 * rather than by injection.
 */
class VisionRepository(val context: Context) : CoroutineScope {

    /**
     * Coroutines launched from this scope run on the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    var roleRepository: RoleRepository
    var notificationRepository: NotificationRepository
    var visionCategoryRepository: VisionCategoryRepository
    var placeRepository: PlaceRepository
    var factElementReportDetailRepository: FactElementReportDetailRepository

    /** Repositories taken from the Hilt graph, since this class is built with a plain constructor. */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RepositoryDependencies {
        fun roleRepository(): RoleRepository
        fun notificationRepository(): NotificationRepository
        fun visionCategoryRepository(): VisionCategoryRepository
        fun placeRepository(): PlaceRepository
        fun factElementReportDetailRepository(): FactElementReportDetailRepository
    }

    /**
     * Reads the singleton Hilt component through MainApplication.instance, so the application
     * object must exist before this class is constructed.
     */
    init {
        val dependencies = EntryPointAccessors.fromApplication(MainApplication.instance as Context, RepositoryDependencies::class.java)
        roleRepository = dependencies.roleRepository()
        notificationRepository = dependencies.notificationRepository()
        visionCategoryRepository = dependencies.visionCategoryRepository()
        placeRepository = dependencies.placeRepository()
        factElementReportDetailRepository = dependencies.factElementReportDetailRepository()
    }

    fun showNotificationVision(
        context: Context?,
        factElementRepository: FactElementReportRepository,
    ) {

        // Returns without posting anything when the repository gives null.
        val notifications = notificationRepository.getNotificationsByActionIdAndNotSeen(NotificationAction.VISION_ADDON_CATEGORY_OK.index) ?: return

        // Keyed by official vision visit id, so when two notifications share a visit id the later
        // one in the loop replaces the earlier entry.
        val listNotifications: HashMap<Long, Triple<String, String, Long>> = HashMap()

        for (notificationI in notifications) {
            // A missing key yields -1, which the check on the next line treats like any
            // non-positive id and skips.
            val officialVisionVisitId = notificationI.getJSONFromExtras().optLong("visionVisitId", -1)
            if (officialVisionVisitId > 0) {
                // Any missing link in the chain from detail to capture to route skips this
                // notification and moves on to the next.
                val ferd = factElementReportDetailRepository.getFactElementReportDetailWithVisionVisitOfficialId(officialVisionVisitId.toInt()) ?: continue

                val factCaptureHolder = factElementRepository.getFactCaptureByUUID(ferd.ferUUID) ?: continue

                val visitRouteFlat = factCaptureHolder.visitRouteFlat ?: continue

                val role = visitRouteFlat.role!!

                val visionCategory = visionCategoryRepository.getVisionCategory(ferd.productElementId, role.projectId)
                // Falls back to "?" when there is no category for the product and project or when
                // its description is null.
                var text_type = "?"
                visionCategory?.let {
                    if (visionCategory.visionCategoryDsc != null) {
                        text_type = visionCategory.visionCategoryDsc
                    }
                }

                val place = visitRouteFlat.place

                // Both lookups use the same parent notification, so the focus-task count and the
                // sibling vision notification describe the same group.
                val countFocusNoSeen = notificationRepository.countNotificationByActionIdAndParentId(
                    NotificationAction.FOCUS_TASK.index,
                    notificationI.parentNotificationId
                )

                val extraOption = notificationRepository.getNotificationByActionIdAndParentId(
                    NotificationAction.VISION_ADDON_CATEGORY_OK.index,
                    notificationI.parentNotificationId
                ).value

                var additionalText = ""
                // A non-zero focus count takes precedence; only when it is zero is the sibling's
                // "dsc" extra used, and if neither applies the body holds just the
                // results-available text.
                if (countFocusNoSeen != 0) {
                    // "$" in the resource text is the placeholder for the number of focus tasks
                    additionalText = Utilities().getTextFromContext(context, R.string.focus_task_number_created).replace("$", countFocusNoSeen.toString(), false)
                    additionalText += "\n"
                } else if (extraOption != null) {
                    additionalText = extraOption.getJSONFromExtras().optString("dsc", "") + "\n"
                }

                // Title reads "place - category", for example "Store 12 - Drinks", or "Store 12 -
                // ?" when the category is unknown.
                val text = "${place.placeDsc} - ${text_type}"
                additionalText += Utilities().getTextFromContext(context, R.string.notification_vision_results_available)
                // Each entry holds the title, the body and the processing time passed on to
                // NotificationUtils.
                listNotifications[officialVisionVisitId] = Triple(text, additionalText, notificationI.timeProcessed.toLong())
            }
        }

        // A single call covers every collected visit, and nothing is posted when none survived the
        // checks.
        if (listNotifications.size > 0) {
            NotificationUtils(context).visionNotification(listNotifications)
        }
    }


    fun getVisionVisit(offlineId: Int): VisionVisit? {
        return VisionLib().getOfflineVisit(offlineId)
    }

    fun getVisionVisitOfficial(official: Int): VisionVisit? {
        return VisionLib().getOfficialVisit(official)
    }

    /**
     * Returns null when no offline visit exists for the id.
     */
    fun getVisionSegments(offlineId: Int): ArrayList<VisionSegment>? {
        return getVisionVisit(offlineId)?.segments
    }

    fun canAddPhoto(offlineId: Int): Boolean {
        return VisionLib().canAddPhotos(offlineId)
    }

    fun cleanAll() {
        VisionLib().cleanup()
    }

    enum class StepVision {
        START_VISIT,
        TAKE_PHOTO,
        END_VISIT,
        INIT_LIBRARY,
        DELETE_PHOTO,
        SEE_RESULTS,
        REPEAT_PHOTO
    }

    /**
     * Both keys switch between production and test values according to StoLog.environment.
     */
    private val API_KEY = if (StoLog.environment == StoLog.Environment.PRODUCTION) "YOUR_PRODUCTION_API_KEY" else "YOUR_TEST_API_KEY"
    private val SECRET_KEY = if (StoLog.environment == StoLog.Environment.PRODUCTION) "YOUR_PRODUCTION_SECRET_KEY" else "YOUR_TEST_SECRET_KEY"

    /**
     * Calls VisionLib.init once for each timeline role that has a positive customer id and at
     * least one dimension in its project, so several roles lead to several init calls; the
     * callback only logs.
     */
    fun initLibraryIfIsNecessary() {
        val rolesTimeline = roleRepository.getRolesTimeline()
        for (role in rolesTimeline) {
            if (role.customerId > 0) {
                val dimensions = visionCategoryRepository.getAllDimensionIds(role.projectId)
                if (dimensions.isNotEmpty()) {
                    VisionLib.init(
                        MainApplication.instance!!,
                        API_KEY, SECRET_KEY, role.customerId.toString(), { result ->
                            Log.d("VISION", "Result ${result}")
                        })
                }
            }
        }
    }

    fun getResultsFromServer(
        offlineId: Int,
        onCompletion: ((Boolean, ArrayList<VisionResult>?) -> Unit)
    ) {
        // The completion flag is true only when the list holds at least one result; the first
        // callback argument is not used.
        VisionLib().getResults(offlineId) { vr, visionResult ->
            onCompletion(visionResult.size > 0, visionResult)
        }
    }

    fun getResultsGroup(
        officialVisionVisitId: Int,
        idx: Int,
        idy: Int,
    ): ArrayList<VisionResult> {
        return VisionResultController().getVisionResultsTotals(
            officialVisionVisitId,
            idx, idy
        )
    }

    /**
     * Queries the library again on every read, returning visits that are finished but not yet
     * sent.
     */
    val pendingVisitsForSend: ArrayList<VisionVisit>
        get() {
            return VisionLib().getVisionVisitBySendStatus(VisionWebservices.VisionStatusSend.FinishNotSent)
        }

    /**
     * Without internet, and unless called from the send service itself, the user sees a toast and
     * a local broadcast tells listeners that the vision service ended on an internet error. With
     * internet, nothing happens while the service is alive.
     */
    fun sendOnUniqueService(context: Context, onlySendService: Boolean = false) {

        Log.d("vision", "sendOnUniqueService")

        if (!Utilities.hasInternetConnection(context)) {
            if (!onlySendService) {
                Toast.makeText(context, R.string.need_internet, Toast.LENGTH_LONG).show()
                val localBroadcastManager = LocalBroadcastManager.getInstance(context)
                val intent = Intent(VisionLocalService.VISION_LOCAL_SERVICE_ACTION)
                intent.putExtra("action", VisionLocalService.ACTION_END_ERROR_INTERNET)
                localBroadcastManager.sendBroadcast(intent)
            }
            return
        }
        if (VisionLocalService.isAlive) return;
        startService(context)
    }

    /**
     * Time in milliseconds of the last broadcast; 0 means none yet. It is read and written only
     * inside the synchronized startService.
     */
    var lastStart: Long = 0

    @Synchronized
    fun startService(context: Context) {

        val current = System.currentTimeMillis()
        // The absolute value keeps the gap positive even if the clock moved backwards.
        val diff = Math.abs(current - lastStart)

        Log.d("vision", "START SERVICE current = ${current}")
        Log.d("vision", "START SERVICE diff = ${diff}")

        // Example: lastStart 10000 and current 12000 give diff 2000, so nothing is sent; at 13500
        // the diff is 3500, so the broadcast goes out and lastStart is updated.
        if (lastStart == 0L || (lastStart != 0L && diff > 3000)) {
            Log.d("vision", "START SERVICE NOW")
            context.sendBroadcast(Intent(context, VisionBroadcastReceiver::class.java))
            lastStart = System.currentTimeMillis()
        }

        Log.d("vision", "START SERVICE lastStart = ${lastStart} ")
    }

    companion object {
        /**
         * Passes today's date, formatted as year-month-day, to the library cleanup; any exception
         * is swallowed.
         */
        fun cleanup() {
            try {
                val visionLib = VisionLib()
                val simpleDateFormat =
                    SimpleDateFormat("yyyy-MM-dd")
                val stringdate = simpleDateFormat.format(Date())
                visionLib.cleanup(stringdate)
            } catch (ex: Exception) {
            }
        }
    }

    fun processVisionVisitPhotos(
        offlineId: Int,
        officialId: Int,
        ferd: FactElementReportDetail? = null
    ) {
        // An explicitly passed detail takes precedence over a lookup by offline visit id.
        var factElementDetail = ferd ?: factElementReportDetailRepository.getFactElementReportDetailWithVisionVisitId(offlineId)
        val vrsLibVisionVisit = VisionLib().getOfflineVisit(offlineId)

        factElementDetail?.let {
            // The web id is set only for a positive official id, so a call with 0 leaves any
            // earlier id in place.
            if (officialId > 0) {
                factElementDetail.visionVisitWebId = officialId
            }
        }

        val arrayNamesLocalPhotos = JSONArray()

        // Only the first photo of each segment is recorded, so every segment is expected to hold
        // at least one photo.
        vrsLibVisionVisit?.let {
            vrsLibVisionVisit.segments?.let {
                for (segment in vrsLibVisionVisit.segments) {
                    val photo = segment.visionPhotos[0]
                    arrayNamesLocalPhotos.put(photo.fileName)
                }
            }
        }


        factElementDetail?.let {
            // Stored as JSON text, for example ["a.jpg","b.jpg"] for two segments, or [] when the
            // library has no such visit.
            factElementDetail.photoPath = arrayNamesLocalPhotos.toString()
        }

        // Saved even when no detail was found, so a missing detail throws here.
        factElementReportDetailRepository.saveFacElementReportDetail(factElementDetail!!)
    }

    fun getLocalResults(officialVisionVisitId: Int, idx: Int, idy: Int): ArrayList<VisionResult> {
        val visionResultController = VisionResultController()
        return visionResultController.getVisionResults(officialVisionVisitId, idx, idy)
    }

    fun getLocalResultsByUPCA(
        officialVisionVisitId: Int,
        upca: String,
        idx: Int,
    ): ArrayList<VisionResult> {
        val visionResultController = VisionResultController()
        return visionResultController.getVisionResultsByUPCA(officialVisionVisitId, upca, idx)
    }

    /**
     * Goes through each detail of the capture and looks up its offline vision visit.
     */
    fun checkIfHasPendingVisionVisitsToNotifyToDetails(factCaptureHolder: FactElementReport.FactCaptureHolder): Boolean {
        var hasPendingNotifications = false

        factCaptureHolder.getDetails().let { details ->
            for (detail in details) {
                val visionLocalVisitId = detail.visionVisitId
                val pendingVisionVisit = getVisionVisit(visionLocalVisitId)
                pendingVisionVisit?.let {
                    // Once the library reports an official id, the detail takes that id, is marked
                    // valid and is saved straight away.
                    if (pendingVisionVisit.officialId > 0) {
                        detail.visionVisitWebId = pendingVisionVisit.officialId
                        detail.isValid = 1
                        factElementReportDetailRepository.saveFacElementReportDetail(detail)
                        hasPendingNotifications = true
                    }
                }
            }
        }

        // True when at least one detail was updated in this pass.
        return hasPendingNotifications
    }
}
