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
            // printStackTrace returns Unit, so this key receives Unit rather than the trace text;
            // the trace itself goes to stderr.
            json.put("Exception", it.printStackTrace())
        }

        json.put("Logs", logs)
        json.put("Activity", className)

        return json
    }
}
