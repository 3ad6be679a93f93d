/*
 * Observer that, given a capture module, fills the bundle with the fragment's capture module,
 * project and visit local ids and the module's attachment id. It sets that bundle as the
 * attachment fragment's arguments and shows the fragment over the activity's content view. Only a
 * call made while the shared open flag is unset runs the transaction and then sets the flag. Later
 * calls still write the bundle and arguments but commit nothing.
 */
package com.rennetec.iii.ui.visits.capture

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.ui.attachment.AttachmentFragment
import java.util.concurrent.atomic.AtomicReference

/*
Callback que muestra el Attachment Fragment
 */
class CaptureAbstractFragmentShowFragmentAttachmentInlinedObserveClosure<T>(
    private val bundle: Bundle,
    private val fragment: CaptureAbstractFragment,
    private val attachmentFragment: AttachmentFragment,
    private val tagAttachment: String,
    private val open: AtomicReference<Boolean?>,
) : Observer<T> {
    /*
    @param t: Capture module del adjunto
     */
    override fun onChanged(t: T) {
        // The value must be a non-null CaptureModule; otherwise the cast throws.
        val attachment = (t as CaptureModule)
        bundle.putInt(
            "captureModuleId",
            fragment.captureModuleId
        )
        bundle.putInt(
            "projectId",
            fragment.projectId
        )
        bundle.putInt(
            "fVisitLocalId",
            fragment.fVisitLocalId
        )
        bundle.putInt(
            "captureModuleAttachmentId",
            attachment.attachmentId
        )
        attachmentFragment.arguments = bundle

        val supportFragmentManager = fragment.requireActivity().supportFragmentManager
        supportFragmentManager.beginTransaction()
        val isFragmentAttachmentShow =
            supportFragmentManager.findFragmentByTag(tagAttachment)

        if (open.get() != true) {
            // If no fragment has the tag, the attachment fragment is added. If one exists, replace
            // swaps out what is in the content container. Both paths go on the back stack, so Back
            // removes the screen.
            if (isFragmentAttachmentShow == null) {
                fragment.requireActivity().supportFragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .add(android.R.id.content, attachmentFragment, tagAttachment)
                    .addToBackStack(null).commit()
            } else {
                fragment.requireActivity().supportFragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(android.R.id.content, attachmentFragment, tagAttachment)
                    .addToBackStack(null).commit()
            }
            open.set(true)
        }
    }
}
