/*
 * Row header cell; adds only a distinct type to Cell.
 */
package com.rennetec.iii.ui.visits.capture.customReport.tableView.cells

class RowHeader(data: String) : Cell(data)
