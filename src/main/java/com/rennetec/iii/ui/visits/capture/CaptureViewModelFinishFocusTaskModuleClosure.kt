/*
 * Marks a module report's focus task as finished. It sets the finished flag to 1, clears reopenIR,
 * stamps the mobile unix time, saves the report through the view model's repository, then posts
 * true.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.utilities.Utilities
import kotlinx.coroutines.CoroutineScope

internal class CaptureViewModelFinishFocusTaskModuleClosure(
    private val factModuleReport: FactModuleReport,
    private val model: CaptureViewModel,
    private val response: MutableLiveData<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        factModuleReport.focusTaskFinished = 1
        factModuleReport.reopenIR = 0
        factModuleReport.focusTaskFinishedTime =
            Utilities.unixTimestampMobile
        model.factModuleReportRepository.saveFactModuleReport(
            factModuleReport
        )
        // Reached only after the save returns; if the save throws, nothing is posted.
        response.postValue(true)
    }
}
