/*
 * Callback for a host that reacts to date-picker clicks.
 */
package com.rennetec.iii.ui.synchronization

interface ReportsHistoryHandler {

    fun onClickDatePicker()

}
