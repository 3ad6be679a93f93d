package com.rennetec.libraries.utils

import org.json.JSONObject

/**
 * Wraps an optional cause with collected log lines and the originating class name, for reporting
 * as JSON.
 */
class GenericException(
    var e: java.lang.Exception?,
    var logs: ArrayList<String>,
    var className: String
) : Exception() {

    fun getJson(): JSONObject {
        val json = JSONObject()

        e?.let {
            // This key receives the full stack trace text of the cause.
            json.put("Exception", it.stackTraceToString())
        }

        json.put("Logs", logs)
        json.put("Activity", className)

        return json
    }
}
