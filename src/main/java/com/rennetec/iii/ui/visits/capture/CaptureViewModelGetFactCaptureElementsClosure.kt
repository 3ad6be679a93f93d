/*
 * Suspend closure that loads the fact capture holders of one fact module report, narrowed by
 * search text, the filter list and optional submodule data. It also loads the capture module for
 * moduleId and posts both as one successful Resource pair after a loading state.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.enums.FilterCapture
import kotlinx.coroutines.CoroutineScope
import kotlin.Pair

internal class CaptureViewModelGetFactCaptureElementsClosure(
    private val mutableLiveData: MutableLiveData<Resource<Pair<List<FactElementReport.FactCaptureHolder>, CaptureModule>>>, private val viewModel: CaptureViewModel,
    private val factModuleReportId: Int, private val projectId: Int, private val filterSearch: String?,
    private val filters: ArrayList<FilterCapture>, private val submoduleData: SubmoduleData?, private val moduleId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        mutableLiveData.postValue(Resource.loading(null))
        val fer = viewModel.factElementReportRepository.getFactCaptures(factModuleReportId, projectId, filterSearch, filters, submoduleData)
        // The module is looked up by moduleId, independently of factModuleReportId. The two
        // queries run one after the other, and a failure is not turned into an error Resource.
        val module = viewModel.captureModuleRepository.getCaptureModuleById(moduleId, projectId)
        mutableLiveData.postValue(Resource.success(Pair(fer, module)))
    }

}
