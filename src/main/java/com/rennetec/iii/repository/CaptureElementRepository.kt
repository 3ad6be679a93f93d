/*
 * Wraps the capture element DAO so callers get capture element rows as plain values, LiveData or
 * Flow, keyed mostly by project and module version. Nearly every method forwards its arguments
 * unchanged to one DAO query and returns that result. Only countMandatoryCaptureElements adds
 * logic: it runs a list query, then one extra son query for each multimetric element that is not
 * itself mandatory. getCaptureElementById turns the DAO Flow into a single value by suspending.
 * Methods that return neither LiveData nor Flow and do not suspend return the DAO result directly,
 * so they run on whatever thread calls them.
 */
package com.rennetec.iii.repository

import androidx.lifecycle.LiveData
import com.rennetec.iii.db.dao.CaptureElementDAO
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.CaptureElement.CaptureElementWithData
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CaptureMandatoryType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Passes Dispatchers.Main to GenericRepository as its dispatcher, and the DAO is supplied by
 * injection.
 */
class CaptureElementRepository @Inject constructor(
    private val localDataSource: CaptureElementDAO
) : GenericRepository(Dispatchers.Main) {

    fun deleteAll() {
        localDataSource.deleteAll()
    }

    /**
     * The LiveData is observed rather than read once, unlike getCaptureElement below, which
     * returns the row directly.
     */
    fun getCaptureElementLiveData(elementId: Int, projectId: Int): LiveData<CaptureElement> {
        return localDataSource.getCaptureElementLiveData(elementId, projectId)
    }

    fun getCaptureElement(elementId: Int, projectId: Int): CaptureElement {
        return localDataSource.getCaptureElement(elementId, projectId)
    }

    /**
     * Same lookup as getCaptureElement, but through the DAO overload that also filters on the
     * capture module version id.
     */
    fun getCaptureElementNoUse(elementId: Int, projectId: Int, captureModuleVersionId: Int): CaptureElement {
        return localDataSource.getCaptureElement(elementId, projectId, captureModuleVersionId)
    }

    fun save(captureElement: CaptureElement): Long {
        return localDataSource.insert(captureElement)
    }

    /**
     * Flow counterpart that pairs each element with its data for one project and module version.
     * Collectors receive a whole list on each emission.
     */
    fun getCaptureElementFlow(projectId: Int, captureModuleVersionId: Int): Flow<List<CaptureElementWithData>> {
        return localDataSource.getCaptureElementFlow(projectId, captureModuleVersionId)
    }

    fun getInitialCaptureElements(projectId: Int, captureModuleVersionId: Int): List<CaptureElement> {
        return localDataSource.getInitialCaptureElements(projectId, captureModuleVersionId)
    }

    fun getCaptureElements(projectId: Int, captureModuleVersionId: Int): LiveData<List<CaptureElement>> {
        return localDataSource.getCaptureElements(projectId, captureModuleVersionId)
    }

    fun getOwnerCaptureElements(projectId: Int, ownerElementId: Int): List<CaptureElement> {
        return localDataSource.getOwnerCaptureElements(projectId, ownerElementId)
    }

    fun getCaptureElementsByOnwerAndParent(projectId: Int, ownerElementId: Int, parentElementId: Int): List<CaptureElement> {
        return localDataSource.getCaptureElementsByOnwerAndParent(projectId, ownerElementId, parentElementId)
    }

    fun getCaptureElementsSons(projectId: Int, captureModuleVersionId: Int, parentElementId: Int): List<CaptureElement> {
        return localDataSource.getCaptureElementsSons(projectId, captureModuleVersionId, parentElementId)
    }

    /**
     * Counts the elements returned by the four-argument getCaptureElements query that need an
     * answer or a photo. parentElementId and ownerElementId default to -1 and are passed to the
     * DAO unchanged. Each element adds at most 1, and an empty list gives 0. Example: a
     * multimetric element with neither type mandatory, whose sons are A (mandatory answer,
     * hasCondition 1) and B (nothing mandatory), adds 0. If A had hasCondition 0, the element
     * would add 1.
     */
    fun countMandatoryCaptureElements(projectId: Int, moduleVersionId: Int, parentElementId: Int = -1, ownerElementId: Int = -1): Int {
        var countCaptureElements = 0
        val list = localDataSource.getCaptureElements(projectId, moduleVersionId, parentElementId, ownerElementId)

        list.forEach {
            // The element itself is mandatory when either its answer type or its photo type equals
            // MANDATORY.
            var flag = it.answerMandatoryTypeId == CaptureMandatoryType.MANDATORY.index ||
                    it.photoMandatoryTypeId == CaptureMandatoryType.MANDATORY.index

            // A multimetric element counts when any unconditional son is mandatory
            if(it.captureDataTypeId == CaptureDataType.MULTIMETRICS.index && !flag){
                // Sons are looked up only for multimetric elements that are not already flagged.
                // Each such element costs one extra DAO query, and the sons are keyed by the
                // element's own projectId and captureElementId rather than the method arguments.
                val sons = localDataSource.getMultimetricSons(it.projectId, it.captureElementId)
                flag = sons.filter { s ->
                    (s.answerMandatoryTypeId == CaptureMandatoryType.MANDATORY.index ||
                        s.photoMandatoryTypeId == CaptureMandatoryType.MANDATORY.index)
                            && s.hasCondition != 1
                }.isNotEmpty()
            }

            if(flag) countCaptureElements ++
        }

        return countCaptureElements
    }

    /**
     * Plain row count from the DAO for the same filters, without the mandatory and multimetric
     * rules of countMandatoryCaptureElements.
     */
    fun countCaptureElements(projectId: Int, moduleVersionId: Int, parentElementId: Int = -1, ownerElementId: Int = -1): Int {
        return localDataSource.countCaptureElements(projectId, moduleVersionId, parentElementId, ownerElementId)
    }

    fun getAllCaptureElements(projectId: Int, captureModuleVersionId: Int): List<CaptureElement> {
        return localDataSource.getAllCaptureElements(projectId, captureModuleVersionId)
    }

    fun getAllCaptureElement(projectId: Int, moduleId: Int, parentElementId: Int = -1, ownerElementId: Int = -1): List<CaptureElement> {
        return localDataSource.getAllCaptureElement(projectId, moduleId, parentElementId, ownerElementId)
    }

    fun getCaptureElementsWOFact(projectId: Int, captureModuleVersionId: Int, fModuleReportId: Int): List<CaptureElement> {
        return localDataSource.getCaptureElementsWOFact(projectId, captureModuleVersionId, fModuleReportId)
    }

    fun getOwnerCaptureElementsWOFacts(projectId: Int, ownerElementId: Int, fModuleReportId: Int, fElementReportOwnerUuid: String): List<CaptureElement> {
        return localDataSource.getOwnerCaptureElementsWOFacts(projectId, ownerElementId, fModuleReportId, fElementReportOwnerUuid)
    }

    fun getAllCaptureElementsWithData(projectId: Int, captureModuleVersionId: Int, parentElementId: Int = -1, ownerElementId: Int = -1): List<CaptureElementWithData> {
        return localDataSource.getAllCaptureElementsWithData(projectId, captureModuleVersionId, parentElementId, ownerElementId)
    }

    /**
     * Suspends until the DAO Flow emits, takes that first element and stops collecting. first()
     * throws NoSuchElementException if the flow completes without emitting.
     */
    suspend fun getCaptureElementById(captureElementId: Int): CaptureElement {
        return localDataSource.getCaptureElementByIdFlow(captureElementId)
            .first()
    }

    fun getAll(): List<CaptureElement> {
        return localDataSource.getAll()
    }

    /**
     * The signature suspends, but the DAO call returns its list directly.
     */
    suspend fun getAllByProjectIdAndCaptureModuleId(projectId: Int, captureModuleId: Int): List<CaptureElement> {
        return localDataSource.getAllByProjectIdAndCaptureModuleId(projectId, captureModuleId)
    }

    fun getLimitTypeByCEId(projectId: Int, captureElementId: Int): Int {
        return localDataSource.getLimitTypeByCEId(projectId, captureElementId)
    }

    fun getIncompleteCaptureElements(visitUUID: String): Int {
        return localDataSource.getIncompleteCaptureElements(visitUUID)
    }

    fun getIncompleteCaptureElementsForFMR(fmrUUID: Int): Int {
        return localDataSource.getIncompleteCaptureElementsForFMR(fmrUUID)
    }
}
