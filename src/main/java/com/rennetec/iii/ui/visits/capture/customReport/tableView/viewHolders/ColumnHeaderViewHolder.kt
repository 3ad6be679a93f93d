/*
 * Binds a ColumnHeader to its layout: setColumnHeader shows the text, darkens the container
 * background with one fixed colour for every column, and sets the width to wrap content.
 */
package com.rennetec.iii.ui.visits.capture.customReport.tableView.viewHolders

import android.content.Context
import android.graphics.PorterDuff
import android.widget.LinearLayout
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder
import com.rennetec.iii.R
import com.rennetec.iii.databinding.TableViewColumnHeaderLayoutBinding
import com.rennetec.iii.ui.visits.capture.customReport.tableView.cells.ColumnHeader

class ColumnHeaderViewHolder(
    private val binding: TableViewColumnHeaderLayoutBinding,
    private val context: Context
) : AbstractViewHolder(binding.root) {
    fun setColumnHeader(columnHeader: ColumnHeader) {
        binding.columnHeaderTextView.text = columnHeader.data
        binding.columnHeaderContainer.background.setColorFilter(context.getColor(R.color.blueStorecheck), PorterDuff.Mode.DARKEN)
        // The width is changed on the existing layout params, so requestLayout is needed before
        // the new width takes effect.
        binding.columnHeaderContainer.layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
        binding.columnHeaderContainer.requestLayout()
    }
}
