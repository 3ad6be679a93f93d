/*
 * Reads visit and module identifiers from the fragment arguments into public fields, then passes
 * them on in new bundles or intents to each screen it opens: single answer, photo viewer, gallery,
 * custom reports, exhibition creation, attachments and another ModuleActivity. Most data work goes
 * through the activity-scoped CaptureViewModel, whose LiveData results are observed with the view
 * lifecycle owner and handed to callbacks or to closure classes. A camera launcher registered at
 * construction starts CameraDemoActivity with settings from the view model, then turns each result
 * code into a toast, a relaunch or a call to processCameraXResult. The top frame switches between
 * a module navigation fragment and a filter fragment. A capture element id pushed on the view
 * model's stack in onActivityCreated is popped again in onDestroy.
 */
package com.rennetec.iii.ui.visits.capture

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.integration.android.IntentIntegrator
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.BaseFragment
import com.rennetec.iii.R
import com.rennetec.iii.camerax.CameraDemoActivity
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.db.model.FocusTask
import com.rennetec.iii.enums.CustomReportType
import com.rennetec.iii.enums.ProductOption
import com.rennetec.iii.ui.attachment.AttachmentFragment
import com.rennetec.iii.ui.utils.ImageAttachment
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.libraries.camera.CameraSettings
import java.util.concurrent.atomic.AtomicReference

/**
 * withToolbar: the screen has its own toolbar (reports); isPhoto: a photo viewer; parentBottomBar:
 * shown over the host's bottom bar (exhibition creation). Screens of these kinds have no top
 * navigation frame.
 */
