/*
 * Defines named permission arrays to pass to CheckPermissions. Storage permissions are removed on
 * Android 10 (API 29) and later through filterPermissions.
 */
package com.rennetec.libraries.utils.permissions

import android.Manifest
import android.os.Build

object PermissionsList {
    /**
     * The order of the kept entries is preserved. For example, on API 29 FOR_CAMERA's three
     * entries shrink to CAMERA alone, and below API 29 the list passes through unchanged.
     */
    fun filterPermissions(permissions: List<String>): Array<String> {
        var newList = permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            newList =
                newList.filter { value -> value != Manifest.permission.WRITE_EXTERNAL_STORAGE && value != Manifest.permission.READ_EXTERNAL_STORAGE }
        return newList.toTypedArray()
    }

    /**
     * This is computed once, when the object is first used, so the SDK check reflects the device
     * the app runs on.
     */
    val ALL = filterPermissions(
        listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.INTERNET
        )
    )

    /**
     * FOR_LOCATION and FOR_TRUE_TIME skip filterPermissions because neither one holds a storage
     * permission.
     */
    val FOR_LOCATION = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.INTERNET
    )

    val FOR_TRUE_TIME = arrayOf(
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.INTERNET
        )

    val FOR_CAMERA = filterPermissions(
        listOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    )
}
