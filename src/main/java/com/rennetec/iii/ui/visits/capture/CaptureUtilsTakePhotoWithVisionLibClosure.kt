/*
 * Function object that passes each String it receives, unchanged, to the wrapped callback.
 */
package com.rennetec.iii.ui.visits.capture

internal class CaptureUtilsTakePhotoWithVisionLibClosure(private val onCompletion: (String) -> Unit) :
    (String) -> Unit {
    override fun invoke(value: String) {
        onCompletion(value)
    }
}
