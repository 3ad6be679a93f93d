/*
 * Renders one toggleable button per entry of listFilters and keeps the filters the user has turned
 * on in selectedFilters. Because the view holder is an inner class, every holder reads and changes
 * that one shared list. A click toggles the filter in the list, reports it to the TicketHandler,
 * then rebinds every item. Each rebind recomputes the button's colors from the list and its corner
 * shape from its position.
 */
package com.rennetec.iii.ui.tickets

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.rennetec.iii.R
import com.rennetec.iii.databinding.ListTicketFilterBinding
import com.rennetec.iii.enums.FilterType

import java.util.ArrayList

class TicketFilterAdapter(val ticketHandler: TicketHandler, private val listFilters: ArrayList<FilterType>):
    RecyclerView.Adapter<TicketFilterAdapter.TicketFilterViewHolder>() {
        /**
         * Filters the user has toggled on. The click listener removes a filter if it is already
         * present and adds it otherwise, so a filter is never held twice.
         */
        private val selectedFilters = ArrayList<FilterType>()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketFilterViewHolder {
            val binding: ListTicketFilterBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.list_ticket_filter,  parent, false)
            return TicketFilterViewHolder(binding, parent.context)
        }

        override fun getItemCount(): Int {
            return listFilters.size
        }

        override fun onBindViewHolder(holder: TicketFilterViewHolder, position: Int) {
            // Edge flags come from the position. With three filters, position 0 rounds its left
            // side, position 2 its right side, and position 1 neither; a single filter gets both.
            holder.bind(listFilters[position], position == 0, position == (listFilters.size - 1) , selectedFilters.contains(listFilters[position]))
        }

        inner class TicketFilterViewHolder(val binding: ListTicketFilterBinding, context: Context): RecyclerView.ViewHolder(binding.root) {
            private var colorSelectedText: Int
            private var colorSelectedBackground: Int
            private var cornerSize: Float
            /**
             * Colors are resolved once, when the holder is created, and reused on every bind.
             */
            init {
                colorSelectedText = context.getColor(R.color.navyBlueStorecheck)
                colorSelectedBackground = context.getColor(R.color.blue_f1fafc)
                cornerSize = 35f
            }
            fun bind(filter: FilterType, roundLeft: Boolean, roundRight: Boolean, isSelected: Boolean){
                binding.apply {
                    // The !! throws if the filter has no resId.
                    filterButton.setText(filter.resId!!)

                    // The first value is the corner family given to the shape builder and the
                    // second is the size. Inner sides get size 0, so neighbouring buttons meet
                    // with square corners.
                    val leftCorners = if(roundLeft) Pair(0, cornerSize) else Pair(1, 0f)
                    val rightCorners = if(roundRight) Pair(0, cornerSize) else Pair(1, 0f)
                    filterButton.shapeAppearanceModel = filterButton.shapeAppearanceModel.toBuilder()
                        .setTopLeftCorner(leftCorners.first, leftCorners.second)
                        .setBottomLeftCorner(leftCorners.first, leftCorners.second)
                        .setBottomRightCorner(rightCorners.first, rightCorners.second)
                        .setTopRightCorner(rightCorners.first, rightCorners.second)
                        .build()

                    filterButton.setOnClickListener {
                        if(selectedFilters.contains(filter))
                            selectedFilters.remove(filter)
                        else
                            selectedFilters.add(filter)
                        // isSelected is the value captured at bind time, so the handler receives
                        // the state from before this click toggled it.
                        ticketHandler.onClickFilter(filter, isSelected)
                        // Rebinding every item refreshes the colors and the captured isSelected
                        // values from the updated list.
                        this@TicketFilterAdapter.notifyDataSetChanged()
                    }

                    if(isSelected) {
                        filterButton.setBackgroundColor(colorSelectedBackground)
                        filterButton.setTextColor(colorSelectedText)
                    } else {
                        filterButton.setBackgroundColor(Color.WHITE)
                        filterButton.setTextColor(Color.BLACK)
                    }
                }
            }
        }
}
