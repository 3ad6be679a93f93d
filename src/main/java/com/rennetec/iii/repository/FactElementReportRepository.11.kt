package com.rennetec.iii.repository

import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.enums.ProductOption
import kotlinx.coroutines.CoroutineScope

class FactElementReportRepository(
) : CoroutineScope {

    private lateinit var captureProductScopeRepository: CaptureProductScopeRepository

    // Builds the list of capture product scopes that a child element keeps, based on the product
    // option of its parent element.
    private fun getCpsListForSon(
        sonCaptureElementCheckCondition: CaptureElement,
        captureElementParent: CaptureElement,
        factCaptureSon: FactElementReport.FactCaptureHolder,
        cps: CaptureProductScope
    ): ArrayList<CaptureProductScope> {
        // cpsList is the result. cpsSonList holds only the filtered child scopes for the PRODUCT
        // branches, and a single call fills it at most once.
        val cpsList = ArrayList<CaptureProductScope>()
        val cpsSonList: ArrayList<CaptureProductScope> = ArrayList()
        // When parent and child share a product option, the child keeps only the parent's scope,
        // and the child's own unfiltered scopes are not looked at.
        if (sonCaptureElementCheckCondition.productOptionId == captureElementParent.productOptionId) {
            cpsList.add(cps)
        } else {
            // The parent's option selects which id on cps is used as the match key. Any parent
            // option not listed here falls through to keeping cps unchanged.
            when (ProductOption.valueOfEnum(captureElementParent.productOptionId)) {
                ProductOption.BRAND -> {
                    // For a BRAND parent, productElementId on cps is read as the brand id. Each
                    // child lookup below is compared on its brandId field.
                    val brandId = cps.productElementId
                    when (ProductOption.valueOfEnum(sonCaptureElementCheckCondition.productOptionId)) {
                        ProductOption.BRAND_SEGMENT -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val bs = getCaptureProductScopeRepository().getBrandSegmentsForCaptureProductScope(cpsSon)?:return@forEach
                                if (bs.brandId == brandId) {
                                    cpsList.add(cpsSon)
                                }
                            }
                        }
                        ProductOption.PRODUCT -> {
                            // Only PRODUCT children are narrowed by filterCaptureProductScopes
                            // before the brand match. Every other child option below is matched
                            // against captureProductScopesNoFiltered directly.
                            cpsSonList.addAll(
                                captureProductScopeRepository.filterCaptureProductScopes(
                                    factCaptureSon,
                                    factCaptureSon.captureProductScopesNoFiltered,
                                    this
                                )
                            )
                            cpsSonList.forEach { cpsSon ->
                                val p = getCaptureProductScopeRepository().getProductsForCaptureProductScope(cpsSon)?:return@forEach
                                if (p.brandId == brandId) {
                                    cpsList.add(cpsSon)
                                }
                            }
                        }
                        ProductOption.BRAND_CATEGORY -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val bc = getCaptureProductScopeRepository().getBrandCategoryForCaptureProductScope(cpsSon)?:return@forEach
                                if (bc.brandId == brandId) {
                                    cpsList.add(cpsSon)
                                }
                            }
                        }
                        else -> cpsList.add(cps)
                    }
                }
                ProductOption.CATEGORY -> {
                    // For a CATEGORY parent, productElementId is read as the category id, and
                    // every child type below is matched on its categoryId.
                    val catId = cps.productElementId
                    when (ProductOption.valueOfEnum(sonCaptureElementCheckCondition.productOptionId)) {
                        ProductOption.SEGMENT -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val seg = getCaptureProductScopeRepository().getSegmentForCaptureProductScope(cpsSon)?:return@forEach
                                if (seg.categoryId == catId) cpsList.add(cpsSon)
                            }
                        }
                        ProductOption.BRAND_SEGMENT -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val bs = getCaptureProductScopeRepository().getBrandSegmentsForCaptureProductScope(cpsSon)?:return@forEach
                                if (bs.categoryId == catId) cpsList.add(cpsSon)
                            }
                        }
                        ProductOption.SUBCATEGORY -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val sub = getCaptureProductScopeRepository().getSubcategoryForCaptureProductScope(cpsSon)?:return@forEach
                                if (sub.categoryId == catId) cpsList.add(cpsSon)
                            }
                        }
                        ProductOption.BRAND_CATEGORY -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val bc = getCaptureProductScopeRepository().getBrandCategoryForCaptureProductScope(cpsSon)?:return@forEach
                                if (bc.categoryId == catId) cpsList.add(cpsSon)
                            }
                        }
                        ProductOption.PRODUCT -> {
                            cpsSonList.addAll(
                                captureProductScopeRepository.filterCaptureProductScopes(
                                    factCaptureSon,
                                    factCaptureSon.captureProductScopesNoFiltered,
                                    this
                                )
                            )
                            cpsSonList.forEach { cpsSon ->
                                val p = getCaptureProductScopeRepository().getProductsForCaptureProductScope(cpsSon)?:return@forEach
                                if (p.categoryId == catId) {
                                    cpsList.add(cpsSon)
                                }
                            }
                        }
                        ProductOption.MANUFACTURER_CATEGORY -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val mc = getCaptureProductScopeRepository().getManufacturerCategoryForCaptureProductScope(cpsSon)?:return@forEach
                                if (mc.categoryId == catId) cpsList.add(cpsSon)
                            }
                        }
                        ProductOption.MANUFACTURER_SEGMENT -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val ms = getCaptureProductScopeRepository().getManufacturerSegmentForCaptureProductScope(cpsSon)?:return@forEach
                                if (ms.categoryId == catId) cpsList.add(cpsSon)
                            }
                        }
                        else -> cpsList.add(cps)
                    }
                }
                ProductOption.SUBCATEGORY -> {
                    // For a SUBCATEGORY parent, productElementId is read as the subcategory id,
                    // and each child is matched on subCategoryId.
                    val subCatId = cps.productElementId
                    when(ProductOption.valueOfEnum(sonCaptureElementCheckCondition.productOptionId)){
                        ProductOption.PRODUCT -> {
                            cpsSonList.addAll(
                                captureProductScopeRepository.filterCaptureProductScopes(
                                    factCaptureSon,
                                    factCaptureSon.captureProductScopesNoFiltered,
                                    this
                                )
                            )
                            cpsSonList.forEach { cpsSon ->
                                val p = getCaptureProductScopeRepository().getProductsForCaptureProductScope(cpsSon)?:return@forEach
                                if (p.subCategoryId == subCatId) {
                                    cpsList.add(cpsSon)
                                }
                            }
                        }
                        ProductOption.BRAND_SEGMENT -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val bs = getCaptureProductScopeRepository().getBrandSegmentsForCaptureProductScope(cpsSon)?:return@forEach
                                if (bs.subCategoryId == subCatId) cpsList.add(cpsSon)
                            }
                        }
                        ProductOption.SEGMENT -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val seg = getCaptureProductScopeRepository().getSegmentForCaptureProductScope(cpsSon)?:return@forEach
                                if (seg.subCategoryId == subCatId) cpsList.add(cpsSon)
                            }
                        }
                        ProductOption.MANUFACTURER_SEGMENT -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val ms = getCaptureProductScopeRepository().getManufacturerSegmentForCaptureProductScope(cpsSon)?:return@forEach
                                if (ms.subCategoryId == subCatId) cpsList.add(cpsSon)
                            }
                        }
                        else -> cpsList.add(cps)
                    }
                }
                ProductOption.SEGMENT -> {
                    // For a SEGMENT parent, only PRODUCT children are filtered by segment. Every
                    // other child option keeps the parent scope.
                    val segId = cps.productElementId
                    when(ProductOption.valueOfEnum(sonCaptureElementCheckCondition.productOptionId)){
                        ProductOption.PRODUCT -> {
                            cpsSonList.addAll(
                                captureProductScopeRepository.filterCaptureProductScopes(
                                    factCaptureSon,
                                    factCaptureSon.captureProductScopesNoFiltered,
                                    this
                                )
                            )
                            cpsSonList.forEach { cpsSon ->
                                val p = getCaptureProductScopeRepository().getProductsForCaptureProductScope(cpsSon)?:return@forEach
                                if (p.segmentId == segId) {
                                    cpsList.add(cpsSon)
                                }
                            }
                        }
                        else -> cpsList.add(cps)
                    }
                }
                ProductOption.BRAND_CATEGORY -> {
                    // A brand-category parent has no single id to match, so the whole parent
                    // record is loaded and both of its ids are compared.
                    val brandCatObj =
                        captureProductScopeRepository.getBrandCategoryForCaptureProductScope(cps)
                    when (ProductOption.valueOfEnum(sonCaptureElementCheckCondition.productOptionId)) {
                        ProductOption.PRODUCT -> {
                            cpsSonList.addAll(
                                captureProductScopeRepository.filterCaptureProductScopes(
                                    factCaptureSon,
                                    factCaptureSon.captureProductScopesNoFiltered,
                                    this
                                )
                            )
                            cpsSonList.forEach { cpsSon ->
                                val p = getCaptureProductScopeRepository().getProductsForCaptureProductScope(cpsSon)?:return@forEach
                                // A product child is kept only when both its brand and its
                                // category match the parent's brand-category pair. For example, a
                                // parent pair of brand 4 and category 9 keeps a product with brand
                                // 4 and category 9, and drops one with brand 4 and category 2.
                                if (p.brandId == brandCatObj?.brandId &&
                                    p.categoryId == brandCatObj?.categoryId
                                ) cpsList.add(cpsSon)
                            }
                        }
                        ProductOption.BRAND_SEGMENT -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val bs = getCaptureProductScopeRepository().getBrandSegmentsForCaptureProductScope(cpsSon)?:return@forEach
                                if (bs.brandId == brandCatObj?.brandId &&
                                    bs.categoryId == brandCatObj?.categoryId
                                ) cpsList.add(cpsSon)
                            }
                        }
                        else -> cpsList.add(cps)
                    }
                }
                ProductOption.BRAND_SEGMENT -> {
                    // A brand-segment parent is matched on its segment and brand ids together.
                    val brandSegObj =
                        captureProductScopeRepository.getBrandSegmentsForCaptureProductScope(cps)
                    when (ProductOption.valueOfEnum(sonCaptureElementCheckCondition.productOptionId)) {
                        ProductOption.PRODUCT -> {
                            cpsSonList.addAll(
                                captureProductScopeRepository.filterCaptureProductScopes(
                                    factCaptureSon,
                                    factCaptureSon.captureProductScopesNoFiltered,
                                    this
                                )
                            )
                            cpsSonList.forEach { cpsSon ->
                                val p = getCaptureProductScopeRepository().getProductsForCaptureProductScope(cpsSon)?:return@forEach
                                // A product must match both the segment and the brand of the
                                // parent's brand segment to be kept.
                                if (p.segmentId == brandSegObj?.segmentId &&
                                    p.brandId == brandSegObj?.brandId
                                ) cpsList.add(cpsSon)
                            }
                        }
                        else -> cpsList.add(cps)
                    }
                }
                ProductOption.MANUFACTURER_CATEGORY -> {
                    // A manufacturer-category parent is matched on its category and manufacturer
                    // ids together for every child option below.
                    val manufCatObj =
                        captureProductScopeRepository.getManufacturerCategoryForCaptureProductScope(
                            cps
                        )
                    when (ProductOption.valueOfEnum(sonCaptureElementCheckCondition.productOptionId)) {
                        ProductOption.PRODUCT -> {
                            cpsSonList.addAll(
                                captureProductScopeRepository.filterCaptureProductScopes(
                                    factCaptureSon,
                                    factCaptureSon.captureProductScopesNoFiltered,
                                    this
                                )
                            )
                            cpsSonList.forEach { cpsSon ->
                                val p = getCaptureProductScopeRepository().getProductsForCaptureProductScope(cpsSon)?:return@forEach
                                if (p.categoryId == manufCatObj?.categoryId &&
                                    p.manufacturerId == manufCatObj?.manufacturerId
                                ) cpsList.add(cpsSon)
                            }
                        }
                        ProductOption.BRAND_CATEGORY -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val bc = getCaptureProductScopeRepository().getBrandCategoryForCaptureProductScope(cpsSon)?:return@forEach
                                // A brand-category child matches a manufacturer-category parent
                                // only when it carries the same category and the same
                                // manufacturer.
                                if (bc.categoryId == manufCatObj?.categoryId &&
                                    bc.manufacturerId == manufCatObj?.manufacturerId
                                ) cpsList.add(cpsSon)
                            }
                        }
                        ProductOption.MANUFACTURER_SEGMENT -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val ms = getCaptureProductScopeRepository().getManufacturerSegmentForCaptureProductScope(cpsSon)?:return@forEach
                                if (ms.categoryId == manufCatObj?.categoryId &&
                                    ms.manufacturerId == manufCatObj?.manufacturerId
                                ) cpsList.add(cpsSon)
                            }
                        }
                        ProductOption.BRAND_SEGMENT -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val bs = getCaptureProductScopeRepository().getBrandSegmentsForCaptureProductScope(cpsSon)?:return@forEach
                                if (bs.categoryId == manufCatObj?.categoryId &&
                                    bs.manufacturerId == manufCatObj?.manufacturerId
                                ) cpsList.add(cpsSon)
                            }
                        }
                        else -> cpsList.add(cps)
                    }
                }
                ProductOption.MANUFACTURER_SEGMENT -> {
                    // A manufacturer-segment parent is matched on its segment and manufacturer ids
                    // together.
                    val manufSegObj =
                        captureProductScopeRepository.getManufacturerSegmentForCaptureProductScope(cps)
                    when (ProductOption.valueOfEnum(sonCaptureElementCheckCondition.productOptionId)) {
                        ProductOption.PRODUCT -> {
                            cpsSonList.addAll(
                                captureProductScopeRepository.filterCaptureProductScopes(
                                    factCaptureSon,
                                    factCaptureSon.captureProductScopesNoFiltered,
                                    this
                                )
                            )
                            cpsSonList.forEach { cpsSon ->
                                val p = getCaptureProductScopeRepository().getProductsForCaptureProductScope(cpsSon)?:return@forEach
                                if (p.segmentId == manufSegObj?.segmentId &&
                                    p.manufacturerId == manufSegObj?.manufacturerId
                                ) cpsList.add(cpsSon)
                            }
                        }
                        ProductOption.BRAND_SEGMENT -> {
                            factCaptureSon.captureProductScopesNoFiltered.forEach { cpsSon ->
                                val bs = getCaptureProductScopeRepository().getBrandSegmentsForCaptureProductScope(cpsSon)?:return@forEach
                                // A brand-segment child is kept only when both its segment and its
                                // manufacturer equal the parent's.
                                if (bs.segmentId == manufSegObj?.segmentId &&
                                    bs.manufacturerId == manufSegObj?.manufacturerId
                                ) cpsList.add(cpsSon)
                            }
                        }
                        else -> cpsList.add(cps)
                    }
                }
                else -> cpsList.add(cps)
            }
        }
        // The result holds no duplicates unless the child's own scope list contains them, because
        // each child scope is visited once per call.
        return cpsList
    }

}
