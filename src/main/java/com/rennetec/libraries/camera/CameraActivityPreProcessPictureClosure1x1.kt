/*
 * Processes the picture, and only afterwards cancels the activity's timer.
 */
package com.rennetec.libraries.camera

class CameraActivityPreProcessPictureClosure1x1(
    private val activity: CameraActivity
) : Runnable {

    override fun run() {
        activity.processPicture()
        activity.mTimer.cancel()
    }
}