open class CaptureAbstractFragment(
    val isProductView: Boolean = false,
    val blockNavigationFragment: Boolean = false,
    val withToolbar: Boolean = false,
    val isPhoto: Boolean = false,
    val parentBottomBar: Boolean = false
) :
    BaseFragment(), CaptureAbstractAdapter.OnCaptureFactListener {

    /**
     * Scoped to the host activity, so every fragment of the same activity that asks for
     * CaptureViewModel gets this same instance, including its capture element stack and its
     * scanHandler.
     */
    internal val viewModel by activityViewModels<CaptureViewModel>()

    private var subtitleActivity: TextView? = null
    private var titleActivity: TextView? = null

    /**
     * Records which fragment the top frame holds. It starts true because onActivityCreated puts
     * the navigation fragment there, and only onFilterPressedAndFilterWillVisible flips it.
     */
    private var currentTopFragmentIsNavigation = true

    /**
     * Passed as the serializable "currentList" argument to every child screen opened below, and
     * handed to the view model by saveCapture.
     */
    var currentList: ArrayList<FactCaptureHolder> = arrayListOf()

    /**
     * The -1 values are only initial. onActivityCreated overwrites them from the arguments, and a
     * key read with getInt and no default yields 0 when absent. So fVisitWebId, for example, ends
     * up 0, not -1, when the caller leaves it out.
     */
    var roleId = -1
    var captureModuleVersionId = -1
    var captureModuleId = -1
    var captureModuleTypeId = -1
    var projectId = -1
    var placeId = -1
    var subDistId = -1
    var dateSelected = -1
    var fVisitLocalId = -1
    var fVisitWebId = -1
    var moduleReportIndex = -1
    var moduleSectionId = -1
    var factElementReportId = -1
    var fModuleReportId = -1
    var sectionId = -1
    var focusTaskId = -1
    var visitUUID: String = ""
    var submoduleOwnerUUID: String = ""
    var blockCapture = false
    var workPlanId: Int = -1
    var captureElementId: Int = -1
    /**
     * Starts as the PRODUCT index, but onActivityCreated reads it with a -1 default. Without the
     * key it becomes -1, so setupTopFilterFragment then picks the filters without manufacturer.
     */
    var productOptionId: Int = ProductOption.PRODUCT.index
    var positionOnList: Int = 0
    var fVisitPivotId: Int = -1
    var nextModuleDsc: String = ""
    var isFromExhibition: Boolean = false
    var isFromPaidExhibition: Boolean = false
    var needAnimateCardOnExhibition: Boolean = true
    var conditionExit: () -> Boolean = CaptureAbstractFragmentConditionExitClosure
    /**
     * Intent of the last camera launch, kept so tryRelaunchIRCamera can start the same camera
     * after an orientation-change result. It is cleared on the OK, cancel, file error and unknown
     * result codes.
     */
    private var lastIntentTakePhoto: Intent? = null
    /**
     * Path from the last OK camera result; it is set back to null on cancel, file error and
     * unknown codes.
     */
    private var lastPhotoTaken: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Copies the arguments into fields, then builds the parts that depend on them. The fields must
     * be filled before setupTopNavigationFragment runs, because it reads captureModuleId,
     * projectId, subDistId and placeId.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // requireArguments throws IllegalStateException when the fragment has no arguments, so
        // every screen built on this class must be created with a bundle.
        val bundle = this.requireArguments()
        roleId = bundle.getInt("roleId")
        subDistId = bundle.getInt("subDistId")
        dateSelected = bundle.getInt("dateSelected")
        placeId = bundle.getInt("placeId")
        fVisitLocalId = bundle.getInt("fVisitLocalId")
        captureModuleId = bundle.getInt("captureModuleId")
        captureModuleTypeId = bundle.getInt("captureModuleTypeId")
        captureModuleVersionId = bundle.getInt("captureModuleVersionId")
        moduleReportIndex = bundle.getInt("moduleReportIndex")
        moduleSectionId = bundle.getInt("moduleSectionId")
        projectId = bundle.getInt("projectId")
        fVisitWebId = bundle.getInt("fVisitWebId")
        factElementReportId = bundle.getInt("factElementReportId")
        fModuleReportId = bundle.getInt("fModuleReportId")
        sectionId = bundle.getInt("sectionId")
        focusTaskId = bundle.getInt("focusTaskId")
        visitUUID = bundle.getString("visitUUID", "")
        blockCapture = bundle.getBoolean("blockCapture", false)
        submoduleOwnerUUID = bundle.getString("submoduleOwnerUUID", "")
        workPlanId = bundle.getInt("workPlanId")
        captureElementId = bundle.getInt("captureElementId", -1)
        productOptionId = bundle.getInt("productOptionId", -1)
        positionOnList = bundle.getInt("positionOnList", -1)
        fVisitPivotId = bundle.getInt("fVisitPivotId", -1)
        isFromExhibition = bundle.getBoolean("isFromExhibition", false)
        isFromPaidExhibition = bundle.getBoolean("isFromPaidExhibition", false)
        nextModuleDsc = bundle.getString("nextModuleDsc", "")

        // Pushes the element on the shared view model stack. onDestroy pops it under the same
        // test, so each push gets one pop; a captureElementId of 0 or -1 skips both.
        if (captureElementId > 0)
            viewModel.stackCaptureElement(captureElementId)

        setupTopNavigationFragment()

        // A nonempty nextModuleDsc shows the next-module bar with that text and wires its click to
        // nextSection; otherwise the bar is hidden. Because of the ?. calls, a layout without
        // these ids is left as it is.
        val IS_NEXT_MODULE = nextModuleDsc.isNotEmpty()

        if (IS_NEXT_MODULE){
           view?.findViewById<TextView>(R.id.buttonNextText)?.text = nextModuleDsc
           view?.findViewById<RelativeLayout>(R.id.menuNext)?.visibility = View.VISIBLE
           view?.findViewById<RelativeLayout>(R.id.nextElement)?.setOnClickListener { nextSection() }
        } else {
            view?.findViewById<RelativeLayout>(R.id.menuNext)?.visibility = View.GONE
        }


        // Every emission, null included, calls sendReports; the value is only written to the log.
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed.
        viewModel.getOnSendReports().observe(viewLifecycleOwner, object : Observer<Int?> {
            override fun onChanged(t: Int?) {
                Log.d("STOIII_CAPTURE", "onSendReports with trigger $t")
                sendReports()
            }
        })
    }

    /**
     * Handles scanner results: the zxing IntentIntegrator parses the returned intent, and non-null
     * contents go to the view model's scanHandler. The handler is then replaced by the preset
     * closure, so each assigned handler receives at most one scan. A null intent or null contents
     * leave everything unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            val result = IntentIntegrator.parseActivityResult(resultCode, data)
            if (result.contents != null) {
                viewModel.scanHandler.invoke(result.contents.toString())
                viewModel.scanHandler = CaptureAbstractFragmentOnActivityResultClosure
            }
        }
    }

    /**
     * Only a SUCCESS resource launches the camera; any other status does nothing. The bundle
     * carries the role and place ids as strings and an empty extraIRBundle, and maxPictureWeight
     * falls back to 1024 when the settings data is null. The intent is stored before launch so an
     * orientation-change result can launch it again.
     */
    override fun takePhoto(
        isMetric: Boolean,
        position: Int,
        factCaptureHolder: FactCaptureHolder,
        factElementReportDetail: FactElementReportDetail?
    ) {
        // Removes this view owner's observers from the returned settings source before observing
        // it again for the new request.
        viewModel.loadCaptureCameraSettings(factCaptureHolder).removeObservers(viewLifecycleOwner)
        viewModel.loadCaptureCameraSettings(factCaptureHolder).observe(
            viewLifecycleOwner,
            object : Observer<Resource<CameraSettings>> {
                override fun onChanged(resource: Resource<CameraSettings>) {
                    if (resource.status == Resource.Status.SUCCESS) {
                        val intent = Intent(requireContext(), CameraDemoActivity::class.java)
                        val bundle = Bundle()
                        val extraIRBundle = Bundle()
                        bundle.putString("roleId", resource.data?.roleId ?: "")
                        bundle.putString("placeId", resource.data?.placeId ?: "")
                        bundle.putBundle("extraIRBundle", extraIRBundle)
                        bundle.putBoolean("canAdjustImage", resource.data?.canAdjustImage ?: false)
                        bundle.putInt("maxPictureWeight", resource.data?.maxPictureWeight ?: 1024)
                        bundle.putBoolean("isPhotoCapture", true)
                        bundle.putString("titleBackButton", getText(R.string.camera_title_capture).toString())
                        intent.putExtra("extras", bundle)
                        lastIntentTakePhoto = intent
                        resultIRCameraLauncher.launch(intent)
                    }
                }
            })
    }

    /**
     * The base class only reports a null path, with a long toast. A non-null path has an effect
     * only where a subclass overrides this method.
     */
    override fun processCameraXResult(photoPath: String?) {
        if (photoPath == null) {
            Toast.makeText(context, "Error en la camara, reportar a soporte", Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Registered as a property initializer, so registration happens at construction, before the
     * fragment is created, as AndroidX requires. OK stores the path and calls
     * processCameraXResult. Cancel calls captureCanceled, and orientation change relaunches the
     * saved intent. The mock camera, no space, common error and unavailable codes only show a
     * toast and keep lastIntentTakePhoto. File error and unknown codes clear both fields and show
     * a toast.
     */
    open var resultIRCameraLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            CameraDemoActivity.ACTIVIYT_RESULT_OK -> {
                lastIntentTakePhoto = null
                // An OK result must carry a data intent. The photoPath extra itself may be
                // missing, which gives null, and processCameraXResult reports that case.
                lastPhotoTaken = result.data!!.getStringExtra("photoPath")
                processCameraXResult(lastPhotoTaken)
            }
            CameraDemoActivity.ACTIVITY_RESULT_CANCELED -> {
                lastIntentTakePhoto = null
                lastPhotoTaken = null
                captureCanceled()
            }
            CameraDemoActivity.ACTIVITY_RESULT_FILE_ERROR -> {
                lastIntentTakePhoto = null
                lastPhotoTaken = null
                Toast.makeText(requireContext(), R.string.try_again, Toast.LENGTH_LONG).show()
            }
            // lastIntentTakePhoto is not cleared on this code, so tryRelaunchIRCamera still finds
            // the previous intent.
            CameraDemoActivity.ACTIVITY_RESULT_CHNAGE_ORIENTATION -> tryRelaunchIRCamera()
            CameraDemoActivity.DETECTED_FAKE_CAMERA_APP -> Toast.makeText(
                context,
                R.string.visit_mock_camera,
                Toast.LENGTH_LONG
            ).show()
            CameraDemoActivity.NO_FREE_SPACE -> Toast.makeText(context,
                R.string.visit_free_space,
                Toast.LENGTH_LONG).show()
            CameraDemoActivity.COMMON_ERROR -> Toast.makeText(
                context,
                R.string.common_camera_error,
                Toast.LENGTH_LONG
            ).show()
            CameraDemoActivity.CAMERA_NOT_AVAILABLE -> Toast.makeText(context,
                R.string.camera_not_available,
                Toast.LENGTH_LONG).show()
            else -> {
                lastIntentTakePhoto = null
                lastPhotoTaken = null
                Toast.makeText(context, R.string.visit_saved_camera, Toast.LENGTH_LONG).show()
            }
        }
    }


    /**
     * Casts the host to BaseActivity, so this throws ClassCastException on any other host; it then
     * asks for the hub download of this visit's local id.
     */
    fun onClickReloadHub(menu: MenuItem) {
        val activity = requireActivity() as BaseActivity
        activity.downloadHub(fVisitLocalId)
    }

    override fun captureCanceled() {
        Log.d("CameraXBasic", "Capture canceled")
    }

    /**
     * Does nothing when no intent is stored, for example after an OK or cancel result has already
     * cleared it.
     */
    open fun tryRelaunchIRCamera() {
        if (lastIntentTakePhoto != null) {
            resultIRCameraLauncher.launch(lastIntentTakePhoto!!)
        }
    }

    /**
     * classicFilters selects DEFAULT_FILTERS. Otherwise the PRODUCT index selects the list with
     * manufacturer, and any other productOptionId, including -1, selects the list without it. The
     * frame follows the isProductView constructor flag, while the filter fragment's own
     * isProductView argument is !classicFilters.
     */
    private fun setupTopFilterFragment(classicFilters: Boolean) {
        val topFilterFragment = TopFilterFragment()
        val bundle = Bundle()
        bundle.putInt("moduleId", captureModuleId)
        bundle.putInt("projectId", projectId)
        bundle.putInt("subDistId", subDistId)
        bundle.putInt("placeId", placeId)
        bundle.putBoolean("isProductView", !classicFilters)
        topFilterFragment.arguments = bundle
        if (classicFilters) {
            topFilterFragment.setListenerAndFilters(viewModel.DEFAULT_FILTERS)
        } else {
            if (productOptionId == ProductOption.PRODUCT.index) {
                topFilterFragment.setListenerAndFilters(viewModel.PRODUCT_LIST_FILTERS_WITH_MANUFACTURER)
            } else
                topFilterFragment.setListenerAndFilters(viewModel.PRODUCT_LIST_FILTERSWITHOUT_MANUFACTURER)
        }

        val frame = if (isProductView) R.id.filterFrameProduct else R.id.filterFrame
        // replace removes whatever fragment the frame holds, so navigation and filter fragments
        // never pile up in it.
        childFragmentManager.beginTransaction()
            .replace(frame, topFilterFragment)
            .commit()
    }

    /**
     * Only a screen with none of the four flags (blockNavigationFragment, withToolbar, isPhoto,
     * parentBottomBar) gets the navigation fragment; for all others the call changes nothing.
     * showNextModule is true only when the screen is neither from an exhibition nor a product
     * view.
     */
    protected fun setupTopNavigationFragment() {
        if (!blockNavigationFragment && !withToolbar && !isPhoto && !parentBottomBar){
            val topNavigationFragment = ModuleNavigationFragment()
            val bundle = Bundle()
            bundle.putInt("moduleId", captureModuleId)
            bundle.putInt("projectId", projectId)
            bundle.putInt("subDistId", subDistId)
            bundle.putInt("placeId", placeId)
            bundle.putBoolean("isFromSomeExhibition", isFromExhibition || isFromPaidExhibition)
            bundle.putBoolean("showNextModule", !isFromExhibition && !isProductView)

            topNavigationFragment.arguments = bundle
            val frame = if (isProductView) R.id.filterFrameProduct else R.id.filterFrame
            childFragmentManager.beginTransaction()
                .replace(frame, topNavigationFragment)
                .commit()
        }
    }

    /**
     * Switches the top frame and returns true when the filter is now showing. Example: the first
     * call puts the filter in, sets the flag to false and returns true; the next call restores
     * navigation and returns false.
     */
    fun onFilterPressedAndFilterWillVisible(classicFilters: Boolean): Boolean {
        if (currentTopFragmentIsNavigation) {
            setupTopFilterFragment(classicFilters)
            currentTopFragmentIsNavigation = false
        } else {
            setupTopNavigationFragment()
            currentTopFragmentIsNavigation = true
        }
        return !currentTopFragmentIsNavigation
    }

    /**
     * Opens the single-answer screen over the whole activity content, using the activity's
     * fragment manager rather than the child manager. productElementId and productOptionId come
     * from the detail, or are -1 without one; the local productOptionId shadows the field of the
     * same name.
     */
    fun startCaptureSingleFragment(
        position: Int,
        factCaptureHolder: FactCaptureHolder,
        isMetric: Boolean,
        factElementReportDetail: FactElementReportDetail?,
        parentList: ArrayList<FactCaptureHolder>? = null
    ) {
        val fragmentManager = requireActivity().supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val prev = fragmentManager.findFragmentByTag("SINGLE_ANSWER")

        val captureSingleFragment = CaptureSingleAnswerFragment()

        val productElementId =
            if (factElementReportDetail != null) factElementReportDetail.productElementId else -1

        val productOptionId =
            if (factElementReportDetail != null) factElementReportDetail.productOptionId else -1

        val bundle = Bundle()
        bundle.putInt("roleId", roleId)
        bundle.putInt("subDistId", subDistId)
        bundle.putInt("dateSelected", dateSelected)
        bundle.putString("visitUUID", visitUUID)
        bundle.putInt("placeId", placeId)
        bundle.putInt("fVisitLocalId", fVisitLocalId)
        bundle.putInt("fVisitWebId", fVisitWebId)
        bundle.putInt("captureModuleId", captureModuleId)
        bundle.putInt("captureModuleTypeId", captureModuleTypeId)
        bundle.putInt("captureModuleVersionId", captureModuleVersionId)
        bundle.putInt("moduleSectionId", moduleSectionId)
        bundle.putInt("moduleReportIndex", moduleReportIndex)
        bundle.putInt("projectId", projectId)
        bundle.putInt("factElementReportId", factCaptureHolder.factElementReport.fElementReportId)
        bundle.putString("fmrUUID", factCaptureHolder.factModuleReport.uuid)
        bundle.putInt("positionOnList", position)
        bundle.putInt("productElementId", productElementId)
        bundle.putInt("productOptionId", productOptionId)
        bundle.putBoolean("isMetric", isMetric)
        // Capture is blocked when this screen is blocked or when the holder's focus task is
        // finished, meaning focusTaskFinished == 1.
        bundle.putBoolean("blockCapture", blockCapture || factCaptureHolder.factModuleReport.focusTaskFinished == 1)
        bundle.putSerializable("currentList", currentList)
        bundle.putSerializable("factCaptureHolder", factCaptureHolder)
        // speechMode is copied into the arguments and then reset on the holder, so the flag
        // reaches only the next screen opened for that holder.
        bundle.putSerializable("speechMode", factCaptureHolder.speechMode)
        factCaptureHolder.speechMode = false
        if (parentList != null) {
            bundle.putSerializable("parentList", parentList)
        }
        captureSingleFragment.arguments = bundle

        fragmentTransaction.setTransition(TRANSIT_FRAGMENT_OPEN)
        if (factElementReportDetail != null && factElementReportDetail.finalValue == 1) {
            // a detail with a final value opens nothing
        } else {
            // A fragment tagged SINGLE_ANSWER, when found, goes back into the content container in
            // place of the newly built one.
            if (prev == null) {
                fragmentTransaction
                    .add(android.R.id.content, captureSingleFragment)
                    .addToBackStack(null)
                    .commit()
            } else {
                fragmentTransaction.replace(android.R.id.content, prev)
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    /**
     * Builds the photo viewer arguments from this screen's ids and the detail's uuid, with an
     * empty string for a null uuid. The image list depends on the element's multiplePhotos
     * setting.
     */
    fun goToViewerPhotosFragment(
        positionOnList: Int,
        positionOfPhoto: Int, factCaptureHolder: FactCaptureHolder,
        factElementReportDetail: FactElementReportDetail,
        isMetric: Boolean,
        isForCreateExhibitions: Boolean = false,
        productElementId: Int = -1,
        parentList: ArrayList<FactCaptureHolder>? = null
    ) {

        val multiplePhotos =
            factCaptureHolder.captureElementWithData.captureElement.multiplePhotos == 1

        val fragmentManager = requireActivity().supportFragmentManager
        val viewerPhotosFragment = CaptureViewerPhotosFragment()

        val bundle = Bundle()
        bundle.putInt("roleId", roleId)
        bundle.putInt("subDistId", subDistId)
        bundle.putString("visitUUID", visitUUID)
        bundle.putInt("dateSelected", dateSelected)
        bundle.putInt("placeId", placeId)
        bundle.putInt("fVisitLocalId", fVisitLocalId)
        bundle.putInt("fVisitWebId", fVisitWebId)
        bundle.putInt("captureModuleId", captureModuleId)
        bundle.putInt("captureModuleTypeId", captureModuleTypeId)
        bundle.putInt("captureModuleVersionId", captureModuleVersionId)
        bundle.putInt("moduleSectionId", moduleSectionId)
        bundle.putInt("projectId", projectId)
        bundle.putInt("factElementReportId", factCaptureHolder.factElementReport.fElementReportId)
        bundle.putInt("positionOnList", positionOnList)
        bundle.putInt("positionOfPhoto", positionOfPhoto)
        bundle.putBoolean("isMetric", isMetric)
        bundle.putBoolean("isForCreateExhibitions", isForCreateExhibitions)
        bundle.putSerializable("currentList", currentList)
        bundle.putInt("productElementId", productElementId)
        bundle.putString("detailUUID", factElementReportDetail.uuid ?: "")

        if (parentList != null) {
            bundle.putSerializable("parentList", parentList)
        }

        val imageList = ArrayList<ImageAttachment>()
        val jsonArrayPhotoPaths = factElementReportDetail.getPhotoPaths()
        // The first path is read before the branch, so the detail must hold at least one photo
        // path.
        val singlePhotoPath = jsonArrayPhotoPaths.get(0).toString()
        // When multiplePhotos == 1 every path is sent; otherwise only the first is sent, with
        // retakeFlag 1. Example: paths [a, b, c] give three images in the first case and just a in
        // the second.
        if (multiplePhotos) {
            for (j in 0..jsonArrayPhotoPaths.length() - 1) {
                imageList.add(ImageAttachment(jsonArrayPhotoPaths.get(j).toString()))
            }
        } else {
            bundle.putInt("retakeFlag", 1)
            imageList.add(ImageAttachment(singlePhotoPath))
        }

        bundle.putSerializable("images", imageList)
        viewerPhotosFragment.arguments = bundle

        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setTransition(TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction
            .add(android.R.id.content, viewerPhotosFragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Sends the same visit and module ids as the other screens; a null holder sends
     * factElementReportId -1.
     */
    fun goToCaptureGalleryFragment(
        position: Int,
        factCaptureHolder: FactCaptureHolder?,
        isMetric: Boolean,
        isForCreateExhibitions: Boolean = false,
        productElementId: Int = -1,
        parentList: ArrayList<FactCaptureHolder>? = null
    ) {

        val fragmentManager = requireActivity().supportFragmentManager
        val captureGalleryFragment = CaptureGalleryFragment()

        val bundle = Bundle()
        bundle.putInt("roleId", roleId)
        bundle.putInt("subDistId", subDistId)
        bundle.putString("visitUUID", visitUUID)
        bundle.putInt("dateSelected", dateSelected)
        bundle.putInt("placeId", placeId)
        bundle.putInt("fVisitLocalId", fVisitLocalId)
        bundle.putInt("fVisitWebId", fVisitWebId)
        bundle.putInt("captureModuleId", captureModuleId)
        bundle.putInt("captureModuleVersionId", captureModuleVersionId)
        bundle.putInt("moduleSectionId", moduleSectionId)
        bundle.putInt("captureModuleTypeId", captureModuleTypeId)
        bundle.putInt("projectId", projectId)
        bundle.putInt(
            "factElementReportId",
            if (factCaptureHolder != null) factCaptureHolder.factElementReport.fElementReportId else -1
        )
        bundle.putInt("positionOnList", position)
        bundle.putBoolean("isMetric", isMetric)
        bundle.putBoolean("isForCreateExhibitions", isForCreateExhibitions)
        bundle.putSerializable("currentList", currentList)
        bundle.putInt("productElementId", productElementId)
        if (parentList != null) {
            bundle.putSerializable("parentList", parentList)
        }

        captureGalleryFragment.arguments = bundle

        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setTransition(TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction.add(android.R.id.content, captureGalleryFragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Looks up or creates the module report for this visit, module, section, project and focus
     * task, and passes each emitted resource to onResult through the wrapping closure.
     */
    fun getFactModuleReportOrCreate(onResult: (Resource<FactModuleReport>) -> Unit){
        viewModel.getFactModuleReportOrCreate(fVisitLocalId, fModuleReportId, captureModuleId, sectionId, projectId, focusTaskId)
            .observe(viewLifecycleOwner, CaptureAbstractFragmentGetFactModuleReportOrCreateInlinedObserveClosure(onResult))
    }

    /**
     * Uses the id of the given factModuleReport rather than the fModuleReportId field, and passes
     * null in the tenth position.
     */
    fun createFactElements(
        factModuleReport: FactModuleReport,
        onResult: (Resource<Boolean>) -> Unit
    ){
        viewModel.validOrCreateIfIsNecessaryFactElementReports(
            dateSelected, placeId, fVisitLocalId, captureModuleVersionId, moduleReportIndex,
            moduleSectionId, projectId, fVisitWebId, visitUUID, null, factModuleReport.fModuleReportId
        ).observe(
            viewLifecycleOwner,
            CaptureAbstractFragmentCreateFactElementsInlinedObserveClosure(onResult)
        )
    }

    /**
     * Makes the same view model call as createFactElements with one extra true argument; results
     * reach onResult through a different closure class.
     */
    fun checkMissing(
        factModuleReport: FactModuleReport,
        onResult: (Resource<Boolean>) -> Unit
    ){
        viewModel.validOrCreateIfIsNecessaryFactElementReports(
            dateSelected, placeId, fVisitLocalId, captureModuleVersionId, moduleReportIndex,
            moduleSectionId, projectId, fVisitWebId, visitUUID, null, factModuleReport.fModuleReportId, true
        ).observe(
            viewLifecycleOwner,
            CaptureAbstractFragmentCheckMissingInlinedObserveClosure(onResult)
        )
    }


    fun changeCaptureDirection(
        position: Int?,
        recyclerView: RecyclerView,
        captureDirection: CaptureViewModel.CaptureDirection,
        isForNA: Boolean,
        moduleReportIndex: Int
    ) {
        // The direction change runs 200 ms later on the main looper. If the fragment is detached
        // by then, nothing runs.
        val handler = Handler(Looper.getMainLooper())
        // The runnable already runs on the main looper, where runOnUiThread executes at once. The
        // closure receives this fragment and the list position, which may be null.
        handler.postDelayed({
            activity?.runOnUiThread(
                CaptureAbstractFragmentClosure(
                    isForNA,
                    position,
                    recyclerView,
                    moduleReportIndex,
                    this
                )
            )
        }, 200)
    }

    /**
     * The adapter callbacks from here through onConfirmationNa have empty bodies in this class and
     * act only where a subclass overrides them.
     */
    override fun onLongClickSubmodule(
        position: Int,
        factCaptureHolder: FactCaptureHolder,
        submodule: FactCaptureHolder
    ) {
        //STUBS
    }

    override fun addSubmodule(position: Int, factCaptureHolder: FactCaptureHolder) {

    }

    override fun onSubmoduleSelected(submodule: FactCaptureHolder) {

    }

    override fun onCaptureShowViewerPhotos(
        position: Int,
        factCaptureHolder: FactCaptureHolder,
        factElementReportDetail: FactElementReportDetail,
        productElementId: Int
    ) {

    }

    override fun onCaptureFactShowGalleryPictures(
        position: Int,
        factCaptureHolder: FactCaptureHolder,
        productElementId: Int
    ) {

    }

    override fun onCaptureFactSelectedForMetricResponse(
        position: Int,
        factCaptureHolder: FactCaptureHolder
    ) {
        //stub
    }

    override fun onCaptureFactSelectedForSingleResponse(
        position: Int,
        factCaptureHolder: FactCaptureHolder,
        factElementReportDetail: FactElementReportDetail?
    ) {
        //stub
    }

    override fun onCaptureShowProductDetails(
        factCaptureHolder: FactCaptureHolder,
        captureProductScope: CaptureProductScope?
    ) {

    }

    override fun onConfirmationNa(
        position: Int,
        factCaptureHolder: FactCaptureHolder,
        positiveFunction: () -> Unit,
        negativeFunction: () -> Unit
    ) {

    }

    /**
     * getViewLifecycleOwner throws while the fragment has no view, so the view check has to come
     * first and short-circuit the condition.
     */
    fun saveCapture(factCaptureHolder: FactCaptureHolder, position: Int){
        if (view == null || viewLifecycleOwner == null)
            return  // fragment is not visible

        // Saves with fixed arguments: an empty photo path, no detail or parent list, and
        // productOptionId -1. The adapter hears about the position only when the save emits true.
        viewModel.saveCapture(moduleSectionId, captureModuleTypeId, position, factCaptureHolder,
            "", false, true, false, photoPath = "", detail = null, currentList = currentList, parentList = null,
            productOptionId = -1).observe(
            viewLifecycleOwner, object:Observer<Boolean>{
                override fun onChanged(t: Boolean) {
                    if (t)
                        viewModel.notifyChangeForAdapter(position, factCaptureHolder)
                }
            }
        )
    }

    /**
     * Starts ModuleActivity for an exhibition. FLAG_ACTIVITY_CLEAR_TOP closes any activities above
     * an existing instance of it in the task. Module id and version come from captureModule and
     * the report id from factModuleReport. isFromPaidExhibition is true when its
     * paidExhibitionUUID is nonempty.
     */
    fun goToExhibitionCaptureActivity(
        captureModule: CaptureModule,
        factModuleReport: FactModuleReport
    ) {
        val intentLocatonAuditActivity = Intent(activity, ModuleActivity::class.java)
        intentLocatonAuditActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intentLocatonAuditActivity.putExtra("roleId", roleId)
        intentLocatonAuditActivity.putExtra("subDistId", subDistId)
        intentLocatonAuditActivity.putExtra("dateSelected", dateSelected)
        intentLocatonAuditActivity.putExtra("placeId", placeId)
        intentLocatonAuditActivity.putExtra("fVisitLocalId", fVisitLocalId)
        intentLocatonAuditActivity.putExtra("fVisitWebId", fVisitWebId)
        intentLocatonAuditActivity.putExtra("captureModuleId", captureModule.captureModuleId)
        intentLocatonAuditActivity.putExtra("captureModuleTypeId", captureModuleTypeId)
        intentLocatonAuditActivity.putExtra("captureModuleVersionId", captureModule.captureModuleVersion)
        intentLocatonAuditActivity.putExtra("moduleSectionId", moduleSectionId)
        intentLocatonAuditActivity.putExtra("projectId", projectId)
        intentLocatonAuditActivity.putExtra("fModuleReportId", factModuleReport.fModuleReportId)
        intentLocatonAuditActivity.putExtra("isSupervisionMode", false)
        intentLocatonAuditActivity.putExtra("visitUUID", visitUUID)
        intentLocatonAuditActivity.putExtra("isFromExhibition", true)
        intentLocatonAuditActivity.putExtra("isFromPaidExhibition", factModuleReport.paidExhibitionUUID.isNotEmpty())
        intentLocatonAuditActivity.putExtra("fVisitPivotId", fVisitPivotId)
        intentLocatonAuditActivity.putExtra("sectionId", sectionId)
        startActivity(intentLocatonAuditActivity)
    }

    /**
     * Looks up the report type for the holder's capture element. TYPE_URL opens
     * WebViewReportFragment, TYPE_SQL opens SQLReportFragment, and null or any other type opens
     * nothing. The bundle uses the keys that onActivityCreated reads, so the report fragment fills
     * the same fields and, for an element id above 0, pushes it on the shared stack.
     */
    fun goToCustomReportActivity(
        factCaptureHolder: FactCaptureHolder,
        position: Int,
        submoduleOwnerUUID: String = ""
    ) {
        val captureModule = factCaptureHolder.captureElementWithData.captureModule
        viewModel.getCustomReportType(
            projectId, captureModule.captureModuleVersion,
            factCaptureHolder.captureElementWithData.captureElement.captureElementId
        ).observe(viewLifecycleOwner, object : Observer<CustomReportType?> {
            override fun onChanged(type: CustomReportType?) {
                if (type != null) {
                    val reportFragment: CaptureAbstractFragment? =
                        if (type == CustomReportType.TYPE_URL) {
                            WebViewReportFragment()
                        } else if (type == CustomReportType.TYPE_SQL) {
                            SQLReportFragment()
                        } else {
                            null
                        }
                    if (reportFragment != null) {
                        try {
                            val fragmentManager = requireActivity().supportFragmentManager
                            val bundle = Bundle()
                            bundle.putInt("roleId", roleId)
                            bundle.putInt("subDistId", subDistId)
                            bundle.putInt("dateSelected", dateSelected)
                            bundle.putInt("placeId", placeId)
                            bundle.putInt("fVisitLocalId", fVisitLocalId)
                            bundle.putInt("captureModuleId", captureModuleId)
                            bundle.putInt("captureModuleVersionId", captureModuleVersionId)
                            bundle.putInt("moduleReportIndex", moduleReportIndex)
                            bundle.putInt("moduleSectionId", moduleSectionId)
                            bundle.putInt("captureModuleTypeId", captureModuleTypeId)
                            bundle.putInt("projectId", projectId)
                            bundle.putInt("fVisitWebId", fVisitWebId)
                            bundle.putInt("fModuleReportId", fModuleReportId)
                            bundle.putInt("sectionId", sectionId)
                            bundle.putInt("focusTaskId", focusTaskId)
                            bundle.putString("visitUUID", visitUUID)
                            bundle.putBoolean("blockCapture", blockCapture)
                            bundle.putInt("workPlanId", workPlanId)
                            bundle.putInt(
                                "captureElementId",
                                factCaptureHolder.captureElementWithData.captureElement.captureElementId
                            )
                            bundle.putInt("positionOnList", position)
                            bundle.putString("submoduleOwnerUUID", submoduleOwnerUUID)
                            bundle.putSerializable("currentList", currentList)
                            reportFragment.arguments = bundle
                            val fragmentTransaction = fragmentManager.beginTransaction()
                            fragmentTransaction.setTransition(TRANSIT_FRAGMENT_OPEN)
                            fragmentTransaction.add(android.R.id.content, reportFragment)
                                .addToBackStack(null)
                                .commit()
                        } catch (e: Exception) {
                            FieldLog.d("STOIII_CAPTURE", "Error open fragment ${e.message}")
                        }
                    }
                }
            }
        })
    }

    /**
     * Opens the exhibition promotion screen with only the visit, module, section and project ids,
     * as a back-stack entry over the activity content.
     */
    fun goCreateExhibitionFragment(){
        val fragmentManager = requireActivity().supportFragmentManager
        val captureGalleryFragment = CreateExhibitionPromotionFragment()

        val bundle = Bundle()

        bundle.putInt("roleId", roleId)
        bundle.putInt("subDistId", subDistId)
        bundle.putInt("dateSelected", dateSelected)
        bundle.putInt("placeId", placeId)
        bundle.putInt("fVisitLocalId", fVisitLocalId)
        bundle.putInt("fVisitWebId", fVisitWebId)
        bundle.putInt("captureModuleId", captureModuleId)
        bundle.putInt("captureModuleTypeId", captureModuleTypeId)
        bundle.putInt("captureModuleVersionId", captureModuleVersionId)
        bundle.putInt("moduleSectionId", moduleSectionId)
        bundle.putInt("projectId", projectId)
        bundle.putInt("sectionId", sectionId)
        bundle.putString("visitUUID", visitUUID)

        captureGalleryFragment.arguments = bundle
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setTransition(TRANSIT_FRAGMENT_OPEN)

        fragmentTransaction.add(android.R.id.content, captureGalleryFragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Reads the visit route first. When a route arrives, the project's cancel catalogs are
     * observed and handed, with the menu item, route, module, report and task, to the closure, and
     * the menu is left as it is here.
     */
    fun startTicketExtraData(
        item: MenuItem,
        factModuleReport: FactModuleReport?,
        captureModule: CaptureModule,
        focusTask: FocusTask? = null,
    ) {
        viewModel.getFVisitRoute(fVisitLocalId).observe(
            viewLifecycleOwner,
            object : Observer<FVisit.VisitRoute?> {
                override fun onChanged(route: FVisit.VisitRoute?) {
                    var stopLoader = true
                    route?.let {
                        stopLoader = false
                        viewModel.getCancelCatalogs(projectId).observe(viewLifecycleOwner,
                            CaptureAbstractFragmentClosure6(
                                this@CaptureAbstractFragment,
                                item,
                                route,
                                captureModule,
                                factModuleReport,
                                focusTask
                            )
                        )
                    }
                    if (stopLoader) {
                        // no route: the menu is enabled again
                        this@CaptureAbstractFragment.enableTicketMenu(item, true)
                    }
                }
            })
    }

    fun enableTicketMenu(menu: MenuItem, isEnabledMenu: Boolean) {
        menu.isEnabled = isEnabledMenu
    }

    /**
     * Disables the menu item before any lookup starts. A null module report emission returns
     * without enabling it again; a found report leads to a capture module lookup handled by the
     * closure.
     */
    fun onClickCreateTicket(menu: MenuItem) {
        enableTicketMenu(menu, false)
        Log.e("factElementReportIdValue",fModuleReportId.toString())
        // The same reference goes to both observers below and starts at false, so they act on one
        // shared flag.
        val open = AtomicReference<Boolean?>(false)
        viewModel.getFactModuleReportById(fModuleReportId
        ).observe(viewLifecycleOwner,
            object : Observer<FactModuleReport?> {
                override fun onChanged(factModuleReport: FactModuleReport?) {
                    if (factModuleReport == null) return
                    viewModel.getCaptureModuleById(captureModuleId, projectId).observe(viewLifecycleOwner,
                        CaptureAbstractFragmentClosure2(
                            this@CaptureAbstractFragment,
                            menu,
                            factModuleReport!!,
                            open
                        )
                    )
                }
            })

        // 0 (key absent from the arguments) and -1 (initial value) both mean no report id was
        // given; in that case the capture module is also observed directly.
        val notFoundCreateOrdialog =
            fModuleReportId == 0 || fModuleReportId == -1

        if (notFoundCreateOrdialog) {
            viewModel.getCaptureModuleById(captureModuleId, projectId).observe(
                viewLifecycleOwner,
                CaptureAbstractFragmentOnClickCreateTicketInlinedObserveClosure2(open, this, menu)
            )
        }
    }

    /**
     * Removes this owner's observers from the capture module source, then observes it. A null
     * module does nothing; otherwise the module's attachment is looked up and handled by the
     * closure with a flag that starts at false.
     */
    fun onClickSeeAttachment(menu: MenuItem){
        viewModel.getCaptureModuleById(captureModuleId, projectId).removeObservers(viewLifecycleOwner)

        val open = AtomicReference<Boolean?>(false)
        viewModel.getCaptureModuleById(captureModuleId, projectId).observe(viewLifecycleOwner, object : Observer<CaptureModule?> {
            override fun onChanged(captureModule: CaptureModule?) {
                captureModule?.let { module ->
                    viewModel.getAttachmentByIds(module.attachmentId, projectId).observe(viewLifecycleOwner,
                        CaptureAbstractFragmentClosure4(
                            open,
                            this@CaptureAbstractFragment,
                            menu
                        )
                    )
                }
            }
        })

    }

    /**
     * Performs the same lookup as onClickSeeAttachment, but the attachment closure receives only
     * the menu item.
     */
    fun showAvailableAttachment(menu: MenuItem) {
        viewModel.getCaptureModuleById(captureModuleId, projectId).removeObservers(viewLifecycleOwner)

        viewModel.getCaptureModuleById(captureModuleId, projectId).observe(viewLifecycleOwner, object : Observer<CaptureModule?> {
            override fun onChanged(captureModule: CaptureModule?) {
                captureModule?.let { module ->
                    viewModel.getAttachmentByIds(module.attachmentId, projectId).observe(viewLifecycleOwner,
                        CaptureAbstractFragmentClosure5(
                            menu
                        )
                    )
                }
            }
        })
    }

    /**
     * The closure receives an empty bundle, the new AttachmentFragment, the key attachmentField
     * and a flag that starts at false. Any exception raised while setting this up is caught and
     * ignored.
     */
    fun showFragmentAttachment() {
        try {
            val attachmentFragment = AttachmentFragment()
            val bundle = Bundle()
            val success = AtomicReference<Boolean?>(false)
            viewModel.getCaptureModuleById(captureModuleId, projectId).observe(
                viewLifecycleOwner,
                CaptureAbstractFragmentShowFragmentAttachmentInlinedObserveClosure(
                    bundle,
                    this,
                    attachmentFragment,
                    "attachmentField",
                    success
                )
            )
        }catch (e: Exception){

        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Pops the element pushed in onActivityCreated, under the same captureElementId test, so the
     * shared stack stays balanced.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (captureElementId > 0)
            viewModel.popBackStackCaptureElement()
    }



    /**
     * Sets RESULT_NEXT_SECTION on the host activity and finishes it, so the activity that started
     * it receives that code.
     */
    fun nextSection() {
        requireActivity().setResult(ModuleActivity.RESULT_NEXT_SECTION)
        requireActivity().finish()
    }

    override fun onOpenCustomReport(position: Int, factCaptureHolder: FactCaptureHolder) {
    }


    /**
     * Value given to ChangeCaptureDirectionListener; as a data class it is compared and copied by
     * all four fields.
     */
    data class ChangeDirectionHolder(
        val direction: CaptureViewModel.CaptureDirection,
        val isOnProductFragment: Boolean,
        val forNa: Boolean,
        val moduleReportIndex: Int
    )

    interface ChangeCaptureDirectionListener {
        fun onChangeCaptureDirection(changeDirectionHolder: ChangeDirectionHolder)
    }

}
