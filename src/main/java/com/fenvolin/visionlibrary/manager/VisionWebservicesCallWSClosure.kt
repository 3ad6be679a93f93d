/*
 * Wraps an OkHttp Response callback as a function object that forwards each response unchanged.
 */
package com.fenvolin.visionlibrary.manager

import okhttp3.Response

internal class VisionWebservicesCallWSClosure(private val onCompletion: (Response) -> Unit) : (Response) -> Unit {

    override fun invoke(response: Response) {
        onCompletion(response)
    }

}
