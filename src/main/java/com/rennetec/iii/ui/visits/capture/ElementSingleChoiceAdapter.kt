/*
 * Shows a catalog of answer options as a single-choice list, one radio row per option, and reports
 * each choice to onSelectedFactOptionListener. When hasOther is set, the constructor appends an
 * extra option with id -1 whose row shows an editable field instead of a label; typed text is
 * stored in lastOtherResponse and in the option's description, then forwarded through
 * onChangeOtherAnswer. The chosen id lives in selectedOption, seeded from captureHolder and
 * changed by onClickOption, which rebinds every row. When the element's precapture type is
 * informative or with validation, a row whose text matches the first precapture answer is tinted.
 * Callers read getTotalSelected and isOtherOption, and call checkIfNeedSaveOtherAnswer before
 * moving on.
 */
package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennetec.iii.R
import com.rennetec.iii.db.model.AnswerCatalogOption
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.ui.visits.capture.customUI.MyCustomEditTextListener
import com.rennetec.iii.utilities.Utilities

import org.jetbrains.anko.textColor

class ElementSingleChoiceAdapter(
    val context: Context,
    val hasOther: Boolean,
    val catalogWithAnswers: ArrayList<AnswerCatalogOption>,
    val captureHolder: FactElementReport.FactCaptureHolder,
    val onSelectedFactOptionListener: OnSelectedFactOptionListener,
    val isMetric: Boolean,
    val positionDetail: Int,
    val productOptionId: Int,
    val productElementId: Int,
) :
    RecyclerView.Adapter<ElementSingleChoiceAdapter.ViewHolder>() {
    /**
     * Starts at -10, which matches no option, and is replaced at the end of init by the holder's
     * stored selection; -1 means the "other" row.
     */
    private var selectedOption: Int = -10
    /**
     * True when the "other" field holds text; isOtherOption needs it together with selectedOption
     * == -1.
     */
    var hasText: Boolean = false
    val myCustomEditTextListener = MyCustomEditTextListener()
    /**
     * Latest "other" text, so a row rebound after scrolling can show it again.
     */
    var lastOtherResponse: String = ""
    var detail: FactElementReportDetail? = null
    var preDetails: List<FactElementReportDetail>? = null

    init {
        detail =
            captureHolder.getDetailForSpecificProductScopeOrFirstDetail(
                productOptionId,
                productElementId
            )
        // With a product option id above zero, the precapture comes from the detail whose
        // productElementId matches, and is null if none matches; otherwise it comes from the
        // report itself.
        preDetails = if (productOptionId > 0) {
            captureHolder.getDetails().find { it.productElementId == productElementId }?.precapture
        } else {
            captureHolder.factElementReport.precapture
        }

        if (hasOther) {
            if (detail != null) {
                detail?.let {
                    // A numberAnswer of -1 marks a saved "other" answer, so its text seeds the
                    // field, e.g. numberAnswer -1.0 with text "x" restores "x".
                    if (it.numberAnswer.toInt() == -1) {
                        lastOtherResponse = it.textAnswer
                    } //Si escogio una opcion, y habia un other anterior
                }
            }
            // Sets both answerCatalogId and answerOptionId to -1; the bind, click and visibility
            // checks test answerOptionId against -1.
            val answerCatalogOption = AnswerCatalogOption()
            answerCatalogOption.answerCatalogId = -1
            answerCatalogOption.answerOptionId = -1
            answerCatalogOption.answerOptionDsc = lastOtherResponse
            // This adds to the list passed in, so the "other" row is always last and is counted by
            // getItemCount.
            catalogWithAnswers.add(answerCatalogOption)
        }
        // Runs after the "other" option exists, so a stored selection of -1 checks that row.
        selectedOption = captureHolder.getSelectedOption(productElementId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.capture_element_single_option, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return catalogWithAnswers.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        var detail = detail?.textAnswer
        val catalog = catalogWithAnswers[position]
        val desc = catalog.answerOptionDsc

        holder.answer.text = desc

        if (captureHolder.captureElementWithData.captureElement.preCaptureType == com.rennetec.iii.enums.PrecaptureType.INFORMATIVE || captureHolder.captureElementWithData.captureElement.preCaptureType == com.rennetec.iii.enums.PrecaptureType.WITH_VALIDATION) {
            if (preDetails?.isNotEmpty() == true) {
                // Only the first precapture detail is compared, and an empty precapture text never
                // highlights a row.
                if (preDetails!![0].textAnswer != "" && preDetails!![0].textAnswer == desc) {
                    holder.answer.textColor =
                        context?.resources?.getColor(
                            R.color.blueStorecheck
                        ) ?: Color.BLUE
                } else {
                    holder.answer.textColor =
                        context?.resources?.getColor(R.color.normalText) ?: Color.BLACK
                }
                if (catalog.answerOptionId == -1) {
                    //Hay pre, es otro, y tengo valo en el pre
                    if (preDetails!![0].textAnswer != "" && preDetails!![0].numberAnswer.toInt() == -1) {
                        // The hint shows the localized label followed by the precaptured "other"
                        // text in parentheses.
                        holder.other.hint =
                            Utilities().getTextFromContext(
                                context,
                                R.string.capture_element_answer_other
                            ) +
                                    " (${preDetails!![0].textAnswer})"
                    }
                }
            } else {
                holder.answer.textColor =
                    context?.resources?.getColor(R.color.normalText) ?: Color.BLACK
            }
        } else {
            holder.answer.textColor = context?.resources?.getColor(R.color.normalText) ?: Color.BLACK
        }


        // The check state is recomputed from selectedOption on every bind, so notifyDataSetChanged
        // in onClickOption is what unchecks the previous row.
        holder.radioButton.isChecked = selectedOption == catalog.answerOptionId
        holder.radioButton.setOnClickListener {
            onClickOption(catalog.answerOptionId)
        }
        holder.layoutSingleChoiceElement.setOnClickListener {
            onClickOption(catalog.answerOptionId)
        }
        if (catalog.answerOptionId == -1) {
            holder.other.visibility = View.VISIBLE
            holder.answer.visibility = View.GONE
            // The field is refilled only while "other" is the current selection.
            if (holder.radioButton.isChecked) {
                holder.other.setText(lastOtherResponse)
            }
            if (lastOtherResponse.isNotEmpty()) {
                try {
                    // Puts the cursor after the restored text and passes the value back through
                    // setOtherValue, which reports it to the listener on each such bind.
                    holder.other.setSelection(lastOtherResponse.length)
                    setOtherValue(holder, lastOtherResponse, catalog)
                } catch (e: Exception) {
                }
            }
        } else {
            holder.other.visibility = View.GONE
            holder.answer.visibility = View.VISIBLE
        }


        // One listener is shared by every row, so only a bind of the "other" row replaces its
        // callback; the focus check stops unfocused rows from saving.
        if (catalog.answerOptionId == -1) {
            myCustomEditTextListener.updateFunctionOnTextChanged { isValid, text ->
                if (isValid) {
                    hasText = text.isNotEmpty()
                    if (catalog.answerOptionId == -1 && holder.other.hasFocus()
                    ) {
                        // Skips a save when the text equals the option's stored description, such
                        // as text just restored at bind time.
                        if (text != catalog.answerOptionDsc)
                            setOtherValue(holder, text, catalog)
                    }
                }
            }
        }
        holder.other.addTextChangedListener(this.myCustomEditTextListener)
        holder.other.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (holder.other.text.toString().isEmpty()) {
                    holder.other.error =
                        Utilities().getTextFromContext(context, R.string.capture_enter_other)
                }
            }
            // Returning false leaves the action unconsumed, so the keyboard's default done
            // handling still runs.
            false
        }
        // Taken only from the "other" row's field.
        if (catalog.answerOptionId == -1)
            hasText = holder.other.text.isNotEmpty()
    }

    fun isOtherOption(): Boolean {
        // With "other" selected but its field empty, this stays false.
        return (selectedOption == -1 && hasText)
    }

    /**
     * When "other" is selected, the text listener's timer is finished and onCompletion runs on a
     * new background thread after one second; otherwise it runs at once on the caller's thread.
     * Either way it reports true.
     */
    fun checkIfNeedSaveOtherAnswer(onCompletion: (success: Boolean) -> Unit) {
        if (selectedOption == -1) {
            myCustomEditTextListener.finishTimer()
            Thread {
                Thread.sleep(1000)
                onCompletion.invoke(true)
            }.start()
        } else {
            onCompletion.invoke(true)
        }
    }

    fun setOtherValue(holder: ViewHolder, value: String, answer: AnswerCatalogOption) {
        // Empty text only sets an error on the field and leaves the stored answer unchanged.
        if (value.isEmpty()) {
            holder.other.error =
                Utilities().getTextFromContext(context, R.string.capture_enter_other)
        } else {
            lastOtherResponse = value //guardar el valor aquí, para usarlo despues si se actualiza y se hizo scrool
            answer.answerOptionDsc = value
            onChangeOtherAnswer(value)
        }
    }


    fun onChangeOtherAnswer(otherAnswer: String = "") {
        onSelectedFactOptionListener.onSelectedFactOption(captureHolder, otherAnswer)
    }

    /**
     * Clears every catalog selection, then records the new one. Row clicks pass no text, so
     * picking "other" only marks the radio; nothing is stored or reported until text arrives
     * through setOtherValue.
     */
    fun onClickOption(optionId: Int, otherAnswer: String = "") {
        captureHolder.captureElementWithData!!.unSelectAllCatalogOptions()
        selectedOption = optionId
        notifyDataSetChanged()
        if (optionId != -1 || otherAnswer.isNotEmpty()) {
            captureHolder.captureElementWithData!!.selectCatalogOption(optionId, otherAnswer)
            onSelectedFactOptionListener.onSelectedFactOption(captureHolder, otherAnswer)
        }

    }

    fun getTotalSelected(): Int {
        // Gives 1 for a positive option id or a filled "other" answer and 0 otherwise, e.g.
        // "other" selected with an empty field gives 0.
        return if (selectedOption > 0 || isOtherOption()) {
            1
        } else 0
    }

    /**
     * Only detail is refreshed; the parameter is not stored, so the constructor's holder still
     * serves selection and listener calls, and preDetails stays as it was.
     */
    fun updateData(captureHolder: FactElementReport.FactCaptureHolder) {
        detail =
            captureHolder.getDetailForSpecificProductScopeOrFirstDetail(
                productOptionId,
                productElementId
            )
        notifyDataSetChanged()
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var layoutSingleChoiceElement: RelativeLayout =
            v.findViewById(R.id.layoutSingleChoiceElement)
        var radioButton: RadioButton = v.findViewById(R.id.radio_button)
        var answer: TextView = v.findViewById(R.id.answer)
        var other: EditText = v.findViewById(R.id.other)
    }
}
