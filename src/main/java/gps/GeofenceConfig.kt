/*
 * Immutable value holder for one geofence's settings, with data-class equality and copy.
 */
package gps

data class GeofenceConfig(
    val isEnable: Boolean,
    val radius: Float,
    val duration: Long,
    val roleId: Int,
    val graceTimeMinutes: Int,
    val canPause: Boolean
)
