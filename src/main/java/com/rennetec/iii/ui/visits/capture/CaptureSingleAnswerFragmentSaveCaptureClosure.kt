/*
 * Completion callback for saves that need no follow-up; the result is ignored.
 */
package com.rennetec.iii.ui.visits.capture

internal object CaptureSingleAnswerFragmentSaveCaptureClosure : (Boolean) -> Unit {
    override fun invoke(saved: Boolean) {}
}
