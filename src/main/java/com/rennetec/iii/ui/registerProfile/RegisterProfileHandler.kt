/*
 * Declares three callbacks that an implementer supplies: going back, finishing, and using the
 * current location.
 */
package com.rennetec.iii.ui.registerProfile

interface RegisterProfileHandler {
    fun onBackClicked()
    fun onClickDone()
    fun onUseCurrentLocation()
}
