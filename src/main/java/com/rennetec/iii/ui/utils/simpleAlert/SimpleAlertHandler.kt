package com.rennetec.iii.ui.utils.simpleAlert

/**
 * Receives the button pressed on a [SimpleAlert].
 */
interface SimpleAlertHandler {
    /**
     * Both must be implemented, even for alerts that show only the positive button.
     */
    fun onClickPositive()
    fun onClickNegative()
}
