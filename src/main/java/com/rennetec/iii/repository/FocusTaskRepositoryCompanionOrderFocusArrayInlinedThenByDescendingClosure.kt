/*
 * Wraps a primary FocusTask comparator and keeps its result unless that result is zero. Only on a
 * tie does it put the higher estimatedLoss first, and a null loss sorts last.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.FocusTask

/** Desempate por mayor perdida estimada. */
class FocusTaskRepositoryCompanionOrderFocusArrayInlinedThenByDescendingClosure(
    private val primary: Comparator<FocusTask>
) : Comparator<FocusTask> {
    override fun compare(o1: FocusTask, o2: FocusTask): Int {
        val base = primary.compare(o1, o2)
        if (base != 0) return base
        return compareValues(o2.estimatedLoss, o1.estimatedLoss)
    }
}
