package com.rennetec.iii.communication

/**
 * Codes put in Resource.statusResponse when no HTTP status applies; RESPONSE_SUCCESSFUL is HTTP 200.
 */
enum class NetworkErrorEnum(val status: Int) {
    RESPONSE_SUCCESSFUL(200),
    /**
     * Negative, so they never clash with a real HTTP status.
     */
    INTERNET_NOT_AVAILABLE(-1),
    SERVER_NOT_AVAILABLE(-2),
    FAILED_TO_CONNECT_FOR_INTERNET_NOT_AVAILABLE(-3)
}
