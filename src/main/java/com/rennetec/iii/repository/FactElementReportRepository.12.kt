package com.rennetec.iii.repository

import com.rennetec.iii.db.FieldDatabase
import com.rennetec.iii.db.dao.FactElementReportDAO
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.db.model.PadlockCapture
import com.rennetec.iii.db.model.Section
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.SpecialUUID
import kotlinx.coroutines.CoroutineScope

class FactElementReportRepository(private val localDataSource: FactElementReportDAO) : CoroutineScope {
    private lateinit var captureElementRepository: CaptureElementRepository
    private lateinit var factElementReportDetailRepository: FactElementReportDetailRepository
    private lateinit var captureProductScopeRepository: CaptureProductScopeRepository
    private lateinit var traxSceneRepository: TraxSceneRepository
    private lateinit var visionRepository: VisionRepository
    private lateinit var hubRepository: HubRepository
    private lateinit var imageRecognitionSceneRepository: ImageRecognitionSceneRepository
    private lateinit var fieldDatabase: FieldDatabase

    fun saveCloseExhibitionFact(
        projectId: Int, fModuleReport: FactModuleReport, fVisitLocalId: Int, visitUUID: String,
        webIdFVisit: Int, firstCaptureElement: CaptureElement
    ): FactElementReport {
        val factElementReport = FactElementReport()
        val annidatedFering = factElementReport.apply {
            this.fElementReportId = 0
            this.uuid = SpecialUUID.CLOSE_EXHIBITION.uuid
            this.projectId = projectId
            this.fVisitLocalId =fVisitLocalId
            this.captureElementId = firstCaptureElement.captureElementId
            // The -1 values mark this close-exhibition row as not tied to any data type, section,
            // plan state or owner report.
            this.captureDataTypeId = -1
            this.reportIndex = -1
            this.moduleSectionId = -1
            this.inPlan = -1
            this.reported = -1
            this.fModuleReportId = fModuleReport.fModuleReportId
            this.hasDetail = 0
            this.sent = 0
            this.photoIsSent = 0
            this.receivedTimeOnServer = 0
            this.actualMandatory = 0
            this.done = 0
            this.isDeleted = 0
            this.fOrder = 0
            this.webFVisitId = webIdFVisit
            this.fElementReportOwnerId = -1
            this.webFElementReportOwnerId = 0
            this.preCaptureElementId = 0
            this.visitUUID = visitUUID
            this.fmrUUID = fModuleReport.uuid
        }
        // The id returned by the insert replaces the 0 set above, so the caller gets a report
        // carrying its stored row id; a Long id past Int range would be truncated by toInt().
        annidatedFering.fElementReportId = saveFactElementReport(annidatedFering).toInt()
        return factElementReport

    }

    /**
     * Builds the element tree from a flat list: sons share the owner and have this element as
     * parent; own elements have this element as owner and the same parent. The defaults of -1
     * select the top-level elements.
     */
    fun loadSonAndOwnElements(
        captureElements: List<CaptureElement>,
        ownerElementId: Int = -1,
        parentElementId: Int = -1
    ): List<CaptureElement> = captureElements.filter { captureElement ->
        captureElement.ownerElementId == ownerElementId && captureElement.parentElementId == parentElementId
    }.onEach { captureElement ->
        captureElement.sonElements =
            loadSonAndOwnElements(captureElements, captureElement.ownerElementId, captureElement.captureElementId)
        // Each call refilters the whole list, so work grows with list size times tree size; a
        // cycle in the owner or parent ids would recurse without end.
        captureElement.ownElements =
            loadSonAndOwnElements(captureElements, captureElement.captureElementId, captureElement.parentElementId)
    }

    /**
     * Azzera i dati di una exibition per una determinata capture element (recursivo)
     *
     * @param parentCps [CaptureProductScope] della capture element che sto cancellando in tutti i suoi ruoli contesto elemento comune possibili
     * @param sonCaptureElementCheckCondition [CaptureElement] dove la capture element della exibition cercata è tra i sueoi parent
     * @param ferSon [FactElementReport] exhibition di sonCaptureElementCheckCondition
     */
    fun deleteCpsInSon(
        parentCps: CaptureProductScope,
        sonCaptureElementCheckCondition: CaptureElement,
        captureElementParent: CaptureElement,
        ferSon: FactElementReport,
        sonsToRemove: ArrayList<FactElementReport>? = null,
        sonsToUpdate: ArrayList<FactElementReport>? = null
    ) {
        val figlie = captureElementRepository.getCaptureElementsSons(
            sonCaptureElementCheckCondition.projectId,
            sonCaptureElementCheckCondition.captureModuleVersionId,
            sonCaptureElementCheckCondition.captureElementId
        )

        // Child reports are matched to child capture elements by captureElementId, so a child
        // element with no saved report is skipped rather than recursed into.
        val sonFactElementReports = getSonFactElementReports(ferSon.fElementReportId)
        var propriePerGruppo = listOf<CaptureElement>()
        var ferPerGruppo = listOf<FactElementReport>()


        // Only a MULTIMETRICS element has owned per-group elements; for any other type both group
        // lists stay empty and the per-group loop does nothing.
        if (sonCaptureElementCheckCondition.captureDataTypeId == CaptureDataType.MULTIMETRICS.index) {
            propriePerGruppo = captureElementRepository.getOwnerCaptureElements(
                sonCaptureElementCheckCondition.projectId, sonCaptureElementCheckCondition.captureElementId
            )
            ferPerGruppo = getChildFactElementReports(ferSon.uuid)
        }
        val cpsChildren = getCpsListForSon(
            sonCaptureElementCheckCondition, captureElementParent,
            getFactCaptureByUUID(ferSon.uuid, false),
            parentCps
        )

        cpsChildren.forEach { cps ->
            factElementReportDetailRepository.deleteLogicByFactElementReportIdAndProductOptionId(
                ferSon.fElementReportId, cps.productOptionId, cps.productElementId
            )
            // The child scan runs once per scope in cpsChildren, so with no matching scopes no
            // child report is visited.
            figlie.forEach { son ->
                val figlia = sonFactElementReports.firstOrNull { son.captureElementId == it.captureElementId }
                // Recursion passes the current child scope as the new parent scope and this
                // element as the new parent, so each level narrows to the scopes reached from its
                // own parent.
                figlia?.let { deleteCpsInSon(cps, son, sonCaptureElementCheckCondition, it, sonsToRemove, sonsToUpdate) }
            }

            propriePerGruppo.forEach { propriaPerGruppo ->
                val ferPer = ferPerGruppo.firstOrNull { propriaPerGruppo.captureElementId == it.captureElementId }
                // Owned per-group reports are cleared against the original parent scope and parent
                // element, not the current child scope, and their results are not collected into
                // sonsToRemove or sonsToUpdate.
                ferPer?.let { deleteCpsInSon(parentCps, propriaPerGruppo, captureElementParent, it) }
            }
        }
        // A report is flagged deleted only when no detail rows remain for its uuid; one that keeps
        // details but had scopes cleared is queued for update instead, and one with neither is
        // added to no list.
        if (checkDetailsAndDelete(ferSon))
            sonsToRemove?.add(ferSon)
        else if (cpsChildren.isNotEmpty()) {
            sonsToUpdate?.add(ferSon)
        }
    }

