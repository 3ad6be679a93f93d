/*
 * Suspend coroutine body that asks the gallery fragment's pictures adapter to take a photo.
 */
package com.rennetec.iii.ui.visits.capture

import kotlinx.coroutines.CoroutineScope

internal class CaptureGalleryFragmentReloadPicturesClosure1x1x2(
    private val fragment: CaptureGalleryFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If picturesAdapter is null at this moment, nothing happens.
        fragment.picturesAdapter?.takePhoto()
    }
}
