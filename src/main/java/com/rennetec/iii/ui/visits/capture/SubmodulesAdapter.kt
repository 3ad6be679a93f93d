/*
 * RecyclerView adapter that lists a parent fact's child capture holders from facts, one row each,
 * with one more row at the end. Each row shows a label, a status dot and a done/total count of the
 * child's own elements, and sends taps to onCaptureFactListener together with parentPosition and
 * parent. For an INTEGER parent the extra last row is an add button; for any other parent type it
 * is a submodule row that binds with no fact and is hidden.
 */
package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.rennetec.iii.R
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.utilities.Utilities

class SubmodulesAdapter(
    val context: Context,
    val parentPosition: Int,
    val parent: FactElementReport.FactCaptureHolder,
    val facts: ArrayList<FactElementReport.FactCaptureHolder>,
    val typeParent: CaptureDataType,
    val onCaptureFactListener : CaptureAbstractAdapter.OnCaptureFactListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type ids; getItemViewType returns only these two, so they decide which holder
     * onCreateViewHolder inflates.
     */
    private var TYPE_SUBMODULE = 0
    private val TYPE_BUTTON_ADD  = 1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == TYPE_SUBMODULE) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.subcapture_element_item, parent, false)
            return VH_SUBMODULE(view)
        }else if(viewType == TYPE_BUTTON_ADD){
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.subcapture_element_add_button, parent, false)
            return VH_BUTTON(view)
        }else{
            // Reached only if a view type other than the two ids is returned.
            throw RuntimeException("there is no type that matches the type $viewType + make sure your using types correctly")
        }
    }

    override fun getItemCount(): Int {
        // The +1 is the trailing row, an add button or a hidden row depending on typeParent.
        return facts.size+1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is VH_SUBMODULE) {
            // Both values are null when isValidIndex rejects the position, which sends the row to
            // the hidden branch below.
            val factSubElement: FactElementReport.FactCaptureHolder? =
                if (Utilities.isValidIndex(facts.size, position)) facts[position] else null
            val fact =
                if (Utilities.isValidIndex(facts.size, position)) facts[position].factElementReport else null
            if (fact != null) {
                val firstDetail = factSubElement?.getFirstDetail()
                val txtSubElement = if (firstDetail != null) {
                    if (typeParent == CaptureDataType.LIST_MULTIPLE_ANSWER) {
                        firstDetail.textAnswer
                    } else {
                        // The "$" in the string resource is replaced by the one-based position
                        // over the count, e.g. position 1 of 5 facts gives "2/5".
                        Utilities().getTextFromContext(context, R.string.capture_sub_element).replace("$", "${position + 1}/${facts.size}")
                    }
                } else {
                    ""
                }

                holder.goSubElements.visibility = View.VISIBLE
                holder.goToText.text = txtSubElement
                // The counts cover the child's elementsByOwner; with 5 elements of which 3 have
                // done == 1 the row shows "3/5", and a missing list shows "0/0".
                val numberOfItems = if (factSubElement != null && factSubElement.elementsByOwner != null) {
                    factSubElement.elementsByOwner!!.size
                } else {
                    0
                }
                val numberOfItemsDone = if (factSubElement != null && factSubElement.elementsByOwner != null) {
                    factSubElement.elementsByOwner!!.filter { it.factElementReport.done == 1 }
                        .size
                } else {
                    0
                }
                // Checks run in order: a finished submodule is green, a started one orange,
                // otherwise red when the module report has incompleteCapture above zero, and gray
                // if not.
                val imgFactColor = if (factSubElement != null && factSubElement.submoduleIsDone()) {
                    R.drawable.ic_oval_green
                } else if (factSubElement?.subModuleIsStarted() == true) {
                    R.drawable.ic_oval_orange
                } else {
                    val incomplete =
                        if (factSubElement != null && factSubElement.factModuleReport != null) {
                            factSubElement.factModuleReport!!.incompleteCapture
                        } else {
                            null
                        }
                    if (incomplete != null && incomplete > 0) {
                        R.drawable.ic_oval_red
                    } else {
                        R.drawable.ic_oval_gray
                    }
                }
                holder.statusSubElement.setImageResource(imgFactColor)
                holder.numberSubElements.text = "$numberOfItemsDone/$numberOfItems"

                holder.goSubElements.setOnClickListener {
                    // The non-null assertion holds here, because this branch runs only when fact
                    // was read from factSubElement.
                    onCaptureFactListener.onSubmoduleSelected(factSubElement!!)
                }
                // Long press is wired only for INTEGER parents whose child has a first detail.
                if (typeParent == CaptureDataType.INTEGER && firstDetail != null) {
                    holder.goSubElements.setOnLongClickListener {
                        onCaptureFactListener.onLongClickSubmodule(parentPosition, parent, factSubElement!!)
                        true
                    }
                }
            } else {
                Log.d("subModule", "empty view")
                // GONE rather than INVISIBLE, so the empty trailing row takes no space.
                holder.goSubElements.visibility = View.GONE
            }
        }else{
            (holder as VH_BUTTON).addSubmodule.setOnClickListener {
                holder.addSubmodule.isEnabled = false
                onCaptureFactListener.addSubmodule(parentPosition,parent)
                holder.addSubmodule.isEnabled = true
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position of an INTEGER parent becomes the add button.
        return if(position == facts.size && typeParent == CaptureDataType.INTEGER){
            TYPE_BUTTON_ADD
        }else{
            TYPE_SUBMODULE
        }
    }

    inner class VH_SUBMODULE(v: View): RecyclerView.ViewHolder(v){
        /**
         * Views are looked up once per holder and reused each time the row is bound.
         */
        var goToText: TextView = v.findViewById(R.id.goToText) //text for list multiple answer
        var statusSubElement: ImageView = v.findViewById(R.id.statusSubElement)
        var numberSubElements: TextView = v.findViewById(R.id.numberSubElements)
        var goSubElements:ConstraintLayout = v.findViewById(R.id.go_to_subelements)
    }
    inner class VH_BUTTON(v: View): RecyclerView.ViewHolder(v) {
        var addSubmodule: LinearLayout = v.findViewById(R.id.add_submodule)
    }

}
