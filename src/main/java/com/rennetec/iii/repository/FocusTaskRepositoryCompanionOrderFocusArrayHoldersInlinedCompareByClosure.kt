/*
 * Orders FocusTaskHolder values by their task's orderPriority, ascending; a holder with no
 * focusTask, or with a null priority, sorts before all the others.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.FocusTask.FocusTaskHolder

class FocusTaskRepositoryCompanionOrderFocusArrayHoldersInlinedCompareByClosure : Comparator<FocusTaskHolder> {
    override fun compare(o1: FocusTaskHolder, o2: FocusTaskHolder): Int {
        return compareValues(o1.focusTask?.orderPriority, o2.focusTask?.orderPriority)
    }
}
