/*
 * Suspend closure that loads one fact capture holder for a fact element report and a fact module
 * report, publishing loading, success or error through a Resource LiveData. If the lookup returns
 * null, it is retried once after three seconds. A holder found on either attempt is then either
 * grouped or marked to allow empty details, depending on loadCaptureProductScopes.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.R
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.FactElementReport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CaptureViewModelGetFactCaptureElementForProductsClosure(
    private val mutableLiveData: MutableLiveData<Resource<FactElementReport.FactCaptureHolder>>, private val viewModel: CaptureViewModel,
    private val fElementReportId: Int, private val factModuleReportId: Int, private val projectId: Int, private val factCaptureHolderReference: FactElementReport.FactCaptureHolder?,
    private val loadCaptureProductScopes: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        mutableLiveData.postValue(Resource.loading(null))
        var result = viewModel.factElementReportRepository.getFactCapture(fElementReportId, factModuleReportId, projectId, factCaptureHolderReference)
        if (result == null) {
            // Retry once after a pause, without the holder reference
            delay(3000)
            result = viewModel.factElementReportRepository.getFactCapture(fElementReportId, factModuleReportId, projectId)
        }
        if (result != null) {
            // Grouping runs only when scopes are requested and the holder has at least one detail;
            // otherwise the holder is flagged so its empty details are accepted.
            if (loadCaptureProductScopes && result.getDetails().size > 0) {
                // A second loading state carries cpsWithDetails as text before the grouping work
                // starts.
                mutableLiveData.postValue(Resource.loading(null, result.cpsWithDetails.toString()))
                result.groupDetailsAndOrder()
            } else {
                result.allowEmptyDetails = true
            }
            mutableLiveData.postValue(Resource.success(result))
        } else {
            // When both lookups fail, the error arrives about five seconds after the start, and
            // the message ends with both ids, such as 12-34.
            delay(2000)
            val errorMessage = viewModel.app.resources.getString(R.string.fer_not_found) + " - $fElementReportId-$factModuleReportId"
            mutableLiveData.postValue(Resource.error(errorMessage))
        }
    }

}
