/*
 * After a permission check, asks the activity for the location whether or not all permissions were
 * granted.
 */
package com.rennetec.iii.ui.searchPlaces

import com.rennetec.libraries.utils.permissions.CheckPermissionsCallback

class PlaceSearchActivityInitializeUIClosure2x1 internal constructor(private val activity: PlaceSearchActivity) : CheckPermissionsCallback {

    override fun onResult(allPermissionsGranted: Boolean) {
        activity.getLocation()
    }
}
