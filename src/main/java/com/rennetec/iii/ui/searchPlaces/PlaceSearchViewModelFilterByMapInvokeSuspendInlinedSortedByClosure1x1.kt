package com.rennetec.iii.ui.searchPlaces

import com.rennetec.iii.db.model.Place

// Orders places by their distance to the user
class PlaceSearchViewModelFilterByMapInvokeSuspendInlinedSortedByClosure1x1<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Uses compareValues, so a null distance sorts before any non-null distance.
        return compareValues((o1 as Place).distanceToUser, (o2 as Place).distanceToUser)
    }
}
