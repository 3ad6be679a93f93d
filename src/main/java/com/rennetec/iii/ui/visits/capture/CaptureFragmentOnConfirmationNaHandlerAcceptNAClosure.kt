/*
 * Handles the not-applicable confirmation alert. Accepting runs the given positive action, and 250
 * ms later, on the main thread, deletes the submodule at the stored position. Declining only runs
 * the negative action.
 */
package com.rennetec.iii.ui.visits.capture

import android.os.Handler
import android.os.Looper

import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler

class CaptureFragmentOnConfirmationNaHandlerAcceptNAClosure(
    private val positiveFunction: () -> Unit,
    private val fragment : CaptureFragment,
    private val position : Int,
    private val factCaptureHolder : FactElementReport.FactCaptureHolder,
    private val negativeFunction: () -> Unit
) : SimpleAlertHandler {

    override fun onClickPositive() {
        positiveFunction()
        Handler(Looper.getMainLooper()).postDelayed({
            fragment.deleteSubmodule(position, factCaptureHolder, null)
        }, 250)
    }

    override fun onClickNegative() {
        negativeFunction()
    }

}
