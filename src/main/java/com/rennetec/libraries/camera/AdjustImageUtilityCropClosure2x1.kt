package com.rennetec.libraries.camera

/**
 * Procesa la imagen y cancela el timer.
 */
internal class AdjustImageUtilityCropClosure2x1(private val utility: AdjustImageUtility) : Runnable {

    /**
     * Processes first, then cancels the timer, so the timer fires this work only once.
     */
    override fun run() {
        utility.processPicture()
        utility.mTimer.cancel()
    }
}
