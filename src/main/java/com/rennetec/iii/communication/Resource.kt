package com.rennetec.iii.communication

/**
 * Result of a remote or local operation: its status, the data it carries, a message and the HTTP
 * status code of the response it came from (statusResponse).
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val statusResponse: Int = 0
) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        /**
         * Defaults to 200 even for results that never touched the network.
         */
        fun <T> success(data: T?, statusResponse: Int = NetworkErrorEnum.RESPONSE_SUCCESSFUL.status): Resource<T> =
            Resource(Status.SUCCESS, data, null, statusResponse)

        /**
         * Without an errorCode, -2 (SERVER_NOT_AVAILABLE) is recorded.
         */
        fun <T> error(message: String, errorCode: Int = NetworkErrorEnum.SERVER_NOT_AVAILABLE.status, data: T? = null): Resource<T> =
            Resource(Status.ERROR, data, message, errorCode)

        /**
         * Loading results carry statusResponse 0.
         */
        fun <T> loading(data: T? = null, message: String? = null): Resource<T> =
            Resource(Status.LOADING, data, message)
    }
}
