/*
 * Suspend closure that makes sure fact element reports exist for a module report, or for the
 * children of one fact, and signals loading, then error or success, through a LiveData. It
 * resolves the module report, chooses which capture elements need reports, and passes them to the
 * repository with visit, place and plan data. When only missing elements were sought and some
 * reports were created, it then checks the order of the module's elements.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.utilities.FieldLog
import kotlinx.coroutines.CoroutineScope

internal class CaptureViewModelValidOrCreateIfIsNecessaryFactElementReportsClosure(
    private val mutableLiveData: MutableLiveData<Resource<Boolean>>,
    private val factModuleReportId: Int,
    private val model: CaptureViewModel,
    private val date: Int,
    private val placeId: Int,
    private val fVisitLocalId: Int,
    private val moduleVersionId: Int,
    private val projectId: Int,
    private val moduleReportIndex: Int,
    private val checkMissing: Boolean,
    private val factCaptureHolder: FactElementReport.FactCaptureHolder?,
    private val visitUUID: String,
    private val moduleSection: Int,
    private val webFVisitId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope)
    {

        mutableLiveData.postValue(Resource.loading(null))
        // A positive id loads the report directly; otherwise it is found by date, place, visit,
        // module version, project and index. Either way, !! throws if no report is found.
        var fModuleReport = if (factModuleReportId > 0) {
            model.factModuleReportRepository.getFactModuleReportById(factModuleReportId)!!
        } else {
            model.factModuleReportRepository.getExistingFactModuleReport(
                date,
                placeId,
                fVisitLocalId,
                moduleVersionId,
                projectId,
                moduleReportIndex,
            )!!
        }
        // In checkMissing mode, only elements without a fact are chosen, either under the holder's
        // element for that parent UUID or across the module. Otherwise all child elements of the
        // holder's element are chosen, or, with no holder, the module's initial elements.
        val captureElements =
            if (checkMissing) {
                if (factCaptureHolder != null) { //new fact in fact
                    model.captureElementRepository.getOwnerCaptureElementsWOFacts(projectId,
                        factCaptureHolder.captureElementWithData.captureElement.captureElementId, fModuleReport.fModuleReportId, factCaptureHolder.factElementReport.uuid)
                } else { //new fact in module
                    model.captureElementRepository.getCaptureElementsWOFact(projectId, moduleVersionId, fModuleReport.fModuleReportId)
                }
            } else {
                if (factCaptureHolder != null) { //get all sons from captureElement
                    model.captureElementRepository.getCaptureElementsByOnwerAndParent(
                        projectId,
                        factCaptureHolder.captureElementWithData.captureElement.captureElementId,
                        -1
                    )
                } else { //get all parents from module
                    model.captureElementRepository.getInitialCaptureElements(
                        projectId,
                        moduleVersionId
                    )
                }
            }

        FieldLog.d("STOIII_CAPTURE", "captureElements size = ${captureElements.size}")
        // An empty list is an error only for a full load; in missing mode it means nothing is
        // absent, and creation is still called with the empty list.
        if (captureElements.isEmpty() && !checkMissing) {
            mutableLiveData.postValue(Resource.error("No capture elements"))
        } else {
            // Without a holder, the new reports are top-level, with parent id -1 and an empty
            // parent UUID.
            val fElementReportParentId = factCaptureHolder?.factElementReport?.fElementReportId ?: -1
            val parentUuid = factCaptureHolder?.factElementReport?.uuid ?: ""
            val isParent = model.captureModuleRepository.
                getCaptureModuleByVersionId(moduleVersionId, projectId).captureModuleTypeId != CaptureModuleType.CUSTOM_REPORT.index
            // The holder's visit route is preferred over a lookup by visit UUID; it supplies the
            // place id, format, working date and capture plan.
            val visitRouteFlat = factCaptureHolder?.visitRouteFlat ?: model.fVisitRepository.getVisitRouteFlat(visitUUID)
            val ferds =
                model.factElementReportRepository.createInitialFactElementReports(
                    captureElements = captureElements,
                    projectId = projectId,
                    fVisitLocalId = fVisitLocalId,
                    moduleSectionId = moduleSection,
                    fModuleReportId = fModuleReport.fModuleReportId,
                    isInPlan = fModuleReport.isInPlan,
                    isReported = fModuleReport.isReported,
                    webIdFVisit = webFVisitId,
                    visitUUID = visitUUID,
                    fmrUUID = fModuleReport.uuid,
                    placeId = visitRouteFlat.place.id,
                    formatId = visitRouteFlat.place.format,
                    workingDate = visitRouteFlat.fVisit.workingDate,
                    capturePlan = visitRouteFlat.capturePlan,
                    parentId = fElementReportParentId,
                    fElementReportParentUUID = parentUuid
                )

            // check order of the module's elements
            if (checkMissing && ferds.isNotEmpty()) {
                // This shadows the outer list with every element of the module version, so order
                // is checked against the full set and not only the new elements.
                val captureElements =
                    model.captureElementRepository
                        .getAllCaptureElements(projectId, moduleVersionId)
                model.factElementReportRepository.checkfOrderToElements(
                    captureElements, fVisitLocalId, moduleSection, fModuleReport.fModuleReportId, 0
                )
            }

            mutableLiveData.postValue(Resource.success(true))
        }
    }
}
