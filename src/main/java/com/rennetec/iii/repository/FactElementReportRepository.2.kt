package com.rennetec.iii.repository

import androidx.lifecycle.LiveData
import com.rennetec.iii.db.dao.FactElementReportDAO
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CaptureMandatoryType
import com.rennetec.iii.enums.FilterCapture
import com.rennetec.iii.ui.visits.capture.CaptureUtils
import com.rennetec.iii.ui.visits.capture.SubmoduleData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FactElementReportRepository(private val localDataSource: FactElementReportDAO) : CoroutineScope {

    private lateinit var factElementReportDetailRepository: FactElementReportDetailRepository
    private lateinit var captureProductScopeRepository: CaptureProductScopeRepository
    private lateinit var visionRepository: VisionRepository

    fun getFactCaptures(
        factModuleReportId: Int, projectId: Int,
        filterSearch: String?,
        filters: ArrayList<FilterCapture>,
        submoduleData: SubmoduleData?
    ): List<FactCaptureHolder> {
        // Submodule captures are loaded by owner UUID, ignoring module report and project ids.
        var listCapture: List<FactCaptureHolder> = if (submoduleData == null) {
            localDataSource.getFactCaptures(factModuleReportId, projectId)
        } else {
            localDataSource.getFactCapturesByOwner(submoduleData.ownerUUID)
        }
        // Match is case-insensitive on the element description; a null or empty search keeps every
        // capture.
        if (!filterSearch.isNullOrEmpty()) {
            listCapture = listCapture.filter {
                it.captureElementWithData.captureElement.elementDsc.toLowerCase()
                    .contains(filterSearch.toLowerCase())
            }
        }
        // Filters apply one after another, so choosing several narrows the list as a logical AND;
        // CAPTURED plus NOT_CAPTURED always leaves nothing.
        if (filters.isNotEmpty()) {
            for (item in filters) {
                if (item == FilterCapture.CAPTURED) {
                    listCapture =
                        listCapture.filter { it.firstDetail?.hasAnswer == 1 }
                }
                if (item == FilterCapture.NOT_CAPTURED) {
                    // With details, "not captured" is read from the first detail; without details
                    // it falls back to the fact's done flag.
                    listCapture = listCapture.filter {
                        (it.getDetails().size > 0 && it.firstDetail?.hasAnswer == 0) ||
                                (it.getDetails().size == 0 && it.factElementReport.done == 0)
                    }
                }
                if (item == FilterCapture.MANDATORY) {
                    listCapture =
                        listCapture.filter { it.captureElementWithData.captureElement.answerMandatoryTypeId  == CaptureMandatoryType.MANDATORY.index }
                }
                if (item == FilterCapture.OPTIONAL) {
                    listCapture =
                        listCapture.filter { it.captureElementWithData.captureElement.answerMandatoryTypeId  == CaptureMandatoryType.OPTIONAL.index }
                }
            }
        }
        // Extra data loads only after filtering, so dropped captures never trigger detail creation
        // or vision checks.
        for(capture in listCapture) {
            commonLoadExtraData(capture)
        }
        return listCapture
    }

    fun getFactCapturesByOwner(ownerUUIId: String): List<FactCaptureHolder> {
        return localDataSource.getFactCapturesByOwner(ownerUUIId)
    }

    fun getAllFactsForMultimetric(factModuleReportId: Int, ownerFElementId: Int, createDetails: Boolean = true): List<FactCaptureHolder> {
        val list = localDataSource.getAllFactsForMultimetric(factModuleReportId, ownerFElementId)
        //Verify if skip createDetailsForMetrics
        val first = list.firstOrNull()
        // -1 means "no parent"; it stays -1 when the list is empty, so the parent check below
        // passes.
        var parentId = -1
        if (first != null) {
            // All items share the owner of the first one, so its parent id is read once and
            // applied to every item.
            val fact = localDataSource.getFactCaptureByUUID(first.factElementReport.fElementReportOwnerUUID)
            parentId = fact.factElementReport.fElementReportParentId
        }
        //Revisar el metodo de nuevo
        list.forEach { itemF ->
            val data = captureProductScopeRepository.filterCaptureProductScopes(itemF, itemF.captureProductScopesNoFiltered)

            if (createDetails) {
                if (itemF.getDetails().isEmpty()) {
                    factElementReportDetailRepository.createDetailsForMetrics(itemF, data)
                } else {
                    // Caso de que cambie una Metrica en web, pero no localmente tenemos que crear los nuevos Details
                    if (itemF.factElementReport.webId > 0 && itemF.factElementReport.fElementReportParentId <= 0 && parentId <= 0) {
                        val itemFProductIds = itemF.getDetails().map { it.productElementId }
                        val dataProductIds = data.map { it.productElementId }

                        // Set difference on product ids: with scope ids [1,2,3] and existing
                        // detail ids [1,3], only product 2 gets a new detail. Existing details are
                        // never removed here.
                        val productIdsToAdd = dataProductIds.minus(itemFProductIds)

                        if (productIdsToAdd.isNotEmpty()) {
                            val productsToCreateDetails = data.filter { it.productElementId in productIdsToAdd }
                            factElementReportDetailRepository.createDetailsForMetrics(itemF, productsToCreateDetails)
                        }
                    }
                }
            }
        }
        for(capture in list) {
            commonLoadExtraData(capture)
        }
        return list
    }

    fun getFactCapturesFlow(factModuleReportId: Int, projectId: Int): Flow<MutableList<FactCaptureHolder>> {
        return localDataSource.getFactCapturesFlow(factModuleReportId, projectId)
    }

    fun getFactCaptureByFerIDLiveData(ferId: Int, projectId: Int): LiveData<FactCaptureHolder> {
        return localDataSource.getFactCaptureByFerIDLiveData(ferId, projectId)
    }

    fun getFactCaptureByFerID(
        ferId: Int,
        projectId: Int,
        specificProductOptionId: Int = 0,
        specificProductElementId: Int = 0
    ): FactCaptureHolder {
        val holder = localDataSource.getFactCaptureByFerID(ferId, projectId)
        commonLoadExtraData(holder)
        return holder
    }

    fun getFactCapturesByFerUUID(uuid: String): FactCaptureHolder? {
        return localDataSource.getFactCapturesByFerUUID(uuid)?.apply {
            commonLoadExtraData(this)
        }
    }

    /**
     * Order matters: pending vision results are applied before details are cleared or reloaded,
     * and multimetric progress runs after the scopes and details it reads are loaded; grouping and
     * ordering come last.
     */
    fun commonLoadExtraData(factCapture: FactCaptureHolder, cleanFirst: Boolean = false, reference: FactCaptureHolder? = null, avoidCreateMultimetricDetails: Boolean = false) {
        if (factCapture.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.IMAGE_RECOGNITION.index) {
            if (visionRepository.checkIfHasPendingVisionVisitsToNotifyToDetails(factCapture)) {
                checkDone(factCapture)
            }
        }
        // cleanFirst drops cached scopes and details so the loaders rebuild them instead of adding
        // to stale entries.
        if (cleanFirst) {
            factCapture.cpsWithDetails.clear()
            factCapture.resetDetails(null)
        }
        loadImageRecognitionSceneWithSections(factCapture)
        loadCaptureProductsScopeOnDetails(factCapture, reference)
        loadPrecaptureOnFact(factCapture)
        loadSubmodules(factCapture)
        loadCustomObjective(factCapture)
        loadMultimetricProgress(factCapture, avoidCreateMultimetricDetails)

        factCapture.levelIndentation = loadLevelIndentation(factCapture.factElementReport, 0)
        factCapture.groupDetailsAndOrder()
    }

    fun loadMultimetricProgress(factCapture: FactCaptureHolder, avoidCreateMultimetricDetails: Boolean) {
        if (factCapture.captureProductScopesFiltered.isEmpty()) {
            factCapture.captureProductScopesFiltered = captureProductScopeRepository.filterCaptureProductScopes(factCapture, factCapture.captureProductScopesNoFiltered, this)
        }
        if (CaptureDataType.valueOfEnum(factCapture.captureElementWithData.captureElement.captureDataTypeId) == CaptureDataType.MULTIMETRICS) {
            // The avoidCreateMultimetricDetails flag is passed straight as createDetails, so true
            // here means child details are created.
            val list = getAllFactsForMultimetric(factCapture.factModuleReport.fModuleReportId,
                factCapture.factElementReport.fElementReportId, avoidCreateMultimetricDetails)
            // The filtered scopes of the first child metric replace the owner's when the sizes
            // differ, so progress is measured against the same scope set the children use.
            if (list.isNotEmpty() && factCapture.captureProductScopesFiltered.size != list[0].captureProductScopesFiltered.size) {
                factCapture.captureProductScopesFiltered = list[0].captureProductScopesFiltered
            }
            if (list.isNotEmpty() && list[0].getDetails().size > 0) {
                // Tenemos que excluir los productos que han sido borrados del listado
                val pods = captureProductScopeRepository.findAllByCaptureElement(
                    factCapture.factElementReport.captureElementId, factCapture.factElementReport.projectId,
                    factCapture.captureElementWithData.captureElement.productOptionId)
                val listOfPrdOnDB = pods.map { it.productElementId }

                // Details whose product is no longer in the capture element's scope are dropped
                // unless flagged out of scope; distinct ids give the total, so two details for one
                // product count once.
                val listDetails = list[0].getDetails().filter { it.productElementId in listOfPrdOnDB || it.isProductOutOfScope == 1 }
                factCapture.multimetricTotals = listDetails.map { it.productElementId }.distinct().size
            }
            factCapture.multimetricProgress = getProgressMultimetric(factCapture, list)
        }
    }

    /**
     * Each parent found adds its own stored levelIndentation; reaching a fact whose parent isn't
     * in the list adds 1 and ends the recursion.
     */
    fun sumLevelIndetationOfParents(listOfFacts: List<FactCaptureHolder>, child: FactCaptureHolder, level: Int): Int {
        val fHolder = listOfFacts.firstOrNull { child.factElementReport.fElementReportParentId == it.factElementReport.fElementReportId }
        return if (fHolder != null) {
            sumLevelIndetationOfParents(listOfFacts, fHolder, level + fHolder.levelIndentation)
        } else level + 1
    }

    /**
     * Walks up by parent UUID, adding 1 per ancestor found: a fact with a parent that has a parent
     * returns 2. A blank UUID or a missing parent ends the walk.
     */
    fun loadLevelIndentation(child: FactElementReport, level: Int): Int {
        if (child.fElementReportParentUUID.isNotEmpty()) {
            val parentF = getSingleFactElementReportByUUID(child.fElementReportParentUUID)
            if (parentF != null) {
                return loadLevelIndentation(parentF, level + 1)
            }
        }
        return level
    }

    fun getProgressMultimetric(
        fHolder: FactCaptureHolder,
        multiList: List<FactCaptureHolder>
    ): Int {
        var progress = 0
        // Lógica inversa. Buscamos todos los productos en el Scopes de la MM principal
        fHolder.captureProductScopesFiltered.forEach { itemO ->
            // Recorremos todas las metricas "padres" (las que no tienen UUID padre)
            var countFound = 0
            // Buscamos que esten capturadas en el listado de metricas padres
            multiList.forEach metric@{ metric ->
                // Si se encuentra el Scope y se encuentra como capturado (isValid) entonces sumamos en la cantidad encontrada
                var countD = 0
                // One matching valid detail is enough per metric; the break stops several details
                // for the same product in one metric from being counted more than once.
                for (detail in metric.getDetails()) {
                    if (detail.productElementId == itemO.productElementId && detail.isValid == 1 &&
                        (CaptureUtils.isValidCapture(detail, metric.captureElementWithData.captureElement) || detail.isNotApplicable == 1)) {
                        // Si ya se encontro salimos sino va ser doble conteo
                        countD++
                        break
                    }
                }
                // countFound counts metrics, not details, so it can be compared with the number of
                // metrics that hold the product.
                if (countD != 0) {
                    countFound++
                }
            }
            // Si en la cantidad de detalles en las metricas (padres) fueron encontrados igual al tamaño de todas las metricas padres
            // Solo se va considerar si se encontro y se respondio en todos cuando hay metricas padres (con detalles no borrados)
            val parentsWithDetails = multiList.filter { metric ->
                metric.getDetails().count { it.productElementId == itemO.productElementId && it.isDeleted <= 0 } > 0
            }
            // A scope product counts toward progress only when every multimetric holding a
            // non-deleted detail for it has a valid or not-applicable answer; products with no
            // such detail anywhere never count, so an empty list or all-deleted details add
            // nothing.
            if (parentsWithDetails.isNotEmpty() && countFound == parentsWithDetails.size) {
                progress++
            }
            // Por cada Scope se verifica si se encontro como contestado en todos los padres
            // Solo nos importan los padres que tienen detalles no borrados, los padres que no tienen detalles no se consideran
        }
        // Zero progress alone can't tell "nothing answered" from "no scopes matched"; -1 marks the
        // second case when the owner still has valid details, so callers must treat negative
        // progress as a flag, not a count.
        if (progress == 0) {
            val countDetails = factElementReportDetailRepository.countValidFactElementReportDetailByOwnerId(fHolder.factElementReport.fElementReportId)
            if (countDetails != 0) {
                progress = -1 // Esto es un flag para marcar que no existen Scopes pero la visita tiene detalles
            }
        }
        // Progress is capped at multimetricTotals, which stays at its prior value unless
        // loadMultimetricProgress recomputed it; e.g. 5 answered products with 4 totals returns 4.
        // A -1 flag passes through unless totals is negative.
        return if (progress > fHolder.multimetricTotals) {
            fHolder.multimetricTotals
        } else {
            progress
        }
    }

    fun saveFactElementReport(factElementReport: FactElementReport): Long {
        return localDataSource.insert(factElementReport)
    }

    fun updateVisitUUIDByUUID(factUUID: String, visitUUID: String) {
        localDataSource.updateVisitUUIDByUUID(factUUID, visitUUID)
    }

    fun updateVisitLocalIdByUUID(factUUID: String, visitLocalId: Int) {
        localDataSource.updateVisitLocalIdByUUID(factUUID, visitLocalId)
    }

}
