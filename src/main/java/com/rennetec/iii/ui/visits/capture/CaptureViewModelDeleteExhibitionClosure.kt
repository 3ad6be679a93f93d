/*
 * Soft-deletes an exhibition report and, when a matching visit record exists, closes the
 * exhibition for that visit. Progress goes out through a LiveData of Resource: loading is posted
 * first, and success, carrying the original exhibition, is posted last. The exhibition record is
 * always stamped as deleted and saved. The per-visit record, if there is one, is stamped the same
 * way and then gets a close-exhibition fact and its details.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.MutableLiveData

import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.FactModuleReport

import kotlinx.coroutines.CoroutineScope

internal class CaptureViewModelDeleteExhibitionClosure(
    private val response: MutableLiveData<Resource<FactModuleReport.FactModuleReportAsExhibition>>,
    private val exhibition: FactModuleReport.FactModuleReportAsExhibition,
    private val fVisitLocalId: Int,
    private val fVisitPivotId: Int,
    private val viewModel: CaptureViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        response.postValue(Resource.loading(null))
        val fmrExhibition = exhibition.fmrExhibition
        val fmrExhibitionVisit = exhibition.filterByVisit(fVisitLocalId, fVisitPivotId)
        // Records are marked as deleted rather than removed: planDeleted takes the exhibition
        // record's fVisitLocalId and dateDeleted takes the current time.
        fmrExhibition.planDeleted = fmrExhibition.fVisitLocalId
        fmrExhibition.dateDeleted = CaptureUtils.getDateWithSeconds()
        viewModel.factModuleReportRepository.saveFactModuleReport(fmrExhibition)
        // Everything inside this block is skipped when filterByVisit finds no record for the given
        // local and pivot visit ids.
        fmrExhibitionVisit?.let { visit ->
            visit.planDeleted = fmrExhibition.fVisitLocalId
            visit.dateDeleted = CaptureUtils.getDateWithSeconds()
            viewModel.factModuleReportRepository.saveFactModuleReport(visit)
            val visitRoute = viewModel.fVisitRepository.getVisitRouteByUUID(visit.visitUUID)
            val elements = viewModel.captureElementRepository.getAllCaptureElements(visit.projectId,visit.moduleOfficialVersion)
            // This takes elements[0], so the capture element list for the project and module
            // version must not be empty. The fact is linked to the route's visit uuid and webId.
            val closeFact = viewModel.factElementReportRepository.saveCloseExhibitionFact(visit.projectId, visit, fVisitLocalId, visitRoute.fVisit.uuid, visitRoute.fVisit.webId, elements[0])
            viewModel.factElementReportDetailRepository.saveCloseExhibitions(closeFact, visitRoute.fVisit.uuid)
        }
        response.postValue(Resource.success(exhibition))
    }
}
