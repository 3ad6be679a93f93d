/*
 * Sixteen capture filter options, each tagged with a fixed integer index that is used to look it
 * back up through a SparseArray built once in the companion object. The companion also turns a
 * filter into display text from string resources and says whether the filter is a sort order. The
 * MANUFACTURER_AND_BRANDS constant carries a list of manufacturers with their brands, and the
 * checked flags in that list drive the two instance methods. Enum constants are single instances,
 * so that list is shared by every caller holding the constant.
 */
package com.rennetec.iii.enums

import android.content.Context
import android.util.SparseArray
import com.rennetec.iii.R
import com.rennetec.iii.db.model.product.DBrand
import com.rennetec.iii.db.model.product.DProduct
import com.rennetec.iii.utilities.Utilities
import java.util.Locale

enum class FilterCapture(index: Int) {
    OWN(1), // 1
    COMPETITORS(2), // 2
    MANDATORY(3), // 3
    OPTIONAL(4), // 4
    CAPTURED(5), // 5
    NOT_CAPTURED(6), // 6
    A_Z(7), // 7
    Z_A(8), // 8
    LAST_CAPTURE(9), // 9
    BLOCKED(10), // 10
    NOT_BLOCKED(11), // 11
    CREATED_RECENTLY(12), // 12
    ASSIGNED_TO_ME(13), // 13
    CREATED_BY_ME(14), // 14
    TICKET_STATUS(15), //15
    MANUFACTURER_AND_BRANDS(16) //16
    ;

    var index: Int = index
        internal set

    /**
     * Filled and checked from outside. Only MANUFACTURER_AND_BRANDS reads it in
     * hasFilterManufacturer, while getManufacturerAndBrandDscFilter reads it on any constant.
     */
    var listFilterManufacturerAndBrands: ArrayList<DProduct.DProductASManufacturerWithBrand> = ArrayList()

    fun hasFilterManufacturer(): Boolean {
        if (this == MANUFACTURER_AND_BRANDS) {
            // The filter counts as active when at least one manufacturer entry is checked; brand
            // flags are not consulted here.
            val listSelected = listFilterManufacturerAndBrands.filter { it.isChecked }
            return listSelected.isNotEmpty()
        }
        return false
    }

    /**
     * Joins the brandDsc of every checked brand, across all manufacturers, with commas. For
     * example, checked "cola" and "soda" build "cola,soda,", which is capitalized to "Cola,soda,"
     * and cut to "Cola,soda". With nothing checked the result is empty.
     */
    fun getManufacturerAndBrandDscFilter(): String {
        var brandsWord = ""
        listFilterManufacturerAndBrands.forEach { manufacturer ->
            for (brand: DBrand in manufacturer.brands) {
                if (brand.isCheckedBrand) {
                    brandsWord = "$brandsWord${brand.brandDsc},"
                }
            }
        }
        if (brandsWord.isNotEmpty()) {
            // drop the trailing comma
            brandsWord = brandsWord.capitalize()
            return brandsWord.substring(0, brandsWord.length - 1)
        }
        return brandsWord.capitalize()
    }

    companion object {
        private val array = SparseArray<FilterCapture>()

        init {
            // Keys are the index values, which are all distinct, so each lookup finds one
            // constant.
            values().forEach { array.put(it.index, it) }
        }

        fun valueOfEnum(index: Int): FilterCapture {
            return array.get(index)
        }

        fun getTextFilter(f: FilterCapture, context: Context?): String {
            var text = when (f) {
                OWN -> Utilities().getTextFromContext(context, R.string.filter_own)
                COMPETITORS -> Utilities().getTextFromContext(context, R.string.filter_competitors)
                MANDATORY -> Utilities().getTextFromContext(context, R.string.filter_mandatory)
                OPTIONAL -> Utilities().getTextFromContext(context, R.string.filter_optionals)
                CAPTURED -> Utilities().getTextFromContext(context, R.string.filter_captured)
                NOT_CAPTURED -> Utilities().getTextFromContext(context, R.string.filter_not_captured)
                A_Z -> Utilities().getTextFromContext(context, R.string.filter_a_z)
                Z_A -> Utilities().getTextFromContext(context, R.string.filter_z_a)
                LAST_CAPTURE -> Utilities().getTextFromContext(context, R.string.filter_last_capture)
                BLOCKED -> Utilities().getTextFromContext(context, R.string.filter_blocked)
                NOT_BLOCKED -> Utilities().getTextFromContext(context, R.string.filter_not_blocked)
                MANUFACTURER_AND_BRANDS -> Utilities().getTextFromContext(context, R.string.filter_manufactuer_brand)

                else -> ""
            }
            // Uppercasing happens before the second when, so the three texts set there keep their
            // resource casing. TICKET_STATUS falls through to the empty string.
            text = text.uppercase(Locale.getDefault())
            when (f) {
                CREATED_RECENTLY -> {
                    text =
                        Utilities().getTextFromContext(context, R.string.filter_created_recently)
                }
                ASSIGNED_TO_ME -> {
                    text =
                        Utilities().getTextFromContext(context, R.string.filter_assign_to_me)
                }
                CREATED_BY_ME -> {
                    text = Utilities().getTextFromContext(context, R.string.filter_created_by_me)
                }
                else -> {}
            }
            return text
        }

        /**
         * Only A_Z, Z_A and LAST_CAPTURE count as sorting filters.
         */
        fun isSortingFilter(f: FilterCapture): Boolean {
            return when (f) {
                A_Z, Z_A, LAST_CAPTURE -> {
                    true
                }
                else -> {
                    false
                }
            }
        }
    }
}
