/*
 * Builds the Play Services geofence, the geofencing request and the PendingIntent that delivers
 * transitions to GeofenceBroadcastReceiver. It can also check whether such a PendingIntent already
 * exists. The receiver reads back the extras set here, so their key names must match on both
 * sides.
 */
package gps

import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.maps.model.LatLng

class GeofenceHelper(base: Context?) : ContextWrapper(base) {
    /**
     * Radius is in meters and duration in milliseconds; the geofence reports both enter and exit,
     * the two transitions the receiver acts on.
     */
    fun getGeofence(id: String, coordinates: LatLng, radius: Float, duration: Long): Geofence {
        return Geofence.Builder()
            .setRequestId(id)
            .setCircularRegion(coordinates.lat, coordinates.lng, radius)
            .setExpirationDuration(duration)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT or Geofence.GEOFENCE_TRANSITION_ENTER)
            .build()
    }

    /**
     * INITIAL_TRIGGER_ENTER gives a device already inside the circle an enter event right after
     * the geofence is added.
     */
    fun getGeofencingRequest(geofence: Geofence): GeofencingRequest {
        return GeofencingRequest.Builder()
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER).addGeofence(geofence)
            .build()
    }

    fun getPendingIntent(requestCode: Int, graceTimeMinutes:Int, canPause: Boolean, roleId: Int): PendingIntent {
        val intent = Intent(baseContext, GeofenceBroadcastReceiver::class.java)
        intent.putExtra("graceTimeMinutes", graceTimeMinutes)
        intent.putExtra("canPause", canPause)
        intent.putExtra("roleId", roleId)

        // On Android 12+ the intent must be mutable so location services can fill in the event
        // data; FLAG_UPDATE_CURRENT replaces the extras of an existing one with the same request
        // code.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Use PendingIntent.FLAG_MUTABLE for Android 12+
            PendingIntent.getBroadcast(
                baseContext, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        } else {
            // Use PendingIntent.FLAG_UPDATE_CURRENT for older versions
            PendingIntent.getBroadcast(
                baseContext, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    /**
     * FLAG_NO_CREATE only looks up and creates nothing; since matching ignores extras, any
     * PendingIntent made by getPendingIntent with this request code counts.
     */
    fun hasActiveGeofence(requestCode: Int): Boolean{
        val intent = Intent(baseContext, GeofenceBroadcastReceiver::class.java)

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12+ also needs PendingIntent.FLAG_MUTABLE
            PendingIntent.getBroadcast(
                baseContext, requestCode, intent,
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE
            ) != null
        } else {
            // Only look up an existing PendingIntent on older versions
            PendingIntent.getBroadcast(
                baseContext, requestCode, intent,
                PendingIntent.FLAG_NO_CREATE
            ) != null
        }
    }

    fun addHelperToGeofence() {}
}
