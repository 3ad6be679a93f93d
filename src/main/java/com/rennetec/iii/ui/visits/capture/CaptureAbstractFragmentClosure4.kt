/*
 * Observer of the attachment state. A non-null attachment opens the attachment screen once,
 * guarded by the shared open flag. A null attachment shows a toast and hides the menu item.
 */
package com.rennetec.iii.ui.visits.capture

import android.view.MenuItem
import android.widget.Toast
import androidx.lifecycle.Observer
import com.rennetec.iii.R
import com.rennetec.iii.db.model.Attachment
import java.util.concurrent.atomic.AtomicReference

/*
Callback del estado de adjunto
 */
class CaptureAbstractFragmentClosure4<T>(
    private val open: AtomicReference<Boolean?>,
    private val fragment: CaptureAbstractFragment,
    private val menu: MenuItem
) : Observer<T> {
    override fun onChanged(t: T) {
        val attachment = (t as Attachment?)
        if (attachment != null) {
            if (open.get() != true) {
                fragment.showFragmentAttachment()
                open.set(true)
            }
        } else {
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.attachment_not_available),
                Toast.LENGTH_SHORT
            ).show()
            // Hiding the item stops the user from asking again for an attachment that is not
            // available.
            menu.isVisible = false
        }
    }
}
