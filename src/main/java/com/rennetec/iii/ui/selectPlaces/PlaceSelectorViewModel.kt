/*
 * Turns a pair of work plan detail id and role id into a LiveData of the matching plan with its
 * visits. Each pair posted through setWorkPlanDetailById makes switchMap drop the previous
 * repository flow and start a new one, collected in viewModelScope.
 */
package com.rennetec.iii.ui.selectPlaces

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.db.model.WorkPlanDetail.WorkPlanWDetailWithVisits
import com.rennetec.iii.repository.WorkPlanDetailRepository

class PlaceSelectorViewModel(
    private val workPlanDetailRepository: WorkPlanDetailRepository
) : ViewModel() {
    private val filterWorkPlanId = MutableLiveData<Pair<Int, Int>>()

    private val workPlanDetail: LiveData<WorkPlanWDetailWithVisits?> =
        Transformations.switchMap(filterWorkPlanId) { filterValue ->
            filterValue ?: return@switchMap null
            workPlanDetailRepository.getWorkPlanRouteById(
                filterValue.first,
                filterValue.second
            ).asLiveData(
                viewModelScope.coroutineContext
            )
        }

    val currentWorkPlanDetail: LiveData<WorkPlanWDetailWithVisits?>
        get() = workPlanDetail

    /**
     * Assigns value directly, so it must be called on the main thread.
     */
    fun setWorkPlanDetailById(workPlanDetailId: Int, roleId: Int) {
        filterWorkPlanId.value = Pair(workPlanDetailId, roleId)
    }
}
