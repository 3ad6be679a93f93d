package com.rennetec.iii.db.model

/**
 * Holds one logged error. Every field but id must be given, and id defaults to 0.
 */
data class ErrorLogger(
    val id: Int = 0,
    val date: String,
    val errorMessage: String,
    val localizedMessage: String,
    val cause: String,
    val stackTrace: String,
)
