/*
 * Classifies focus tasks as GENERIC or EMPTY_SALE by an integer index and decides whether a task
 * applies today. checkValidity first requires the task to be visible for the given role. It then
 * resolves the task's type and compares today's date id with the task's start and end ids.
 */
package com.rennetec.iii.enums

import android.util.SparseArray
import com.rennetec.iii.db.model.FocusTask
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.utilities.Utilities

enum class FocusTaskType(index: Int) {
    GENERIC(0),
    EMPTY_SALE(1);

    var index: Int = index
        internal set

    companion object {
        private val array = SparseArray<FocusTaskType>()

        init {
            values().forEach { array.put(it.index, it) }
        }

        fun valueOfEnum(index: Int): FocusTaskType {
            // Any unknown index is treated as GENERIC.
            return array.get(index, FocusTaskType.GENERIC)
        }

        fun checkValidity(focusTask: FocusTask, role: Role?): Boolean {
            if(focusTask.isVisible(role)) {
                val type = FocusTaskType.valueOfEnum(focusTask.focusTaskType)
                val attributes = focusTask.attributes

                when (type) {
                    FocusTaskType.GENERIC -> {
                        val today = Utilities.getTodayDate()
                        // Missing attributes count as the -1 sentinel for both bounds.
                        val startDateId = if(attributes != null) attributes.startDateId else -1
                        val endDateId = if(attributes != null) attributes.endDateId else -1
                        // Both bounds at -1 means an open-ended task. The range check is inclusive
                        // at both ends, so a task whose start and end both equal today passes.
                        if(startDateId == -1 && endDateId == -1) {
                            return true
                        } else if(today in startDateId..endDateId) {
                            return true
                        }
                    }

                    FocusTaskType.EMPTY_SALE -> {
                        val today = Utilities.getTodayDate()
                        attributes as FocusTask.EmptySaleAttributes
                        val startDateId = attributes.startDateId
                        val endDateId = attributes.endDateId
                        if(today in startDateId..endDateId) {
                            return true
                        }
                    }
                }
            }
            return false
        }
    }
}
