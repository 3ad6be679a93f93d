package com.rennetec.iii.db.model

import java.io.Serializable

/**
 * Defaults are zero and empty strings; the token is kept as raw JSON text.
 */
data class S3Token(
    var id: Int = 0,
    var jsonToken: String = "",
    var tokenAge: Int = 0,
    var lastReception: String = ""
) : Serializable
