/*
 * Feeds a CustomReportData table into the TableView library: setData hands headers and cell rows
 * to setAllItems and writes the corner label, and the library then calls the create and bind
 * methods for each header and cell it shows. Each create method inflates a data-binding layout and
 * wraps it in its matching view holder. Each bind method casts the generic holder back to that
 * type and passes the item on. Cells and row headers get an Even or Odd style by row index, so
 * rows alternate.
 */
package com.rennetec.iii.ui.visits.capture.customReport.tableView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.evrencoskun.tableview.adapter.AbstractTableAdapter
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder
import com.rennetec.iii.R
import com.rennetec.iii.databinding.TableViewCellLayoutBinding
import com.rennetec.iii.databinding.TableViewColumnHeaderLayoutBinding
import com.rennetec.iii.databinding.TableViewRowHeaderLayoutBinding
import com.rennetec.iii.ui.visits.capture.customReport.CustomReportData
import com.rennetec.iii.ui.visits.capture.customReport.tableView.cells.Cell
import com.rennetec.iii.ui.visits.capture.customReport.tableView.cells.CellType
import com.rennetec.iii.ui.visits.capture.customReport.tableView.cells.ColumnHeader
import com.rennetec.iii.ui.visits.capture.customReport.tableView.cells.RowHeader
import com.rennetec.iii.ui.visits.capture.customReport.tableView.viewHolders.CellViewHolder
import com.rennetec.iii.ui.visits.capture.customReport.tableView.viewHolders.ColumnHeaderViewHolder
import com.rennetec.iii.ui.visits.capture.customReport.tableView.viewHolders.RowHeaderViewHolder

class CustomReportTableAdapter :
    AbstractTableAdapter<ColumnHeader, RowHeader, Cell>() {

    override fun onCreateCellViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder {
        val layoutBinding = DataBindingUtil.inflate<TableViewCellLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.table_view_cell_layout,
            parent,
            false
        )
        return CellViewHolder(layoutBinding, parent.context)
    }

    override fun onBindCellViewHolder(
        holder: AbstractViewHolder,
        cellItemModel: Cell?,
        columnPosition: Int,
        rowPosition: Int
    ) {
        // The cast holds because onCreateCellViewHolder only ever builds a CellViewHolder.
        val viewHolder = holder as CellViewHolder
        // Row 0 is Even, row 1 Odd, row 2 Even, and so on; row headers use the same rule, so each
        // shaded row lines up with its header.
        val cellType = if (rowPosition % 2 == 0) CellType.Even else CellType.Odd
        // The item is assumed non-null; a null cell at this position throws a NullPointerException
        // here.
        viewHolder.setCell(cellItemModel!!, cellType)
    }

    override fun onCreateColumnHeaderViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder {
        val layoutBinding = DataBindingUtil.inflate<TableViewColumnHeaderLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.table_view_column_header_layout,
            parent,
            false
        )
        return ColumnHeaderViewHolder(layoutBinding, parent.context)
    }

    override fun onBindColumnHeaderViewHolder(
        holder: AbstractViewHolder,
        columnHeaderItemModel: ColumnHeader?,
        columnPosition: Int
    ) {
        val viewHolder = holder as ColumnHeaderViewHolder
        viewHolder.setColumnHeader(columnHeaderItemModel!!)
    }

    override fun onCreateRowHeaderViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder {
        val layoutBinding = DataBindingUtil.inflate<TableViewRowHeaderLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.table_view_row_header_layout,
            parent,
            false
        )
        return RowHeaderViewHolder(layoutBinding, parent.context)
    }

    override fun onBindRowHeaderViewHolder(
        holder: AbstractViewHolder,
        rowHeaderItemModel: RowHeader?,
        rowPosition: Int
    ) {
        val viewHolder = holder as RowHeaderViewHolder
        val rowHeaderType = if (rowPosition % 2 == 0) CellType.Even else CellType.Odd
        viewHolder.setRowHeader(rowHeaderItemModel!!, rowHeaderType)

    }

    override fun onCreateCornerView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.table_view_corner_layout, parent, false)
    }

    /**
     * Returning the position makes each position its own view type, so holders are only reused at
     * the same position; the create methods ignore viewType and build one layout for all types.
     */
    override fun getCellItemViewType(position: Int): Int {
        return position
    }

    override fun getColumnHeaderItemViewType(position: Int): Int {
        return position
    }

    override fun getRowHeaderItemViewType(position: Int): Int {
        return position
    }

    /**
     * Replaces every header and cell with the contents of data, then sets the corner label after
     * setAllItems has run.
     */
    fun setData(data: CustomReportData) {
        setAllItems(
            data.columnHeaders,
            data.rowHeaders,
            data.cells
        )
        // cornerView is null until the table has created it; in that case the safe calls skip the
        // label and it is not set.
        val cornerView = cornerView
        cornerView?.findViewById<TextView>(R.id.txtCornerView)?.run {
            this.text = data.cornerName
        }
    }
}
