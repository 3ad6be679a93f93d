/*
 * Shows one capture element of a visit and records its answer, with a layout built for the
 * element's answer type: single or multiple choice, satisfaction, ranking, signature, text or
 * image recognition (IR). Arguments are read in onActivityCreated, and setupObservers subscribes
 * to the activity-scoped CaptureViewModel, whose emissions replace factCaptureHolder and
 * captureElementWithData and redraw through setElementCapture and setTypeCapture. Answers come
 * back from the adapters, the text listener, the signature pad or the camera result launcher and
 * all go through saveCapture, which redraws and notifies the list adapters when the save succeeds.
 * IR photos follow their own path: takePhotoIR, then the camera activity, then
 * procesDataFromCamera, then adding or repeating a section, then saveCapture. Three local
 * broadcast receivers are registered in onActivityCreated and released in onDestroy, and one more
 * lives from onResume to onPause.
 */
package com.rennetec.iii.ui.visits.capture

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rennetec.iii.BaseFragment
import com.rennetec.iii.R
import com.rennetec.iii.databinding.IrCaptureOptionsAvailablesBinding
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.User
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.repository.ImageRecognitionRepository
import com.rennetec.iii.ui.visits.capture.customUI.MyCustomEditTextListener
import java.util.ArrayList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import com.rennetec.iii.camerax.CameraDemoActivity
import com.rennetec.iii.utilities.Utilities.Companion.avoidDoubleClik
import android.Manifest
import android.content.IntentFilter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.enums.CaptureMandatoryType
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.hideKeyboard
import com.rennetec.iii.utilities.myPreferencesEditor
import com.fenvolin.visionlibrary.lib.VisionLib
import pub.devrel.easypermissions.EasyPermissions
import android.app.Activity
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.rennetec.iii.db.model.AnswerCatalogOption
import com.rennetec.iii.db.model.ImageRecognitionScene
import com.rennetec.iii.db.model.ImageRecognitionSection
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.enums.ProductOption
import com.rennetec.iii.ui.visits.capture.customUI.SimpleItemTouchHelperCallback
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import com.rennetec.iii.camerax.CameraFragment
import com.rennetec.iii.communication.Resource
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject
import android.util.TypedValue
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.db.model.product.ImageRecognitionFurniture
import com.rennetec.iii.repository.ImageRecognitionRepository.AddPhotoDirection
import com.rennetec.iii.repository.ImageRecognitionRepository.SceneOrientarion
import com.rennetec.iii.utilities.FieldLog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.rennetec.iii.repository.ImageRecognitionRepository.ImageRecognitionEngine
import com.rennetec.iii.utilities.intToBoolean
import com.rennetec.iii.workers.ReportWorker

/**
 * Adapters call back through OnSelectedFactOptionListener when an option changes. The ranking
 * adapter asks for drags through OnStartDragListener. The IR options bottom sheet binding receives
 * this fragment as its handler through IRSectionsOptionsHandler.
 */
class CaptureSingleAnswerFragment : BaseFragment(), OnSelectedFactOptionListener, ElementRankingAdapter.OnStartDragListener, IRSectionsOptionsHandler {

    //On Product
    var productElementId: Int = -1
    /**
     * Stays -1 unless the arguments carry a product option. In metric mode it picks the detail in
     * getDetailForWork, and the text branch compares it with the IR product options to decide
     * whether to raise the keyboard.
     */
    var productOptionId: Int = -1
    /**
     * These three receivers are null until setupBroadcast creates them. registerBroadcast and
     * unRegisterBroadcast skip any that are still null.
     */
    private var reportsIRBroadcastReceiver: ReportsIRBroadcastReceiver? = null
    private var iRResultsBroadcastReceiver: IRResultsBroadcastReceiver? = null
    private var synchronizationIRBroadcastReceiver: SynchronizationIRBroadcastReceiver? = null

    /**
     * The view model is scoped to the activity, so its LiveData and any state it holds are shared
     * with the other capture fragments of the same activity.
     */
    internal val captureViewModel: CaptureViewModel by activityViewModels()

