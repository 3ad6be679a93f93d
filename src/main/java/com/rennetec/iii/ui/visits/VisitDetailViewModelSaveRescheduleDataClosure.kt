/*
 * Saves a visit reschedule in one of two ways, chosen by the assistance code. CanPerform
 * reschedules the visit directly to the new date. NeedRescheduleConfirmation stores a pending
 * request that is waiting for confirmation and links it to the visit. Both paths post true after
 * their writes, and any other code posts nothing.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.PendingReschedule
import com.rennetec.iii.repository.FVisitRepository
import kotlinx.coroutines.CoroutineScope

// Classe para processar a lógica de negócio da função saveRescheduleData()
internal class VisitDetailViewModelSaveRescheduleDataClosure(
    private val assistanceCode: FVisitRepository.AssistanceCode,
    private val viewModel: VisitDetailViewModel,
    private val visitRoute: FVisit.VisitRoute,
    private val date: Int,
    private val result: MutableLiveData<Boolean>,
    private val catalogDsc: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (assistanceCode == FVisitRepository.AssistanceCode.CanPerform) {
            viewModel.fVisitRepository.saveRescheduleVisit(visitRoute.fVisit, date)
            result.postValue(true)
        } else if (assistanceCode == FVisitRepository.AssistanceCode.NeedRescheduleConfirmation) {
            // This branch needs a route that carries a role; a null role throws before anything is
            // saved.
            val roleId = visitRoute.role!!.id
            val webId = visitRoute.fVisit.webId
            val pendingReschedule = PendingReschedule(
                reprogrammingDate = date,
                isWaiting = true,
                planWebId = webId,
                roleId = roleId,
                reason = catalogDsc
            )
            // The id returned by saveReprogrammingPlan is converted with toInt() and stored on the
            // request first, so the visit is marked pending with the id of the plan that was just
            // saved.
            pendingReschedule.reprogramId =
                viewModel.pendingRescheduleRepository.saveReprogrammingPlan(pendingReschedule)
                    .toInt()
            viewModel.fVisitRepository.saveReschedulePending(
                visitRoute.fVisit,
                pendingReschedule.reprogramId
            )
            result.postValue(true)
        }
    }
}
