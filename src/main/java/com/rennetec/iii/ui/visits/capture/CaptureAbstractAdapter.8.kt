package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.view.View
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.db.model.AnswerCatalogOption
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.ui.InputVH
import com.rennetec.iii.ui.OtherVH
import com.rennetec.iii.ui.WithIconsVH
import com.rennetec.iii.utilities.Utilities

open class CaptureAbstractAdapter(
    private val context: Context,
    private val activity: BaseActivity?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    private var blockCapture = false

    fun savePrecapture(preDetails: MutableList<FactElementReportDetail>, position: Int,
                       factCaptureHolder: FactElementReport.FactCaptureHolder, isMetric: Boolean, detail: FactElementReportDetail?) {
        val dataType = CaptureDataType.valueOfEnum(factCaptureHolder.captureElementWithData.captureElement.captureDataTypeId)
        when (dataType) {
            CaptureDataType.TEXT, CaptureDataType.DATE,
            CaptureDataType.TIME, CaptureDataType.DATE_AND_TIME,
            CaptureDataType.EXPIRATION_DATE -> {
                // Single-value types read only the first stored detail; an empty preDetails list
                // throws here and in the number and single-list branches.
                saveCapture(position, factCaptureHolder, preDetails[0].textAnswer, isMetric,
                        detail = detail, isPrecapture = true)
            }
            CaptureDataType.EXPIRATION_INTEGER, CaptureDataType.INTEGER,
            CaptureDataType.BACKS_INTEGER, CaptureDataType.FRONTS_INTEGER,
            CaptureDataType.SALES_INTEGER, CaptureDataType.ORDER_INTEGER,
            CaptureDataType.INVENTORY_INTEGER, CaptureDataType.APPROACHES_INTEGER,
            CaptureDataType.DECIMAL, CaptureDataType.BACKS_DECIMAL,
            CaptureDataType.FRONTS_DECIMAL, CaptureDataType.SALES_DECIMAL,
            CaptureDataType.ORDER_DECIMAL, CaptureDataType.INVENTORY_DECIMAL,
            CaptureDataType.YES_NO_TRUE_FALSE, CaptureDataType.DONE,
            CaptureDataType.OUT_OF_STOCK, CaptureDataType.AVAILABILITY,
            CaptureDataType.CATALOGING, CaptureDataType.PRICES_COMMUNICATION,
            CaptureDataType.PRICES -> {
                // Numeric, yes/no and availability-style answers are passed on as the string form
                // of numberAnswer, so the receiver must parse it back.
                saveCapture(position, factCaptureHolder, preDetails[0].numberAnswer.toString(),
                        isMetric, detail = detail, isPrecapture = true)
            }
            CaptureDataType.LIST_UNIQUE_ANSWER, CaptureDataType.SATISFACTION -> {
                // Satisfaction options get their descriptions from their elementOrder before
                // matching, so a stored text answer is compared against those descriptions.
                if (dataType === CaptureDataType.SATISFACTION) {
                    for (auxMultipleAnswerCatalogOption in factCaptureHolder.captureElementWithData.answerCatalogOptions) {

                        auxMultipleAnswerCatalogOption.answerOptionDsc = Utilities().getTextFromContext(context,
                                getTextFromElementOrderToSatisfaction(auxMultipleAnswerCatalogOption.elementOrder))
                    }
                }

                // Selection is cleared first so only the option restored from the first stored
                // detail ends up selected.
                factCaptureHolder.captureElementWithData!!.unSelectAllCatalogOptions()
                val preDetail = preDetails[0]
                val hasOtherOption = factCaptureHolder.captureElementWithData.captureElement.otherAnswerAvailability == 1
                // A free-text "other" answer is stored with the option id -1
                if (preDetail.numberAnswer.toInt() == -1 && preDetail.textAnswer != "" && hasOtherOption) {
                    var found: AnswerCatalogOption? = null
                    for (option in factCaptureHolder.captureElementWithData.answerCatalogOptions) {
                        if (option.answerOptionId == -1) {
                            found = option
                            break
                        }
                    }
                    if (null == found) {
                        found = AnswerCatalogOption()
                    }
                    found!!.selectedHelper = true
                    found.answerCatalogId = -1
                    found.answerOptionDsc = preDetail.textAnswer
                    factCaptureHolder.captureElementWithData.addAnswerCatalogOption(found)
                }
                var uniqueAnswer: AnswerCatalogOption? = null
                for (answerOption in factCaptureHolder.captureElementWithData.answerCatalogOptions) {
                    // Matches by option id, or by description when the stored text is non-empty;
                    // the empty-text check keeps a blank answer from matching an option whose
                    // description is also blank.
                    if (answerOption.answerOptionId == preDetail.numberAnswer.toInt() || answerOption.answerOptionDsc == preDetail.textAnswer && preDetail.textAnswer != "") {
                        uniqueAnswer = answerOption
                        break
                    }
                }
                // With no matching option nothing is selected and nothing is saved.
                if (uniqueAnswer != null) {
                    factCaptureHolder.captureElementWithData!!.selectCatalogOption(uniqueAnswer.answerOptionId, "")
                    saveCapture(position, factCaptureHolder, "", isMetric, detail = detail, isPrecapture = true)
                }
            }
            // Every stored detail is restored, not just the first, so several options can end up
            // selected.
            CaptureDataType.LIST_MULTIPLE_ANSWER -> {
                factCaptureHolder.captureElementWithData!!.unSelectAllCatalogOptions()
                val hasOtherOption = factCaptureHolder.captureElementWithData.captureElement.otherAnswerAvailability == 1
                for (preDetail in preDetails) {
                    // A free-text "other" detail either adds a new option with that text or, if an
                    // option already matches by id or text, overwrites that option's description.
                    if (preDetail.numberAnswer.toInt() == -1 && preDetail.textAnswer != "" && hasOtherOption) {
                        val otherOption = AnswerCatalogOption()
                        otherOption.selectedHelper = true
                        otherOption.answerCatalogId = -1
                        otherOption.answerOptionDsc = preDetail.textAnswer
                        var uniqueAnswer: AnswerCatalogOption? = null
                        for (answerOption in factCaptureHolder.captureElementWithData.answerCatalogOptions) {
                            if (answerOption.answerOptionId == preDetail.numberAnswer.toInt() || answerOption.answerOptionDsc == preDetail.textAnswer && preDetail.textAnswer != "") {
                                uniqueAnswer = answerOption
                                break
                            }
                        }
                        if (uniqueAnswer == null) {
                            factCaptureHolder.captureElementWithData.addAnswerCatalogOption(otherOption)
                        } else {
                            uniqueAnswer.answerOptionDsc = preDetail.textAnswer
                        }
                    }
                    var uniqueAnswer: AnswerCatalogOption? = null
                    for (answerOption in factCaptureHolder.captureElementWithData.answerCatalogOptions) {
                        if (answerOption.answerOptionId == preDetail.numberAnswer.toInt() || answerOption.answerOptionDsc == preDetail.textAnswer && preDetail.textAnswer != "") {
                            uniqueAnswer = answerOption
                            break
                        }
                    }
                    if (uniqueAnswer != null) {
                        // The detail's text is passed with the selection so a free-text answer
                        // stays attached to the selected option.
                        factCaptureHolder.captureElementWithData!!.selectCatalogOption(uniqueAnswer.answerOptionId, preDetail.textAnswer)
                    }
                }
                // Without a detail both product ids fall back to -1.
                val productElementId = if (detail != null) detail.productElementId else -1
                val productOptionId = if (detail != null) detail.productOptionId else -1
                // Unlike the other branches this save is not flagged as a precapture.
                saveCapture(position, factCaptureHolder, "", isMetric,
                        productOptionId = productOptionId, productElementId = productElementId)
            }
            // Each stored detail moves its option to its rankingIndex by swapping; swaps happen in
            // list order, so a later swap can move an option placed by an earlier one.
            CaptureDataType.LIST_RANKING -> {
                for (elementReportDetail in preDetails) {
                    val options = factCaptureHolder.captureElementWithData!!.answerCatalogOptions
                    var shiftOption: AnswerCatalogOption? = null
                    for (option in options) {
                        if (option.answerOptionId == elementReportDetail.numberAnswer.toInt() || option.answerOptionDsc == elementReportDetail.textAnswer) {
                            shiftOption = option
                            break
                        }
                    }
                    val shiftPosition = options.indexOf(shiftOption)
                    // An unmatched option gives -1 from indexOf and is skipped, as is a negative
                    // rankingIndex.
                    if (shiftPosition >= 0 && elementReportDetail.rankingIndex >= 0) {
                        factCaptureHolder.captureElementWithData!!.swapCatalogOptions(shiftPosition, elementReportDetail.rankingIndex)
                    }
                }
                // All ranked options are selected so the full order is saved.
                factCaptureHolder.captureElementWithData.selectAllCatalogOptions()
                saveCapture(position, factCaptureHolder, "", isMetric, isPrecapture = true)
            }
            else -> {
            }
        }
    }

    /**
     * Checks run in priority order: a final value locks the row first, then the adapter-wide
     * capture block, then repetition blocking, then not-applicable; only when none applies is
     * editing unlocked.
     */
    fun avoidEditionOrNot(holder: WithIconsVH, fElement: FactElementReport, fDetail: FactElementReportDetail?, blockRepetition: Boolean = false) {
        if (fDetail != null && fDetail.finalValue == 1) {
            holder.blockEdition(true)
            if (holder is InputVH) {
                // Clearing the listeners stops plus/minus taps from changing a locked value.
                holder.minusIcon?.setOnClickListener(null)
                holder.plusIcon?.setOnClickListener(null)
            }
        } else if (blockCapture) {
            if (holder is InputVH) {
                holder.minusIcon?.setOnClickListener(null)
                holder.plusIcon?.setOnClickListener(null)
            }
            holder.blockEdition(true)
        } else if (blockRepetition) {

            if (holder is OtherVH) {
                val otherHolder: OtherVH = holder
            }
            // Taps on a row blocked by repetition only move the current position; the second
            // assignment replaces the first with the same action.
            holder.cardElement.setOnClickListener {
                updateCurrentPosition(holder.adapterPosition)
            }
            holder.cardElement.setOnClickListener { updateCurrentPosition(holder.adapterPosition) }

            if (holder is InputVH) {
                holder.answerElement?.setOnClickListener { updateCurrentPosition(holder.adapterPosition) }
                // The answer field is dimmed and disabled, but its click listener still updates
                // the current position when it gets a click.
                holder.answerElement?.alpha = 0.2f
                holder.answerElement?.isEnabled = false
                holder.minusIcon?.setOnClickListener(null)
                holder.plusIcon?.setOnClickListener(null)

            }

        } else if (fDetail != null && fDetail.isNotApplicable == 1) {
            // Not-applicable rows disable the input without calling blockEdition, so other
            // controls keep their current state.
            if (holder is InputVH) {
                holder.answerElement.isEnabled = false
                holder.answerElement?.alpha = 0.2f
                holder.minusIcon?.setOnClickListener(null)
                holder.plusIcon?.setOnClickListener(null)
            }
        } else {
            holder.blockEdition(false)
        }
    }

    /**
     * Returns whether the element has submodules and shows or hides the nested list to match.
     */
    fun showSubModules(factCaptureHolder: FactElementReport.FactCaptureHolder, holder: OtherVH,
                       position: Int, dataType: CaptureDataType): Boolean {
        val captureDataType = CaptureDataType.LIST_MULTIPLE_ANSWER
        val submodules = factCaptureHolder.submodules

        val haveSubModules: Boolean = if (submodules.size == 0) {
            holder.rvListSubmodules.visibility = View.GONE
            false
        } else {
            holder.rvListSubmodules.visibility = View.VISIBLE
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            // Nested scrolling is turned off so the inner list does not scroll on its own inside
            // the outer one.
            holder.rvListSubmodules.isNestedScrollingEnabled = false
            holder.rvListSubmodules.layoutManager = layoutManager
            // When activity is null the nested list is left without an adapter, even though it is
            // made visible.
            val adapter = if (activity == null) null else SubmodulesAdapter(getContext(), position, factCaptureHolder,
                    submodules, dataType, onCaptureFactListener)
            holder.rvListSubmodules.adapter = adapter
            true
        }
        return submodules.size > 0
    }

    /**
     * A new filter object is returned on every call.
     */
    override fun getFilter(): Filter {
        return CaptureAbstractAdapterGetFilterClosure()
    }
}
