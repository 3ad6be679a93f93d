/*
 * Runnable that reloads the gallery fragment's pictures each time it runs.
 */
package com.rennetec.iii.ui.visits.capture

class CaptureGalleryFragmentClosure(
    private val fragment: CaptureGalleryFragment,
) : Runnable {
    override fun run() {
        fragment.reloadPictures()
    }
}
