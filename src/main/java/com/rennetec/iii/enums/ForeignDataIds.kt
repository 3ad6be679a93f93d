/*
 * Visit and role flags; OWN_VISIT and FOREIGN_ROLE share the value 0.
 */
package com.rennetec.iii.enums

object ForeignDataIds {
    const val OWN_VISIT: Int = 0
    const val FOREIGN_VISIT: Int = -1
    const val OWN_ROLE: Int = 1
    const val FOREIGN_ROLE: Int = 0
}
