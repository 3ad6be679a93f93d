package com.rennetec.iii.enums

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.rennetec.iii.R

enum class WorkflowStatus(index: Int, nameResId: Int, colorResId: Int) {

    /**
     * Indices come from the Status constants so the same values can be used in when branches and
     * other const contexts. Each value must stay unique for the index map.
     */
    NONE(Status.NONE, R.string.common_none, R.color.status_closed),
    TO_ASSIGN(Status.TO_ASSIGN, R.string.workflow_status_by_assigning, R.color.status_to_assign),
    TO_DO(Status.TO_DO, R.string.workflow_status_to_do, R.color.status_to_do),
    IN_PROCESS(Status.IN_PROCESS, R.string.workflow_status_in_process, R.color.status_in_process),
    LOCKED(Status.LOCKED, R.string.workflow_status_locked, R.color.status_locked),
    PAUSED(Status.PAUSED, R.string.workflow_status_slow, R.color.status_paused),
    IN_REVIEW(Status.IN_REVIEW, R.string.workflow_status_in_review, R.color.status_in_review),
    READY(Status.READY, R.string.workflow_status_ready, R.color.status_ready),
    CLOSED(Status.CLOSED, R.string.workflow_status_closed, R.color.status_closed)
    ;

    var index = index
        internal set
    @StringRes
    var nameResId = nameResId
        internal set

    @ColorRes
    var colorResId = colorResId
        internal set

    /**
     * These are compile-time constants that mirror the enum indices, ordered 0 to 8. Changing one
     * here also changes the index of the matching enum entry.
     */
    object Status {
        const val NONE : Int = 0
        const val TO_ASSIGN : Int = 1
        const val TO_DO : Int = 2
        const val IN_PROCESS : Int = 3
        const val LOCKED : Int = 4
        const val PAUSED : Int = 5
        const val IN_REVIEW : Int = 6
        const val READY : Int = 7
        const val CLOSED : Int = 8
    }

    companion object {
        private val map = WorkflowStatus.values().associateBy(WorkflowStatus::index)
        /**
         * This map is keyed by the enum constant name, such as "IN_PROCESS", not by the localized
         * label. The lookup is case-sensitive.
         */
        private val mapByNames = WorkflowStatus.values().associateBy(WorkflowStatus::name)

        /*
        * Get workflow status value without status closed
        * @return a list containing workflow status
        * */
        fun valuesWorkflowNotClosed() : ArrayList<WorkflowStatus> =
                ArrayList(values().filter { w -> w != CLOSED })

        /*
        * Get type by index
        * @param type index
        * @return the workflow status
        * */
        fun fromInt(type: Int) = map[type] ?: NONE

        /*
        * Get workflow status values without the to-assign and none statuses
        * @return a list containing workflow status
        * */
        fun valuesWorkflowAssigned() : ArrayList<WorkflowStatus> =
                ArrayList(values().filter { w -> w != TO_ASSIGN && w != NONE })

        /*
        * Get workflow status from string value
        * @return the workflow status index
        * */
        fun fromName(name: String) = mapByNames[name]?.index ?: NONE.index
    }
}
