package com.rennetec.iii.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.dao.FactElementReportDAO
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.enums.CaptureConditionType
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.ui.visits.ActionsType
import com.rennetec.iii.ui.visits.capture.CaptureUtils
import com.rennetec.iii.utilities.Utilities
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class FactElementReportRepository : CoroutineScope {

    private var factModuleReportRepository: FactModuleReportRepository? = null
    private var captureElementRepository: CaptureElementRepository
    private var factElementReportDetailRepository: FactElementReportDetailRepository
    private val localDataSource: FactElementReportDAO

    /**
     * Evalúa las condiciones de los elementos hijos de un hecho padre; crea, actualiza o elimina los
     * hechos hijos y regresa los hechos resultantes, si hubo cambios en multimétricos y los hechos
     * que se conservan.
     */
    fun checkConditions(
        moduleSectionId: Int,
        factParentCaptureHolder: FactCaptureHolder,
        currentFacts: ArrayList<FactCaptureHolder>?,
        parentFacts: ArrayList<FactCaptureHolder>?,
        factElementReportDetail: FactElementReportDetail?,
        isMetric: Boolean,
        factModuleReportRepository: FactModuleReportRepository?,
        multimetricList: ArrayList<FactCaptureHolder>?,
        captureProductScope: CaptureProductScope?,
        mutableLiveDataRepetitions: MutableLiveData<Pair<FactCaptureHolder, Int>>?
    ): Triple<List<FactCaptureHolder>?, Boolean, ArrayList<FactElementReport>> {

        var isChanged = false
        var hasMultimetricChanges = false //Indica si se actualizaron hechos multimétricos.
        var conditionVerified: Boolean
        var repetitions: Int
        var autoChangeRepetitionForExceededLimits: Boolean
        var captureConditionId: CaptureConditionType? = null //Última condición evaluada.
        var fatherSonsHolder: FactCaptureHolder? = null //Hecho padre recargado tras generar repeticiones.

        val captureElement = factParentCaptureHolder.captureElementWithData.captureElement //Elemento de captura del padre susceptible a generar hijos.

        val fElementReport = factParentCaptureHolder.factElementReport //FactElementReport del padre susceptible a generar hijos.

        var facts: List<FactCaptureHolder>? = null //Hechos que se regresaran tras haber evaluado sus hijos

        val sonsCaptureElements = //Lista de elementos de captura hijos del elemento padre.
            captureElementRepository.getCaptureElementsSons(
                captureElement.projectId, captureElement.captureModuleVersionId, captureElement.captureElementId
            )

        //------------------------------------------------------------------------------------------
        //Marca como verificada la condición de los detalles válidos del hecho raíz.
        if (factParentCaptureHolder.factElementReport.fElementReportParentId == -1) {
            factParentCaptureHolder.mutableDetailsOnMemory.forEach {
                if (it.isValid == 1 && it.conditionVerified != 1) {
                    it.conditionVerified = 1
                    factElementReportDetailRepository.updateFacElementReportDetail(it)
                }
            }
        }
        //------------------------------------------------------------------------------------------

        val created = ArrayList<FactElementReport>() //Lista de hechos generados.
        val toDelete = ArrayList<FactElementReport>() //Lista de hechos a eliminar.   
        val conditions = ArrayList<CaptureConditionType>() //Lista de condiciones involucradas.

        //Obtiene los hechos inmediatos a su simple vista.
        val immediateSons: ArrayList<FactElementReport> = ArrayList(getSonFactElementReports(fElementReport.fElementReportId))
        val accommodate = ArrayList<FactElementReport>() //Lista de hechos que se conservan.

        try {
            for (elm in sonsCaptureElements) { //Revisión por elemento hijo.
                //Obtiene la condición inmediata.
                var condition: JSONObject? = if (elm.elementCondition.isBlank()) null else JSONObject(elm.elementCondition) //Condición asociada al elemento.
                if (condition != null) { //Si la condición existe.
                    captureConditionId = CaptureConditionType.valueOfEnum(condition.optInt("captureConditionId", CaptureConditionType.IF_EXISTS_OR_NOT.index))!! //Tipo de condición.
                    conditions.add(captureConditionId) //Se agrega a la lista de condiciones.

                    // For metrics the detail comes from the caller's detail, else from the product
                    // scope; for lists it is the parent's first detail. With neither, detailSon is
                    // null and the null checks below do not force the condition to false.
                    val detailSon = if (isMetric) factElementReportDetail ?: if (captureProductScope != null) CaptureUtils.getDetailFromCPSWithDetails(captureProductScope, factParentCaptureHolder) else null //Detalle contextual.
                        else factParentCaptureHolder.firstDetail //Detalle inicial (para listas).

                    val detailsFatherL = factParentCaptureHolder.getDetails()

                    val dataType = CaptureDataType.valueOfEnum(captureElement.captureDataTypeId)

                    /** Evalúa la condición mediante CaptureConditionType. */
                    CaptureConditionType.evaluateCondition(
                        condition,
                        detailSon,
                        detailsFatherL,
                        dataType,
                        captureProductScope,
                        factParentCaptureHolder,
                        isMetric
                    ).also {
                        conditionVerified = it.conditionVerified
                        repetitions = it.repetitions
                        autoChangeRepetitionForExceededLimits = it.autoChangeRepetitionForExcededLimits
                    }

                    // An invalid detail (isValid == -1), or one marked applicable but with no
                    // answer (hasAnswer == 0), never verifies the condition, whatever
                    // evaluateCondition returned.
                    if ( (detailSon != null && detailSon.isValid == -1) ||
                         (detailSon != null && detailSon.isNotApplicable != 1) && (detailSon != null && detailSon.hasAnswer == 0) ) conditionVerified = false

                    Log.d("subModule", "number times : $repetitions + sonfactsize : ${immediateSons.size}")
                    detailSon?.let {
                        // The detail is saved on every evaluation, even when the condition fails,
                        // so the persisted detail matches the one just evaluated.
                        getFactElementReportDetailRepository().saveFacElementReportDetail(it)
                    }

                    if (isMetric) {
                        if (conditionVerified) {
                            var sonToUse: FactElementReport? = null; val sonCaptureElement =
                            if (elm.ownerElementId > 0)
                                captureElementRepository.getCaptureElement(elm.ownerElementId, elm.projectId) else null

                            // A son with an owner element that is not a submodule is handled as a
                            // multimetric son; owner elements that are submodules, and sons
                            // without an owner, take the plain son path below.
                            if (elm.ownerElementId > 0 && ( sonCaptureElement  != null && sonCaptureElement.captureDataTypeId != CaptureDataType.SUBMODULE.index ) ) {
                                Log.d("STOIII_CAPTURE", "Conditios for multimetric")
                                val listCaptureSubmodules = ArrayList<CaptureElement>()
                                val factMR: FactModuleReport? = factParentCaptureHolder.factModuleReport

                                listCaptureSubmodules.add(elm)
                                // The existing multimetric son is reused; a new one is created
                                // only when none exists, and fer stays null if creation returned
                                // nothing, which skips the detail creation.
                                var fer: FactCaptureHolder? = getChilFactCapture(factParentCaptureHolder.factElementReport.fElementReportId, factParentCaptureHolder.factElementReport.captureElementId)
                                if(fer == null){
                                    val createdElement = createSonFactElementReports(factParentCaptureHolder, elm, multimetricList, isOnMetricsScreen = true)
                                    if(createdElement.size > 0)
                                        fer = getFactCaptureByUUID(createdElement[0].uuid, false)
                                }
                                if (captureProductScope != null && fer != null) {
                                    val arrayProductsMulti = ArrayList<CaptureProductScope>()
                                    var outScopeExists = false
                                    factParentCaptureHolder.cpsWithDetails.forEach{ cDetails ->
                                        if(CaptureUtils.matchCpsAndCps(cDetails.cps, captureProductScope)){
                                            arrayProductsMulti.add(cDetails.cps)
                                            // Each matching scope overwrites the flag, so only the
                                            // last matching entry decides whether the out-of-scope
                                            // detail applies.
                                            outScopeExists = cDetails.list.filter { it.isProductOutOfScope == 1 }.isNotEmpty()
                                            Log.d("STOIII_CAPTURE", "Creating detail for ${cDetails.cps.productElementId}")
                                        }
                                    }
                                    factElementReportDetailRepository
                                        .createDetailsForMetrics(fer, arrayProductsMulti, false, true, outScopeExists, true)
                                    commonLoadExtraData(fer, isOnMetricsScreen = true)
                                    if (multimetricList != null) {
                                        // The holder is replaced in place when already listed so
                                        // the list keeps one entry per fact; otherwise it is
                                        // appended.
                                        if (multimetricList.contains(fer)) {
                                            var indexOf = multimetricList.indexOf(fer)
                                            if (indexOf != -1) multimetricList[indexOf] = fer
                                        } else multimetricList.add(fer)
                                        var index = 0
                                        for (metric in multimetricList) {
                                            // Entries for the parent fact are swapped for the
                                            // caller's holder so the list shares the in-memory
                                            // instance being edited.
                                            if (metric.factElementReport.fElementReportId == factParentCaptureHolder.factElementReport.fElementReportId)
                                                multimetricList[index] = factParentCaptureHolder
                                            index++
                                        }
                                    }
                                    hasMultimetricChanges = true
                                }
                            } else {
                                sonToUse = if(immediateSons.size > 0){
                                    immediateSons.firstOrNull{ it.captureElementId == elm.captureElementId }
                                } else null
                                if (sonToUse == null) {
                                    val createdElements = createSonFactElementReports( factParentCaptureHolder, elm, parentFacts, factParentCaptureHolder.factElementReport.reportIndex )
                                    Log.d("STOIII_CAPTURE", "createSonFactElementReports, newCreated = ${createdElements.size}")
                                    if (createdElements.size > 0) {
                                        sonToUse = createdElements[0]
                                        created.add(sonToUse)
                                    }
                                } else{
                                    created.add(sonToUse)
                                }
                            }
                            // The product scope is taken from the caller's detail when present
                            // (matched by product element and option), else from the scope passed
                            // in.
                            val cpsInd: CaptureProductScope? =
                                if (factElementReportDetail != null) factParentCaptureHolder.captureProductScopesNoFiltered.firstOrNull { it.productElementId == factElementReportDetail.productElementId && it.productOptionId == factElementReportDetail.productOptionId }
                                else if (captureProductScope != null) captureProductScope else null
                            if(cpsInd != null && sonToUse != null){
                                val pairFer = getFactCaptureByUUID(sonToUse.uuid, false)
                                val catRequested = getCpsListForSon(elm, captureElement, pairFer, cpsInd)
                                val listCps = pairFer.captureProductScopesNoFiltered.map { it.productElementId }
                                val arrayPro = ArrayList<CaptureProductScope>()
                                arrayPro.addAll( catRequested.filter { listCps.contains(it.productElementId) } )

                                // A son with no details and no requested products left is
                                // logically deleted and its padlock cleared; otherwise details are
                                // created only for products the son already carries.
                                if(!(pairFer.getDetails().size > 0 || arrayPro.size > 0)) {
                                    sonToUse.isDeleted = 1
                                    sonToUse.hasPadlock = 0
                                    localDataSource.update(sonToUse)
                                    toDelete.add(sonToUse)
                                } else {
                                    factElementReportDetailRepository.createDetailsForMetrics(pairFer, arrayPro, false, true, isOnMetricsScreen = true)
                                    if( pairFer.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.MULTIMETRICS.index ) {
                                        // For a multimetric son, every fact under it gets details
                                        // for the same products so they stay aligned.
                                        val listFacts = localDataSource.getAllFactsForMultimetric(pairFer.factElementReport.fModuleReportId, pairFer.factElementReport.fElementReportId)
                                        for(metricHolder in listFacts){
                                            factElementReportDetailRepository.createDetailsForMetrics(metricHolder, arrayPro, false, isOnMetricsScreen = true)
                                        }
                                    }
                                }
                                // This assignment overwrites any earlier true from previous sons,
                                // so only the last son reaching here decides isChanged.
                                isChanged = arrayPro.isNotEmpty()
                            }
                        } else {
                            if (elm.ownerElementId > 0) {
                                if (captureProductScope != null && multimetricList != null) {
                                    // Multimetric sons whose condition fails are reconciled
                                    // separately; this only runs with both a scope and a list.
                                    val resultCheckMulti = checkSonsConditions( factParentCaptureHolder, captureProductScope, multimetricList, elm )
                                    hasMultimetricChanges = hasMultimetricChanges || resultCheckMulti
                                }
                            } else {
                                val cpsInd: CaptureProductScope? =
                                    if (factElementReportDetail != null) factParentCaptureHolder.captureProductScopesNoFiltered.firstOrNull { it.productElementId == factElementReportDetail.productElementId && it.productOptionId == factElementReportDetail.productOptionId }
                                    else if (captureProductScope != null) captureProductScope else null

                                if (immediateSons.size > 0) {
                                    var sonToUse: FactElementReport? = immediateSons.firstOrNull { it.captureElementId == elm.captureElementId }
                                    if (sonToUse != null) {
                                        isChanged = true
                                        if (cpsInd != null) {
                                            // With a product scope only that product's part of the
                                            // son is removed; without one, the son is deleted only
                                            // if checkDetailsAndDelete allows it, else it is kept.
                                            deleteCpsInSon(cpsInd, elm, captureElement, sonToUse, toDelete, accommodate)
                                        } else if(checkDetailsAndDelete(sonToUse)){
                                            toDelete.add(sonToUse)
                                        } else{
                                            accommodate.add(sonToUse)
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        if (conditionVerified) {
                            var sonToUse: FactElementReport? = null
                            if (immediateSons.size > 0) sonToUse = immediateSons.firstOrNull { it.captureElementId == elm.captureElementId }
                            // A son is created when none exists yet, or, for a multiple-answer
                            // list with a REPEAT condition, submodules are rebuilt even if sons
                            // exist.
                            if( sonToUse == null ||
                                (factParentCaptureHolder.captureElementWithData.captureElement?.let { it.captureDataTypeId == CaptureDataType.LIST_MULTIPLE_ANSWER.index} == true &&
                                captureConditionId == CaptureConditionType.REPEAT) ) {

                                // Non-repeat conditions create a single son through the normal
                                // path; REPEAT with zero repetitions does nothing.
                                if(captureConditionId != CaptureConditionType.REPEAT){
                                    val newsCreated = createSonFactElementReports( factParentCaptureHolder, elm, currentFacts, factParentCaptureHolder.factElementReport.reportIndex )
                                    if(newsCreated.size > 0)
                                        created.addAll(newsCreated)
                                    isChanged = true
                                } else if(repetitions >= 1){

                                    // When the evaluation capped the repetitions, the parent's
                                    // answer count is rewritten to that capped number so the
                                    // stored value matches the submodules created.
                                    if(autoChangeRepetitionForExceededLimits) {
                                        val dtlFather = factParentCaptureHolder.getDetailForSpecificProductScopeOrFirstDetail(captureProductScope)
                                        dtlFather?.let { dFather ->
                                            dFather.numberAnswer = repetitions
                                            factElementReportDetailRepository.saveFacElementReportDetail(dFather)
                                        }
                                    }

                                    // postValue is used so observers receive the parent and
                                    // repetition count even when this runs off the main thread.
                                    mutableLiveDataRepetitions?.postValue(Pair(factParentCaptureHolder, repetitions))

                                    if( factParentCaptureHolder.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.LIST_MULTIPLE_ANSWER.index ){
                                        // The parent is reloaded by UUID so submodules are added
                                        // against its stored details, one submodule per detail
                                        // keyed by catalog answer.
                                        val fatherSonsRepeat = getFactCapturesByFerUUID(factParentCaptureHolder.factElementReport.uuid)
                                        getSonFactCaptures(fatherSonsRepeat.factElementReport.fElementReportId)
                                        fatherSonsRepeat.mutableDetailsOnMemory.forEach { dtl ->
                                            addSubmodule(dtl.catalogAnswerId, moduleSectionId, elm, factParentCaptureHolder, dtl)
                                            isChanged = true
                                        }
                                        fatherSonsRepeat.submodules.forEach { submodule ->
                                            if (submodule.firstDetail != null) fatherSonsRepeat.mutableDetailsOnMemory.forEach { dtl ->
                                                submodule.firstDetail!!.catalogAnswerId == dtl.catalogAnswerId
                                            }
                                        }
                                    } else {
                                        // Other types get one submodule per repetition, indexed 0
                                        // to repetitions - 1; three repetitions give indexes 0, 1
                                        // and 2.
                                        for (i in 0..repetitions-1){
                                            addSubmodule(i, moduleSectionId, elm, factParentCaptureHolder)
                                            isChanged = true
                                        }
                                    }
                                    // The reloaded parent replaces the caller's holder in the
                                    // result lists so the new submodules are visible.
                                    fatherSonsHolder = getFactCaptureByUUID(fElementReport.uuid)
                                }
                            }
                        } else {
                            immediateSons.forEach { sFact ->
                                if (sFact.captureElementId == elm.captureElementId) {

                                    sFact.isDeleted = 1
                                    sFact.hasPadlock = 0
                                    // Sons of this element are logically deleted with their
                                    // descendants, and the in-memory holder in currentFacts is
                                    // flagged too so the caller's list matches storage.
                                    deleteLogicByFerUuid(sFact.uuid, deletedFacts = toDelete, facts = currentFacts)
                                    toDelete.add(sFact)

                                    var sFactHolder = currentFacts?.firstOrNull{it.factElementReport.uuid == sFact.uuid}
                                    sFactHolder?.factElementReport?.isDeleted = 1
                                    sFactHolder?.factElementReport?.hasPadlock = 0
                                    isChanged = true
                                }
                            }
                            // A failed REPEAT on a multiple-answer list removes every submodule of
                            // the parent.
                            if (factParentCaptureHolder.captureElementWithData.captureElement?.captureDataTypeId == CaptureDataType.LIST_MULTIPLE_ANSWER.index && captureConditionId == CaptureConditionType.REPEAT) {
                                for (son in factParentCaptureHolder.submodules) {
                                    deleteSubmodule(factParentCaptureHolder, son, son.firstDetail)
                                }
                                isChanged = true
                            }
                        }
                    }
                }
            }
            if (isChanged) {
                // The repository passed in is kept for the progress notifications below.
                this.factModuleReportRepository = factModuleReportRepository
                val changedList = if (isMetric) { parentFacts } else { currentFacts }

                // After repetitions, each entry for the parent in the changed list is replaced
                // with the reloaded holder.
                if (conditions.contains(CaptureConditionType.REPEAT) && changedList != null && fatherSonsHolder != null) {
                    var index = 0
                    for (fer in changedList) {
                        if (fer.factElementReport.fElementReportId == factParentCaptureHolder.factElementReport.fElementReportId) {
                            changedList[index] = fatherSonsHolder!!
                            if(fatherSonsHolder == factParentCaptureHolder){
                                factParentCaptureHolder.submodules.clear()
                                factParentCaptureHolder.submodules.addAll(fatherSonsHolder!!.submodules)
                            }
                        }
                        index++
                    }
                    facts = changedList
                }
                if (changedList != null) {
                    var isDeleted = false
                    // Deleted facts are removed from the list by matching their report; progress
                    // is not reported for REPEAT, whose submodules are handled separately.
                    if (toDelete.isNotEmpty()) {
                        toDelete.forEach { toDeleteFact ->
                            val iterator = changedList.iterator()
                            while (iterator.hasNext()) {
                                val item = iterator.next()
                                if (item.factElementReport == toDeleteFact) iterator.remove()
                            }
                        }
                        if (captureConditionId != CaptureConditionType.REPEAT)
                            // toDelete is non-empty here, so its first entry supplies the module
                            // report id for the progress update.
                            notifyProgressChanged(ActionsType.DELETE_LOGIC, toDelete.filter { it.actualMandatory == 1 }.size, toDelete.filter { it.actualMandatory != 1 }.size, toDelete[0].fModuleReportId)
                        isDeleted = true
                    }

                    // Created facts with actualMandatory == 0 are dropped; the elvis has no effect
                    // because the comparison is never null.
                    created.removeIf { it.actualMandatory == 0 ?: false }
                    if (created.isNotEmpty()) {
                        val holders = ArrayList<FactCaptureHolder>()

                        created.forEach { creation ->
                            val holder = changedList.firstOrNull { it.factElementReport == creation }
                            // Each created fact is loaded as a full holder, reusing any holder
                            // already in the list as its parent reference.
                            holders.add(getFactCaptureByUUID(creation.uuid, useFactory = true, ferParent = holder))
                        }

                        for( holder in holders ){
                            var index = changedList.indexOf(holder)
                            // A holder found in the list is replaced in place; otherwise it is
                            // appended.
                            if( Utilities.isValidIndex(changedList.size, index) ) changedList[index] = holder
                            else changedList.add(holder)
                        }
                        notifyProgressChanged(ActionsType.CREATE, created.filter { it.actualMandatory == 1 }.size, created.filter { it.actualMandatory != 1 }.size, created[0].fModuleReportId)
                        isDeleted = true
                    }

                    // After any add or removal the parent's entries are pointed back at the
                    // caller's holder; with no change all immediate sons are reported as kept.
                    if (isDeleted) {
                        facts = changedList
                        changedList.forEachIndexed { index, it ->
                            if (it.factElementReport.fElementReportId == factParentCaptureHolder.factElementReport.fElementReportId)
                                changedList[index] = factParentCaptureHolder
                        }
                    } else accommodate.addAll(immediateSons)
                } else {
                    // Without a list to edit, all facts of the module are reloaded; this needs the
                    // parent's module report to be set.
                    val updatedHolder = getFactCaptures(factParentCaptureHolder.factModuleReport!!.fModuleReportId, factParentCaptureHolder.captureElementWithData.captureElement.projectId).toList()
                    facts = updatedHolder
                }
            }

            if (facts != null && facts.isNotEmpty()) {
                // The result is deduplicated by UUID, keeping the first occurrence and its order,
                // since the steps above can insert the same fact twice.
                val seen = HashSet<String>()
                val distinctList = mutableListOf<FactCaptureHolder>()
                facts.forEach { facts ->
                    if (seen.add(facts.factElementReport.uuid)) {
                        distinctList.add(facts)
                    }
                }
                facts = distinctList.toList()
            }
        } finally { }
        return Triple(facts, hasMultimetricChanges, accommodate)
    }

}
