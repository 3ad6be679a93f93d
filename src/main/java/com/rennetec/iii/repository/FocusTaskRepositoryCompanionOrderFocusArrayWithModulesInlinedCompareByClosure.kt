/*
 * Orders FocusTaskWithModule values by the wrapped task's orderPriority, ascending; focusTask is
 * non-null here, and a null priority sorts first.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.FocusTask.FocusTaskWithModule

class FocusTaskRepositoryCompanionOrderFocusArrayWithModulesInlinedCompareByClosure : Comparator<FocusTaskWithModule> {
    override fun compare(o1: FocusTaskWithModule, o2: FocusTaskWithModule): Int =
        compareValues(o1.focusTask.orderPriority, o2.focusTask.orderPriority)
}
