/*
 * Maps place-type ids to constants through a SparseArray that the companion init fills once, so
 * valueOfEnum can resolve an id.
 */
package com.rennetec.iii.enums

import android.util.SparseArray

/**
 * <p>
 * Type of a place.
 *
 */
enum class PlaceType(index: Int) {
    WORKDAY(0),
    NORMAL(1),
    /**
     * Ids skip 2, so no constant carries it.
     */
    F3(3),
    F4(4),
    F5(5),
    F6(6);

    var id: Int = index
        internal set

    companion object {
        private val array: SparseArray<PlaceType>

        fun valueOfEnum(index: Int): PlaceType {
            return array.get(index)
        }

        init {
            array = SparseArray()
            for (place in PlaceType.values()) array.put(place.id, place)
        }
    }
}
