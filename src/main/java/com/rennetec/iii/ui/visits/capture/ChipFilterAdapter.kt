/*
 * Shows a row of filter chips built from a list of FilterCapture values and reports each tap to an
 * OnClickFilter listener. One adapter-wide isActive flag sets the text colour of every chip. The
 * same flag decides whether the next tap reports the tapped filter as switched on or off, so all
 * chips share a single on/off state. Each tap flips that flag and rebinds the whole list.
 */
package com.rennetec.iii.ui.visits.capture

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennetec.iii.R
import com.rennetec.iii.enums.FilterCapture

class ChipFilterAdapter() : RecyclerView.Adapter<ChipFilterAdapter.ItemViewHolder>() {

    /**
     * These lateinit fields are set only by the secondary constructor. Building the adapter
     * through the empty primary constructor leaves them unset, so counting or binding would throw.
     */
    private lateinit var filters: ArrayList<FilterCapture>
    private lateinit var allFilters: ArrayList<FilterCapture>
    private lateinit var activity: Activity
    private lateinit var chipFilterListener: OnClickFilter
    var isActive: Boolean = false

    constructor(activity: Activity, filters: ArrayList<FilterCapture>, chipFilterListener: OnClickFilter, isActive : Boolean) : this()
    {
        this.filters = filters
        this.allFilters = filters
        this.activity = activity
        this.chipFilterListener = chipFilterListener
        this.isActive = isActive
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val viewHr = inflater.inflate(R.layout.filter_item, parent, false)
        return ItemViewHolder(viewHr)
    }

    override fun getItemCount(): Int {
        return filters.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The label comes from FilterCapture.getTextFilter, which is handed the activity so it can
        // reach resources.
        holder.filterText.text = FilterCapture.getTextFilter(filters[position], activity)

        // Only the last chip hides its divider; with three filters, for example, that is the chip
        // at position 2.
        if (position == filters.size - 1) {
            holder.dividerChip.visibility = View.GONE
        }

        // Active chips get white text. Otherwise the holder's own starting colours are reapplied,
        // so a recycled row does not keep white text from an earlier active bind.
        if(isActive)
        {
            holder.filterText.setTextColor(activity.resources.getColor(R.color.white))
        }
        else
        {
            holder.filterText.setTextColor(holder.defaultTextColors)
        }

        // The click toggles isActive: the first tap reports the filter as active, the second
        // reports it inactive and restores the full list of chips before rebinding everything.
        holder.chip.setOnClickListener {
            if(!isActive)
            {
                chipFilterListener.clickFilter(filters[position], true)
                isActive = true
            }
            else {
                chipFilterListener.clickFilter(filters[position], false)
                // After this the list holds every filter passed in at construction.
                filters = allFilters
                isActive = false
            }
            notifyDataSetChanged()
        }

    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var filterText: TextView = v.findViewById(R.id.filterText)
        /**
         * This captures the inflated text colours before any bind changes them, and it is used to
         * undo the active white.
         */
        val defaultTextColors = filterText.textColors
        var dividerChip: ImageView = v.findViewById(R.id.dividerChip)
        var chip: LinearLayout = v.findViewById(R.id.chip)
    }
    /**
     * The screen hosting the chips implements this. The activeChip argument is true when the tap
     * switched the shared state on.
     */
    interface OnClickFilter {
        fun clickFilter(filter: FilterCapture, activeChip : Boolean)
        fun clearAll()
    }
}
