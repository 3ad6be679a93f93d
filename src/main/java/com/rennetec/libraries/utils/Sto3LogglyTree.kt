package com.rennetec.libraries.utils

import com.github.tony19.loggly.ILogglyClient
import com.github.tony19.loggly.LogglyClient
import timber.log.Timber

/**
 * Timber tree that sends each log message to Loggly, tagged with the Timber tag (StoLog's
 * "android,production,library"). A failed send is dropped.
 */
class Sto3LogglyTree(token: String) : Timber.Tree() {

    private val client = LogglyClient(token)

    /**
     * Only the message is sent. The priority and the throwable are not, and a failed send is not
     * retried.
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        tag?.let { client.setTags(it) }
        client.log(message, object : ILogglyClient.Callback {
            override fun success() {}
            override fun failure(error: String?) {}
        })
    }
}
