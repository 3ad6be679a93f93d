package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.util.TypedValue
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.rennetec.iii.BaseFragment
import com.rennetec.iii.R
import com.rennetec.iii.camerax.CameraDemoActivity
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.db.model.ImageRecognitionSection
import com.rennetec.iii.db.model.product.ImageRecognitionFurniture
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.repository.ImageRecognitionRepository.AddPhotoDirection
import com.rennetec.iii.repository.ImageRecognitionRepository.SceneOrientarion
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities

class CaptureSingleAnswerFragment : BaseFragment(), OnSelectedFactOptionListener,
    ElementRankingAdapter.OnStartDragListener, IRSectionsOptionsHandler {

    companion object {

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

    private val captureViewModel: CaptureViewModel by viewModels(
        ownerProducer = { this }
    )
    private val mAdapter = (SurveyApplication.application as SurveyApplication).appComponent.getCaptureAdapter()

    private var speechMode = false
    lateinit var mSection: MultiRoleEntrySection
    private var timer: CountDownTimer? = null
    private var projectId: Int = 0
    var placeId: Int = 0
    var roleId: Int = 0
    private var subDistId: Int = 0
    private var dateSelected: Int = 0
    lateinit var factCaptureHolder: FactElementReport.FactCaptureHolder
    private var currentList: ArrayList<FactElementReport.FactCaptureHolder>? = null
    private var fVisitLocalId: Int = 0
    private var fVisitWebId: Int = 0
    private var captureModuleVersionId = 0
    private var captureModuleId: Int = 0
    private var moduleSectionId: Int = 0
    private var captureModuleTypeId: Int = 0
    private var isMetric: Boolean = false
    var positionOnList: Int = 0
    private var parentList: ArrayList<FactElementReport.FactCaptureHolder>? = null
    private var productElementId = 0
    private var productOptionId = 0

    private var imageRecognitionAdapterGroup: IRGroupSectionsAdapter? = null
    private var lastIntentTakeIR: Intent? = null
    private var irUseMaskPreviewLastPhoto = false
    lateinit var resultIRCameraLauncher: ActivityResultLauncher<Intent>
        private set
    private var qualityIRValue: Int = 0
    private var captureIsForIR: Boolean = false
    private var blockCapture: Boolean = false

    private fun resetProgressBar(fragment: CaptureSingleAnswerFragment, factModuleReport: FactModuleReport) {
        // Guards division by zero; a zero objective counts as complete. Example: progress 3 of 4
        // gives 75.
        if (factModuleReport.objective != 0) {
            val progressBar = fragment.view?.findViewById<ProgressBar>(R.id.progressBar)
            progressBar?.progress = factModuleReport.progress * 100 / factModuleReport.objective
        } else {
            val progressBar = fragment.view?.findViewById<ProgressBar>(R.id.progressBar)
            progressBar?.progress = 100
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels the timer so it cannot fire after the fragment is destroyed.
        timer?.cancel()
        Utilities.closeKeyboard(requireActivity())
        unRegisterBroadcast()

    }

    fun takePhoto() {
        val fragment = this

        // The settings call is made twice, so observers added on an earlier tap are removed before
        // a new one is attached; otherwise one tap could open the camera several times.
        captureViewModel.loadCaptureCameraSettings(factCaptureHolder).removeObservers(viewLifecycleOwner)
        captureViewModel.loadCaptureCameraSettings(factCaptureHolder).observe(viewLifecycleOwner, Observer {
            if (it.status == Resource.Status.SUCCESS) {
                val intent = Intent(fragment.requireContext(), CameraDemoActivity::class.java)
                val args = Bundle().apply {
                    putBundle("extraIRBundle", Bundle())
                    putString("roleId", it.data?.roleId ?: "")
                    putString("placeId", it.data?.placeId ?: "")
                    putBoolean("canAdjustImage", it.data?.canAdjustImage ?: false)
                    // A missing weight falls back to 1024.
                    putInt("maxPictureWeight", it.data?.maxPictureWeight ?: 1024)
                    putBoolean("isPhotoCapture", true)
                    putString("titleBackButton", getText(R.string.camera_title_capture).toString())
                }
                // Stored so a later relaunch reuses this camera intent.
                fragment.lastIntentTakeIR = intent
                intent.putExtra("extras", args)
                fragment.resultIRCameraLauncher.launch(intent)
            }
        })
    }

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
        // -1 is passed when there is no holder or report.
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

    fun dpToPx(mContext: Context?, dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext?.resources?.displayMetrics)
    }


    private fun saveCapture(
            value: String,
            isValid: Boolean = true,
            isDeleted: Boolean = false,
            isNotApplicable: Boolean = false,
            photoPath: String = "",
            captureRanking: FactElementReportDetail? = null) {
        // Routes through the overload with an explicit completion handler rather than its default.
        saveCapture(value, isValid, isDeleted, isNotApplicable, photoPath, captureRanking,
                CaptureSingleAnswerFragmentSaveCaptureClosure)
    }

    private fun saveCapture(
            value: String,
            isValid: Boolean = true,
            isDeleted: Boolean = false,
            isNotApplicable: Boolean = false,
            photoPath: String = "",
            captureRanking: FactElementReportDetail? = null,
            onCompletion: (Boolean?) -> Unit = CaptureSingleAnswerFragmentSaveCaptureClosure2) {
        FieldLog.d("STOIII_CAPTURE", "save value = $value, $captureRanking ")
        // Saving is skipped when the view is gone, since observation is bound to the view
        // lifecycle.
        if (view != null && viewLifecycleOwner != null) {
            captureViewModel.saveCapture(
                    moduleSectionId, captureModuleTypeId, positionOnList, factCaptureHolder, value, isMetric, isValid,
                    isDeleted, isNotApplicable, photoPath, null, captureRanking, currentList,
                    parentList, productOptionId, productElementId
            ).observe(viewLifecycleOwner, Observer { it ->
                        val done = it
                        if (done) {
                            Log.d("STOIII_CAPTURE", "Done save $done")
                            val captureDataType = CaptureDataType.valueOfEnum(captureElementWithData.captureElement.captureDataTypeId)
                            // Selection types mark the element captured only when a photo came
                            // with the save; other types are marked on any successful save.
                            if (!CaptureDataType.isTypeSelection(captureDataType.index) || CaptureDataType.isTypeSelection(captureDataType.index) && photoPath.isNotEmpty()) {
                                setElementCapture(true)
                            }

                            if (captureDataType == CaptureDataType.SIGNATURE)
                                Toast.makeText(requireContext(), R.string.save_ok, Toast.LENGTH_SHORT).show()

                            captureViewModel.notifyChangeForMetricAdapter(positionOnList, factCaptureHolder)
                            captureViewModel.notifyChangeForAdapter(positionOnList, factCaptureHolder)

                            // In speech mode a successful save moves straight to the next element
                            // by clicking its button.
                            if (speechMode) {
                                view?.findViewById<RelativeLayout>(R.id.nextElement)?.performClick()
                            }
                        }
                        // The completion handler runs on both success and failure.
                        onCompletion(it)
                    }
            )
        }
    }

    fun tryRelaunchIRCamera() {
        lastIntentTakeIR?.let {
            resultIRCameraLauncher.launch(it)
        }
    }

    fun takePhotoIR(factElementReportDetail: FactElementReportDetail?, addPhotoDirection: AddPhotoDirection?, sectionRepeatPhoto: ImageRecognitionSection? = null) {
        // While blocked, IR photo requests are ignored entirely.
        if (blockCapture) return
        val scene = imageRecognitionAdapterGroup?.imageRecognitionScene
        val maxXSection = imageRecognitionAdapterGroup?.maxXSection
        val maxYSection = imageRecognitionAdapterGroup?.maxYSection
        val maxYSectionOnX = imageRecognitionAdapterGroup?.maxYSectionOnX
        // With no section yet the photo is labelled as the first of one in its column; the value
        // only feeds the title and the preview and bounds checks below.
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
            // Adding down stays in the last column; any other direction, including null, opens the
            // next column, so a last column of 3 gives nextX 4.
            nextX = if (addPhotoDirection == AddPhotoDirection.DOWN) maxXSection.sequenceX else maxXSection.sequenceX + 1
            // Adding down while only the first column exists grows the column height shown in the
            // title by one.
            if (addPhotoDirection == AddPhotoDirection.DOWN && nextX == 1) {
                maxYSequence += 1
            }
        }
        // A retake reuses the exact grid cell of the photo being repeated, so no new column or row
        // is opened.
        nextY = if (sectionRepeatPhoto != null) sectionRepeatPhoto.sequenceY else {
            // Every direction except DOWN, or an empty grid, starts at the top row; DOWN goes one
            // below the tallest section of the tallest column, so a top at 2 gives nextY 3.
            if (addPhotoDirection == AddPhotoDirection.RIGHT || addPhotoDirection != AddPhotoDirection.DOWN || maxYSection == null) {
                1
            } else {
                (maxYSectionOnX?.sequenceY ?: 0) + 1
            }
        }

        // Title reads segment, column, then row over column height, for example segment 2 - photo
        // 1/1 for a new second column.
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
            if (irUseMaskPreviewLastPhoto) {
                // In a single row the preview shows the photo to the left; once columns have more
                // than one row it shows the photo above instead.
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
            // Without a scene both directions stay open; on a retake both stay false, so the
            // camera offers no additions.
            if (scene == null) {
                allowRightAdd = true
                allowBottomAdd = true
            } else if (sectionRepeatPhoto == null) {
                overLimit = false
                // Only furniture scopes carry a section cap; -1 means no cap, and any value of
                // zero or less disables the check below.
                val maxSections = if (factElementReportDetail?.captureProductScope is ImageRecognitionFurniture) {
                    (factElementReportDetail.captureProductScope as ImageRecognitionFurniture).maxSections
                } else {
                    -1
                }
                // The cap is hit only when the tallest column already reaches the cap and is also
                // full to the current column height.
                if (maxSections > 0 && (maxYSectionOnX?.sequenceX ?: 0) >= maxSections && (maxYSectionOnX?.sequenceY
                                ?: 0) >= maxYSequence) {
                    overLimit = true
                }
                // Vertical scenes may always grow to the right and never downward from here.
                if (scene?.orientation == SceneOrientarion.VERTICAL.id) {
                    allowRightAdd = true
                } else {
                    // In other orientations the first column may grow right and down until row 3;
                    // later columns grow down until they reach the column height, then only to the
                    // right.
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
            // Compression is passed only when a positive quality is set, leaving the camera
            // default otherwise.
            if(qualityIRValue > 0) {
                putInt("compresion", qualityIRValue)
            }
        }
        extraIRBundle.putBundle("extraIRBundle", args)
        intent.putExtra("extras", extraIRBundle)
        // Over the cap the camera is not opened and only a warning shows; a finished scene also
        // blocks the launch silently.
        if (overLimit) {
            Toast.makeText(requireContext(), R.string.ir_max_sections_over_limit, Toast.LENGTH_LONG).show()
        } else if (scene?.isFinish != true) {
            // Kept so tryRelaunchIRCamera can reopen the camera with the same grid position.
            lastIntentTakeIR = intent
            resultIRCameraLauncher.launch(intent)
        }
    }

    private fun checkIfSendReports() {
        // Reports are sent only for IR captures.
        if (captureIsForIR) {
            sendReports(true)
        }
    }

}
