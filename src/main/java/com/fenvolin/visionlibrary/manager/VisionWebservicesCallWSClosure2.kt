/*
 * Invoking it hands the OkHttp Response straight to the stored callback, adding nothing.
 */
package com.fenvolin.visionlibrary.manager

import okhttp3.Response

internal class VisionWebservicesCallWSClosure2(private val onCompletion: (Response) -> Unit) : (Response) -> Unit {

    override fun invoke(response: Response) {
        onCompletion(response)
    }

}
