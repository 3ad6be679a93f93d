package com.rennetec.iii.repository

import android.util.Log
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.ui.visits.capture.CaptureUtils
import kotlinx.coroutines.CoroutineScope

class FactElementReportRepository : CoroutineScope {

    private lateinit var factElementReportDetailRepository: FactElementReportDetailRepository
    private lateinit var captureElementRepository: CaptureElementRepository

    fun checkfOrderToElements(allCaptureElements: List<CaptureElement>,
                            fVisitLocalId: Int, moduleSectionId: Int, fModuleReportId: Int, reportIndex: Int) {

        val deepestList = loadSonAndOwnElements(allCaptureElements)
        // Elements without an existing report are skipped, so the numbering covers only reports
        // that exist, still in tree order.
        val orderedFifo = getOrderedFifo(deepestList, ArrayList(), fVisitLocalId, moduleSectionId, fModuleReportId, reportIndex)

        // renumber fOrder following the depth-first order of the element tree
        var counter = 0
        orderedFifo.forEach {
            // Only reports whose position changed are written, so an already ordered tree causes
            // no saves.
            if (it.fOrder != counter) {
                it.fOrder = counter
                saveFactElementReport(it)
            }
            counter++
        }
    }

    // collects the existing reports depth first, each element before its sons
    private fun getOrderedFifo(captureElements: List<CaptureElement>,
                                myFactStack: ArrayList<FactElementReport>,
                                fVisitLocalId: Int,
                                moduleSectionId: Int,
                                fModuleReportId: Int,
                                reportIndex: Int = 0
    ) : ArrayList<FactElementReport> {
        var factsOrderStack: ArrayList<FactElementReport> = myFactStack
        captureElements.forEach {
            val ferSon = getExistingFER(it.projectId,
                fVisitLocalId,
                it.captureElementId,
                reportIndex,
                moduleSectionId,
                fModuleReportId)
            if (ferSon != null) {
                factsOrderStack.add(ferSon)
            }
            if (it.sonElements != null) {
                // The returned list is the same instance passed in, so sons are appended after
                // their parent in one shared list; reassigning only keeps that reference.
                factsOrderStack =
                    getOrderedFifo(it.sonElements!!, factsOrderStack, fVisitLocalId,
                        moduleSectionId, fModuleReportId, reportIndex)
            }
        }
        return factsOrderStack
    }

    fun checkDone(factCaptureHolder: FactCaptureHolder): Boolean {
        val newValue = calculateIsDone(factCaptureHolder.factElementReport, factCaptureHolder)
        // done is stored as 1 or 0, not as a boolean.
        factCaptureHolder.factElementReport.done = if (newValue) {1} else {0}
        updateDoneFactElementReport(factCaptureHolder.factElementReport.uuid,
            factCaptureHolder.factElementReport.done)
        return newValue
    }

    /**
     * Unlike the holder overload, this saves the whole report rather than updating only the done
     * flag.
     */
    fun checkDone(factElementReport: FactElementReport, factCapture: FactCaptureHolder? = null): Boolean {
        val newValue = calculateIsDone(factElementReport, factCapture)
        factElementReport.done = if (newValue) {1} else {0}
        saveFactElementReport(factElementReport)
        return newValue
    }

    fun deleteSubmodule(factCaptureHolder: FactCaptureHolder,
                        submodule: FactCaptureHolder,
                        detailMultipleAnswer: FactElementReportDetail? = null) : Boolean {
        val captureDataType = CaptureDataType.valueOfEnum(factCaptureHolder.factElementReport.captureDataTypeId)
        // evenDeleted = true lets a submodule whose owner was already marked deleted still be
        // found and cleaned up again.
        val fElementOwner = getFactByOwner(submodule.factElementReport.uuid, evenDeleted = true)
        if (fElementOwner != null) {
            Log.d("STOIII_CAPTURE", "owner " + fElementOwner.factElementReport.uuid)

            // For a multiple-answer list the catalog answer id becomes the reportIndex first, so
            // the submodule is tied to its answer before being moved to the deleted range below.
            if (captureDataType==CaptureDataType.LIST_MULTIPLE_ANSWER && detailMultipleAnswer != null) {
                submodule.factElementReport.reportIndex = detailMultipleAnswer.catalogAnswerId
                fElementOwner.factElementReport.reportIndex = detailMultipleAnswer.catalogAnswerId
            }

            // The new index is one below the smallest reportIndex among all reports, so a deleted
            // pair always sits under every live index and never collides with one. getAll() must
            // be non-empty here or minOf throws.
            val newReportIndex = getAll().minOf { it.reportIndex } - 1

            // mark both the submodule and its owner as deleted
            submodule.factElementReport.reportIndex = newReportIndex
            submodule.factElementReport.deleted = 1
            submodule.factElementReport.hasPadlock = 0
            fElementOwner.factElementReport.reportIndex = newReportIndex
            fElementOwner.factElementReport.deleted = 1
            fElementOwner.factElementReport.hasPadlock = 0

            saveFactElementReport(submodule.factElementReport)
            saveFactElementReport(fElementOwner.factElementReport)

            // detailsSupervisor is read but not used below.
            val detailsSupervisor = submodule.firstDetail
            val detailsCaptor = fElementOwner.firstDetail
            // The owner's detail is only reset, never marked deleted, while the submodule's
            // details below are also flagged deleted and notApplicable is cleared.
            if (detailsCaptor != null) {
                if (captureDataType==CaptureDataType.LIST_MULTIPLE_ANSWER && detailMultipleAnswer != null) {
                    detailsCaptor.numberAnswer = detailMultipleAnswer.catalogAnswerId
                }

                detailsCaptor.valid = 0
                detailsCaptor.hasAnswer = 0
                detailsCaptor.irSceneUUID = ""
                // Photo files of recognised scene sections are removed from storage before the
                // detail is saved without its scene uuid.
                detailsCaptor.imageRecognitionSceneWithSections?.sections?.forEach {
                    it.deleteFilePhoto()
                }
                getFactElementReportDetailRepository().saveFacElementReportDetail(detailsCaptor)
            }
            val detailsFElementOwner = submodule.getDetails()
            for (i in detailsFElementOwner.indices) {
                // Null entries in the detail list are skipped.
                val detail = detailsFElementOwner[i] ?: continue
                if (captureDataType == CaptureDataType.LIST_MULTIPLE_ANSWER && detailMultipleAnswer != null) {
                    detail.numberAnswer = detailMultipleAnswer.catalogAnswerId
                }
                detail.valid = 0
                detail.hasAnswer = 0
                detail.irSceneUUID = ""
                detail.notApplicable = 0
                detail.deleted = 1
                detail.imageRecognitionSceneWithSections?.sections?.forEach {
                    it.deleteFilePhoto()
                }
                getFactElementReportDetailRepository().saveFacElementReportDetail(detail)
            }
        }
        else {
            Log.d("STOIII_CAPTURE", "owner null for " + submodule.factElementReport.uuid)
        }
        // Extra data for the parent holder is reloaded whether or not an owner was found.
        commonLoadExtraData(factCaptureHolder)
        // Always returns false.
        return false
    }

