package com.rennetec.iii.ui.visits.capture

/**
 * Condition function with no state that always answers true.
 */
internal object CaptureAbstractFragmentConditionExitClosure: () -> Boolean {
    override fun invoke(): Boolean = true
}
