/*
 * Collects lists and posts the first element, cast to a visit route, as the view model's last
 * visit workday. Empty lists post nothing.
 */
package com.rennetec.iii.ui.supervision

import com.rennetec.iii.db.model.FVisit
import kotlinx.coroutines.flow.FlowCollector

class SupervisionViewModelSetLastVisitWorkdayInvokeSuspendInlinedCollectClosure1x1<T>(
    private val viewModel: SupervisionViewModel
) : FlowCollector<List<T>> {

    override suspend fun emit(value: List<T>) {
        if (value.any()) {
            viewModel._lastVisitWorkday.postValue(value.first() as FVisit.VisitRoute)
        }
    }
}
