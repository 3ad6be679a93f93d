/*
 * Suspend closure that, for each child report in the list, reloads its capture holder by UUID and
 * posts it so the adapter refreshes that child's entry.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.db.model.FactElementReport
import kotlinx.coroutines.CoroutineScope

internal class CaptureViewModelUpdateSonsDataClosure(
    private val sonsToUpdateDataOnAdapter: ArrayList<FactElementReport>,
    private val model: CaptureViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sonsToUpdateDataOnAdapter.forEach { child ->
            val factHolder = model.factElementReportRepository.getFactCaptureByUUID(child.uuid)
            model._onChangeSpecifFactOnAdapter.postValue(factHolder)
        }
    }
}
