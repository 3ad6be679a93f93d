/*
 * Search targets coded 0 to 2; the companion builds a code-to-constant SparseArray once so that
 * valueOfEnum can map a stored number back.
 */
package com.rennetec.iii.enums

import android.util.SparseArray

enum class SearchType  constructor(index : Int){
    MODULE(0),
    PLAN(1),
    PRODUCT(2);

    var index: Int = 0
        internal set

    init {
        this.index = index
    }

    companion object {

        private val array = SparseArray<SearchType>()

        init {
            for (currentType in values()) {
                array.put(currentType.index, currentType)
            }
        }

        /**
         * get is called without a default, so a code outside 0..2 has no mapping, unlike the
         * PRODUCT fallback in ProductOption.
         */
        fun valueOfEnum(index: Int): SearchType {
            return array.get(index)
        }
    }
}
