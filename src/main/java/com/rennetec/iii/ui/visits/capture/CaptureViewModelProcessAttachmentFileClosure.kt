/*
 * Returns true when nothing exists at the given attachment path.
 */
package com.rennetec.iii.ui.visits.capture

import java.io.File

internal object CaptureViewModelProcessAttachmentFileClosure : (String) -> Boolean {

    override fun invoke(attachmentDir: String): Boolean {
        return !File(attachmentDir).exists()
    }
}
