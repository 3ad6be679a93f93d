/*
 * Binds one Cell to the table cell layout: setCell stores the text and CellType, shows the text
 * cut to at most 100 characters, darkens the container background with the even or odd colour, and
 * resets the container to wrap its content width.
 */
package com.rennetec.iii.ui.visits.capture.customReport.tableView.viewHolders

import android.content.Context
import android.graphics.PorterDuff
import android.widget.LinearLayout
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder
import com.rennetec.iii.R
import com.rennetec.iii.databinding.TableViewCellLayoutBinding
import com.rennetec.iii.ui.visits.capture.customReport.tableView.cells.Cell
import com.rennetec.iii.ui.visits.capture.customReport.tableView.cells.CellType

class CellViewHolder(
    private val binding: TableViewCellLayoutBinding,
    private val context: Context
) : AbstractViewHolder(binding.root) {

    /**
     * Set only by setCell, so reading either property before the first call throws.
     */
    lateinit var data: String
    lateinit var type: CellType

    fun setCell(cell: Cell, type: CellType) {
        this.type = type
        this.data = cell.data

        // Limit content.
        binding.cellData.text = if (cell.data.length >= 100) {
            // Example: a 120-character value shows its first 96 characters plus " ...", 100
            // characters in all, while a 99-character value shows whole.
            cell.data.substring(0, 96) + " ..."
        } else {
            cell.data
        }

        val color = when(this.type) {
            CellType.Even -> context.getColor(R.color.cell_background_color)
            CellType.Odd -> context.getColor(R.color.cell_background_color_odd)
        }

        binding.cellContainer.background.setColorFilter(color, PorterDuff.Mode.DARKEN)

        binding.cellContainer.layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
        binding.cellContainer.requestLayout()
    }
}
