/*
 * Orders FocusTask values by orderPriority, ascending, and compareValues ranks a null priority
 * first.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.FocusTask

class FocusTaskRepositoryCompanionOrderFocusArrayInlinedCompareByClosure : Comparator<FocusTask> {
    override fun compare(o1: FocusTask, o2: FocusTask): Int = compareValues(o1.orderPriority, o2.orderPriority)
}
