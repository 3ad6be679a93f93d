/*
 * Runs the interactive half of the permission flow. On creation it rereads the permission array
 * and callback that CheckPermissions.start() left in companion fields and requests whichever
 * permissions are still missing. It reports true once all of them are granted. A result with any
 * denial, or an empty one, opens a non-cancelable dialog that offers the app's system settings
 * page or leaving the app. Returning from settings runs the check again through onActivityResult.
 * Every callback call here passes true, and finish() follows each one.
 */
package com.rennetec.libraries.utils.permissions

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.rennetec.libraries.R
import org.jetbrains.anko.alert
import org.jetbrains.anko.customView
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.textView

class CheckPermissionsActivity : AppCompatActivity() {
    companion object {
        private const val LOG_TAG = "STLCheckPermissionsA"
        /**
         * This value only travels through startActivityForResult and onActivityResult, a separate
         * path from the permission request's own code.
         */
        private const val SETTINGS_REQUEST_CODE = 1
    }

    /**
     * This is set to the activity itself, so mContext.assets and assets below are the same.
     */
    private lateinit var mContext: Context
    private var permissionsToRequest: MutableList<String> =
        arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.i(LOG_TAG, "Inicia la actividad para verificar los permisos")
        // Verifica permisos
        mContext = this

        checkPermissions()
    }

    /** Verifica que se tengan todos los permisos, sino se solicitan */
    private fun checkPermissions() {
        // This reads the shared companion state, so it depends on CheckPermissions.start() having
        // run earlier in the same process.
        if (CheckPermissions.permissionsList != null)
            for (permission in CheckPermissions.permissionsList!!)
                if (!(ContextCompat.checkSelfPermission(
                        this,
                        permission
                    ) == PackageManager.PERMISSION_GRANTED)
                )
                    permissionsToRequest.add(permission)

        if (permissionsToRequest.isEmpty()) {
            // Todos los permisos ya estan concedidos, no se necesita solicitar ninguno
            Log.i(LOG_TAG, "Todos los permisos ya esta concedidos, no se necesita solicitar ningúno")
            CheckPermissions.callback?.onResult(true)
            finish()
        } else {
            // onRequestPermissionsResult does not check the request code, so every result goes
            // through the same all-granted test.
            ActivityCompat.requestPermissions(
                this,
                permissionsToRequest.toTypedArray(),
                1
            )

            Log.i(LOG_TAG, "Inicia la solicitud de permisos al usuario")
        }
    }

    /**
     * This is kept as a field so the positive button's handler can cancel the dialog that contains
     * it.
     */
    internal var alert: DialogInterface? = null

    /** Resultado de la solicitud de permisos; si se deniega alguno se muestra un dialogo para ir a la configuracion */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty grantResults, as when the request is interrupted, is treated as a denial.
        if (grantResults.isNotEmpty() && grantResults.all { p -> p == PackageManager.PERMISSION_GRANTED }) {
            // Todos los permisos solicitados se han concedido
            Log.i(LOG_TAG, "Todos los permisos solicitados se han concedido")
            CheckPermissions.callback?.onResult(true)
            finish()
        } else {
            // El usuario denego algun permisos y inicia la verificacion de nuevo
            Log.w(LOG_TAG, "El usuario ha denegado permisos, se inicia la verificación nuevamente")

            // Non-cancelable means back or an outside tap does not dismiss it, so the user must
            // pick one of the two buttons.
            alert = alert() {
                isCancelable = false

                customView {
                    linearLayout() {
                        orientation = LinearLayout.VERTICAL
                        textView(getString(R.string.check_permissions_title)) {
                            setGravity(Gravity.START)
                            this.setTextColor(Color.parseColor("#000000"))
                            textSize = 20F
                            typeface = Typeface.createFromAsset(mContext.assets, "font/inter_medium.ttf")
                        }.lparams() {
                            marginStart = dip(24)
                            marginEnd = dip(24)
                            topMargin = dip(24)
                            bottomMargin = dip(0)
                        }

                        textView(getString(R.string.msg_request_permissions)) {
                            gravity = Gravity.START
                            setTextColor(Color.parseColor("#66000000"))
                            textSize = 14F

                            typeface = Typeface.createFromAsset(assets, "font/inter_medium.ttf")
                        }.lparams() {
                            marginStart = dip(24)
                            marginEnd = dip(24)
                            topMargin = dip(20)
                            bottomMargin = dip(20)
                        }
                    }
                }
                // This opens this app's details page in system settings; when the user comes back,
                // onActivityResult gets SETTINGS_REQUEST_CODE and runs checkPermissions again.
                positiveButton(getString(R.string.msg_request_permissions_grant_permits)) {
                    alert?.cancel()

                    startActivityForResult(Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.fromParts("package", packageName, null)
                    }, SETTINGS_REQUEST_CODE)
                }
                negativeButton(getString(R.string.msg_request_permissions_exit)) {
                    // finishAffinity closes this activity and those below it in the task that
                    // share its affinity, and the callback is not invoked on this path.
                    finishAffinity()
                }
            }.show()

            (alert as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).typeface =
                Typeface.createFromAsset(mContext.assets, "font/inter_medium.ttf")
            (alert as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).typeface =
                Typeface.createFromAsset(mContext.assets, "font/inter_medium.ttf")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is ignored because leaving the settings screen gives no useful one; the
        // real permission state is checked again instead.
        if (requestCode == SETTINGS_REQUEST_CODE)
            checkPermissions()
    }
}
