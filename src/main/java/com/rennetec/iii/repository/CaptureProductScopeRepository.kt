/*
 * Narrows a list of capture product scope rows to the products in scope for a place or format on a
 * working date, and turns a row's product option and element id into the matching catalog entity,
 * its description pair, or hub objective detail. Saving and querying scope rows go through the
 * injected DAO, while all other lookups use repositories fetched from a Hilt entry point when the
 * object is built. Filtering checks place scope first and falls back to format scope, and only for
 * the PRODUCT option. Detail loading writes the resolved entity onto each FactElementReportDetail
 * and can add hub objective info.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.MainApplication
import com.rennetec.iii.db.dao.CaptureProductScopeDAO
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.product.DBrandCategory
import com.rennetec.iii.db.model.product.DBrandSegment
import com.rennetec.iii.db.model.product.DManufacturerCategory
import com.rennetec.iii.db.model.product.DManufacturerSegment
import com.rennetec.iii.db.model.product.DProduct
import com.rennetec.iii.db.model.product.DSegment
import com.rennetec.iii.db.model.product.DSubCategory
import com.rennetec.iii.enums.ProductOption
import dagger.hilt.android.EntryPointAccessors
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * Only the DAO arrives through constructor injection. Every other repository field is filled in
 * init from RepositoryDependencies, so each needs a matching accessor there.
 */
