/*
 * Holds settings for a location request: an action code taken from the companion constants,
 * optional place and check-in coordinates, and an optional drawable.
 */
package com.rennetec.libraries.location

import android.graphics.drawable.Drawable

/**
 * Every property is mutable and has a default, so an empty constructor gives action ONLY_LOCATION
 * with null coordinates and image.
 */
data class LocationConfig(
    var action: Int = ONLY_LOCATION ,
    var placeLatitude: Double? = null,
    var placeLongitude: Double? = null,
    var checkInLatitude: Double? = null,
    var checkInLongitude: Double? = null,
    var imageUi: Drawable? = null
) {
    /**
     * The action codes are distinct plain Ints, but action is never checked against them, so any
     * Int is accepted.
     */
    companion object{
        const val ONLY_LOCATION = 4
        const val ACTION_CHECK_IN = 1
        const val ACTION_CHECK_OUT = 2
        const val ACTION_CENSUS = 3
    }

}
