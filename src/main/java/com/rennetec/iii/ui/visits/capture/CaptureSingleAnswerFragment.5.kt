package com.rennetec.iii.ui.visits.capture

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.rennetec.iii.BaseFragment
import com.rennetec.iii.R
import com.rennetec.iii.camerax.CameraFragment
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.ImageRecognitionScene
import com.rennetec.iii.db.model.ImageRecognitionSection
import com.rennetec.iii.db.model.User
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.repository.ImageRecognitionRepository
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.utilities.Utilities
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

class CaptureSingleAnswerFragment
    : BaseFragment(), OnSelectedFactOptionListener, ElementRankingAdapter.OnStartDragListener, IRSectionsOptionsHandler {

    private lateinit var user: User
    private var placeId = 0
    private var roleId = 0
    private var productElementId = 0
    private var blockCapture = false
    private var isMetric = false

    private var directionAddPhotoIR: ImageRecognitionRepository.AddPhotoDirection? = null

    lateinit var captureElementWithData: CaptureElement.CaptureElementWithData
    private var imageRecognitionAdapterGroup: IRGroupSectionsAdapter? = null
    private var elementSingleChoiceAdapter: ElementSingleChoiceAdapter? = null
    private var elementMultipleChoiceAdapter: ElementMultipleChoiceAdapter? = null

    // Returns false when saving the answer was handed over to onCompletion, true otherwise
    fun saveValidations(onCompletion: (succesful: Boolean) -> Unit): Boolean {

        // Before the element is bound there is nothing to save, so the caller may proceed at once.
        if (!::captureElementWithData.isInitialized) return true

        val captureElement = captureElementWithData.captureElement
        val captureDataType = CaptureDataType.valueOfEnum(captureElement.captureDataTypeId)
        when (captureDataType) {
            CaptureDataType.TEXT -> {
                val currentText = detailForWork?.textAnswer ?: ""
                if (view?.findViewById<EditText>(R.id.answerElement) == null) return true
                // Text is only saved while the answer field still has focus. Otherwise it is
                // treated as already handled and the caller proceeds.
                if (!view!!.findViewById<EditText>(R.id.answerElement).hasFocus()) return true
                // An unchanged answer is not written again. An absent stored answer counts as "".
                if (view!!.findViewById<EditText>(R.id.answerElement).text.toString() == currentText) return true
                saveCapture(
                    view!!.findViewById<EditText>(R.id.answerElement).text.toString(),
                    false,
                    false,
                    false,
                    null,
                    null,
                    CaptureSingleAnswerFragmentSaveValidationsClosure2(onCompletion)
                )
            }
            CaptureDataType.LIST_UNIQUE_ANSWER -> {
                // The "saving" notice is shown only when the "other" option is selected, since
                // only that case may need extra saving.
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
                // The adapter decides whether anything must be written and reports through the
                // closure. If the adapter is null, the closure is never called.
                elementSingleChoiceAdapter?.checkIfNeedSaveOtherAnswer(
                    CaptureSingleAnswerFragmentSaveValidationsClosure3(onCompletion)
                )
                // The result is delivered through onCompletion, so the caller must not continue on
                // its own.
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

        // Only the TEXT branch reaches this line, after saveCapture has taken onCompletion. The
        // caller must then wait for that callback.
        return false
    }

    private fun procesDataFromCamera(data: Intent?) {
        Log.d("STOIII_REPORTS_IR", "procesDataFromCamera")

        val photoPath = data!!.getStringExtra("photoPath")

        // A plain photo capture is stored as the answer's photo. Every other result is treated as
        // an image recognition section.
        if (data.getBooleanExtra("isPhotoCapture", false)) {
            saveCapture("", false, false, false, photoPath!!, detailForWork)
        } else {
            val retake = data.getBooleanExtra("retake", false)
            val bundle = data.getBundleExtra("extraIRBundle")!!
            val uiidSection = bundle.getString("uuidSection", "")
            // A retake needs the uuid of the section it replaces. An empty uuid falls through and
            // adds a new section instead.
            if (retake && uiidSection != null && uiidSection.isNotEmpty()) {
                repeatImageRecognitionSection(uiidSection, photoPath!!)
            } else {
                val currentDisplayOrientation = bundle.getInt(
                    "currentDisplayOrientation",
                    CameraFragment.DISPLAY_ORIENTATION_VERTICAL
                )
                // The sequence values default to -1 when the camera sent no position.
                val sequenceX = bundle.getInt("sequenceX", -1)
                val sequenceY = bundle.getInt("sequenceY", -1)
                val directionAddPhotoIR = bundle.getInt("directionAddPhotoIR", -1)

                // Any id other than RIGHT or DOWN clears the stored direction to null.
                if (directionAddPhotoIR == ImageRecognitionRepository.AddPhotoDirection.RIGHT.id)
                    this.directionAddPhotoIR = ImageRecognitionRepository.AddPhotoDirection.RIGHT
                else if (directionAddPhotoIR == ImageRecognitionRepository.AddPhotoDirection.DOWN.id)
                    this.directionAddPhotoIR = ImageRecognitionRepository.AddPhotoDirection.DOWN
                else
                    this.directionAddPhotoIR = null

                val imageFile = File(photoPath)

                // Any orientation other than VERTICAL, including a missing value, is treated as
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

    private fun addImageRecognitionSection(
        factCaptureHolder: FactElementReport.FactCaptureHolder,
        photoFile: File,
        orientation: ImageRecognitionRepository.SceneOrientarion,
        sequenceX: Int,
        sequenceY: Int
    ) {
        val captureElement = factCaptureHolder.captureElementWithData.captureElement

        // The add button is disabled before the request starts, so a second section cannot be
        // started while this one is pending.
        view!!.findViewById<FloatingActionButton>(R.id.addSegmentVisionBtn).isEnabled = false

        val infoJson = JSONObject()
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
                        // After a section is added, the capture is saved again so that the
                        // element's stored answer includes it.
                        saveCapture("", false, false, false, null, detailForWork, CaptureSingleAnswerFragmentAddImageRecognitionSectionClosure1x1x1(this))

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
        // Every emission of the section triggers a retake with the same file.
        captureViewModel.getImageRecognitionSection(uuidSection).observe(viewLifecycleOwner) {
            repeatImageRecognitionSection(it, newFilePath)
        }
    }

    fun repeatImageRecognitionSection(imageRecognitionSection: ImageRecognitionSection, newFilePath: String) {
        // While capture is blocked, retakes are ignored.
        if (blockCapture) return
        view!!.findViewById<FloatingActionButton>(R.id.finishVisitVision).isEnabled = false

        captureViewModel.repeatImageRecognitionSection(requireActivity(),
            factCaptureHolder, imageRecognitionSection, newFilePath, {
                activity?.runOnUiThread {
                    // The finish button is enabled again whatever the outcome, so an error does
                    // not leave it locked.
                    view!!.findViewById<FloatingActionButton>(R.id.finishVisitVision).isEnabled = true
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            view!!.findViewById<RelativeLayout>(R.id.llnoSegment).visibility = View.GONE
                            view!!.findViewById<FloatingActionButton>(R.id.finishVisitVision).visibility = View.VISIBLE
                            saveCapture("", false, false, false, null, detailForWork, CaptureSingleAnswerFragmentRepeatImageRecognitionSectionClosure2x1x1(this))

                        }
                        else -> {

                        }
                    }
                }
            })
    }


    private fun finishImageRecognitionCategoryConfirmation(scene: ImageRecognitionScene) {
        // The flag starts false and is shared with the alert listener, which reads and updates it.
        val isOnDialog = AtomicReference<Boolean?>(false)
        // Both buttons stay disabled while the confirmation dialog is open.
        view!!.findViewById<FloatingActionButton>(R.id.finishVisitVision).isEnabled = false
        view!!.findViewById<FloatingActionButton>(R.id.addSegmentVisionBtn).isEnabled = false
        showAlert(
            SimpleAlert(
                    getString(R.string.vision_finsih_category),
                    getString(R.string.vision_finish_category_dsc),
                    R.string.common_accept,
                    R.string.common_cancel
                )
                .setListener(CaptureSingleAnswerFragmentFinishImageRecognitionCategoryConfirmationHandlerClosure(isOnDialog, this, scene))
        )
    }

    override fun deleteImageRecognitionSection(imageRecognitionSection: ImageRecognitionSection, position: Int, maxY: Int) {
        // While capture is blocked, sections cannot be deleted.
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
                    .setListener(CaptureSingleAnswerFragmentDeleteImageRecognitionSectionHandlerClosure(isOnDialog, this, imageRecognitionSection))
        )
    }

    fun sendReportsIR(force: Boolean = false) {
        Log.d("STOIII_REPORTS_IR", "hasMinimunElementsPendingForSend")
        // The adapter must report enough pending elements before reports are sent. Passing force
        // skips that check, and a missing adapter counts as not enough.
        if (imageRecognitionAdapterGroup?.hasMinimunElementsPendingForSend() == true || force) {
            Log.d("STOIII_REPORTS_IR", "sendReports")
            sendReports(true)
        }
    }

    override fun finishCaptureImageRecognition(scene: ImageRecognitionScene) {
        // Observers from an earlier call are removed first, so repeated calls do not keep several
        // observers on the same result.
        captureViewModel.finishImageRecognitionScene(scene, factCaptureHolder).removeObservers(viewLifecycleOwner)
        captureViewModel.finishImageRecognitionScene(scene, factCaptureHolder).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    Toast.makeText(requireContext(), R.string.ir_finished, Toast.LENGTH_LONG).show()
                    saveCapture("", false, false, false, null, detailForWork, CaptureSingleAnswerFragmentFinishCaptureImageRecognitionClosure1x1(this))

                }
                Resource.Status.LOADING -> {
                    // The progress bar is switched to indeterminate while the scene is being
                    // finished.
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

    fun resetProgressBar() {
        // For metric captures the bar is hidden, otherwise it is shown.
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = if (isMetric) View.GONE else View.VISIBLE
        view?.findViewById<ProgressBar>(R.id.progressBar)?.isIndeterminate = false
        captureViewModel.getCurrentFactModuleReport().observe(viewLifecycleOwner) { report ->
            if (report != null) {
                val elementsCount = report.totalUniqueElements
                val elementsCapture = report.totalUniqueElementsCapture
                // The bar's max is the number of unique elements in the current report. It is
                // updated on every report change.
                view?.findViewById<ProgressBar>(R.id.progressBar)?.max = elementsCount
                // Once every element is captured, the bar shows the exact captured count.
                if (elementsCount == elementsCapture) {
                    view?.findViewById<ProgressBar>(R.id.progressBarCapture)?.isIndeterminate = true
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.progress = elementsCapture
                } else {
                    view?.findViewById<ProgressBar>(R.id.progressBarCapture)?.isIndeterminate = false
                    // While capture is incomplete, the element being worked on is counted too. For
                    // example, 3 of 10 captured shows 4 of 10.
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.progress = (elementsCapture + 1)
                }
            }
        }
    }

}
