/*
 * Shows one visit at a place on a chosen day. It draws the visit's status, timer and start, stop
 * and pause controls, lists the capture plan's sections and modules in an expandable list, and
 * opens the capture, camera, attachment and search screens. Each status change starts in
 * assistanceAction, which asks the view model for an assistance code and may branch into the
 * early-close catalog, the pending-capture warning or the plan search. It then calls
 * saveAssistanceAction, which validates settings and location and may take a photo, and
 * sendAssistanceForAVisit then stores the change and starts the downloads, geofence and report
 * sending that follow. setupControlsUI stores currentVisitRoute, which many handlers read, and
 * calls loadSections, which fills the section lists used by the adapter and by the next-module
 * search. Local broadcasts are registered on each resume and dropped on pause, and they feed
 * precapture, paid-exhibition, section-reload, geofence and report progress back into the screen.
 */
package com.rennetec.iii.ui.visits

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.work.WorkInfo
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rennetec.iii.R
import com.rennetec.iii.camerax.CameraDemoActivity
import com.rennetec.iii.databinding.FragmentVisitDetailBinding
import com.rennetec.iii.databinding.VisitOptionsAvailablesBinding
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.Catalog
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.Section
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.ui.search.SearchDialogFragment
import com.rennetec.iii.ui.visits.capture.CaptureViewModel
import com.rennetec.iii.ui.visits.interfaces.SectionFinishCaptureListener
import com.rennetec.iii.ui.visits.interfaces.ShowConfirmationIRResultsInterface
import com.rennetec.iii.ui.visits.warning.ModuleWarningDialogFragment
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.geofenceIncidenceManager
import com.rennetec.iii.viewmodel.MainActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.widget.ImageView
import androidx.fragment.app.FragmentTransaction
import com.rennetec.iii.BaseFragment
import com.rennetec.iii.communication.dto.DtoDownloadCaptureByModuleVersion
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler
import com.rennetec.iii.ui.visits.capture.ModuleActivity
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.copyToClipboard
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.rennetec.iii.enums.SearchType
import com.rennetec.iii.enums.TicketDescriptionFields
import com.rennetec.iii.ui.tickets.add.CreateTicketActivity
import com.rennetec.iii.ui.visits.reprogram.ReprogramFragment
import com.rennetec.iii.utilities.show
import com.rennetec.iii.utilities.hide
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject
import android.location.Location
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.db.model.CapturePlan
import com.rennetec.iii.repository.FVisitRepository.AssistanceCode
import com.rennetec.libraries.camera.CameraSettings
import android.annotation.SuppressLint
import android.widget.ExpandableListView
import android.widget.ExpandableListView.OnChildClickListener
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavAction
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.ui.attachment.AttachmentFragment
import java.text.SimpleDateFormat
import java.util.Locale
import android.os.SystemClock
import androidx.fragment.app.Fragment
import com.rennetec.iii.db.model.ModuleSection
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.enums.sealed.ValidationsBeforeStartCapture
import com.rennetec.iii.ui.visits.capture.ExhibitionAndPromotionActivity
import android.view.MenuItem
import android.widget.PopupMenu
import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.rennetec.iii.db.model.FVisit.VisitRoute
import com.rennetec.iii.db.model.FVisitDetail
import com.rennetec.iii.enums.PlaceType
import kotlinx.android.synthetic.main.fragment_visit_detail.progressLoadInfo
import kotlinx.android.synthetic.main.fragment_visit_detail.visitTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.button.MaterialButton
import com.rennetec.iii.enums.CatalogType
import android.text.Html
import androidx.cardview.widget.CardView
import com.rennetec.iii.enums.sealed.ValidationsBeforeFinishCaptureInSection
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.rennetec.iii.communication.remote.FieldSynchronization
import com.rennetec.iii.db.model.Section.SectionWithModules
import com.rennetec.iii.workers.PaidExhibitionWorker
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.rennetec.iii.broadcast.GpsAndSimReceiver
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.ui.home.LocationPermissionDialogFragment
import com.rennetec.iii.ui.tickets.TicketsFragment
import com.rennetec.iii.workers.NotificationWorker
import gps.GeofenceHelper
import com.rennetec.iii.db.model.FocusTaskCreated
import com.rennetec.iii.ui.utils.Utils
import com.rennetec.iii.ui.visits.actionPlan.CreateActionPlanActivity
import com.rennetec.iii.ui.visits.capture.CaptureUtils
import com.rennetec.iii.workers.ReportWorker

/**
 * Hilt injects geofenceIncidenceManager into this fragment. The fragment implements the adapter,
 * dialog and warning listener interfaces itself, so the section adapter, search dialogs, cancel
 * catalog and module warning all call back into it. The bottom sheet reaches its click handlers
 * through the VisitDetailHandler binding set in setupBottomSheetView.
 */
