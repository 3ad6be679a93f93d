/*
 * Finds which of the given permissions are not yet granted. If none are missing, it reports true
 * to the callback directly; otherwise it opens CheckPermissionsActivity to ask the user. start()
 * first copies the array and callback into the companion fields because the activity reads them
 * from there, not from the intent. So start() must run before that activity is created, and a
 * later start() from another instance replaces what the activity sees.
 */
package com.rennetec.libraries.utils.permissions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat

class CheckPermissions(
    permissions: Array<String>,
    private val mContext: Context,
    checkPermissionsCallback: CheckPermissionsCallback
) {
    companion object {
        var permissionsList: Array<String>? = null
        var callback: CheckPermissionsCallback? = null
        private const val LOG_TAG = "STLCheckPermissions"
    }

    private var mPermissionsList: Array<String>? = permissions
    private val mCheckPermissionsCallback: CheckPermissionsCallback = checkPermissionsCallback

    /**
     * This list is never cleared, so repeated start() calls on one instance append again; only its
     * emptiness decides the branch.
     */
    private var permissionsToRequest: MutableList<String> = arrayListOf()

    fun start() {
        permissionsList = mPermissionsList
        callback = mCheckPermissionsCallback

        if (mPermissionsList != null)
            for (permission in mPermissionsList!!)
                if (!(ContextCompat.checkSelfPermission(
                        mContext,
                        permission
                    ) == PackageManager.PERMISSION_GRANTED)
                )
                    permissionsToRequest.add(permission)

        if (permissionsToRequest.isEmpty()) {
            Log.i(LOG_TAG, "Todos los permisos ya estan concedidos, no se necesita solicitar ningúno")
            // Todos los permisos estan concedidos
            mCheckPermissionsCallback.onResult(true)
        } else {
            // Se necesita pedir al menos un permiso -> pedir al usuario
            mContext.startActivity(Intent(mContext, CheckPermissionsActivity::class.java))
        }
    }
}