    fun addSubmodule(
        index: Int,
        moduleSectionId: Int,
        element: CaptureElement,
        factParent: FactCaptureHolder,
        detailMultipleAnswer: FactElementReportDetail? = null
    ) {
        val fmr = factParent.factModuleReport
        val captureElements = arrayListOf(element)
        // The element is created at position index with the parent report id, and submoduleIndex
        // records which copy this is.
        val multicaptureFt = createInitialFactElementReports(captureElements,
            factParent.visitRouteFlat?.role?.projectId!!,
            factParent.visitRouteFlat?.fVisit?.id!!,
            factParent.factElementReport.moduleSectionId,
            fmr.fModuleReportId, fmr.isInPlan, fmr.isReported,
            factParent.visitRouteFlat?.fVisit?.webId!!,
            factParent.visitRouteFlat?.fVisit?.uuid!!,
            fmr.uuid, factParent.visitRouteFlat!!.place.id,
            factParent.visitRouteFlat!!.place.format,
            factParent.visitRouteFlat!!.fVisit.workingDate,
            factParent.visitRouteFlat!!.capturePlan,
            index,
            factParent.factElementReport.fElementReportId,
            parentUuid = factParent.factElementReport.uuid,
            submoduleIndex = index
        )
        // submodule must be valid and with an answer
        val captureDataType = CaptureDataType.valueOfEnum(factParent.factElementReport.captureDataTypeId)
        // Only the first report created for the element is used to build its answer.
        val details = getFactCapturesByFerUUID(multicaptureFt[0]!!.uuid)!!
        var detail = details.firstDetail
        // With no stored detail a detail object is created from the holder so the answer can still
        // be saved.
        if (detail==null) {
            detail = factElementReportDetailRepository.createFakeDetailObject(details)
        }
        // A multiple-answer list needs detailMultipleAnswer; without it this throws. Other types
        // store a one-based number, so index 0 saves 1.
        if (captureDataType==CaptureDataType.LIST_MULTIPLE_ANSWER) {
            detail?.textAnswer = detailMultipleAnswer!!.textAnswer
            detail?.numberAnswer = detailMultipleAnswer!!.catalogAnswerId
            detail?.catalogAnswerId = detailMultipleAnswer!!.catalogAnswerId
        }
        else {
            detail?.numberAnswer = index + 1
        }
        detail?.valid = 1
        detail?.hasAnswer = 1
        factElementReportDetailRepository.saveFacElementReportDetail(detail!!)

        // add the ownered captures
        val ownerCaptureElements = captureElementRepository.getOwnerCaptureElements( details.visitRouteFlat?.role?.projectId!!,
            details.captureElementWithData.captureElement.captureElementId)
            .filter { it.parentElementId <=0 }
        // Owned reports get -1 for order and parent, and are linked to the new submodule report
        // through ownerUuid and its report id.
        createInitialFactElementReports(ownerCaptureElements,
            details.visitRouteFlat?.role?.projectId!!,
            details.visitRouteFlat?.fVisit?.id!!,
            moduleSectionId,
            fmr.fModuleReportId, fmr.isInPlan, fmr.isReported,
            details.visitRouteFlat?.fVisit?.webId!!,
            details.visitRouteFlat?.fVisit?.uuid!!,
            fmr.uuid, factParent.visitRouteFlat!!.place.id,
            factParent.visitRouteFlat!!.place.format,
            factParent.visitRouteFlat!!.fVisit.workingDate,
            details.visitRouteFlat!!.capturePlan,
            -1,
            -1,
            details.factElementReport.fElementReportId,
            ownerUuid = details.factElementReport.uuid,
            submoduleIndex = index
        )
    }

    fun verifyLimits(factElementReportDetail: FactElementReportDetail?,
                     factCaptureHolder: FactCaptureHolder,
                     value: String,
                     type: CaptureDataType
    ): Boolean {
        return CaptureUtils.verifyLimits(factElementReportDetail, factCaptureHolder, value, type)
    }

}