    /**
     * Returns true and soft-deletes the report, also clearing hasPadlock, only when it has zero
     * detail rows; otherwise it leaves the row untouched.
     */
    fun checkDetailsAndDelete(fer: FactElementReport): Boolean {
        val count = factElementReportDetailRepository.getCountDetailsForFERUUID(fer.uuid)
        return (count == 0).also { b ->
            if (b) {
                fer.isDeleted = 1
                fer.hasPadlock = 0
                localDataSource.update(fer)
            }
        }
    }

    fun getFactElementReportByIRSceneUUID(sceneUUID: String) = localDataSource.getFactElementReportByIRSceneUUID(sceneUUID)
    fun getFactElementReportByPadlockCapture(
        visitUUIDs: List<String>, projectId: Int, captureElementId: Int
    ) = localDataSource.getFactElementReportByPadlockCapture(visitUUIDs, projectId, captureElementId)

    /**
     *  true if the module has a padlock capture whose report has hasPadlock == 0
     * */
    fun moduleHasPadlockAndPadlockWasOpen(
        fVisit: FVisit, projectId: Int, capturePlanId: Int, moduleVersionId: Int,
        fVisitRepository: FVisitRepository
    ): Boolean {
        // The report is searched across every visit sharing this visit's pivot, so a padlock
        // opened in an earlier visit of the same pivot still counts.
        padlockCaptureRepository.getPadlockCapturesByModule(projectId, capturePlanId, moduleVersionId)?.let { padlockCapture ->
            getFactElementReportByPadlockCapture(
                fVisitRepository.getAllVisitsUUIDByPivot(fVisit.fVisitPivotId, fVisit.projectId),
                fVisit.projectId, padlockCapture.captureElementId
            )?.let { fer ->
                if (fer.hasPadlock == 0) return true
            }
        }
        return false
    }

    /**
     * Get padlock captures among the section modules for specific plan
     * @return PadlockCapture or null if there isn't
     **/
    fun getPendingPadlockCapture(
        fVisit: FVisit, sectionWithModules: List<Section.SectionWithModules>, fVisitRepository: FVisitRepository
    ): PadlockCapture? {
        if (padlockCaptureRepository.hasPadlockCaptures(sectionWithModules)) {
            // Only the first section with a capturePlanId above 0 is used to find the plan; later
            // planned sections are ignored.
            sectionWithModules.firstOrNull { it.section.capturePlanId > 0 }?.let { modules ->
                val listOfVisitUUIDs = fVisitRepository.getAllVisitsUUIDByPivot(fVisit.fVisitPivotId, fVisit.projectId)
                padlockCaptureRepository.getPadlockCapturesByPlan(modules.section.projectId, modules.section.capturePlanId)
                    .forEach { padlockCapture ->
                        val fer: FactElementReport? = getFactElementReportByPadlockCapture(
                            listOfVisitUUIDs, fVisit.projectId, padlockCapture.captureElementId
                        )

                        // A padlock counts as pending when no report exists for it in any visit of
                        // the pivot, or its report still has the padlock set or is soft-deleted;
                        // the first such capture in plan order is returned.
                        if ((fer == null) || (fer.hasPadlock == 1 || fer.isDeleted == 1)) return padlockCapture

                    }
            }
        }
        return null
    }

    fun deleteFactElementReporWithFMRNull(): Int = localDataSource.deleteFactElementReporWithFMRNull()

    interface RepositoryDependencies {
        fun captureElementRepository(): CaptureElementRepository

        fun captureProductScopeRepository(): CaptureProductScopeRepository

        fun factElementReportDetailRepository(): FactElementReportDetailRepository

        fun fieldDatabase(): FieldDatabase

        fun focusTaskRepository(): FocusTaskRepository

        fun hubRepository(): HubRepository

        fun imageRecognitionSceneRepository(): ImageRecognitionSceneRepository

        fun padlockCaptureRepository(): PadlockCaptureRepository

        fun traxSceneRepository(): TraxSceneRepository

        fun visionRepository(): VisionRepository
    }

}
