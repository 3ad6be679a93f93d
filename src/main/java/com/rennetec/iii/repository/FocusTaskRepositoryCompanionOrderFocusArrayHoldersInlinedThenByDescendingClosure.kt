package com.rennetec.iii.repository

import com.rennetec.iii.db.model.FocusTask.FocusTaskHolder

/** Desempate por mayor perdida estimada. */
class FocusTaskRepositoryCompanionOrderFocusArrayHoldersInlinedThenByDescendingClosure(
    private val primary: Comparator<FocusTaskHolder>
) : Comparator<FocusTaskHolder> {
    /**
     * The loss tiebreak runs only when the primary comparator returns 0.
     */
    override fun compare(o1: FocusTaskHolder, o2: FocusTaskHolder): Int {
        val base = primary.compare(o1, o2)
        if (base != 0) return base

        // Arguments are swapped to give descending order. A holder without a focusTask
        // counts as the lowest loss.
        return compareValues(o2.focusTask?.estimatedLoss, o1.focusTask?.estimatedLoss)
    }
}
