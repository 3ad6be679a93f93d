package com.rennetec.iii.communication.dto

/**
 * Storage (S3) access token as the back end hands it out.
 */
data class DtoToken(
    val token: String = "",
    val identityId: String = "",
    val poolId: String = "",
    val bucket: String = "",
    val tokenAge: Int = 0
)
