/*
 * Holds the plain text value shown by a table cell or header.
 */
package com.rennetec.iii.ui.visits.capture.customReport.tableView.cells

open class Cell(val data: String)
