/*
 * Decides from Firebase Remote Config whether the installed build must be updated, and reports the
 * result through a listener. Callers go through with(context), set the listener on the Builder,
 * then call check(), which sets a fetch timeout and starts check(firebaseRemoteConfig). The fetch
 * runs asynchronously. Its callbacks read the required flag, the list of valid versions, the store
 * URL and the session flag, then compare the list with the version code from getAppVersion. Every
 * branch ends in a listener call, either onUpdateNeeded or currentVersion.
 */
package com.rennetec.iii.common

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.util.Pair
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class ForceAppUpdate(private var context: Context, onUpdateNeededListener: OnUpdateNeededListener) {
    /**
     * The field is nullable so the callbacks use safe calls; only the constructor sets it.
     */
    private var onUpdateNeededListener: OnUpdateNeededListener? = onUpdateNeededListener

    companion object {
        private val TAG = ForceAppUpdate::class.java.simpleName
        /**
         * These are the parameter keys read from Remote Config in check(), so they must match the
         * parameter names defined there.
         */
        val FORCE_UPDATE_REQUIRED_PARAM = "force_update_required"
        val FORCE_UPDATE_VALID_VERSIONS_PARAM = "force_update_valid"
        val FORCE_UPDATE_STORE_URL_PARAM = "force_update_store_url"
        val FORCE_UPDATE_EXPIRE_SESSION_PARAM = "force_update_expire_session"


        fun with(context: Context): Builder {
            return Builder(context)
        }

        /**
         * Returns the installed version code paired with a flag that is true only when the version
         * name is a single token with no letters, e.g. "2.4.1" gives true, while "2.4.1-beta" and
         * "2.4.1 debug" give false.
         */
        fun getAppVersion(context: Context): Pair<Int, Boolean> {
            var profile = false
            var result = 0
            return try {
                val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                // Trailing empty pieces are dropped, so "2.4.1 " with one trailing space still
                // splits into a single token.
                val arr = (versionName.split("\\s".toRegex())).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (arr.size == 1) {
                    if (Regex("[a-zA-Z]").containsMatchIn(versionName))  {
                        Log.e("error", "No Prod")
                        profile = false
                    } else  {
                        Log.e("error", "Prod")
                        profile = true
                    }
                }

                // API 28 and later expose the long code, which toInt narrows here; older releases
                // use the int versionCode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    result = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt()
                } else {
                    result = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
                }
                Pair(result, profile)
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e(TAG, e.message ?: "Unknown error")
                Pair(result, profile)
            }
        }
    }

    fun check(firebaseRemoteConfig: FirebaseRemoteConfig) {
        // fetch(0) treats any cached values as expired, so each check asks the backend for current
        // parameters.
        firebaseRemoteConfig.fetch(0).addOnCanceledListener{
            Log.e("version", "Canceled")
            onUpdateNeededListener?.currentVersion()

        }.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                firebaseRemoteConfig.activate()
                Log.i("version", "Success Task")
                if (firebaseRemoteConfig.getBoolean(FORCE_UPDATE_REQUIRED_PARAM)) {
                    val app = getAppVersion(context)
                    Log.i("error", "Current version: $app Valid versions: ${firebaseRemoteConfig.getString(FORCE_UPDATE_VALID_VERSIONS_PARAM)} Force: ${app.second}")
                    // The version comparison applies only to builds flagged true by getAppVersion;
                    // any other build goes straight to currentVersion.
                    if (app.second == true) {
                        val validVersions = firebaseRemoteConfig.getString(FORCE_UPDATE_VALID_VERSIONS_PARAM)
                        // Each comma-separated entry loses its dots and then surrounding spaces
                        // before parsing, so "1.2.3, 1.3.0" becomes 123 and 130, compared with the
                        // integer version code; an entry left with non-digits makes toInt throw
                        // inside this callback.
                        val array = (validVersions.split(",")).map { el ->
                            el.replace(".","").trim().toInt() }

                        // latestVersion keeps the entry's original text, so for the list above the
                        // listener receives " 1.3.0" with its leading space.
                        val isValidVersion = array.contains(app.first)
                        // Highest configured version, compared by its numeric value
                        val latestVersion = validVersions.split(",").maxByOrNull { el ->
                            el.replace(".","").trim().toInt() }

                        // An update is reported only when the installed code is missing from the
                        // list; the store URL and expire-session flag are passed on unchanged from
                        // Remote Config.
                        if (!isValidVersion && onUpdateNeededListener != null) {
                            val storeUrl = firebaseRemoteConfig.getString(FORCE_UPDATE_STORE_URL_PARAM)
                            onUpdateNeededListener?.onUpdateNeeded(storeUrl,
                                firebaseRemoteConfig.getBoolean(FORCE_UPDATE_EXPIRE_SESSION_PARAM),
                                latestVersion ?: "")
                        } else {
                            onUpdateNeededListener?.currentVersion()
                        }
                    } else {
                        onUpdateNeededListener?.currentVersion()
                    }
                } else {
                    onUpdateNeededListener?.currentVersion()
                }
            } else {
                // A failed fetch lets the app continue through currentVersion instead of forcing
                // an update.
                Log.i("version", "Failed Task")
                onUpdateNeededListener?.currentVersion()
            }
        }
    }

    /**
     * onUpdateNeeded receives the store URL, whether to end the session, and the highest listed
     * version text; currentVersion signals that the app may continue.
     */
    interface OnUpdateNeededListener {
        fun onUpdateNeeded(updateUrl: String, expireSession: Boolean, maxVersion: String)
        fun currentVersion()
    }

    class Builder(private val context: Context) {
        private var onUpdateNeededListener: OnUpdateNeededListener? = null
        /**
         * This must be called before build or check, because build asserts a non-null listener
         * with !!.
         */
        fun onUpdateNeeded(onUpdateNeededListener: OnUpdateNeededListener): Builder {
            this.onUpdateNeededListener = onUpdateNeededListener
            return this
        }

        fun build(): ForceAppUpdate {
            return ForceAppUpdate(context, onUpdateNeededListener!!)
        }

        /**
         * Sets a 60-second fetch timeout on the shared Remote Config instance and starts the
         * asynchronous check, returning before any listener call.
         */
        fun check(): ForceAppUpdate {
            val forceAppUpdate = build()
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setFetchTimeoutInSeconds(60).build()
            remoteConfig.setConfigSettingsAsync(configSettings)
            forceAppUpdate.check(remoteConfig)
            return forceAppUpdate
        }
    }
}
