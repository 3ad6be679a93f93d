package com.rennetec.iii.ui.utils

import android.content.Context
import android.util.TypedValue
import com.rennetec.iii.utilities.Utilities
import java.text.DecimalFormat

/**
 * Small UI helpers for texts and sizes.
 */
object Utils {

    fun getTextFromContext(context: Context?, resId: Int): String = Utilities().getTextFromContext(context, resId)

    /** [value] with at most [decimals] decimals and no trailing zeros, e.g. (5.50, 2) gives "5.5". */
    fun doubleToString(value: Double, decimals: Int): String {
        // Uses the default locale, so the decimal separator may be a comma.
        val format = DecimalFormat()
        format.isGroupingUsed = false
        format.minimumFractionDigits = 0
        // Extra decimals round half-even, e.g. (0.125, 2) gives "0.12".
        format.maximumFractionDigits = decimals
        return format.format(value)
    }

    /** [dp] in pixels for the screen density of [context]; [dp] itself without a context. */
    fun convertDpToPixel(dp: Float, context: Context?): Float =
        context?.let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, it.resources.displayMetrics) } ?: dp
}
