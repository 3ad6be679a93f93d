package com.rennetec.iii.communication.dto

import com.google.gson.Gson
import okhttp3.ResponseBody

/**
 * A response that only carries the url of a file to download, e.g. {"url":"..."}.
 */
data class DtoUrlOnly(val url: String = "") {
    companion object {
        /** Reads (and so consumes) the body; a body without a url gives an empty url. */
        fun getFromResponseBody(responseBody: ResponseBody): DtoUrlOnly {
            // fromJson gives null for an empty body, and the safe call covers that. After string()
            // the body cannot be read again.
            val url: String? = Gson().fromJson(responseBody.string(), DtoUrlOnly::class.java)?.url
            return DtoUrlOnly(url ?: "")
        }
    }
}
