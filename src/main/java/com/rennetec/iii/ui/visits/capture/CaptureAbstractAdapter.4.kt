package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.Filterable
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.PrecaptureType
import com.rennetec.iii.ui.UnclickableVH
import com.rennetec.iii.ui.InputVH
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.visits.capture.customUI.FragmentIntentIntegrator
import com.rennetec.iii.ui.visits.capture.customUI.LikeAnimation
import com.rennetec.iii.utilities.CaptureActivityPortrait
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.hideKeyBoard
import com.rennetec.iii.utilities.hideKeyboard

open class CaptureAbstractAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {

    val context: Context

    private val recyclerView: RecyclerView?

    private var drawableThumbDefault: Drawable? = null
    private var drawableThumbUp: Drawable? = null

    private var savedLastCapture: SavedLastCaptureDataClass? = null

    fun showClickableTextView(
        isMetric: Boolean,
        factElementReportDetail: FactElementReportDetail?,
        captureFactCapture: FactElementReport.FactCaptureHolder,
        holder: UnclickableVH,
        position: Int
    ) {

        // A detail whose finalValue is 1 is treated as already closed: the row keeps whatever
        // bindings it had and no listeners or hints are set. A null detail counts as 0, so new
        // rows are always bound.
        if ((factElementReportDetail?.finalValue ?: 0) == 1)
            return

        val captureElement = captureFactCapture.captureElementWithData.captureElement
        val canAddPhoto = captureElement.multiplePhotos == 1

        val fElementReport =
            captureFactCapture.factElementReport
        val type: CaptureDataType? =
            CaptureDataType.valueOfEnum(captureElement.captureDataTypeId)
        holder.uneditableText.elevation = 2f
        holder.uneditableText.hint =
            Utilities().getTextFromContext(context, R.string.capture_element_answer)
                .replace("$", CaptureDataType.getLowerCaseString(type, context));

        // The thumb image follows the text on screen, not the stored value, so it matches whatever
        // the toggle below last wrote.
        if (type == CaptureDataType.DONE) {
            if (holder.uneditableText.text.toString() == Utilities().getTextFromContext(context,
                    R.string.capture_element_done_text)) {
                holder.doneImage.setImageDrawable(drawableThumbUp)
            } else {
                holder.doneImage.setImageDrawable(drawableThumbDefault)
            }
            holder.doneImage.visibility = View.VISIBLE;
            holder.uneditableText.hint = Utilities().getTextFromContext(context,
                R.string.capture_done_answer);

            holder.doneImage.setOnClickListener{
                holder.uneditableText.callOnClick()
            }
        }

        val preCaptureType = captureFactCapture.captureElementWithData.captureElement.preCaptureType;
        if ((
                    preCaptureType == PrecaptureType.INFORMATIVE ||
                    preCaptureType == PrecaptureType.WITH_VALIDATION
                    ) &&
            ((factElementReportDetail?.isNotApplicable() ?: 0) <= 0)
        ) {

            val precaptureAnswer: List<FactElementReportDetail>? = getPreAnswer(captureFactCapture, factElementReportDetail);
            Log.i("precapture", "precaptureAnswer " + precaptureAnswer);
            if (precaptureAnswer != null) {
                // Only the first pre-answer decides whether a hint is shown; the full list is
                // still passed along so the answer text can be built from all of them. This
                // assumes getPreAnswer never returns an empty list, since index 0 would throw.
                val firstPrecaptureAnswer = precaptureAnswer[0]
                if (firstPrecaptureAnswer.isNotApplicable() <= 0) {
                    val answerText = getAnswerText(firstPrecaptureAnswer, captureFactCapture, 0, ArrayList(precaptureAnswer));

                    holder.uneditableText.hint = answerText;
                }
            }

        }

        // Report types replace whatever the earlier branches set: the hint is hidden behind fixed
        // "open report" text and the NA, camera and warning views are removed, so this block must
        // stay after the DONE and pre-capture steps.
        if (CaptureDataType.reportTypes().contains(type)) {
            holder.naAnswer.visibility = View.INVISIBLE
            holder.cameraCapture.visibility = View.GONE
            holder.warning.visibility = View.GONE
            holder.uneditableText.visibility = View.VISIBLE
            holder.uneditableText.text =
                Utilities().getTextFromContext(context, R.string.report_element_open_report)
        }

        // setListener(false) is called before a capture starts and setListener(true) once its
        // dialog, scan or screen has been handed off, so taps are held off while one capture is in
        // progress.
        val setListener: (Boolean) -> Unit = CaptureAbstractAdapterShowClickableTextViewEnableClickClosure

        // The row position and the detail are captured when the row is bound. A rebind is needed
        // for a click to act on changed data.
        val captureSelected: () -> Unit = {

            updateCurrentPosition(position)
            val isNA = factElementReportDetail?.isNotApplicable() == 1
            Utilities.closeKeyboard(activity)
            when (type) {
                CaptureDataType.DATE_AND_TIME ->
                    CaptureUtils.showDialogDateAndTime(context,
                        holder.uneditableText.text.toString(),
                        isNA,
                        CaptureAbstractAdapterShowClickableTextViewExecuteActionClosure1x1(holder, setListener, this, position, captureFactCapture, isMetric, factElementReportDetail),
                        CaptureAbstractAdapterShowClickableTextViewExecuteActionClosure1x2(setListener));
                CaptureDataType.EXPIRATION_DATE,
                CaptureDataType.DATE ->
                    CaptureUtils.showDialogDate(context,
                        holder.uneditableText.text.toString(),
                        isNA,
                        CaptureAbstractAdapterShowClickableTextViewExecuteActionClosure1x3(holder, setListener, this, position, captureFactCapture, isMetric, factElementReportDetail),
                        CaptureAbstractAdapterShowClickableTextViewExecuteActionClosure1x4(setListener));
                CaptureDataType.TIME ->
                    CaptureUtils.showDialogTime(context,
                        holder.uneditableText.text.toString(),
                        isNA,
                        CaptureAbstractAdapterShowClickableTextViewExecuteActionClosure1x5(holder, setListener, this, position, captureFactCapture, isMetric, factElementReportDetail),
                        CaptureAbstractAdapterShowClickableTextViewExecuteActionClosure1x6(setListener));
                // DONE works as a toggle on the visible text. Empty text saves "1.0" and shows the
                // done text, and anything else saves "0.0" and clears it. The animation instance
                // for this report id is killed before being fetched again, so each tap starts from
                // a fresh state.
                CaptureDataType.DONE -> {
                    setListener(true)
                    if (holder.uneditableText.text.toString() == "") {
                        LikeAnimation.killInstance(fElementReport.fElementReportId)
                        LikeAnimation.getInstance(fElementReport.fElementReportId)
                            .updateHeartButton(
                                true,
                                holder.doneImage
                            )

                        holder.uneditableText.setText(
                            Utilities().getTextFromContext(context,
                                R.string.capture_element_done_text
                            )
                        )
                        saveCapture(
                            position,
                            captureFactCapture,
                            "1.0",
                            isMetric,
                            factElementReportDetail = factElementReportDetail
                        )
                    } else {
                        LikeAnimation.killInstance(fElementReport.fElementReportId)
                        LikeAnimation.getInstance(fElementReport.fElementReportId)
                            .updateHeartButton(
                                false,
                                holder.doneImage                            )

                        holder.uneditableText.setText("")
                        saveCapture(
                            position,
                            captureFactCapture,
                            "0.0",
                            isMetric,
                            factElementReportDetail = factElementReportDetail
                        )
                    }
                }
                CaptureDataType.BARCODE,
                CaptureDataType.QRCODE -> {
                    // Once a barcode or QR answer exists, the user chooses between viewing it and
                    // scanning again. Without an answer the scan starts straight away.
                    if (factElementReportDetail?.hasAnswer == 1 && CaptureDataType.needShowMoreIcon(
                            captureElement.captureDataTypeId)) {
                        val showAlert = AlertDialog.Builder(context)
                            .setTitle(R.string.common_choose_action)
                            .setItems(arrayOf(context.getString(R.string.see_capture),context.getString(R.string.try_again_capture))
                            ) { _, which -> // The 'which' argument contains the index position
                                // of the selected item
                                when (which) {
                                    0 -> baseFragment.showAlert(
                                        SimpleAlert(captureElement.elementDsc, factElementReportDetail!!.textAnswer)
                                    )
                                    else -> {
                                        // The scan handler is registered before the scanner is
                                        // launched, so the result coming back to the fragment has
                                        // somewhere to go.
                                        captureViewModel.setScanHandler(CaptureAbstractAdapterShowClickableTextViewExecuteActionClosure1x7x1(
                                            this, position, captureFactCapture, isMetric, factElementReportDetail
                                        ))
                                        FragmentIntentIntegrator(baseFragment)
                                            .setOrientationLocked(false)
                                            .setCaptureActivity(CaptureActivityPortrait::class.java)
                                            .initiateScan()
                                    }
                                }
                            }.create();
                        showAlert.show()
                    } else {
                        captureViewModel.setScanHandler(CaptureAbstractAdapterShowClickableTextViewExecuteActionClosure1x8(
                            this, position, captureFactCapture, isMetric, factElementReportDetail
                        ))
                        FragmentIntentIntegrator(baseFragment)
                            .setOrientationLocked(false)
                            .setCaptureActivity(CaptureActivityPortrait::class.java)
                            .initiateScan()
                    }
                }
                CaptureDataType.PICTURE -> {
                    // With multiple photos enabled the gallery is opened instead of the camera, so
                    // existing pictures can be managed.
                    if (canAddPhoto) {
                        onCaptureFactListener.onCaptureFactShowGalleryPictures(
                            position,
                            captureFactCapture
                        )
                    } else {
                        takePhoto(isMetric, position, captureFactCapture, factElementReportDetail)
                    }
                    setListener(true)
                }
                // Report types never call setListener(true), so clicks stay disabled after a
                // report is opened.
                CaptureDataType.REPORT_NATIVE,
                CaptureDataType.REPORT_EMBEDDED,
                CaptureDataType.REPORT_FILE -> {
                    onCaptureFactListener.onOpenCustomReport(position, captureFactCapture)
                }
                else -> {
                    onCaptureFactListener.onCaptureFactSelectedForSingleResponse(
                        position,
                        captureFactCapture,
                        factElementReportDetail
                    )
                    setListener(true)
                }
            }
        }

        holder.cardElement.setOnClickListener {
            holder.cardElement.requestFocus()
            // Rows marked not-applicable, or any row while blockCapture is set, only hide the
            // keyboard.
            if ((factElementReportDetail?.isNotApplicable() != 1) && !blockCapture) {
                updateCurrentPosition(position)
                setListener(false)
                captureSelected()
            } else {
                holder.cardElement.hideKeyBoard()
            }
        }
        // DONE uses a plain listener so that quick repeated taps can toggle it. The other types go
        // through the double-click guard so a dialog or scanner is not opened twice.
        if(type == CaptureDataType.DONE) {
            holder.uneditableText.setOnClickListener {
                // A value still being typed in the previous input row is saved before this row
                // takes over the current position.
                trySaveValueOnLastPosition(savedLastCapture, true)
                holder.uneditableText.requestFocus()
                if ((factElementReportDetail?.isNotApplicable() != 1) && !blockCapture) {
                    updateCurrentPosition(position)
                    setListener(false)
                    captureSelected()
                } else {
                    holder.uneditableText.hideKeyboard()
                }
            }
        } else {
            Utilities.avoidDoubleClik(holder.uneditableText) {
                trySaveValueOnLastPosition(savedLastCapture, true)
                holder.uneditableText.requestFocus()
                if ((factElementReportDetail?.isNotApplicable() != 1) && !blockCapture) {
                    updateCurrentPosition(position)
                    setListener(false)
                    captureSelected()
                } else {
                    holder.uneditableText.hideKeyboard()
                }
            }
        }
    }



    var forceSave = false
    /**
     * Clearing focus on the input row is what triggers its save; forceSave is set first so that
     * save goes ahead even if the text is unchanged. Rows that are not on screen have no view
     * holder and are skipped. Negative positions are ignored.
     */
    fun trySaveLastValueOnEditText(position: Int, hideKeyboard: Boolean = true) {
        if(position >= 0) {
            try {
                val lastCaptureHolder: RecyclerView.ViewHolder? =
                    recyclerView?.findViewHolderForAdapterPosition(position)
                if (lastCaptureHolder is InputVH) {
                    forceSave = true
                    lastCaptureHolder.answerElement?.clearFocus()
                    if (hideKeyboard) lastCaptureHolder.answerElement?.hideKeyBoard()
                }
            } catch (e: Exception) {
            }
        }
    }
}