    /**
     * Fires on ACTION_BROADCAST_IR_RESULT. The isInitialized check stops a broadcast that arrives
     * before the first holder emission from reading the lateinit holder. Elements that are not IR
     * ignore it.
     */
    inner class IRResultsBroadcastReceiver : BroadcastReceiver() {

        // reloadSetup attaches a fresh observer on the report, and its emission redraws the whole
        // IR screen.
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("broadcast","IRResultsBroadcastReceiver")
            if( ::factCaptureHolder.isInitialized ){
                if( factCaptureHolder.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.IMAGE_RECOGNITION.index){
                    reloadSetup()
                }
            }
        }
    }

    /**
     * Follows the report worker's IR sending state. An intent without the "sending" extra leaves
     * the indicator as it is. One that has the extra shows the indicator when the extra is true
     * and hides it when it is false.
     */
    inner class ReportsIRBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("sending")) {
                val sending = intent.getBooleanExtra("sending", false)
                // The view is null between onDestroyView and onDestroy while the receiver is still
                // registered, so the check keeps the handler from reaching a dead layout.
                if (view != null) {
                    val pbSearch = view?.findViewById<ProgressBar>(R.id.progressIR)
                    pbSearch?.visibility = if (sending) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * A new instance is made and registered on every onResume and unregistered on onPause, so it
     * only receives while the fragment is resumed.
     */
    private var endVisionVisitBroadcast: EndVisionVisitBroadcast? = null

    /**
     * Read from the "blockCapture" argument (default false). When true, takePhotoIR,
     * repeatImageRecognitionSection and deleteImageRecognitionSection return at once, and the IR
     * finish button starts disabled.
     */
    var blockCapture : Boolean = false

    /**
     * Signature save delay. Each onSigned cancels the pending timer and starts a new one, the
     * trash button cancels it, and onDestroy cancels it. Only the timer from the last stroke can
     * run to the end.
     */
    var timer: CountDownTimer? = null

    /**
     * Set before the first automatic camera launch on an IR element with no sections. Later
     * redraws with no sections then show the add-photos link instead of reopening the camera.
     */
    var firstAutoOpenCameraWasSuccedd : Boolean = false

    /**
     * Filled by the currentUser observer. addImageRecognitionSection reads user.userId, so that
     * observer must have emitted before a new IR section is added, or the lateinit read throws.
     */
    private lateinit var user: User
    private lateinit var role: Role

    /**
     * Looked up in the activity's layout, not in this fragment's view, in onActivityCreated. The
     * signature branch shows, hides, clears and listens to it.
     */
    lateinit var mSignaturePad: SignaturePad

    //variables to - use and keep
    var fmrUUID: String = ""
    /**
     * Each of these ids is overwritten in onActivityCreated by Bundle.getInt without a default. A
     * key missing from the arguments therefore leaves 0, not -1.
     */
    var captureModuleVersionId = -1
    var captureModuleId = -1
    var projectId = -1
    var placeId = -1
    var roleId = -1
    var subDistId = -1
    var dateSelected = -1
    var fVisitLocalId = -1
    var fVisitWebId = -1
    var moduleReportIndex = -1
    var moduleSectionId = -1
    var captureModuleTypeId = -1
    var factElementReportId = -1

    //PRODUCT SPECIFIC
    var isMetric = false

    //handle data od a element infoFCH (who contain ae element , possible asnwer list and teh answer)
    lateinit var factCaptureHolder: FactElementReport.FactCaptureHolder
    /**
     * Assigned together with factCaptureHolder by the report observer and by reloadSetup.
     * setTypeCapture, checkWarningUI and saveValidations do nothing useful until it is set, so the
     * first redraw happens on the first emission.
     */
    lateinit var captureElementWithData: CaptureElement.CaptureElementWithData

    //position on the list to be used on update
    var positionOnList = -1

    /**
     * Both lists are deserialized from the arguments and then removed from them. Every saveCapture
     * passes them to the view model, and in product mode onResume builds its header from
     * currentList[0].
     */
    private var currentList : ArrayList<FactElementReport.FactCaptureHolder> = ArrayList()
    private var parentList : ArrayList<FactElementReport.FactCaptureHolder> = ArrayList()

    //drawables of images
    lateinit var drawableCameraDefault: Drawable
    /**
     * The drawables are loaded with non-null assertions in onActivityCreated. setTypeCapture picks
     * among them for the NA icon, the camera icon and the photo placeholder and error images.
     */
    lateinit var drawableErrorPicture: Drawable
    lateinit var drawableLoadPicture: Drawable
    lateinit var drawableCameraMultipleDefault: Drawable
    lateinit var drawableCameraMultipleDone: Drawable
    lateinit var drawableCameraMandatoryDefault: Drawable
    lateinit var drawableCameraMandatoryDone: Drawable
    lateinit var drawableCameraMandatoryNotDone: Drawable
    lateinit var drawableIcAnswerActive: Drawable
    lateinit var drawableIcAnswerInactive: Drawable
    lateinit var drawableCameraDone: Drawable

    /**
     * The single and multiple choice adapters are rebuilt on every redraw. The satisfaction and
     * ranking adapters are built only while null, so later redraws keep the first instance and the
     * holder it was given.
     */
    var elementSingleChoiceAdapter : ElementSingleChoiceAdapter? = null
    var elementMultipleChoiceAdapter : ElementMultipleChoiceAdapter? = null
    var elementSatisfactionAdapter : ElementSatisfactionAdapter? = null
    var elementRankingAdapter : ElementRankingAdapter? = null

    /**
     * Attached to rvOptions when the ranking adapter is created. onStartDrag forwards drags to it,
     * so it stays null and drags are ignored for any other type.
     */
    var mItemTouchHelper : ItemTouchHelper? =null
    /**
     * Built in setupBottomSheetView only while the fragment is added. visiblePopupOptionsIRSection
     * reads both fields, so it needs that setup to have run.
     */
    private lateinit var mBottomSheetDialog: BottomSheetDialog

    private lateinit var bindingSheet: IrCaptureOptionsAvailablesBinding

    //variables to conttrol IR capture
    private var captureIsForIR : Boolean = false
    var imageRecognitionNavigationAdapter : IRNavigationAdapter? = null
    /**
     * Created the first time enableIROptions gets a scene and updated in place after that. Until
     * then, every call through the ?. operator in the IR code falls back to its default.
     */
    var imageRecognitionAdapterGroup : IRGroupSectionsAdapter? = null
    /**
     * Read from the arguments only when a holder was passed. When true, each successful save
     * clicks the next-element button, moving straight to the next element.
     */
    private var speechMode : Boolean = false
    /**
     * Starts false. When true, takePhotoIR sends the neighbouring section's photo path to the
     * camera as an overlay preview.
     */
    private var irUseMaskPreviewLastPhoto : Boolean = false
    /**
     * Set from the "directionAddPhotoIR" id in each new IR camera result. An id matching neither
     * RIGHT nor DOWN stores null.
     */
    private var directionAddPhotoIR : ImageRecognitionRepository.AddPhotoDirection? = null
    /**
     * Chooses the orientation of recyclerIR when sections are shown. Grid gives a vertical list,
     * Horizontal a horizontal one. The view mode button toggles it and stores its name in the
     * preferences.
     */
    private var irModeView: ImageRecognitionRepository.IRModeList = ImageRecognitionRepository.IRModeList.Horizontal
    // this is to simple controle of input
    val myCustomEditTextListener = MyCustomEditTextListener()

    /**
     * Passed to the camera as "compresion" only while greater than 0.
     */
    private var qualityIRValue : Int = 2
    /**
     * Holds the last camera intent so that an orientation-change result can launch it again. OK,
     * cancel and file-error results clear it, and the other result codes keep it.
     */
    private var lastIntentTakeIR : Intent? = null

    // handles the result returned by the IR camera screen
    var resultIRCameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->

            val activityResult = result.resultCode

            // Registering in a field initializer does it while the fragment is constructed, which
            // the Activity Result API needs, since launchers must be registered before the
            // fragment starts. An OK result must carry data, which is asserted non-null here.
            if (activityResult == CameraDemoActivity.ACTIVIYT_RESULT_OK) {
                lastIntentTakeIR = null
                val data: Intent = result.data!!
                procesDataFromCamera(data)
            } else if (activityResult == CameraDemoActivity.ACTIVITY_RESULT_CANCELED) {
                lastIntentTakeIR = null
                // A cancel redraws the element so that any section state or auto-open change is
                // shown again.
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
                // The camera asks to be reopened for a new orientation. The same intent and extras
                // are launched again, and nothing happens if it was already cleared.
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
                // Any result code not matched above ends here with the generic camera message.
                Toast.makeText(context, R.string.visit_saved_camera, Toast.LENGTH_LONG)
                    .show()
            }
        }

    companion object {
        /**
         * Not a const, unlike the argument keys. registerBroadcast uses it as the action of the IR
         * result filter.
         */
        val ACTION_BROADCAST_IR_RESULT = "ACTION_BROADCAST_IR_RESULT"

        /**
         * These keys are written by gpToCaptureGalleryFragment. onActivityCreated reads the same
         * names as literal strings, so renaming a key means changing both places.
         */
        const val ARG_CAPTURE_MODULE_VERSION_ID = "captureModuleVersionId"
        const val ARG_CAPTURE_MODULE_ID = "captureModuleId"
        const val ARG_PROJECT_ID = "projectId"
        const val ARG_PLACE_ID = "placeId"
        const val ARG_ROLE_ID = "roleId"
        const val ARG_SUBDIST_ID = "subDistId"
        const val ARG_DATE_SELECTED = "dateSelected"
        const val ARG_EXHIBITION_LOCAL_ID = "fVisitLocalId"
        const val ARG_EXHIBITION_WEB_ID = "fVisitWebId"
        const val ARG_MODULE_SECTION_ID = "moduleSectionId"
        const val ARG_CAPTURE_MODULE_TYPE_ID = "captureModuleTypeId"
        const val ARG_IS_METRIC = "isMetric"
        const val ARG_POSITION_ON_LIST = "positionOnList"
        const val ARG_CURRENT_LIST = "currentList"
        const val ARG_PARENT_LIST = "parentList"
        const val ARG_PRODUCT_ELEMENT_ID = "productElementId"
        const val ARG_PRODUCT_OPTION_ID = "productOptionId"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout holds every widget for every answer type, and setTypeCapture shows or hides
        // them per type.
        return inflater.inflate(R.layout.capture_dialog_activity, container, false)
    }

    /**
     * The view already exists here, so the view?.findViewById calls below find their widgets.
     * Arguments are read first because the listeners and observers set up afterwards depend on the
     * ids.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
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
        // The product ids and blockCapture pass explicit defaults, so when absent they keep -1 and
        // false, unlike the ids read above.
        productElementId = requireArguments().getInt("productElementId", -1)
        productOptionId = requireArguments().getInt("productOptionId", -1)
        blockCapture = requireArguments().getBoolean("blockCapture", false)
        fmrUUID = requireArguments().getString("fmrUUID", "")

        // The list is taken out of the arguments after it is read, so the saved fragment state no
        // longer carries it. After a recreation the key is absent and the list stays empty.
        if (requireArguments().containsKey("currentList")) {
            currentList =
                requireArguments().getSerializable("currentList") as ArrayList<FactElementReport.FactCaptureHolder>
            requireArguments().remove("currentList")
        }

        if (requireArguments().containsKey("parentList")) {
            parentList =
                requireArguments().getSerializable("parentList") as ArrayList<FactElementReport.FactCaptureHolder>
            requireArguments().remove("parentList")
        }

        // Only the presence of the key counts, not its value. It hides the header menu and is
        // passed to the close button's closures.
        val onlyForVisionResult = requireArguments().containsKey("onlyForVisionResult")
        if (onlyForVisionResult) {
            val rlBottousHeaderLayout = view?.findViewById<RelativeLayout>(R.id.menu)
            rlBottousHeaderLayout?.visibility = View.GONE
        }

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

        // The close button first asks for IR reports to be sent, then closes only when
        // saveValidations returns true. When it returns false, closing is left to the closure
        // built with the onlyForVisionResult flag.
        val buttonCloseTop = view?.findViewById<View>(R.id.button_close) as ImageButton?

        buttonCloseTop?.setOnClickListener {
            val onlyForVisionResult = requireArguments().containsKey("onlyForVisionResult")
            checkIfSendReports()
            if (saveValidations(CaptureSingleAnswerFragmentOnActivityCreatedClosure1x1(this, onlyForVisionResult))) {
                closeFragment(onlyForVisionResult, CaptureSingleAnswerFragmentOnActivityCreatedClosure1x2(this))
            }
        }

        // Moving back needs both a settled save and canCloseThisFragment, which may raise a
        // finish-scene alert and return false. In that case the direction change is skipped.
        val rlPrevious = view?.findViewById<View>(R.id.previousElement) as RelativeLayout?
        rlPrevious?.setOnClickListener(
            View.OnClickListener {
                if (saveValidations(CaptureSingleAnswerFragmentOnActivityCreatedClosure2x1(this)) && canCloseThisFragment()) {
                    closeFragment()
                    captureViewModel.changeCaptureDirection(
                        CaptureViewModel.CaptureDirection.Before,
                        isMetric,
                        false,
                        moduleReportIndex
                    )
                }
            }
        )
        val rlNext = view?.findViewById<View>(R.id.nextElement)
        // Same rules as the previous button, but the listener is set through avoidDoubleClik, and
        // it asks the view model to move Next.
        rlNext?.avoidDoubleClik {
            if (saveValidations(CaptureSingleAnswerFragmentOnActivityCreatedClosure3x1(this)) && canCloseThisFragment()) {
                closeFragment()
                captureViewModel.changeCaptureDirection(
                    CaptureViewModel.CaptureDirection.Next,
                    isMetric,
                    false,
                    moduleReportIndex
                )
            }
        }
        // Observers are attached only when the holder came in the arguments. Without it no
        // LiveData drives the screen, and speechMode keeps false.
        if (requireArguments().containsKey("factCaptureHolder")) {
            val factCaptureHolder =
                requireArguments().getSerializable("factCaptureHolder") as FactElementReport.FactCaptureHolder
            requireArguments().remove("factCaptureHolder")
            setupObservers(factCaptureHolder)
            speechMode = requireArguments().getBoolean("speechMode", false)
        }

        // Must run before any IR section options are shown, since visiblePopupOptionsIRSection
        // uses the sheet and its binding.
        setupBottomSheetView()

        // This callback is only called while the fragment's view is at least started.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    closeFragment(
                        false,
                        CaptureSingleAnswerFragmentOnActivityCreatedHandleOnBackPressedClosure4x1(this@CaptureSingleAnswerFragment)
                    )
                    checkIfSendReports()
                }
            }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        // setupBroadcast must come first: registerBroadcast skips receivers that are still null.
        setupBroadcast()
        registerBroadcast()
    }

    /**
     * Camera permission is checked again on every resume, so it is asked for again after a denial.
     */
    override fun onResume() {
        super.onResume()
        checkCameraPermisions()
        endVisionVisitBroadcast = EndVisionVisitBroadcast()
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            endVisionVisitBroadcast!!,
            IntentFilter(VisionLib.VISION_ACTION_SEND_VISIT)
        )

        // Product mode (productElementId > 0): the module progress bar is hidden and the header
        // comes from the first holder of currentList. Nothing is shown when that list is empty.
        if (productElementId > 0) {
            view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility =
                    View.GONE

            if (currentList.isNotEmpty()) {
                val currentOne = currentList[0]
                captureViewModel.calculateProgressProductList(currentOne)
                    .observe(viewLifecycleOwner) { info ->
                        view?.findViewById<TextView>(R.id.numberElement)?.text = info
                    }

                view?.findViewById<TextView>(R.id.nameModule)?.text =
                    currentOne.getCaptureProductScopeDSC(productElementId)


                // The metric description overrides the title and the counter only for the parts of
                // the pair that are non-null.
                captureViewModel.getDscIMetric(
                    currentOne,
                    productOptionId,
                    productElementId,
                    projectId
                )
                    .observe(viewLifecycleOwner) { metric ->
                        if (metric?.first != null) view?.findViewById<TextView>(R.id.nameModule)?.text =
                            metric?.first
                        if (metric?.second != null) view?.findViewById<TextView>(R.id.numberElement)?.text =
                            metric?.second

                    }
                // When the first holder belongs to an owner report and that owner is a submodule,
                // the one-based report index is appended to the title. For example, reportIndex 0
                // turns "Stock" into "Stock - (1)". The suffix is added to the current text on
                // each emission.
                if (currentOne.factElementReport.fElementReportOwnerUUID.isNotEmpty())
                    captureViewModel.getFactCaptureByFerUUIDLiveData(
                        currentOne.factElementReport.fElementReportOwnerUUID
                    ).observe(viewLifecycleOwner) {
                        if (it.captureElementWithData.captureElement.captureDataTypeId ==
                            CaptureDataType.SUBMODULE.index
                        ) {
                            view?.findViewById<TextView>(R.id.nameModule)
                                ?.text = "${
                                view?.findViewById<TextView>(R.id.nameModule)?.text
                            } - (${it.factElementReport.reportIndex + 1})"
                        }

                    }
            }


        } else {
            // Module mode: the title comes from the capture module, and the bar shows the
            // percentage done. For example, progress 3 of objective 12 gives 3*100/12 = 25, and
            // objective 0 gives 100.
            view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
            captureViewModel.getCaptureModuleById(captureModuleId, projectId)
                .observe(viewLifecycleOwner) { captureModule ->
                    if (captureModule != null) {
                        view?.findViewById<TextView>(R.id.nameModule)?.text =
                            captureModule.moduleDsc
                    }
                }
            captureViewModel.getCurrentFactModuleReport()
                .observe(viewLifecycleOwner) { factModuleReport ->

                    if (factModuleReport.objective != 0)
                        view?.findViewById<ProgressBar>(R.id.progressBar)?.setProgress(factModuleReport.progress * 100 / factModuleReport.objective)
                    else
                        view?.findViewById<ProgressBar>(R.id.progressBar)?.setProgress(100)

                    var progressText = ""

                    progressText += "${factModuleReport.progress}/${factModuleReport.objective}"

                    // The "$" placeholder in the translated text is replaced by
                    // "progress/objective", for example "3/12".
                    val text =
                        getString(R.string.capture_module_number_elements).replace(
                            "$",
                            progressText
                        )
                    view?.findViewById<TextView>(R.id.numberElement)?.text = text
                }
        }


    }

    /**
     * Unregisters the receiver that onResume registered, so each resume/pause pair adds and
     * removes one instance.
     */
    override fun onPause() {
        super.onPause()

        if (endVisionVisitBroadcast != null) {
            LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(endVisionVisitBroadcast!!)
        }

        view?.hideKeyboard()

    }

    /**
     * Gatekeeper for moving to another element. Every case except an IR scene that is ready to
     * finish returns true at once. Otherwise it shows a confirmation and returns false, so the
     * caller neither closes nor changes direction.
     */
    internal fun canCloseThisFragment() : Boolean{

        // Checking isInitialized first keeps the lateinit holder from being read before the first
        // report emission.
        if (!this::factCaptureHolder.isInitialized || factCaptureHolder.captureElementWithData.captureElement.captureDataTypeId != CaptureDataType.IMAGE_RECOGNITION.index) return true

        var detail = getDetailForWork()

        val scene = detail?.imageRecognitionSceneWithSections?.imageRecognitionScene
        val sections = detail?.imageRecognitionSceneWithSections?.sections

        // Only an unfinished scene whose sections are all completed asks before closing
        if ((sections?.size ?: 0) <= 0 || scene == null || scene.isFinish() || !imageRecognitionAdapterGroup!!.hasAlLSectionsCompleted()){
            return true
        }

        showAlert(
            SimpleAlert(
                Utilities().getTextFromContext(
                    activity,
                    R.string.vision_finsih_category
                ),
                Utilities().getTextFromContext(
                    activity,
                    R.string.ir_finish_detected
                ),
                R.string.ir_finish_confirm,
                R.string.ir_finish_cancel
            ).also { it.listener = object : SimpleAlertHandler {
                // Confirming finishes the scene. Its successful save continues through the finish
                // closure.
                override fun onClickPositive() {

                    finishCaptureImageRecognition(scene!!)
                }

                // Declining closes without finishing the scene and without the direction change
                // the caller would have made.
                override fun onClickNegative() {
                        closeFragment(false)

                }

            } }
        )
       return false
    }
    /**
     * Request code 1. EasyPermissions shows the camera_permission text as the rationale when the
     * system asks for one.
     */
    private fun checkCameraPermisions() {
        if (!EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CAMERA)) {
            EasyPermissions.requestPermissions(
                this, getString(R.string.camera_permission),
                1, Manifest.permission.CAMERA
            )
        }
    }

    /**
     * The bar is made indeterminate here. It stops spinning only at the end of setTypeCapture,
     * which is reached after the first report emission.
     */
    private fun setupObservers(captureHolder: FactElementReport.FactCaptureHolder) {
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        view?.findViewById<ProgressBar>(R.id.progressBar)?.isIndeterminate = true

        // Ranking updates reload the ranking indexes before the adapter gets the holder, then
        // replace factCaptureHolder so that later saves use the reordered data.
        captureViewModel.getUpdateRankingCaptureHolder().observe(viewLifecycleOwner) {
            it.preLoadRankingIndex()
            elementRankingAdapter?.updateFactureHolder(it)
            factCaptureHolder = it
            elementRankingAdapter?.notifyDataSetChanged()
        }

        // A photo update replaces the holder and redraws the type only, without setElementCapture,
        // so the warnings are not refreshed here. Failures are logged, not raised.
        captureViewModel.photoCaptureUpdate.observe(viewLifecycleOwner) {
            if (it != null) {
                try {
                    factCaptureHolder = it
                    setTypeCapture()
                } catch (e: Exception) {
                    Log.e("STOIII_CAPTURE", "Not attached to activity -> $e")
                }
            }
        }

        // The main source of the screen: each emission replaces both the holder and its element
        // data and runs a full redraw.
        captureViewModel.getFactCaptureByFerIDLiveData(
            factElementReportId,
            projectId
        )
            .observe(
                viewLifecycleOwner
            ) {
                factCaptureHolder = it
                captureElementWithData = factCaptureHolder.captureElementWithData
                setElementCapture()
            }




        // user and role are lateinit. Code that reads them before these observers emit throws.
        captureViewModel.currentUser()
            .observe(viewLifecycleOwner) { responseUser ->
                user = responseUser
            }
        captureViewModel.getRole(roleId)
            .observe(viewLifecycleOwner) { responseRole ->
                role = responseRole
            }

        // The view model reports whether conditions are being checked. While it does, the bar
        // spins. When it is done, the bar is rebuilt and the mandatory warning is recomputed.
        captureViewModel.getOnCheckingConditions().observe(viewLifecycleOwner){
            if(it){
                showProgressBarLoading()
            }else{
                resetProgressBar()
                checkWarningUI()
            }

        }


        // The !! asserts that the quality value is non-null, and nothing happens while the IR
        // adapter does not exist yet.
        captureViewModel.getQualityOfImagesIR().observe(viewLifecycleOwner){
            imageRecognitionAdapterGroup?.updateQualityImages(it!!)
        }


        // Clearing earlier observers of this owner first keeps repeated setups from stacking
        // observers on the same LiveData. Only the second item of the pair, the holder, is kept.
        captureViewModel.getOmChangesFactCaptureMetricHolder().removeObservers(viewLifecycleOwner)
        captureViewModel.getOmChangesFactCaptureMetricHolder().observe(viewLifecycleOwner) {
            factCaptureHolder = it.second
        }
    }

    /**
     * The adapter's holder must be stored before saving, because saveCapture reads the
     * factCaptureHolder field, not a parameter.
     */
    override fun onSelectedFactOption(factCaptureHolder: FactElementReport.FactCaptureHolder,otherAnswer:String) {
        this.factCaptureHolder = factCaptureHolder
        saveCapture(otherAnswer)
    }

    //LISTENER DRAG N DROP
    override fun onStartDrag(viewHolder: ElementRankingAdapter.ItemViewHolder) {
        // Does nothing when no ranking helper was attached.
        mItemTouchHelper?.startDrag(viewHolder)
    }

    /**
     * isFromSave is handed to setTypeCapture, which passes it to enableIROptions as timeSave.
     */
    fun setElementCapture(
        isFromSave: Boolean = false,
    ) {
        Log.d("openDialog", "signaturePad set element Capture")
        // The vision-ok box and the signature box are hidden before each redraw. Only the
        // signature branch shows its box again.
        view!!.findViewById<LinearLayout>(R.id.visionAnalyseOk).visibility =
            View.GONE
        view!!.findViewById<LinearLayout>(R.id.llSignature).visibility =
            View.GONE

        checkWarningUI()
        setTypeCapture(isFromSave)



    }

   /**
    * The question text and the mandatory warning are refreshed only once the element data is set.
    */
   private fun checkWarningUI(){
       if (this::captureElementWithData.isInitialized) {
           view!!.findViewById<TextView>(R.id.question).text =
               captureElementWithData.captureElement.elementDsc
           // Metric mode asks the detail for the current product scope, and a missing detail
           // counts as unanswered. Otherwise the report's done flag decides. For example, a
           // mandatory element with done 0 shows the warning.
           val hasAnswer = if(isMetric) getDetailForWork()?.hasAnswer == 1 else factCaptureHolder.factElementReport.done == 1
           when(CaptureMandatoryType.valueOfEnum(captureElementWithData.captureElement.answerMandatoryTypeId)){
               CaptureMandatoryType.MANDATORY -> {  view!!.findViewById<LinearLayout>(R.id.warningMandatoryAnswer)
                   .visibility =
                   if (hasAnswer) View.GONE else View.VISIBLE}
               else -> {view!!.findViewById<LinearLayout>(R.id.warningMandatoryAnswer)
                   .visibility =
                   View.GONE}
           }
       }
   }

    /**
     * Metric mode looks for the detail of the current product option and element, falling back to
     * the first detail. Other modes take the first detail. The holder must already be set.
     */
    internal fun getDetailForWork(): FactElementReportDetail? {
        var detailForWork:FactElementReportDetail? = null
        if(isMetric){
            detailForWork = factCaptureHolder.getDetailForSpecificProductScopeOrFirstDetail(productOptionId,productElementId)
        }else{
            detailForWork = factCaptureHolder.getFirstDetail()
        }
        return detailForWork

    }

    /**
     * Sets up the capture screen for the element's answer type: shows or hides views, builds the
     * matching adapter, wires listeners and loads the picture and IR sections.
     */
    private fun setTypeCapture(isFromSave: Boolean = false) {

        // A redraw before the first report emission does nothing.
        if (!this::captureElementWithData.isInitialized) return
        val captureElement: CaptureElement = captureElementWithData.captureElement

        val typeEnum =
            CaptureDataType.valueOfEnum(captureElement.captureDataTypeId)


        // Every listed type uses a vertical list. Satisfaction uses a horizontal one that measures
        // its items. Any other type keeps the vertical default.
        var layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        view?.findViewById<LinearLayoutCompat>(R.id.layoutRecyclerIR)?.visibility = View.GONE
        view?.findViewById<NestedScrollView>(R.id.scrollNormalContainer)?.visibility = View.VISIBLE

        when (typeEnum) {
            CaptureDataType.LIST_UNIQUE_ANSWER,
            CaptureDataType.LIST_MULTIPLE_ANSWER,
            CaptureDataType.YES_NO_TRUE_FALSE,
            CaptureDataType.IMAGE_RECOGNITION,
            CaptureDataType.LIST_RANKING,
            CaptureDataType.SIGNATURE,
            CaptureDataType.TEXT -> layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            CaptureDataType.SATISFACTION -> {
                layoutManager = LinearLayoutManager(
                    requireContext(),
                    RecyclerView.HORIZONTAL,
                    false
                ).apply { isAutoMeasureEnabled = true }
            }
            else -> {}
        }
        view?.findViewById<RecyclerView>(R.id.rvOptions)!!.isNestedScrollingEnabled = false
        view?.findViewById<RecyclerView>(R.id.rvOptions)!!.layoutManager = layoutManager
        // The detail is read once here. The type branches, the NA icon and the photo preview below
        // all use this same value.
        val fact: FactElementReportDetail? = getDetailForWork()

        val answerElementOptions: List<AnswerCatalogOption>? =
            captureElementWithData.answerCatalogOptions
        val limitElement = captureElement?.elementLimit
        val isMultipleAnswer = captureElement?.otherAnswerAvailability

        // Every optional widget is hidden first, and each type branch shows only what it needs.
        // New types must follow the same pattern.
        view?.findViewById<TextView>(R.id.holderSignature)!!.visibility = View.GONE
        view?.findViewById<EditText>(R.id.answerElement)!!.visibility = View.GONE
        view?.findViewById<TextView>(R.id.textOptions)!!.visibility = View.VISIBLE

        view?.findViewById<FloatingActionButton>(R.id.addSegmentVisionBtn)!!.visibility = View.GONE
        view?.findViewById<FloatingActionButton>(R.id.finishVisitVision)!!.visibility = View.GONE
        view?.findViewById<RecyclerView>(R.id.rvOptionsIRNavigation)!!.visibility = View.GONE

        // Only text answers keep the keyboard, so every other type closes it on each redraw.
        if (typeEnum != CaptureDataType.TEXT) {
            closeKeyboard()
        }
        // The camera icon is hidden only when photos are not required. Other cases keep its
        // current visibility and only change its drawable below.
        if (captureElement.photoMandatoryTypeId == CaptureMandatoryType.NOT_REQUIRED.index) view?.findViewById<ImageView>(
                R.id.takePictureImageView
            )?.visibility = View.GONE
        view?.findViewById<ImageView>(R.id.micCapture)?.visibility = View.GONE
        when (typeEnum) {
            // Single choice: the adapter gets whether an "other" answer is allowed
            // (otherAnswerAvailability == 1), the metric flag and the scope ids, and reports
            // selections back through onSelectedFactOption.
            CaptureDataType.LIST_UNIQUE_ANSWER -> {
                factCaptureHolder.captureElementWithData.answerCatalogOptions?.let { catalogOptions ->
                    fact?.isNotApplicable


                    view?.findViewById<RecyclerView>(R.id.rvOptions)!!.visibility = View.VISIBLE
                    view?.findViewById<ImageView>(R.id.iconQuestion)!!
                        .setImageResource(R.drawable.ic_capture_element_question_single_choice)
                    elementSingleChoiceAdapter = ElementSingleChoiceAdapter(
                        requireContext(),
                        captureElement.otherAnswerAvailability == 1,
                        ArrayList(catalogOptions),
                        captureHolder = factCaptureHolder,
                        onSelectedFactOptionListener = this,
                        isMetric = isMetric,
                        positionOnList,
                        productOptionId,
                        productElementId
                    )
                    view?.findViewById<RecyclerView>(R.id.rvOptions)!!.adapter =
                        elementSingleChoiceAdapter

                    view?.findViewById<ImageView>(R.id.validatePrecapture)!!.setOnClickListener {

                        elementSingleChoiceAdapter?.let { eAdapter ->
                            val snackbar = Snackbar.make(requireView(), R.string.saving_answer, -1)
                            snackbar.setAnchorView(view?.findViewById<View>(R.id.menu))
                            snackbar.show()

                        }
                    }
                }
            }

            // Multiple choice: rebuilt on each redraw with the activity and the product element.
            // Selections come back through onSelectedFactOption like single choice.
            CaptureDataType.LIST_MULTIPLE_ANSWER -> {
                factCaptureHolder.captureElementWithData.answerCatalogOptions?.let { catalogOptions ->

                    view?.findViewById<RecyclerView>(R.id.rvOptions)!!.visibility = View.VISIBLE
                    view?.findViewById<ImageView>(R.id.iconQuestion)!!
                        .setImageResource(R.drawable.ic_capture_element_question_multiple_choice)
                    elementMultipleChoiceAdapter = ElementMultipleChoiceAdapter(
                        requireActivity() as Activity,
                        requireContext(),
                        ArrayList(catalogOptions),
                        captureHolder = factCaptureHolder,
                        onSelectedFactOptionListener = this,
                        productElementId
                    )
                    view?.findViewById<RecyclerView>(R.id.rvOptions)!!.adapter =
                        elementMultipleChoiceAdapter
                }

            }
            CaptureDataType.SATISFACTION -> {
                factCaptureHolder.captureElementWithData.answerCatalogOptions?.let { catalogOptions ->

                    fact?.isNotApplicable


                    view?.findViewById<RecyclerView>(R.id.rvOptions)!!.visibility = View.VISIBLE
                    view?.findViewById<ImageView>(R.id.iconQuestion)!!.setImageResource(R.drawable.ic_capture_element_question_satisfaction)
                    // Built only once, so the options and holder of the first redraw stay in the
                    // adapter. Later holder changes reach it only through its own reference.
                    if (elementSatisfactionAdapter == null) {
                        elementSatisfactionAdapter = ElementSatisfactionAdapter(
                            requireContext(),
                            catalogOptions,
                            captureHolder = factCaptureHolder,
                            onSelectedFactOptionListener = this,
                            isMetric = isMetric,
                            positionOnList,
                            productOptionId,
                            productElementId
                        )
                        view?.findViewById<RecyclerView>(R.id.rvOptions)!!.adapter =
                            elementSatisfactionAdapter
                    }
                    view?.findViewById<ImageView>(R.id.validatePrecapture)!!.setOnClickListener {
                        elementSatisfactionAdapter?.let { eAdapter ->
                        }
                    }
                }
            }
            // Ranking hides the options label. The adapter and the drag helper are set up only
            // while the adapter is null.
            CaptureDataType.LIST_RANKING -> {
                view?.findViewById<RecyclerView>(R.id.rvOptions)!!.visibility = View.VISIBLE
                view?.findViewById<ImageView>(R.id.iconQuestion)!!
                    .setImageResource(R.drawable.ic_capture_element_question_ranking)
                view?.findViewById<TextView>(R.id.textOptions)!!.visibility = View.GONE

                if (elementRankingAdapter == null) {
                    val factFirts = factCaptureHolder.getFirstDetail()
                    var wereOnlyisNotApplicable = false

                    // A single detail carrying a photo is treated as not ranked, so a photo saved
                    // before any ranking does not stop the first automatic save.
                    if (factCaptureHolder.getDetails().size == 1 && (factFirts?.hasPhoto() ?: false)) {
                        wereOnlyisNotApplicable = true
                    }


                    if (factCaptureHolder.getDetails().isEmpty() || wereOnlyisNotApplicable) {
                        // Nothing ranked yet: select every option and save them in their initial order
                        factCaptureHolder.preLoadRankingIndex()
                        factCaptureHolder.captureElementWithData.selectAllCatalogOptions()
                        saveCapture("")
                    } else {
                        // Indexes are reloaded before the adapter reads the holder, so the list
                        // opens in the saved order, and the drag helper is bound to the same
                        // RecyclerView.
                        factCaptureHolder.preLoadRankingIndex()

                        elementRankingAdapter = ElementRankingAdapter(
                            requireContext(),
                            factCaptureHolder,
                            this,
                            this
                        )
                        view?.findViewById<RecyclerView>(R.id.rvOptions)!!.adapter =
                            elementRankingAdapter
                        val callback: ItemTouchHelper.Callback =
                            SimpleItemTouchHelperCallback(elementRankingAdapter!!)
                        mItemTouchHelper = ItemTouchHelper(callback)
                        mItemTouchHelper?.attachToRecyclerView(view?.findViewById(R.id.rvOptions))

                    }
                }

            }
            // Signature: the trash button (finishVisitVision) is shown, and the pad or the stored
            // image is chosen by whether the detail has a non-empty textAnswer.
            CaptureDataType.SIGNATURE -> {
                view?.findViewById<FloatingActionButton>(R.id.finishVisitVision)!!.visibility =
                    View.VISIBLE

                view?.findViewById<ImageView>(R.id.iconQuestion)!!
                    .setImageResource(R.drawable.ic_capture_type_signature)

                view?.findViewById<TextView>(R.id.textOptions)!!.visibility = View.GONE
                view?.findViewById<LinearLayout>(R.id.llSignature)!!.visibility = View.VISIBLE


                view?.findViewById<RecyclerView>(R.id.rvOptions)!!.visibility = View.GONE

                val signatureDetail: FactElementReportDetail? = getDetailForWork()
                val hasSignatured = signatureDetail != null && signatureDetail.textAnswer.isNotEmpty()
                if (hasSignatured) {
                    view?.findViewById<LinearLayout>(R.id.warningMandatoryAnswer)!!.visibility =
                        View.GONE
                }
                // With a stored signature, the image is shown, the pad is hidden and the trash
                // button is enabled. Without one, the empty pad and its hint are shown and the
                // trash button stays disabled until drawing starts.
                if (hasSignatured) {
                    view?.findViewById<ImageView>(R.id.viewSignature)!!.visibility = View.VISIBLE
                    mSignaturePad.visibility = View.GONE
                    view?.findViewById<FloatingActionButton>(R.id.finishVisitVision)!!.isEnabled =
                        true
                    view?.findViewById<TextView>(R.id.holderSignature)!!.visibility = View.GONE
                } else {
                    view?.findViewById<ImageView>(R.id.viewSignature)!!.visibility = View.GONE
                    view?.findViewById<FloatingActionButton>(R.id.finishVisitVision)!!.isEnabled =
                        false
                    mSignaturePad.visibility = View.VISIBLE
                    view?.findViewById<TextView>(R.id.holderSignature)!!.visibility = View.VISIBLE
                    mSignaturePad.invalidate()
                }

                view?.findViewById<FloatingActionButton>(R.id.finishVisitVision)!!
                    .setImageResource(R.drawable.ic_trash_floating_button)

                // Trash clears the pad, drops any pending save, and saves with isDeleted true
                // through saveOnCloudOrLocal, then returns the screen to the empty-pad state.
                view?.findViewById<FloatingActionButton>(R.id.finishVisitVision)!!
                    .setOnClickListener {
                        mSignaturePad.clear()
                        timer?.cancel()

                        factCaptureHolder.let {
                            saveOnCloudOrLocal(
                                it,
                                loadAttachment = false,
                                formatFAB = true
                            )
                        }

                        view?.findViewById<FloatingActionButton>(R.id.finishVisitVision)?.isEnabled =
                            false
                        mSignaturePad.visibility = View.VISIBLE
                        view?.findViewById<TextView>(R.id.holderSignature)?.visibility =
                            View.VISIBLE
                    }
                mSignaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
                    override fun onStartSigning() {
                        view?.findViewById<FloatingActionButton>(R.id.finishVisitVision)!!.isEnabled =
                            true
                        view?.findViewById<TextView>(R.id.holderSignature)!!.visibility = View.GONE
                    }

                    // Each finished stroke restarts the delayed save, so a signature drawn in
                    // several strokes is saved once, after the last one.
                    override fun onSigned() {
                        timer?.cancel()
                        timer = CaptureSingleAnswerFragmentSetTypeCaptureOnSignedClosure21x1(this@CaptureSingleAnswerFragment)
                            .start()
                    }

                    override fun onClear() {}
                })
                if (hasSignatured) {
                    CaptureUtils.loadImage(
                        signatureDetail!!,
                        view?.findViewById<ImageView>(R.id.viewSignature)!!,
                        requireContext()
                    )
                }
            }
            // Text: controlIfChange holds the last stored text. The change listener saves only
            // while the field has focus and the text differs, so the setText below, made while the
            // field has no focus, does not trigger a save.
            CaptureDataType.TEXT -> {
                view?.findViewById<RecyclerView>(R.id.rvOptions)!!.visibility = View.GONE
                view?.findViewById<EditText>(R.id.answerElement)!!.visibility = View.VISIBLE
                view?.findViewById<ImageView>(R.id.validatePrecapture)!!.setOnClickListener {
                }
                var controlIfChange = ""
                if (fact != null) {
                    if (fact.textAnswer != "") fact.isNotApplicable

                    controlIfChange = fact.textAnswer

                    view?.findViewById<EditText>(R.id.answerElement)!!
                        .setText(fact.textAnswer)
                    try {
                        // Moves the cursor to the end of the restored answer. Any exception from
                        // setSelection is ignored.
                        view?.findViewById<EditText>(R.id.answerElement)!!.setSelection(
                            view?.findViewById<EditText>(R.id.answerElement)!!.text.toString().length
                        )

                    } catch (e: Exception) {
                    }
                } else view?.findViewById<EditText>(R.id.answerElement)!!.setText("")
                // After each save, controlIfChange takes the new text, so identical repeated
                // events do not save again.
                myCustomEditTextListener.updateFunctionOnTextChanged { has, textChanged ->
                    if (has && view?.findViewById<EditText>(R.id.answerElement) != null && view?.findViewById<EditText>(R.id.answerElement)!!.hasFocus() && textChanged != controlIfChange) {
                        Log.d("STOIII_CAPTURE", "updateFunction - $textChanged")
                        saveCapture(textChanged)
                        controlIfChange = textChanged
                    }
                }
                view?.findViewById<EditText>(R.id.answerElement)
                    ?.addTextChangedListener(myCustomEditTextListener)
                view?.findViewById<TextView>(R.id.textOptions)!!
                    .setText(getString(R.string.common_text))
                view?.findViewById<ImageView>(R.id.iconQuestion)!!
                    .setImageResource(R.drawable.ic_capture_element_question_text)
                // The focus request waits one second, likely so the view is laid out before the
                // keyboard opens. The delayed task hops to the main thread before touching views,
                // and the executor is shut down once the task is queued.
                val executor = Executors.newSingleThreadScheduledExecutor()
                executor.schedule({ activity?.runOnUiThread {
                    // Focus the text answer and show the keyboard unless the product is an IR one
                    if (!((productOptionId == ProductOption.VISION_CATEGORY.index) || (productOptionId == ProductOption.TRAX_TASK.index) || (productOptionId == ProductOption.PLANORAMA.index))) {
                        view?.findViewById<EditText>(R.id.answerElement)?.requestFocus()
                        view?.findViewById<EditText>(R.id.answerElement)?.findFocus()
                        val imm: InputMethodManager =
                            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(view?.findViewById(R.id.answerElement), 0)
                    }
                } }, 1, TimeUnit.SECONDS)
                executor.shutdown()

            }

            // Image recognition: the view model checks the holder for IR errors, the normal scroll
            // area is swapped for the IR list, and captureIsForIR is set so that closing sends
            // reports.
            CaptureDataType.IMAGE_RECOGNITION -> {
                Log.d("STOIII_REPORTS_IR", "setTypeCapture")
                captureViewModel.checkPossibleErrorsIR(factCaptureHolder)


                view?.findViewById<LinearLayoutCompat>(R.id.layoutRecyclerIR)?.visibility =
                    View.VISIBLE
                view?.findViewById<NestedScrollView>(R.id.scrollNormalContainer)?.visibility =
                    View.GONE
                view?.findViewById<ImageButton>(R.id.photos_info)?.visibility = View.VISIBLE
                view?.findViewById<ImageView>(R.id.irUseMaskPreviewPhoto)?.visibility = View.VISIBLE
                captureIsForIR = true


                // The project's IR quality parameter sets the compression level each time it
                // emits.
                captureViewModel.getParameter(PreferenceEnum.qualityImageIR, projectId)
                    .observe(viewLifecycleOwner) { parameterValue ->
                        CompressionUtils.setLevelCompression(parameterValue)
                    }


                // An element whose product option is none of the three IR options closes the
                // screen instead of drawing anything.
                if (!((captureElement.productOptionId == ProductOption.VISION_CATEGORY.index) || (captureElement.productOptionId == ProductOption.TRAX_TASK.index) || (captureElement.productOptionId == ProductOption.PLANORAMA.index))) {

                    closeFragment()

                } else {

                    // Disabled while capture is blocked.
                    view?.findViewById<FloatingActionButton>(R.id.finishVisitVision)!!.isEnabled =
                        !blockCapture

                    view?.findViewById<ImageView>(R.id.takePictureImageView)?.visibility =
                        View.GONE
                    view?.findViewById<RecyclerView>(R.id.recyclerIR)!!.visibility = View.VISIBLE
                    view?.findViewById<TextView>(R.id.textOptions)!!.visibility = View.GONE
                    // The add-photos link starts a new column to the right for the current detail.
                    // The floating button opens the camera with no detail and no direction.
                    view?.findViewById<LinearLayout>(R.id.irAddPhotos)?.setOnClickListener {
                        takePhotoIR(
                            fact,
                            ImageRecognitionRepository.AddPhotoDirection.RIGHT
                        )
                    }
                    view?.findViewById<FloatingActionButton>(R.id.irAddPhotosButton)
                        ?.setOnClickListener {
                            takePhotoIR(null, null)
                        }
                    view?.findViewById<ImageView>(R.id.iconQuestion)!!
                        .setImageResource(R.drawable.vision_icon)


                    val irSceneWithSections: ImageRecognitionScene.ImageRecognitionSceneWithSections? =
                        fact?.imageRecognitionSceneWithSections
                    val theScene: ImageRecognitionScene? = irSceneWithSections?.imageRecognitionScene


                    view?.findViewById<FloatingActionButton>(R.id.addSegmentVisionBtn)!!.visibility =
                        View.GONE

                    val listSegments: ArrayList<ImageRecognitionSection>? =
                        irSceneWithSections?.sections

                    // No sections yet: on the first redraw the camera opens by itself. On later
                    // ones the add-photos link is shown instead.
                    if (listSegments == null || listSegments.size == 0) {
                        imageRecognitionAdapterGroup?.clearData()
                        if (!firstAutoOpenCameraWasSuccedd) {
                            firstAutoOpenCameraWasSuccedd = true
                            view?.findViewById<RelativeLayout>(R.id.llnoSegment)!!.visibility =
                                View.VISIBLE
                            view?.findViewById<RecyclerView>(R.id.recyclerIR)!!.visibility =
                                View.GONE
                            view?.findViewById<LinearLayout>(R.id.irAddPhotos)?.visibility =
                                View.GONE
                            takePhotoIR(fact, ImageRecognitionRepository.AddPhotoDirection.RIGHT)
                        } else {
                            view?.findViewById<LinearLayout>(R.id.irAddPhotos)?.visibility =
                                View.VISIBLE
                            view?.findViewById<RecyclerView>(R.id.recyclerIR)!!.visibility =
                                View.GONE
                        }
                    } else {
                        view?.findViewById<RelativeLayout>(R.id.llnoSegment)!!.visibility =
                            View.GONE
                        view?.findViewById<LinearLayout>(R.id.irAddPhotos)?.visibility = View.GONE
                        view?.findViewById<RecyclerView>(R.id.rvOptionsIRNavigation)!!.visibility =
                            View.VISIBLE
                        view?.findViewById<RecyclerView>(R.id.recyclerIR)!!.visibility =
                            View.VISIBLE
                        view?.findViewById<RecyclerView>(R.id.recyclerIR)!!.isNestedScrollingEnabled =
                            false
                        // The list's existing layout manager is reused. Only its orientation
                        // follows irModeView, so a mode change shows on the next redraw.
                        val layoutManagerRV: LinearLayoutManager =
                            view?.findViewById<RecyclerView>(R.id.recyclerIR)!!.layoutManager as LinearLayoutManager
                        layoutManagerRV.orientation =
                            if (irModeView == ImageRecognitionRepository.IRModeList.Horizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL

                        Log.d("STOIII_REPORTS_IR", "getConfigForImageRecognition")
                        // The section groups come from the view model's configuration for this
                        // scene. enableIROptions creates or refreshes the adapter with them.
                        captureViewModel.getConfigForImageRecognition(irSceneWithSections)
                            .observe(viewLifecycleOwner) { options ->
                                enableIROptions(
                                    true,
                                    theScene,
                                    timeSave = isFromSave,
                                    fact,
                                    options
                                )
                            }

                        view?.findViewById<FloatingActionButton>(R.id.finishVisitVision)!!
                            .setOnClickListener {
                                // An unfinished scene is finished with force, skipping the check
                                // that all sections are done. A finished one only asks the view
                                // model to mark its finish as confirmed.
                                if (!(theScene?.isFinish() == true)) finishSceneInWorkFlow(
                                    theScene,
                                    forceFinish = true
                                )
                                else {
                                    theScene?.let {
                                        captureViewModel.updateFinishSceneForConfirm(it.uuid)
                                    }
                                }
                            }
                        view?.findViewById<ImageButton>(R.id.photos_info)!!.setOnClickListener {
                            activity?.supportFragmentManager?.let { fragmentManager ->
                                ImageRecognitionHelpDialogFragment(
                                    listSegments, theScene
                                ).show(fragmentManager, ImageRecognitionHelpDialogFragment.TAG)
                            }
                        }
                    }
                    view?.findViewById<FloatingActionButton>(R.id.addSegmentVisionBtn)!!
                        .setOnClickListener { }

                    // The finish button and the option bar appear only for an existing, unfinished
                    // scene with at least one section. A null scene does not qualify.
                    if ((listSegments != null) && (listSegments.size > 0) && theScene?.isFinish() == false) {
                        view?.findViewById<FloatingActionButton>(R.id.finishVisitVision)?.visibility =
                            View.VISIBLE

                        view?.findViewById<LinearLayout>(R.id.layoutIROptions)?.visibility =
                            View.VISIBLE
                    }
                    view?.findViewById<TextView>(R.id.irSeeResults)?.visibility =
                        if (theScene?.hasResults == true) View.VISIBLE else View.GONE

                    // A scene that was sent asks for its results to be downloaded, and the link
                    // shows whenever that reports a result. fact is non-null here because the
                    // scene came from it.
                    if (theScene?.wasSend == true) {
                        captureViewModel.downloadIRResults(theScene.uuid, fact!!)
                            .observe(viewLifecycleOwner) { hasResult: Boolean ->
                                view?.findViewById<TextView>(R.id.irSeeResults)?.visibility =
                                    if (hasResult) View.VISIBLE else View.GONE
                            }
                    }
                    view?.findViewById<TextView>(R.id.irSeeResults)?.setOnClickListener {
                        // Scenes of the GALLERY_PRE engine open through IRUtils. Every other
                        // engine uses the results dialog, and only when the dialog, the scene and
                        // the detail are all non-null.
                        when (theScene?.irEngineId) {
                            ImageRecognitionRepository.ImageRecognitionEngine.GALLERY_PRE.id -> {
                                IRUtils.openResults(theScene, fact, requireActivity())
                            }
                            else -> {
                                IrSceneResultsDialog.newInstance()?.let { viewIt ->
                                    theScene?.let { sceneIt ->
                                        fact?.let { factIt ->
                                            viewIt.setData(sceneIt, factIt, null, requireActivity())
                                            viewIt.showNow(this@CaptureSingleAnswerFragment)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    if (theScene != null) {

                        // Only PLANORAMA scenes show the option bar. INVISIBLE keeps its space,
                        // and this replaces the visibility set a few lines above.
                        val canReopem =
                            theScene.irEngineId == ImageRecognitionRepository.ImageRecognitionEngine.PLANORAMA.id

                        view?.findViewById<LinearLayout>(R.id.layoutIROptions)?.visibility =
                            if (canReopem) View.VISIBLE else View.INVISIBLE
                        view?.findViewById<ImageView>(R.id.irReopenPlanorama)
                            ?.setOnClickListener {

                                // Reopening asks for the camera permission through Dexter. Only a
                                // grant opens the camera-modes sheet for the current detail in
                                // reopen mode. A denial does nothing, and a rationale request
                                // simply continues.
                                Dexter.withContext(requireContext())
                                    .withPermission(Manifest.permission.CAMERA)
                                    .withListener(object : PermissionListener {
                                        override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                                            irSceneWithSections?.let {

                                                activity?.applicationContext?.let { context ->
                                                    view?.findViewById<FloatingActionButton>(R.id.addSegmentVisionBtn)?.visibility =
                                                        View.GONE
                                                    OpenCameraModesBottomSheet(
                                                        getDetailForWork(),
                                                        irSceneWithSections,
                                                        true
                                                    ).show(
                                                        activity?.supportFragmentManager!!,
                                                        OpenCameraModesBottomSheet.TAG
                                                    )

                                                }
                                            }
                                        }

                                        override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                                        }

                                        override fun onPermissionRationaleShouldBeShown(
                                            permission: PermissionRequest?,
                                            token: PermissionToken?
                                        ) {
                                            token?.continuePermissionRequest()
                                        }
                                    }).check()
                            }
                        // A finished scene shows its status and, when showReopem allows it, the
                        // reopen icon, and hides the mask toggle. An unfinished one hides both the
                        // status and the reopen icon.
                        if (theScene.isFinish()) {
                            view?.findViewById<ImageView>(R.id.irReopenPlanorama)?.visibility =
                                if (theScene.showReopem) View.VISIBLE else View.GONE

                            view?.findViewById<ImageView>(R.id.irUseMaskPreviewPhoto)?.visibility =
                                View.GONE
                            view?.findViewById<LinearLayout>(R.id.layoutStatusScene)?.visibility =
                                View.VISIBLE
                        } else {
                            view?.findViewById<LinearLayout>(R.id.layoutStatusScene)?.visibility =
                                View.GONE
                            view?.findViewById<ImageView>(R.id.irReopenPlanorama)?.visibility =
                                View.GONE
                        }
                    }
                    // The mask preview toggles whether the camera shows the last photo as a
                    // preview; it starts off, so the first press turns it on.
                    view?.findViewById<ImageView>(R.id.irUseMaskPreviewPhoto)
                        ?.setOnClickListener {
                            irUseMaskPreviewLastPhoto = !irUseMaskPreviewLastPhoto

                            // The adapter is refreshed and the list relaid so that every item
                            // reflects the new mask setting.
                            imageRecognitionAdapterGroup?.refresh()
                            view?.findViewById<RecyclerView>(R.id.recyclerIR)?.layoutManager?.requestLayout()
                        }

                    // Shown only when the adapter allows a mode change. A missing adapter hides
                    // it.
                    view?.findViewById<ImageView>(R.id.irChangeViewMode)?.apply {
                        visibility =
                            if (imageRecognitionAdapterGroup?.canChangeModeView() == true) View.VISIBLE else View.GONE
                    }
                    view?.findViewById<ImageView>(R.id.irChangeViewMode)?.setOnClickListener {
                        // Toggles between Grid and Horizontal and stores the mode's name under
                        // visionModeConfig.
                        irModeView =
                            if (irModeView == ImageRecognitionRepository.IRModeList.Grid) {
                                ImageRecognitionRepository.IRModeList.Horizontal
                            } else {
                                ImageRecognitionRepository.IRModeList.Grid
                            }


                        requireContext().let { view ->
                            view.let { mContext ->
                                mContext.myPreferencesEditor.putString(
                                    PreferenceEnum.visionModeConfig.toString(),
                                    irModeView?.name
                                ).apply()
                                setVisionMarginAdapter()

                            }
                        }
                    }
                    setVisionMarginAdapter()
                }
            }
            else -> {}
        }
        // NA state: isNotAnswer is taken from the detail at redraw time. The NA icon is offered
        // only when the element has isAvailableNa == 1.
        var isNotAnswer = fact != null && fact.isNotApplicable == 1
        val hasMultiplePhotos = (captureElement.multiplePhotos == 1)
        val isMandatoryPhoto =
            CaptureMandatoryType.valueOfEnum(captureElement.photoMandatoryTypeId) == CaptureMandatoryType.MANDATORY
        view?.findViewById<ImageView>(R.id.notAnswerImageView)?.visibility =
            if (captureElement.isAvailableNa == 1) View.VISIBLE else View.GONE

        if (isNotAnswer)
            view?.findViewById<ImageView>(R.id.notAnswerImageView)
                ?.setImageDrawable(drawableIcAnswerActive)
        else view?.findViewById<ImageView>(R.id.notAnswerImageView)
            ?.setImageDrawable(drawableIcAnswerInactive)


        val imageHasPhoto = fact?.hasPhoto() ?: false

        // Mandatory wins over multiple photos, which wins over the default. For example, a
        // mandatory element that also allows several photos and already has one shows
        // drawableCameraMandatoryDone.
        val drawable = when {
            isMandatoryPhoto -> {
                if (imageHasPhoto) drawableCameraMandatoryDone else drawableCameraMandatoryDefault
            }
            hasMultiplePhotos -> {
                if (imageHasPhoto) drawableCameraMultipleDone else drawableCameraMultipleDefault
            }
            else -> {
                if (imageHasPhoto) drawableCameraDone else drawableCameraDefault
            }
        }
        view?.findViewById<ImageView>(R.id.takePictureImageView)?.setImageDrawable(drawable)
        // Only the first stored photo path is previewed, with 5-pixel rounded corners, the
        // animated loader while loading and the placeholder on error.
        if (fact?.hasPhoto() == true) {
            val pathFirstImage = fact.getPhotoPaths().getString(0)
            view?.findViewById<ImageView>(R.id.photoHolder)?.visibility = View.VISIBLE

            CaptureUtils.loadImage(
                picture = pathFirstImage,
                imageView = view?.findViewById<ImageView>(R.id.photoHolder)!!,
                placeHolder = drawableLoadPicture,
                error = drawableErrorPicture,
                transformation = RequestOptions().transform(RoundedCorners(5)),
                context = requireContext()
            )
        } else view?.findViewById<ImageView>(R.id.photoHolder)?.visibility = View.GONE
        // Tapping NA clears the details first. It then saves the element as not applicable, or,
        // when it was already NA at the last redraw, saves it back as applicable with no answer.
        view?.findViewById<ImageView>(R.id.notAnswerImageView)?.setOnClickListener {
            if (factCaptureHolder != null) {
                factCaptureHolder?.let {
                    factCaptureHolder?.resetDetails(null)
                    if (!isNotAnswer) {

                        saveCapture(
                            "",
                            isNotApplicable = true
                        )

                    } else {
                        factCaptureHolder?.let { updateFactPhoto(factCaptureHolder = it) }
                    }
                }
            }
        }

        // The camera button first settles any pending answer. Single choice with "other" selected
        // shows the saving snackbar. Both choice types save a pending other answer through their
        // closures. Text ends its listener's timer before the photo is taken.
        Utilities.avoidDoubleClik(view?.findViewById<View>(R.id.takePictureImageView)){
            view?.findViewById<ImageView>(R.id.takePictureImageView)?.requestFocus()

            if (typeEnum == CaptureDataType.LIST_UNIQUE_ANSWER) {
                elementSingleChoiceAdapter?.let {
                    if (it.isOtherOption()) {
                        val snackbar = Snackbar.make(requireView(), R.string.saving_answer, -1)
                        snackbar.setAnchorView(view?.findViewById<View>(R.id.menu))
                        snackbar.show()
                    }
                    it.checkIfNeedSaveOtherAnswer(
                        CaptureSingleAnswerFragmentSetTypeCaptureClosure23x1(this, hasMultiplePhotos)
                    )
                }
            } else if (typeEnum == CaptureDataType.LIST_MULTIPLE_ANSWER) {
                val snackbar = Snackbar.make(requireView(), R.string.saving_answer, -1)
                snackbar.setAnchorView(view?.findViewById<View>(R.id.menu))
                snackbar.show()
                elementMultipleChoiceAdapter?.let { adapter ->
                    adapter.checkIfNeedSaveOtherAnswer(
                        CaptureSingleAnswerFragmentSetTypeCaptureClosure23x2(this, hasMultiplePhotos)
                    )
                }
            } else if (typeEnum == CaptureDataType.TEXT) {
                myCustomEditTextListener.finishTimer()
                takePictureFromBar(hasMultiplePhotos)
            } else {
                takePictureFromBar(hasMultiplePhotos)
            }
        }

        // Ends the spinning state that setupObservers and showProgressBarLoading start.
        view?.findViewById<ProgressBar>(R.id.progressBar)?.isIndeterminate = false
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }

    // Returns false when saving the answer was handed over to onCompletion, true otherwise
    fun saveValidations(onCompletion: (succesful: Boolean) -> Unit): Boolean {

        // With no element loaded there is nothing to save, so the caller may proceed.
        if (!::captureElementWithData.isInitialized) return true

        val captureElement = captureElementWithData.captureElement
        val captureDataType = CaptureDataType.valueOfEnum(captureElement.captureDataTypeId)
        when (captureDataType) {
            CaptureDataType.TEXT -> {
                // The text field is saved only when it exists, has focus and differs from the
                // stored answer. For example, a focused field with "abc" over a stored "ab" is
                // saved, and the method then falls through to return false so the completion
                // closure decides.
                val currentText = getDetailForWork()?.textAnswer ?: ""
                if (view?.findViewById<EditText>(R.id.answerElement) == null) return true
                if (!view!!.findViewById<EditText>(R.id.answerElement).hasFocus()) return true
                if (view!!.findViewById<EditText>(R.id.answerElement).text.toString() == currentText) return true
                saveCapture(
                    view!!.findViewById<EditText>(R.id.answerElement).text.toString(),
                    false,
                    false,
                    false,
                    "",
                    null,
                    CaptureSingleAnswerFragmentSaveValidationsClosure2(onCompletion)
                )
            }
            // The choice types always hand the decision to the adapter's other-answer check and
            // return false. The snackbar appears only when the "other" option is selected.
            CaptureDataType.LIST_UNIQUE_ANSWER -> {
                var needConfirm = elementSingleChoiceAdapter?.isOtherOption() ?: false
                if (needConfirm) {
                    val snackbar = Snackbar.make(
                        requireView(),
                        R.string.saving_answer,
                        Snackbar.LENGTH_SHORT
                    )
                    snackbar.setAnchorView(view?.findViewById<View>(R.id.menu))
                    snackbar.show()
                }
                elementSingleChoiceAdapter?.checkIfNeedSaveOtherAnswer(
                    CaptureSingleAnswerFragmentSaveValidationsClosure3(onCompletion)
                )
                return false
            }
            CaptureDataType.LIST_MULTIPLE_ANSWER -> {
                var needConfirm = elementMultipleChoiceAdapter?.isOtherOption() ?: false
                if (needConfirm) {
                    val snackbar = Snackbar.make(
                        requireView(),
                        R.string.saving_answer,
                        Snackbar.LENGTH_SHORT
                    )
                    snackbar.setAnchorView(view?.findViewById<View>(R.id.menu))
                    snackbar.show()
                }
                elementMultipleChoiceAdapter?.checkIfNeedSaveOtherAnswer(
                    CaptureSingleAnswerFragmentSaveValidationsClosure4(onCompletion)
                )
                return false
            }
            else -> {
                return true
            }
        }

        return false
    }

    /**
     * An ordinary photo (isPhotoCapture) is saved with its path on the working detail. An IR
     * result either retakes the section named by uuidSection or adds a new one from the sequence
     * and orientation in extraIRBundle.
     */
    private fun procesDataFromCamera(data: Intent?) {
        Log.d("STOIII_REPORTS_IR", "procesDataFromCamera")

        val photoPath = data!!.getStringExtra("photoPath")

        if (data.getBooleanExtra("isPhotoCapture", false)) {
            saveCapture("", false, false, false, photoPath!!, getDetailForWork())
        } else {
            val retake = data.getBooleanExtra("retake", false)
            val bundle = data.getBundleExtra("extraIRBundle")!!
            val uiidSection = bundle.getString("uuidSection", "")
            // A retake needs both the retake flag and a non-empty section uuid. Otherwise the
            // photo is treated as a new section.
            if (retake && uiidSection != null && uiidSection.isNotEmpty()) {
                repeatImageRecognitionSection(uiidSection, photoPath!!)
            } else {
                val currentDisplayOrientation = bundle.getInt(
                    "currentDisplayOrientation",
                    CameraFragment.DISPLAY_ORIENTATION_VERTICAL
                )
                val sequenceX = bundle.getInt("sequenceX", -1)
                val sequenceY = bundle.getInt("sequenceY", -1)
                val directionAddPhotoIR = bundle.getInt("directionAddPhotoIR", -1)

                if (directionAddPhotoIR == ImageRecognitionRepository.AddPhotoDirection.RIGHT.id)
                    this.directionAddPhotoIR = ImageRecognitionRepository.AddPhotoDirection.RIGHT
                else if (directionAddPhotoIR == ImageRecognitionRepository.AddPhotoDirection.DOWN.id)
                    this.directionAddPhotoIR = ImageRecognitionRepository.AddPhotoDirection.DOWN
                else
                    this.directionAddPhotoIR = null

                val imageFile = File(photoPath)

                // Any orientation value other than SceneOrientarion.VERTICAL.id becomes
                // HORIZONTAL.
                val orientation =
                    if (currentDisplayOrientation == ImageRecognitionRepository.SceneOrientarion.VERTICAL.id)
                        ImageRecognitionRepository.SceneOrientarion.VERTICAL else
                        ImageRecognitionRepository.SceneOrientarion.HORIZONTAL

                addImageRecognitionSection(
                    factCaptureHolder,
                    imageFile,
                    orientation,
                    sequenceX,
                    sequenceY
                )
            }
        }
    }

    /**
     * Adds a photo as a new IR section. The add-segment button is disabled, and the user, role,
     * place and element ids go along as a JSON string. The callback may run off the main thread,
     * so its UI work is posted with runOnUiThread.
     */
    private fun addImageRecognitionSection(
        factCaptureHolder: FactElementReport.FactCaptureHolder,
        photoFile: File,
        orientation: ImageRecognitionRepository.SceneOrientarion,
        sequenceX: Int,
        sequenceY: Int
    ) {
        val captureElement = factCaptureHolder.captureElementWithData.captureElement

        view!!.findViewById<FloatingActionButton>(R.id.addSegmentVisionBtn).isEnabled = false

        val infoJson = JSONObject()
        // A missing element id is sent as -1.
        infoJson.put("user_id", user.userId)
        infoJson.put("role_id", roleId)
        infoJson.put("place_id", placeId)
        infoJson.put("capture_element_id", captureElement?.captureElementId ?: -1)
        Log.d("STOIII_REPORTS_IR", "addImageRecognitionSection")
        captureViewModel.addImageRecognitionSection(requireActivity(), factCaptureHolder, photoFile,
                productElementId, orientation, sequenceX, sequenceY, { status: Resource<ImageRecognitionRepository.ImageRecognitionStatusAddPhoto?> ->
            activity?.runOnUiThread {
                when (status.status) {
                    Resource.Status.SUCCESS -> {
                        Log.d("STOIII_REPORTS_IR", "addImageRecognitionSection SUCCESS")
                        view!!.findViewById<RelativeLayout>(R.id.llnoSegment).visibility = View.GONE
                        view!!.findViewById<FloatingActionButton>(R.id.finishVisitVision).visibility = View.VISIBLE

                        Log.d("STOIII_REPORTS_IR", "saveCapture")
                        // On success the empty placeholder is hidden, the finish button shown, and
                        // the holder saved with its working detail so that the new section is
                        // persisted and the screen redrawn.
                        saveCapture("", false, false, false, "", getDetailForWork(), CaptureSingleAnswerFragmentAddImageRecognitionSectionClosure1x1x1(this))

                    }
                    Resource.Status.ERROR -> {
                        Toast.makeText(requireContext(), R.string.error_generic_dsc, Toast.LENGTH_LONG).show()
                    }
                    else -> {

                    }
                }
            }
        }, infoJson.toString())
    }

    fun repeatImageRecognitionSection(
        uuidSection: String,
        newFilePath: String
    ) {
        // Looks the section up by uuid and passes it to the overload below, which does the work.
        captureViewModel.getImageRecognitionSection(uuidSection).observe(viewLifecycleOwner) {
            repeatImageRecognitionSection(it!!, newFilePath)
        }
    }

    /**
     * Replaces a section's photo. The finish button is disabled while the view model works and
     * enabled again whatever the outcome. Only a success saves and redraws.
     */
    fun repeatImageRecognitionSection(imageRecognitionSection: ImageRecognitionSection, newFilePath: String) {
        if (blockCapture) return
        view!!.findViewById<FloatingActionButton>(R.id.finishVisitVision).isEnabled = false

        captureViewModel.repeatImageRecognitionSection(requireActivity(),
            factCaptureHolder, imageRecognitionSection, newFilePath, {
                activity?.runOnUiThread {
                    view!!.findViewById<FloatingActionButton>(R.id.finishVisitVision).isEnabled = true
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            view!!.findViewById<RelativeLayout>(R.id.llnoSegment).visibility = View.GONE
                            view!!.findViewById<FloatingActionButton>(R.id.finishVisitVision).visibility = View.VISIBLE
                            saveCapture("", false, false, false, "", getDetailForWork(), CaptureSingleAnswerFragmentRepeatImageRecognitionSectionClosure2x1x1(this))

                        }
                        else -> {

                        }
                    }
                }
            })
    }


    private fun finishImageRecognitionCategoryConfirmation(scene: ImageRecognitionScene) {
        // The flag is shared with the handler closure, which receives it along with this fragment
        // and the scene. Both IR buttons stay disabled until that handler acts.
        val isOnDialog = AtomicReference<Boolean?>(false)
        view!!.findViewById<FloatingActionButton>(R.id.finishVisitVision).isEnabled = false
        view!!.findViewById<FloatingActionButton>(R.id.addSegmentVisionBtn).isEnabled = false
        showAlert(
            SimpleAlert(
                    getString(R.string.vision_finsih_category),
                    getString(R.string.vision_finish_category_dsc),
                    R.string.common_accept,
                    R.string.common_cancel
                )
                .also { it.listener = CaptureSingleAnswerFragmentFinishImageRecognitionCategoryConfirmationHandlerClosure(isOnDialog, this@CaptureSingleAnswerFragment, scene) }
        )
    }

    /**
     * Confirms before removing a section. Nothing is shown while capture is blocked.
     */
    fun deleteImageRecognitionSection(imageRecognitionSection: ImageRecognitionSection, position: Int, maxY: Int) {
        if (blockCapture) return
        val isOnDialog = AtomicReference<Boolean?>(false)
        // "$", "#" and "@" are placeholders inside the translated texts
        showAlert(
                SimpleAlert(
                    Utilities()
                        .getTextFromContext(activity, R.string.ir_delete_photo)
                        .replace("$", imageRecognitionSection.sequenceY.toString())
                        .replace("#", maxY.toString())
                        .replace("@", imageRecognitionSection.sequenceX.toString()),
                    Utilities()
                        .getTextFromContext(activity, R.string.vision_delete_last_segment_dsc)
                        .replace("$", (position + 1).toString()),
                    R.string.common_accept,
                    R.string.common_cancel
                )
                    .also { it.listener = CaptureSingleAnswerFragmentDeleteImageRecognitionSectionHandlerClosure(isOnDialog, this@CaptureSingleAnswerFragment, imageRecognitionSection) }
        )
    }

    /**
     * Sends reports when the adapter says enough sections are pending, or when forced. With no
     * adapter and no force, nothing is sent.
     */
    fun sendReportsIR(force: Boolean = false) {
        Log.d("STOIII_REPORTS_IR", "hasMinimunElementsPendingForSend")
        if (imageRecognitionAdapterGroup?.hasMinimunElementsPendingForSend() == true || force) {
            Log.d("STOIII_REPORTS_IR", "sendReports")
            sendReports(true)
        }
    }

    /**
     * Success shows a toast and saves the working detail through the finish closure. Loading makes
     * the bar spin, and any other status is ignored.
     */
    fun finishCaptureImageRecognition(scene: ImageRecognitionScene) {
        captureViewModel.finishImageRecognitionScene(scene, factCaptureHolder).removeObservers(viewLifecycleOwner)
        captureViewModel.finishImageRecognitionScene(scene, factCaptureHolder).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    Toast.makeText(requireContext(), R.string.ir_finished, Toast.LENGTH_LONG).show()
                    saveCapture("", false, false, false, "", getDetailForWork(), CaptureSingleAnswerFragmentFinishCaptureImageRecognitionClosure1x1(this))

                }
                Resource.Status.LOADING -> {
                    showProgressBarLoading()
                }
                else -> {

                }
            }
        }
    }

    fun showProgressBarLoading() {
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        view?.findViewById<ProgressBar>(R.id.progressBar)?.isIndeterminate = true
    }

    /**
     * Rebuilds the module bar. Metric mode hides it, and the bar's maximum is the objective. When
     * everything is captured, the bar shows the count. Otherwise it shows the next element:
     * objective 10 with 4 captured gives 5 of 10.
     */
    fun resetProgressBar() {
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = if (isMetric) View.GONE else View.VISIBLE
        view?.findViewById<ProgressBar>(R.id.progressBar)?.isIndeterminate = false
        captureViewModel.getCurrentFactModuleReport().observe(viewLifecycleOwner) { report ->
            if (report != null) {
                val elementsCount = report.objective
                val elementsCapture = report.progress
                view?.findViewById<ProgressBar>(R.id.progressBar)?.max = elementsCount
                if (elementsCount == elementsCapture) {
                    view?.findViewById<ProgressBar>(R.id.progressBarCapture)?.isIndeterminate = true
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.progress = elementsCapture
                } else {
                    view?.findViewById<ProgressBar>(R.id.progressBarCapture)?.isIndeterminate = false
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.progress = (elementsCapture + 1)
                }
            }
        }
    }

    /**
     * Percentage form: for example, progress 2 of 3 gives 2*100/3 = 66 with integer division, and
     * an objective of 0 gives 100.
     */
    private fun resetProgressBar(fragment: CaptureSingleAnswerFragment, factModuleReport: FactModuleReport) {
        if (factModuleReport.objective != 0) {
            val progressBar = fragment.view?.findViewById<ProgressBar>(R.id.progressBar)
            progressBar?.progress = factModuleReport.progress * 100 / factModuleReport.objective
        } else {
            val progressBar = fragment.view?.findViewById<ProgressBar>(R.id.progressBar)
            progressBar?.progress = 100
        }
    }

    /**
     * Stops a pending signature save, closes the keyboard and releases the receivers registered in
     * onActivityCreated.
     */
    override fun onDestroy() {
        super.onDestroy()

        timer?.cancel()
        Utilities.closeKeyboard(requireActivity())
        unRegisterBroadcast()

    }

    /**
     * Loads the camera settings for the holder and, on success, opens the camera for an ordinary
     * photo. The missing ids fall back to empty strings and the maximum picture weight to 1024.
     */
    fun takePhoto() {
        val fragment = this

        captureViewModel.loadCaptureCameraSettings(factCaptureHolder).removeObservers(viewLifecycleOwner)
        captureViewModel.loadCaptureCameraSettings(factCaptureHolder).observe(viewLifecycleOwner, Observer {
            if (it.status == Resource.Status.SUCCESS) {
                val intent = Intent(fragment.requireContext(), CameraDemoActivity::class.java)
                val args = Bundle().apply {
                    putBundle("extraIRBundle", Bundle())
                    putString("roleId", it.data?.roleId ?: "")
                    putString("placeId", it.data?.placeId ?: "")
                    putBoolean("canAdjustImage", it.data?.canAdjustImage ?: false)
                    putInt("maxPictureWeight", it.data?.maxPictureWeight ?: 1024)
                    // This flag makes procesDataFromCamera save the returned path as a photo
                    // instead of treating it as an IR section.
                    putBoolean("isPhotoCapture", true)
                    putString("titleBackButton", getText(R.string.camera_title_capture).toString())
                }
                // Kept so that an orientation-change result can relaunch the same intent.
                fragment.lastIntentTakeIR = intent
                intent.putExtra("extras", args)
                fragment.resultIRCameraLauncher.launch(intent)
            }
        })
    }

    /**
     * Opens the gallery above the activity's content, on the back stack, passing the visit ids,
     * the report id (-1 without a holder), the metric flag and currentList.
     */
    fun gpToCaptureGalleryFragment(factCaptureHolder: FactElementReport.FactCaptureHolder?) {
        val fmTransaction = requireActivity().supportFragmentManager
        val f = CaptureGalleryFragment()
        val b = Bundle()
        b.putInt(ARG_ROLE_ID, roleId)
        b.putInt(ARG_SUBDIST_ID, subDistId)
        b.putInt(ARG_DATE_SELECTED, dateSelected)
        b.putInt(ARG_PLACE_ID, placeId)
        b.putInt(ARG_EXHIBITION_LOCAL_ID, fVisitLocalId)
        b.putInt(ARG_EXHIBITION_WEB_ID, fVisitWebId)
        b.putInt(ARG_CAPTURE_MODULE_ID, captureModuleId)
        b.putInt(ARG_CAPTURE_MODULE_TYPE_ID, captureModuleTypeId)
        b.putInt(ARG_CAPTURE_MODULE_VERSION_ID, captureModuleVersionId)
        b.putInt(ARG_MODULE_SECTION_ID, moduleSectionId)
        b.putInt(ARG_PROJECT_ID, projectId)
        b.putInt("factElementReportId", factCaptureHolder?.factElementReport?.fElementReportId ?: -1)
        b.putInt(ARG_POSITION_ON_LIST, positionOnList)
        b.putBoolean(ARG_IS_METRIC, isMetric)
        b.putBoolean("isForCreateExhibitions", false)
        b.putSerializable(ARG_CURRENT_LIST, currentList)
        b.putInt(ARG_PRODUCT_ELEMENT_ID, productElementId)
        f.arguments = b
        val transaction = fmTransaction.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction
                .add(android.R.id.content, f)
                .addToBackStack(null)
                .commit()
    }

    /** Saves the holder's capture; without its attachment the stored one (a signature) is deleted. */
    private fun saveOnCloudOrLocal(factCaptureHolder: FactElementReport.FactCaptureHolder, loadAttachment: Boolean, formatFAB: Boolean) {
        saveCapture("", isDeleted = !loadAttachment)
    }

    /** Makes the element applicable again: it is saved with no answer and no NA mark. */
    private fun updateFactPhoto(factCaptureHolder: FactElementReport.FactCaptureHolder) = saveCapture("", isNotApplicable = false)

    /** The bar's camera button: several photos go through the gallery, one is taken at once. */
    fun takePictureFromBar(hasMultiplePhotos: Boolean) {
        if (hasMultiplePhotos) gpToCaptureGalleryFragment(factCaptureHolder) else takePhoto()
    }

    /** Finishes the scene, when forced or once all its sections are done. */
    private fun finishSceneInWorkFlow(scene: ImageRecognitionScene?, forceFinish: Boolean = false) {
        if (scene != null && (forceFinish || imageRecognitionAdapterGroup?.hasAlLSectionsCompleted() == true))
            finishCaptureImageRecognition(scene)
    }

    /**
     * Puts the scene's section groups in the IR list: the adapter is made the first time, its data
     * replaced after that, and its actions hand on to this fragment. The option bar follows enabled.
     */
    private fun enableIROptions(
        enabled: Boolean,
        scene: ImageRecognitionScene?,
        timeSave: Boolean,
        fact: FactElementReportDetail?,
        groups: ArrayList<ImageRecognitionSection.SectionGroup>
    ) {
        // Without a scene the adapter is neither created nor updated.
        if (scene == null) return
        imageRecognitionAdapterGroup?.updateDataSet(scene, groups) ?: run {
            imageRecognitionAdapterGroup = IRGroupSectionsAdapter(requireContext(), scene, groups,
                object : IRGroupSectionsAdapter.ImageRecognitionActionsListener {
                    override fun addSection(direction: AddPhotoDirection) = takePhotoIR(fact, direction)
                    override fun showOptions(section: ImageRecognitionSection, position: Int, maxY: Int, showDelete: Boolean, imageRecognitionScene: ImageRecognitionScene) =
                        visiblePopupOptionsIRSection(true, section, position, maxY, showDelete)
                    override fun repeatSection(section: ImageRecognitionSection, position: Int, imageRecognitionScene: ImageRecognitionScene) =
                        takePhotoIR(fact, null, section)
                    // The delete prompt's maximum Y comes from the adapter's tallest section, or 1
                    // when there is none.
                    override fun deleteSection(section: ImageRecognitionSection, position: Int, imageRecognitionScene: ImageRecognitionScene) =
                        deleteImageRecognitionSection(section, position, imageRecognitionAdapterGroup?.getMaxYSection()?.sequenceY ?: 1)
                })
            view?.findViewById<RecyclerView>(R.id.recyclerIR)?.adapter = imageRecognitionAdapterGroup
        }
        view?.findViewById<LinearLayout>(R.id.layoutIROptions)?.isEnabled = enabled
    }

    /**
     * For example, 8 dp on a screen of density 2 gives 16 px.
     */
    fun dpToPx(mContext: Context?, dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext?.resources?.displayMetrics)
    }


    /**
     * Calls without a completion reach this overload, which forwards with
     * CaptureSingleAnswerFragmentSaveCaptureClosure.
     */
    fun saveCapture(
            value: String,
            isValid: Boolean = true,
            isDeleted: Boolean = false,
            isNotApplicable: Boolean = false,
            photoPath: String = "",
            captureRanking: FactElementReportDetail? = null) {
        saveCapture(value, isValid, isDeleted, isNotApplicable, photoPath, captureRanking,
                CaptureSingleAnswerFragmentSaveCaptureClosure)
    }

    /**
     * Central save. Nothing happens without a view, and onCompletion is then never called. On a
     * successful save, every type except a selection without a photo path is redrawn, signatures
     * get a toast, both list adapters are told of the change, and speech mode moves to the next
     * element.
     */
    fun saveCapture(
            value: String,
            isValid: Boolean = true,
            isDeleted: Boolean = false,
            isNotApplicable: Boolean = false,
            photoPath: String = "",
            captureRanking: FactElementReportDetail? = null,
            onCompletion: (Boolean) -> Unit = CaptureSingleAnswerFragmentSaveCaptureClosure2) {
        FieldLog.d("STOIII_CAPTURE", "save value = $value, $captureRanking ")
        if (view != null && viewLifecycleOwner != null) {
            captureViewModel.saveCapture(
                    moduleSectionId, captureModuleTypeId, positionOnList, factCaptureHolder, value, isMetric, isValid,
                    isDeleted, isNotApplicable, photoPath, HashMap(), captureRanking, currentList,
                    parentList, productOptionId, productElementId
            ).observe(viewLifecycleOwner, Observer { done ->
                        if (done) {
                            Log.d("STOIII_CAPTURE", "Done save $done")
                            val captureDataType = CaptureDataType.valueOfEnum(captureElementWithData.captureElement.captureDataTypeId)
                            // For example, a choice picked in a selection type saves without a
                            // redraw, while a photo saved on it (non-empty photoPath) redraws.
                            if (!CaptureDataType.isTypeSelection(captureDataType.index) || CaptureDataType.isTypeSelection(captureDataType.index) && photoPath.isNotEmpty()) {
                                setElementCapture(true)
                            }

                            if (captureDataType == CaptureDataType.SIGNATURE)
                                Toast.makeText(requireContext(), R.string.save_ok, Toast.LENGTH_SHORT).show()

                            captureViewModel.notifyChangeForMetricAdapter(positionOnList, factCaptureHolder)
                            captureViewModel.notifyChangeForAdapter(positionOnList, factCaptureHolder)

                            if (speechMode) {
                                view?.findViewById<RelativeLayout>(R.id.nextElement)?.performClick()
                            }
                        }
                        // Runs for every result, including failures, after the success handling
                        // above.
                        onCompletion(done)
                    }
            )
        }
    }

    fun tryRelaunchIRCamera() {
        lastIntentTakeIR?.let {
            resultIRCameraLauncher.launch(it)
        }
    }

    /**
     * Works out where the next IR photo goes. A repeat keeps the section's own X and Y. DOWN stays
     * in the last column, and RIGHT or no direction opens a new column at Y 1. With no sections,
     * it is column 1, photo 1 of 1.
     */
    fun takePhotoIR(factElementReportDetail: FactElementReportDetail?, addPhotoDirection: AddPhotoDirection?, sectionRepeatPhoto: ImageRecognitionSection? = null) {
        if (blockCapture) return
        val scene = imageRecognitionAdapterGroup?.imageRecognitionScene
        val maxXSection = imageRecognitionAdapterGroup?.getMaxXSection()
        val maxYSection = imageRecognitionAdapterGroup?.getMaxYSection()
        val maxYSectionOnX = imageRecognitionAdapterGroup?.getMaxYSectionOnX()
        var maxYSequence = if (maxYSection == null) 1 else maxYSection.sequenceY
        val orientation = scene?.orientation ?: SceneOrientarion.VERTICAL.id
        val hasGroups = (imageRecognitionAdapterGroup?.groups?.size ?: 0) > 0

        var nextX = 1
        var nextY = 1

        var allowRightAdd = false
        var allowBottomAdd = false
        var overLimit = false

        if (sectionRepeatPhoto != null) {
            nextX = sectionRepeatPhoto.sequenceX
        } else if (maxXSection != null) {
            // For example, with the last column at X 2, RIGHT gives X 3 and Y 1. DOWN gives X 2
            // and Y one past that column's top Y. DOWN from column 1 also adds one to the photo
            // count in the title.
            nextX = if (addPhotoDirection == AddPhotoDirection.DOWN) maxXSection.sequenceX else maxXSection.sequenceX + 1
            if (addPhotoDirection == AddPhotoDirection.DOWN && nextX == 1) {
                maxYSequence += 1
            }
        }
        nextY = if (sectionRepeatPhoto != null) sectionRepeatPhoto.sequenceY else {
            if (addPhotoDirection == AddPhotoDirection.RIGHT || addPhotoDirection != AddPhotoDirection.DOWN || maxYSection == null) {
                1
            } else {
                (maxYSectionOnX?.sequenceY ?: 0) + 1
            }
        }

        // The camera title reads segment X, photo Y of maxYSequence, with the translated names.
        val photoName = "${resources.getString(R.string.ir_segment_name)} $nextX - ${resources.getString(R.string.ir_photo_name)} $nextY/$maxYSequence"
        val intent = Intent(requireContext(), CameraDemoActivity::class.java)
        val extraIRBundle = Bundle().apply {
            putBoolean("allowSelfie", false)
            putString("titleBackButton", photoName)
            putBoolean("checkOrientation", scene != null && hasGroups)
            putBoolean("retake", sectionRepeatPhoto != null)
        }
        val args = Bundle().apply {
            putInt("orientation", orientation)
            putInt("sequenceX", nextX)
            putInt("sequenceY", nextY)
            sectionRepeatPhoto?.let { putString("uuidSection", sectionRepeatPhoto.uuid) }
            // With the mask on, the first photo of a new column in a one-row scene previews the
            // previous column's photo. In taller scenes the photo above is previewed.
            if (irUseMaskPreviewLastPhoto) {
                if(nextX > 1 && nextY == 1 && maxYSequence == 1) {
                    val beforeXSection = imageRecognitionAdapterGroup?.getXSection(nextX - 1)
                    beforeXSection?.let {
                        putString("previewLastLeftPhotoUrl", beforeXSection.photoPath)
                    }
                } else if (maxYSequence > 1) {
                    val beforeXYSection = imageRecognitionAdapterGroup?.getXYSection(nextX, nextY - 1)
                    beforeXYSection?.let {
                        putString("previewLastTopPhotoUrl", beforeXYSection.photoPath)
                    }
                }
            }
            // Without a scene, both directions are allowed. A repeat in an existing scene leaves
            // both false.
            if (scene == null) {
                allowRightAdd = true
                allowBottomAdd = true
            } else if (sectionRepeatPhoto == null) {
                overLimit = false
                // Only furniture scopes set a section limit. Any other scope gives -1, which means
                // no limit.
                val maxSections = if (factElementReportDetail?.captureProductScope is ImageRecognitionFurniture) {
                    (factElementReportDetail.captureProductScope as ImageRecognitionFurniture).maxSections
                } else {
                    -1
                }
                // For example, with a limit of 3, a last section at X 3, Y 1 and a photo count of
                // 1 is over the limit, so a toast is shown and the camera stays closed.
                if (maxSections > 0 && (maxYSectionOnX?.sequenceX ?: 0) >= maxSections && (maxYSectionOnX?.sequenceY
                                ?: 0) >= maxYSequence) {
                    overLimit = true
                }
                // Vertical scenes only grow to the right. In horizontal scenes the first column
                // may grow right and downward while Y < 3, and later columns grow right from their
                // last row and downward below it.
                if (scene?.orientation == SceneOrientarion.VERTICAL.id) {
                    allowRightAdd = true
                } else {
                    allowRightAdd = nextX == 1
                    if (nextX == 1 && nextY < 3) {
                        allowBottomAdd = true
                    }
                    if (nextX > 1 && nextY == maxYSequence) {
                        allowRightAdd = true
                    }
                    if (nextX > 1 && nextY < maxYSequence) {
                        allowBottomAdd = true
                    }
                }
            }
            putBoolean("allowBottomAdd", allowBottomAdd)
            putBoolean("allowRightAdd", allowRightAdd)
            if(qualityIRValue > 0) {
                putInt("compresion", qualityIRValue)
            }
        }
        extraIRBundle.putBundle("extraIRBundle", args)
        intent.putExtra("extras", extraIRBundle)
        // The camera opens only when not over the limit and the scene is missing or unfinished.
        if (overLimit) {
            Toast.makeText(requireContext(), R.string.ir_max_sections_over_limit, Toast.LENGTH_LONG).show()
        } else if (scene?.isFinish() != true) {
            lastIntentTakeIR = intent
            resultIRCameraLauncher.launch(intent)
        }
    }

    /**
     * Set only by the IR branch of setTypeCapture, so non-IR elements never send reports on close
     * or back.
     */
    private fun checkIfSendReports() {
        if (captureIsForIR) {
            sendReports(true)
        }
    }

    /**
     * The sheet and its binding stay uninitialized when the fragment is not added at this point.
     */
    private fun setupBottomSheetView() {
        if (isAdded && activity != null) {
            bindingSheet = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.ir_capture_options_availables,
                null,
                false)
            mBottomSheetDialog = BottomSheetDialog(requireContext())

            bindingSheet.handler = this
            mBottomSheetDialog.setContentView(bindingSheet.root)
        }
    }

    private fun setupBroadcast() {
        synchronizationIRBroadcastReceiver = SynchronizationIRBroadcastReceiver()
        iRResultsBroadcastReceiver = IRResultsBroadcastReceiver()
        reportsIRBroadcastReceiver = ReportsIRBroadcastReceiver()
    }

    fun showIRResults(imageRecognitionScene: ImageRecognitionScene,
                                     fDetailReport: FactElementReportDetail) {
        // PLANORAMA and TRAX results open as a dialog fragment over the content, on the back
        // stack. VISION opens its own activity with the visit id. Other engines show nothing.
        if (imageRecognitionScene.irEngineId == ImageRecognitionEngine.PLANORAMA.id
            || imageRecognitionScene.irEngineId == ImageRecognitionEngine.TRAX.id) {
            val ft = parentFragmentManager.beginTransaction()

            val dialog = IRResultsDialogFragment()
            dialog.arguments = bundleOf(
                "sceneUUID" to imageRecognitionScene.uuid,
                "ferUUID" to fDetailReport.ferUUID)
            ft.add(android.R.id.content, dialog)
            ft.addToBackStack(null).commit()
        } else if (imageRecognitionScene.irEngineId == ImageRecognitionEngine.VISION.id) {
            val intent = Intent(activity, CustomVisionResultsActivity::class.java)
            intent.putExtra("sceneUUID", imageRecognitionScene.uuid)
            intent.putExtra("projectId", projectId)
            intent.putExtra("offlineVisitId", fDetailReport.visionVisitId)
            activity?.startActivity(intent)
        }
    }

    private fun showPhotosInfo(sceneUUID: String?, engine: Int?,
                               status: Int?, irsKeys: List<String>?) {
        // The section keys go into the arguments as a list under "imageRecognitionSection".
        val dialog = PhotosInfoDialogFragment()
        dialog.arguments = bundleOf(
            "sceneUuid" to sceneUUID,
            "sceneEngine" to engine,
            "sceneStatus" to status,
            "imageRecognitionSection" to irsKeys
        )
        dialog.show(parentFragmentManager, "photos")
    }

    /**
     * Used by the IR result receiver. It observes the report again and redraws on each emission,
     * like the main observer.
     */
    fun reloadSetup() {
        captureViewModel.getFactCaptureByFerIDLiveData(factElementReportId, projectId)
            .observe(viewLifecycleOwner) { holder ->
                factCaptureHolder = holder
                captureElementWithData = holder.captureElementWithData
                setElementCapture()
            }
    }

    fun setVisionMarginAdapter() {

    }

    override fun onClickRemoveSection() {
    }

    override fun onClickRetakeIRSection() {
    }

    internal fun visiblePopupOptionsIRSection(visible: Boolean,
                                              imageRecognitionSection: ImageRecognitionSection?,
                                              position: Int,
                                              maxY: Int,
                                              showDelete: Boolean) {
        if (visible) {
            // For example, section X 2, Y 1 with maxY 3 reads as the segment name, "2 - ", the
            // photo name, "1/3".
            val text = resources.getString(R.string.ir_segment_name) + " "  +
                           imageRecognitionSection!!.sequenceX.toString() +
                       " - " + resources.getString(R.string.photo) + " " +
                       imageRecognitionSection.sequenceY.toString() + "/" + maxY + " "

            bindingSheet.textSectionDsc.text = text
            // Retake asks for confirmation through an alert whose handler gets a fresh flag and
            // the section, then hides the sheet. The hiding call passes a null section, which the
            // hide branch never reads.
            bindingSheet.llARetakePhoto?.setOnClickListener {
                val captureImageAnswer = CaptureSingleAnswerFragmentVisiblePopupOptionsIRSectionHandlerClosure1x1(
                    AtomicReference<Boolean?>(false), this, imageRecognitionSection)
                showAlert(SimpleAlert(
                    getString(R.string.vision_repeat_segment),
                    getString(R.string.vision_repeat_segment_dsc),
                    R.string.common_accept, R.string.common_cancel
                ).also { it.listener = captureImageAnswer })

                visiblePopupOptionsIRSection(false, null, 0, maxY, showDelete)
            }
            // Remove is offered only when showDelete is true. It goes through the delete
            // confirmation and then hides the sheet.
            bindingSheet.llRemoveSection.visibility = if (showDelete) View.VISIBLE else View.GONE
            bindingSheet.llRemoveSection.setOnClickListener {
                deleteImageRecognitionSection(imageRecognitionSection!!, position, maxY)
                visiblePopupOptionsIRSection(false, null, 0, maxY, showDelete)
            }

            mBottomSheetDialog.show()
        } else {
            mBottomSheetDialog.dismiss()
        }
    }

    /**
     * Each receiver listens on the local broadcast manager only: report progress, IR results and
     * IR sending state.
     */
    private fun registerBroadcast() {
        synchronizationIRBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(
                    it,
                    IntentFilter(ReportWorker.ACTION_BROADCAST_REPORTS_PROGRESS)
                )
        }
        iRResultsBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(it, IntentFilter(ACTION_BROADCAST_IR_RESULT))
        }
        reportsIRBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(it, IntentFilter(ReportWorker.ACTION_BROADCAST_REPORTS_IR))
        }
    }

    private fun unRegisterBroadcast() {
        synchronizationIRBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it)
        }
        iRResultsBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it)
        }
        reportsIRBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it)
        }
    }

    inner class SynchronizationIRBroadcastReceiver : BroadcastReceiver() {

        /**
         * A progress broadcast carrying section keys in "extraData" reloads those sections and
         * swaps them into the IR adapter. The "step" extra is only logged.
         */
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("broadcast", "reveive broadcast with step : " + intent.getIntExtra("step", 0))
            if (intent.hasExtra("extraData")) {
                val irsList = intent.getStringArrayListExtra("extraData")?.toList()

                if (irsList != null) {
                    // Checking the view first keeps viewLifecycleOwner from being read after the
                    // view is destroyed.
                    if (view != null) {
                        captureViewModel.getImageRecognitionSections(irsList)
                            .observe(viewLifecycleOwner) { cigs ->
                                imageRecognitionAdapterGroup?.updateItems(cigs as List<ImageRecognitionSection>)
                            }
                    }
                }
            }
        }
    }

    private inner class EndVisionVisitBroadcast : BroadcastReceiver() {
        /**
         * The intent must carry extras. The view model turns them into an action, a status and a
         * detail.
         */
        override fun onReceive(context: Context, intent: Intent) {
            captureViewModel.processEndVisionVisit(intent.extras!!)
                .observe(viewLifecycleOwner) { (action, status, fDetailReport) ->
                    when (action) {
                        VisionLib.VISION_ACTION_BROADCAST_VISIT_STARTED -> {

                        }
                        // When the vision visit ends, the bar is rebuilt and the returned detail
                        // saved. A non-zero status shows a short toast, and a zero status shows an
                        // alert about photos still to upload. The IR list is then redrawn.
                        VisionLib.VISION_ACTION_BROADCAST_VISIT_FINISH -> {
                            val hasUnProcessedIR = status.intToBoolean()
                            resetProgressBar()
                            saveCapture("", captureRanking = fDetailReport)
                            if (hasUnProcessedIR) {
                                Toast.makeText(requireContext(), R.string.vision_finished, Toast.LENGTH_SHORT).show()
                            } else {
                                showAlert(SimpleAlert(
                                    resources.getString(R.string.vision_finished),
                                    resources.getString(R.string.vision_pending_upload_photos))
                                )
                            }
                            imageRecognitionAdapterGroup?.notifyDataSetChanged()
                        }
                    }
                }
        }
    }

}
