/*
 * Sorts attribute name/value pairs by a rank taken from the lowercased name. The ascending order
 * is des-prefixed names, plain names, photo names, crea-prefixed names, date names, then
 * focustask-prefixed names.
 */
package com.rennetec.iii.db.model

import java.util.Locale

class FocusTaskProcessAttrFromFocusTaskInlinedSortedByClosure(val isPhotoItem: ArrayList<String> ) :
    Comparator<Pair<String, Any?>> {
    override fun compare(left: Pair<String, Any?>, right: Pair<String, Any?>): Int {
        // The checks run top to bottom, so "description_date" ranks 0 and "created_date" ranks 3,
        // not 4, while "focustask_date" ends with "date" and ranks 4.
        val leftRank = when {
            left.first.lowercase(Locale.ROOT).startsWith("des") -> 0
            left.first.lowercase(Locale.ROOT).startsWith("crea") -> 3
            left.first.lowercase(Locale.ROOT)
                .startsWith("fecha") || left.first.lowercase(Locale.ROOT)
                .endsWith("date") -> 4

            // Matches only when isPhotoItem holds the name in lowercase.
            isPhotoItem.contains(left.first.lowercase(Locale.ROOT)) -> 2
            left.first.lowercase(Locale.ROOT)
                .startsWith("focustask") -> 5

            else -> 1
        }
        val rightRank = when {
            right.first.lowercase(Locale.ROOT).startsWith("des") -> 0
            right.first.lowercase(Locale.ROOT).startsWith("crea") -> 3
            right.first.lowercase(Locale.ROOT)
                .startsWith("fecha") || right.first.lowercase(Locale.ROOT)
                .endsWith("date") -> 4

            isPhotoItem.contains(right.first.lowercase(Locale.ROOT)) -> 2
            right.first.lowercase(Locale.ROOT)
                .startsWith("focustask") -> 5

            else -> 1
        }
        // Equal ranks return 0, so a stable sort keeps those pairs in their input order.
        return compareValues(leftRank, rightRank)
    }
}
