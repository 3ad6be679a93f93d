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

@AndroidEntryPoint
class VisitDetailFragment : Hilt_VisitDetailFragment(),
    VisitSelectorAdapter.VisitSelectorListener, VisitDetailHandler,
    CancelCatalogFragment.CancelCatalogListener, SearchDialogFragment.AddSearchDialog,
    ModuleWarningDialogFragment.ModuleWarningListener, ShowConfirmationIRResultsInterface, SectionFinishCaptureListener, onSelectModuleGrouperInterface,
    PlanActionListener {

    private val parentViewModel: MainActivityViewModel by activityViewModels()
    internal val viewModel: VisitDetailViewModel by activityViewModels()
    private val captureViewModel: CaptureViewModel by activityViewModels()

    private var mBottomSheetDialog: BottomSheetDialog? = null
    internal var selectFirst = false

    internal lateinit var binding: FragmentVisitDetailBinding
    private var bindingSheet: VisitOptionsAvailablesBinding? = null

    // app bar aux fields

    private var rlTitleAppBar: RelativeLayout? = null

    internal var roleId: Int = 0
    private var place: Place? = null

    internal var placeId = 0
    private var subDistId = 0

    private var nextVisitStatus: VisitStatus? = null

    private var zipCount = 0

    private var currentDate = 0
    internal var selectedDate = 0
    internal var isSupervisionMode: Boolean = false
    private var latLngShop: LatLng? = null
    private var moduleWarningDialogFragment: ModuleWarningDialogFragment? = null
    private var sectionAdapter: SectionWithModulesAdapter? = null
    private var visitRoute: FVisit.VisitRoute? = null

    @Inject
    lateinit var geofenceIncidenceManager: geofenceIncidenceManager

    private lateinit var geofencingClient: GeofencingClient

    /**
     * -1 means no pivot visit has been selected yet.
     */
    internal var selectedFVisitPivotId = -1
    private var locationValue = ""
    private var titleTask = ""
    private var descriptionValue = ""
    /**
     * -1 means no section row is expanded.
     */
    private var lastExpandedPosition = -1

    var allAttachmentsToDownload = arrayListOf<Int>()

    /**
     * -1 means no project is set.
     */
    private var projectId = -1
    private var sectionWithModules = ArrayList<Section.SectionWithModules>()
    private var sectionForAdapter = ArrayList<Section.SectionWithModules>()
    private var sonSectionWithModules = ArrayList<Section.SectionWithModules>()

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires.
     */
    var resultCameraLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val resultCode = result.resultCode
        // Only this branch reads the photo path and the crop flag from result.data, which must not
        // be null here or the !! throws. The pending intent is dropped first so a stale one is not
        // reused.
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
            // An orientation change keeps lastIntentTakePhoto and lastPhotoTaken as they are, so
            // tryRelaunchCamera can reopen the camera without the user starting over.
            tryRelaunchCamera()
        } else if (resultCode == CameraDemoActivity.DETECTED_FAKE_CAMERA_APP) {
            // The mock-camera, no-space, common-error and camera-unavailable results only show a
            // message. They leave lastIntentTakePhoto and lastPhotoTaken unchanged, unlike the
            // cancel and file-error branches.
            Toast.makeText(context, R.string.visit_mock_camera, Toast.LENGTH_LONG).show()
        } else if (resultCode == CameraDemoActivity.NO_FREE_SPACE) {
            Toast.makeText(context, R.string.visit_free_space, Toast.LENGTH_LONG).show()
        } else if (resultCode == CameraDemoActivity.COMMON_ERROR) {
            Toast.makeText(context, R.string.common_camera_error, Toast.LENGTH_LONG).show()
        } else if (resultCode == CameraDemoActivity.CAMERA_NOT_AVAILABLE) {
            Toast.makeText(context, R.string.camera_not_available, Toast.LENGTH_LONG).show()
        } else {
            lastIntentTakePhoto = null
            lastPhotoTaken = null
            Toast.makeText(context, R.string.visit_saved_camera, Toast.LENGTH_LONG).show()
        }
    }


    /**
     * Both result branches are empty, so whether the location-settings request is accepted or
     * declined, nothing in this fragment changes.
     */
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


    companion object {
        const val SECTION_RELOAD_BROADCAST = "SECTION_RELOAD_BROADCAST"
    }

    private var lastPhotoTaken: String? = null
    private var lastIntentTakePhoto: Intent? = null
    private var currentCaptureModule: CaptureModule.UsableCaptureModule? = null
    private var currentSection: Section? = null
    private var currentFocusTaskWorkState: WorkInfo.State? = null
    private var addExtraVisit: Boolean = false
    internal var isCameraByExtraVisit: Boolean = false
    internal var currentVisitRoute: FVisit.VisitRoute? = null
    private var precaptureStepBroadcastReceiver: PrecaptureStepBroadcastReceiver? = null
    private var paidExhibitionBroadcastReceiver: PaidExhibitionBroadcastReceiver? = null
    private var reloadSectionsBroadcastReceiver: ReloadSectionsBroadcastReceiver? = null
    private var fenceBroadcastReceiver: FenceBroadcastReceiver? = null

    private var reasonCatalogForEarlyClose: Catalog? = null
    internal var visitValidationResult: FVisitRepository.VisitValidationResult? = null

    /**
     * This counter is internal, so code outside this class can read and change it.
     */
    internal var flagForBugInRedmiNoteForRequestSettingsLoop: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Receivers are set up in onCreate, so they follow the fragment's lifetime rather than its
        // view's.
        setupBroadcast()
        FieldLog.d(
            "STOIII_OBSERVER V2",
            "Accediendo a detalle de visita",
            true
        )
        // The geofencing client needs a context, so it is created here and not at declaration.
        // setupGeofence in onViewCreated comes later and can rely on it.
        geofencingClient = LocationServices.getGeofencingClient(requireContext())
    }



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
        // This clears the keep-screen-on flag on the host window, so the screen may turn off again
        // while this view is shown.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onViewCreated(view, savedInstanceState)
        setupGeofence()
        setupVisitControls()
    }

    private var progressOfSendingReportsBroadcastReceiver: ProgressOfSendingReportsBroadcastReceiver? = null

    inner class ProgressOfSendingReportsBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // postValue is used so the update is safe from any thread. A missing "step" becomes 0
            // and a missing "stepDsc" becomes an empty string.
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
     * A fence broadcast finishes the whole host activity, not only this fragment.
     */
    inner class FenceBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // When the fragment is not attached the broadcast is ignored, since
                // requireActivity would throw.
                if (isAdded) {
                    requireActivity().finish()
                }
            } catch (ex: Exception) {
                Log.i("GEOEXCEPTION", ex.localizedMessage)
                FieldLog.e("GEOEXCEPTION", ex.message.toString(), false, true, ex = ex)
            }
        }
    }

    inner class PrecaptureStepBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without "step" is handled as step 0.
            Log.d("broadcast", "reveive broadcast with step : " + intent.getIntExtra("step", 0))
            showProgressPrecaptureStep(intent.getIntExtra("step", 0))
        }
    }

    inner class PaidExhibitionBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing "show" extra hides the paid-exhibition progress.
            showProgressaPaidExhibitions(intent.getBooleanExtra("show", false))
        }
    }

    inner class ReloadSectionsBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            reloadSections()
        }
    }

}
