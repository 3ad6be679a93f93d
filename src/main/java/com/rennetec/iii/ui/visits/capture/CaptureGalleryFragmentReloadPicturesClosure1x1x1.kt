/*
 * No-argument callback that closes the gallery fragment whenever it is invoked.
 */
package com.rennetec.iii.ui.visits.capture

internal class CaptureGalleryFragmentReloadPicturesClosure1x1x1(
    private val fragment: CaptureGalleryFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.closeFragment()
    }
}
