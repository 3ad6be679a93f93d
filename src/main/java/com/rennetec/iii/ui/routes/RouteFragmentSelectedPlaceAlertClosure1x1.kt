/*
 * Alert handler whose positive button creates an extra visit at the rule result's place and starts
 * its assistance through RouteExtraVisitAssistanceObserver; the negative button does nothing.
 */
package com.rennetec.iii.ui.routes

import com.rennetec.iii.db.model.WorkPlanDetail
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler

class RouteFragmentSelectedPlaceAlertClosure1x1(
    private val fragment: RouteFragment,
    private val assistanceRuleResult: FVisitRepository.AssistanceCodeResult,
    private val workPlanDetail: WorkPlanDetail.WorkPlanWDetailWithVisits,
    private val placeId: Int,
) : SimpleAlertHandler {
    override fun onClickPositive() {
        // The capture plan id is taken from the first visit, and it is null when there is no visit
        // or that visit has no plan.
        fragment.viewModel.createExtraVisit(
            assistanceRuleResult.extraVisitPlaceId,
            workPlanDetail.workPlanDetail.roleId,
            workPlanDetail.allVisits().getOrNull(0)?.capturePlan?.id
        ).observe(fragment.getViewLifecycleOwner(), RouteExtraVisitAssistanceObserver(fragment, placeId))
    }
    override fun onClickNegative() {
        //No handle click
    }
}