@AndroidEntryPoint
class VisitDetailFragment : Hilt_VisitDetailFragment(),
    VisitSelectorAdapter.VisitSelectorListener, VisitDetailHandler,
    CancelCatalogFragment.CancelCatalogListener, SearchDialogFragment.AddSearchDialog,
    ModuleWarningDialogFragment.ModuleWarningListener, ShowConfirmationIRResultsInterface, SectionFinishCaptureListener, onSelectModuleGrouperInterface,
    PlanActionListener {

    /**
     * All three view models are scoped to the host activity, so dialogs and other fragments of
     * that activity share the same instances. For example, reschedule data is observed in
     * onViewCreated through parentViewModel, and capture worker states are shared through
     * captureViewModel.
     */
    private val parentViewModel: MainActivityViewModel by activityViewModels()
    internal val viewModel: VisitDetailViewModel by activityViewModels()
    private val captureViewModel: CaptureViewModel by activityViewModels()
    /**
     * Built only in setupBottomSheetView, which runs from onActivityCreated. Calling visiblePopup
     * before that point throws UninitializedPropertyAccessException, because the lateinit field is
     * still unset.
     */
    private lateinit var mBottomSheetDialog: BottomSheetDialog
    /**
     * Read from the "selectFirst" argument in onActivityCreated, with false when the key is
     * absent.
     */
    internal var selectFirst = false

    // Fragment and view/layout control objects
    internal lateinit var binding: FragmentVisitDetailBinding
    /**
     * The bottom sheet's layout binding. setupBottomSheetControlUI, configSectionAdapter and the
     * precapture lambdas toggle its rows, so all of them depend on setupBottomSheetView having run
     * first.
     */
    private lateinit var bindingSheet:VisitOptionsAvailablesBinding
    // app bar aux fields
  private lateinit var rlTitleAppBar: RelativeLayout

    /**
     * Filled from the "roleId" argument with -1 when absent. It is passed to the extra-visit and
     * extra-task permission checks, and as an extra to the action plan screen.
     */
    internal var roleId: Int = 0
    /**
     * Only read here: launchDialogInfo uses its description as the extra-task title, which is
     * empty while the field is null.
     */
    private var place: Place? = null

    /*
      -----------------------------------------------------------------------------
      ------------------------------ Class variables ----------------------------
      -----------------------------------------------------------------------------
   */
    internal var placeId = 0
    /**
     * Refreshed from the "subDistId" argument on every resume, with 0 when absent. It is passed on
     * to the visit information dialog.
     */
    private var subDistId = 0

    /**
     * The status asked for by the last saveAssistanceAction that was not blocked. After an insert
     * succeeds, sendAssistanceForAVisit reads it to decide which follow-up steps run.
     */
    private var nextVisitStatus: VisitStatus? = null

    /**
     * Counts the step-2 report progress events since the last Finish step or the last tap on the
     * close icon. updateSendReportsUI shows this count as a number of packages.
     */
    private var zipCount = 0

    /* Current Date */
    private var currentDate = 0
    // Pass parameters
    /* Selected Date */
    internal var selectedDate = 0
    /**
     * Read from the "isSupervisionMode" argument. When true, setupControlsUI hides the selector,
     * controls and sections. The value is also passed to the capture screens and to the feature
     * checks.
     */
    internal var isSupervisionMode: Boolean = false
    /**
     * Set from the "lat" and "lng" of the work plan's place JSON in addExtraTaskDescription. It is
     * passed to the info dialog, and when there is no address it decides whether the task card is
     * hidden or shows "see map".
     */
    private var latLngShop: LatLng? = null
    /**
     * Holds the most recent warning dialog created by moduleWarning. A new instance replaces it on
     * each call.
     */
    private var moduleWarningDialogFragment: ModuleWarningDialogFragment? = null
    /**
     * Created the first time configSectionAdapter runs and updated in place after that.
     * Re-rendering a visit therefore keeps the same adapter on binding.listSections.
     */
    private var sectionAdapter: SectionWithModulesAdapter? = null
    /**
     * The route passed to the last saveAssistanceAction that was not blocked. It can differ from
     * currentVisitRoute, the one on screen, and sendAssistanceForAVisit uses it for downloads,
     * geofences and closing.
     */
    private var visitRoute: FVisit.VisitRoute? = null

    /**
     * Started when a geofence is set up for an initiated visit and stopped when the geofence is
     * removed or no initiated visit has geofence functions.
     */
    @Inject
    lateinit var geofenceIncidenceManager: geofenceIncidenceManager

    /**
     * Created in onCreate from the fragment's context. removeGeofence needs it, so it must not run
     * before onCreate.
     */
    private lateinit var geofencingClient: GeofencingClient

    /**
     * Starts from the "fVisitPivot" argument, 0 when absent, and is replaced by the pivot id of
     * each visit picked in the selector.
     */
    internal var selectedFVisitPivotId = -1
    /**
     * These three fields are filled by addExtraTaskDescription from the work plan JSON and passed
     * to the info dialog for extra tasks. They stay empty strings until that runs.
     */
    private var locationValue = ""
    private var titleTask = ""
    private var descriptionValue = ""
    /**
     * -1 means no group has been expanded yet. The group-expand listener compares against it so
     * that it can collapse the previously open group.
     */
    private var lastExpandedPosition = -1

    /**
     * Attachment ids returned by getAttachmentsInPlan for the loaded sections. A non-empty list
     * shows the reload-attachments row, and onClickDownloadAttachment downloads exactly these ids.
     */
    var allAttachmentsToDownload = arrayListOf<Int>()

    /**
     * Read from the "projectId" argument, -1 when absent. It is used for attachment lookups and
     * the action-plan extra; setupControlsUI declares a local projectId that shadows it.
     */
    private var projectId = -1
    // Section and capture module logic objects
    private var sectionWithModules = ArrayList<Section.SectionWithModules>()
    /**
     * Top-level sections, those with parentId -1. loadSections sets this list only when some
     * section has a parent, and configSectionAdapter reads it only while sonSectionWithModules is
     * non-empty.
     */
    private var sectionForAdapter = ArrayList<Section.SectionWithModules>()
    /**
     * Sections whose parentId is above 0. The adapter uses them to build grouper sections, and
     * getNextSectionAndModule uses them to expand groupers into their children.
     */
    private var sonSectionWithModules = ArrayList<Section.SectionWithModules>()

    /**
     * Registered while the fragment is being constructed, because registerForActivityResult must
     * be called before the fragment is started. Each CameraDemoActivity result code maps to one
     * branch. lastIntentTakePhoto is kept whenever the camera may be relaunched with the same
     * intent.
     */
    var resultCameraLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val resultCode = result.resultCode
        // A successful shot clears the saved intent so that a later orientation result cannot
        // relaunch it. result.data must carry the extras, or the non-null assertion throws.
        if (resultCode == CameraDemoActivity.ACTIVIYT_RESULT_OK) {
            lastIntentTakePhoto = null
            lastPhotoTaken = result.data!!.getStringExtra("photoPath")
            processCameraXResult(lastPhotoTaken, result.data!!.getBooleanExtra("isCropped", false))
        } else if (resultCode == CameraDemoActivity.ACTIVITY_RESULT_CANCELED) {
            lastIntentTakePhoto = null
            lastPhotoTaken = null
        } else if (resultCode == CameraDemoActivity.ACTIVITY_RESULT_FILE_ERROR) {
            lastIntentTakePhoto = null
            lastPhotoTaken = null
            Toast.makeText(requireContext(), R.string.try_again, Toast.LENGTH_LONG).show()
        } else if (resultCode == CameraDemoActivity.ACTIVITY_RESULT_CHNAGE_ORIENTATION) {
            // An orientation change restarts the camera with the intent that takePhoto stored. For
            // that reason this branch leaves lastIntentTakePhoto untouched.
            tryRelaunchCamera()
        } else if (resultCode == CameraDemoActivity.DETECTED_FAKE_CAMERA_APP) {
            // This branch and the next three only show a toast; the saved intent and photo path
            // keep their previous values.
            Toast.makeText(context, R.string.visit_mock_camera, Toast.LENGTH_LONG).show()
        } else if (resultCode == CameraDemoActivity.NO_FREE_SPACE) {
            Toast.makeText(context, R.string.visit_free_space, Toast.LENGTH_LONG).show()
        } else if (resultCode == CameraDemoActivity.COMMON_ERROR) {
            Toast.makeText(context, R.string.common_camera_error, Toast.LENGTH_LONG).show()
        } else if (resultCode == CameraDemoActivity.CAMERA_NOT_AVAILABLE) {
            Toast.makeText(context, R.string.camera_not_available, Toast.LENGTH_LONG).show()
        } else {
            // Any code not listed above clears both the saved intent and the path before showing
            // the toast.
            lastIntentTakePhoto = null
            lastPhotoTaken = null
            Toast.makeText(context, R.string.visit_saved_camera, Toast.LENGTH_LONG).show()
        }
    }


    // Result of the location settings resolution
                // Both results are only logged; nothing is retried when the user declines.
    internal val locationServiceContract =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                }

                Activity.RESULT_CANCELED -> {
                }
            }
        }


    /**
     * SECTION_RELOAD_BROADCAST is the same action string that registerBroadcast listens on for
     * reloads. The KEY_ constants name the arguments that initVisitSelector reads.
     */
    companion object {
        const val SECTION_RELOAD_BROADCAST = "SECTION_RELOAD_BROADCAST"
        const val KEY_DATE = "date"
        const val KEY_ROLE_ID = "roleId"
        const val KEY_PLACE_ID = "placeId"
    }

    /**
     * Path of the last photo returned by the camera, or null after a cancel, an error or an
     * unlisted result code.
     */
    private var lastPhotoTaken: String? = null
    private var lastIntentTakePhoto: Intent? = null
    /**
     * Both fields are set by enterToSection just before a module screen opens, and both stay null
     * until then. getNextSectionAndModule and nextSectionAndModule start their search from them.
     */
    private var currentCaptureModule: CaptureModule.UsableCaptureModule? = null
    private var currentSection: Section? = null

    /**
     * The module that follows the current one across the loaded sections, with its section; null
     * after the last one.
     */
    private val nextSectionAndModule: Pair<Section, CaptureModule.UsableCaptureModule>?
        get() {
            // Flattens the sections into (section, module) pairs in list order. With sections A
            // holding m1 and m2 and B holding m3, a current A/m2 is at index 1 and yields B/m3. A
            // current B/m3 is at index 2, and getOrNull(3) gives null. A current pair that is not
            // in the list gives -1 and so null.
            val modules = sectionWithModules.flatMap { s -> s.officialCaptureModules().map { s.section to it } }
            val index = modules.indexOfFirst {
                it.first.sectionId == currentSection?.sectionId &&
                    it.second.captureModule.captureModuleId == currentCaptureModule?.captureModule?.captureModuleId
            }
            return if (index >= 0) modules.getOrNull(index + 1) else null
        }

    // The shop search of a virtual shop's title bar, and its query.
    private var shopsSearch: View? = null
    /**
     * The shop search text for a virtual shop. For F6 places the title bar click resets it to
     * empty.
     */
    private var queryShops = ""

    /** The visit controls' actions, handed on to this fragment's assistance flow. */
    internal val routesViewModel = VisitControls()

    /**
     * A thin layer over assistanceAction. Starting and restarting both ask for INITIATED, and
     * saveAssistanceAction turns that into RESUME when the stored visit is paused. finishVisit
     * adds the session and exhibition checks before closing.
     */
    internal inner class VisitControls {
        fun startVisit(visitRoute: FVisit.VisitRoute, visitDate: Long) = assistanceAction(visitRoute, VisitStatus.INITIATED)

        fun restartVisit(visitRoute: FVisit.VisitRoute, visitDate: Long) = assistanceAction(visitRoute, VisitStatus.INITIATED)

        /**
         * Closes the visit once its sessions and exhibitions allow it and its paid exhibitions
         * let it close.
         */
        fun finishVisit(
            visitRoute: FVisit.VisitRoute,
            visitDate: Long,
            showInrelviewAlert: () -> Unit,
            hasPaidExhibitions: () -> LiveData<Boolean>,
            validateCapturePlanSessions: () -> Boolean,
            validateCancelExhibitions: () -> Boolean
        ) {
            // When either check returns false, the method returns without any message. The
            // paid-exhibition check runs only after both checks pass.
            if (!validateCapturePlanSessions() || !validateCancelExhibitions()) return
            // Each value the LiveData emits is handled. True runs the CLOSED assistance action,
            // and false writes the interrupted-connection text into the status line instead.
            hasPaidExhibitions().observe(viewLifecycleOwner) { canCloseVisit ->
                if (canCloseVisit) assistanceAction(visitRoute, VisitStatus.CLOSED)
                else binding.visitDsc.text = getString(R.string.connection_interrupted_cannot_close_visit)
            }
        }

        /** The reasons catalog of a started visit in the current project. */
        suspend fun getCatalogPrimaryCategories(): List<Catalog>? = currentVisitRoute?.role?.projectId?.let {
            // Returns null when there is no current route, no role or no project id. The options
            // menu treats null the same way as an empty list and shows the empty-catalog alert.
            viewModel.catalogRepository.getCatalogByType(it, CatalogType.OPEN.index)
        }
    }

    /** Shows the capture plan's induction document again. */
    internal fun showInrelviewAlert(visitRoute: FVisit.VisitRoute, fromGrid: Boolean = false) = tryShowPdf(visitRoute)

    /** The visit's recognition session, when it has one, must have reached the server. */
    internal fun validateSessions(visitRoute: FVisit.VisitRoute): Boolean =
        visitRoute.traxSession?.let { it.sentToServer == 1 } ?: true

    /** This program records no cancelled exhibitions, so none holds the close. */
    internal fun validateCancelExhibitions(visitRoute: FVisit.VisitRoute): Boolean = true
    /**
     * The last state seen for the "focus_task_work" worker. setupObservers compares each new state
     * with it to catch a change from RUNNING to SUCCEEDED.
     */
    private var currentFocusTaskWorkState: WorkInfo.State? = null
    /**
     * Set the first time setupObservers runs. The worker observers are bound to the fragment
     * itself, not to its view, so adding them again on each resume would stack duplicates.
     */
    private var workerObserversRegistered = false
    /**
     * From the "addExtraVisit" argument. When true, onActivityCreated asks for the possible
     * capture plans for this place and date through createOutOfRoute.
     */
    private var addExtraVisit: Boolean = false
    /**
     * Selects the path taken by processCameraXResult. false goes through sendAssistanceForAVisit;
     * true saves the assistance directly and only sends it. saveAssistanceAction resets it to
     * false.
     */
    internal var isCameraByExtraVisit: Boolean = false
    // Visit current item selected.
    internal var currentVisitRoute: FVisit.VisitRoute? = null
    // Broadcast
    private var precaptureStepBroadcastReceiver: PrecaptureStepBroadcastReceiver? = null
    /**
     * Each receiver is created once in onCreate by setupBroadcast, registered in onResume and
     * unregistered in onPause. The same objects are therefore reused across resumes.
     */
    private var paidExhibitionBroadcastReceiver: PaidExhibitionBroadcastReceiver? = null
    private var reloadSectionsBroadcastReceiver: ReloadSectionsBroadcastReceiver? = null
    private var fenceBroadcastReceiver: FenceBroadcastReceiver? = null

    /**
     * Stored by saveAssistanceAction. After a closing status is inserted, sendAssistanceForAVisit
     * records it through registerEarlyClose; it stays null when no early-close reason was chosen.
     */
    private var reasonCatalogForEarlyClose: Catalog? = null
    /**
     * The result of the last validation that was not blocked. processCameraXResult writes the
     * photo path and crop flag into it, and sendAssistanceForAVisit saves it. Both assert that it
     * is non-null.
     */
    internal var visitValidationResult: FVisitRepository.VisitValidationResult? = null

    internal var flagForBugInRedmiNoteForRequestSettingsLoop: Int = 0

    /**
     * The receivers are built here, once per fragment instance, so registerBroadcast and
     * unRegisterBroadcast always work with the same objects.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupBroadcast()
        FieldLog.d(
            "STOIII_OBSERVER V2",
            "Accediendo a detalle de visita",
            true
        )
        // The geofencing client is taken from the fragment's context and kept for removeGeofence.
        geofencingClient = LocationServices.getGeofencingClient(requireContext())
    }



    /**
     * Inflates the data-binding layout and keeps it in binding. Every later method that touches
     * views relies on this lateinit field.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_visit_detail, container, false
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clears the keep-screen-on window flag whenever this view is created, so the screen may
        // turn off normally while the detail is shown.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onViewCreated(view, savedInstanceState)
        // Both calls observe view model LiveData tied to the new view's lifecycle. They must run
        // after the view exists, because they use viewLifecycleOwner.
        setupGeofence()
        setupVisitControls()
        // Observed once per view, not on each resume: LiveData gives its last value to every new
        // observer, so an observer added on each resume would send the last reschedule again.
        parentViewModel.reprogrammingData.observe(viewLifecycleOwner) {
            // The triple carries the new date, the catalog id and the catalog description. When no
            // visit is displayed yet, the value is ignored.
            currentVisitRoute?.let { visitRoute ->
                rescheduleVisit(
                        visitRoute, it.first, it.second, it.third
                )
            }
        }
    }

    /*
   ---------------------------------------------------------------------------
   ------------------------------ Send reports ------------------------------
   ---------------------------------------------------------------------------
  */
    private var progressOfSendingReportsBroadcastReceiver: ProgressOfSendingReportsBroadcastReceiver? = null

    /**
     * Turns each report-progress broadcast into a step and description pair for sendReportsStatus.
     * A missing "step" extra becomes 0, which updateSendReportsUI shows as the checking state; a
     * missing "stepDsc" becomes an empty string.
     */
    inner class ProgressOfSendingReportsBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.sendReportsStatus.postValue(
                Pair(
                    intent.getIntExtra(
                        "step",
                        0
                    ), intent.getStringExtra("stepDsc") ?: ""
                )
            )
        }
    }

    /**
     * A "CLOSE_FROM_GEOFENCE" broadcast finishes the host activity. The isAdded check keeps
     * requireActivity from throwing when the fragment is detached, and any exception is logged
     * rather than rethrown.
     */
    inner class FenceBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (isAdded) {
                    requireActivity().finish()
                }
            } catch (ex: Exception) {
                Log.i("GEOEXCEPTION", ex.localizedMessage)
                FieldLog.e("GEOEXCEPTION", ex.message.toString(), false, true, ex = ex)
            }
        }
    }

    /**
     * A missing "step" extra becomes 0, and showProgressPrecaptureStep ignores it. Only steps 1
     * and 5 change the screen.
     */
    inner class PrecaptureStepBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("broadcast", "reveive broadcast with step : " + intent.getIntExtra("step", 0))
            showProgressPrecaptureStep(intent.getIntExtra("step", 0))
        }
    }

    /**
     * A missing "show" extra counts as false, so it hides the progress overlay and refreshes
     * through onResume.
     */
    inner class PaidExhibitionBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            showProgressaPaidExhibitions(intent.getBooleanExtra("show", false))
        }
    }

    /**
     * Any "SECTION_RELOAD_BROADCAST" reloads the sections of the visit on screen, and shows a
     * toast first.
     */
    inner class ReloadSectionsBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            reloadSections()
        }
    }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    // The fields are read from the arguments here, so requireArguments throws when the fragment
    // was created without any. Ints default to -1 for role, dates and project, and to 0 for place
    // and pivot.
    super.onActivityCreated(savedInstanceState)
    // The title bar lives in the activity's layout, not in this fragment's view, so the host must
    // contain R.id.rlTitleAppBar.
    rlTitleAppBar = requireActivity().findViewById(R.id.rlTitleAppBar)
    selectedFVisitPivotId = requireArguments().getInt("fVisitPivot", 0)
    selectFirst = requireArguments().getBoolean("selectFirst", false)
    placeId = requireArguments().getInt("placeId", 0)
    isSupervisionMode = requireArguments().getBoolean("isSupervisionMode", false)
    rlTitleAppBar.setOnClickListener {
      launchDialogInfo(false)
    }
    // A long press copies the displayed visit's UUID. Returning false reports the long press as
    // not handled.
    rlTitleAppBar.setOnLongClickListener {
      val visitRoute = currentVisitRoute
      if (visitRoute != null) {
        context?.copyToClipboard(visitRoute.fVisit.uuid)
        Toast.makeText(context, "UUID copied", Toast.LENGTH_SHORT).show()
      }
      false
    }
    roleId = requireArguments().getInt("roleId", -1)
    currentDate = requireArguments().getInt("currentDate", -1)
    selectedDate = requireArguments().getInt("selectedDate", -1)
    addExtraVisit = requireArguments().getBoolean("addExtraVisit", false)
    projectId = requireArguments().getInt("projectId", -1)
    // An extra visit asks the view model for the possible capture plans for the selected date,
    // role and place.
    if (addExtraVisit) {
      createOutOfRoute()
    }
    // Initialize bottom sheet view
    setupBottomSheetView()
  }

  /**
   * Handles results from module screens started by enterToSection and the action-plan request
   * code. Other request codes are ignored.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when (requestCode) {
      // Handle module activity result
      ModuleActivity.REQUEST_CODE -> {
        when (resultCode) {
          ModuleActivity.RESULT_NEXT_SECTION -> {
            // Reloads the sections first and picks the next module in the completion callback.
            // That way goToNextModule searches the fresh lists, not those from before the capture.
            currentVisitRoute?.let { loadSections(it) { goToNextModule() } }
          }
          ModuleActivity.RESULT_SECTION_OUT -> {
            Log.d("SECTION", "Saliendo de capture module")
            // The section id defaults to 0 when the extra is missing. The non-null assertion
            // throws when no result Intent came back.
            val sectionId = data?.getIntExtra("sectionId", 0)
            checkSectionTriggerDetail(sectionId!!)
          }
          else -> {
            //do nothing
          }
        }
      }

      // 369 is the request code that onClickCreateActionPlan passes when it starts the action plan
      // screen. The sections are reloaded and sendReports(true) is called.
      369 -> {
        currentVisitRoute?.let { loadSections(it) }
        sendReports(true)
      }
    }
  }

  /**
   * A non-blank photo path and crop flag are written into visitValidationResult; a null crop flag
   * becomes false. It then either saves directly for an extra visit or goes through
   * sendAssistanceForAVisit. Both paths use the stored validation result, so saveAssistanceAction
   * must have filled it.
   */
  fun processCameraXResult(photoPath: String?, isCropped: Boolean? = false) {
    if (photoPath.isNullOrBlank()) {
      Toast.makeText(context, "Error en la camara, reportar a soporte", Toast.LENGTH_LONG)
        .show()
      FieldLog.e(
        "processCameraXResult",
        " photoPath null. selectedDate $selectedDate fVisitPivotId = ${visitValidationResult?.visitRoute?.fVisit?.fVisitPivotId}",
        false,
        true
      )
    } else {
      visitValidationResult!!.filePath = photoPath
      visitValidationResult!!.isCroppedImage = isCropped ?: false
    }
    if (isCameraByExtraVisit) {
      viewModel.saveAssistanceAction(visitValidationResult!!, selectedDate)
        .observe(viewLifecycleOwner) {
          Log.e("Assistance", "Code Result $it")
          sendAssistance()
        }
    } else {
      sendAssistanceForAVisit()
    }
  }

  /**
   * Does nothing when no camera intent is stored, which is the case after a success, a cancel or a
   * file error.
   */
  fun tryRelaunchCamera() {
    lastIntentTakePhoto?.let { resultCameraLauncher.launch(it) }
  }

  /**
   * Asks the view model whether the section just left should be suggested for closing. Each
   * section it emits gets the confirmation alert.
   */
  private fun checkSectionTriggerDetail(sectionId: Int) {
    currentVisitRoute?.let {
      viewModel.checkIfIsNecessarySuggestionForCloseSection(it, sectionWithModules, sectionId)
        .observe(viewLifecycleOwner) { sectionWithModules ->
          showMessageSuggestionCloseSection(sectionWithModules)
        }
    }
  }

  /**
   * The positive button runs tryFinishSectionCapture on currentVisitRoute, which must be non-null
   * by then. The negative button leaves the section open.
   */
  private fun showMessageSuggestionCloseSection(sectionWithModules: Section.SectionWithModules) {
    val simpleAlertHandler = object : SimpleAlertHandler {
      override fun onClickPositive() {
        tryFinishSectionCapture(currentVisitRoute!!, sectionWithModules)
      }

      override fun onClickNegative() {
        //do nothing
      }
    }

    val title =
      getString(R.string.section_close_tittle)
    // Each "$" in the text is replaced by the section description. For example, "Close section $?"
    // with a section named Drinks becomes "Close section Drinks?".
    val description = getString(R.string.section_close_detail)
      .replace("$", sectionWithModules.section.sectionDsc)

    showAlert(
      SimpleAlert(
        title,
        description,
        R.string.common_accept,
        R.string.common_cancel
      )
        .also { it.listener = simpleAlertHandler }
    )
  }

  /**
   * Builds the arguments for the visit information dialog and adds it over android.R.id.content on
   * the back stack, so Back removes it. The host must be a VisitDetailActivity, or the cast
   * throws.
   */
  private fun launchDialogInfo(isExtraTask: Boolean) {

    val bundle = Bundle()
    bundle.putBoolean("isExtraTask", isExtraTask)
    bundle.putInt("placeId", placeId)
    bundle.putInt("subDistId", subDistId)

    if (isExtraTask) {
      // Extra tasks carry the selected date formatted as "d MMMM, yyyy". Utilities.dateIdToDate
      // must return a date for selectedDate, or the assertion throws.
      val date = Utilities.dateIdToDate(selectedDate)!!
      bundle.putString("subtitle", Utilities.dateToString(date, "d MMMM, yyyy"))
      bundle.putString("location", locationValue)
      bundle.putString("titleTask", titleTask)
      bundle.putString("description", descriptionValue)
      bundle.putParcelable("latLngShop", latLngShop)
      val title = place?.placeDsc ?: ""
      bundle.putString("title", title)
      Log.e("latLngShop", isExtraTask.toString())
    }
    Log.e("latLngShop", latLngShop.toString())

    val myDialogFragment = VisitInformationDialogFragment()
    myDialogFragment.arguments = bundle
    (activity as VisitDetailActivity).setCurrentFragment(myDialogFragment)
    val manager = activity?.supportFragmentManager
    val transaction = manager?.beginTransaction()
    transaction?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
    transaction?.add(android.R.id.content, myDialogFragment)
      ?.addToBackStack(null)
      ?.commit()
  }


  /**
   * The order matters. Observers are bound before initVisitSelector sets the filter whose results
   * they receive, and receivers are registered before sends start. onResume is also called
   * directly by several handlers, so each step must tolerate running again; that is why
   * setupObservers and registerBroadcast drop old registrations first.
   */
  override fun onResume() {
    super.onResume()

    validateSettingsBeforeActions({ setHasOptionsMenu(true) }, true)
    setupObservers()
    initVisitSelector()
    registerBroadcast()
    sendAssistance()
    sendReports()
    arguments?.let { subDistId = it.getInt("subDistId", 0) }
    view?.findViewById<ImageView>(R.id.innerSectionImage)?.visibility = View.GONE
    viewModel.checkOlderOpenVisits(roleId, selectedDate)
  }

  /**
   * Opens the capture plan attachment once for an initiated visit, when the project preference for
   * automatic opening equals 1. The attachment is not opened again after the stored open status
   * becomes true.
   */
  fun checkIfIsOpenAttachment(visitRoute: FVisit.VisitRoute) {
    Log.e("statusVisitId", visitRoute.fVisit.visitStatusId.toString())
    if (visitRoute.fVisit.visitStatusId == VisitStatus.INITIATED.index) {
      viewModel.checkOpenAttachmentAutomatic(
        PreferenceEnum.automaticOpenAttachmentFile.index,
        visitRoute.project?.id ?: -1, 1
      ).observe(viewLifecycleOwner) { isCongfigOpenAtumatic ->
        if (isCongfigOpenAtumatic != null) {
          viewModel.getStatusIsOpenAttachment().observe(viewLifecycleOwner) { isOpenAttachmentOneTime ->
            if (isOpenAttachmentOneTime != null) {
              // Both conditions must hold: the preference is exactly 1, and the attachment has not
              // been opened yet. The status value is set to true by tryShowPdf before it opens the
              // file.
              if ((isCongfigOpenAtumatic != null) && (isCongfigOpenAtumatic == 1) && !isOpenAttachmentOneTime) {
                Log.e(
                  "currentVisitRoute",
                  "linea 213 status isOpen " + isOpenAttachmentOneTime + " isCongfigOpenAtumatic " + isCongfigOpenAtumatic
                )
                tryShowPdf(visitRoute)
              }
            }
            Log.e("isOpenAttachmentOneTime", isOpenAttachmentOneTime.toString())
          }
          Log.e("isCongfigOpenAtumatic", isCongfigOpenAtumatic.toString())
        }
      }
    }
  }

  /**
   * Receivers are dropped here and added again on the next resume, so broadcasts never reach a
   * paused fragment.
   */
  override fun onPause() {
    super.onPause()
    unRegisterBroadcast()
  }

  /**
   * Asks for confirmation before downloading the IR results. Cancel closes the alert and nothing
   * else happens.
   */
  override fun onShowConfirmationIRResultsInterface(dto: DtoDownloadCaptureByModuleVersion) {
    val simpleAlertHandler = object : SimpleAlertHandler {
      override fun onClickPositive() {
        downloadIRResults(dto)
      }

      override fun onClickNegative() {

      }
    }

    val title = getString(R.string.common_confirmation)
    val description = getString(R.string.ir_confirmation_download)

    showAlert(
      SimpleAlert(
        title,
        description,
        R.string.common_accept,
        R.string.common_cancel
      )
        .also { it.listener = simpleAlertHandler }
    )
  }

  /**
   * A selector callback. It records the pivot, redraws every control for the chosen visit and
   * rebinds the open-visit delay check.
   */
  override fun onSelectedVisit(visitRoute: FVisit.VisitRoute) {
    selectedFVisitPivotId = visitRoute.fVisit.fVisitPivotId
    setupControlsUI(visitRoute)
    setupVisitControls()
  }

    /**
     * Opens the module search in MODULE mode. It copies project, format, role, place and date from
     * this fragment's arguments, and absent ints become 0. currentVisitRoute must be set, or the
     * assertions throw. When a module is added, onAdded reloads the sections.
     */
    private fun addModule() {
        val modalBottomSheet = SearchDialogFragment(this)
        val ft: FragmentTransaction = parentFragmentManager.beginTransaction()

        val bundle = Bundle()
        this.arguments?.let {
            bundle.putInt("projectId", it.getInt("projectId"))
            bundle.putInt("formatId",  it.getInt("formatId"))
            bundle.putInt("roleId",    it.getInt("roleId"))
            bundle.putInt("placeId",   it.getInt("placeId"))
            bundle.putInt("typeSearch",SearchType.MODULE.index)
            bundle.putInt("capturePlanId", currentVisitRoute!!.fVisit.capturePlanId)
            bundle.putInt("fVisitPivot", currentVisitRoute!!.fVisit.fVisitPivotId)
            bundle.putInt("currentDate", it.getInt("currentDate"))
            bundle.putInt("fVisitId", currentVisitRoute!!.fVisit.id)
        }
        modalBottomSheet.arguments = bundle

        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        ft.add(android.R.id.content, modalBottomSheet).addToBackStack(null)
        // commitAllowingStateLoss lets the dialog be added even after the state is saved, but such
        // an add is not restored with the state.
        ft.commitAllowingStateLoss()
    }

    /**
     * The REPROGRAMMED code is checked first. Only CanPerform and NeedRescheduleConfirmation send
     * the reschedule request; every other code shows the sync error.
     */
    private fun rescheduleVisit(visitRoute: FVisit.VisitRoute, date: Int, catalogId: Int, catalogDsc: String) {
        viewModel.getAssistanceActionCode(visitRoute, VisitStatus.REPROGRAMMED).observe(viewLifecycleOwner) {
            Log.e("Test", "Reprogram code : ${it.assistanceCode}")
            when(it.assistanceCode) {
                FVisitRepository.AssistanceCode.CanPerform,
                FVisitRepository.AssistanceCode.NeedRescheduleConfirmation -> {
                    //ACTUALIZACION DE VISITA REPROGRAMADA
                    viewModel.sendReschedulePetition(visitRoute, date, catalogId).observe(viewLifecycleOwner,
                        VisitDetailFragmentClosure(this, visitRoute, it, date, catalogId, catalogDsc))
                }

                else -> {
                    showAlert(
                        SimpleAlert(
                            getString(R.string.common_alert_error),
                            getString(R.string.sync_error),
                            R.string.common_accept
                        )
                    )
                }
            }
        }
    }

    /**
     * Asks whether the role may create an extra visit. If it may, a confirmation alert is shown
     * through the activity; otherwise an information alert explains that it cannot.
     */
    override fun addVisit() {
        viewModel.canCreateExtraVisit(roleId).observe(viewLifecycleOwner) {
            if (it) {
                val alert = SimpleAlert(
                    getString(R.string.common_information),
                    getString(R.string.question_extra_visit),
                    R.string.common_accept,
                    R.string.common_cancel,
                    VisitDetailFragmentAddVisitAddVisitAlertClosure1x1(this)
                )
                (activity as VisitDetailActivity).showAlert(alert)
            } else {
                showAlert(
                    SimpleAlert(
                        Utilities().getTextFromContext(requireContext(), R.string.common_alert_information),
                        Utilities().getTextFromContext(requireContext(), R.string.add_extra_visit_error),
                        R.string.common_accept
                    )
                )
            }
        }
    }

    /**
     * The role must be allowed to add extra tasks. If it is, the module search opens and the
     * bottom sheet closes.
     */
    override fun onClickAddTask() {
        viewModel.canAddExtraTask(roleId).observe(viewLifecycleOwner) {
            if (it)
            {
                FieldLog.d("STOIII_OBSERVER V2","Agregando tarea",true)
                addModule()
                visiblePopup(false)
            }else{
                showAlert(
                    SimpleAlert(
                        Utilities().getTextFromContext(requireContext(), R.string.common_alert_information),
                        Utilities().getTextFromContext(requireContext(), R.string.add_extra_task_error),
                        R.string.common_accept
                    )
                )
            }
        }
    }

    /**
     * Closes the sheet first. The cancel catalog opens only through the settings check callback.
     */
    override fun onClickCancel() {
        visiblePopup(false)
        validateSettingsBeforeActions({
            showCancelCatalogFragmentDialog()
        })
    }

    /**
     * The chosen incident's catalog id becomes the cancelId that is passed through the assistance
     * flow.
     */
    override fun onClickIncidentItem(incident: Catalog, nextVisitStatus: VisitStatus)
    {
        currentVisitRoute?.let { assistanceAction(it, nextVisitStatus, incident.catalogId) }
    }

    /**
     * The ticket's extra data is built as JSON from the project, place and capture plan. The role
     * must be non-null, or the assertions throw; a missing project id becomes -1.
     */
    override fun onClickCreateTicket()
    {
        val data: JSONObject = TicketDescriptionFields.createJsonDataExtra(
            currentVisitRoute?.project?.id?:-1,
            currentVisitRoute!!.role!!.projectDsc,
            context,
            currentVisitRoute!!.place,
            currentVisitRoute!!.capturePlan, catalogs = listOf<Catalog>())
        val intent = Intent(context, CreateTicketActivity::class.java)
        intent.putExtra("extraData", data.toString())
        intent.putExtra("roleId", currentVisitRoute!!.role!!.id)
        startActivity(intent)
        visiblePopup(false)
    }
    /**
     * Asks for PAUSED through the normal assistance flow, then closes the sheet.
     */
    override fun onClickPause() {
        currentVisitRoute?.let { assistanceAction(it, VisitStatus.PAUSED) }
        visiblePopup(false)
    }
	
	 /**
	  * Missing place or project ids become -1 before the focus task update. The information alert
	  * tells the user that the download is running.
	  */
	 override fun onClickReloadFocusTask() {
		currentVisitRoute?.let {
		val placeId = it.place?.id ?: -1
		val projectId = it.role?.projectId ?: -1
		updateFocusTasks(placeId, projectId)
		visiblePopup(false)
		showAlert(SimpleAlert(
            getString(R.string.common_alert_information),
            getString(R.string.focus_task_download_in_process),
            R.string.common_accept))
		}
    }

    /**
     * currentVisitRoute must be set; the precapture is downloaded again for its local visit id.
     */
    override fun onClickReloadPrecapture() {
        downloadPrecapture(currentVisitRoute!!.fVisit.id)
        visiblePopup(false)
    }
    /**
     * Adds the reschedule screen over R.id.content_frame on the back stack, with the local visit
     * id as its only argument.
     */
    override fun onClickReschedule() {
        currentVisitRoute?.let {
            val fVisit = it.fVisit
            val rescheduleFragment = ReprogramFragment()
            rescheduleFragment.arguments = bundleOf("fVisitId" to fVisit.id)

            parentFragmentManager.commit {
                setReorderingAllowed(true)
                add(R.id.content_frame, rescheduleFragment)
                addToBackStack(null)
            }
            visiblePopup(false)
        }
    }

    override fun onClickSeeAttachment() {
        currentVisitRoute?.let {
            // The progress overlay shown here is hidden by openAttachmentFragment once an
            // attachment opens.
            binding.relativeProgressModule.show()
            view!!.findViewById<TextView>(R.id.titleProgress).text = getString(R.string.loading_attachment)
            Log.e("currentVisitRoute", "linea 326")
            tryShowPdf(it)
        }
        visiblePopup(false)
    }

    /**
     * Downloads every attachment listed in allAttachmentsToDownload. Without a connection, the
     * alert is shown and the overlay hidden at once.
     */
    override fun onClickDownloadAttachment() {

        binding.relativeProgressModule.show()
        view!!.findViewById<TextView>(R.id.titleProgress).text = getString(R.string.downloading_attachments)
        // Shared with the observer, which records a failed download here
        val pdfError = AtomicReference<Boolean?>(false)
        if(Utilities.hasInternetConnection(requireContext())) {
            captureViewModel
                .downloadALLAttachmentResource(projectId, allAttachmentsToDownload)
                .observe(viewLifecycleOwner,
                    VisitDetailFragmentOnClickDownloadAttachmentInlinedObserveClosure(pdfError,this))


        }
        else
        {
            showAlert(
                SimpleAlert(Utilities().getTextFromContext(requireContext(), R.string.commonWarning2),
                    Utilities().getTextFromContext(requireContext(), R.string.need_internet),
                    R.string.common_accept)
            )
            binding.relativeProgressModule.hide()
        }
        visiblePopup(false)
    }

    /**
     * A callback from the search dialogs. MODULE reloads the sections, so the added module
     * appears. PLAN retries the start that NeedToSelectCapturePlan interrupted, now that a plan is
     * chosen.
     */
    override fun onAdded(searchType: SearchType, visitRoute: FVisit.VisitRoute?) {
        when (searchType) {
            SearchType.MODULE -> {
                loadSections(visitRoute!!)
            }
            SearchType.PLAN -> {
                visitRoute?.let {
                    assistanceAction(it, VisitStatus.INITIATED)
                }
            }
            else -> {}
        }
    }



    /**
     * The second stage of a status change. After the settings check, it runs the location and
     * profile validations. If they pass, it either takes a photo or saves at once; a blocked
     * result shows the location error instead.
     */
    fun saveAssistanceAction(
        visitRoute: FVisit.VisitRoute,
        nextVisitStatus: VisitStatus,
        cancelId: Int,
        reasonCatalogForEarlyClose: Catalog? = null,
    ) {
        FieldLog.d("STOIII_OBSERVER V2", "saveAssistanceAction $nextVisitStatus", true)
        activity?.let { activityNotNull ->

            // Validate settings before the action
            validateSettingsBeforeActions({
                viewModel.assistanceActionValidations(
                    visitRoute,
                    nextVisitStatus,
                    visitRoute.role!!.profileId,
                    activityNotNull,
                    cancelId,
                ).observe(viewLifecycleOwner) { result ->
                    if (!result.blockedResult) {
                        // These fields carry the request across the camera round trip. The camera
                        // result arrives later in processCameraXResult, which needs the validation
                        // result, route, status and reason.
                        this.visitValidationResult = result
                        this.visitRoute = visitRoute
                        this.nextVisitStatus = nextVisitStatus
                        this.reasonCatalogForEarlyClose = reasonCatalogForEarlyClose
                        isCameraByExtraVisit = false
                        // The camera receives the status index. Resuming a paused visit sends
                        // RESUME.index in place of INITIATED.index: a stored PAUSED status with a
                        // result status of INITIATED gives RESUME. Every other case passes the
                        // result's own status index.
                        val nextStatus = if (
                            visitRoute.fVisit.visitStatusId == VisitStatus.PAUSED.index //For Resume step
                            && result.nextVisitStatus == VisitStatus.INITIATED
                        ) {
                            VisitStatus.RESUME.index
                        } else {
                            result.nextVisitStatus.index
                        }
                        if (result.needPhoto) {
                            // The photo is taken with the settings and location from the
                            // validation result, and processCameraXResult continues the save.
                            takePhoto(result.cameraSettings, result.location, nextStatus)
                        } else {
                            sendAssistanceForAVisit()
                        }
                    } else { // Blocked
                        // A blocked result is explained by its code. The isStart flag tells the
                        // far-from-place screen whether the visit was being started.
                        showLocationErrorMessage(
                            result,
                            nextVisitStatus == VisitStatus.INITIATED
                        )
                    }
                }
            })
        }
    }

    /**
     * The first stage of a status change. CanPerform and EnsureCompleteCapture may continue, and a
     * close without forceIfSuccess checks pending capture first. Any other status continues only
     * on CanPerform or when forced, so EnsureCompleteCapture alone does not save it. The remaining
     * codes become alerts or the plan search.
     */
    fun assistanceAction(
        visitRoute: FVisit.VisitRoute,
        nextVisitStatus: VisitStatus,
        cancelId: Int = -1,
        forceIfSuccess: Boolean = false,
    ) {
        FieldLog.d(
            "STOIII_OBSERVER V2",
            "assistanceAction ${visitRoute.fVisit.uuid} - $nextVisitStatus",
            true
        )

        viewModel.getAssistanceActionCode(
            visitRoute,
            nextVisitStatus
        ).observe(viewLifecycleOwner) { visitValidationResult ->
            Log.e("Assistance", "Code Validation $visitValidationResult")
            if (listOf(
                    FVisitRepository.AssistanceCode.CanPerform,
                    FVisitRepository.AssistanceCode.EnsureCompleteCapture
                ).contains(visitValidationResult.assistanceCode)
            ) {
                if (activity != null) {
                    if (
                        nextVisitStatus == VisitStatus.CLOSED &&
                        !forceIfSuccess
                    ) {
                        // The pending-capture check gets a copy of the current section list. One
                        // answer leads either to the save, the early-close catalog, the section
                        // trigger message or the module warning; other codes do nothing.
                        viewModel.hasPendingCaptureLiveData(
                            visitRoute,
                            sectionWithModules = ArrayList(sectionWithModules!!)
                        ).observe(viewLifecycleOwner) {
                            when (it) {
                                FVisitRepository.AssistanceCode.CanPerform -> {
                                    saveAssistanceAction(
                                        visitRoute,
                                        nextVisitStatus,
                                        cancelId
                                    )
                                }

                                // An early close needs a reason from the catalog before the visit
                                // can be saved as closed.
                                FVisitRepository.AssistanceCode.EarlyCloseDialog -> {
                                    showEarlyCloseCatalogFragment(visitRoute, nextVisitStatus)
                                }

                                // The user decides in that message whether to close anyway.
                                FVisitRepository.AssistanceCode.PendingSectionTriggerDetail -> {
                                    showMessagePendingSectionTriggerDetail(
                                        visitRoute,
                                        nextVisitStatus,
                                        cancelId
                                    )
                                }

                                FVisitRepository.AssistanceCode.PendingCapture -> {
                                    // Show the module warning
                                    moduleWarning(visitRoute)
                                }

                                else -> {}
                            }
                        }
                    } else if (
                        visitValidationResult.assistanceCode == FVisitRepository.AssistanceCode.CanPerform ||
                        forceIfSuccess
                    ) {
                        saveAssistanceAction(visitRoute, nextVisitStatus, cancelId)
                    }
                }
            } else {
                // Maps each blocking code to an alert. NeedToSelectCapturePlan opens the plan
                // search and gives null, so no alert is shown for it.
                val alert = when (visitValidationResult.assistanceCode) {
                    FVisitRepository.AssistanceCode.OtherVisitOpenedOrPaused, FVisitRepository.AssistanceCode.OtherVisitOpened -> {
                        SimpleAlert(
                            getString(R.string.common_alert_information),
                            getString(R.string.notifcation_subdescription_notification_openend) + visitValidationResult.getDscFromFVisitExtraData(
                                requireContext()
                            ),
                            R.string.common_accept
                        )
                    }

                    FVisitRepository.AssistanceCode.OtherWorkdayOpened -> {
                        SimpleAlert(
                            getString(R.string.common_alert_information),
                            getString(R.string.visit_other_workday_in_progress) + visitValidationResult.getDscFromFVisitExtraData(
                                requireContext()
                            ),
                            R.string.common_accept
                        )
                    }

                    FVisitRepository.AssistanceCode.NeedWorkday, FVisitRepository.AssistanceCode.PausedWorkday -> {
                        SimpleAlert(
                            getString(R.string.common_alert_information),
                            getString(R.string.visit_workday_generic),
                            R.string.common_accept
                        )
                    }

                    FVisitRepository.AssistanceCode.EndedWorkday -> {
                        SimpleAlert(
                            getString(R.string.common_alert_information),
                            getString(R.string.visit_workday_close),
                            R.string.common_accept
                        )
                    }

                    FVisitRepository.AssistanceCode.UnknownError -> {
                        SimpleAlert(
                            getString(R.string.common_alert_information),
                            getString(R.string.sync_error),
                            R.string.common_accept
                        )
                    }

                    FVisitRepository.AssistanceCode.NeedToSelectCapturePlan -> {
                        addPlanCapture(visitRoute)
                        null
                    }

                    FVisitRepository.AssistanceCode.CantAddVisitWithOtherPausedVisit -> {
                        SimpleAlert(
                            getString(R.string.common_alert_information),
                            getString(R.string.visit_other_visit_paused),
                            R.string.common_accept
                        )
                    }

                    else -> {
                        SimpleAlert(
                            getString(R.string.common_alert_error),
                            getString(R.string.sync_error),
                            R.string.common_accept
                        )
                    }
                }
                // The alert goes through the host activity, which must be a VisitDetailActivity.
                if (alert != null) {
                    (activity as VisitDetailActivity).showAlert(alert)
                }
            }
        }
    }

    /**
     * Same check as assistanceAction, for extra visits. Only CanPerform continues, through a
     * settings check that carries the route, status, activity and place. Every other code becomes
     * an alert shown through BaseActivity.
     */
    internal fun assistanceActionByExtraVisit(
        fVisit: FVisit.VisitRoute,
        nextVisitStatus: VisitStatus,
        placeId: Int
    ) {
        viewModel.getAssistanceActionCode(fVisit, nextVisitStatus)
            .observe(viewLifecycleOwner) { assistanceCode ->
                Log.e("Assistance", "Code Validation $assistanceCode")

                if (assistanceCode.assistanceCode == FVisitRepository.AssistanceCode.CanPerform) {
                    activity?.let { activity ->
                        validateSettingsBeforeActions(
                            VisitDetailFragmentAssistanceActionByExtraVisitClosure1x1x1(
                                this,
                                fVisit,
                                nextVisitStatus,
                                activity,
                                placeId
                            )
                        )
                    }
                } else {
                    val currentAlert =
                        when (assistanceCode.assistanceCode) {

                            AssistanceCode.OtherVisitOpenedOrPaused,
                            AssistanceCode.OtherVisitOpened ->
                                SimpleAlert(
                                    getString(R.string.common_alert_information),
                                    "${getString(R.string.visit_other_visit_in_progress)} ${assistanceCode.getDscFromFVisitExtraData(
                                        requireContext()
                                    )} ",
                                    R.string.common_accept
                                )

                            AssistanceCode.OtherWorkdayOpened ->
                                SimpleAlert(
                                    getString(R.string.common_alert_information),
                                    "${getString(R.string.visit_other_workday_in_progress)} ${assistanceCode.getDscFromFVisitExtraData(
                                        requireContext()
                                    )} ",
                                    R.string.common_accept
                                )

                            AssistanceCode.NeedWorkday,
                            AssistanceCode.PausedWorkday -> {
                                SimpleAlert(
                                    getString(R.string.common_alert_information),
                                    getString(R.string.visit_workday_generic),
                                    R.string.common_accept
                                )
                            }

                            AssistanceCode.EndedWorkday -> {
                                SimpleAlert(
                                    getString(R.string.common_alert_information),
                                    getString(R.string.visit_workday_close),
                                    R.string.common_accept
                                )
                            }

                            AssistanceCode.UnknownError -> {
                                SimpleAlert(
                                    getString(R.string.common_alert_error),
                                    getString(R.string.sync_error),
                                    R.string.common_accept
                                )
                            }

                            else -> {
                                SimpleAlert(
                                    getString(R.string.common_alert_error),
                                    getString(R.string.sync_error),
                                    R.string.common_accept
                                )
                            }
                        }

                    (activity as BaseActivity).showAlert(currentAlert)
                }
            }
    }

    /**
     * Opens the capture plan's attachment only for visits that are initiated or to start and that
     * have a capture plan. It tries the local copy first and downloads it otherwise. The open
     * status is set before opening, so the automatic-open checks do not open it again. A download
     * that returns null opens nothing.
     */
    private fun tryShowPdf(visitRoute: FVisit.VisitRoute) {
        if (visitRoute.fVisit.visitStatusId == VisitStatus.INITIATED.index || visitRoute.fVisit.visitStatusId == VisitStatus.TO_START.index) {
            visitRoute.capturePlan?.let { capturePlan ->
                val attachmentId = capturePlan.attachmentId
                Log.e("capturePlanId", attachmentId.toString())
                viewModel.getLocalAttachmentResource(projectId, attachmentId)
                    .observe(viewLifecycleOwner) {
                        if (it != null) {
                            Log.e("capturePlanId", "local attachment $it")
                            viewModel.setStatusIsOpenAttachment(true)
                            openAttachmentFragment(attachmentId, visitRoute.fVisit.id)
                        } else {
                            viewModel.downloadAttachmentResource(projectId, attachmentId)
                                .observe(viewLifecycleOwner) { attachmentDownloand ->
                                    if (attachmentDownloand != null) {
                                        Log.e("capturePlanId", "remote attachment $attachmentDownloand")
                                        viewModel.setStatusIsOpenAttachment(true)
                                        openAttachmentFragment(attachmentId, visitRoute.fVisit.id)
                                    }
                                }
                        }
                    }
            }
        }
    }

    /**
     * The camera gets its options as an "extras" bundle. Without settings, role and place are
     * empty strings, adjusting is off and the picture weight limit is 1024. A null status is
     * written as the text "null", because that is what Int?.toString() gives. The intent is kept
     * for tryRelaunchCamera.
     */
    fun takePhoto(cameraSettings: CameraSettings?, location: Location? = null, nextVisitStatus: Int?) {
        val intent = Intent(requireContext(), CameraDemoActivity::class.java)

        val camera = Bundle()
        camera.putString("roleId", cameraSettings?.roleId ?: "")
        camera.putString("placeId", cameraSettings?.placeId ?: "")
        if(location != null){
            camera.putString("latitude", location.latitude.toString())
            camera.putString("longitude", location.longitude.toString())
        }
        camera.putString("nextVisitStatus", nextVisitStatus.toString())

        val visitIndexBundle = Bundle()
        camera.putBundle("extraIRBundle", visitIndexBundle)
        camera.putBoolean("canAdjustImage", cameraSettings?.canAdjustImage ?: false)
        camera.putInt("maxPictureWeight", cameraSettings?.maxPictureWeight ?: 1024)
        camera.putBoolean("isPhotoCapture", true)
        camera.putString(
            "titleBackButton",
            getText(R.string.camera_title_assistence).toString()
        )
        intent.putExtra("extras", camera)
        lastIntentTakePhoto = intent
        resultCameraLauncher.launch(intent)
    }

    /**
     * Saves the validated change, and acts only when the answer is InsertSuccess. It sends the
     * pending assistance, then runs follow-ups by requested status: start, close or cancel, or
     * pause. Tracking is re-enabled at the end in each of these cases.
     */
    private fun sendAssistanceForAVisit() {
        viewModel.saveAssistanceAction(
            visitValidationResult!!,
            selectedDate
        )
            .observe(viewLifecycleOwner) { codeResult ->
                Log.e("Assistance", "Code Result $codeResult")

                when (codeResult) {
                    FVisitRepository.AssistanceCode.InsertSuccess -> {
                        sendAssistance()

                        // A started visit gets its geofence and, if the attachment was not opened
                        // yet, the capture plan attachment. The displayed route is preferred for
                        // this.
                        if (nextVisitStatus == VisitStatus.INITIATED) {

                            setupGeofence()

                            viewModel.getStatusIsOpenAttachment().observe(viewLifecycleOwner) {
                                if (it != null) {
                                    if (!it) {
                                        if (currentVisitRoute != null) {
                                            Log.e("currentVisitRoute", "linea 435")
                                            tryShowPdf(currentVisitRoute!!)
                                        } else {
                                            Log.e("currentVisitRoute", "linea 438")
                                            tryShowPdf(visitRoute!!)
                                        }
                                    }
                                }
                            }
                        }

                        val lastVisitDetail = visitRoute?.lastVisitDetail
                        val lastVisitId = lastVisitDetail?.visitIndexId
                        val fVisitId = visitRoute?.fVisit?.id
                        // Downloads run only when the route's last visit detail has no visit index
                        // id, meaning null or 0. Routes whose plan id equals
                        // CapturePlan.CONTINUE_WITH_ONLY_ASSISTANCE skip the hub, precapture and
                        // paid-exhibition downloads, while focus tasks, controls and alarms still
                        // update.
                        if (nextVisitStatus == VisitStatus.INITIATED && (lastVisitId == null || lastVisitId == 0)) {
                            val visitRoute2 = visitRoute
                            if (!(
                                visitRoute2 != null &&
                                    visitRoute2.fVisit != null &&
                                    visitRoute2.fVisit?.capturePlanId == CapturePlan.CONTINUE_WITH_ONLY_ASSISTANCE
                                )
                            ) {
                                visitRoute?.fVisit?.let { fVisit -> downloadHub(fVisit.id) }
                                visitRoute?.fVisit?.let { fVisit ->
                                    downloadPrecapture(
                                        fVisit.id
                                    )
                                }

                                visitRoute?.fVisit?.let { fVisit ->
                                    fVisit.uuid?.let { uuid ->
                                        checkPaidExhibitions(
                                            uuid
                                        )
                                    }
                                }
                            }
                            visitValidationResult?.visitRoute?.project?.let { project ->
                                updateFocusTasks(
                                    visitValidationResult?.visitRoute?.place!!.id,
                                    projectId = project.id
                                )
                            }

                            setupVisitControls()
                            viewModel.configAlarmsFocusTask(visitRoute!!)
                        } else if (nextVisitStatus == VisitStatus.CLOSED ||
                            nextVisitStatus == VisitStatus.CANCELED_WITHOUT_STARTED_VISIT ||
                            nextVisitStatus == VisitStatus.INCIDENCE_WITH_STARTED_VISIT
                        ) {
                            // A reason is present only when the early-close catalog path stored
                            // one. Closes without it skip this step.
                            reasonCatalogForEarlyClose?.let {
                                registerEarlyClose(
                                    it,
                                    visitRoute!!
                                )
                            }

                            // For closes and cancellations the final values are stored, and the
                            // visit's geofence is removed using the route's local id and role id.
                            updateFinalValue(visitRoute!!)
                            removeGeofence(
                                requireContext(),
                                fVisitId!!,
                                visitRoute!!.role!!.id
                            )

                            viewModel.validateSendReports(projectId)
                                .removeObservers(viewLifecycleOwner)
                            viewModel.validateSendReports(visitRoute!!.role!!.profileId)
                                .observe(viewLifecycleOwner, VisitDetailFragmentClosure2(this))
                        } else if (nextVisitStatus == VisitStatus.PAUSED) {
                            // A pause also removes the geofence, so it stops firing while the
                            // visit is paused. setupGeofence creates it again after a restart.
                            removeGeofence(requireContext(), fVisitId!!, visitRoute!!.role!!.id)
                        }
                        tryEnableTracking()
                    }
                    else -> {}
                }
            }
    }

    /**
     * Replaces the whole content area with the attachment viewer on the back stack. The progress
     * overlay is hidden first so that it does not stay behind the viewer.
     */
    private fun openAttachmentFragment(capturePlanAttachmentId:Int,fVisitLocalId: Int) {
        val fragment = AttachmentFragment()
        val bundle = Bundle()
        bundle.putInt("capturePlanAttachmentId", capturePlanAttachmentId)
        bundle.putInt("fVisitLocalId",fVisitLocalId)
        fragment.arguments = bundle

        binding.relativeProgressModule.hide()
        requireFragmentManager()
            .beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .replace(android.R.id.content, fragment)
            .addToBackStack(null)
            .commit()
    }

    private fun getDetailsTest() {
        viewModel.getDetailsTest().observe(viewLifecycleOwner, VisitDetailFragmentGetDetailsTestInlinedObserveClosure())
    }

    private fun initVisitSelector() {
        // "date" must hold text in the default locale's "d MMMM, yyyy" pattern. A missing key
        // fails the assertion, and text that does not match makes SimpleDateFormat.parse throw
        // ParseException.
        val dateParam = requireArguments().getString(KEY_DATE)!!
        val roleId = requireArguments().getInt(KEY_ROLE_ID,0)
        val placeId = requireArguments().getInt(KEY_PLACE_ID,0)

        val simpleDateFormater = SimpleDateFormat("d MMMM, yyyy", Locale.getDefault())
        val date = simpleDateFormater.parse(dateParam)
        date?.let {
            viewModel.setFilterForVisitsForSelector(it, roleId, placeId)
        }
    }

    /**
     * Loads the sections and modules of the route's plan for the argument date. It splits them
     * into top-level and child lists, runs onCompletion, and then refreshes the adapter. Only
     * SUCCESS is handled; any other status leaves the progress row visible.
     */
    fun loadSections(visitRoute: FVisit.VisitRoute, onCompletion: () -> Unit = VisitDetailFragmentLoadSectionsClosure) {
        view?.findViewById<LinearLayout>(R.id.progressLoadInfo)?.visibility = View.VISIBLE


        val dateParam = requireArguments().getString(KEY_DATE)!!
        val simpleDateFormater = SimpleDateFormat("d MMMM, yyyy", Locale.getDefault())
        val date = simpleDateFormater.parse(dateParam)
        // The date becomes a yyyyMMdd number, year * 10000 + month * 100 + day, which is how the
        // section query keys it.
        val dateId = Utilities.timestampToDate(date.time,"yyyyMMdd",true).toInt()

        view?.let {
            viewModel.getSectionsWithModules(visitRoute.role!!.projectId,visitRoute.role.profileId,dateId,visitRoute.place!!.format,visitRoute.fVisit.fVisitPivotId,visitRoute.place!!.id,visitRoute.fVisit,visitRoute.role.id,requireContext()).observe(viewLifecycleOwner, object: Observer<Resource<List<Section.SectionWithModules>>>{
                override fun onChanged(it: Resource<List<Section.SectionWithModules>>) {
                    when(it.status) {

                        Resource.Status.SUCCESS -> {
                            view?.findViewById<LinearLayout>(R.id.progressLoadInfo)?.visibility = View.GONE
                            sectionWithModules = ArrayList(it.data!!)


                            // When any section has a parent, sections with parentId above 0 go to
                            // the child list and those with parentId -1 go to the adapter list.
                            // For parent ids -1, 0 and 5, the first goes to the adapter, the last
                            // to the children, and 0 goes to neither.
                            if(it.data!!.any { it -> it.section.parentId > 0 }){
                                sonSectionWithModules = ArrayList(it.data!!.filter { it.section.parentId > 0})
                                sectionForAdapter = ArrayList(it.data!!.filter { it.section.parentId == -1})
                            }else{
                                sonSectionWithModules = arrayListOf()
                            }

                            // onCompletion runs before configSectionAdapter, so a next-module jump
                            // uses the new lists even before the adapter shows them.
                            onCompletion()
                            Log.d("STOIII_CAPTURE_TEMP", "Secciones y módulos = ${sectionWithModules}")
                            configSectionAdapter(visitRoute)

                        }
                        else -> {

                        }
                    }
                }
            })
        }
    }

    /**
     * Refreshes the attachment row, picks and sorts the groups to show, and creates or updates the
     * adapter. It then sets the child-click and group-expand rules. The listeners are replaced on
     * every call, so they always close over the latest sorted list.
     */
    private fun configSectionAdapter(visitRoute: FVisit.VisitRoute) {

        viewModel.getAttachmentsInPlan(visitRoute,sectionWithModules).observe(viewLifecycleOwner, object: Observer<ArrayList<Int>>{
            override fun onChanged(it: ArrayList<Int>) {
                allAttachmentsToDownload = it
                if(allAttachmentsToDownload.size > 0){
                    bindingSheet.llReloadAttachments.show()
                }else{
                    bindingSheet.llReloadAttachments.hide()
                }
            }
        })

        // When child sections exist, only the top-level sections are shown as groups
        var sectionWithModulesToShow = if(sonSectionWithModules.isNotEmpty()){sectionForAdapter}else{sectionWithModules}

        // The child-click listener indexes into this sorted copy, so groupPosition refers to the
        // sorted order, not to the load order.
        sectionWithModulesToShow = ArrayList(sectionWithModulesToShow.sortedWith(VisitDetailFragmentConfigSectionAdapterInlinedSortedByClosure()))

        if(sectionAdapter == null){
            sectionAdapter = SectionWithModulesAdapter(
                requireContext(),
                visitRoute,
                sectionWithModulesToShow,
                captureViewModel,
                this,
                this,
                viewModel,
                this,
                this,
                sonSectionWithModules,
                this,
                this
            )
            binding.listSections.setAdapter(sectionAdapter)
        }else{
            sectionAdapter?.updateDataSet(sectionWithModulesToShow, sonSectionWithModules)
            sectionAdapter?.updateVisitRoute(visitRoute)
            sectionAdapter?.notifyDataSetChanged()
        }

        // A plan with one section holding one official module opens with that group already
        // expanded.
        if(sectionWithModulesToShow.size == 1){
            if(sectionWithModulesToShow[0].officialCaptureModules().size == 1){
                binding.listSections.expandGroup(0)
            }
        }

        // Decides what a tap on a module does. Info-only focus tasks show a toast. IR-result
        // modules with no fact are locked, and padlocked modules explain what they wait for.
        // Everything else goes to onSelectModule. Each branch returns false, so the list does not
        // treat the click as handled.
        binding.listSections.setOnChildClickListener(object:OnChildClickListener{
            @SuppressLint("RestrictedApi")
            override fun onChildClick(parent: ExpandableListView?, v:View?, groupPosition:Int, childPosition:Int, id:Long): Boolean {
                val sectionHeader = sectionWithModulesToShow[groupPosition]
                val section = sectionHeader.section
                val module = sectionHeader.officialCaptureModules()[childPosition]
                if(module.focusTaskWithModule?.focusTask?.needCapture() == false){
                    val view = binding.listSections.expandableListAdapter.getChildView(groupPosition,childPosition,true,null,null)
                    val imgChevron = view?.findViewById<ImageView>(R.id.imgChevron)
                    imgChevron?.performClick()
                    Toast.makeText(requireContext(),R.string.action_only_info,Toast.LENGTH_LONG).show()
                    return false
                }else{
                    if(module.captureModule.isIRResults() && module.currentFact == null){
                        showAlert(SimpleAlert(Utilities().getTextFromContext(requireContext(),R.string.common_information), Utilities().getTextFromContext(requireContext(),R.string.ir_capture_module_lock)))
                        return false
                    }
                    if(module.padlockCapture == null){
                        onSelectModule(visitRoute,section,module,sectionWithModulesToShow)
                    }else{
                        // The message reads "<padlock text> : <module> » <element>", built from
                        // the padlock's module and element descriptions.
                        var textMessage = "${resources.getString(R.string.padlock_block_capture)} : ${module.padlockCapture?.captureModuleDsc} » ${module.padlockCapture?.captureElement?.elementDsc}"
                        showAlert(SimpleAlert(Utilities().getTextFromContext(requireContext(),R.string.common_information), textMessage))
                    }
                    return false
                }
            }
        })
        // Keeps one group open at a time. With group 0 open and group 2 expanded, the list scrolls
        // to 2 and nudges by 5 pixels. It resets the grouper index and collapses 0, then stores 2.
        binding.listSections.setOnGroupExpandListener { groupPosition ->
            if(lastExpandedPosition != -1 && groupPosition != lastExpandedPosition) {
                view?.findViewById<ExpandableListView>(R.id.listSections)!!.smoothScrollToPosition(groupPosition);
                view?.findViewById<ExpandableListView>(R.id.listSections)!!.smoothScrollBy(5,1);
                captureViewModel.indexSectionInGrouperExpanded = -1;
                binding.listSections.collapseGroup(lastExpandedPosition);
            }
            lastExpandedPosition = groupPosition;
        }
    }

    /**
     * Lets the section adapter show alerts through this fragment's alert helper.
     */
    override fun showAlertFromSectionWMAdapter(simpleAlert: SimpleAlert) {
        showAlert(simpleAlert)
    }

    /**
     * Grouper rows forward their module taps to the same onSelectModule as plain rows.
     */
    override fun onSelectModuleGrouper(
        visitRoute: FVisit.VisitRoute,
        section: Section,
        module: CaptureModule.UsableCaptureModule,
        entireSections: List<Section.SectionWithModules>
    ) {
        onSelectModule(
            visitRoute,
            section,
            module,
            entireSections
        )
    }
    /**
     * A module opens only while the visit is initiated and neither the precapture worker nor the
     * paid-exhibition worker is RUNNING. Each blocked case shows its own wait message. For a visit
     * that is not initiated, the stored visit is read again by UUID, and the alert is shown only
     * if it is still not initiated.
     */
    private fun onSelectModule(visitRoute: FVisit.VisitRoute, section: Section, module: CaptureModule.UsableCaptureModule, entireSections: List<Section.SectionWithModules>){
        if (visitRoute.fVisit.visitStatusId == VisitStatus.INITIATED.index)
            if (captureViewModel.precaptureWorkState.value != WorkInfo.State.RUNNING)
                if (captureViewModel.paidExhibitionWorkState.value != WorkInfo.State.RUNNING){
                    viewModel.getModuleSectionByModuleId(module.captureModule.captureModuleId, visitRoute.role!!.projectId,
                        section.sectionId).observe(viewLifecycleOwner, VisitDetailFragmentOnSelectModuleInlinedObserveClosure(module, this, section, visitRoute, entireSections))
                }else showAlert(SimpleAlert(Utilities().getTextFromContext(requireContext(), R.string.common_information),
                    Utilities().getTextFromContext(requireContext(), R.string.wait_loading_paid_exhibitions)))
            else showAlert(SimpleAlert(Utilities().getTextFromContext(requireContext(), R.string.common_information),
                Utilities().getTextFromContext(requireContext(), R.string.wait_loading_precapture)))
        else viewModel.getFVisitByUuid(visitRoute.fVisit.uuid).observe(viewLifecycleOwner, object :
            Observer<FVisit.VisitRoute>{
            override fun onChanged(t: FVisit.VisitRoute?) {
                if (t!!.fVisit.visitStatusId != VisitStatus.INITIATED.index) showAlert(
                    SimpleAlert(Utilities().getTextFromContext(requireContext(), R.string.common_information),
                        Utilities().getTextFromContext(requireContext(), R.string.workday_capture_alert)))
            }
        })
    }

    /**
     * Records the section and module as current for the next-module search, then starts the module
     * screen for a result. CLASSIC, FOCUS_TASK, FOCUS_TASK_PREX, CUSTOM_REPORT or
     * forceToCaptureActivity open ModuleActivity; every other type opens
     * ExhibitionAndPromotionActivity.
     */
    private fun enterToSection(section: Section, module: CaptureModule.UsableCaptureModule, visitRoute: FVisit.VisitRoute,
                               moduleSection: ModuleSection?, entireSections: List<Section.SectionWithModules>,
                               isFromWarning: Boolean?=null, titleTask: String?=null, forceToCaptureActivity: Boolean = false
    ){
        FieldLog.d("STOIII_OBSERVER V2", "Entrando a sección $section , módulo ${module.captureModule.moduleDsc} ", true)
        currentSection = section
        currentCaptureModule = module
        val intent =
            if(module.captureModule.captureModuleTypeId == CaptureModuleType.CLASSIC.index || module.captureModule.captureModuleTypeId == CaptureModuleType.FOCUS_TASK.index
                || module.captureModule.captureModuleTypeId == CaptureModuleType.FOCUS_TASK_PREX.index || forceToCaptureActivity)
                Intent(activity, ModuleActivity::class.java)
            else if(module.captureModule.captureModuleTypeId == CaptureModuleType.CUSTOM_REPORT.index)
                Intent(activity, ModuleActivity::class.java)
            else Intent(activity, ExhibitionAndPromotionActivity::class.java)
        val date = requireArguments().getString("date")
        val dateFormat = SimpleDateFormat("d MMMM, yyyy", Locale.getDefault())
        val dateSelected = dateFormat.parse(date!!)
        val dateSelectedInt = Utilities.timestampToDate(dateSelected.time, "yyyyMMdd", true).toInt()
        // CLEAR_TOP together with SINGLE_TOP brings an existing instance of the module screen
        // forward with the new extras, so a second copy is not stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("roleId", visitRoute.role!!.id)
        intent.putExtra("visitUUID", visitRoute.fVisit.uuid)
        intent.putExtra("subDistId", visitRoute.role!!.subDistId)
        intent.putExtra("dateSelected", dateSelectedInt)
        intent.putExtra("placeId", visitRoute.place!!.id)
        intent.putExtra("fVisitLocalId", visitRoute.fVisit.id)
        intent.putExtra("fVisitWebId", visitRoute.fVisit.webId)
        intent.putExtra("captureModuleId", module.captureModule.captureModuleId)
        intent.putExtra("captureModuleTypeId", module.captureModule.captureModuleTypeId)
        intent.putExtra("captureModuleVersionId", module.captureModule.captureModuleVersion)
        intent.putExtra("sectionId", moduleSection?.sectionId)
        intent.putExtra("fModuleReportId", module.currentFact?.fModuleReportId ?: -1)
        intent.putExtra("moduleSectionId", moduleSection?.moduleSectionId)
        intent.putExtra("projectId", visitRoute.role!!.projectId)
        intent.putExtra("workPlanId", visitRoute.fVisit.workplanId)
        intent.putExtra("isSupervisionMode", isSupervisionMode)
        intent.putExtra("fVisitPivotId", visitRoute.fVisit.fVisitPivotId)
        intent.putExtra("innerImageSection", captureViewModel.pathImageSaved)
        // When the current module is the last one, this extra is not added.
        nextSectionAndModule?.let {
            intent.putExtra("nextModuleDsc", it.second.captureModule.moduleDsc)
        }

        Log.e("fModuleReportId", "VisitDetailFragment ${module.currentFact?.fModuleReportId}")

        if(isFromWarning != null)
            intent.putExtra("isFromWarning", isFromWarning)
        if(titleTask != null)
            intent.putExtra("titleTask", titleTask)
        var focusTaskId = -1
        if(module.focusTaskWithModule != null)
            focusTaskId = module.focusTaskWithModule!!.focusTask.id
        intent.putExtra("focusTaskId", focusTaskId)
        // For repeatable modules, capture is blocked while the current index, which is 1 when
        // there is no fact yet, is below the module's total repetitions. Index 1 of 3 blocks;
        // index 3 of 3 does not.
        if(module.captureModule.multipleAnswer == 1)
        {
            var currentIndex: Int =  module.currentFact?.moduleReportIndex ?: 1
            var totalSectionRepetitions= CaptureModule.totalRepetitionsOnList(entireSections, module.captureModule.captureModuleId)

            if(currentIndex >= totalSectionRepetitions){
                intent.putExtra("blockCapture", false)
            }
            else {
                intent.putExtra("blockCapture", true)
            }
        }



        // The result comes back to onActivityResult under ModuleActivity.REQUEST_CODE.
        startActivityForResult(intent, ModuleActivity.REQUEST_CODE)
    }

    /**
     * Only CheckDelay has an action, which is the delay catalog; any other pending validation is
     * ignored here.
     */
    private fun executePendingValidationsBeforeEnterToSection(validationBeforeStartCapture: ValidationsBeforeStartCapture){
        if(validationBeforeStartCapture == ValidationsBeforeStartCapture.CheckDelay) showDelayCatalogFragment()
    }



    /**
     * A null validation means nothing is pending and the module opens. Any pending validation is
     * handled instead, and the module is not opened on that emission.
     */
    internal fun validationsBeforeEnterToSection(section: Section, module: CaptureModule.UsableCaptureModule, visitRoute: FVisit.VisitRoute,
                                                moduleSection: ModuleSection?, entireSections: List<Section.SectionWithModules>,
                                                isFromWarning: Boolean?=null, titleTask: String?=null, forceToCaptureActivity: Boolean= false
    ){
        /**Llamar ValidationsList y aceptar las opciones en un observer*/
        viewModel.checkValidationsBeforeStartCapture(visitRoute).observe(viewLifecycleOwner, object : Observer<ValidationsBeforeStartCapture?>{
            override fun onChanged(t: ValidationsBeforeStartCapture?) {

                if(t == null)
                    enterToSection(section, module, visitRoute, moduleSection, entireSections, isFromWarning, titleTask, forceToCaptureActivity)
                else executePendingValidationsBeforeEnterToSection(t)
            }

        })
    }



    /**
     * Gives the chronometer base. To-start visits use now, so they show zero. Others subtract the
     * stored duration, or 0 when it is null; a stored 90000 shows 01:30 when it is in the same
     * milliseconds as elapsedRealtime.
     */
    private fun getVisitDuration(visitRoute: FVisit.VisitRoute)
            = SystemClock.elapsedRealtime() - when(VisitStatus.getVisitStatus(visitRoute.fVisit.visitStatusId)){
        VisitStatus.TO_START -> 0L
        else -> visitRoute.fVisitDurationTimeStamp ?: 0L
    }

    /**
     * Sets up the visit controls, status indicator and sections for the given visit route
     * @param visitRoute: current VisitRoute
     */
    fun setupControlsUI(visitRoute: VisitRoute) {
        // Default
        binding.visitOptions.visibility = View.GONE
        // Every control starts hidden, and the status branches below show only the controls that
        // apply.
        binding.visitStop.visibility = View.GONE
        binding.visitPlay.visibility = View.GONE

        // Precapture and IR-result worker states are observed with the fragment as owner, so these
        // observers outlive the view.
        captureViewModel.precaptureWorkState.observe(
            this,
            VisitDetailFragmentSetupControlsUIInlinedObserveClosure(visitRoute, this)
        )

        // While the IR-results worker is RUNNING, the progress overlay covers the module list.
        captureViewModel.irResultsWorkState.observe(
            this,
            object : Observer<WorkInfo.State> {
                override fun onChanged(state: WorkInfo.State?) {
                    if (state == WorkInfo.State.RUNNING) {
                        binding.relativeProgressModule.show()
                    } else {
                        binding.relativeProgressModule.hide()
                    }
                }
            }
        )
        /* Cancel precapture */
        binding.buttonCancelPrecapture.setOnClickListener {
            // The cancel-precapture button only records an empty Crashlytics custom key.
            Firebase.crashlytics.setCustomKey("precapture_work_init_result_if_button_canceled", "")
        }
        val visit = visitRoute.fVisit
        /* set visit route */
        currentVisitRoute = visitRoute

        /* Set visit options */
        binding.visitPlay.isEnabled = true
        binding.visitStop.isEnabled = true
        // "%s" shows the plain elapsed time. The chronometer is stopped here and only started
        // again for initiated visits.
        visitTime.format = "%s"
        /* Set time visit information */
        visitTime.base = SystemClock.elapsedRealtime()
        /* Stop time for load info */
        visitTime.stop()
        /* base time in visit info */
        binding.visitTime.base = getVisitDuration(visitRoute)

        // Get current status
        val currentVisitState: VisitStatus = VisitStatus.getVisitStatus(visit.visitStatusId)

        // Log visit status
        FieldLog.d(
            "STOIII_OBSERVER V2",
            "Detalle de visita ${visit.uuid} - $currentVisitState en ${visitRoute.place!!.placeDsc}",
            true
        )

        // Get options by status
        when (currentVisitState) {
            // Each status gets its icon and text. Closed and auto-closed share one look, and both
            // cancellation statuses share another.
            VisitStatus.TO_START -> {
                binding.visitStatus.setImageResource(R.drawable.ic_gray_to_start_status)
                binding.visitDsc.text = Utilities().getTextFromContext(
                    context = requireContext(),
                    resId = R.string.visit_indicator_default
                )
            }
            VisitStatus.INITIATED -> {
                binding.visitStatus.setImageResource(R.drawable.ic_orange_initiated_status)
                binding.visitDsc.text = Utilities().getTextFromContext(
                    context = requireContext(),
                    resId = R.string.visit_indicator_default
                )
                binding.visitTime.start()
            }
            VisitStatus.PAUSED -> {
                binding.visitStatus.setImageResource(R.drawable.ic_purple_pause_status)
                binding.visitDsc.text = Utilities().getTextFromContext(
                    context = requireContext(),
                    resId = R.string.visit_indicator_paused
                )
            }
            VisitStatus.CLOSED, VisitStatus.AUTO_CLOSED -> {
                binding.visitStatus.setImageResource(R.drawable.ic_green_done_status)
                binding.visitDsc.text = Utilities().getTextFromContext(
                    context = requireContext(),
                    resId = R.string.visit_indicator_closed
                )
                var detailVisit: FVisitDetail? = null
                /* Check details */
                if (visitRoute.details.isNotEmpty()) {
                    detailVisit = visitRoute.details[0]
                }
                if (detailVisit != null) {
                    val hours =
                        (
                            (detailVisit.endTimestamp - detailVisit.initTimestamp) /
                                3600
                            ).toInt()
                    val minutes = ((detailVisit.endTimestamp - detailVisit.initTimestamp) - (hours * 3600)) / 60
                }
            }
            VisitStatus.INCIDENCE_WITH_STARTED_VISIT, VisitStatus.CANCELED_WITHOUT_STARTED_VISIT -> {
                binding.visitStatus.setImageResource(R.drawable.ic_red_cancel_status)
                binding.visitDsc.text = Utilities().getTextFromContext(
                    context = requireContext(),
                    resId = R.string.visit_indicator_cancel
                )
            }
            VisitStatus.REPROGRAMMED -> {
                binding.visitStatus.setImageResource(R.drawable.ic_blue_reprogram_status)
                binding.visitDsc.text = Utilities().getTextFromContext(
                    context = requireContext(),
                    resId = R.string.visit_indicator_reprogrammed
                )
                // For a rescheduled visit with a pending reschedule, the timer's text is replaced
                // by the new date as "d MMMM, yyyy". The chronometer stays stopped, so the text is
                // kept.
                val reprogramming = visitRoute.pendingReschedule
                if (reprogramming != null) {
                    binding.visitTime.text = Utilities.timestampToDate(
                        Utilities.dateIdToDate(reprogramming.reprogrammingDate)!!.time,
                        "d MMMM, yyyy",
                        true
                    )
                }
            }
            else -> {}
        }
        /* Check day to show visit initialization buttons */
        if (selectedDate == currentDate) {
            // Start, stop, pause and options are offered only when the selected day equals the
            // current day; other days are read-only.
            when (VisitStatus.getVisitStatus(visit.visitStatusId)) {
                VisitStatus.TO_START -> {
                    binding.visitOptions.visibility = View.VISIBLE
                    binding.visitPlay.visibility = View.VISIBLE
                    // The options button for a visit to start opens the bottom sheet with the
                    // TO_START rows.
                    binding.visitOptions.setOnClickListener { toStartClick(visitRoute, it) }
                    binding.visitPlayText.text = Utilities().getTextFromContext(
                        context = activity,
                        resId = R.string.init_visit_title_button
                    )
                    binding.visitPlayText.text =
                        Utilities().getTextFromContext(
                            context = activity,
                            resId = R.string.init_visit_title_button
                        )
                    binding.visitPlay.setOnClickListener {
                        // The Boolean returned by the validator is not checked here. A place
                        // without a description is only logged, and the visit still starts.
                        PlaceValidator.validatePlace(visitRoute.place?.placeDsc, requireContext())
                        routesViewModel.startVisit(visitRoute = visitRoute, visitDate = selectedDate.toLong())
                    }
                }
                VisitStatus.INITIATED -> {
                    binding.visitOptions.visibility = View.VISIBLE
                    binding.visitStop.visibility = View.VISIBLE
                    // Stop closes through finishVisit, which checks sessions and cancelled
                    // exhibitions and then waits for the paid-exhibition check.
                    binding.visitStop.setOnClickListener {
                        routesViewModel.finishVisit(
                            visitRoute = visitRoute,
                            visitDate = selectedDate.toLong(),
                            showInrelviewAlert = { showInrelviewAlert(visitRoute = visitRoute.copy(), fromGrid = true) },
                            hasPaidExhibitions = {
                                return@finishVisit viewModel.hasPaidExhibitions(
                                    visitRoute.role!!.projectId,
                                    visitRoute.place!!
                                )
                            },
                            validateCapturePlanSessions = {
                                return@finishVisit validateSessions(visitRoute.copy())
                            },
                            validateCancelExhibitions = {
                                return@finishVisit validateCancelExhibitions(visitRoute.copy())
                            }
                        )
                    }
                    binding.visitOptions.setOnClickListener {
                        // Options menu
                        PopupMenu(requireContext(), binding.visitOptions).apply {
                            setOnMenuItemClickListener { item: MenuItem? ->
                                when (item?.itemId) {
                                    R.id.opt_fill_bolleta -> {
                                        findNavController().navigate(
                                            VisitDetailFragmentDirections
                                                .actionNavigationVisitDetailToBoletaActivity(visitRoute)
                                        )
                                        true
                                    }
                                    R.id.opt_show_reinduction -> {
                                        showInrelviewAlert(visitRoute, true)
                                        true
                                    }
                                    R.id.optReports -> {
                                        findNavController().navigate(
                                            VisitDetailFragmentDirections
                                                .actionNavigationVisitDetailToReportFragment2(visitRoute)
                                        )
                                        true
                                    }
                                    R.id.opt_separate_exhibition -> {
                                        findNavController().navigate(
                                            VisitDetailFragmentDirections
                                                .actionNavigationVisitDetailToSeparateExhibitions(visitRoute)
                                        )
                                        true
                                    }
                                    R.id.opt_exhibition_progress -> {
                                        findNavController().navigate(
                                            VisitDetailFragmentDirections
                                                .actionNavigationVisitDetailToExhibitionsInProgress(visitRoute)
                                        )
                                        true
                                    }
                                    /* Review */
                                    R.id.opt_review -> {
                                        findNavController().currentDestination?.getAction(R.id.action_navigation_visit_detail_to_review_activity)
                                            ?.hasArgument("visitRoute")
                                        findNavController().navigate(
                                            VisitDetailFragmentDirections.actionNavigationVisitDetailToReviewActivity(visitRoute)
                                        )
                                        true
                                    }
                                    /* Perfect Store */
                                    R.id.opt_perfect_store -> {
                                        // Perfect store opens only when the current destination
                                        // has that action and the route lists at least one perfect
                                        // store. Otherwise an information dialog explains which of
                                        // the two is missing.
                                        if (findNavController().currentDestination?.getAction(R.id.action_navigation_visit_detail_to_perfect_store) != null) {
                                            if (visitRoute.perfectStore?.isNotEmpty() == true) {
                                                findNavController().navigate(VisitDetailFragmentDirections.actionNavigationVisitDetailToPerfectStore(visitRoute))
                                                true
                                            } else {
                                                Utilities().showInfoDialog(
                                                    context = requireActivity(),
                                                    message = Utilities().getTextFromContext(requireContext(), R.string.warning_no_perfect_store_message),
                                                    title = Utilities().getTextFromContext(requireContext(), R.string.warning_no_perfect_store_title)
                                                )
                                                false
                                            }
                                        } else {
                                            Utilities().showInfoDialog(
                                                context = requireActivity(),
                                                message = Utilities().getTextFromContext(requireContext(), R.string.place_without_perfect_store_info),
                                                title = Utilities().getTextFromContext(requireContext(), R.string.warning_no_perfect_store_title)
                                            )
                                            false
                                        }
                                    }
                                    /* Other options */
                                    R.id.opt_show_catalog -> {
                                        // GlobalScope.launch runs on Dispatchers.Default. The
                                        // empty and null branches switch to Main with withContext
                                        // before they show their alert.
                                        GlobalScope.launch {
                                            val catalogPrimaryCategories = routesViewModel.getCatalogPrimaryCategories()
                                            if (catalogPrimaryCategories != null) {
                                                if (catalogPrimaryCategories.any()) {
                                                    CancelCatalogFragment(visitRoute.copy(), catalogPrimaryCategories)
                                                        .show(childFragmentManager, CancelCatalogFragment::class.java.simpleName)
                                                } else {
                                                    withContext(Dispatchers.Main) {
                                                        Utilities().showAlert(
                                                            context = requireActivity(),
                                                            message = Utilities().getTextFromContext(
                                                                context = activity,
                                                                resId = R.string.empty_catalog_message_str
                                                            ),
                                                            title = Utilities().getTextFromContext(
                                                                context = activity,
                                                                resId = R.string.empty_catalog
                                                            )
                                                        )
                                                    }
                                                }
                                            } else {
                                                withContext(Dispatchers.Main) {
                                                    Utilities().showAlert(
                                                        context = requireActivity(),
                                                        message = Utilities().getTextFromContext(
                                                            context = activity,
                                                            resId = R.string.empty_catalog_message_str
                                                        ),
                                                        title = Utilities().getTextFromContext(
                                                            context = activity,
                                                            resId = R.string.empty_catalog
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                        true
                                    }
                                    /* No option */
                                    else -> {
                                        true
                                    }
                                }
                            }
                            inflate(R.menu.visit_options)
                            // The first menu item is hidden for virtual shops.
                            menu.getItem(0).isVisible = !visitRoute.place!!.isVirtualShop
                        }.show()
                    }
                }
                // Resume goes through restartVisit, which asks for INITIATED; saveAssistanceAction
                // turns that into RESUME because the stored visit is paused.
                VisitStatus.PAUSED -> {
                    binding.visitPlay.visibility = View.VISIBLE
                    binding.visitPlayText.text = Utilities().getTextFromContext(
                        context = activity,
                        resId = R.string.continue_visit_title_button
                    )
                    // Set action when the user wants to resume a visit
                    binding.visitPlay.setOnClickListener {
                        // Resume visit
                        routesViewModel.restartVisit(visitRoute = visitRoute, visitDate = selectedDate.toLong())
                    }
                }
                else -> {}
            }
        }

        // Supervision mode hides the selector, controls and sections after the status branches, so
        // it overrides whatever they showed.
        if (isSupervisionMode) {
            binding.listVisitSelector.visibility = View.GONE
            binding.visitPlay.visibility = View.GONE
            binding.visitOptions.visibility = View.GONE
            binding.visitStop.visibility = View.GONE
            binding.listSections.visibility = View.GONE
        }
        progressLoadInfo?.visibility = View.VISIBLE
        // When the visit has an assistance route, sections and options stay hidden.
        viewModel.getVisitRouteForAssistance(visitId = visit.id)
            .observe(viewLifecycleOwner) { route ->
                // Hide sections and controls when there is an assistance route
                if (route != null) {
                    binding.listSections.visibility = View.GONE
                    binding.options.visibility = View.GONE
                }
            }
        // When a precapture exists, the visit's start and finish times are added to the status
        // text. The times are in seconds: a span of 5400 gives hours 1 and minutes (5400 - 3600) /
        // 60 = 30, shown as "(1:30)". Minutes are not zero-padded, so 3900 shows "(1:5)". Both
        // times must be non-null.
        viewModel.checkPrecapture(visitId = visit.id)
            .observe(viewLifecycleOwner) {
                if (it == true) {
                    val hours = (
                        (visit.finishingTime!! - visit.initialTime!!) /
                            3600
                        )
                    val minutes = ((visit.finishingTime!! - visit.initialTime!!) - (hours * 3600)) / 60
                    val detailMessage =
                        Utilities().getTextFromContext(
                            context = requireContext(),
                            resId = R.string.visit_indicator_closed_detailed
                        ) + AppParams.LINE_BREAK + Utilities().getTextFromContext(
                            context = requireContext(),
                            resId = R.string.visit_indicator_init
                        ) + ": " + "${Utilities().timestampToDate(
                            visit.initialTime!!,
                            "HH:mm:ss"
                        )}" + " " + Utilities().getTextFromContext(
                            context = requireContext(),
                            resId = R.string.visit_indicator_end
                        ) + ": " + "${Utilities().timestampToDate(
                            visit.finishingTime!!,
                            "HH:mm:ss"
                        )}" + " ($hours:$minutes)"
                    binding.visitDsc.text = Utilities().getTextFromContext(requireContext(), R.string.precapture_alert) + AppParams.LINE_BREAK + binding.visitDsc.text.toString() + detailMessage
                }
            }

        // If paid exhibitions block closing an initiated visit, the status text says so. Otherwise
        // the stop button of an initiated visit is bound again with the same finish checks.
        val projectId = visitRoute.role!!.projectId
        val place = visitRoute.place!!
        viewModel.hasPaidExhibitions(projectId, place)
            .observe(viewLifecycleOwner) { canCloseVisit ->
                if (!canCloseVisit && visit.visitStatusId == VisitStatus.INITIATED.id) {
                    binding.visitDsc.text = Utilities().getTextFromContext(requireContext(), R.string.connection_interrupted_cannot_close_visit)
                } else {
                    if (visit.visitStatusId == VisitStatus.INITIATED.id) {
                        // Set action when the user wants to stop a visit
                        binding.visitStop.setOnClickListener {
                            routesViewModel.finishVisit(
                                visitRoute = visitRoute,
                                visitDate = selectedDate.toLong(),
                                showInrelviewAlert = { showInrelviewAlert(visitRoute = visitRoute.copy(), fromGrid = true) },
                                hasPaidExhibitions = {
                                    return@finishVisit viewModel.hasPaidExhibitions(
                                        visitRoute.role!!.projectId,
                                        visitRoute.place!!
                                    )
                                },
                                validateCapturePlanSessions = {
                                    return@finishVisit validateSessions(visitRoute.copy())
                                },
                                validateCancelExhibitions = {
                                    return@finishVisit validateCancelExhibitions(visitRoute.copy())
                                }
                            )
                        }
                    }
                }
            }

        // New loader for capture sections
        viewModel.getListSections(
            capturePlanId = visitRoute.fVisit.capturePlanId,
            projectId = visitRoute.fVisit.projectId
        )
            .observe(viewLifecycleOwner) { }
        // Load the sections when there is a capture plan, otherwise empty the adapter
        visitRoute.capturePlan?.let {
            // Only a route with a capture plan loads sections. Without one, the adapter is emptied
            // so that sections of a previous visit do not stay on screen.
            loadSections(visitRoute)
        } ?: run {
            sectionAdapter?.clearDataSet()
        }
        // F6 places show the extra task card. The title bar click is replaced, so it now only
        // hides the shop search and clears its query instead of opening the info dialog.
        if (visitRoute.place!!.placeType == PlaceType.F6.id) {
            addExtraTaskDescription(visitRoute)
            rlTitleAppBar.setOnClickListener {
                shopsSearch?.visibility = View.GONE
                queryShops = ""
            }
        }
        // Hidden right after the loads are started; loadSections shows and hides its own progress
        // row.
        progressLoadInfo?.visibility = View.GONE
        setupApproveCanceledVisits(visitRoute)
        // Runs last, once currentVisitRoute is set, because the profile id for the location check
        // is read from it.
        checkHighAccuracyGPS()
    }

    /**
     * Asks before stopping. On accept, it cancels work tagged "precapture_work" and re-runs
     * onResume to refresh the screen.
     */
    private fun cancelPrecaptureProcess() {
        showAlert(
            SimpleAlert(
                getString(R.string.common_information),
                getString(R.string.cancel_loading_precapture),
                R.string.common_accept,
                R.string.common_cancel
            )
                .also { it.listener = 
                    object : SimpleAlertHandler {
                        override fun onClickPositive() {
                            stopWorkByTag("precapture_work")
                            this@VisitDetailFragment.onResume()
                        }

                        override fun onClickNegative() {}
                    } }
        )
    }

    /**
     * Shows the reload-precapture row only when a precapture exists and the visit is initiated;
     * otherwise the row keeps its current visibility.
     */
    private var onPrecaptureChecked = { fVisit:FVisit, data: Boolean ->

        Log.d("place",place.toString())

        if (data && VisitStatus.getVisitStatus(fVisit.visitStatusId) == VisitStatus.INITIATED){
            bindingSheet.llReloadPrecapture.visibility = View.VISIBLE
        }

    }

    /**
     * Uses the same rule for paid exhibitions, and shows the same reload-precapture row.
     */
    private var onPaidExhibitionsChecked = {fVisit:FVisit, data:Boolean ->
        if (data && VisitStatus.getVisitStatus(fVisit.visitStatusId) == VisitStatus.INITIATED){
            bindingSheet.llReloadPrecapture.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the bottom sheet with the rows for a visit that has not started yet.
     */
    private var toStartClick = { visitRoute: FVisit.VisitRoute, view: View ->
        setupBottomSheetControlUI(visitRoute, VisitStatus.TO_START)
    }

    /**
     * Opens the bottom sheet with the rows for an initiated visit.
     */
    private var initiatedClick = {visitRoute:FVisit.VisitRoute, view: View ->
        setupBottomSheetControlUI(visitRoute, VisitStatus.INITIATED)
    }

    /**
     * Logs a tracking comment for the start tap, then runs the normal start flow.
     */
    private var initiateVisitClick = { visitRoute: FVisit.VisitRoute, view: View ->
        registerActionOnTrackingActionUser(visitRoute, commentToRegister = "\u27ea\u25b6\ufe0f\u27eb - \u27ec Click para iniciar la visita \u27ed")

        assistanceAction(visitRoute, VisitStatus.INITIATED)
    }


    /**
     * Logs the stop tap, then asks whether check-out may be sent. It passes the first detail's
     * start time, the profile and the visit id, with 0 for a missing time or profile. true runs
     * the close flow; false finishes the host activity.
     */
    private var stopVisitClick = { route: FVisit.VisitRoute, view: View ->
        registerActionOnTrackingActionUser(route, commentToRegister = "\u27ea\u23f9\ufe0f\u27eb - \u27ec Click para detener la visita \u27ed")

        viewModel.canISendCheckOut(
            route.firstVisitDetail?.initTimestamp ?: 0L,
            route.role?.profileId ?: 0,
            route.fVisit.id
        ).observe(viewLifecycleOwner) {
            if (it) {
                assistanceAction(route, VisitStatus.CLOSED)

            } else {
                requireActivity().finish()
            }
        }


    }

    private var pauseVisitClick = { visitRoute: FVisit.VisitRoute, view: View ->
        registerActionOnTrackingActionUser(visitRoute, commentToRegister = "\u27ea\u23f8\ufe0f\u27eb - \u27ec Click para pausar la visita \u27ed")

        assistanceAction(visitRoute, VisitStatus.INITIATED)
    }

    /**
     * A loaded route is shown as the only entry in the assistance list. A null route shows a retry
     * toast and finishes the activity.
     */
    private var onRouteLoaded = { route: FVisit.VisitRoute? ->

        if (route != null) {
            binding.llNoModules.visibility = View.GONE
            binding.listAssistance.visibility = View.VISIBLE
            binding.listAssistance.setAdapter(AssistanceAdapter(this, this, requireContext(), listOf(route)))
            view?.findViewById<LinearLayout>(R.id.progressLoadInfo)?.visibility = View.GONE
        } else {
            val msg = "${resources.getString(R.string.try_again)} - 55"
            Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
            requireActivity().finish()
        }
    }

    /**
     * The capture plan list is only logged, and null is ignored.
     */
    private var onCapturePlanLoaded = { capturePlan: List<*>? ->
        capturePlan?.let {
            Log.d("capturePlan", it.toString())
        }
    }

    /**
     * The feature check result for the role, using feature id 115 in the current supervision mode,
     * decides in the closure whether approval controls appear.
     */
    private fun setupApproveCanceledVisits(visitRoute: FVisit.VisitRoute) {
        viewModel.hasFeature(visitRoute.role!!, 115, isSupervisionMode)
            .observe(viewLifecycleOwner, VisitDetailFragmentSetupApproveCanceledVisitsInlinedObserveClosure(visitRoute, this))
    }

    /**
     * When the server accepts, the button text flips: approve 0 sets the "yes" label and approve 1
     * sets the "no" label. A failure shows a retry toast and keeps the label.
     */
    fun approveCancelation(visitRoute: FVisit.VisitRoute, approve: Int) {
        viewModel.approvedOrNotVisit(approve, visitRoute).observe(viewLifecycleOwner) {
            if (it) {
                Toast.makeText(requireContext(), R.string.commonOK, Toast.LENGTH_SHORT).show()
                when (approve) {
                    0 -> view?.findViewById<MaterialButton>(R.id.textApprove)
                        ?.setText(R.string.approve_visit_canceled_yes)
                    1 -> view?.findViewById<MaterialButton>(R.id.textApprove)
                        ?.setText(R.string.approve_visit_canceled_no)
                }
            } else {
                Toast.makeText(requireContext(), R.string.try_again, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Sets the bottom sheet rows for the visit's status before showing it. The sheet is built once
     * and reused, so each row keeps its last visibility unless a branch here sets it again.
     */
    private fun setupBottomSheetControlUI(visitRoute: FVisit.VisitRoute, status: VisitStatus) {

        checkPaidExhibitions(visitRoute.fVisit.uuid)
        // True whenever the plan id differs from PLAN_TO_SELECT. For a visit to start, it decides
        // whether the cancel row is shown.
        val noCapturePlan = visitRoute.fVisit.capturePlanId != CapturePlan.PLAN_TO_SELECT
        when (status) {
            VisitStatus.INITIATED -> {

                bindingSheet.llCancelVisit.visibility = View.VISIBLE

                // The pause row follows the project's showPauseButton preference.
                viewModel.checkVisitStatusPauseButton(
                    PreferenceEnum.showPauseButton.index,
                    visitRoute.role!!.projectId,
                    1
                ).observe(
                    viewLifecycleOwner, Observer {
                        bindingSheet.llPauseVisit.visibility =
                            if (it) View.VISIBLE else View.GONE
                    })

                // F6 places cannot add modules from the sheet.
                if (visitRoute.place!!.placeType != PlaceType.F6.id){
                    bindingSheet.llAddModule.visibility = View.VISIBLE
                }else{
                    bindingSheet.llAddModule.visibility = View.GONE
                }

                val container = visitRoute.capturePlan
                // The attachment row is shown when there is no plan or the plan's attachment id
                // differs from -1. It is never hidden here, so once shown it stays visible on the
                // reused sheet.
                if(container == null || container.attachmentId != -1){
                    bindingSheet.llSeeAttachment.visibility = View.VISIBLE
                }


                bindingSheet.llReloadFocusTask.visibility = View.VISIBLE

                bindingSheet.llPostponeVisit.visibility = View.GONE
            }
            VisitStatus.TO_START -> {

                bindingSheet.llPauseVisit.visibility = View.GONE
                bindingSheet.llAddModule.visibility = View.GONE

                bindingSheet.llCancelVisit.isVisible = noCapturePlan
                bindingSheet.llPostponeVisit.visibility = View.VISIBLE
                bindingSheet.llReloadFocusTask.visibility = View.VISIBLE
                // The postpone row is shown at once and then follows the role's feature 10 check
                // in the current supervision mode.
                viewModel.hasFeature(
                    visitRoute.role!!, 10,isSupervisionMode
                ).observe(viewLifecycleOwner, {
                    bindingSheet.llPostponeVisit.visibility =
                        if (it) View.VISIBLE else View.GONE
                })
            }
            else -> {

                bindingSheet.llPostponeVisit.visibility = View.GONE
            }
        }
        visiblePopup(true)
    }

    private var cancelPrecaptureClick = { _: View ->
        cancelPrecaptureProcess()
    }
    // *********************** BOTTOM SHEET  ********************************
    private fun visiblePopup(visible: Boolean) {
        // Both branches use the sheet built in setupBottomSheetView.
        if (visible) {
            mBottomSheetDialog.show()
        } else {
            mBottomSheetDialog.dismiss()
        }
    }



    /**
     * Opens the info dialog with the extra-task details.
     */
    private var onInfoClick = { _: View ->
        launchDialogInfo(isExtraTask = true)
    }

    /**
     * Builds the bottom sheet only while the fragment is added and attached. The binding's handler
     * is this fragment, so the sheet's rows call its VisitDetailHandler methods. Optional rows
     * start hidden.
     */
    private fun setupBottomSheetView() {
        if(this.isAdded && this.activity != null) {
            bindingSheet =
                DataBindingUtil.inflate(layoutInflater, R.layout.visit_options_availables, null, false)

            mBottomSheetDialog = BottomSheetDialog(requireContext())

            bindingSheet.handler = this

            mBottomSheetDialog.setContentView(bindingSheet.root)


            bindingSheet.llPostponeVisit.visibility = View.GONE
            bindingSheet.llPauseVisit.visibility = View.GONE
            bindingSheet.llAddModule.visibility = View.GONE
            bindingSheet.llSeeAttachment.visibility = View.GONE
            bindingSheet.llReloadPrecapture.visibility = View.GONE
            bindingSheet.llReloadAttachments.hide()
        }
    }

    /**
     * Does nothing without a view. Old selector observers are removed before a new one is added,
     * because onResume may run this many times. Each list of visits for the selector leads to a
     * lookup of the route whose UUID is in "putF3Visit"; the key defaults to an empty string.
     */
    private fun setupObservers() {
        if (view != null) {
            //remove any phantom observers on the liveData
            viewModel.visitsForSelector.removeObservers(viewLifecycleOwner)
            viewModel.visitsForSelector.observe(viewLifecycleOwner){
                val uuidF3ForStart = requireArguments().getString("putF3Visit", "")
                viewModel.getVisitRouteByUUID(uuidF3ForStart).observe(viewLifecycleOwner, VisitDetailFragmentClosure3(it, this@VisitDetailFragment))
            }
            // Worker state observers are bound to the fragment's own lifecycle and added once
            if (!workerObserversRegistered) {
            // Each worker observer copies the first WorkInfo state into captureViewModel, and an
            // empty list is ignored. The flag is set first so that these observers are added only
            // once.
            workerObserversRegistered = true
            getWorkerInfoByTag("precapture_work").observe(this) { workInfo ->
                if (workInfo.isNotEmpty()) {
                    captureViewModel.setPrecaptureWorkState(workInfo[0].state)
                }
            }
            getWorkerInfoByTag("ir_result_work").observe(this) { workInfo ->
                if (workInfo.isNotEmpty()) {
                    captureViewModel.setIrResultsWorkState(workInfo[0].state)
                }
            }
            getWorkerInfoByTag("paid_exhibitions_work").observe(this) { workInfo ->
                if(workInfo.isNotEmpty()) {
                    captureViewModel.setPaidExhibitionWorkState(workInfo[0].state)
                }
            }
            getWorkerInfoByTag("focus_task_work").observe(this) { workInfo ->
                if (workInfo.isNotEmpty()) {
                    // A change from RUNNING to SUCCEEDED refreshes the screen through onResume. A
                    // SUCCEEDED state seen first, without an earlier RUNNING, does not refresh it.
                    if (workInfo[0].state == WorkInfo.State.SUCCEEDED && currentFocusTaskWorkState == WorkInfo.State.RUNNING) {
                        onResume()
                    }
                    currentFocusTaskWorkState = workInfo[0].state
                }
            }
            }

            // The AtomicReference lets the capture-plan observer keep its flag from one emission
            // to the next.
            val visitCurrentlyPlanned = AtomicReference<Boolean?>(false)
            viewModel.capturePlansForSelector.observe(viewLifecycleOwner, VisitDetailFragmentSetupObserversInlinedObserveClosure7(visitCurrentlyPlanned, this))
        }
    }

    /**
     * Loads the role from the "roleId" argument, then its cancel catalog. The catalog is of type
     * OPEN for an initiated visit and NO_OPEN otherwise. Exceptions are logged and printed, not
     * rethrown.
     */
    internal fun showCancelCatalogFragmentDialog() {
        try {
            arguments?.let { arguments ->
                viewModel.getRole(arguments.getInt("roleId", -1)).observe(viewLifecycleOwner) { role ->
                    if(role != null) {
                        var visitState = CatalogType.NO_OPEN.index
                        currentVisitRoute?.let { visitRoute ->
                            if (VisitStatus.getVisitStatus(visitRoute.fVisit.visitStatusId) == VisitStatus.INITIATED) {
                                visitState = CatalogType.OPEN.index
                            }
                        }
                        viewModel.getCancelCatalog(role.projectId, visitState).observe(viewLifecycleOwner, VisitDetailFragmentClosure6(this))
                    }
                }
            }
        } catch (e: Exception) {
            FieldLog.e("showDialogCancelFragment", e.message.toString(), false, true, exception = e)
            e.printStackTrace()
        }
    }
    // *********************** ADD PLAN CAPTURE  ********************************
    private fun addPlanCapture(visitRoute: FVisit.VisitRoute)
    {
        // Opens the plan search for this visit. When a plan is chosen, onAdded(PLAN) retries the
        // start. formatId comes from this fragment's arguments and may be null.
        val dialog = SearchDialogFragment(this)
        dialog.arguments = bundleOf(
            "typeSearch" to SearchType.PLAN.index,
            "projectId" to visitRoute.role!!.projectId,
            "formatId" to arguments?.getInt("formatId"),
            "roleId" to visitRoute.role.id,
            "placeId" to visitRoute.place!!.id,
            "fVisitId" to visitRoute.fVisit.id,
        )

        val ft = parentFragmentManager.beginTransaction()
        ft.setReorderingAllowed(true)
        ft.add(android.R.id.content, dialog)
        ft.addToBackStack(null)
        ft.commit()
    }
    /**
     * specificSection -1 means the warning covers the whole visit. tryFinishSectionCapture passes
     * one section id to narrow it to that section.
     */
    private fun moduleWarning(visitRoute: FVisit.VisitRoute, specificSection: Int = -1) {
        moduleWarningDialogFragment = ModuleWarningDialogFragment(this)
        moduleWarningDialogFragment!!.arguments = bundleOf(
            "fVisitUUID" to visitRoute.fVisit.uuid,
            "specificSection" to specificSection
        )

        val ft = parentFragmentManager.beginTransaction()
        ft.setReorderingAllowed(true)
        ft.add(android.R.id.content, moduleWarningDialogFragment!!)
        ft.addToBackStack(null)
        ft.commit()
    }
    /**
     * Explains why a validation was blocked. Code 3 opens the far-from-place screen with the
     * user's coordinates, 0.0 when unknown, the place, the sub-distributor and the start flag. The
     * other codes map to message strings. An empty message, or code 10, shows nothing.
     */
    internal fun showLocationErrorMessage(visitValidationResult: FVisitRepository.VisitValidationResult, isStart: Boolean) {
        when (visitValidationResult.resultCode) {
            3 -> {
                val bundle = Bundle()
                bundle.putDouble("userLatitude", visitValidationResult.location?.latitude ?: 0.0)
                bundle.putDouble("userLongitude", visitValidationResult.location?.longitude ?: 0.0)
                bundle.putInt("placeId", visitValidationResult.visitRoute.fVisit.placeId)
                bundle.putInt("subDistId", visitValidationResult.visitRoute.role!!.subDistId)
                bundle.putBoolean("isStart", isStart)
                val farFromPlaceFragment = FarFromPlaceFragment()
                farFromPlaceFragment.arguments = bundle
                farFromPlaceFragment.show(activity?.supportFragmentManager!!, "far_place_fragment")
            }
            else -> {
                var message = ""
                when (visitValidationResult.resultCode) {
                    1 -> message = requireContext().getString(R.string.visit_mock_location)
                    2 -> message = requireContext().getString(R.string.visit_fail_accuracy)
                    3 -> message = requireContext().getString(R.string.visit_far_from_place)
                    4 -> message = requireContext().getString(R.string.visit_far_from_checkin)
                    5 -> message = requireContext().getString(R.string.visit_time_exceeded)
                    6 -> message = requireContext().getString(R.string.visit_play_services_error)
                    7 -> message = ""
                    9 -> message = requireContext().getString(R.string.visit_cancel_camera)
                    else -> message = requireContext().getString(R.string.visit_fail_location)

                }

                if (message.isNotEmpty() && visitValidationResult.resultCode != 10) {
                    val visitDetailActivity = activity as VisitDetailActivity
                    val simpleAlert = SimpleAlert(requireContext().getString(R.string.common_alert_information), message)
                    visitDetailActivity.showAlert(simpleAlert)
                }
            }
        }
    }

    /**
     * Fills the task card for F6 places from the work plan's JSON. "place" must hold "name", "lat"
     * and "lng", or getString throws JSONException. The address is built as street, zip code,
     * state and county, each non-blank part after a comma. numVisor counts the shown address and
     * description, and reaching 2 shows the separator.
     */
    @SuppressLint("SetTextI18n")
    private fun addExtraTaskDescription(activeRoute: FVisit.VisitRoute) {
        val workPlanWithData = activeRoute.workPlan


        binding.taskInformation.visibility = View.VISIBLE

        var numVisor = 0

        if (workPlanWithData != null) {

            val json = workPlanWithData.frequencyParameters.json
            val jsonObjMain = JSONObject(json)
            val jsonObjPlace = jsonObjMain.getJSONObject("place")

            val placeName = jsonObjPlace.getString("name")
            // The title is the place name in upper case, or a default text when the name is blank.
            titleTask = if (placeName.isNotBlank()) placeName.uppercase(Locale.getDefault()) else getString(R.string.visit_detail_f6_default)


           var address = ""

            if (jsonObjPlace.optJSONObject("address") != null) {

                numVisor += 1
                var jsonObjAddress = jsonObjPlace.getJSONObject("address")


                val street = if (jsonObjAddress.has("street")) jsonObjAddress.getString("street") else ""
                val city = if (jsonObjAddress.has("county")) jsonObjAddress.getString("county") else ""
                val state = if (jsonObjAddress.has("state")) jsonObjAddress.getString("state") else ""
                val zipCode = if (jsonObjAddress.has("zipCode")) jsonObjAddress.getString("zipCode") else ""


                // For example, street "Main 5", zip "12345", an empty state and county "North"
                // give "Main 5, 12345, North".
                address = street
                address += if(zipCode.isNotBlank()) ", $zipCode" else ""
                address += if(state.isNotBlank()) ", $state" else ""
                address += if(city.isNotBlank()) ", $city" else ""

               // Longer addresses keep their first 100 characters plus "...", so at most 103
               // characters are shown.
               if(address.length > 100){
                   address = address.substring(0,100) + "..."
               }

               if(address.trim().isEmpty()){
                   address = resources.getString(R.string.location_not_available_in_this_moment)
               }

                locationValue = address
                binding.location.text = Html.fromHtml("$address <font color='#0098C4'>${getString(R.string.visit_description_see_map)}</font>")

            binding.locationContainer.setOnClickListener {
                launchDialogInfo(true)
                }
            }
            if(jsonObjPlace.getString("lat") != "" && jsonObjPlace.getString("lng") != "") {
                val lat = jsonObjPlace.getString("lat").toDouble()
                val lng = jsonObjPlace.getString("lng").toDouble()
                latLngShop = LatLng(lat,lng)

                }

            // The description is read only when the "desc" key is present.
            if (jsonObjMain.has("desc")) {

                // The text shown is cut to 100 characters plus "...", while descriptionValue keeps
                // the full text for the dialog.
                var descriptionTask = jsonObjMain.getString("desc")
                descriptionValue = jsonObjMain.getString("desc")

                if (descriptionTask.isNotEmpty()) {

                    numVisor += 1

                    if(descriptionTask.length > 100){
                        descriptionTask = descriptionTask.substring(0,100) + "..."
                    }

                    requireView().findViewById<TextView>(R.id.description).text = Html.fromHtml("$descriptionTask <font color='#0098C4'>${getString(R.string.ic_common_see_more)}</font>")
                    requireView().findViewById<TextView>(R.id.description).setOnClickListener {
                        launchDialogInfo(true)
                    }
                }
            }

            // Address and description are both shown
            if( numVisor == 2){

                binding.separator.visibility = View.VISIBLE

            }

            // With no address and no coordinates, the card is hidden. With coordinates only, the
            // card shows "no address" and the see-map link.
            if(locationValue == "" && latLngShop == null){
                requireView().findViewById<CardView>(R.id.taskInformation).visibility = View.GONE

            }else if(locationValue == "" && latLngShop != null){
                requireView().findViewById<TextView>(R.id.location).text = Html.fromHtml(" <font color='#888888'>${getString(R.string.visit_description_no_address)}</font> <font color='#0DAD9E'>${getString(R.string.visit_description_see_map)}</font>")
            }

        }

    }

    /**
     * Called by the module warning once the user chooses to continue. The status change is
     * finished through the settings check.
     */
    override fun assistanceActionFromWarning(
        visitRoute: FVisit.VisitRoute,
        nextVisitStatus: VisitStatus,
    ) {
        validateSettingsBeforeActions(
            VisitDetailFragmentAssistanceActionFromWarningClosure(nextVisitStatus, this, visitRoute)
        )
    }

    /**
     * Asks for confirmation before closing a section's capture, and cancel leaves it open.
     */
    override fun onFinishSectionCapture(
        visitRoute: FVisit.VisitRoute,
        sectionWithModules: Section.SectionWithModules,
    ) {

        val listener = object : SimpleAlertHandler {
            override fun onClickPositive() {
                tryFinishSectionCapture(visitRoute, sectionWithModules)
            }

            override fun onClickNegative() {
            }
        }

        showAlert(
            SimpleAlert(
                getString(R.string.common_information),
                getString(R.string.section_confirmation_finish_capture),
                R.string.common_accept,
                R.string.common_cancel
            ).also { it.listener = listener }
        )

    }

    /**
     * A section is closed only when nothing blocks it. PendingCapture opens the warning limited to
     * this section, and other validation values do nothing. null finishes the capture for the
     * argument date as a yyyyMMdd number.
     */
    fun tryFinishSectionCapture(
        visitRoute: FVisit.VisitRoute,
        sectionWithModules: Section.SectionWithModules,
    ) {
        viewModel.checkValidationsBeforeFinishCaptureInThisSection(visitRoute, sectionWithModules.section).observe(
            viewLifecycleOwner,
            object : Observer<ValidationsBeforeFinishCaptureInSection?> {
                override fun onChanged(validation: ValidationsBeforeFinishCaptureInSection?) {
                    validation?.let { validationResult ->
                        if (validationResult == ValidationsBeforeFinishCaptureInSection.PendingCapture) {
                            // There are pending modules so show warning
                            moduleWarning(visitRoute, sectionWithModules.section.sectionId)
                        }
                    } ?: run {
                        val stringDate = requireArguments().getString("date")
                        val date = SimpleDateFormat("d MMMM, yyyy", Locale.getDefault()).parse(stringDate)
                        val actualDate= Utilities.timestampToDate(date.time, "yyyyMMdd",true)
                        // No pending validation, so finish capture
                        viewModel.finishCaptureInThisSection(visitRoute, sectionWithModules, actualDate.toInt())
                            .observe(viewLifecycleOwner, VisitDetailFragmentClosure11(this@VisitDetailFragment))
                    }
                }
            }
        )
    }

    /**
     * Only modules that know their section can be opened from the warning. isExhibition needs both
     * an exhibition or promotion type and an existing exhibition fact.
     */
    override fun goToModuleFromWarning(
        captureModule: CaptureModule.UsableCaptureModule,
        visitRoute: FVisit.VisitRoute,
        isFromWarning: Boolean?,
    ) {
        captureModule.section?.let { section ->
            val isExhibition =
                CaptureModuleType.isExhibitionOrPromotion(captureModule.captureModule.captureModuleTypeId) && captureModule.exhibitionFact != null
            val captureModuleId = captureModule.captureModule.captureModuleId
            val projectId = visitRoute.role!!.projectId
            val sectionId = section.sectionId

            viewModel.getModuleSectionByModuleId(captureModuleId, projectId, sectionId).observe(
                viewLifecycleOwner,
                VisitDetailFragmentGoToModuleFromWarningInlinedObserveClosure(
                    captureModule,
                    this,
                    section,
                    visitRoute,
                    isFromWarning,
                    isExhibition
                )
            )
        }
    }

    /**
     * Called only from onCreate, so each receiver exists before registerBroadcast first runs.
     */
    private fun setupBroadcast() {
        precaptureStepBroadcastReceiver = PrecaptureStepBroadcastReceiver()
        fenceBroadcastReceiver = FenceBroadcastReceiver()
        paidExhibitionBroadcastReceiver = PaidExhibitionBroadcastReceiver()
        reloadSectionsBroadcastReceiver = ReloadSectionsBroadcastReceiver()
        progressOfSendingReportsBroadcastReceiver = ProgressOfSendingReportsBroadcastReceiver()
    }

    /**
     * Shows a toast and reloads the displayed visit's sections; without a displayed visit, only
     * the toast appears.
     */
    fun reloadSections(){
        Toast.makeText(context, R.string.reload_sections_visit, Toast.LENGTH_SHORT).show()
        currentVisitRoute?.let { loadSections(it) }
    }

    /**
     * Step 1 shows the overlay, and step 5 hides it and refreshes through onResume. Other steps
     * leave the screen unchanged.
     */
    fun showProgressPrecaptureStep(step: Int) {
        when (step) {
            1 -> {
                this.binding.relativeProgressModule.visibility = View.VISIBLE
            }
            5 -> {
                this.binding.relativeProgressModule.visibility = View.GONE
                this.onResume()
            }
        }
    }

    /**
     * Hiding also refreshes through onResume, so the sections reflect the paid exhibitions that
     * were loaded.
     */
    fun showProgressaPaidExhibitions(show: Boolean) {
        if (show) {
            this.binding.relativeProgressModule.visibility = View.VISIBLE
        } else {
            this.binding.relativeProgressModule.visibility = View.GONE
            this.onResume()
        }
    }

    /**
     * Each receiver is unregistered before it is registered. LocalBroadcastManager would keep a
     * second registration of the same receiver and deliver every broadcast twice, and
     * unregistering one that is not registered does nothing. The report receiver is registered by
     * validateSendReports, not here.
     */
    private fun registerBroadcast() {
        if(precaptureStepBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(precaptureStepBroadcastReceiver!!)
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver((precaptureStepBroadcastReceiver)!!,
                IntentFilter(FieldSynchronization.ACTION_BROADCAST_SYNC_PROGRESS))
        }

        if (fenceBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(fenceBroadcastReceiver!!)
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver((fenceBroadcastReceiver)!!, IntentFilter("CLOSE_FROM_GEOFENCE"))
        }

        if (paidExhibitionBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(paidExhibitionBroadcastReceiver!!)
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(
                    paidExhibitionBroadcastReceiver!!, IntentFilter(PaidExhibitionWorker.ACTION_BROADCAST)
                )
        }

        if (reloadSectionsBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(reloadSectionsBroadcastReceiver!!)
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(
                    reloadSectionsBroadcastReceiver!!, IntentFilter("SECTION_RELOAD_BROADCAST")
                )
        }
    }

    /**
     * Also drops the report-progress receiver, which validateSendReports may have registered.
     */
    private fun unRegisterBroadcast() {
        if(precaptureStepBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(precaptureStepBroadcastReceiver!!)
        }

        if (fenceBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(fenceBroadcastReceiver!!)
        }

        if (paidExhibitionBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(paidExhibitionBroadcastReceiver!!)
        }

        if (reloadSectionsBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(reloadSectionsBroadcastReceiver!!)
        }

        if(progressOfSendingReportsBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(progressOfSendingReportsBroadcastReceiver!!)
        }
    }

    /**
     * Asks the view model for the possible capture plans for the selected date, role and place;
     * capturePlansForSelector delivers the result.
     */
    private fun createOutOfRoute() {
        viewModel.getPossibleCapturePlansForPlaceDate(selectedDate, roleId, placeId)
    }

    /**
     * Stores the visit's final values for the argument date as a yyyyMMdd number. Any exception is
     * rethrown unchanged.
     */
    private fun updateFinalValue(visitRoute: FVisit.VisitRoute) {
        try {
            val text = requireArguments().getString("date")
            val parse = SimpleDateFormat("d MMMM, yyyy", Locale.getDefault()).parse(text)
            val parseInt = Integer.parseInt(
                Utilities.timestampToDate(
                    parse.time,
                    "yyyyMMdd",
                    true
                )
            )
            viewModel.updateFinalValue(visitRoute, parseInt, viewLifecycleOwner)
        } catch (th: Throwable) {
            throw th
        }
    }

    /**
     * Opens the module that follows the one just captured. The group to expand is the parent of a
     * child section, or the section itself otherwise, looked up in sectionForAdapter; -1 expands
     * nothing. Padlocked modules show the padlock message and are not opened.
     */
    private fun goToNextModule() {
        val nextSection = this.getNextSectionAndModule()
        if (nextSection != null) {
            val section = nextSection.first
            val module = nextSection.second
            val sectionIndex = nextSection.third

            var moduleIndex = -1
            if (section != null && module != null && currentVisitRoute != null) {
                if (module.padlockCapture == null) {
                    moduleIndex =
                        if (section.parentId > 0) sectionForAdapter.firstOrNull {
                            it.section.sectionId == section.parentId
                        }?.let { sectionForAdapter.indexOf(it) } ?: -1 else sectionForAdapter.firstOrNull {
                            it.section.sectionId == section.sectionId
                        }?.let { sectionForAdapter.indexOf(it) } ?: -1

                    if (moduleIndex != -1)  binding.listSections.expandGroup(moduleIndex)
                    onSelectModule(currentVisitRoute!!, section, module, sectionWithModules)
                } else {
                    val message =
                        resources.getString(R.string.padlock_block_capture) + " : " + module.padlockCapture?.captureModuleDsc + " \u00bb " + module.padlockCapture?.captureElement?.elementDsc
                    showAlert(SimpleAlert(
                        Utilities().getTextFromContext(
                            requireContext(), R.string.common_information
                        ), message))
                }
            }
        }
    }

    /**
     * Walks the sections in display order, with grouper sections replaced by their children, or
     * uses the raw list when there are no children. It returns the module that follows the last
     * match of the current one. In m1, m2, m3 with current m2 it returns m3, and with current m3
     * it returns null. In m1, m2, m3, m2, m4 with current m2 it returns m4.
     */
    private fun getNextSectionAndModule(): Triple<Section, CaptureModule.UsableCaptureModule, Int>? {
        var currentSecction: Section? = null
        var currentModule: CaptureModule.UsableCaptureModule? = null
        var indexSection = -1
        var indexSubSection = -1

        try {
            if (this.currentSection == null || this.currentCaptureModule == null) {
                return null
            }

            // Grouper sections are replaced by their son sections
            val sections = ArrayList<SectionWithModules>()
            sectionForAdapter.forEach {
                if (it.section.isGrouper == 1) {
                    val sonsSections = sonSectionWithModules.filter { subS ->
                        subS.section.parentId == it.section.sectionId
                    }
                    sections.addAll(sonsSections)
                } else {
                    sections.add(it)
                }
            }

            val listSectionsToUse = if (sonSectionWithModules.isEmpty()) {
                sectionWithModules
            } else {
                sections
            }

            var isNextModule = false
            var sectionPosition = 0
            listSectionsToUse.forEach { sectionItem: SectionWithModules ->
                sectionItem.officialCaptureModules().forEach { usableModule: CaptureModule.UsableCaptureModule ->
                    if (isNextModule) {
                        currentModule = usableModule
                        currentSecction = sectionItem.section
                        isNextModule = false
                        indexSection = sectionPosition
                    }
                    // When the current module came from a focus task, matches go by focus task id,
                    // so two tasks on the same capture module count as separate entries. Otherwise
                    // they go by capture module id.
                    if (this.currentCaptureModule?.focusTaskWithModule?.focusTask != null) {
                        if ((usableModule.focusTaskWithModule?.focusTask?.id
                                ?: -1) == this.currentCaptureModule?.focusTaskWithModule?.focusTask?.id
                        ) {
                            isNextModule = true
                        }
                    } else if (usableModule.captureModule.captureModuleId == this.currentCaptureModule!!.captureModule.captureModuleId) {
                        isNextModule = true
                    }
                }
                sectionPosition += 1
            }

            return if (currentSecction != null && currentModule != null && currentVisitRoute != null) {
                Triple(
                    currentSecction!!, currentModule!!,
                    if (currentSecction!!.parentId > 0) indexSubSection else indexSection
                )
            } else null
        } catch (e: Exception) {
            // Any exception is logged, and the method then returns null, as if no next module
            // existed.
            FieldLog.e("getNextSectionAndModule", e.message.toString(), false, true, null, false, e)
        }

        return null
    }

    /**
     * The geofence is removed through the same pending intent that GeofenceHelper builds for this
     * visit and role. Success clears the geofencing flag, and incidence monitoring stops whether
     * or not removal succeeds.
     */
    private fun removeGeofence(requireActivity: Context, geofenceId: Int, addingToPlane: Int) {
        val pendingIntent = GeofenceHelper(requireActivity).getPendingIntent(
            geofenceId,
            1,
            false,
            addingToPlane
        )
        val geofenceTask = geofencingClient.removeGeofences(pendingIntent)
        geofenceTask?.addOnSuccessListener {
            Log.i("GEOVALLAS", "Geovallas removidas")
            viewModel.setHasGeofencing(false)
        }?.addOnFailureListener {
            Log.i("GEOVALLAS", "${it.localizedMessage}")
        }

        // Detenemos el monitoreo al detener la geovalla
        Log.d("gpsAndSimManager","[VisitDetailFragment] Destruyendo monitoreo de incidencias en geovallado")
        geofenceIncidenceManager.stopMonitoring()
    }


    private fun getVisitCoordinates(visitDetail: FVisit.VisitRoute): com.google.maps.model.LatLng {
        // In some cases, visitDetail.lastVisitDetail is not null and has coordinates.
        // So here we make sure we give priority to those coordinates.
        val lastVisitDetail = visitDetail.lastVisitDetail
        val latLng: com.google.maps.model.LatLng
        if (lastVisitDetail != null) {
            Log.d(
                "GEOVALLADO",
                "Eligiendo cordenadas de checkin ${lastVisitDetail.initLat}, ${lastVisitDetail.initLng}"
            )
            latLng = com.google.maps.model.LatLng(lastVisitDetail.initLat, lastVisitDetail.initLng)
        } else {
            // A route without a place gives 0.0 for both values, which setupGeofence treats as
            // having no coordinates.
            val latitude = visitDetail.place?.latitude ?: 0.0
            val longitude = visitDetail.place?.longitude ?: 0.0
            Log.d(
                "GEOVALLADO",
                "Eligiendo cordenadas de place $latitude, $longitude"
            )
            latLng = com.google.maps.model.LatLng(latitude, longitude)
        }
        return latLng
    }

    /**
     * For an initiated visit with geofence functions, a missing geofence is created when there are
     * coordinates, and monitoring starts. An existing geofence needs the location permission,
     * which is asked once through the dialog. Any other case stops monitoring.
     */
    internal fun setupGeofence() {
        viewModel.hasGeofenceFunctions().removeObservers(viewLifecycleOwner)
        viewModel.hasGeofenceFunctions().observe(viewLifecycleOwner, { data: FVisit.VisitRoute? ->
            if (data != null && data.fVisit.visitStatusId == VisitStatus.INITIATED.index) {
                val geofenceHelper = GeofenceHelper(context)
                val requesId = data.fVisit.id
                val hasActiveGeofence: Boolean = geofenceHelper.hasActiveGeofence(requesId)
                Log.d("GEOVALLADO", "hasActiveGeofence = $hasActiveGeofence")

                if (!hasActiveGeofence) {
                    val latLng = getVisitCoordinates(data)
                    // Both values must be non-zero. A latitude of 0.0 skips the geofence even when
                    // the longitude is set, but monitoring still starts.
                    if (latLng.lat != 0.0 && latLng.lng != 0.0) {
                        tryEnableGeofence(requesId, latLng)
                        viewModel.setHasGeofencing(true)
                        NotificationWorker.doWork(
                            requireContext(),
                            "title" to resources.getString(R.string.app_name),
                            "message" to resources.getString(R.string.geofence_creating),
                            "delay" to 3000L
                        )
                    }

                    // Iniciamos el monitoreo al iniciar geovalla
                    Log.d("gpsAndSimManager","[VisitDetailFragment] Iniciando monitoreo al iniciar geovalla")
                    geofenceIncidenceManager.startMonitoring(
                        GpsAndSimReceiver(),
                        "android.location.PROVIDERS_CHANGED",
                        "android.intent.action.SIM_STATE_CHANGED",
                        "geofence_Turn_Off_CellPhone",
                        "geofence_logout"
                    )

                } else {
                    Log.d("gpsAndSimManager","[VisitDetailFragment] NO iniciamos el monitoreo ya debe existir")

                    viewModel.setHasGeofencing(true)
                    // From Android Q on, background location is needed; earlier versions check
                    // fine location. Each permission is passed to the dialog with its own request
                    // code.
                    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    } else {
                        Manifest.permission.ACCESS_FINE_LOCATION
                    }

                    val requestCode =
                        if (permission == Manifest.permission.ACCESS_BACKGROUND_LOCATION) {
                            1000
                        } else {
                            1001
                        }

                    if (ActivityCompat.checkSelfPermission(
                            requireActivity(),
                            permission
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // Get the dialog fragment if exists so we don't accidentaly create a new one.
                        var fragment =
                            requireActivity().supportFragmentManager.fragments.find { it is LocationPermissionDialogFragment }
                        // If fragment not exists, then create a new one.
                        if (fragment == null) {
                            // A dialog already in the activity's fragment manager is reused, so
                            // repeated emissions do not stack dialogs.
                            fragment = LocationPermissionDialogFragment()
                            val args = Bundle()
                            args.putString(
                                "manifestPermission",
                                permission
                            )
                            args.putInt("requestCode", requestCode)
                            fragment.arguments = args
                            // Show the dialog
                            fragment.show(
                                requireActivity().supportFragmentManager,
                                "grant_location"
                            )
                        }
                        // Ends this emission while the permission is missing; the geofencing flag
                        // was already set to true above.
                        return@observe
                    }
                }
            } else {// We don't have geofences
                // Detenemos el monitoreo, no existe geovalla
                Log.d("gpsAndSimManager","[VisitDetailFragment] Detenemos el monitoreo, no existe geovalla")
                geofenceIncidenceManager.stopMonitoring()
            }
        })
    }

    /**
     * Replaces this fragment's container in the activity with the tickets screen. The place id is
     * passed as text, and a missing place gives "null".
     */
    override fun onClickSeeTickets() {
        visiblePopup(false)
        requireActivity().supportFragmentManager.beginTransaction().apply {
            replace(id, TicketsFragment().apply {
                val placeId: Int? = currentVisitRoute?.fVisit?.placeId
                val bundle = Bundle()
                bundle.putString("PLACE_ID", placeId.toString())
                arguments = bundle
            })
            commit()
        }
    }

    /**
     * When an open visit exists, it is checked for delay, and the closure decides whether the
     * delay catalog is needed.
     */
    private fun setupVisitControls() {
        viewModel.getCurrentOpenVisit().observe(viewLifecycleOwner, { visit: FVisit.VisitRoute? ->
            Log.d("TAG_CONTROL_RETRASOS","setupVisitControls delay ")
            if (visit != null) {
                viewModel.isDelayed(visit).observe(viewLifecycleOwner,
                    VisitDetailFragmentClosure4(visit, this@VisitDetailFragment)
                )
            }
        })


    }

    /**
     * Loads the role from the "roleId" argument, then its DELAY_VISIT_CONTROL catalog, and hands
     * the result to the closure. Exceptions are logged.
     */
    internal fun showDelayCatalogFragment() {
        try {

            val arguments = arguments
            if (arguments != null) {

                val roleObservable = viewModel.getRole(arguments.getInt("roleId", -1))

                roleObservable.observe(viewLifecycleOwner,
                    Observer<Role> { role: Role ->
                        val catalogTypeId = CatalogType.DELAY_VISIT_CONTROL.index
                        val catalogObservable = viewModel.getDelayCatalog(
                            role.projectId,
                            catalogTypeId
                        )
                        catalogObservable.observe(viewLifecycleOwner,
                            VisitDetailFragmentClosure8(this@VisitDetailFragment)
                        )
                    })

            }

        } catch (e: Exception) {
            FieldLog.e("DELAY_C", e.localizedMessage, false, true, null, false, e)
        }
    }

    /**
     * The reason is stored both in the database and in the displayed visit. Pending assistance is
     * sent, and geofence setup runs again even when no visit is displayed.
     */
    internal fun registerDelayReason(reasonCatalog: Catalog) {
        val catalogId = reasonCatalog.catalogId
        val visitId = currentVisitRoute?.fVisit?.id
        if (visitId != null) {
            viewModel.updateVisitDelayReason(visitId, catalogId)
            currentVisitRoute?.fVisit?.delayId = catalogId
        }
        sendAssistance()
        setupGeofence()
    }

    /**
     * Loads the role and then its EARLY_CLOSE catalog. The closure receives the visit and the
     * requested status to finish the close. Exceptions are logged and not rethrown.
     */
    internal fun showEarlyCloseCatalogFragment(currentVisit: FVisit.VisitRoute, newStatus: VisitStatus) {
        try {

            val arguments = arguments
            if (arguments != null) {

                val id = arguments.getInt("roleId", -1)
                val roleObservable = viewModel.getRole(id)

                roleObservable.observe(viewLifecycleOwner,
                    Observer<Role> { role: Role ->
                        val catalogType = CatalogType.EARLY_CLOSE
                        val catalogTypeId = catalogType.index
                        val catalogObservable = viewModel.getEarlyCloseCatalog(
                            role.projectId,
                            catalogTypeId
                        )
                        catalogObservable.observe(viewLifecycleOwner,
                            VisitDetailFragmentClosure10(this@VisitDetailFragment, currentVisit, newStatus)
                        )
                    })

            }

        } catch (e: Exception) {
            FieldLog.e("EarlyClose", e.message.toString(), false, true, null, false, e)
            val mess = e.localizedMessage
            Log.i("EarlyClose", mess)

        }
    }

    /*Early Close cat */
    private fun registerEarlyClose(selectedEarlyClose: Catalog, currentVisit: FVisit.VisitRoute) {
        // The in-memory route is updated as well, so later reads of this route see the reason
        // without reloading it.
        val catId = selectedEarlyClose.catalogId
        val visitId = currentVisit.fVisit.id
        viewModel.updateVisitEarlyCloseReason(visitId, catId)
        currentVisit.fVisit.earlyCloseId = catId
    }


    /**
     * Only for profiles that need location. It checks that device settings meet a high-accuracy
     * request at 10000 ms, with a fastest rate of 5000 ms. The failure listener receives this
     * fragment to handle unmet settings.
     */
    private fun checkHighAccuracyGPS() {
        viewModel.needLocationThisProfile(currentVisitRoute?.role?.profileId ?: -1)
            .observe(viewLifecycleOwner, { usePointers ->
                FieldLog.d("STOIII_OBSERVER V2", "Este profile ocupa ubicación = $usePointers",
                    false)
                when (usePointers) {
                    true -> {
                        val locationRequest = LocationRequest.create()
                        locationRequest.interval = 10000
                        locationRequest.fastestInterval = 5000
                        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

                        val requestBuilder = LocationSettingsRequest.Builder()
                            .addLocationRequest(locationRequest)
                        val settingsClient = LocationServices.getSettingsClient(requireContext())

                        val task = settingsClient.checkLocationSettings(requestBuilder.build())

                        task.addOnSuccessListener(VisitDetailFragmentCheckHighAccuracyGPSClosure1x1)
                        task.addOnFailureListener(
                            VisitDetailFragmentCheckHighAccuracyGPSClosure1x2(
                                this@VisitDetailFragment
                            )
                        )
                    }
                    else -> {

                    }
                }
            })
    }

    /*
    ---------------------------------------------------------------------------
    ------------------------------ Fragment ------------------------------
    ---------------------------------------------------------------------------
   */

    fun showMessagePendingSectionTriggerDetail(
        visitRoute: FVisit.VisitRoute,
        nextVisitStatus: VisitStatus,
        cancelId: Int
    ) {
        // Accept keeps the visit open for capture. Cancel goes on and saves the requested status.
        val listener = object : SimpleAlertHandler {
            override fun onClickPositive() {
            }

            override fun onClickNegative() {
                saveAssistanceAction(visitRoute,nextVisitStatus, cancelId)
            }
        }

        showAlert(
            SimpleAlert(
                title = getString(R.string.pending_section_trigger_detail_tittle),
                message = getString(R.string.pending_section_trigger_detail_message),
                positiveButton = R.string.common_accept,
                negativeButton = R.string.common_cancel
            ).also { it.listener = listener }
        )

    }

    private fun placeUI(place: Place) {
    }


    fun saveRescheduleVisit() {
    }


    /**
     * Section, module and report ids default to -1 when the tap is not tied to one.
     */
    private fun registerActionOnTrackingActionUser(
        visitRoute: FVisit.VisitRoute,
        sectionId: Int = -1,
        moduleId: Int = -1,
        fModuleReportId: Int = -1,
        commentToRegister: String
    ) {
        viewModel.registerActionOnTrackingActionUser(
            visitUUID = visitRoute.fVisit.uuid,
            sectionId = sectionId,
            moduleId = moduleId,
            fModuleReportId = fModuleReportId,
            commentToRegister = commentToRegister
        )
    }

    /*
    ---------------------------------------------------------------------------
    ------------------------------- Listeners ---------------------------------
    ---------------------------------------------------------------------------
   */

    override fun onClickInfoElement(focusTaskHolder: FocusTaskCreated.FocusImageHolder) {
        // The attributes come from the database first. When the built text is non-empty, they are
        // rebuilt from the focus task itself with the extra attributes. An image path is passed
        // only when the task has an image.
        val attrString =
            focusTaskHolder.focusTaskCreated.processAttrFromFocusTask(
                focusTaskCreated = focusTaskHolder.focusTaskCreated,
                context = requireContext())
        var attrContract = focusTaskHolder.focusTaskCreated.processAttrFromFocusTaskByDataBase(
            focusTaskHolder = focusTaskHolder,
            addExtraAttributes = true,
            context = requireContext())

        if(attrString.isNotEmpty())
            attrContract = focusTaskHolder.focusTaskCreated.processAttrFromFocusTask(
                focusTaskCreated = focusTaskHolder.focusTaskCreated,
                addExtraAttributes = true,
                context = requireContext())
        val message = Utils.getTextFromContext(context, R.string.focus_task_no_product)
        val title = focusTaskHolder.focusTaskCreated.getTitleForType(context, focusTaskHolder.focusTaskCreated)
        CaptureUtils().focusTaskAlert(
            title,
            message,
            attrContract,
            Utils.getTextFromContext(context, R.string.common_accept),
            context,
            null,
            focusTaskHolder.focusTaskImages?.localPath ?: ""
        )
    }


    /**
     * Action plans can be created only for an initiated visit. The screen is started from the
     * activity with request code 369.
     */
    override fun onClickCreateActionPlan() {
        currentVisitRoute?.let { visitRoute ->
            if(visitRoute.fVisit.visitStatusId != VisitStatus.INITIATED.index){
                showAlert(
                    SimpleAlert(
                        title = Utilities().getTextFromContext(requireContext(), R.string.common_information),
                        message = Utilities().getTextFromContext(requireContext(), R.string.workday_capture_alert),
                    ),
                )
            }else{
                val intent = Intent(context, CreateActionPlanActivity::class.java)
                intent.putExtra("projectId", projectId)
                intent.putExtra("roleId", roleId)
                intent.putExtra("placeId", placeId)
                requireActivity().startActivityForResult(intent, 369)
            }
        }

    }

    /**
     * Registers the report-progress receiver and binds the report panel to sendReportsStatus. The
     * close icon resets the package count and hides the panel, and unregisters the receiver. The
     * old observer is removed first so that repeated calls keep one.
     */
    internal fun validateSendReports() {
        val activity = (requireActivity() as VisitDetailActivity)

        progressOfSendingReportsBroadcastReceiver?.let { broadcast ->
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                broadcast,
                IntentFilter(ReportWorker.ACTION_BROADCAST_REPORTS_PROGRESS)
            )
        }
        activity.findViewById<ImageView>(R.id.closeReportsAlert).setOnClickListener {
            zipCount = 0
            viewModel.canCloseLayoutSendReports = false
            activity.findViewById<View>(R.id.layoutSendReports).visibility = View.GONE

            progressOfSendingReportsBroadcastReceiver?.let { broadcast ->
                LocalBroadcastManager.getInstance(requireContext())
                    .unregisterReceiver(broadcast)
            }
        }

        viewModel.sendReportsStatus.removeObservers(viewLifecycleOwner)
        viewModel.sendReportsStatus.observe(viewLifecycleOwner) {
            val step = it.first
            val dsc = it.second

            updateSendReportsUI(step, dsc, activity)
        }
    }

    /**
     * Step 0 shows the panel in its checking state. Finish hides it only after a step 1 was seen,
     * and otherwise keeps showing checking. Error shows the no-connection message. Any other step
     * shows its description, with the package count after step 2 events. For example, 0, 1, 2, 2
     * then Finish shows "dsc - 2 packages" and then hides the panel.
     */
    private fun updateSendReportsUI(
        step: Int,
        dsc: String,
        activity: VisitDetailActivity
    ) {
        val layoutSendReports = activity.findViewById<View>(R.id.layoutSendReports)
        val sendReportsStep = activity.findViewById<TextView>(R.id.sendReportsStep)
        val sendReportsDsc = activity.findViewById<TextView>(R.id.sendReportsDsc)
        val reportsIcon = activity.findViewById<ImageView>(R.id.reportsIcon)
        var progressBar = activity.findViewById<View>(R.id.sendReportsProgressBar)

        if (step == 0) {
            layoutSendReports.visibility = View.VISIBLE
            sendReportsStep.text = getString(R.string.reports_checking)
        } else if (step == ReportWorker.ReportStep.Finish.step) {
            zipCount = 0
            if (viewModel.canCloseLayoutSendReports) {
                layoutSendReports.visibility = View.GONE
                viewModel.canCloseLayoutSendReports = false
                progressOfSendingReportsBroadcastReceiver?.let { broadcast ->
                    LocalBroadcastManager.getInstance(requireContext())
                        .unregisterReceiver(broadcast)
                }
            } else {
                sendReportsStep.text = getString(R.string.reports_checking)
            }
        } else if (step == ReportWorker.ReportStep.Error.step) {
            layoutSendReports.visibility = View.VISIBLE
            reportsIcon.setImageResource(R.drawable.ic_warning_place)
            progressBar.visibility = View.GONE
            sendReportsStep.text = getString(R.string.no_internet_title)
            sendReportsDsc.text = getString(R.string.send_reports__error_msg)
        } else {
            if (step == 1) {
                viewModel.canCloseLayoutSendReports = true
            }

            // Step 2 counts one more zip package
            if (step == 2) {
                zipCount++
            }

            sendReportsStep.text = if (zipCount == 0) {
                "$dsc..."
            } else {
                "$dsc - $zipCount ${getString(R.string.package_string)}"
            }
        }
    }

}

/**
 * True only when the action's default arguments contain the name; an action without defaults gives
 * false.
 */
private fun NavAction.hasArgument(name: String) = defaultArguments?.containsKey(name) == true

/** Checks a place before its visit starts; a place without a description is logged. */
object PlaceValidator {
    /**
     * null or blank descriptions are invalid and are logged with the app's package name. The
     * caller in setupControlsUI does not check the result.
     */
    fun validatePlace(placeDsc: String?, context: Context): Boolean {
        val valid = !placeDsc.isNullOrBlank()
        if (!valid) FieldLog.w("PlaceValidator", "Place without description in ${context.packageName}")
        return valid
    }
}
