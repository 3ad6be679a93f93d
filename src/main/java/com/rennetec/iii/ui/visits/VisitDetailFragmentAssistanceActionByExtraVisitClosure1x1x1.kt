/*
 * Runs the assistance validations for an extra visit and hands their result to a
 * VisitValidationObserver, which receives the place id, route and next status from this closure.
 */
package com.rennetec.iii.ui.visits

import androidx.fragment.app.FragmentActivity
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.enums.VisitStatus

internal class VisitDetailFragmentAssistanceActionByExtraVisitClosure1x1x1(
    private val fragment: VisitDetailFragment,
    private val route: FVisit.VisitRoute,
    private val status: VisitStatus,
    private val activity: FragmentActivity,
    private val placeId: Int,
) : Function0<Unit> {
    override fun invoke() {
        // The route's role must be set here, since the !! throws a NullPointerException when it is
        // null.
        fragment.viewModel.assistanceActionValidations(
            route, status, route.role!!.profileId, activity
        ).observe(
            fragment.viewLifecycleOwner,
            VisitValidationObserver(placeId, fragment, route, status)
        )
    }
}
