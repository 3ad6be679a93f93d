package com.rennetec.libraries.location

import kotlin.math.abs

/**
 * Converts decimal coordinates to the EXIF GPS form: "degrees/1,minutes/1,seconds*1000/1000" and
 * the N/S, E/W reference letters.
 */
object UrationalConverter {

    /**
     * The sign is dropped, since the reference letter carries it, and each part is truncated, not
     * rounded. Both -12.5625 and 12.5625 give "12/1,33/1,45000/1000".
     */
    fun convert(coordinate: Double): String {
        var value = abs(coordinate)
        val degrees = value.toInt()
        value = (value - degrees) * 60
        val minutes = value.toInt()
        value = (value - minutes) * 60
        val seconds = (value * 1000).toInt()
        return "$degrees/1,$minutes/1,$seconds/1000"
    }

    fun latitudeRef(latitude: Double): String = if (latitude < 0.0) "S" else "N"

    fun longitudeRef(longitude: Double): String = if (longitude < 0.0) "W" else "E"
}
