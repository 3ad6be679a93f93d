/*
 * Binds a RowHeader to its layout: setRowHeader shows the text, gives the root a theme colour,
 * darkens it with the even or odd colour chosen by CellType, and sets the root to wrap its content
 * width.
 */
package com.rennetec.iii.ui.visits.capture.customReport.tableView.viewHolders

import android.content.Context
import android.graphics.PorterDuff
import android.widget.LinearLayout
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder
import com.rennetec.iii.R
import com.rennetec.iii.databinding.TableViewRowHeaderLayoutBinding
import com.rennetec.iii.ui.visits.capture.customReport.tableView.cells.CellType
import com.rennetec.iii.ui.visits.capture.customReport.tableView.cells.RowHeader
import com.rennetec.iii.utilities.Utilities

class RowHeaderViewHolder(
    private val binding: TableViewRowHeaderLayoutBinding,
    private val context: Context
) : AbstractViewHolder(binding.root) {

    fun setRowHeader(rowHeader: RowHeader, type: CellType) {
        binding.rowHeaderTextview.text = rowHeader.data
        // Must run before the colour filter below, since the filter is applied to whatever
        // background this call leaves on the root.
        binding.root.setBackgroundColor(Utilities().setResourceAttrColor(context, R.attr.colorPrimaryTheme))

        // Uses the same two colour resources as CellViewHolder.
        val color = when(type) {
            CellType.Even -> context.getColor(R.color.cell_background_color)
            CellType.Odd -> context.getColor(R.color.cell_background_color_odd)
        }

        binding.root.background.setColorFilter(color, PorterDuff.Mode.DARKEN)

        binding.root.layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
        binding.root.requestLayout()
    }
}
