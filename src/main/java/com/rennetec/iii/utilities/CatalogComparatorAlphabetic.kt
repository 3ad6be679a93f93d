package com.rennetec.iii.utilities

import com.rennetec.iii.db.model.Catalog

/**
 * Sorts by catalogDsc. Null catalogs sort first.
 */
class CatalogComparatorAlphabetic : Comparator<Catalog?> {
    override fun compare(o1: Catalog?, o2: Catalog?): Int {
        if (o1 == null && o2 == null) {
            return 0
        } else if (o1 == null) {
            return -1
        } else if (o2 == null) {
            return 1
        }

        var result = 0

        val catalogDsc = o1.catalogDsc
        // A null description on either o1 or o2 compares
        // as an empty string.
        if (catalogDsc != null || o2.catalogDsc != null) {
            result = (catalogDsc ?: "").compareTo(o2.catalogDsc ?: "")
        }

        return result
    }
}
