package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.FactElementReportDAO
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.CaptureProductScope.CaptureProductScopeWithDetails
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.enums.PrecaptureType
import com.rennetec.iii.enums.ProductOption
import com.rennetec.iii.ui.visits.capture.CaptureUtils
import com.rennetec.iii.ui.visits.capture.VisionVisitHolder
import com.fenvolin.visionlibrary.model.VisionSegment
import kotlinx.coroutines.CoroutineScope

class FactElementReportRepository(
    private val localDataSource: FactElementReportDAO,
) : CoroutineScope {

    private lateinit var factElementReportDetailRepository: FactElementReportDetailRepository

    private lateinit var captureProductScopeRepository: CaptureProductScopeRepository

    private lateinit var visionRepository: VisionRepository

    private lateinit var hubRepository: HubRepository

    private lateinit var imageRecognitionSceneRepository: ImageRecognitionSceneRepository

    /**
    Product Scopes
     * */

    fun loadCaptureProductsScopeOnDetails(factCapture: FactCaptureHolder, factDetails: FactCaptureHolder?) {
        // With no details, nothing is computed and the previous cpsWithDetails and count stay on
        // the holder.
        if (factCapture.getDetails().count() > 0) {
            val cps = arrayListOf<CaptureProductScope>()
            // When the detail holder is equal to this one and already has a filtered scope, it is
            // reused so the filter does not run again.
            if (factDetails != null && factDetails == factCapture && factCapture.captureProductScopesFiltered.isEmpty()) {
                factCapture.captureProductScopesFiltered = factDetails.captureProductScopesFiltered
            }
            // An empty filtered list counts as not yet filtered, so a filter that matches nothing
            // runs again on every load.
            cps.addAll(
                if (factCapture.captureProductScopesFiltered.isNotEmpty())
                    factCapture.captureProductScopesFiltered
                else
                    captureProductScopeRepository.filterCaptureProductScopes(factCapture,factCapture.captureProductScopesNoFiltered, this)
            )
            val cpsWithDetails = arrayListOf<CaptureProductScopeWithDetails>()
            var totalOfValid = 0

            cps.forEach {cp ->
                val lstCPS = cps.firstOrNull { it.productElementId == cp.productElementId && it.productOptionId == cp.productOptionId }
                if (lstCPS != null) {
                    val list = arrayListOf<FactElementReportDetail>()
                    list.addAll(factCapture.getDetails().filter { it.productOptionId == lstCPS.productOptionId && it.productElementId == lstCPS.productElementId })
                    // Scopes without any detail are left out of cpsWithDetails and never count as
                    // valid.
                    if (list.count() > 0) {
                        cpsWithDetails.add(CaptureProductScopeWithDetails(lstCPS, list))
                        val valid = list.filter {
                            CaptureUtils.isValidCapture(it, factCapture.captureElementWithData.captureElement)
                        }
                        if (valid.count() > 0) {
                            // For image recognition a valid detail is not enough. The scope counts
                            // only when its first detail is marked not applicable, or has a scene
                            // whose sections are no longer in progress.
                            if(factCapture.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.IMAGE_RECOGNITION.index){
                                val firstDetail = list.firstOrNull()
                                val scene = firstDetail?.imageRecognitionSceneWithSections?.imageRecognitionScene
                                val isWaitingForSections = firstDetail?.isIRInProgress ?: false
                                if (firstDetail?.isNotApplicable == 1  ||
                                    (scene != null && !isWaitingForSections)
                                ) {
                                    totalOfValid++
                                }
                            } else {
                                totalOfValid++
                            }
                        }
                    }
                }
            }
            // The grouped scopes are stored here so that preCalculateIsValid can count again later
            // without reloading the details.
            factCapture.cpsWithDetails = cpsWithDetails
            factCapture.precalculateOfValid = totalOfValid

            // visitRouteFlat must be set by this point, since the place id is read through a
            // non-null assertion.
            captureProductScopeRepository.loadCaptureProductsScopeOnDetails(
                details = factCapture.getDetails(),
                cps = cps,
                ce = factCapture.captureElementWithData.captureElement,
                placeId = factCapture.visitRouteFlat!!.place.id
            )
        }
    }

    fun preCalculateIsValid(factCaptureValue: FactCaptureHolder) {
        // Counts are read from the stored holder found by uuid, but the results are written onto
        // the holder passed in, so the caller's copy gets the figures even if it never loaded
        // cpsWithDetails.
        val factCapture = getFactCaptureByUUID(factCaptureValue.factElementReport.uuid)
        // Without filters the product total shown in the UI is 0, whatever cpsWithDetails holds.
        val _totalProducts = if(factCaptureValue.hasFilters) factCapture.cpsWithDetails.count() else 0
        var totalValid = 0
        factCapture.cpsWithDetails.forEach {
            val valid = it.list.filter {
                CaptureUtils.isValidCapture(it, factCapture.captureElementWithData.captureElement)
            }
            if (valid.count() > 0) {
                // Same rule as in loadCaptureProductsScopeOnDetails: an image-recognition scope
                // counts only when its first detail is marked not applicable, or has a scene whose
                // sections are no longer in progress. Both loops must keep this rule the same or
                // the two counts drift apart.
                if(factCapture.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.IMAGE_RECOGNITION.index){
                    val firstDetail = it.list.firstOrNull()
                    val scene = firstDetail?.imageRecognitionSceneWithSections?.imageRecognitionScene
                    val isWaitingForSections = firstDetail?.isIRInProgress ?: false
                    if (firstDetail?.isNotApplicable == 1  ||
                        (scene != null && !isWaitingForSections)
                    ) {
                        totalValid++
                    }
                } else {
                    totalValid++
                }
            }
        }
        factCaptureValue.precalculateOfValid = totalValid
        factCaptureValue.totalProductsForUI = _totalProducts
    }

    fun addProductsOutOfScope(factCapture: FactCaptureHolder, captureProductScopes: ArrayList<CaptureProductScope>): ArrayList<CaptureProductScope> {
        // This is the caller's list, not a copy, so out-of-scope entries added below also show up
        // in the argument unless a focus task replaced it.
        var formattedProductScope = captureProductScopes
        // A focus task with a product narrows the scope to that one product, under a placeholder
        // id of -1.
        if(factCapture.factModuleReport.focusTaskId > 0){
            val projectId = factCapture.factElementReport.projectId
            val productOptionId = ProductOption.PRODUCT.index
            val focusTaskWithModule = focusTaskRepository.getFocusTaskById(
                factCapture.factModuleReport.focusTaskId,
                projectId = projectId
            )
            val captureElementId = factCapture.captureElementWithData.captureElement.captureElementId
            if (focusTaskWithModule?.dProduct != null) {
                val productFocusedId = focusTaskWithModule.dProduct!!.dProductId
                formattedProductScope = arrayListOf(
                    CaptureProductScope(
                        -1,
                        projectId,
                        productOptionId,
                        captureElementId,
                        productFocusedId
                    )
                )
            }
        }
        val otherProductElementIds = arrayListOf<Int>()
        // Only details of the element's own product option that are flagged out of scope and not
        // already in the scope are collected. A product with several such details is collected
        // once per detail.
        factCapture.getDetails().forEach { details ->
            val scopeIds = formattedProductScope.map { it.productElementId }
            if (factCapture.captureElementWithData.captureElement.productOptionId == details.productOptionId &&
                details.isProductOutOfScope == 1 &&
                !scopeIds.contains(details.productElementId)
            ) {
                otherProductElementIds.add(details.productElementId)
            }
        }
        // products out of scope get negative ids
        var lastCpsId = -1
        if (otherProductElementIds.isNotEmpty()) {
            otherProductElementIds.forEach {
                formattedProductScope.add(
                    CaptureProductScope(
                        lastCpsId,
                        factCapture.captureElementWithData.captureElement.projectId,
                        factCapture.captureElementWithData.captureElement.productOptionId,
                        factCapture.captureElementWithData.captureElement.captureElementId,
                        it
                    )
                )
                lastCpsId--
            }
        }
        return formattedProductScope
    }

    /*Submodule*/


    fun getFactCapturesSubmodules(
        fmrUUID: String,
        fEelementReportParentUUID: String
    ):List<FactCaptureHolder>{
        return localDataSource.getFactCapturesSubmodules(
            fmrUUID,
            fEelementReportParentUUID
        )
    }

    fun loadSubmodules(factCapture: FactCaptureHolder){
        val submodules =  getFactCapturesSubmodules(
            factCapture.factModuleReport.uuid,
            factCapture.factElementReport.uuid
        )

        submodules.forEach {
            // Every submodule also gets the fact captures it owns, looked up by its own element
            // report uuid.
            it.elementsByOwner = localDataSource.getFactCapturesByOwner(it.factElementReport.uuid)
        }
        // The list is copied into a new ArrayList, so later changes to the submodules list do not
        // touch the list the DAO returned.
        factCapture.submodules = ArrayList(submodules)
    }

    /*Vision visits & vision*/

    fun loadImageRecognitionSceneWithSections(
        factCapture: FactCaptureHolder
    ){
        val captureElement = factCapture.captureElementWithData.captureElement
        if(
            (captureElement.productOptionId == ProductOption.VISION_CATEGORY.index ||
                    captureElement.productOptionId == ProductOption.TRAX_TASK.index ||
                    captureElement.productOptionId == ProductOption.PLANORAMA.index
                    ) &&
            factCapture.getDetails().size > 0
        ) {
            factCapture.getDetails().forEach {
                // Details with an empty scene uuid keep whatever scene they had. Only linked ones
                // are looked up.
                if (it.irSceneUUID.isNotEmpty()){
                    it.imageRecognitionSceneWithSections = imageRecognitionSceneRepository.getImageRecognitionSceneWithSections(it.irSceneUUID)
                }
            }
        }
    }

    fun loadVisionVisits(factCapture: FactCaptureHolder){
        if (factCapture.captureElementWithData.captureElement.productOptionId == ProductOption.VISION_CATEGORY.index && factCapture.getDetails().size > 0) {
            factCapture.getDetails().forEach { fed ->
                if (fed.visionVisitId > 0) {
                    val visionVisit = visionRepository.getVisionVisit(fed.visionVisitId)
                    val canAddPhoto = visionRepository.canAddPhoto(fed.visionVisitId)
                    // Segments are fetched only when the visit exists, and that call is asserted
                    // non-null. A missing visit gives an empty segment list.
                    val lstSegments: ArrayList<VisionSegment> = if (visionVisit == null) arrayListOf() else visionRepository.getVisionSegments(fed.visionVisitId)!!
                    fed.visionVisitHolder = VisionVisitHolder(visionVisit, canAddPhoto, lstSegments)
                }
            }
        }
    }

    /*Precapture*/

    fun loadPrecaptureOnFact(
        factCapture: FactCaptureHolder
    ){
        val captureElement = factCapture.captureElementWithData.captureElement
        val captureModule = factCapture.captureElementWithData.captureModule

        // Precapture is stored per detail when there are details and a product option. Otherwise
        // it is stored once on the element report.
        if (captureElement.preCaptureType != PrecaptureType.NONE) {
            if (factCapture.getDetails().count() > 0 && captureElement.productOptionId > 0) {
                factCapture.getDetails().forEach { fact ->
                    if (CaptureModuleType.valueOfEnum(captureModule.captureModuleTypeId) == CaptureModuleType.EXHIBITION ||
                        CaptureModuleType.valueOfEnum(captureModule.captureModuleTypeId) == CaptureModuleType.PROMOTION ||
                        CaptureModuleType.valueOfEnum(captureModule.captureModuleTypeId) == CaptureModuleType.POP_MATERIAL) {
                        fact.precapture = factElementReportDetailRepository.getFactsPrecaptureElementPromOrExh(
                            preCaptureElementId = captureElement.preCaptureElementId,
                            placeId = factCapture.visitRouteFlat!!.place.id,
                            projectId = captureElement.projectId,
                            moduleDescriptionId = factCapture.factModuleReport.fModuleReportOwnerId,
                            fEelementReportId = factCapture.factElementReport.fElementReportId,
                            productElementId = fact.productElementId
                        )
                    } else {
                        fact.precapture = factElementReportDetailRepository.getFactsPrecaptureElement(
                            preCaptureElementId = captureElement.preCaptureElementId,
                            placeId = factCapture.visitRouteFlat!!.place.id,
                            projectId = captureElement.projectId,
                            fEelementReportId = factCapture.factElementReport.fElementReportId,
                            productElementId = fact.productElementId
                        )
                    }
                }
            } else {
                if (CaptureModuleType.valueOfEnum(captureModule.captureModuleTypeId) == CaptureModuleType.EXHIBITION ||
                    CaptureModuleType.valueOfEnum(captureModule.captureModuleTypeId) == CaptureModuleType.PROMOTION ||
                    CaptureModuleType.valueOfEnum(captureModule.captureModuleTypeId) == CaptureModuleType.POP_MATERIAL) {
                    factCapture.factElementReport.precapture =
                        factElementReportDetailRepository.getFactsPrecaptureElementPromOrExh(
                            preCaptureElementId = captureElement.preCaptureElementId,
                            placeId = factCapture.visitRouteFlat!!.place.id,
                            projectId = captureElement.projectId,
                            moduleDescriptionId = factCapture.factModuleReport.fModuleReportOwnerId,
                            fEelementReportId = factCapture.factElementReport.fElementReportId
                        )
                } else {
                    factCapture.factElementReport.precapture =
                        factElementReportDetailRepository.getFactsPrecaptureElement(
                            preCaptureElementId = captureElement.preCaptureElementId,
                            placeId = factCapture.visitRouteFlat!!.place.id,
                            projectId = captureElement.projectId,
                            fEelementReportId = factCapture.factElementReport.fElementReportId
                        )
                }
            }
        }
    }

    /*Custom objectives*/
    fun loadCustomObjective(
        factCapture: FactCaptureHolder
    ){
        val captureElement = factCapture.captureElementWithData.captureElement
        // The hub objective is loaded only for elements that have one. Role and visit route must
        // both be set, since they are read through non-null assertions.
        if(captureElement != null && captureElement.hasHubObjective){
            factCapture.hubObjectiveDetail = hubRepository.getInfoDetail(
                projectId = factCapture.visitRouteFlat!!.role!!.projectId,
                placeId = factCapture.visitRouteFlat!!.fVisit.placeId,
                captureSubjectId = -1,
                captureDataTypeId = captureElement.captureDataTypeId,
                captureElementId = captureElement.captureElementId,

                )
        }

    }

}
