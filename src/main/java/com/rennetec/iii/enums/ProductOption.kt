/*
 * Maps product-option constants to stored integer codes and back, and answers questions about each
 * option. The companion fills a SparseArray from every constant once, when it is first
 * initialised, and valueOfEnum reads that table. The other companion helpers switch on the
 * constant itself to decide IR membership, to pick a localized plural or singular label through
 * Utilities, or to give an own-competitor flag.
 */
package com.rennetec.iii.enums

import android.content.Context
import android.util.SparseArray
import com.rennetec.iii.R
import com.rennetec.iii.utilities.Utilities

enum class ProductOption  constructor(index : Int) {
    PRODUCT(1),
    BRAND_CATEGORY(2),
    MANUFACTURER_CATEGORY(3),
    OWN_COMPETENCE(4),
    CATEGORY(5),
    SUBCATEGORY(6),
    SEGMENT(7),
    BRAND_SEGMENT(8),
    MANUFACTURER_SEGMENT(9),
    BRAND(10),
    VISION_CATEGORY(11), // IR
    TRAX_TASK(12),
    /**
     * Codes skip 13 and 14, so valueOfEnum(13) and valueOfEnum(14) find no entry and fall back to
     * PRODUCT.
     */
    PLANORAMA(15);

    /**
     * Set only from the constructor argument here. The internal setter lets module code reassign
     * it, but the lookup table keeps the key it had at companion init.
     */
    var index: Int = 0
        internal set

    init {
        this.index = index
    }

    companion object {

        /**
         * Keyed by index and filled from values() in the companion init, which runs after every
         * constant exists, so all 13 constants are present.
         */
        private val array = SparseArray<ProductOption>()

        init {
            for (currentType in values()) {
                array.put(currentType.index, currentType)
            }
        }

        /**
         * An unknown code returns PRODUCT, not null: for example 0 or 99 gives PRODUCT, while 11
         * gives VISION_CATEGORY.
         */
        fun valueOfEnum(index: Int): ProductOption {
            return array.get(index, PRODUCT)
        }

        /**
         * True for exactly VISION_CATEGORY, TRAX_TASK and PLANORAMA, which are also three of the
         * options hasOwnCompetitor answers false for.
         */
        fun isIRProductOption(productOption: ProductOption) : Boolean{
            return when(productOption){
                VISION_CATEGORY -> true
                PLANORAMA -> true
                TRAX_TASK -> true
                else -> false
            }
        }

        /**
         * This `when` is an exhaustive expression over all 13 constants, so a new constant will
         * not compile until a string is mapped here. The nullable context is passed to Utilities
         * as it is.
         */
        fun getLowerCaseStringPlural(p: ProductOption, context: Context?) : String {
            val result: String = when(p){
                VISION_CATEGORY -> Utilities().getTextFromContext(context, R.string.product_option_vision_category)
                PLANORAMA -> Utilities().getTextFromContext(context, R.string.product_option_ir_task_plural)
                TRAX_TASK -> Utilities().getTextFromContext(context, R.string.product_option_trax_task)
                PRODUCT -> Utilities().getTextFromContext(context, R.string.product_option_product)
                BRAND_CATEGORY -> Utilities().getTextFromContext(context, R.string.product_option_brand_category)
                MANUFACTURER_CATEGORY -> Utilities().getTextFromContext(context, R.string.product_option_manufacturer_category)
                OWN_COMPETENCE -> Utilities().getTextFromContext(context, R.string.product_option_own_competence)
                CATEGORY -> Utilities().getTextFromContext(context, R.string.product_option_category)
                SUBCATEGORY -> Utilities().getTextFromContext(context, R.string.product_option_subcategory)
                SEGMENT -> Utilities().getTextFromContext(context, R.string.product_option_segment)
                BRAND_SEGMENT -> Utilities().getTextFromContext(context, R.string.product_option_brand_segment)
                MANUFACTURER_SEGMENT -> Utilities().getTextFromContext(context, R.string.product_option_manufacturer_segment)
                BRAND -> Utilities().getTextFromContext(context, R.string.product_option_brand)
            }
            return result
        }

        /**
         * Uses the same mapping as the plural helper but with the _singular resources; PLANORAMA
         * uses the ir_task singular string, not one named after itself.
         */
        fun getLowerCaseStringSingular(p: ProductOption, context: Context?) : String{
            val result: String = when(p){
                VISION_CATEGORY -> Utilities().getTextFromContext(context, R.string.product_option_vision_category_singular)
                PLANORAMA -> Utilities().getTextFromContext(context, R.string.product_option_ir_task_singular)
                TRAX_TASK -> Utilities().getTextFromContext(context, R.string.product_option_trax_task_singular)
                PRODUCT -> Utilities().getTextFromContext(context, R.string.product_option_product_singular)
                BRAND_CATEGORY -> Utilities().getTextFromContext(context, R.string.product_option_brand_category_singular)
                MANUFACTURER_CATEGORY -> Utilities().getTextFromContext(context, R.string.product_option_manufacturer_category_singular)
                OWN_COMPETENCE -> Utilities().getTextFromContext(context, R.string.product_option_own_competence_singular)
                CATEGORY -> Utilities().getTextFromContext(context, R.string.product_option_category_singular)
                SUBCATEGORY -> Utilities().getTextFromContext(context, R.string.product_option_subcategory_singular)
                SEGMENT -> Utilities().getTextFromContext(context, R.string.product_option_segment_singular)
                BRAND_SEGMENT -> Utilities().getTextFromContext(context, R.string.product_option_brand_segment_singular)
                MANUFACTURER_SEGMENT -> Utilities().getTextFromContext(context, R.string.product_option_manufacturer_segment_singular)
                BRAND -> Utilities().getTextFromContext(context, R.string.product_option_brand_singular)
            }
            return result
        }

        /**
         * Also an exhaustive `when`. It is true for PRODUCT, OWN_COMPETENCE and the brand and
         * manufacturer groupings, and false for the three IR options and for CATEGORY, SUBCATEGORY
         * and SEGMENT.
         */
        fun hasOwnCompetitor(p : ProductOption) : Boolean {
            val res: Boolean = when(p){
                VISION_CATEGORY -> false
                PLANORAMA -> false
                TRAX_TASK -> false
                PRODUCT -> true
                BRAND_CATEGORY -> true
                MANUFACTURER_CATEGORY -> true
                OWN_COMPETENCE -> true
                CATEGORY -> false
                SUBCATEGORY -> false
                SEGMENT -> false
                BRAND_SEGMENT -> true
                MANUFACTURER_SEGMENT -> true
                BRAND -> true
            }
            return res
        }
    }
}
