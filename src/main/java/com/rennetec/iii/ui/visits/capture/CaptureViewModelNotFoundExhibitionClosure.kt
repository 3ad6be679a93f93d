/*
 * Marks an exhibition as not found for one visit. It posts a loading state, picks the exhibition's
 * module report for the visit's local and pivot ids, flags it notFound and saves it. It then
 * records a closing fact element report and its details against that visit, and posts success with
 * the exhibition.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.FactModuleReport
import kotlinx.coroutines.CoroutineScope

internal class CaptureViewModelNotFoundExhibitionClosure(
    private val response: MutableLiveData<Resource<FactModuleReport.FactModuleReportAsExhibition>>,
    private val exhibition: FactModuleReport.FactModuleReportAsExhibition,
    private val fVisitLocalId: Int,
    private val fVisitPivotId: Int,
    private val model: CaptureViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        response.postValue(Resource.loading(null))
        exhibition.fmrExhibition
        val factModuleReports = exhibition.filterByVisit(fVisitLocalId, fVisitPivotId)
        // When no report matches the visit, nothing is saved, but success is still posted below.
        factModuleReports?.apply {
            notFound = 1
            model.factModuleReportRepository.saveFactModuleReport(this)
            val fVisit = model.fVisitRepository.getVisitRouteByUUID(visitUUID).fVisit
            // The first capture element for the report's project and module version is used as the
            // fact.
            val fact = model.captureElementRepository.getAllCaptureElements(projectId, moduleOfficialVersion)[0]
            val factElementReport = model.factElementReportRepository.saveCloseExhibitionFact(
                projectId, this,
                fVisitLocalId, fVisit.uuid, fVisit.webId, fact
            )
            model.factElementReportDetailRepository.saveCloseExhibitions(factElementReport, fVisit.uuid)
        }
        response.postValue(Resource.success(exhibition))
    }
}
