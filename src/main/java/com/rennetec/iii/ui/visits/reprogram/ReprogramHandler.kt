/*
 * Click callbacks the reprogram layout binds to its fragment through the handler variable.
 */
package com.rennetec.iii.ui.visits.reprogram

interface ReprogramHandler {
    fun onClickCancel()
    fun onClickReprogrammingOption()
    fun onClickReschedule()
}
