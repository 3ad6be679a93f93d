/*
 * Decides what follows once a warning is accepted before an assistance action. An incidence on a
 * started visit opens the cancel catalog, and a visit that needs an early close opens that
 * catalog. Otherwise the assistance action runs with forceIfSuccess set.
 */
package com.rennetec.iii.ui.visits

import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.enums.VisitStatus

internal class VisitDetailFragmentAssistanceActionFromWarningClosure(
    private val nextVisitStatus: VisitStatus,
    private val fragment: VisitDetailFragment,
    private val visitRoute: FVisit.VisitRoute
) : Function0<Unit> {
    override fun invoke() {
        // Branches are tested in order, so the incidence status wins even when an early close
        // would also be needed.
        when {
            nextVisitStatus == VisitStatus.INCIDENCE_WITH_STARTED_VISIT ->
                fragment.showCancelCatalogFragmentDialog()
            fragment.viewModel.needShowEarlyCloseFragment(visitRoute) ->
                fragment.showEarlyCloseCatalogFragment(
                    visitRoute, nextVisitStatus
                )
            else -> fragment.assistanceAction(visitRoute, nextVisitStatus, forceIfSuccess = true)
        }
    }
}
