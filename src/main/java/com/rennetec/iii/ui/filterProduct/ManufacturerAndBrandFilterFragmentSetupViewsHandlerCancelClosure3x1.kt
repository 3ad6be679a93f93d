/*
 * Handles the answer to a confirmation alert: a positive answer clears every brand and
 * manufacturer selection in the fragment's adapter, and a negative answer does nothing.
 */
package com.rennetec.iii.ui.filterProduct

import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler

class ManufacturerAndBrandFilterFragmentSetupViewsHandlerCancelClosure3x1(
    private val fragment: ManufacturerAndBrandFilterFragment
) : SimpleAlertHandler {
    override fun onClickPositive() {
        try {
            // Any exception thrown here, such as one from reaching an adapter that has not been
            // set up yet, is swallowed.
            fragment.manufacturerAndBrandFilterAndBrandFilterAdapter.deleteAllSelections()
        } catch (e: Exception) {
            // failures while clearing the selection are ignored
        }
    }

    override fun onClickNegative() {
    }

}
