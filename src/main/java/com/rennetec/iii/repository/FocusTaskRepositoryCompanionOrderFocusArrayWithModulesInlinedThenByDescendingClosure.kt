/*
 * Chains after a primary FocusTaskWithModule comparator, whose result wins unless it is zero. Ties
 * fall to estimatedLoss in descending order because the arguments are swapped, so a null loss
 * lands last.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.FocusTask.FocusTaskWithModule

/** Desempate por mayor perdida estimada. */
class FocusTaskRepositoryCompanionOrderFocusArrayWithModulesInlinedThenByDescendingClosure(
    private val primary: Comparator<FocusTaskWithModule>
) : Comparator<FocusTaskWithModule> {
    override fun compare(o1: FocusTaskWithModule, o2: FocusTaskWithModule): Int {
        val base = primary.compare(o1, o2)
        if (base != 0) return base

        return compareValues(o2.focusTask.estimatedLoss, o1.focusTask.estimatedLoss)
    }
}
