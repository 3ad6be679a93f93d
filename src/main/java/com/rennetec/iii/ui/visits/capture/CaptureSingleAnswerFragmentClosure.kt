/*
 * Runnable that puts focus on the answer field and asks the input method manager to show the
 * keyboard for it.
 */
package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.rennetec.iii.R

// Focuses the answer field and shows the soft keyboard for it
class CaptureSingleAnswerFragmentClosure(private val fragment: CaptureSingleAnswerFragment) : Runnable {
    override fun run() {
        fragment.view?.findViewById<EditText>(R.id.answerElement)?.requestFocus()
        // requireActivity throws if the fragment is not attached to an activity, so this must run
        // while it is.
        val needOpenKeyboard = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT marks the request as not made explicitly by the user, so the system may
        // decline to show the keyboard.
        needOpenKeyboard.showSoftInput(
            fragment.view?.findViewById(R.id.answerElement),
            InputMethodManager.SHOW_IMPLICIT
        )
    }
}
