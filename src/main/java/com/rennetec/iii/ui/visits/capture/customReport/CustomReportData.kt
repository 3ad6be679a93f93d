/*
 * Holds one report table for the adapter: a corner label, column and row headers, and cells
 * grouped as one inner list per row, matched to the headers by index.
 */
package com.rennetec.iii.ui.visits.capture.customReport

import com.rennetec.iii.ui.visits.capture.customReport.tableView.cells.Cell
import com.rennetec.iii.ui.visits.capture.customReport.tableView.cells.ColumnHeader
import com.rennetec.iii.ui.visits.capture.customReport.tableView.cells.RowHeader

data class CustomReportData(
    val cornerName: String,
    val columnHeaders: List<ColumnHeader>,
    val rowHeaders: List<RowHeader>,
    val cells: List<List<Cell>>
)
