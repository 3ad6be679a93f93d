/*
 * Loads every multimetric fact holder for a module report and owner element, and publishes them.
 * It posts loading first, then success with the list once the repository query returns.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import kotlinx.coroutines.CoroutineScope

//for Selector and for Save
internal class CaptureViewModelGetAllFactsForMultimetricClosure(
    private val mutableLiveData: MutableLiveData<Resource<List<FactCaptureHolder>>>,
    private val model: CaptureViewModel,
    private val factModuleReportId: Int,
    private val ownerFElementId: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        mutableLiveData.postValue(Resource.loading(null))
        val list =
            model.factElementReportRepository.getAllFactsForMultimetric(
                factModuleReportId,
                ownerFElementId
            )
        // No error state is posted; if the repository throws, the LiveData stays at loading.
        mutableLiveData.postValue(Resource.success(list))
    }
}
