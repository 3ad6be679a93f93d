package com.rennetec.iii.ui.visits

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.databinding.VisitSelectorItemBinding
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.enums.VisitStatus

/**
 * Horizontal selector of the visits of one place (placeId) on the selected day, plus a last item to add an
 * extra visit. The selected visit (by pivot id) is shown selected; a tap selects another visit and
 * tells the listener. The three drawable ids override the selected, unselected and add item
 * backgrounds; 0 keeps the default.
 */
class VisitSelectorAdapter(
    private val context: Context,
    private val visits: List<FVisit.VisitRoute>,
    private val placeId: Int,
    private val selectedBackground: Int,
    private val unselectedBackground: Int,
    private val addBackground: Int,
    private val listener: VisitSelectorListener,
    private var selectedFVisitPivotId: Int,
    private val recyclerView: RecyclerView?
) : RecyclerView.Adapter<VisitSelectorAdapter.ViewHolder>() {

    interface VisitSelectorListener {
        fun onSelectedVisit(visitRoute: FVisit.VisitRoute)
        fun addVisit()
    }

    class ViewHolder(val binding: VisitSelectorItemBinding) : RecyclerView.ViewHolder(binding.getRoot())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(VisitSelectorItemBinding.inflate(LayoutInflater.from(context), parent, false))

    /** One item a visit and the add item after them. */
    override fun getItemCount(): Int = visits.size + 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // The add item is always last, at index visits.size, and returns early so the visit
        // binding below never runs for it.
        if (position == visits.size) {
            binding.title.text = context.getString(R.string.common_extra_visit)
            binding.icon.setImageResource(R.drawable.ic_capture_galery_add)
            // Passing false clears a selected state that a recycled visit item may still carry.
            setBackground(binding, addBackground, false)
            binding.root.setOnClickListener { listener.addVisit() }
            return
        }
        val visitRoute = visits[position]
        val description = VisitStatus.getVisitStatus(visitRoute.fVisit.visitStatusId)
            .getDescription(context, visitRoute.fVisit)
        val plan = visitRoute.capturePlan?.planDsc ?: ""
        // Empty parts are dropped, so a visit with no plan shows only its hour text, with no blank
        // first line.
        binding.title.text = listOf(plan, description.hourly).filter { it.isNotEmpty() }.joinToString("\n")
        binding.icon.setImageDrawable(description.drawable)
        val selected = visitRoute.fVisit.fVisitPivotId == selectedFVisitPivotId
        setBackground(binding, if (selected) selectedBackground else unselectedBackground, selected)
        binding.root.setOnClickListener {
            // The selection changes before the listener runs, so the list already shows the new
            // selection when the listener reacts.
            setSelectedVisit(visitRoute.fVisit.fVisitPivotId)
            listener.onSelectedVisit(visitRoute)
        }
    }

    private fun setBackground(binding: VisitSelectorItemBinding, drawableId: Int, selected: Boolean) {
        binding.root.isSelected = selected
        binding.title.isSelected = selected
        // A 0 id leaves the current background untouched; only the selected state of the root and
        // the title changes.
        if (drawableId != 0) binding.root.background = ContextCompat.getDrawable(context, drawableId)
    }

    /** Marks the visit with this pivot id as selected and scrolls to it. */
    fun setSelectedVisit(fVisitPivotId: Int) {
        selectedFVisitPivotId = fVisitPivotId
        // The whole list is rebound because both the old and the new selected items change look.
        notifyDataSetChanged()
        val index = visits.indexOfFirst { it.fVisit.fVisitPivotId == fVisitPivotId }
        // A pivot id not in the list still becomes the selection but causes no scroll; the add
        // item is never a scroll target.
        if (index >= 0) recyclerView?.smoothScrollToPosition(index)
    }
}
