/*
 * Shows filter groups as rows, each a horizontal list of chips, and rearranges the rows as chips
 * are toggled. Each chip click from a nested ChipFilterAdapter comes back through clickFilter.
 * clickFilter forwards the click to the outer listener. It then collapses the group to the chosen
 * filter, or restores the group from the saved original, and shifts non-sorting groups up or down.
 * Row 0 carries the clear-all chip, and applied rows follow from index 1, counted by
 * numberFilterApplied.
 */
package com.rennetec.iii.ui.visits.capture

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.enums.FilterCapture

/**
 * Adapter for the groups of chip filters in capture
 */
class GroupChipFilterAdapter() :
    RecyclerView.Adapter<GroupChipFilterAdapter.ItemViewHolder>(), ChipFilterAdapter.OnClickFilter {

    /**
     * Snapshot of the groups as first given; deselecting a filter restores its full group from
     * here, and later swaps in groupFilters do not touch it.
     */
    private val originalGroupFilter = ArrayList<ArrayList<FilterCapture>>()
    /**
     * Live rows; the constructor assigns the caller's list itself, so replacements and swaps here
     * also change that list.
     */
    private lateinit var groupFilters: ArrayList<ArrayList<FilterCapture>>
    /**
     * Filters currently on; a row is highlighted and its chips marked active when it shares any
     * filter with this list.
     */
    private var listAppliedGroup: ArrayList<FilterCapture> = ArrayList()
    /**
     * How many non-sorting filters have been moved up; applied rows occupy indexes 1 through this
     * value.
     */
    private var numberFilterApplied = 0
    private lateinit var activity: Activity
    private lateinit var chipFilterListener: ChipFilterAdapter.OnClickFilter

    constructor(
        activity: Activity,
        groupsFilters: ArrayList<ArrayList<FilterCapture>>,
        chipFilterLitener: ChipFilterAdapter.OnClickFilter,
        defaultFilters: ArrayList<FilterCapture>) : this() {
        groupFilters = groupsFilters
        this.activity = activity
        chipFilterListener = chipFilterLitener
        originalGroupFilter.addAll(groupsFilters)
        // Default filters go through the normal click path, so the listener also hears about them
        // and rows are reordered before first display.
        for (item in defaultFilters) {
            clickFilter(item, true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val item = LayoutInflater.from(parent.context)
            .inflate(R.layout.filters_group_item, parent, false)
        return ItemViewHolder(item)
    }

    override fun getItemCount(): Int {
        return groupFilters.size
    }

    override fun clickFilter(filter: FilterCapture, activeChip: Boolean) {
        chipFilterListener.clickFilter(filter, activeChip)
        var filterIsSort = false
        if (activeChip) {
            listAppliedGroup.add(filter)
            var groupingFilterIndex = 0
            // Finds the last group holding the filter; if none does, group 0 is used.
            groupFilters.size.let {
                for (index in 0 until it) {
                    if (groupFilters[index].contains(filter)) {
                        groupingFilterIndex = index
                    }
                }
            }
            // The group shrinks to the chosen filter alone, so its row shows only the active chip.
            groupFilters[groupingFilterIndex] = arrayListOf(filter)
            groupFilters[groupingFilterIndex].size.let {
                for (index in 0 until it) {
                    if (FilterCapture.isSortingFilter(groupFilters[groupingFilterIndex][index])) {
                        filterIsSort = true
                    }
                }
            }
            // Sorting filters stay in place and do not count toward numberFilterApplied.
            if (!filterIsSort) {
                insertAtFirstPlace(groupingFilterIndex)
            }
        } else {
            originalGroupFilter.size.let {
                var applied = false
                for (index in 0 until it) {
                    // The applied flag limits the restore to the first original group containing
                    // the filter.
                    if (originalGroupFilter[index].contains(filter) && !applied) {
                        listAppliedGroup.remove(filter)
                        // Index of the live row holding the filter; it stays 1 if no row contains
                        // it.
                        var group = 1
                        groupFilters.size.let {
                            for (indexList in 0 until it) {
                                if (groupFilters[indexList].contains(filter)) {
                                    group = indexList
                                }
                            }
                        }
                        groupFilters[group] = originalGroupFilter[index]
                        // Only rows whose restored first filter is not a sorting filter are moved
                        // back down and uncounted, mirroring the activation path.
                        if (!FilterCapture.isSortingFilter(groupFilters[group][0])) {
                            insertAtOriginalPlace(group)
                        }
                        applied = true
                    }
                }
            }
        }
        // Rows can move and change content, so the whole list is rebound.
        notifyDataSetChanged()
    }

    /**
     * The deselected filter will be moved down, just after the filters still applied
     * @param position position of deselected filter
     */
    private fun insertAtOriginalPlace(position: Int) {
        // Bubbles the row forward to index numberFilterApplied, just past the remaining applied
        // rows. Example: with applied rows at 1 and 2 and position 1, one swap moves it to 2 and
        // the counter drops to 1.
        val limit = numberFilterApplied
        if (position < limit) {
            for (index in position until limit) {
                val temporaryFilter = groupFilters[index]
                groupFilters[index] = groupFilters[index + 1]
                groupFilters[index + 1] = temporaryFilter
            }
        }
        numberFilterApplied--
    }

    /**
     * The selected filter will be moved up, just after the first group and the filters already applied
     * @param position position of selected filter
     */
    private fun insertAtFirstPlace(position: Int) {
        // Target index is numberFilterApplied + 1, keeping row 0 first. Example: counter 0,
        // position 4: swaps 4↔3, 3↔2, 2↔1 leave it at 1, and the counter becomes 1. The counter
        // rises even when no swap is needed.
        val limit = numberFilterApplied + 2
        if (limit <= position) {
            for (index in position downTo limit) {
                val temporaryFilter = groupFilters[index]
                groupFilters[index] = groupFilters[index - 1]
                groupFilters[index - 1] = temporaryFilter
            }
        }
        numberFilterApplied++
    }

    override fun clearAll() {
        chipFilterListener.clearAll()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Hides itself, empties the applied list and forwards clearAll to the listener.
        holder.closeChip.setOnClickListener {
            holder.closeChip.visibility = View.GONE
            listAppliedGroup.clear()
            clearAll()
        }

        // Green background when the row contains any applied filter.
        if(groupFilters[position].intersect(listAppliedGroup).isEmpty()) {
            holder.groupChip.background = activity.getDrawable(R.drawable.layout_bg_rounded)
        } else {
            holder.groupChip.background = activity.getDrawable(R.drawable.layout_bg_rounded_green)
        }

        // Row 0 hides its group chip and shows the clear-all chip only while filters are applied;
        // other rows never show it.
        if (position == 0) {
            holder.groupChip.visibility = View.GONE
            if (listAppliedGroup.isEmpty()) {
                holder.closeChip.visibility = View.GONE
            } else {
                holder.closeChip.visibility = View.VISIBLE
            }
        } else {
            holder.closeChip.visibility = View.GONE
            holder.groupChip.visibility = View.VISIBLE
        }
        holder.rvListChip.isNestedScrollingEnabled = false
        val linerLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        holder.rvListChip.layoutManager = linerLayoutManager
        // A fresh chip adapter is made on each bind, with this adapter as its listener so chip
        // toggles return to clickFilter; the flag marks the row as active.
        holder.rvListChip.adapter = ChipFilterAdapter(
            activity, groupFilters[position], this,
            groupFilters[position].intersect(listAppliedGroup).isNotEmpty()
        )

        // The divider appears only for rows holding at least one sorting filter.
        var noSortingFilter = true
        for (item in groupFilters[position]) {
            if (FilterCapture.isSortingFilter(item)) {
                noSortingFilter = false
                break
            }
        }
        if (noSortingFilter) {
            holder.dividerGroupChip.visibility = View.GONE
        } else {
            holder.dividerGroupChip.visibility = View.VISIBLE
        }
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var groupChip: LinearLayout = v.findViewById(R.id.groupChip)
        var dividerGroupChip: ImageView = v.findViewById(R.id.dividerGroupChip)
        var rvListChip: RecyclerView = v.findViewById(R.id.rvListChip)
        var closeChip: ImageView = v.findViewById(R.id.closeChip)
    }
}
