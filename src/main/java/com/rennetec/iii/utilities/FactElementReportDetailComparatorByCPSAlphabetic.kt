package com.rennetec.iii.utilities

import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.product.Category
import com.rennetec.iii.db.model.product.DBrand
import com.rennetec.iii.db.model.product.DBrandCategory
import com.rennetec.iii.db.model.product.DBrandSegment
import com.rennetec.iii.db.model.product.DManufacturerCategory
import com.rennetec.iii.db.model.product.DManufacturerSegment
import com.rennetec.iii.db.model.product.DProduct
import com.rennetec.iii.db.model.product.DSegment
import com.rennetec.iii.db.model.product.DSubCategory
import com.rennetec.iii.db.model.product.ImageRecognitionFurniture
import com.rennetec.iii.db.model.product.VisionCategory
import com.rennetec.iii.enums.ProductOption

import java.text.Collator
import java.util.Comparator
import java.util.Locale

/**
 * Comparator by CaptureProductScope alphabetically, Ascending order
 */
class FactElementReportDetailComparatorByCPSAlphabetic : Comparator<CaptureProductScope.CaptureProductScopeWithDetails> {

    /**
     * Ascending order by the description of each item's first scope entry, chosen by product
     * option; unknown options compare as equal.
     */
    override fun compare(
        left: CaptureProductScope.CaptureProductScopeWithDetails,
        right: CaptureProductScope.CaptureProductScopeWithDetails
    ): Int {

        // An item with a null cps sorts before one with a cps, and two null cps are equal;
        // only the first element of each list is compared, and an empty list on either side makes
        // the pair equal.
        return when {
            (left.cps == null && right.cps == null) -> 0
            (left.cps == null) -> -1
            (right.cps == null) -> 1
            (right.list.isEmpty() || left.list.isEmpty()) -> 0
            else -> {
                // The sort type is read from right's cps only; left's cps is never consulted, so both
                // items are assumed to share one product option.
                when (ProductOption.valueOfEnum(right.cps!!.productOptionId)) {
                    ProductOption.PRODUCT -> {
                        // A fresh collator is built on every comparison, using the device's
                        // default locale.
                        val productCollator: Collator = Collator.getInstance(Locale.getDefault())
                        // PRIMARY strength ignores case and accents, so "cafe" and "Café" compare
                        // as equal; the other options below use plain String.compareTo, which is
                        // case-sensitive.
                        productCollator.strength = Collator.PRIMARY

                        // A scope that is not a DProduct, or has no description, sorts as the
                        // empty string, which comes before any text.
                        productCollator.compare(
                            (left.list[0].captureProductScope as? DProduct)?.productDsc ?: "",
                            (right.list[0].captureProductScope as? DProduct)?.productDsc ?: ""
                        )
                    }
                    ProductOption.BRAND_CATEGORY -> {
                        // If left's scope is not the expected type, or its sort description is null,
                        // the pair is treated as equal; on right's side the same cases fall back to
                        // the empty string instead.
                        val brandCategoryA: DBrandCategory = (left.list[0].captureProductScope as? DBrandCategory)
                            ?: return 0
                        val dscA: String = brandCategoryA.dscForBrandCategoryForSort() ?: return 0

                        val brandCategoryB: DBrandCategory? = right.list[0].captureProductScope as? DBrandCategory
                        val dscB: String = brandCategoryB?.dscForBrandCategoryForSort() ?: ""
                        dscA.compareTo(dscB)
                    }
                    ProductOption.MANUFACTURER_CATEGORY -> {
                        val leftScope: DManufacturerCategory =
                            (left.list[0].captureProductScope as? DManufacturerCategory) ?: return 0
                        // When left's description is null the result is 0, so a missing name on left
                        // never moves it; a missing name on right sorts it before left.
                        leftScope.manufacturerDsc?.compareTo(
                            (right.list[0].captureProductScope as? DManufacturerCategory)?.manufacturerDsc ?: ""
                        ) ?: 0
                    }
                    ProductOption.CATEGORY -> {
                        val leftScope: Category = (left.list[0].captureProductScope as? Category) ?: return 0
                        leftScope.categoryDsc?.compareTo(
                            (right.list[0].captureProductScope as? Category)?.categoryDsc ?: ""
                        ) ?: 0
                    }
                    ProductOption.SUBCATEGORY -> {
                        val leftScope: DSubCategory = (left.list[0].captureProductScope as? DSubCategory) ?: return 0
                        leftScope.subCategoryDsc?.compareTo(
                            (right.list[0].captureProductScope as? DSubCategory)?.subCategoryDsc ?: ""
                        ) ?: 0
                    }
                    ProductOption.SEGMENT -> {
                        val leftScope: DSegment = (left.list[0].captureProductScope as? DSegment) ?: return 0
                        leftScope.segmentDsc?.compareTo(
                            (right.list[0].captureProductScope as? DSegment)?.segmentDsc ?: ""
                        ) ?: 0
                    }
                    ProductOption.BRAND_SEGMENT -> {
                        val leftScope: DBrandSegment = (left.list[0].captureProductScope as? DBrandSegment) ?: return 0
                        leftScope.brandDsc?.compareTo((right.list[0].captureProductScope as? DBrandSegment)?.brandDsc ?: "") ?: 0
                    }
                    ProductOption.MANUFACTURER_SEGMENT -> {
                        val leftScope: DManufacturerSegment = (left.list[0].captureProductScope as? DManufacturerSegment) ?: return 0
                        leftScope.manufacturerDsc?.compareTo(
                            (right.list[0].captureProductScope as? DManufacturerSegment)?.manufacturerDsc ?: ""
                        ) ?: 0
                    }
                    ProductOption.BRAND -> {
                        val leftScope: DBrand = (left.list[0].captureProductScope as? DBrand) ?: return 0
                        leftScope.brandDsc?.compareTo((right.list[0].captureProductScope as? DBrand)?.brandDsc ?: "") ?: 0
                    }
                    ProductOption.VISION_CATEGORY -> {
                        val leftScope: VisionCategory = (left.list[0].captureProductScope as? VisionCategory) ?: return 0
                        leftScope.visionCategoryDsc?.compareTo(
                            (right.list[0].captureProductScope as? VisionCategory)?.visionCategoryDsc ?: ""
                        ) ?: 0
                    }
                    ProductOption.PLANORAMA -> {
                        val leftScope: ImageRecognitionFurniture = (left.list[0].captureProductScope as? ImageRecognitionFurniture) ?: return 0
                        leftScope.furnitureDsc?.compareTo(
                            (right.list[0].captureProductScope as? ImageRecognitionFurniture)?.furnitureDsc ?: ""
                        ) ?: 0
                    }
                    else -> 0
                }
            }
        }
    }
}
