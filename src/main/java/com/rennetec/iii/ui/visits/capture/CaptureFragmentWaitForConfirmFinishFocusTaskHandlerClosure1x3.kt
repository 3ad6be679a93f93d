/*
 * Accepting this alert does nothing here, while declining finishes the host activity through
 * requireActivity.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler

class CaptureFragmentWaitForConfirmFinishFocusTaskHandlerClosure1x3 ( private val fragment : CaptureFragment) : SimpleAlertHandler{
    override fun onClickPositive() {
    }

    override fun onClickNegative() {
        fragment.requireActivity().finish()
    }
}
