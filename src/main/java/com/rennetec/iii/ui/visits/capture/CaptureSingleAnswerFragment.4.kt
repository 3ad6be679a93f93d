package com.rennetec.iii.ui.visits.capture

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.rennetec.iii.BaseFragment
import com.rennetec.iii.R
import com.rennetec.iii.db.model.AnswerCatalogOption
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.ImageRecognitionScene
import com.rennetec.iii.db.model.ImageRecognitionSection
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CaptureMandatoryType
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.enums.ProductOption
import com.rennetec.iii.repository.ImageRecognitionRepository
import com.rennetec.iii.ui.visits.capture.customUI.MyCustomEditTextListener
import com.rennetec.iii.ui.visits.capture.customUI.SimpleItemTouchHelperCallback
import com.rennetec.iii.utilities.Utilities
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class CaptureSingleAnswerFragment :
    BaseFragment(),
    OnSelectedFactOptionListener,
    ElementRankingAdapter.OnStartDragListener,
    IRSectionsOptionsHandler {
    lateinit var factCaptureHolder: FactElementReport.FactCaptureHolder

    var elementSingleChoiceAdapter: ElementSingleChoiceAdapter? = null
    var elementMultipleChoiceAdapter: ElementMultipleChoiceAdapter? = null
    private var elementRankingAdapter: ElementRankingAdapter? = null
    private var mItemTouchHelper: ItemTouchHelper? = null
    private var blockCapture: Boolean = false

    private lateinit var mSignaturePad: SignaturePad
    private var captureIsForIR: Boolean = false
    private var imageRecognitionAdapterGroup: IRGroupSectionsAdapter? = null

    var timer: CountDownTimer? = null

    private var projectId: Int = 0
    var positionOnList: Int = 0
    var productElementId: Int = 0
    var productOptionId: Int = 0
    lateinit var captureElementWithData: CaptureElement.CaptureElementWithData
    private var firstAutoOpenCameraWasSuccedd: Boolean = false
    private var irModeView: ImageRecognitionRepository.IRModeList? = null
    var isMetric: Boolean = false

    val myCustomEditTextListener: MyCustomEditTextListener = MyCustomEditTextListener()

    lateinit var drawableErrorPicture: Drawable
    lateinit var drawableLoadPicture: Drawable

    companion object {
        val ACTION_BROADCAST_IR_RESULT: String = "com.rennetec.iii.ACTION_BROADCAST_IR_RESULT"
    }

    /**
     * Sets up the capture screen for the element's answer type: shows or hides views, builds the
     * matching adapter, wires listeners and loads the picture and IR sections.
     */
    private fun setTypeCapture(isFromSave: Boolean = false) {

        // Called before captureElementWithData is assigned, the whole setup is skipped, so no
        // views change and no adapter is built.
        if (!this::captureElementWithData.isInitialized) return
        val captureElement: CaptureElement = captureElementWithData.captureElement

        val typeEnum =
            CaptureDataType.valueOfEnum(captureElement.captureDataTypeId)


        // Vertical is the default; only SATISFACTION replaces it with a horizontal manager, and
        // types outside the list below keep this one.
        var layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The IR container starts hidden and the normal scroll container shown; only the
        // IMAGE_RECOGNITION branch swaps them, so every other type ends in the normal layout.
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
        // Nested scrolling is turned off because the list sits inside a NestedScrollView, which
        // then does all the scrolling.
        view?.findViewById<RecyclerView>(R.id.rvOptions)!!.isNestedScrollingEnabled = false
        view?.findViewById<RecyclerView>(R.id.rvOptions)!!.layoutManager = layoutManager
        // Snapshot of the detail being edited; it can be null when nothing has been answered yet,
        // and every branch below checks for that.
        val fact: FactElementReportDetail? = detailForWork

        val answerElementOptions: List<AnswerCatalogOption>? =
            captureElementWithData.answerCatalogOptions
        val limitElement = captureElement?.elementLimit
        val isMultipleAnswer = captureElement?.otherAnswerAvailability

        // These views are reset to their default state on every call, so a type that was shown
        // before does not leave its controls visible when the same fragment shows another type.
        view?.findViewById<TextView>(R.id.holderSignature)!!.visibility = View.GONE
        view?.findViewById<EditText>(R.id.answerElement)!!.visibility = View.GONE
        view?.findViewById<TextView>(R.id.textOptions)!!.visibility = View.VISIBLE

        view?.findViewById<FloatingActionButton>(R.id.addSegmentVisionBtn)!!.visibility = View.GONE
        view?.findViewById<FloatingActionButton>(R.id.finishVisitVision)!!.visibility = View.GONE
        view?.findViewById<RecyclerView>(R.id.rvOptionsIRNavigation)!!.visibility = View.GONE

        // Only the TEXT type uses the keyboard; every other type closes it so it does not cover
        // the options.
        if (typeEnum != CaptureDataType.TEXT) {
            closeKeyboard()
        }
        // When the photo is not required the camera icon is hidden; otherwise its visibility is
        // left as it was.
        if (captureElement.photoMandatoryTypeId == CaptureMandatoryType.NOT_REQUIRED.index) view?.findViewById<ImageView>(
                R.id.takePictureImageView
            )?.visibility = View.GONE
        view?.findViewById<ImageView>(R.id.micCapture)?.visibility = View.GONE
        when (typeEnum) {
            CaptureDataType.LIST_UNIQUE_ANSWER -> {
                // If the element has no catalog options, no adapter is built and the list keeps
                // whatever adapter it had before.
                factCaptureHolder.captureElementWithData.answerCatalogOptions?.let { catalogOptions ->
                    fact?.isNotApplicable()


                    view?.findViewById<RecyclerView>(R.id.rvOptions)!!.visibility = View.VISIBLE
                    view?.findViewById<ImageView>(R.id.iconQuestion)!!
                        .setImageResource(R.drawable.ic_capture_element_question_single_choice)
                    // The adapter gets a copy of the options in a new list, so changes the adapter
                    // makes to its list do not change the element's own list.
                    elementSingleChoiceAdapter = ElementSingleChoiceAdapter(
                        requireContext(),
                        captureElement.otherAnswerAvailability == 1,
                        ArrayList(catalogOptions),
                        factCaptureHolder = factCaptureHolder,
                        listener = this,
                        isMetric = isMetric,
                        positionOnList,
                        productOptionId,
                        productElementId
                    )
                    view?.findViewById<RecyclerView>(R.id.rvOptions)!!.adapter =
                        elementSingleChoiceAdapter

                    // Pressing validate only shows the "saving" snackbar; the answer is stored
                    // through the listener callbacks, not here.
                    view?.findViewById<ImageView>(R.id.validatePrecapture)!!.setOnClickListener {

                        elementSingleChoiceAdapter?.let { eAdapter ->
                            val snackbar = Snackbar.make(requireView(), R.string.saving_answer, -1)
                            // Anchoring keeps the snackbar above the bottom menu instead of
                            // covering it.
                            snackbar.setAnchorView(view?.findViewById<View>(R.id.menu))
                            snackbar.show()

                        }
                    }
                }
            }

            CaptureDataType.LIST_MULTIPLE_ANSWER -> {
                factCaptureHolder.captureElementWithData.answerCatalogOptions?.let { catalogOptions ->

                    view?.findViewById<RecyclerView>(R.id.rvOptions)!!.visibility = View.VISIBLE
                    view?.findViewById<ImageView>(R.id.iconQuestion)!!
                        .setImageResource(R.drawable.ic_capture_element_question_multiple_choice)
                    elementMultipleChoiceAdapter = ElementMultipleChoiceAdapter(
                        requireActivity() as Activity,
                        requireContext(),
                        ArrayList(catalogOptions),
                        factCaptureHolder = factCaptureHolder,
                        listener = this,
                        productElementId
                    )
                    view?.findViewById<RecyclerView>(R.id.rvOptions)!!.adapter =
                        elementMultipleChoiceAdapter
                }

            }
            CaptureDataType.SATISFACTION -> {
                factCaptureHolder.captureElementWithData.answerCatalogOptions?.let { catalogOptions ->

                    fact?.isNotApplicable()


                    view?.findViewById<RecyclerView>(R.id.rvOptions)!!.visibility = View.VISIBLE
                    view?.findViewById<ImageView>(R.id.iconQuestion)!!.setImageResource(R.drawable.ic_capture_element_question_satisfaction)
                    // The satisfaction adapter is only built once, so later calls keep the
                    // existing adapter and its state; the list is attached only when it is first
                    // built.
                    if (elementSatisfactionAdapter == null) {
                        elementSatisfactionAdapter = ElementSatisfactionAdapter(
                            requireContext(),
                            catalogOptions,
                            factCaptureHolder = factCaptureHolder,
                            listener = this,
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
            CaptureDataType.LIST_RANKING -> {
                view?.findViewById<RecyclerView>(R.id.rvOptions)!!.visibility = View.VISIBLE
                view?.findViewById<ImageView>(R.id.iconQuestion)!!
                    .setImageResource(R.drawable.ic_capture_element_question_ranking)
                view?.findViewById<TextView>(R.id.textOptions)!!.visibility = View.GONE

                // The ranking is built only once; later calls, such as those made after a save,
                // keep the current adapter and its drag order.
                if (elementRankingAdapter == null) {
                    val factFirts = factCaptureHolder.firstDetail
                    var wereOnlyisNotApplicable = false

                    // A single detail that carries only a photo counts as not yet ranked, so the
                    // ranking is seeded the same way as when there are no details.
                    if (factCaptureHolder.getDetails().size == 1 && (factFirts?.hasPhoto() ?: false)) {
                        wereOnlyisNotApplicable = true
                    }


                    if (factCaptureHolder.getDetails().isEmpty() || wereOnlyisNotApplicable) {
                        // Nothing ranked yet: select every option and save them in their initial order
                        factCaptureHolder.preLoadRankingIndex()
                        // saveCapture is expected to run setTypeCapture again; because
                        // elementRankingAdapter is still null at that point, the next pass takes
                        // the else branch and builds the adapter from the saved details.
                        factCaptureHolder.captureElementWithData.selectAllCatalogOptions()
                        saveCapture("")
                    } else {
                        // The ranking index is loaded before the adapter is built so the adapter
                        // shows the saved order.
                        factCaptureHolder.preLoadRankingIndex()

                        elementRankingAdapter = ElementRankingAdapter(
                            requireContext(),
                            factCaptureHolder,
                            this,
                            this
                        )
                        view?.findViewById<RecyclerView>(R.id.rvOptions)!!.adapter =
                            elementRankingAdapter
                        // Dragging to reorder goes through this helper, which passes moves to the
                        // adapter; the fragment also receives drag starts through
                        // OnStartDragListener.
                        val callback: ItemTouchHelper.Callback =
                            SimpleItemTouchHelperCallback(elementRankingAdapter!!)
                        mItemTouchHelper = ItemTouchHelper(callback)
                        mItemTouchHelper?.attachToRecyclerView(view?.findViewById(R.id.rvOptions))

                    }
                }

            }
            CaptureDataType.SIGNATURE -> {
                view?.findViewById<FloatingActionButton>(R.id.finishVisitVision)!!.visibility =
                    View.VISIBLE

                view?.findViewById<ImageView>(R.id.iconQuestion)!!
                    .setImageResource(R.drawable.ic_capture_type_signature)

                view?.findViewById<TextView>(R.id.textOptions)!!.visibility = View.GONE
                view?.findViewById<LinearLayout>(R.id.llSignature)!!.visibility = View.VISIBLE


                view?.findViewById<RecyclerView>(R.id.rvOptions)!!.visibility = View.GONE

                val signatureDetail: FactElementReportDetail? = detailForWork
                // A signature counts as captured only when the detail has a non-empty textAnswer.
                // An empty string means the pad must still be shown.
                val hasSignatured = signatureDetail != null && signatureDetail.textAnswer.isNotEmpty()
                if (hasSignatured) {
                    view?.findViewById<LinearLayout>(R.id.warningMandatoryAnswer)!!.visibility =
                        View.GONE
                }
                // With a saved signature the stored image is shown in place of the pad and the
                // trash button is enabled; with none, the pad is shown and the trash button stays
                // disabled until signing starts.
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
                    // The pad is redrawn after it becomes visible again, so old strokes are not
                    // left on screen.
                    mSignaturePad.invalidate()
                }

                view?.findViewById<FloatingActionButton>(R.id.finishVisitVision)!!
                    .setImageResource(R.drawable.ic_trash_floating_button)

                // The trash button clears the pad, stops any pending auto-save and saves the
                // holder with no attachment, which wipes the stored signature.
                view?.findViewById<FloatingActionButton>(R.id.finishVisitVision)!!
                    .setOnClickListener {
                        mSignaturePad.clear()
                        // The timer is cancelled first, so a save that was already scheduled
                        // cannot write back the signature that was just cleared.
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
                // Starting to sign enables the trash button and hides the hint; each finished
                // stroke restarts the timer, so the signature is saved only once the user stops
                // signing for the timer's full length.
                mSignaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
                    override fun onStartSigning() {
                        view?.findViewById<FloatingActionButton>(R.id.finishVisitVision)!!.isEnabled =
                            true
                        view?.findViewById<TextView>(R.id.holderSignature)!!.visibility = View.GONE
                    }

                    override fun onSigned() {
                        // The old timer is cancelled before a new one starts, so two timers never
                        // run at once.
                        timer?.cancel()
                        timer = CaptureSingleAnswerFragmentSetTypeCaptureOnSignedClosure21x1(this@CaptureSingleAnswerFragment)
                            .start()
                    }

                    override fun onClear() {}
                })
                // The saved signature is loaded only after the listeners are set; signatureDetail
                // cannot be null here because hasSignatured requires it.
                if (hasSignatured) {
                    CaptureUtils.loadImage(
                        signatureDetail!!,
                        view?.findViewById<ImageView>(R.id.viewSignature)!!,
                        requireContext()
                    )
                }
            }
            CaptureDataType.TEXT -> {
                view?.findViewById<RecyclerView>(R.id.rvOptions)!!.visibility = View.GONE
                view?.findViewById<EditText>(R.id.answerElement)!!.visibility = View.VISIBLE
                view?.findViewById<ImageView>(R.id.validatePrecapture)!!.setOnClickListener {
                }
                // Holds the last saved text so a text change that matches what is already stored
                // does not trigger another save.
                var controlIfChange = ""
                if (fact != null) {
                    if (fact.textAnswer != "") fact.isNotApplicable()

                    controlIfChange = fact.textAnswer

                    view?.findViewById<EditText>(R.id.answerElement)!!
                        .setText(fact.textAnswer)
                    // Places the cursor at the end of the restored text; any exception from
                    // setSelection is ignored so an odd length does not stop the screen from
                    // loading.
                    try {
                        view?.findViewById<EditText>(R.id.answerElement)!!.setSelection(
                            view?.findViewById<EditText>(R.id.answerElement)!!.text.toString().length
                        )

                    } catch (e: Exception) {
                    }
                } else view?.findViewById<EditText>(R.id.answerElement)!!.setText("")
                // A change is saved only while the field has focus and the text differs from the
                // last saved value. This stops setText above, which runs without focus, from
                // saving the restored text again.
                myCustomEditTextListener.updateFunctionOnTextChanged { has, textChanged ->
                    if (has && view?.findViewById<EditText>(R.id.answerElement) != null && view?.findViewById<EditText>(R.id.answerElement)!!.hasFocus() && textChanged != controlIfChange) {
                        Log.d("STOIII_CAPTURE", "updateFunction - $textChanged")
                        saveCapture(textChanged)
                        // The new text becomes the baseline, so repeating the same text does not
                        // save twice.
                        controlIfChange = textChanged
                    }
                }
                // The listener object is shared by the fragment, so each call swaps its callback
                // through updateFunctionOnTextChanged rather than holding more than one.
                view?.findViewById<EditText>(R.id.answerElement)
                    ?.addTextChangedListener(myCustomEditTextListener)
                view?.findViewById<TextView>(R.id.textOptions)!!
                    .setText(getString(R.string.common_text))
                view?.findViewById<ImageView>(R.id.iconQuestion)!!
                    .setImageResource(R.drawable.ic_capture_element_question_text)
                // The focus request waits one second, likely so the view is laid out before the
                // keyboard opens. It runs on a background thread, and this executor is not shut
                // down here.
                val executor = Executors.newSingleThreadScheduledExecutor()
                executor.schedule({
                    // Focus the text answer and show the keyboard unless the product is an IR one
                    if (!((productOptionId == ProductOption.VISION_CATEGORY.index) || (productOptionId == ProductOption.TRAX_TASK.index) || (productOptionId == ProductOption.PLANORAMA.index))) {
                        view?.findViewById<EditText>(R.id.answerElement)?.requestFocus()
                        view?.findViewById<EditText>(R.id.answerElement)?.findFocus()
                        val imm: InputMethodManager =
                            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(view?.findViewById(R.id.answerElement), 0)
                    }
                }, 1, TimeUnit.SECONDS)

            }

            CaptureDataType.IMAGE_RECOGNITION -> {
                Log.d("STOIII_REPORTS_IR", "setTypeCapture")
                // Possible IR errors are checked before the IR views are set up for this holder.
                captureViewModel.checkPossibleErrorsIR(factCaptureHolder)


                view?.findViewById<LinearLayoutCompat>(R.id.layoutRecyclerIR)?.visibility =
                    View.VISIBLE
                view?.findViewById<NestedScrollView>(R.id.scrollNormalContainer)?.visibility =
                    View.GONE
                view?.findViewById<ImageButton>(R.id.photos_info)?.visibility = View.VISIBLE
                view?.findViewById<ImageView>(R.id.irUseMaskPreviewPhoto)?.visibility = View.VISIBLE
                captureIsForIR = true


                // The compression level for IR photos comes from the project parameter and is
                // updated every time that value changes while the view is alive.
                captureViewModel.getParameter(PreferenceEnum.qualityImageIR, projectId)
                    .observe(viewLifecycleOwner) { parameterValue ->
                        CompressionUtils.setLevelCompression(parameterValue)
                    }


                // Only the VISION_CATEGORY, TRAX_TASK and PLANORAMA products support image
                // recognition; for any other product the fragment is closed.
                if (!((captureElement.productOptionId == ProductOption.VISION_CATEGORY.index) || (captureElement.productOptionId == ProductOption.TRAX_TASK.index) || (captureElement.productOptionId == ProductOption.PLANORAMA.index))) {

                    closeFragment()

                } else {

                    // Finishing is disabled while capture is blocked.
                    view?.findViewById<FloatingActionButton>(R.id.finishVisitVision)!!.isEnabled =
                        !blockCapture

                    view?.findViewById<ImageView>(R.id.takePictureImageView)?.visibility =
                        View.GONE
                    view?.findViewById<RecyclerView>(R.id.recyclerIR)!!.visibility = View.VISIBLE
                    view?.findViewById<TextView>(R.id.textOptions)!!.visibility = View.GONE
                    view?.findViewById<LinearLayout>(R.id.irAddPhotos)?.setOnClickListener {
                        takePhotoIR(
                            fact,
                            ImageRecognitionRepository.AddPhotoDirection.RIGHT
                        )
                    }
                    view?.findViewById<FloatingActionButton>(R.id.irAddPhotosButton)
                        ?.setOnClickListener {
                            takePictureIR(null)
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

                    // With no sections yet, the camera opens by itself only the first time. After
                    // that the user gets the add-photos button, so returning from a cancelled
                    // camera does not reopen it again and again.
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
                        // This cast assumes the IR list has a LinearLayoutManager. Horizontal mode
                        // sets a horizontal orientation; every other mode uses a vertical one.
                        val layoutManagerRV: LinearLayoutManager =
                            view?.findViewById<RecyclerView>(R.id.recyclerIR)!!.layoutManager as LinearLayoutManager
                        layoutManagerRV.orientation =
                            if (irModeView == ImageRecognitionRepository.IRModeList.Horizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL

                        Log.d("STOIII_REPORTS_IR", "getConfigForImageRecognition")
                        // The IR options are enabled each time the configuration arrives;
                        // isFromSave is passed on as timeSave.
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

                        // An unfinished scene is forced to finish. For a scene that is already
                        // finished, this press confirms the finish through the view model instead.
                        view?.findViewById<FloatingActionButton>(R.id.finishVisitVision)!!
                            .setOnClickListener {
                                if (!(theScene?.isFinish == true)) finishSceneInWorkFlow(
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
                            activity?.supportFragmentManager?.let { it1 ->
                                ImageRecognitionHelpDialogFragment(
                                    listSegments, theScene, requireContext()
                                ).show(it1, ImageRecognitionHelpDialogFragment.TAG)
                            }
                        }
                    }
                    view?.findViewById<FloatingActionButton>(R.id.addSegmentVisionBtn)!!
                        .setOnClickListener { }

                    // The finish button and the option bar are shown only for a scene that has
                    // sections and is not yet finished. A null scene does not match, because
                    // isFinish == false is then false.
                    if ((listSegments != null) && (listSegments.size > 0) && theScene?.isFinish == false) {
                        view?.findViewById<FloatingActionButton>(R.id.finishVisitVision)?.visibility =
                            View.VISIBLE

                        view?.findViewById<LinearLayout>(R.id.layoutIROptions)?.visibility =
                            View.VISIBLE
                    }
                    view?.findViewById<TextView>(R.id.irSeeResults)?.visibility =
                        if (theScene?.hasResults == true) View.VISIBLE else View.GONE

                    // For a sent scene the results are downloaded, and the results link follows
                    // whether any came back. This uses fact!!, since a scene can only be read from
                    // a non-null fact.
                    if (theScene?.wasSend == true) {
                        captureViewModel.downloadIRResults(theScene.uuid, fact!!)
                            .observe(viewLifecycleOwner) { hasResult: Boolean ->
                                view?.findViewById<TextView>(R.id.irSeeResults)?.visibility =
                                    if (hasResult) View.VISIBLE else View.GONE
                            }
                    }
                    view?.findViewById<TextView>(R.id.irSeeResults)?.setOnClickListener {
                        // GALLERY_PRE results open through IRUtils; every other engine uses the
                        // results dialog, which is shown only when the scene and the fact are both
                        // present.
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

                        // Only the PLANORAMA engine shows the option bar that holds the reopen
                        // control. For other engines the bar is INVISIBLE, not GONE, so the layout
                        // keeps its space.
                        val canReopem =
                            theScene.irEngineId == ImageRecognitionRepository.ImageRecognitionEngine.PLANORAMA.id

                        view?.findViewById<LinearLayout>(R.id.layoutIROptions)?.visibility =
                            if (canReopem) View.VISIBLE else View.INVISIBLE
                        view?.findViewById<ImageView>(R.id.irReopenPlanorama)
                            ?.setOnClickListener {

                                // Reopening needs the camera permission. If it is denied nothing
                                // happens, and when a rationale is needed the request simply goes
                                // on without explaining.
                                Dexter.withContext(requireContext())
                                    .withPermission(Manifest.permission.CAMERA)
                                    .withListener(object : PermissionListener {
                                        override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                                            irSceneWithSections?.let {

                                                activity?.applicationContext?.let { context ->
                                                    view?.findViewById<FloatingActionButton>(R.id.addSegmentVisionBtn)?.visibility =
                                                        View.GONE
                                                    // The third argument, true, opens the camera sheet
                                                    // in reopen mode for the existing scene.
                                                    OpenCameraModesBottomSheet(
                                                        detailForWork,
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
                        // For a finished scene the status bar is shown and the reopen icon follows
                        // showReopem. An unfinished scene hides both.
                        if (theScene.isFinish) {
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
                    // The mask preview toggles between Quarter and None; a null mode counts as
                    // None, so the first press shows Quarter.
                    view?.findViewById<ImageView>(R.id.irUseMaskPreviewPhoto)
                        ?.setOnClickListener {
                            irModeView =
                                if (irModeView == null || irModeView == ImageRecognitionRepository.IRModeList.None) {
                                    ImageRecognitionRepository.IRModeList.Quarter
                                } else {
                                    ImageRecognitionRepository.IRModeList.None
                                }

                            imageRecognitionAdapterGroup?.refresh()
                            view?.findViewById<RecyclerView>(R.id.recyclerIR)?.layoutManager?.requestLayout()
                        }

                    view?.findViewById<ImageView>(R.id.irChangeViewMode)?.apply {
                        visibility =
                            if (imageRecognitionAdapterGroup?.canChangeModeView() == true) View.VISIBLE else View.GONE
                    }
                    view?.findViewById<ImageView>(R.id.irChangeViewMode)?.setOnClickListener {
                        // The view mode toggles between Grid and Horizontal; any other mode, null
                        // included, goes to Grid. The choice is saved in preferences so it lasts
                        // between sessions.
                        irModeView =
                            if (irModeView == ImageRecognitionRepository.IRModeList.Grid) {
                                ImageRecognitionRepository.IRModeList.Horizontal
                            } else {
                                ImageRecognitionRepository.IRModeList.Grid
                            }


                        requireContext().let { view ->
                            view.let { mContext ->
                                mContext.getMyPreferencesEditor().putString(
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
        // The not-applicable state is read once here, so the click handler below acts on the value
        // at setup time, not on its current value.
        var isNotAnswer = fact != null && fact.isNotApplicable() == 1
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

        // Mandatory takes priority over multiple photos when choosing the camera icon. Each icon
        // has a done state used once the detail has a photo.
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
        if (fact?.hasPhoto() == true) {
            // Only the first stored photo is used for the preview thumbnail.
            val pathFirstImage = fact.photoPaths.getString(0)
            view?.findViewById<ImageView>(R.id.photoHolder)?.visibility = View.VISIBLE

            CaptureUtils.loadImage(
                file = pathFirstImage,
                imageView = view?.findViewById<ImageView>(R.id.photoHolder)!!,
                defaultImage = drawableLoadPicture,
                errorImage = drawableErrorPicture,
                optionRequest = RequestOptions().transform(RoundedCorners(5)),
                context = requireContext()
            )
        } else view?.findViewById<ImageView>(R.id.photoHolder)?.visibility = View.GONE
        // Pressing NA first removes every detail. If the element was not NA it is saved as NA; if
        // it was, the photo state is restored, so the switch works as a toggle.
        view?.findViewById<ImageView>(R.id.notAnswerImageView)?.setOnClickListener {
            if (factCaptureHolder != null) {
                factCaptureHolder?.let {
                    factCaptureHolder?.removeDetails()
                    if (!isNotAnswer) {

                        saveCapture(
                            isNotApplicable = true,
                            forceNaEspecial = true
                        )

                    } else {
                        factCaptureHolder?.let { updateFactPhoto(factCaptureHolder = it) }
                    }
                }
            } else fact?.let {
                if (!isNotAnswer) saveOnCloudOrLocal(
                    fact,
                    true,
                    true,
                    forceSaveOnSql = true,
                    formatFAB = false,
                    isNotApplicable = true,
                    requireSave = false
                ) else {
                    it.filterExtraNa()
                    updateLocalFactWithAnswer(it, it.get_id())
                }
            }
        }

        // The camera press is guarded against double taps. For list types, any pending "other"
        // answer is saved first, and the photo is taken in the callback.
        Utilities.avoidDoubleClik(view?.findViewById<View>(R.id.takePictureImageView)){
            view?.findViewById<ImageView>(R.id.takePictureImageView)?.requestFocus()

            if (typeEnum == CaptureDataType.LIST_UNIQUE_ANSWER) {
                elementSingleChoiceAdapter?.let {
                    // The snackbar shows only when the "other" option is chosen, because only that
                    // case triggers a save before the photo.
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
                // The pending text save is flushed before the camera opens, so the typed text is
                // not lost while the app leaves the screen.
                myCustomEditTextListener.finishTimer()
                takePictureFromBar(hasMultiplePhotos)
            } else {
                takePictureFromBar(hasMultiplePhotos)
            }
        }

        // The loading indicator is hidden when setup is done.
        view?.findViewById<ProgressBar>(R.id.progressBar)?.isIndeterminate = false
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }
}
