/*
 * Watches the attachment download state, and the first time it becomes true it shows the sync-end
 * toast and hides the progress view.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.Observer
import com.rennetec.iii.R
import com.rennetec.iii.utilities.hide
import java.util.concurrent.atomic.AtomicReference

class VisitDetailFragmentOnClickDownloadAttachmentInlinedObserveClosure<T>(
    private val isShowAttachment: AtomicReference<Boolean?>,
    private val fragment: VisitDetailFragment
) : Observer<T> {
    override fun onChanged(t: T) {
        // The shared AtomicReference makes later true values do nothing, and both null and false
        // count as not shown yet.
        if ((t as Boolean) && isShowAttachment.get() != true) {
            isShowAttachment.set(true)
            fragment.showToast(R.string.attachment_sync_end)
            fragment.binding.relativeProgressModule.hide()
        }
    }
}
