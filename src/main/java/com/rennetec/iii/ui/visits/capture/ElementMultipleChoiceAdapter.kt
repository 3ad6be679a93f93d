/*
 * Shows a capture element's catalog answers as a checkbox list and records which ones are checked
 * in the capture holder. When the element allows it, the init block appends a free-text "other"
 * option with id -1. That row swaps its label for an EditText while it is checked. Taps go through
 * onClickOption, which enforces any upper limit from the element's JSON limit, toggles the option
 * in captureElementWithData, redraws every row and notifies the listener. Typed "other" text is
 * stored on the option by setOtherValue and reported through onChangeOtherAnswer, and the fields
 * lastOtherResponse and myCustomEditTextListener are shared across all rows.
 */
package com.rennetec.iii.ui.visits.capture

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.db.model.AnswerCatalogOption
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.enums.PrecaptureType
import com.rennetec.iii.ui.utils.Utils
import com.rennetec.iii.ui.visits.capture.customUI.MyCustomEditTextListener
import com.rennetec.iii.utilities.Utilities
import org.json.JSONObject

/**
 * productElementId defaults to -1; it filters the holder's details in init and, when above 0,
 * selects which detail supplies the precapture data in onBindViewHolder.
 */
class ElementMultipleChoiceAdapter(
    val activity: Activity,
    val context: Context,
    val catalogWithAnswers: ArrayList<AnswerCatalogOption>,
    val captureHolder: FactElementReport.FactCaptureHolder,
    val onSelectedFactOptionListener: OnSelectedFactOptionListener,
    val productElementId: Int = -1
) :
    RecyclerView.Adapter<ElementMultipleChoiceAdapter.ViewHolder>() {
    /**
     * Rows are recycled, so onBindViewHolder must reset every view state it changes, in particular
     * the visibility of answer and other.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var layoutMultipleChoiceElement: RelativeLayout =
            v.findViewById(R.id.layoutMultipleChoiceElement)
        var checkBox: CheckBox = v.findViewById(R.id.checkbox)
        var answer: TextView = v.findViewById(R.id.answer)
        var other: EditText = v.findViewById(R.id.other)
    }

    var selectedOtherOption = false
    /**
     * A single listener instance serves the whole adapter, so it has to be moved from one field to
     * another rather than created per row.
     */
    val myCustomEditTextListener = MyCustomEditTextListener()
    /**
     * Last text seen in the "other" field; it refills the field when the option's own description
     * is still empty.
     */
    var lastOtherResponse = ""

    init {
        captureHolder.preLoadSelectedOptions(productElementId)
        // A prior "other" answer is a detail with numberAnswer -1, the same productElementId and
        // isDeleted not 1; if one is found, its text prefills the option and the option starts
        // selected.
        if (captureHolder.captureElementWithData.captureElement.otherAnswerAvailability == 1) {
            var otherResponse = ""
            val prevSelectedOptionAnswer = captureHolder.getDetails().firstOrNull {
                it.numberAnswer.toInt() == -1 && it.productElementId == productElementId && it.isDeleted != 1
            }
            val option = AnswerCatalogOption()
            if (prevSelectedOptionAnswer != null) {
                otherResponse = prevSelectedOptionAnswer.textAnswer
                option.isSelectedHelper = true
            }
            // The option id is set to -1 here, matching the duplicate check and every later branch
            // that tests answerOptionId against -1.
            option.answerOptionId = -1
            option.apply {
                answerOptionDsc = otherResponse
            }
            // Because of this check, building the adapter again on the same list adds the "other"
            // option only once, to both the adapter list and captureElementWithData.
            if (!catalogWithAnswers.any { it.answerOptionId == -1 }) {
                catalogWithAnswers.add(option)
                captureHolder.captureElementWithData.addAnswerCatalogOption(option)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.capture_element_multiple_options, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return catalogWithAnswers.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = catalogWithAnswers[position]

        holder.answer.text = option.answerOptionDsc

        // Precapture highlighting applies only to INFORMATIVE and WITH_VALIDATION elements; every
        // other row gets the normal text colour.
        val isValidation =
            captureHolder.captureElementWithData.captureElement.preCaptureType == PrecaptureType.INFORMATIVE ||
                captureHolder.captureElementWithData.captureElement.preCaptureType == PrecaptureType.WITH_VALIDATION
        val preCaptures =
            if (productElementId > 0) captureHolder.getDetails()
                .firstOrNull { it.productElementId == productElementId }?.precapture else captureHolder.factElementReport.precapture

        if (isValidation) {
            if (!preCaptures.isNullOrEmpty()) {
                // Only precapture entries sharing the first entry's fElementReportId are compared.
                val preCapture =
                    preCaptures.filter { it.fElementReportId == preCaptures[0].fElementReportId }
                // Empty textAnswer values are excluded, so an option with an empty description is
                // never highlighted.
                if (preCapture.any { it.textAnswer != "" && it.textAnswer == option.answerOptionDsc })
                    holder.answer.setTextColor(context.resources?.getColor(R.color.blueStorecheck) ?: Color.BLUE)
                else
                    holder.answer.setTextColor(context.resources?.getColor(R.color.normalText) ?: Color.BLACK)

                // The hint appends the text of the first filtered precapture entry; for example, a
                // first entry with text "Other brand" gives a hint of the "other" label followed
                // by "(Other brand)".
                if (option.answerOptionId == -1 && preCapture.any { it.textAnswer != "" && it.numberAnswer.toInt() == -1 }) {
                    holder.other.hint =
                        Utilities().getTextFromContext(
                            context,
                            R.string.capture_element_answer_other
                        ) + " (${preCapture[0].textAnswer})"
                }
            } else {
                holder.answer.setTextColor(context.resources?.getColor(R.color.normalText) ?: Color.BLACK)
            }
        } else {
            holder.answer.setTextColor(context.resources?.getColor(R.color.normalText) ?: Color.BLACK)
        }

        // The checkbox state is set before the click listener is attached, and it comes only from
        // isSelectedHelper.
        holder.checkBox.isChecked = option.isSelectedHelper

        holder.other.visibility = View.GONE
        holder.answer.visibility = View.VISIBLE

        if (option.answerOptionId == -1) {
            val enabled = holder.checkBox.isChecked
            if (enabled) {
                holder.other.visibility = View.VISIBLE
                holder.answer.visibility = View.GONE
                // Example: if the description is "" and lastOtherResponse is "abc", the field
                // shows "abc" and the cursor moves to its end.
                val otherAnswer = if (option.answerOptionDsc.isNotEmpty())
                    option.answerOptionDsc
                else if (lastOtherResponse.isNotEmpty())
                    lastOtherResponse
                else ""
                holder.other.setText(otherAnswer)
                if (otherAnswer.isNotEmpty()) {
                    lastOtherResponse = otherAnswer
                    try {
                        holder.other.setSelection(otherAnswer.length)
                    } catch (e: Exception) {
                    }
                }
            } else {
                // An unchecked "other" row shows the localized "other" label in place of any typed
                // text.
                holder.answer.text =
                    Utilities().getTextFromContext(context, R.string.capture_element_answer_other)
            }
        }

        // A checkbox tap passes no other text, so the listener receives "" for otherAnswer.
        holder.checkBox.setOnClickListener {
            onClickOption(option.answerOptionId, holder = holder)
        }

        holder.layoutMultipleChoiceElement.setOnClickListener {
        }

        // One listener instance is attached only to the "other" row's field and its callback is
        // replaced when that row binds, so it refers to that row's option and holder.
        holder.other.removeTextChangedListener(myCustomEditTextListener)
        if (option.answerOptionId == -1) {
            myCustomEditTextListener.updateFunctionOnTextChanged { s, textChanged ->
                lastOtherResponse = textChanged
                // The text is saved only when the listener's first flag is true, the field has
                // focus and the text differs from the stored description, so the setText during
                // binding of an unfocused field is not stored.
                if (s && option.answerOptionId == -1
                    && holder.other.hasFocus()
                    && textChanged != option.answerOptionDsc
                ) {
                    setOtherValue(holder, textChanged, option)
                }
            }
            holder.other.addTextChangedListener(myCustomEditTextListener)
        }
        // The Done key also saves the text; returning false leaves the action unconsumed, so the
        // default IME handling still runs.
        holder.other.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                setOtherValue(holder, holder.other.text.toString(), option)
            }
            false
        }
    }

    fun setOtherValue(
        holder: ViewHolder,
        value: String,
        answer: AnswerCatalogOption
    ) {
        // An empty value only shows an error on the field; the stored description stays as it was
        // and no listener is notified.
        if (value.isEmpty()) {
            val text = Utilities().getTextFromContext(context, R.string.capture_enter_other)
            holder.other.error = text
            return
        }
        answer.answerOptionDsc = value
        onChangeOtherAnswer(value)
    }

    fun onClickOption(optionId: Int, otherAnswer: String = "", holder: ViewHolder) {
        // The limit is checked only when the option is being selected, not when it is being
        // unselected.
        val limitText = captureHolder.captureElementWithData.captureElement.elementLimit
        var limitJSON: JSONObject? = null
        if (!limitText.isNullOrBlank())
            limitJSON = JSONObject(captureHolder.captureElementWithData.captureElement.elementLimit)
        if (limitJSON != null) {
            if (!captureHolder.captureElementWithData.isSelectedCatalogOption(optionId)) {
                val lowerLimit = limitJSON["lowerLimit"].toString().replace(",", "")
                val upperLimit = limitJSON["upperLimit"].toString().replace(",", "")
                if (upperLimit.toDouble().toInt() > 0) {
                    val allSelected =
                        captureHolder.captureElementWithData.answerCatalogOptions.filter { it.isSelectedHelper }.size
                    // Example: with upperLimit 3 and three options already selected, a fourth tap
                    // shows the snackbar with "$" replaced by 3, unchecks the box, redraws the
                    // list and changes no selection.
                    if (allSelected >= upperLimit.toDouble().toInt()) {
                        (activity as ModuleActivity).showSnackBar(
                            Utils.getTextFromContext(
                                context,
                                R.string.capture_element_snackbar_multiple_limit_restrictive
                            ).replace("$", upperLimit)
                        )
                        holder.checkBox.isChecked = false
                        Log.e(
                            "LimitAnswers",
                            "$upperLimit and total selected $allSelected"
                        )
                        notifyDataSetChanged()
                        return
                    }
                }
            }
        }
        if (captureHolder.captureElementWithData.isSelectedCatalogOption(optionId))
            captureHolder.captureElementWithData.unSelectCatalogOption(optionId)
        else
            captureHolder.captureElementWithData.selectCatalogOption(optionId)

        // Every row is redrawn because checking "other" changes which view that row shows.
        notifyDataSetChanged()
        onSelectedFactOptionListener.onSelectedFactOption(
            captureHolder,
            otherAnswer
        )
    }

    /**
     * Reports the holder together with the typed text after setOtherValue has stored it on the
     * option.
     */
    fun onChangeOtherAnswer(otherAnswer: String = "") {
        onSelectedFactOptionListener.onSelectedFactOption(
            captureHolder,
            otherAnswer
        )
    }

    fun getTotalSelected(): Int {
        // Selected options with an empty description, such as an "other" row with no text yet, are
        // not counted.
        val selectedOptions =
            captureHolder.captureElementWithData.answerCatalogOptions
                .filter { it.isSelectedHelper && it.answerOptionDsc.isNotEmpty() }
        return selectedOptions.size
    }

    /**
     * When a selected "other" option exists, the listener's finishTimer is called and onCompletion
     * runs after 1300 ms on a new background thread, so UI work inside it must be posted to the
     * main thread; otherwise the callback runs immediately on the caller's thread.
     */
    fun checkIfNeedSaveOtherAnswer(onCompletion: (finished: Boolean) -> Unit) {
        val otherMultipleOption =
            captureHolder.captureElementWithData.answerCatalogOptions
                .firstOrNull { it.answerOptionId == -1 && it.isSelectedHelper }
        if (otherMultipleOption != null) {
            myCustomEditTextListener.finishTimer()
            Thread {
                Thread.sleep(1300)
                onCompletion.invoke(true)
            }.start()
        } else onCompletion.invoke(true)
    }

    fun isOtherOption(): Boolean {
        // This is true only when "other" is selected and its text is not empty.
        return captureHolder.captureElementWithData.answerCatalogOptions.any {
            it.answerOptionId == -1 && it.isSelectedHelper && it.answerOptionDsc.isNotEmpty()
        }
    }
}
