package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.util.Log
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.enums.PrecaptureType
import com.rennetec.iii.ui.InputVH
import com.rennetec.iii.ui.YesNoVH
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.hideKeyBoard
import org.jetbrains.anko.textColor

open class CaptureAbstractAdapter(private val recyclerView: RecyclerView, protected val context: Context, private val activity: BaseActivity, private val captureViewModel: CaptureViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {

    private var savedLastCapture: SavedLastCaptureDataClass? = null //Used to retrieve the value entered when the
    //user does not save and moves to another position.
    private var blockCapture = false

    private var currentPosition = 0

    private fun trySaveValueOnLastPosition(
        lastCaptureOnTextField: SavedLastCaptureDataClass?,
        hideKeyboard: Boolean
    ) {
        // A negative position marks no pending capture, and blockCapture suppresses saving
        // entirely, so both are checked before any view lookup.
        if (lastCaptureOnTextField != null && lastCaptureOnTextField.position >= 0 && !blockCapture) { // only valid positions
            val holder: RecyclerView.ViewHolder? =
                recyclerView.findViewHolderForAdapterPosition(lastCaptureOnTextField.position)
            if (holder != null && holder is InputVH) {

                val currentValue = holder.answerElement.text.toString()


                // A not-applicable detail keeps its state; typed text is discarded rather than
                // overwriting it.
                if (lastCaptureOnTextField.detail != null && lastCaptureOnTextField.detail!!.isNotApplicable == 1) {
                    return
                }

                // Empty text, the literal "No aplica" and the string "null" are display
                // placeholders, not answers, and must never reach saveCapture.
                val canSave =
                    currentValue.isNotEmpty() && (currentValue != "No aplica" && currentValue != "null")

                // Comparing against numberAnswer.toString() means a stored 5.0 and a typed "5"
                // differ, so that case is saved again; an unchanged "5.0" is skipped.
                if (lastCaptureOnTextField.detail?.numberAnswer.toString() != currentValue && canSave) {
                    saveCapture(
                        lastCaptureOnTextField.position,
                        lastCaptureOnTextField.factCaptureHolder,
                        currentValue,
                        lastCaptureOnTextField.isMetric,
                        detail = lastCaptureOnTextField.detail
                    )
                    // Cleared only after a real save, so an unchanged or invalid value stays
                    // pending for the next attempt.
                    savedLastCapture = null
                    holder.answerElement.clearFocus()
                }

                if (hideKeyboard) holder.answerElement.hideKeyBoard()
            } else if (captureViewModel.needSaveOnProductChange) { // VERY special case. this is to save the last capture on a product change.
                // The flag is cleared before the not-applicable check, so it is consumed even when
                // nothing is saved.
                captureViewModel.needSaveOnProductChange = false
                if (lastCaptureOnTextField.detail != null && lastCaptureOnTextField.detail!!.isNotApplicable == 1) {
                    return
                }
                saveCapture(
                    lastCaptureOnTextField.position,
                    lastCaptureOnTextField.factCaptureHolder,
                    lastCaptureOnTextField.textAnswer,
                    lastCaptureOnTextField.isMetric,
                    detail = lastCaptureOnTextField.detail
                )
                savedLastCapture = null
            }

        }
    }

    fun showYesNoAnswer(
        isMetric: Boolean,
        detail: FactElementReportDetail?,
        position: Int,
        holder: YesNoVH,
        factCaptureHolder: FactElementReport.FactCaptureHolder,
        isFERView: Boolean
    ) {


        val hasPhotos = detail?.hasPhoto() ?: false

        holder.yesAnswer.text = holder.yesAnswer.text.toString().toUpperCase()
        holder.noAnswer.text = holder.noAnswer.text.toString().toUpperCase()
        val noAnsweredAction: () -> Unit = CaptureAbstractAdapterShowYesNoAnswerNoAnsweredClosure(holder)


        val elementId = factCaptureHolder.captureElementWithData.captureElement
        val placeId = (activity as com.rennetec.iii.ui.visits.capture.ModuleActivity).placeId

        Log.i("precapture", "set text color " + Utilities().setResourceAttrColor(context, R.attr.colorPrimaryTheme))

        val preCaptureType = factCaptureHolder.captureElementWithData.captureElement
            .preCaptureType

        val isReadOnly =  (preCaptureType == PrecaptureType.INFORMATIVE || preCaptureType == PrecaptureType.WITH_VALIDATION)




            // Read-only pre-capture rows with no own answer show the pre-captured value by colour
            // only; an answered or not-applicable detail wins over it.
            if (isReadOnly && (detail == null || (detail.isNotApplicable <= 0 && detail.hasAnswer != 1))) {
                val precaptureAnswer = getPreAnswer(factCaptureHolder, detail)
                Log.i("precapture", "precaptureAnswer $precaptureAnswer")

                // Reset both buttons first so a stale highlight from a recycled holder does not
                // remain.
                noAnsweredAction()

                // Only the first pre-answer is used; 1.0 colours yes, 0.0 colours no, and any
                // other value leaves both uncoloured.
                if (precaptureAnswer != null && precaptureAnswer[0].isNotApplicable <= 0) {
                    when (precaptureAnswer[0].numberAnswer) {
                        1.0 -> {
                            holder.yesAnswer.textColor =
                                Utilities().setResourceAttrColor(
                                    context,
                                    R.attr.colorPrimaryTheme
                                )
                        }
                        0.0 -> {
                            holder.noAnswer.textColor =
                                Utilities().setResourceAttrColor(
                                    context,
                                    R.attr.colorPrimaryTheme
                                )
                        }
                    }
                }

            } else if (detail != null && detail.isNotApplicable > 0) {
                noAnsweredAction()
            } else if (detail != null && detail.hasAnswer == 1) {
                // Any non-zero numberAnswer counts as yes; only zero shows no.
                if (detail.numberAnswer.toInt() == 0) {
                    holder.setYesNoAnswer(false)
                } else {
                    holder.setYesNoAnswer(true)
                }
            } else {
                noAnsweredAction()
            }


        holder.noAnswer.setOnClickListener {
            //We don't save if the answer is not applicable
            if (detail != null && detail.isNotApplicable == 1) {
                return@setOnClickListener
            }


            // The text field edited before this tap is saved first, so leaving it by tapping a
            // yes/no answer does not lose its value.
            trySaveValueOnLastPosition(savedLastCapture, true)

            // Disabled until the holder is rebound, preventing a double tap from saving twice.
            holder.noAnswer.setEnabled(false)
            updateCurrentPosition(holder.adapterPosition)

            holder.cardElement.requestFocus()
            // Rebinding re-registers these listeners with the same captured detail, which is not
            // refreshed from the save below.
            showYesNoAnswer(
                isMetric, detail, position, holder,
                factCaptureHolder,
                isFERView
            )

            setStatusAndLegend(
                detail,
                factCaptureHolder,
                holder,
                hasPhotos,
                isMetric,
                isFERView
            )


            // The answer is sent as a string, "0.0" for no and "1.0" for yes, matching
            // numberAnswer's double form.
            saveCapture(
                position,
                factCaptureHolder,
                "0.0",
                isMetric,
                detail = detail
            )


        }

        holder.yesAnswer.setOnClickListener {


            //We don't save if the answer is not applicable
            if (detail != null && detail.isNotApplicable == 1) {
                return@setOnClickListener
            }

            trySaveValueOnLastPosition(savedLastCapture, true)

            holder.yesAnswer.setEnabled(false)
            holder.cardElement.requestFocus()
            updateCurrentPosition(holder.adapterPosition)


            showYesNoAnswer(
                isMetric, detail, position, holder,
                factCaptureHolder,
                isFERView
            )
            setStatusAndLegend(
                detail,
                factCaptureHolder,
                holder,
                hasPhotos,
                isMetric,
                isFERView
            )

            saveCapture(
                position,
                factCaptureHolder,
                "1.0",
                isMetric,
                detail = detail
            )


        }


        holder.closeChip.setOnClickListener {

            trySaveValueOnLastPosition(savedLastCapture, true)

            holder.closeChip.setEnabled(false)
            updateCurrentPosition(holder.adapterPosition)
            showYesNoAnswer(
                isMetric, detail, position, holder,
                factCaptureHolder,
                isFERView
            )
            setStatusAndLegend(
                detail,
                factCaptureHolder,
                holder,
                hasPhotos,
                isMetric,
                isFERView
            )
            holder.cardElement.requestFocus()
            // Closing stores "0.0" with canCloseField set and closeFieLd false, unlike a plain no
            // answer.
            saveCapture(
                position,
                factCaptureHolder,
                "0.0",
                isMetric, false,
                canCloseField = true,
                closeFieLd = false,
                detail = detail
            )

        }

    }


    /**
     * Both the previous and new rows are refreshed so the old one loses its current-row state; a
     * negative currentPosition is skipped because notifyItemChanged would reject it.
     */
    fun updateCurrentPosition(position: Int, notify: Boolean = true) {
        FieldLog.d(
            "STOIII_CAPTURE",
            "currentPosition = $currentPosition, position = $position"
        )
        if (notify && currentPosition >= 0) notifyItemChanged(currentPosition)

        // Stored before the second notify so the rebound row already sees itself as current.
        this.currentPosition = position

        if (notify)
            notifyItemChanged(position)
    }



}
