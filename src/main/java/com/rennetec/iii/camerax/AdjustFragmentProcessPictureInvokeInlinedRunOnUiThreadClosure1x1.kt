/*
 * Closes the progress dialog, stores a SHA-256 checksum of currentPhotoPath, then calls complete;
 * a null checksum throws.
 */
package com.rennetec.iii.camerax

import com.rennetec.libraries.utils.checksum.Sha256

class AdjustFragmentProcessPictureInvokeInlinedRunOnUiThreadClosure1x1(private val fragment:AdjustFragment):Runnable {
    override fun run() {
        fragment.mProgresDialog.cancel()
        fragment.checksum = Sha256.generate(fragment.currentPhotoPath)!!
        fragment.complete()
    }
}
