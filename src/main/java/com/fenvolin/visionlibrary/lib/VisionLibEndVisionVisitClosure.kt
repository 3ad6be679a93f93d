/*
 * Passes the Boolean result it receives unchanged to onCompletion.
 */
package com.fenvolin.visionlibrary.lib

internal class VisionLibEndVisionVisitClosure(
    private val onCompletion: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        onCompletion(result)
    }
}
