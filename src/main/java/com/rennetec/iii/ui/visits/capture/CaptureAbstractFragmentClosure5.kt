package com.rennetec.iii.ui.visits.capture

import android.view.MenuItem
import androidx.lifecycle.Observer
import com.rennetec.iii.db.model.Attachment

/*
Callback del estado de adjunto para ocultar el menú
 */
class CaptureAbstractFragmentClosure5<T> (
    private val menu: MenuItem
): Observer<T> {
    /*
    @param t: Estado de adjunto
     */
    override fun onChanged(t: T) {
        val attachment = (t as Attachment?)
        // Only hides the menu item. A non-null attachment leaves its visibility unchanged, so it
        // is never turned back on here.
        if (attachment == null) {
            menu.isVisible = false
        }
    }
}
