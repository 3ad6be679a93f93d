/*
 * Receives the outcome of a permission check as one boolean.
 */
package com.rennetec.libraries.utils.permissions

interface CheckPermissionsCallback {
    fun onResult(allPermissionsGranted: Boolean)
}
