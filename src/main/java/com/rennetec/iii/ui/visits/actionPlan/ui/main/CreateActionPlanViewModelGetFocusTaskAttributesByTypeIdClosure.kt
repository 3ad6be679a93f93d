/*
 * Wraps one suspend call that loads focus task attributes for a type id from the view model's
 * repository and publishes them; the scope argument goes unused.
 */
package com.rennetec.iii.ui.visits.actionPlan.ui.main

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.FocusTaskAttributes
import kotlinx.coroutines.CoroutineScope

internal class CreateActionPlanViewModelGetFocusTaskAttributesByTypeIdClosure(
    private val values: MutableLiveData<List<FocusTaskAttributes>>,
    private val viewModel: CreateActionPlanViewModel,
    private val focusTaskTypeId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val data = viewModel.focusTaskAttributesRepository.getFocusTaskAttributesByTypeId(focusTaskTypeId)
        // postValue allows a background caller; observers receive the list later on the main
        // thread.
        values.postValue(data)
    }
}
