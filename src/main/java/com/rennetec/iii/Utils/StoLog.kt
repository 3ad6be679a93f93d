/*
 * Writes every message to the Android log, and for the w, d and e calls also builds a JSON-style
 * string and sends it through Timber under a shared tag. Forwarding happens only when sendToLoggly
 * allows it, which depends on the environment detected from the base URL and on activateLog. The
 * Timber tree is planted once, when the object is first used; i only writes to the Android log.
 */
package com.rennetec.iii.Utils

import android.util.Log
import com.rennetec.iii.BuildConfig
import com.rennetec.iii.communication.GlobalCommunication
import com.rennetec.iii.utilities.Sto3LogglyTree
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

object StoLog {

    /**
     * Seteamos los nombres de la clase que queremos que se envie a Logged Servicio por si queremos ignorar algun Entorno
     */
    private val tagsToSend: ArrayList<String> = arrayListOf()

    /**
     * Esta variable nos dice cual es el entorno a usar
     *
     * 1 PRODUCTION
     * 2 PREPRODUCTION
     * 3 INTEGRATION
     *
     */
    private var environmentToSend = arrayListOf(Environment.PRODUCTION, Environment.PREPRODUCTION, Environment.INTEGRATION)

    /**
     * Public switch that can be turned off at runtime to stop all Timber forwarding while Android
     * logging continues.
     */
    var activateLog = true

    enum class Environment(dsc: String) {
        LOCAL("local"),
        INTEGRATION("integration"),
        PREPRODUCTION("preproduction"),
        PRODUCTION("production");

        var dsc: String = dsc
            internal set
    }

    /**
     * Any base URL matching none of these patterns, such as a local host, becomes LOCAL, which
     * environmentToSend does not list, so nothing is forwarded.
     */
    val environment = when {
        GlobalCommunication.BASE_URL.contains("//intwebapp") -> Environment.INTEGRATION
        GlobalCommunication.BASE_URL.contains("//prewebapp") -> Environment.PREPRODUCTION
        GlobalCommunication.BASE_URL.contains("//webapp") -> Environment.PRODUCTION
        else -> Environment.LOCAL
    }

    /**
     * For production this gives the tag "android,production,field". It must be declared after
     * environment so that environment is already set.
     */
    private val tags = "android,${environment.dsc},field"

    /**
     * Runs after the property initializers above, so the tree is planted only once per process.
     */
    init {
        Timber.plant(Sto3LogglyTree("YOUR_LOGGLY_TOKEN"))
    }

    private enum class Level { DEBUG, WARNING, INFO, ERROR }

    fun i(className: String, message: String, additionalInfo: JSONObject? = null) {
        Log.i(className, message)
    }

    @Throws(JSONException::class)
    fun w(className: String, message: String, additionalInfo: JSONObject? = null, t: Throwable? = null) {
        Log.w(className, message, t)

        val messageJson = createMessageJson(message, className, additionalInfo)
        if (sendToLoggly(Level.WARNING)) {
            // A throwable, when present, is passed to Timber together with the message so its
            // stack trace goes along too.
            t?.let {
                Timber.tag(tags).w(it, messageJson)
            } ?: run {
                Timber.tag(tags).w(messageJson)
            }
        }

    }

    @Throws(JSONException::class)
    fun d(className: String, message: String, additionalInfo: JSONObject?= null) {
        Log.d(className, message)

        val messageJson = createMessageJson(message, className, additionalInfo)
        if (sendToLoggly(Level.DEBUG)) {
            Timber.tag(tags).d(messageJson)
        }
    }

    @Throws(JSONException::class)
    fun e(className: String, message: String, additionalInfo: JSONObject?= null, t: Throwable? = null) {
        val messageJson = createMessageJson(message, className, additionalInfo)

        Log.e(className, message, t)
        if (sendToLoggly(Level.ERROR)) {

            t?.let {
                Timber.tag(tags).e(it, messageJson)
            } ?: run {
                Timber.tag(tags).e(messageJson)
            }
        }
    }

    /**
     * Returns true only when the detected environment is in environmentToSend and activateLog is
     * still true.
     */
    private fun sendToLoggly(level: Level): Boolean {
        var notification = true

        if (environmentToSend.contains(environment).not()){
            notification = false
        }

        if (!activateLog){
            notification = false
        }

        return notification
    }

    @Throws(JSONException::class)
    private fun createMessageJson(message: String, className: String, additionalInfo: JSONObject?): String {

        var jsonObject = JSONObject()

        jsonObject.put(
            "message", message
        )
        jsonObject.put(
            "className", className
        )
        jsonObject.put(
            "versionCode", BuildConfig.VERSION_CODE
        )
        jsonObject.put(
            "versionName", BuildConfig.VERSION_NAME
        )

        // Extra keys are copied after the base fields, so an extra "message" key replaces the
        // caller's message.
        additionalInfo?.let {
            val iterator = it.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                jsonObject.put(key, it[key])
            }
        }

        // Strips the outer braces, leaving pairs such as "message":"hi","className":"A".
        return jsonObject.toString().removePrefix("{").removeSuffix("}")
    }
}
