/*
 * Picks which of two alternating background colours a cell gets.
 */
package com.rennetec.iii.ui.visits.capture.customReport.tableView.cells

enum class CellType {
    Even,
    Odd
}
