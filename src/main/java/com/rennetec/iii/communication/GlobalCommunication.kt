package com.rennetec.iii.communication

/**
 * Addresses of the back end. They are settings, not constants: the system property
 * "iii.server.url" (or the environment variable III_SERVER_URL) gives the back end's base URL, and
 * "iii.storage.url" (III_STORAGE_URL) the file storage that stands for S3; storage defaults to
 * "storage/" under the base URL. Without a setting the base URL is this machine's port 8480.
 */
object GlobalCommunication {
    private const val DEFAULT_BASE_URL = "http://localhost:8480/"

    /**
     * A blank value counts as unset; the system property wins over the environment variable.
     */
    private fun setting(property: String, env: String): String? =
        (System.getProperty(property) ?: System.getenv(env))?.takeIf { it.isNotBlank() }

    private fun withSlash(url: String) = if (url.endsWith("/")) url else "$url/"

    @JvmStatic
    val BASE_URL: String
        get() = withSlash(setting("iii.server.url", "III_SERVER_URL") ?: DEFAULT_BASE_URL)

    @JvmStatic
    val STORAGE_URL: String
        get() = withSlash(setting("iii.storage.url", "III_STORAGE_URL") ?: (BASE_URL + "storage/"))
}
