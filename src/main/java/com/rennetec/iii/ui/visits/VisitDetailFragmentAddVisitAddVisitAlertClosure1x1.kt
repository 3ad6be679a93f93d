/*
 * Handles the add-visit alert: a positive click asks the view model for an extra visit at the
 * fragment's place and role and observes the result, and a negative click does nothing.
 */
package com.rennetec.iii.ui.visits

import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler
import com.rennetec.iii.utilities.FieldLog

class VisitDetailFragmentAddVisitAddVisitAlertClosure1x1 internal constructor(private val fragment: VisitDetailFragment) : SimpleAlertHandler {
    override fun onClickPositive() {
        FieldLog.d("STOIII_OBSERVER V2", "Agregando visita extra", true)
        // Observing with viewLifecycleOwner removes the observer once the fragment's view is
        // destroyed.
        fragment.viewModel.createExtraVisit(fragment.placeId,
            fragment.roleId).observe(fragment.viewLifecycleOwner, VisitDetailFragmentAddVisitAddVisitAlertOnClickPositiveInlinedObserveClosure1x1x1(fragment))
    }

    override fun onClickNegative() {
    }
}
