package com.rennetec.iii.repository

import android.util.Log
import com.rennetec.iii.db.dao.FactElementReportDAO
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.CapturePlan
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.utilities.booleanToInt
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FactElementReportRepository @Inject constructor(
    private val localDataSource: FactElementReportDAO,
) : CoroutineScope {

    private lateinit var captureProductScopeRepository: CaptureProductScopeRepository

    private lateinit var captureElementRepository: CaptureElementRepository

    /**
     * Loads the submodules first, so the checks below see the holder's current children. With no
     * submodules the result is false.
     */
    fun checkDoneRepetitions(factCapture: FactElementReport.FactCaptureHolder): Boolean {
        loadSubmodules(factCapture)
        if (factCapture.submodules.isNotEmpty()) {
            if (factCapture.submodules.none {
                    it.submodules.isNotEmpty()
                }
            ) {
                // When no submodule has children of its own, this is true only when every
                // submodule's fact is marked done.
                return factCapture.submodules.size <= factCapture.submodules.filter {
                    it.factElementReport.done == 1
                }.size
            } else {
                checkDone(factCapture.submodules[0].submodules[0])
            }
        }
        return false
    }

    fun createSonFactElementReports(
        parent: FactElementReport.FactCaptureHolder,
        sonCaptureElement: CaptureElement,
        currentFacts: ArrayList<FactElementReport.FactCaptureHolder>? = null,
        reportIndex: Int = 0,
        avoidIncrementOrderOnMultimetric: Boolean = false
    ): ArrayList<FactElementReport> {
        var newFacts = ArrayList<FactElementReport>()
        // When a list is given, deleted facts are left out so they neither set the child's order
        // nor get shifted. Otherwise all facts of the module report are loaded.
        val allFacts = currentFacts?.filter {
            it.factElementReport.isDeleted != 1
        }?.let { ArrayList(it) } ?: getFactCaptures(
            parent.factModuleReport!!.fModuleReportId,
            parent.captureElementWithData.captureElement.projectId
        )
        val finalOrderDiff: Int =
            findSonOrder(
                parent,
                sonCaptureElement,
                allFacts,
                avoidIncrementOrderOnMultimetric
            )
        Log.d(
            "STOIII_CAPTURE",
            "Child order =  $finalOrderDiff"
        )
        val factElementReportsBDToUpdate = ArrayList<FactElementReport>()
        if (allFacts.size > 0) {
            Log.d(
                "STOIII_CAPTURE",
                "Creados nuevos facts "
            )
            val factModuleReport = parent.factModuleReport!!
            newFacts =
                createInitialFactElementReports(
                    captureElements = arrayListOf(sonCaptureElement),
                    projectId = sonCaptureElement.projectId,
                    fVisitLocalId = parent.visitRouteFlat!!.fVisit.id,
                    moduleSectionId = parent.factElementReport.moduleSectionId,
                    fModuleReportId = factModuleReport.fModuleReportId,
                    isInPlan = factModuleReport.isInPlan,
                    isReported = factModuleReport.isReported,
                    webIdFVisit = parent.visitRouteFlat.fVisit.webId,
                    visitUUID = parent.visitRouteFlat.fVisit.uuid,
                    fmrUUID = factModuleReport.uuid,
                    placeId = parent.visitRouteFlat.place.id,
                    formatId = parent.visitRouteFlat.place.format,
                    workingDate = parent.visitRouteFlat.fVisit.workingDate,
                    capturePlan = parent.visitRouteFlat.capturePlan,
                    customOrder = finalOrderDiff,
                    parentId = parent.factElementReport.fElementReportId,
                    fElementReportOwnerId = parent.factElementReport.fElementReportOwnerId,
                    fElementReportParentUUID = parent.factElementReport.uuid,
                    fElementReportOwnerUUID = parent.factElementReport.fElementReportOwnerUUID,
                    reportIndex = reportIndex
                )
            val saveIntoDataBase = newFacts.size > 0
            Log.d(
                "STOIII_CAPTURE",
                "Creados nuevos " + newFacts.size + "  facts "
            )
            // Every fact at or after the new child's position moves down by one, so the new child
            // gets its slot without sharing an order. For example, with the new child at 7, facts
            // at 7 and 8 move to 8 and 9.
            allFacts.filter { it.factElementReport.fOrder >= finalOrderDiff }.forEach {
                Log.d(
                    "STOIII_CAPTURE",
                    "FER = " + it.factElementReport.fElementReportId +
                            " , order db = " + it.factElementReport.fOrder + " - order variable = " + finalOrderDiff
                )
                it.factElementReport.fOrder = it.factElementReport.fOrder + 1
                factElementReportsBDToUpdate.add(it.factElementReport)
            }
            // The shifted orders are only stored when at least one fact was created and something
            // actually moved.
            if (saveIntoDataBase && factElementReportsBDToUpdate.size > 0) {
                // The write runs in this scope's coroutine, so it may still be running after the
                // new facts are returned.
                launch {
                    localDataSource.insertAll(factElementReportsBDToUpdate)
                }
            }
        }
        return newFacts
    }

    private fun findSonOrder(
        parent: FactElementReport.FactCaptureHolder,
        sonCaptureElement: CaptureElement,
        allFacts: List<FactElementReport.FactCaptureHolder>,
        avoidIncrementOrderOnMultimetric: Boolean = false
    ): Int {
        var finalOrder = 0

        val referenceOrder = parent.factElementReport.fOrder
        val sonCount = getSonCountFactElementReports(parent.factElementReport.fElementReportId)
        // When a multimetric child for this capture element already exists, it keeps that order
        // and nothing new is placed.
        if (avoidIncrementOrderOnMultimetric) {
            val alreadyCreated = allFacts.firstOrNull {
                it.factElementReport.captureElementId == sonCaptureElement.captureElementId
            }
            if (alreadyCreated != null) {
                return alreadyCreated.factElementReport.fOrder
            }
        }
            // Example for this branch: parent order 5 and element order 1 with 3 existing children
            // gives 5+1+1 = 7. If a child of the same parent already sits at 7 or later, the first
            // such child's order is used instead.
            if (sonCount > sonCaptureElement.elementOrder) {
                finalOrder = referenceOrder + sonCaptureElement.elementOrder + 1
                finalOrder = allFacts.firstOrNull {
                    it.factElementReport.fElementReportParentId == parent.factElementReport.fElementReportId
                            && it.factElementReport.fOrder >= finalOrder
                }?.run { factElementReport.fOrder } ?: finalOrder
            } else {
                // Example for this branch: parent order 5 and 3 children gives 5+3+1 = 9. This
                // branch looks at facts sharing the parent's own parent, which are the parent's
                // siblings, to find the first at or past that order.
                finalOrder = referenceOrder + sonCount + 1
                finalOrder = allFacts.firstOrNull {
                    it.factElementReport.fElementReportParentId == parent.factElementReport.fElementReportParentId
                            && it.factElementReport.fOrder >= finalOrder
                }?.run { factElementReport.fOrder } ?: finalOrder
            }


        return finalOrder
    }

    fun getExistingFER(
        projectId: Int,
        fVisitLocalId: Int,
        captureElementId: Int,
        reportIndex: Int,
        moduleSectionId: Int,
        fModuleReportId: Int
    ): FactElementReport? {
        return localDataSource.getExistingFER(
            projectId,
            fVisitLocalId,
            captureElementId,
            reportIndex,
            moduleSectionId,
            fModuleReportId
        )
    }

    fun getExistingFERForSubmodules(
        projectId: Int,
        fVisitLocalId: Int,
        captureElementId: Int,
        reportIndex: Int,
        moduleSectionId: Int,
        fModuleReportId: Int,
        fElementReportOwnerId: Int,
        fElementReportParentUUID: String
    ): FactElementReport? {
        return localDataSource.getExistingFERForSubmodules(
            projectId,
            fVisitLocalId,
            captureElementId,
            reportIndex,
            moduleSectionId,
            fModuleReportId,
            fElementReportOwnerId,
            fElementReportParentUUID
        )
    }

    fun createInitialFactElementReports(
        captureElements: List<CaptureElement>,
        projectId: Int,
        fVisitLocalId: Int,
        moduleSectionId: Int,
        fModuleReportId: Int,
        isInPlan: Int,
        isReported: Int,
        webIdFVisit: Int,
        visitUUID: String,
        fmrUUID: String,
        placeId: Int,
        formatId: Int,
        workingDate: Int,
        capturePlan: CapturePlan?,
        customOrder: Int = -1,
        parentId: Int = -1,
        fElementReportOwnerId: Int = -1,
        fElementReportParentUUID: String = "",
        fElementReportOwnerUUID: String = "",
        reportIndex: Int = 0,
        sentFacts: Boolean = true,
        checkPadlocks: Boolean = true
    ): ArrayList<FactElementReport> {
        // Creates, or refreshes, one fact per capture element and saves each one. Multimetric
        // elements recurse so their owned elements get facts too.
        val newFacts = ArrayList<FactElementReport>()
        var currentOrder = 0
        // Incremented per created fact when a custom order is given
        var currentCustomOrder = customOrder
        captureElements.forEach { currentCaptureElement ->
            val existingFact = if (fElementReportOwnerId > 0 || fElementReportParentUUID != "") {
                getExistingFERForSubmodules(
                    projectId,
                    fVisitLocalId,
                    currentCaptureElement.captureElementId,
                    reportIndex,
                    moduleSectionId,
                    fModuleReportId,
                    fElementReportOwnerId,
                    fElementReportParentUUID
                )
            } else {
                getExistingFER(
                    projectId,
                    fVisitLocalId,
                    currentCaptureElement.captureElementId,
                    reportIndex,
                    moduleSectionId,
                    fModuleReportId
                )
            }
            var done = 0
            val captureProductScopes =
                captureProductScopeRepository.findAllByCaptureElement(
                    currentCaptureElement.captureElementId,
                    projectId,
                    currentCaptureElement.productOptionId
                )
            val captureProductScopesFiltered =
                captureProductScopeRepository.filterCaptureProductScopes(
                    currentCaptureElement,
                    projectId,
                    placeId,
                    formatId,
                    workingDate,
                    captureProductScopes,
                    null
                )
            // For an element with a product option, the fact starts done when no product scope is
            // left after filtering, since there is nothing to capture. Otherwise a hub objective
            // that needs no capture also starts done.
            if (currentCaptureElement.productOptionId > 0) {
                done = booleanToInt(captureProductScopesFiltered.size == 0)
            } else {
                if (currentCaptureElement.hasHubObjective && !currentCaptureElement.hubObjectiveNeedCapture) {
                    done = 1
                }
            }
            // A fact that was already done and not deleted stays done, so recreating it never
            // undoes earlier work.
            if (existingFact != null && existingFact.done == 1 && existingFact.isDeleted != 1) {
                done = 1
            }
            // The existing id and uuid are reused when a match is found, so saving updates that
            // row instead of adding a duplicate. Otherwise a new random uuid is used.
            val currentFact = FactElementReport(
                fElementReportId = existingFact?.fElementReportId ?: 0,
                uuid = existingFact?.uuid ?: UUID.randomUUID().toString(),
                fElementReportParentId = parentId,
                fElementReportParentUUID = fElementReportParentUUID,
                fElementReportOwnerUUID = fElementReportOwnerUUID,
                webFElementReportParentId = -1,
                projectId = projectId,
                fVisitLocalId = fVisitLocalId,
                captureElementId = currentCaptureElement.captureElementId,
                captureDataTypeId = currentCaptureElement.captureDataTypeId,
                reportIndex = reportIndex,
                moduleSectionId = moduleSectionId,
                isInPlan = isInPlan,
                isReported = isReported,
                fModuleReportId = fModuleReportId,
                hasDetail = 0,
                sent = if (!sentFacts) 1 else 0,
                photoIsSent = 0,
                receivedTimeOnServer = 0L,
                actualMandatory = 0,
                done = done,
                isDeleted = 0,
                fOrder = if (currentCustomOrder != -1) currentCustomOrder else currentOrder,
                webFVisitId = webIdFVisit,
                fElementReportOwnerId = fElementReportOwnerId,
                webFElementReportOwnerId = 0,
                visitUUID = visitUUID,
                fmrUUID = fmrUUID,
                preCaptureElementId = currentCaptureElement.preCaptureElementId,
            )

            // The padlock flag is only set when a capture plan exists. Otherwise it keeps the
            // model's default.
            if (capturePlan != null) {
                currentFact.hasPadlock = booleanToInt(
                    padlockCaptureRepository.getPadlockCapture(
                        projectId,
                        capturePlan.id,
                        currentCaptureElement.captureModuleVersionId,
                        currentCaptureElement.captureElementId
                    ) != null
                )
            }

            val factId = saveFactElementReport(currentFact)
            // The saved id is written back before the recursion below, which uses it as the owner
            // id of the children.
            currentFact.fElementReportId = factId.toInt()
            currentOrder++
            if (currentCustomOrder > -1) {
                currentCustomOrder++
            }
            newFacts.add(currentFact)
            // Children of a multimetric start their own order at 0 and share this call's parent.
            // They take the current fact as owner, both by id and by uuid.
            if (currentCaptureElement.captureDataTypeId == CaptureDataType.MULTIMETRICS.index) {
                val sons = captureElementRepository.getOwnerCaptureElementsWOFacts(
                    projectId,
                    currentCaptureElement.captureElementId,
                    fModuleReportId,
                    currentFact.uuid
                )
                if (sons.isNotEmpty()) {
                    createInitialFactElementReports(
                        captureElements = sons,
                        projectId = projectId,
                        fVisitLocalId = fVisitLocalId,
                        moduleSectionId = moduleSectionId,
                        fModuleReportId = fModuleReportId,
                        isInPlan = isInPlan,
                        isReported = isReported,
                        webIdFVisit = webIdFVisit,
                        visitUUID = visitUUID,
                        fmrUUID = fmrUUID,
                        placeId = placeId,
                        formatId = formatId,
                        workingDate = workingDate,
                        capturePlan = capturePlan,
                        customOrder = 0,
                        parentId = parentId,
                        fElementReportOwnerId = currentFact.fElementReportId,
                        fElementReportParentUUID = fElementReportParentUUID,
                        fElementReportOwnerUUID = currentFact.uuid,
                        reportIndex = reportIndex,
                        checkPadlocks = checkPadlocks,
                    )
                }
            }
        }
        return newFacts
    }
}
