/*
 * A no-op callback, since invoking it does nothing.
 */
package com.rennetec.iii.ui.visits

internal object VisitDetailFragmentLoadSectionsClosure : Function0<Unit>{
    override fun invoke() {
    }
}
