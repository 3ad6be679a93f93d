package com.rennetec.iii.ui.visits.capture

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.github.gcacace.signaturepad.views.SignaturePad
import com.rennetec.iii.BaseFragment
import com.rennetec.iii.R
import com.rennetec.iii.camerax.CameraDemoActivity
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.ui.visits.capture.customUI.MyCustomEditTextListener
import com.rennetec.iii.utilities.Utilities.Companion.avoidDoubleClik

class CaptureSingleAnswerFragment : BaseFragment(),
    OnSelectedFactOptionListener,
    ElementRankingAdapter.OnStartDragListener,
    IRSectionsOptionsHandler {

    companion object {
        fun getACTION_BROADCAST_IR_RESULT(): String = ACTION_BROADCAST_IR_RESULT
    }

    lateinit var mSignaturePad: SignaturePad
    lateinit var drawableCameraDefault: Drawable

    lateinit var drawableLoadPicture: Drawable
    lateinit var drawableErrorPicture: Drawable

    var currentList: ArrayList<FactElementReport.FactCaptureHolder> = ArrayList()
    var parentList: ArrayList<FactElementReport.FactCaptureHolder> = ArrayList()

    private lateinit var fmrUUID: String
    private var speechMode = false
    private var blockCapture = false
    private var roleId = 0
    private var subDistId = 0
    private var placeId = 0
    private var dateSelected = 0
    private var fVisitLocalId = 0
    private var captureModuleVersionId = 0
    private var captureModuleId = 0
    private var moduleReportIndex = 0
    private var moduleSectionId = 0
    private var projectId = 0
    private var fVisitWebId = 0
    private var factElementReportId = 0
    private var positionOnList = 0
    private var isMetric = false
    private var productElementId = 0
    private var productOptionId = 0

    private var lastIntentTakeIR: Intent? = null
    val myCustomEditTextListener: MyCustomEditTextListener = MyCustomEditTextListener()
    var qualityIRValue: Int = 0

    /**
     * Registered at construction because registerForActivityResult must be called before the
     * fragment is created; calling it later throws IllegalStateException.
     */
    var resultIRCameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->

            val activityResult = result.resultCode

            if (activityResult == CameraDemoActivity.ACTIVIYT_RESULT_OK) {
                // The launch intent is cleared on every terminal result so nothing re-launches it;
                // only the orientation-change branch keeps it for tryRelaunchIRCamera.
                lastIntentTakeIR = null
                // Assumes the camera activity always attaches data with its OK code; a null intent
                // here throws.
                val data: Intent = result.data!!
                procesDataFromCamera(data)
            } else if (activityResult == CameraDemoActivity.ACTIVITY_RESULT_CANCELED) {
                lastIntentTakeIR = null
                setElementCapture()
            } else if (activityResult == CameraDemoActivity.ACTIVITY_RESULT_FILE_ERROR) {
                lastIntentTakeIR = null
                Toast.makeText(
                    requireContext(),
                    R.string.try_again,
                    Toast.LENGTH_LONG
                ).show()
                setElementCapture()
            } else if (activityResult == CameraDemoActivity.ACTIVITY_RESULT_CHNAGE_ORIENTATION) {
                // lastIntentTakeIR is deliberately kept here, since the relaunch needs the
                // previous intent.
                tryRelaunchIRCamera()
            } else if (activityResult == CameraDemoActivity.DETECTED_FAKE_CAMERA_APP) {
                Toast.makeText(context, R.string.visit_mock_camera, Toast.LENGTH_LONG).show()
            } else if (activityResult == CameraDemoActivity.NO_FREE_SPACE) {
                Toast.makeText(context, R.string.visit_free_space, Toast.LENGTH_LONG).show()
            } else if (activityResult == CameraDemoActivity.COMMON_ERROR) {
                Toast.makeText(context, R.string.common_camera_error, Toast.LENGTH_LONG).show()
            } else if (activityResult == CameraDemoActivity.CAMERA_NOT_AVAILABLE) {
                Toast.makeText(context, R.string.camera_not_available, Toast.LENGTH_LONG)
                    .show()
            } else {
                // Any result code not matched above, including the platform's own RESULT_OK or
                // RESULT_CANCELED when different from the camera constants, lands here.
                Toast.makeText(context, R.string.visit_saved_camera, Toast.LENGTH_LONG)
                    .show()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.capture_dialog_activity, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Looked up on the activity, not this fragment's view, so the pad must live in the host
        // activity's layout.
        mSignaturePad = requireActivity().findViewById(R.id.signaturePad)
        roleId = requireArguments().getInt("roleId")
        subDistId = requireArguments().getInt("subDistId")
        dateSelected = requireArguments().getInt("dateSelected")
        placeId = requireArguments().getInt("placeId")
        fVisitLocalId = requireArguments().getInt("fVisitLocalId")
        captureModuleId = requireArguments().getInt("captureModuleId")
        captureModuleVersionId =
            requireArguments().getInt("captureModuleVersionId")
        moduleReportIndex = requireArguments().getInt("moduleReportIndex")
        moduleSectionId = requireArguments().getInt("moduleSectionId")
        projectId = requireArguments().getInt("projectId")
        fVisitWebId = requireArguments().getInt("fVisitWebId")
        factElementReportId = requireArguments().getInt("factElementReportId")
        positionOnList = requireArguments().getInt("positionOnList")
        isMetric = requireArguments().getBoolean("isMetric")
        // -1 marks "no product element" since 0 is the default for the other int arguments.
        productElementId = requireArguments().getInt("productElementId", -1)
        productOptionId = requireArguments().getInt("productOptionId", -1)
        blockCapture = requireArguments().getBoolean("blockCapture", false)
        // Empty string when absent, so fmrUUID is always initialised and never throws
        // UninitializedPropertyAccessException.
        fmrUUID = requireArguments().getString("fmrUUID", "")

        if (requireArguments().containsKey("currentList")) {
            currentList =
                requireArguments().getSerializable("currentList") as ArrayList<FactElementReport.FactCaptureHolder>
            // Dropping the list after reading keeps the serialized copy out of the saved argument
            // bundle; on re-creation the key is absent and currentList keeps its empty default.
            requireArguments().remove("currentList")
        }

        if (requireArguments().containsKey("parentList")) {
            parentList =
                requireArguments().getSerializable("parentList") as ArrayList<FactElementReport.FactCaptureHolder>
            // Same as currentList: read once, then removed, so a re-created fragment starts with
            // an empty parentList.
            requireArguments().remove("parentList")
        }

        // Only the key's presence matters; its stored value is never read.
        val onlyForVisionResult = requireArguments().containsKey("onlyForVisionResult")
        if (onlyForVisionResult) {
            val rlBottousHeaderLayout = view?.findViewById<RelativeLayout>(R.id.menu)
            rlBottousHeaderLayout?.visibility = View.GONE
        }

        // getDrawable returns null for a missing resource; the !! makes that fail fast at startup
        // rather than when an icon is first shown.
        drawableIcAnswerActive =
            requireActivity().getDrawable(R.drawable.ic_capture_na_answer_active)!!
        drawableIcAnswerInactive =
            requireActivity().getDrawable(R.drawable.ic_capture_na_answer)!!
        drawableCameraDefault =
            requireActivity().getDrawable(R.drawable.ic_capture_camera_default)!!
        drawableCameraDone =
            requireActivity().getDrawable(R.drawable.ic_capture_camera_done)!!

        drawableCameraMandatoryDefault =
            requireActivity().getDrawable(R.drawable.ic_capture_camera_mandatory_default)!!
        drawableCameraMandatoryNotDone =
            requireActivity().getDrawable(R.drawable.ic_capture_camera_mandatory_not_done)!!
        drawableCameraMandatoryDone =
            requireActivity().getDrawable(R.drawable.ic_capture_camera_mandatory_done)!!
        drawableCameraMultipleDefault =
            requireActivity().getDrawable(R.drawable.ic_capture_camera_multiple_default)!!
        drawableCameraMultipleDone =
            requireActivity().getDrawable(R.drawable.ic_capture_camera_multiple_done)!!

        drawableLoadPicture =
            requireActivity().getDrawable(R.drawable.animated_loader)!!
        drawableErrorPicture =
            requireActivity().getDrawable(R.drawable.ic_capture_element_photo_holder)!!

        val buttonCloseTop = view?.findViewById<View>(R.id.button_close) as ImageButton?

        buttonCloseTop?.setOnClickListener {
            // Re-read at click time because arguments can change after setup.
            val onlyForVisionResult = requireArguments().containsKey("onlyForVisionResult")
            // Reports are checked before validation, so this runs even when saveValidations blocks
            // the close.
            checkIfSendReports()
            if (saveValidations(CaptureSingleAnswerFragmentOnActivityCreatedClosure1x1(this, onlyForVisionResult))) {
                closeFragment(onlyForVisionResult, CaptureSingleAnswerFragmentOnActivityCreatedClosure1x2(this))
            }
        }

        val rlPrevious = view?.findViewById<View>(R.id.previousElement) as RelativeLayout?
        rlPrevious?.setOnClickListener(
            View.OnClickListener {
                // saveValidations runs first; canCloseThisFragment is evaluated only if it passes,
                // because of && short-circuiting.
                if (saveValidations(CaptureSingleAnswerFragmentOnActivityCreatedClosure2x1(this)) && canCloseThisFragment()) {
                    // The fragment is closed before the view model is told the direction, so the
                    // next element is shown after this one is gone.
                    closeFragment()
                    captureViewModel.changeCaptureDirection(
                        CaptureViewModel.CaptureDirection.Before,
                        isMetric(),
                        false,
                        moduleReportIndex
                    )
                }
            }
        )
        val rlNext = view?.findViewById<View>(R.id.nextElement)
        // avoidDoubleClik guards Next so a fast double tap does not skip two elements.
        rlNext.avoidDoubleClik {
            if (saveValidations(CaptureSingleAnswerFragmentOnActivityCreatedClosure3x1(this)) && canCloseThisFragment()) {
                closeFragment()
                captureViewModel.changeCaptureDirection(
                    CaptureViewModel.CaptureDirection.Next,
                    isMetric(),
                    false,
                    moduleReportIndex
                )
            }
        }
        if (requireArguments().containsKey("factCaptureHolder")) {
            val factCaptureHolder =
                requireArguments().getSerializable("factCaptureHolder") as FactElementReport.FactCaptureHolder
            // Removed after reading, so setupObservers and the speechMode read run only on the
            // first onActivityCreated, not after the fragment is re-created from saved arguments.
            requireArguments().remove("factCaptureHolder")
            setupObservers(factCaptureHolder)
            speechMode = requireArguments().getBoolean("speechMode", false)
        }

        setupBottomSheetView()

        // This callback is only called while the fragment's view is at least started.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back always passes false for onlyForVisionResult, unlike the close button,
                    // and closes before checking reports, the reverse order of the close button.
                    closeFragment(
                        false,
                        CaptureSingleAnswerFragmentOnActivityCreatedHandleOnBackPressedClosure4x1(this@CaptureSingleAnswerFragment)
                    )
                    checkIfSendReports()
                }
            }

        // Tied to viewLifecycleOwner so the callback is removed when the view is destroyed and
        // does not pile up on re-creation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        // Set up before registering so the receiver exists when registration happens.
        setupBroadcast()
        registerBroadcast()
    }

}
