package com.rennetec.iii

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.rennetec.iii.common.ForceAppUpdate
import com.rennetec.iii.utilities.ErrorLoggerUtil
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.ReproductorDeSonido
import com.rennetec.libraries.camera.CameraLib
import com.rennetec.libraries.utils.settings.CheckSettings
import com.fenvolin.visionlibrary.lib.VisionLib
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * Application entry point. Hilt injects fields before onCreate body runs, so errorLogger is usable
 * from onCreate onward, including in the crash handler installed there.
 */
@HiltAndroidApp
class MainApplication : Hilt_MainApplication() {
    @Inject
    lateinit var errorLogger: ErrorLoggerUtil

    companion object {
        /**
         * Set in onCreate; stays null until the process has created the application.
         */
        var instance: MainApplication? = null
        /**
         * Flipped by AppLifecycleListener on process start/stop; false until the first onStop.
         */
        var appInBackground = false
    }



    override fun onCreate() {
        super.onCreate()
        instance = this
        // ProcessLifecycleOwner reports the whole app, not one activity, so rotation or switching
        // screens does not toggle appInBackground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleListener())
        FirebaseApp.initializeApp(this)
        CameraLib.FILE_PROVIDER = "com.rennetec.iii.fileprovider"

        CheckSettings.SKIP_VALIDATIONS_FOR_TESTING = false

        // A failure here is only logged; the app keeps starting without the vision library.
        try {
            VisionLib.initForQueries(this)
            VisionLib.init(this)
        } catch (e: Exception) {
            android.util.Log.d("VisionLib", "Fail to init Vision LIB")
        }


        val remoteConfig = FirebaseRemoteConfig.getInstance()

        // Set default Remote Config parameter values. An app uses the in-app default values, and
        // when you need to adjust those defaults, you set an updated value for only the values you
        // want to change in the Firebase console.
        val packageNameVersion = applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0).versionName

        // Keeps the text before the first whitespace, e.g. "2.02.056 beta" gives "2.02.056", used
        // as the default valid version.
        val listOfPackageVersions = packageNameVersion.split("\\s".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // These defaults apply until a fetch succeeds and is activated, so the current build
        // counts as valid and no forced update happens offline.
        remoteConfig.setDefaults(mapOf(
                ForceAppUpdate.FORCE_UPDATE_REQUIRED_PARAM to false,
                ForceAppUpdate.FORCE_UPDATE_VALID_VERSIONS_PARAM to listOfPackageVersions[0],
                ForceAppUpdate.FORCE_UPDATE_STORE_URL_PARAM to "https://play.google.com/store/apps/details?id=com.rennetec.iii",
                ForceAppUpdate.FORCE_UPDATE_EXPIRE_SESSION_PARAM to false
        ))

        //Si modificas la configuracion dentro de la app (agregas nuevos parametros pero se reutiliza la app), es posible que no aparezcan los parametros dentro de la consola con las modificaciones, debes esperar hasta que aparezcan para moficar los valores
        //Una vez que aparezcan puedes cambiar su ultimo valor por default.
        //Los parametros de la app se actualizan cada 60 segundos

        remoteConfig.fetch(60).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Una vez que los datos se han descargado con éxito, active los
                // datos recuperados para que sean valores de configuración remotos.
                remoteConfig.activateFetched()
            }
        }

        FieldLog.init(applicationContext)
        ReproductorDeSonido.init(applicationContext)

        // The previous handler must be saved before replacing it, otherwise the default crash
        // behaviour would be lost.
        defaultUEH = Thread.getDefaultUncaughtExceptionHandler()

        // setup the exception handler
        Thread.setDefaultUncaughtExceptionHandler(mCaughtExceptionHandler)
    }


    /**
     * Logs first, then delegates so the platform still terminates the process and reports the
     * crash.
     */
    private val mCaughtExceptionHandler = Thread.UncaughtExceptionHandler { t, e ->
        registerErrorInErrorLogger(t, e)
        //Delegate stack trace and other stuff to the default handler
        defaultUEH?.uncaughtException(t, e)
    }

    private var defaultUEH: Thread.UncaughtExceptionHandler? = null

    override fun onLowMemory() {
        super.onLowMemory()
        errorLogger.registerErrror(errorMessage = "onLowMemory", localizedMessage = "onLowMemory", cause = "onLowMemory", stackTrace = "onLowMemory")
    }

    /**
     * Runs on the crashing thread; the message text comes from
     * R.string.app_restart_due_to_unexpected_error.
     */
    private fun registerErrorInErrorLogger(t: Thread, e: Throwable) {
        android.util.Log.w("ErrorLoggerUtil", "Registrando una excepción no controlada")
        try {
            Toast.makeText(applicationContext, R.string.app_restart_due_to_unexpected_error, Toast.LENGTH_LONG).show()
        } catch (toastError: RuntimeException) {
            android.util.Log.w("ErrorLoggerUtil", "No se pudo mostrar el aviso", toastError)
        }

        // Missing message or cause becomes an empty string rather than null.
        errorLogger.registerErrror(
            errorMessage = "[UncaughtException] ${t.name} ${e.message}",
            localizedMessage = e.localizedMessage ?: "",
            cause = e.cause?.message ?: "",
            stackTrace = e.stackTraceToString()
        )
    }

    class AppLifecycleListener : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            Log.d("APP", " app moved to foreground")
            appInBackground = false
        }
        override fun onStop(owner: LifecycleOwner) {
            Log.d("APP", " app moved to background")
            appInBackground = true
        }
    }
}
