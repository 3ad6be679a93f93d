/*
 * Status codes LocationActivity maps to status text; FINISH closes the screen instead.
 */
package com.rennetec.libraries.location.activity

object LocationStatus {
    const val CHECK_CONFIGURATION = 0
    const val GET_LOCATION = 1
    const val ENHANCED_ACCURACY = 2
    const val GET_TIME = 3
    const val FINISH = 4
}
