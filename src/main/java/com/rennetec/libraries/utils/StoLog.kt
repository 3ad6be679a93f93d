/*
 * Logs every message to Logcat. When logging is enabled and the class name is listed in
 * tagsToSend, it also forwards the message through Timber under a fixed comma-separated tag. The
 * forwarded text is a JSON body without its outer braces, built from the message, the class name
 * and any extra fields. The init block computes the tag and plants the Timber tree once, on the
 * first access to StoLog.
 */
package com.rennetec.libraries.utils

import android.util.Log
import org.json.JSONObject
import timber.log.Timber

object StoLog {

    /**
     * Only dsc is read, and it fills the environment part of the tag string.
     */
    private enum class Environment(dsc: String) {
        LOCAL("local"),
        INTEGRATION("integration"),
        PREPRODUCTION("preproduction"),
        PRODUCTION("production");

        var dsc: String = ""
            internal set

        init {
            this.dsc = dsc
        }
    }

    private enum class Level {
        DEBUG, WARNING, INFO, ERROR
    }

    /**
     * Built once in init as "android,production,library".
     */
    private val tags: String
    /**
     * Holds the exact class names whose messages are forwarded. Matching is case-sensitive on the
     * whole string, and the list can be changed at runtime.
     */
    var tagsToSend = arrayListOf("STLCameraActivity")

    var activateLog = true

    init {
        val currentEnvironment = Environment.PRODUCTION
        val tagOs = "android"
        val tagLevel = currentEnvironment.dsc
        val tagType = "library"
        tags = "$tagOs,$tagLevel,$tagType"

        Timber.plant(Sto3LogglyTree("YOUR_LOGGLY_TOKEN"))
    }

    fun i(className: String, message: String, additionalInfo: JSONObject? = null) {
        Log.i(className, message)
        if (sendToLoggly(Level.INFO, className)) {
            Timber.tag(tags).i(
                createMessageJson(
                    message = message,
                    className = className,
                    additionalInfo = additionalInfo
                )
            )
        }
    }

    /**
     * When a throwable is given, it goes to both the Logcat call and the Timber call.
     */
    fun w(className: String, message: String, additionalInfo: JSONObject? = null, t: Throwable? = null) {
        Log.w(className, message, t)
        if (sendToLoggly(Level.WARNING, className)) {
            val text = createMessageJson(
                message = message,
                className = className,
                additionalInfo = additionalInfo
            )
            if (t != null) {
                Timber.tag(tags).w(t, text)
            } else {
                Timber.tag(tags).w(text)
            }
        }
    }

    fun d(className: String, message: String, additionalInfo: JSONObject? = null) {
        Log.d(className, message)
        if (sendToLoggly(Level.DEBUG, className)) {
            Timber.tag(tags).d(
                createMessageJson(
                    message = message,
                    className = className,
                    additionalInfo = additionalInfo
                )
            )
        }
    }

    fun e(className: String, message: String, additionalInfo: JSONObject? = null, t: Throwable? = null) {
        Log.e(className, message, t)
        if (sendToLoggly(Level.ERROR, className)) {
            val text = createMessageJson(
                message = message,
                className = className,
                additionalInfo = additionalInfo
            )

            if (t != null)
                Timber.tag(tags).e(t, text)
            else
                Timber.tag(tags).e(text)
        }
    }

    private fun sendToLoggly(level: Level, tagName: String): Boolean {
        if(activateLog && tagsToSend.contains(tagName))
            return true
        return false
    }

    /**
     * Extra fields are copied after message and className, so a key with the same name overwrites
     * them. For example, message "hi", className "A" and {"n":1} give
     * "message":"hi","className":"A","n":1.
     */
    private fun createMessageJson(message: String, className: String, additionalInfo: JSONObject? = null): String {
        val messageJson = JSONObject()
        messageJson.put("message", message)
        messageJson.put("className", className)
        additionalInfo?.let { info ->
            info.keys().forEach {
                messageJson.put(it, info.get(it))
            }
        }
        // Drop the outer braces so only the key/value pairs are sent
        return messageJson.toString().removePrefix("{").removeSuffix("}")
    }
}
