/*
 * Turns numeric module codes 1 to 7 into module constants and, from a code, picks an icon, a title
 * string and an article string. The drawable and string helpers look the code up in a table filled
 * once at class load. A code with no constant yields null, matches no listed branch and is treated
 * like CLASSIC.
 */
package com.rennetec.iii.enums

import android.content.Context
import android.util.SparseArray
import com.rennetec.iii.R
import com.rennetec.iii.utilities.Utilities

enum class CaptureModuleType(index: Int) {
    CLASSIC(Type.CLASSIC),
    EXHIBITION(Type.EXHIBITION),
    PROMOTION(Type.PROMOTION),
    POP_MATERIAL(Type.POP_MATERIAL),
    FOCUS_TASK(Type.FOCUS_TASK),
    CUSTOM_REPORT(Type.CUSTOM_REPORT),
    FOCUS_TASK_PREX(Type.FOCUS_TASK_PREX);

    var index: Int = index
        internal set

    // Object Type
    object Type {
        const val CLASSIC = 1
        const val EXHIBITION = 2
        const val PROMOTION = 3
        const val POP_MATERIAL = 4
        const val FOCUS_TASK = 5
        const val CUSTOM_REPORT = 6
        const val FOCUS_TASK_PREX = 7
    }

    companion object {
        private val array = SparseArray<CaptureModuleType>()
        /**
         * Holds the four types not in promOrExhTypes, so the two lists together cover all seven
         * constants.
         */
        val classicModulesType = listOf(CLASSIC, FOCUS_TASK, FOCUS_TASK_PREX, CUSTOM_REPORT)

        init {

            for (action in values()) {
                array.put(action.index, action)
            }
        }

        fun valueOfEnum(index: Int): CaptureModuleType {
            return array.get(index)
        }

        /**
         * Only EXHIBITION, PROMOTION and POP_MATERIAL have their own icon; CLASSIC, CUSTOM_REPORT,
         * both focus types and unknown codes all get ic_module_classic.
         */
        fun getDrawable(index: Int, withOpacity: Boolean): Int {
            return when (array.get(index)) {
                EXHIBITION -> R.drawable.ic_exhibition
                PROMOTION -> R.drawable.ic_promotion
                POP_MATERIAL -> R.drawable.ic_pop_material
                else -> R.drawable.ic_module_classic
            }
        }

        fun getLowerCaseString(context: Context, index: Int): String {
            return Utilities().getTextFromContext(
                context, when (array.get(index)) {
                    FOCUS_TASK, FOCUS_TASK_PREX -> R.string.action_focus
                    EXHIBITION -> R.string.exhibition_title
                    PROMOTION -> R.string.promotion_title
                    POP_MATERIAL -> R.string.pop_material_title
                    else -> R.string.classic_title
                }
            )
        }

        fun getArticle(context: Context, index: Int): String {
            return Utilities().getTextFromContext(
                context, when (array.get(index)) {
                    // CUSTOM_REPORT is not listed, so it falls to the else branch and gets the
                    // masculine string, as CLASSIC and POP_MATERIAL do.
                    FOCUS_TASK, FOCUS_TASK_PREX, EXHIBITION, PROMOTION -> R.string.common_feminin
                    CLASSIC, POP_MATERIAL -> R.string.common_masculin
                    else -> R.string.common_masculin
                }
            )
        }

        /**
         * Returns raw codes rather than constants, namely 3, 2 and 4, so
         * isExhibitionOrPromotion(4) is true for POP_MATERIAL as well.
         */
        fun promOrExhTypes() = listOf(PROMOTION.index, EXHIBITION.index, POP_MATERIAL.index)

        fun isExhibitionOrPromotion(type: Int) = promOrExhTypes().contains(type)
    }
}
