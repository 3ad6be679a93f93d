/*
 * Date picker button callback, implemented by the activity and set as binding handlers.
 */
package com.rennetec.iii.ui.synchronizationHistory

interface SyncHistoryHandler {
    fun onClickDatePickerButton()
}
