/*
 * Creates an exhibition fact module report for a visit and reports the outcome through a LiveData
 * of Resource: loading first, then success with the report or an error message. The report is
 * created only when at least one catalog id is set. For an owner id above zero, the module's
 * initial element reports are built from the visit route, so that any exhibition photo can be
 * attached to the first picture element's report. A saved photo marks that element report done and
 * sets the exhibition's progress to 1 before success is posted.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.utilities.FieldLog
import kotlinx.coroutines.CoroutineScope

/**
 * Runs as a suspend lambda on a CoroutineScope, so a caller can launch it directly; every input is
 * fixed at construction and results reach the caller only through response.
 */
internal class CaptureViewModelCreateExhibitionFactModuleReportClosure(
    private val response: MutableLiveData<Resource<FactModuleReport>>,
    private val typeCatalogId: Int,
    private val locationCatalogId: Int,
    private val viewModel: CaptureViewModel,
    private val moduleId: Int,
    private val sectionId: Int,
    private val projectId: Int,
    private val fVisitId: Int,
    private val ownerId: Int,
    private val photoPaths: String,
    private val paidExhibitionUUID: String,
    private val visitUUID: String,
    private val moduleSectionId: Int,
    private val webFVisitId: Int
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is posted before any repository work, so observers can show progress while the
        // database calls run.
        response.postValue(Resource.loading(null));
        // A value of -1 marks an unset catalog, and only one catalog needs to be set:
        // typeCatalogId -1 with locationCatalogId 5 proceeds, while both at -1 ends with "Invalid
        // catalogs".
        if (typeCatalogId != -1 || locationCatalogId != -1) {
            // The report is created as in plan, with the visit, owner, catalogs, photo paths and
            // paidExhibitionUUID passed by name; a null result is reported as an error below.
            val exhibition = viewModel.factModuleReportRepository.createFactModuleReport(
                moduleId, //moduleId
                sectionId, //sectionId
                projectId, //projectId
                true, //isInPlan
                fVisitId = fVisitId,
                ownerId = ownerId,
                locationCatalogId = locationCatalogId,
                typeCatalogId = typeCatalogId,
                photoPaths = photoPaths,
                paidExhibitionUUID = paidExhibitionUUID
            )
            if (exhibition != null) {
                // With an owner id of zero or less, no element reports are created and no photo is
                // attached, but the exhibition is still posted as success.
                if (ownerId > 0) {
                    val module = viewModel.captureModuleRepository.getCaptureModuleById(
                        moduleId,
                        projectId,
                        true
                    );
                    // Elements are read for the module's captureModuleVersion, so the initial
                    // reports match the module version loaded just above.
                    val captureElements = viewModel.captureElementRepository.getInitialCaptureElements(
                        projectId,
                        module.captureModuleVersion
                    );
                    // The visit route supplies the place id, format, working date and capture plan
                    // for the new element reports; it is looked up by visitUUID, not by fVisitId.
                    val fVisit = viewModel.fVisitRepository.getVisitRouteFlat(visitUUID);
                    val factElementReports = viewModel.factElementReportRepository
                        .createInitialFactElementReports(
                            captureElements = captureElements,
                            projectId = projectId,
                            fVisitLocalId = fVisitId,
                            moduleSectionId = moduleSectionId,
                            fModuleReportId = exhibition.fModuleReportId,
                            isInPlan = exhibition.isInPlan,
                            isReported = exhibition.isReported,
                            webIdFVisit = webFVisitId,
                            visitUUID = visitUUID,
                            fmrUUID = exhibition.uuid,
                            placeId = fVisit.place.id,
                            formatId = fVisit.place.format,
                            workingDate = fVisit.fVisit.workingDate,
                            capturePlan = fVisit.capturePlan
                        );
                    // The exhibition photo is saved on the report of the first picture-type element
                    if (photoPaths != "" && photoPaths != "[]") {
                        // If the module has no picture-type element, the photo is not saved and
                        // the exhibition is still returned.
                        val annotationElement = captureElements.firstOrNull { element -> element.captureDataTypeId == CaptureDataType.PICTURE.index }
                        // Stays null when no picture element was found, because the predicate then
                        // never matches.
                        val annotationElementReport = factElementReports.firstOrNull {
                                element ->  annotationElement != null && element.captureElementId == annotationElement.captureElementId
                        }
                        annotationElementReport?.let {
                            // The element report is marked as having a detail and being done only
                            // when the save returns a positive count; otherwise both reports stay
                            // as created.
                            if (viewModel.factElementReportDetailRepository.savePhotoDetailForExhibitions(it, photoPaths, visitUUID) > 0) {
                                annotationElementReport.hasDetail = 1;
                                annotationElementReport.done = 1;
                                viewModel.factElementReportRepository.update(annotationElementReport)
                                // Progress is set on the same object that is posted in the success
                                // below, so observers see the updated value without reloading it.
                                exhibition.apply {
                                    progress = 1
                                }
                                viewModel.factModuleReportRepository.update(exhibition);
                            }
                        }
                    }
                }
                FieldLog.d("STOIII_OBSERVER V2", "Creando exhibicion $exhibition ", true)
                response.postValue(
                    Resource.success(
                        exhibition
                    )
                );
            } else {
                response.postValue(
                    Resource.error("Could not create FactModule")
                );
            }
        } else {
            response.postValue(
                Resource.error("Invalid catalogs")
            );
        }
    }
}
