/*
 * Shows a row of five satisfaction faces for one capture element and records which face the user
 * picks. The init block reads the saved detail and the saved selected option from the capture
 * holder, and it fills in each option's label. onBindViewHolder draws each face, small or
 * enlarged, from that selection. A tap goes to onClickOption, which updates the holder's catalog
 * options, rebinds the whole list and passes the holder to the listener.
 */
package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennetec.iii.R
import com.rennetec.iii.db.model.AnswerCatalogOption
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.utilities.Utilities

class ElementSatisfactionAdapter(
    val context: Context,
    val catalogWithAnswers: List<AnswerCatalogOption>,
    val captureHolder: FactElementReport.FactCaptureHolder,
    val onSelectedFactOptionListener: OnSelectedFactOptionListener,
    val isMetric: Boolean,
    val positionDetail: Int,
    val productOptionId: Int,
    val productElementId: Int
) :
    RecyclerView.Adapter<ElementSatisfactionAdapter.ViewHolder>() {

    private lateinit var parent: ViewGroup
    /**
     * Starts at -1 and is replaced in init by the option the holder reports for productElementId;
     * onBindViewHolder compares each answerOptionId with it.
     */
    private var selectedOption: Int = -1
    var detail: FactElementReportDetail? = null

    init {
        selectedOption = -1
        // Looks up the detail for this product option and element, or the holder's first detail,
        // once per adapter.
        detail = captureHolder.getDetailForSpecificProductScopeOrFirstDetail(
            productOptionId,
            productElementId
        )
        // RecoverSelection
        selectedOption = captureHolder.getSelectedOption(productElementId)

        // Add textfromcontext for each element
        captureHolder.captureElementWithData.answerCatalogOptions.forEach {
            // Every option in the holder's list gets its label text from elementOrder, not only
            // the options shown by this adapter.
            it.answerOptionDsc = Utilities().getTextFromContext(
                context, getTextFromElementOrder(it.elementOrder)
            )
        }

    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var precaptureIndicator: ImageView
        var layoutSatisfaction: RelativeLayout
        var faceSatisfaction: ImageView
        var titleFace: TextView
        var shadowFace: ImageView

        init {
            precaptureIndicator = v.findViewById(R.id.precaptureIndicator)
            layoutSatisfaction = v.findViewById(R.id.layoutSatisfaction)
            faceSatisfaction = v.findViewById(R.id.face_satisfaction)
            titleFace = v.findViewById(R.id.title_face)
            shadowFace = v.findViewById(R.id.shadow_face)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.capture_element_satisfaction, parent, false)
        // Stored so that onBindViewHolder can read the RecyclerView's measured width. RecyclerView
        // creates a holder before it binds one, so this field is set before it is read.
        this.parent = parent
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return catalogWithAnswers.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val answerCatalogOption = catalogWithAnswers[position]
        val id = answerCatalogOption.elementOrder
        var face: Int = -1

        // elementOrder 1 to 5 picks the small face; any other order leaves face at -1.
        when (id) {
            1 -> face = R.drawable.ic_capture_element_frustrated
            2 -> face = R.drawable.ic_capture_element_frowning_face
            3 -> face = R.drawable.ic_capture_element_speechless
            4 -> face = R.drawable.ic_capture_element_smile
            5 -> face = R.drawable.ic_capture_element_quite_happy
        }
        holder.faceSatisfaction.setImageResource(face)

        val textNew = Utilities().getTextFromContext(
            context, getText(position)
        )
        // position indexes both catalogWithAnswers and the holder's answerCatalogOptions, so both
        // lists must be in the same order, and the holder's list must be at least as long.
        captureHolder.captureElementWithData.answerCatalogOptions[position].answerDscHelper =
            textNew
        holder.titleFace.text = textNew
        // A sixth of the parent's width minus 5; for example, 600 px gives 600 / 6 - 5 = 95 px,
        // and a selected face gets twice that, 190 px.
        val widthOp: Int = parent.measuredWidth / 6 - 5

        if (detail != null) if (detail!!.isNotApplicable != 1) {
            if (answerCatalogOption.answerOptionId.toDouble() == detail!!.numberAnswer) {
            }
        }

        holder.precaptureIndicator.visibility = View.GONE // forced
        // check if selected
        if (answerCatalogOption.answerOptionId == selectedOption) {
            holder.titleFace.visibility = View.VISIBLE
            holder.shadowFace.visibility = View.VISIBLE
            holder.faceSatisfaction.requestLayout()
            val order = answerCatalogOption.elementOrder
            when (order) {
                1 -> face = R.drawable.ic_capture_element_frustrated_big
                2 -> face = R.drawable.ic_capture_element_frowning_face_big
                3 -> face = R.drawable.ic_capture_element_speechless_big
                4 -> face = R.drawable.ic_capture_element_smile_big
                5 -> face = R.drawable.ic_capture_element_quite_happy_big
            }

            holder.faceSatisfaction.setImageResource(face)
            holder.layoutSatisfaction.layoutParams.width = widthOp * 2
        } else {
            holder.titleFace.visibility = View.GONE
            holder.shadowFace.visibility = View.GONE
            holder.layoutSatisfaction.layoutParams.width = widthOp
        }
        // The lambda captures the id of the option bound now, so a rebind on a recycled view
        // replaces it.
        holder.faceSatisfaction.setOnClickListener {
            onClickOption(answerCatalogOption.answerOptionId)
        }
    }

    private fun onClickOption(option: Int) {
        // Tapping the face that is already selected does nothing, so the user can't clear a
        // selection this way.
        if (selectedOption != option) {
            // SelectedAnswerCatalog
            captureHolder.captureElementWithData.unSelectAllCatalogOptions()
            selectedOption = option
            // Rebinds every row so that the old face shrinks and the new one grows. The model is
            // updated on the next line, before the listener is told.
            notifyDataSetChanged()
            captureHolder.captureElementWithData.selectCatalogOption(option)
            // at last send here the selected
            onSelectedFactOptionListener.onSelectedFactOption(captureHolder, "")
        }
    }

    /**
     * Same mapping as getTextFromElementOrder, but the order is read from catalogWithAnswers at
     * this position; an order outside 1 to 5 returns -1.
     */
    private fun getText(position: Int): Int {
        val order = catalogWithAnswers[position].elementOrder
        var text = -1
        when (order) {
            1 -> text = R.string.capture_element_satisfaction_very_bad
            2 -> text = R.string.capture_element_satisfaction_bad
            3 -> text = R.string.capture_element_satisfaction_Soso
            4 -> text = R.string.capture_element_satisfaction_good
            5 -> text = R.string.capture_element_satisfaction_very_good
        }
        return text
    }

    private fun getTextFromElementOrder(order: Int): Int {
        var text = -1
        when (order) {
            1 -> text = R.string.capture_element_satisfaction_very_bad
            2 -> text = R.string.capture_element_satisfaction_bad
            3 -> text = R.string.capture_element_satisfaction_Soso
            4 -> text = R.string.capture_element_satisfaction_good
            5 -> text = R.string.capture_element_satisfaction_very_good
        }
        return text
    }

}
