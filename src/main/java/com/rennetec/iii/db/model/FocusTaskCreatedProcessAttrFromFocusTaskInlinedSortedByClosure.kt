/*
 * Comparator that ranks pairs by the group of their String first element, lower-cased with
 * Locale.ROOT, and compares only those ranks. Equal ranks give 0, so a stable sort keeps the
 * incoming order within a group. The constructor's photo list is matched against the lower-cased
 * name exactly, so its entries need to be lower case.
 */
package com.rennetec.iii.db.model

import java.util.Locale
import kotlin.comparisons.compareValues

/**
 * Orders attribute pairs by their lower-cased name: "des*" first, then other names, photo items,
 * "crea*", dates ("fecha*" or "*date") and "focustask*" last.
 */
class FocusTaskCreatedProcessAttrFromFocusTaskInlinedSortedByClosure<T>(
    private val isPhotoItem: ArrayList<String>
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // The casts throw ClassCastException if the element is not a Pair or its first value is
        // not a String.
        val attrA = ((a as Pair<*, *>).first as String).toLowerCase(Locale.ROOT)
        // Order of tests matters: "descdate" matches "des" and ranks 0, and "creadate" matches
        // "crea" and ranks 3 before the date suffix is checked.
        val attrAPos: Int = when {
            attrA.startsWith("des") -> {
                0
            }
            attrA.startsWith("crea") -> {
                3
            }
            attrA.startsWith("fecha") -> {
                4
            }
            else -> {
                // The suffix and photo tests run before the "focustask" prefix, so "focustaskdate"
                // gets 4, not 5.
                if (attrA.endsWith("date")) {
                    4
                }
                else if (isPhotoItem.contains(attrA)) {
                    2
                }
                else if (attrA.startsWith("focustask")) {
                    5
                } else {
                    1
                }
            }
        }

        val attrB = ((b as Pair<*, *>).first as String).toLowerCase(Locale.ROOT)
        val attrBPos: Int = when {
            attrB.startsWith("des") -> {
                0
            }
            attrB.startsWith("crea") -> {
                3
            }
            attrB.startsWith("fecha") -> {
                4
            }
            else -> {
                if (attrB.endsWith("date")) {
                    4
                }
                else if (isPhotoItem.contains(attrB)) {
                    2
                }
                else if (attrB.startsWith("focustask")) {
                    5
                } else {
                    1
                }
            }
        }
        // For example, a photo name (2) compared with a "crea" name (3) is negative, so photos
        // come first.
        return compareValues(attrAPos, attrBPos)
    }
}