class CaptureProductScopeRepository @Inject constructor(private val localDataSource: CaptureProductScopeDAO) :

    GenericRepository(Dispatchers.IO) {

    /**
     * All these fields are assigned once in init and are not reassigned afterwards.
     */
    private val dProductRepository: DProductRepository
    private val dBrandCategoryRepository: DBrandCategoryRepository
    private val dManufacturerCategoryRepository: DManufacturerCategoryRepository
    private val dSubCategoryRepository: DSubCategoryRepository
    private val dBrandRepository: DBrandRepository
    private val visionCategoryRepository: VisionCategoryRepository
    private val dManufacturerSegmentRepository: DManufacturerSegmentRepository
    private val dBrandSegmentRepository: DBrandSegmentRepository
    private val dCategoryRepository: CategoryRepository
    private val dSegmentRepository: DSegmentRepository
    private val productPlaceScopeRepository: ProductPlaceScopeRepository
    private val productFormatScopeRepository: ProductFormatScopeRepository
    private val hubRepository: HubRepository
    private val traxTaskRepository: TraxTaskRepository
    private val placeScopeRepository: PlaceScopeRepository
    private val formatScopeRepository: FormatScopeRepository
    private val imageRecognitionFurnitureRepository: ImageRecognitionFurnitureRepository

    init {
        // MainApplication.instance must already be set when this repository is built, because the
        // entry point is resolved from it here.
        val entryPoint =
            EntryPointAccessors.fromApplication(MainApplication.instance, RepositoryDependencies::class.java)
        dProductRepository = entryPoint.dProductRepository()
        dBrandCategoryRepository = entryPoint.dBrandCategoryRepository()
        dManufacturerCategoryRepository = entryPoint.dManufacturerCategoryRepository()
        dSubCategoryRepository = entryPoint.dSubCategoryRepository()
        dBrandRepository = entryPoint.dBrandRepository()
        visionCategoryRepository = entryPoint.visionCategoryRepository()
        dManufacturerSegmentRepository = entryPoint.dManufacturerSegmentRepository()
        dBrandSegmentRepository = entryPoint.dBrandSegmentRepository()
        dCategoryRepository = entryPoint.dCategoryRepository()
        dSegmentRepository = entryPoint.dSegmentRepository()
        productPlaceScopeRepository = entryPoint.productPlaceScopeRepository()
        productFormatScopeRepository = entryPoint.productFormatScopeRepository()
        hubRepository = entryPoint.hubRepository()
        traxTaskRepository = entryPoint.traxTaskRepository()
        placeScopeRepository = entryPoint.placeScopeRepository()
        formatScopeRepository = entryPoint.formatScopeRepository()
        imageRecognitionFurnitureRepository = entryPoint.imageRecognitionFurnitureRepository()
    }

    /**
     * Returns whatever Long the DAO insert gives back for the stored row.
     */
    fun save(captureProductScope: CaptureProductScope): Long {
        return localDataSource.insert(captureProductScope)
    }

    fun deleteAll() {
        return localDataSource.deleteAll()
    }

    /**
     * Reads the capture element, project, place id, place format and working date from the holder,
     * then runs the core filter. The visitRouteFlat!! reads throw a NullPointerException if the
     * holder has no visit route.
     */
    fun filterCaptureProductScopes(
        factCaptureHolder: FactElementReport.FactCaptureHolder,
        listCaptureProductScope: List<CaptureProductScope>,
        factElementReportRepository: FactElementReportRepository? = null
    ): MutableList<CaptureProductScope> {
        // A fresh ArrayList is built here, so the list handed to addProductsOutOfScope is never
        // the caller's input list.
        var listProductBardDetail: ArrayList<CaptureProductScope> = arrayListOf()
        listProductBardDetail.addAll(
            filterCaptureProductScopes(
                factCaptureHolder.captureElementWithData.captureElement,
                factCaptureHolder.factElementReport.projectId,
                factCaptureHolder.visitRouteFlat!!.place.id,
                factCaptureHolder.visitRouteFlat!!.place.format,
                factCaptureHolder.visitRouteFlat!!.fVisit.workingDate,
                listCaptureProductScope,
                factCaptureHolder
            )
        )
        // When no FactElementReportRepository is passed, the filtered list is returned as it is.
        // Otherwise its result replaces the list, so out-of-scope products can only be added
        // through that call.
        return factElementReportRepository?.addProductsOutOfScope(factCaptureHolder, listProductBardDetail)
            ?: listProductBardDetail
    }

    /**
     * Core filter. Only PRODUCT capture elements are narrowed. Any other option returns a mutable
     * copy of the input unchanged. A place with a scope for the date takes priority over the
     * place's format. Matching uses the pair (captureElementId, productElementId) against each
     * scope entry, and the result keeps scope order.
     */
    fun filterCaptureProductScopes(
        captureElement: CaptureElement,
        projectId: Int,
        placeId: Int,
        formatId: Int,
        workingDate: Int,
        listCaptureProductScope: List<CaptureProductScope>,
        factCaptureHolder: FactElementReport.FactCaptureHolder? = null
    ): MutableList<CaptureProductScope> {
        // scopeIsEmpty and inScopePlace together decide the final clear step. Both must be true
        // for the result to be emptied.
        var scopeIsEmpty = false
        // Starts as a copy of the input, so the input is returned unfiltered if neither a place
        // nor a format scope applies.
        var listProductInScope: MutableList<CaptureProductScope> = listCaptureProductScope.toMutableList()
        var inScopePlace = false

        if (captureElement.productOptionId == ProductOption.PRODUCT.index) {
            // The scope existence check uses the projectId argument, while the scope rows below
            // are read with captureElement.projectId.
            inScopePlace = placeScopeRepository.placeHasScopeForDate(placeId, workingDate, projectId)
            if (inScopePlace) {
                val productPlaceScope =
                    productPlaceScopeRepository.getProductPlaceScopes(
                        captureElement.projectId,
                        captureElement.captureElementId,
                        placeId,
                        workingDate
                    )
                // The result is rebuilt from scratch, so only input rows named by the place scope
                // survive.
                listProductInScope = mutableListOf()
                // Example: input rows for products 5, 7, 9 and place scope entries 7, 5, 7, 12
                // give [7, 5]. The second 7 is skipped as already added, and 12 has no input row.
                productPlaceScope.forEach { scopeItem ->
                    val scopeInScope =
                        listCaptureProductScope.firstOrNull { it.captureElementId == scopeItem.captureElementId && it.productElementId == scopeItem.dProductId }
                    val scopeInProductInScope =
                        listProductInScope.firstOrNull { it.captureElementId == scopeItem.captureElementId && it.productElementId == scopeItem.dProductId }
                    if (scopeInScope != null && scopeInProductInScope == null) {
                        listProductInScope.add(scopeInScope)
                    }
                }
                // Set only when the scope returned no rows. If rows exist but none match the
                // input, the result is empty yet allowEmptyDetails is left untouched.
                scopeIsEmpty = productPlaceScope.isEmpty()
            } else {
                // Format scope is consulted only when the place has no scope for the working date.
                inScopePlace = formatScopeRepository.placeHasScopeForDate(formatId, workingDate, projectId)
                if (inScopePlace) {
                    val productFormatScope = productFormatScopeRepository.getProductFormatScopes(
                        captureElement.captureElementId,
                        formatId,
                        workingDate
                    )
                    // Computed before the mapping. An empty format scope keeps the input copy here
                    // and relies on the clear step below to empty it.
                    scopeIsEmpty = productFormatScope.isEmpty()
                    if (productFormatScope.isNotEmpty()) {
                        // Format scope rows carry a productId that is rewritten in place to the
                        // dProductId used by capture rows. Without this, the match below would
                        // compare different id spaces. When no product is found, the original id
                        // is kept and will likely match nothing.
                        productFormatScope.forEach { productFormat ->
                            val product = dProductRepository.getDProductByProductId(productFormat.productId, projectId)
                            if (product != null) {
                                productFormat.productId = product.dProductId
                            }
                        }
                        // Same rebuild and de-duplication as the place branch, keyed on the
                        // remapped productId.
                        listProductInScope = mutableListOf()
                        productFormatScope.forEach { scopeItem ->
                            val scopeInScope =
                                listCaptureProductScope.firstOrNull { it.captureElementId == scopeItem.captureElementId && it.productElementId == scopeItem.productId }
                            val scopeInProductInScope =
                                listProductInScope.firstOrNull { it.captureElementId == scopeItem.captureElementId && it.productElementId == scopeItem.productId }
                            if (scopeInScope != null && scopeInProductInScope == null) {
                                listProductInScope.add(scopeInScope)
                            }
                        }
                    }
                }
            }
        }

        // A place or format that has a scope with no products for the working date leaves nothing to capture
        if (scopeIsEmpty && inScopePlace) {
            // Clearing happens after the branches, so it also empties the unfiltered input copy
            // left by an empty format scope.
            listProductInScope.clear()
            // Only has an effect when a holder was passed. Calls made with the plain id overload
            // never set this flag.
            factCaptureHolder?.allowEmptyDetails = true
        }
        return listProductInScope
    }

    /**
     * Each getter below resolves productElementId in its project only when the row's option
     * matches the getter's type. A row of any other option yields null without a lookup.
     */
    fun getBrandSegmentsForCaptureProductScope(captureProductScope: CaptureProductScope): DBrandSegment? {
        return when (ProductOption.valueOfEnum(captureProductScope.productOptionId)) {
            ProductOption.BRAND_SEGMENT -> dBrandSegmentRepository.getDBrandSegment(
                captureProductScope.productElementId,
                captureProductScope.projectId
            )

            else -> null
        }
    }

    /**
     * For PRODUCT rows productElementId is treated as a dProductId.
     */
    fun getProductsForCaptureProductScope(captureProductScope: CaptureProductScope): DProduct? {
        return when (ProductOption.valueOfEnum(captureProductScope.productOptionId)) {
            ProductOption.PRODUCT -> dProductRepository.getDProduct(
                captureProductScope.productElementId,
                captureProductScope.projectId
            )

            else -> null
        }
    }

    /**
     * Null for any row whose option is not BRAND_CATEGORY.
     */
    fun getBrandCategoryForCaptureProductScope(captureProductScope: CaptureProductScope): DBrandCategory? {
        return when (ProductOption.valueOfEnum(captureProductScope.productOptionId)) {
            ProductOption.BRAND_CATEGORY -> dBrandCategoryRepository.getDBrandCategory(
                captureProductScope.productElementId,
                captureProductScope.projectId
            )

            else -> null
        }
    }

    /**
     * Null for any row whose option is not MANUFACTURER_CATEGORY.
     */
    fun getManufacturerCategoryForCaptureProductScope(captureProductScope: CaptureProductScope): DManufacturerCategory? {
        return when (ProductOption.valueOfEnum(captureProductScope.productOptionId)) {
            ProductOption.MANUFACTURER_CATEGORY -> dManufacturerCategoryRepository.getDManufacturerCategory(
                captureProductScope.productElementId,
                captureProductScope.projectId
            )

            else -> null
        }
    }

    /**
     * Null for any row whose option is not SUBCATEGORY.
     */
    fun getSubcategoryForCaptureProductScope(captureProductScope: CaptureProductScope): DSubCategory? {
        return when (ProductOption.valueOfEnum(captureProductScope.productOptionId)) {
            ProductOption.SUBCATEGORY -> dSubCategoryRepository.getDSubcategory(
                captureProductScope.productElementId,
                captureProductScope.projectId
            )

            else -> null
        }
    }

    /**
     * Null for any row whose option is not SEGMENT.
     */
    fun getSegmentForCaptureProductScope(captureProductScope: CaptureProductScope): DSegment? {
        return when (ProductOption.valueOfEnum(captureProductScope.productOptionId)) {
            ProductOption.SEGMENT -> dSegmentRepository.getDSegment(
                captureProductScope.productElementId,
                captureProductScope.projectId
            )

            else -> null
        }
    }

    /**
     * Null for any row whose option is not MANUFACTURER_SEGMENT.
     */
    fun getManufacturerSegmentForCaptureProductScope(captureProductScope: CaptureProductScope): DManufacturerSegment? {
        return when (ProductOption.valueOfEnum(captureProductScope.productOptionId)) {
            ProductOption.MANUFACTURER_SEGMENT -> dManufacturerSegmentRepository.getDManufacturerSegment(
                captureProductScope.productElementId,
                captureProductScope.projectId
            )

            else -> null
        }
    }

    /**
     * Returns a pair of descriptions: the element's own name first, then a related name such as
     * the UPC-A code, manufacturer or category. Either side is null when the lookup finds nothing.
     * The when has no else, so it must cover every ProductOption value, and a new option will not
     * compile until a branch is added here.
     */
    fun getDscIMetric(
        fact: FactElementReport.FactCaptureHolder,
        productOptionId: Int,
        productElementId: Int,
        projectId: Int
    ): Pair<String?, String?> {
        return when (ProductOption.valueOfEnum(productOptionId)) {
            ProductOption.PRODUCT -> {
                val dProduct = dProductRepository.getDProduct(productElementId, projectId)
                // For products the second value is the UPC-A code rather than a description.
                Pair(dProduct?.productDsc, dProduct?.upca)
            }

            ProductOption.BRAND_CATEGORY -> {
                val brand = dBrandCategoryRepository.getDBrandCategory(productElementId, projectId)
                Pair(brand?.brandDsc, brand?.manufacturerDsc)
            }

            ProductOption.MANUFACTURER_CATEGORY -> {
                val manufacturer =
                    dManufacturerCategoryRepository.getDManufacturerCategory(productElementId, projectId)
                Pair(manufacturer?.manufacturerDsc, manufacturer?.categoryDsc)
            }

            // OWN_COMPETENCE has no catalog entity, so both sides are empty strings instead of
            // null.
            ProductOption.OWN_COMPETENCE -> Pair("", "")

            ProductOption.CATEGORY -> {
                val category = dCategoryRepository.getCategory(productElementId, projectId)
                // Categories have no parent name, so the same description fills both sides.
                Pair(category?.categoryDsc, category?.categoryDsc)
            }

            ProductOption.SUBCATEGORY -> {
                val subcategory = dSubCategoryRepository.getDSubcategory(productElementId, projectId)
                Pair(subcategory?.subCategoryDsc, subcategory?.categoryDsc)
            }

            ProductOption.SEGMENT -> {
                val segment = dSegmentRepository.getDSegment(productElementId, projectId)
                Pair(segment?.segmentDsc, segment?.categoryDsc)
            }

            ProductOption.BRAND_SEGMENT -> {
                val segment = dBrandSegmentRepository.getDBrandSegment(productElementId, projectId)
                Pair(segment?.brandDsc, segment?.segmentDsc)
            }

            ProductOption.MANUFACTURER_SEGMENT -> {
                val segment =
                    dManufacturerSegmentRepository.getDManufacturerSegment(productElementId, projectId)
                Pair(segment?.manufacturerDsc, segment?.categoryDsc)
            }

            ProductOption.BRAND -> {
                val brand = dBrandRepository.getDBrand(productElementId, projectId)
                Pair(brand?.brandDsc, brand?.manufacturerDsc)
            }

            // The three image recognition options share one furniture table and differ only by the
            // engine id passed in.
            ProductOption.VISION_CATEGORY -> {
                val visionCategory = imageRecognitionFurnitureRepository.getIRFurniture(
                    productElementId,
                    ImageRecognitionRepository.ImageRecognitionEngine.VISION.id,
                    projectId
                )
                // Vision furniture repeats its own description on both sides.
                Pair(visionCategory?.furnitureDsc, visionCategory?.furnitureDsc)
            }

            ProductOption.TRAX_TASK -> {
                val traxTask = imageRecognitionFurnitureRepository.getIRFurniture(
                    productElementId,
                    ImageRecognitionRepository.ImageRecognitionEngine.TRAX.id,
                    projectId
                )
                // Trax furniture repeats its own description on both sides, as Vision does.
                Pair(traxTask?.furnitureDsc, traxTask?.furnitureDsc)
            }

            ProductOption.PLANORAMA -> {
                val traxTask = imageRecognitionFurnitureRepository.getIRFurniture(
                    productElementId,
                    ImageRecognitionRepository.ImageRecognitionEngine.PLANORAMA.id,
                    projectId
                )
                // The only branch that reads the holder. Its second value is the capture element's
                // description, not the furniture's.
                Pair(traxTask?.furnitureDsc, fact.captureElementWithData.captureElement.elementDsc)
            }
        }
    }

    /**
     * Resolves the detail's option and element id to a catalog entity and stores it in
     * captureProductScope, then can attach hub objective info to that entity. The lookups read
     * only the detail and captureElement, never listCaptureProductScope.
     */
    fun loadCaptureProductsScopeOnDetail(
        factElementReportDetail: FactElementReportDetail,
        listCaptureProductScope: List<CaptureProductScope>,
        captureElement: CaptureElement? = null,
        placeId: Int = -1
    ) {
        // OWN_COMPETENCE reaches the empty else branch, so any captureProductScope already set on
        // the detail is kept.
        when (ProductOption.valueOfEnum(factElementReportDetail.productOptionId)) {
            ProductOption.PRODUCT -> {
                // A failed lookup stores null here and overwrites any earlier value.
                factElementReportDetail.captureProductScope = dProductRepository.getDProduct(
                    factElementReportDetail.productElementId,
                    factElementReportDetail.projectId
                )

            }

            ProductOption.BRAND_CATEGORY -> {
                factElementReportDetail.captureProductScope = dBrandCategoryRepository.getDBrandCategory(
                    factElementReportDetail.productElementId,
                    factElementReportDetail.projectId
                )

            }

            ProductOption.MANUFACTURER_CATEGORY -> {
                factElementReportDetail.captureProductScope =
                    dManufacturerCategoryRepository.getDManufacturerCategory(
                        factElementReportDetail.productElementId,
                        factElementReportDetail.projectId
                    )

            }

            ProductOption.CATEGORY -> {
                factElementReportDetail.captureProductScope = dCategoryRepository.getCategory(
                    factElementReportDetail.productElementId,
                    factElementReportDetail.projectId
                )

            }

            ProductOption.SUBCATEGORY -> {
                factElementReportDetail.captureProductScope = dSubCategoryRepository.getDSubcategory(
                    factElementReportDetail.productElementId,
                    factElementReportDetail.projectId
                )

            }

            ProductOption.SEGMENT -> {
                factElementReportDetail.captureProductScope = dSegmentRepository.getDSegment(
                    factElementReportDetail.productElementId,
                    factElementReportDetail.projectId
                )

            }

            ProductOption.BRAND_SEGMENT -> {
                factElementReportDetail.captureProductScope = dBrandSegmentRepository.getDBrandSegment(
                    factElementReportDetail.productElementId,
                    factElementReportDetail.projectId
                )

            }

            ProductOption.MANUFACTURER_SEGMENT -> {
                factElementReportDetail.captureProductScope =
                    dManufacturerSegmentRepository.getDManufacturerSegment(
                        factElementReportDetail.productElementId,
                        factElementReportDetail.projectId
                    )

            }

            ProductOption.BRAND -> {
                factElementReportDetail.captureProductScope = dBrandRepository.getDBrand(
                    factElementReportDetail.productElementId,
                    factElementReportDetail.projectId
                )

            }

            // The same furniture lookup as in getDscIMetric, keyed by the Vision engine.
            ProductOption.VISION_CATEGORY -> factElementReportDetail.captureProductScope =
                imageRecognitionFurnitureRepository.getIRFurniture(
                    factElementReportDetail.productElementId,
                    ImageRecognitionRepository.ImageRecognitionEngine.VISION.id,
                    factElementReportDetail.projectId
                )

            ProductOption.TRAX_TASK -> {
                factElementReportDetail.captureProductScope = imageRecognitionFurnitureRepository.getIRFurniture(
                    factElementReportDetail.productElementId,
                    ImageRecognitionRepository.ImageRecognitionEngine.TRAX.id,
                    factElementReportDetail.projectId
                )
            }

            ProductOption.PLANORAMA -> {
                factElementReportDetail.captureProductScope = imageRecognitionFurnitureRepository.getIRFurniture(
                    factElementReportDetail.productElementId,
                    ImageRecognitionRepository.ImageRecognitionEngine.PLANORAMA.id,
                    factElementReportDetail.projectId
                )
            }

            else -> {

            }
        }

        // Runs only when a capture element is passed and flagged for hub objectives. The safe call
        // skips the assignment when no entity was resolved above.
        if (captureElement != null && captureElement.hasHubObjective) {
            // placeId defaults to -1 and is passed as is, so callers that omit it query the hub
            // with -1.
            factElementReportDetail.captureProductScope?.hubObjectiveDetail = hubRepository.getInfoDetail(
                factElementReportDetail.projectId,
                placeId,
                factElementReportDetail.productElementId,
                captureElement.captureDataTypeId,
                captureElement.captureElementId
            )
        }
    }

    /**
     * Calls the single-detail loader for each detail in list order. Each detail costs its own
     * catalog lookup, plus a hub lookup when enabled.
     */
    fun loadCaptureProductsScopeOnDetails(
        details: MutableList<FactElementReportDetail>,
        listCaptureProductScope: List<CaptureProductScope>,
        captureElement: CaptureElement? = null,
        placeId: Int = -1
    ) {
        details.forEach { detail ->
            this.loadCaptureProductsScopeOnDetail(detail, listCaptureProductScope, captureElement, placeId)
        }
    }

    /**
     * Thin pass-through to the DAO. The result type is whatever the DAO query returns.
     */
    fun findAllByCaptureElement(captureElementId: Int, projectId: Int, productOptionId: Int) =
        localDataSource.findAllByCaptureElement(captureElementId, projectId,productOptionId)

    /**
     * Pass-through that narrows by ferUuid as well as element, project and option.
     */
    fun findAllByCaptureProductScopeWODetail(captureElementId: Int, projectId: Int, productOptionId: Int, ferUuid : String) =
        localDataSource.findAllByCaptureProductScopeWODetail(captureElementId, projectId, productOptionId, ferUuid)

    /**
     * Looks up by project, element id and option, taken in that order and unlike the DAO finders
     * above.
     */
    fun getCaptureProductScope(projectId: Int, productElementId: Int, productOptionId: Int) =
        localDataSource.getCaptureProductScope(projectId, productElementId, productOptionId)

    /**
     * Hilt entry point used by init. Each accessor feeds one field, so adding a dependency needs
     * an accessor here and an assignment in init.
     */
    interface RepositoryDependencies {
        fun dProductRepository(): DProductRepository
        fun dBrandCategoryRepository(): DBrandCategoryRepository
        fun dManufacturerCategoryRepository(): DManufacturerCategoryRepository
        fun dSubCategoryRepository(): DSubCategoryRepository
        fun dBrandRepository(): DBrandRepository
        fun visionCategoryRepository(): VisionCategoryRepository
        fun dManufacturerSegmentRepository(): DManufacturerSegmentRepository
        fun dBrandSegmentRepository(): DBrandSegmentRepository
        fun dCategoryRepository(): CategoryRepository
        fun dSegmentRepository(): DSegmentRepository
        fun productPlaceScopeRepository(): ProductPlaceScopeRepository
        fun productFormatScopeRepository(): ProductFormatScopeRepository
        fun hubRepository(): HubRepository
        fun traxTaskRepository(): TraxTaskRepository
        fun placeScopeRepository(): PlaceScopeRepository
        fun formatScopeRepository(): FormatScopeRepository
        fun imageRecognitionFurnitureRepository(): ImageRecognitionFurnitureRepository
    }
}
