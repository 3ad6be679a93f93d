package com.rennetec.iii.enums

import android.util.SparseArray
import com.rennetec.iii.R

/**
 * <p>
 * It represents the notification action.
 *
 */
enum class NotificationAction(index: Int) {
    /**
     * Negative index sits outside the Type constants' 0 to 30 run and is the only value below
     * NONE.
     */
    VISION_PARENT(-2),

    /**
     * <p>Represents none.</p>
     */
    NONE(0),

    /**
     * <p>Close the session.</p>
     */
    LOGOUT(1),

    /**
     * <p>Show user profile to update it photo.</p>
     */
    PROFILE(2),

    /**
     * <p>Show invitation dialog.</p>
     */
    INVITATION(3),

    /**
     * <p>Ask to reschedule station's process.</p>
     */
    ADD_WORK_PLAN(4),

    /**
     * <p>Ask to use the new ranges of completion.</p>
     */
    PLACE_CLASSIFICATION(5),

    /**
     * <p>Ask to reschedule station's process and clean all information related to the role.</p>
     */
    UNASSIGN_ROLE(6),

    /**
     * <p>Ask refresh catalogs.</p>
     */
    CATALOGS(7),

    /**
     * <p>Ask refresh parameters.</p>
     */
    PARAMETERS(8),

    /**
     * <p>Ask to update role aspects, work process, catalogs and parameters.</p>
     */
    UPDATE_ROLE(9),

    /**
     * <p>Ask to reschedule station's process work plan.</p>
     */
    UPDATE_WORK_PLAN(10),

    /**
     * <p>Ask to update station's review conditions.</p>
     */
    UPDATE_FEATURES(11),

    /**
     * <p>Delete plan not started.</p>
     */
    DELETE_WORK_PLAN(12),

    /**
     * <p>Scheduled task.</p>
     */
    SCHEDULED(13),

    /**
     * <p>User validation.</p>
     */
    USER_VALIDATION(14),

    /**
     * <p>Synchronize products.</p>
     */
    UPDATE_PRODUCT(15),

    /**
     * <p>Synchronize publishing products.</p>
     */
    MODULE_PUBLISHING(16),

    /**
     * <p>Synchronize products in scope.</p>
     */
    UPDATE_PRODUCT_SCOPE(17),

    /**
     * <p>Synchronize a place.</p>
     */
    UPDATE_PLACE(18),

    /**
     * <p>Synchronize sponsored.</p>
     */
    UPDATE_SPONSORED(19),

    /**
     * <p>Send a ticket.</p>
     */
    ADD_TICKET(20),

    /**
     * <p>Get pending invitations.</p>
     */
    PROCESS_INVITATION(21),

    /**
     * <p>Refresh current station's work plan.</p>
     */
    FOCUS_TASK(22),

    /**
     * <p>Comment the ticket.</p>
     */
    TICKET_COMMENTED(23),

    /**
     * <p>Change the ticket.</p>
     */
    TICKET_EDITED(24),

    /**
     * <p>Ticket status changed.</p>
     */
    TICKET_STATUS_CHANGED(25),

    /**
     * <p>Ticket assign changed.</p>
     */
    TICKET_ASSIGN_CHANGED(26),

    /**
     * <p>Manual database.</p>
     */
    MANUAL_DATABASE(27),

    /**
     * <p>Ask to download vision addon.</p>
     */
    VISION_ADDON_READY(28),

    /**
     * <p>Preparation vision category ok.</p>
     */
    VISION_ADDON_CATEGORY_OK(29),

    /**
     * <p>Generated when a capture detail reaches its limit count.</p>
     */
    CAPTURE_DETAIL_LIMIT(30),

    /**
     * <p>SQL FIX.</p>
     */
    SQL_FIX(31),

    /**
     * <p>Alert generated to admin.</p>
     */
    GENERIC_ALERT(32),

    /**
     * <p>Image Recognition.</p>
     */
    IR_RESULTS(33),

    /**
     * <p>Force Sync.</p>
     */
    FORCE_SYNC(34);

    /**
     * Keys the lookup table built at class init; changing it afterwards through the internal
     * setter does not rekey the table.
     */
    var index: Int = index
        internal set

    /**
     * Returns a string resource id: only the five ticket actions have their own text, every other
     * action maps to R.string.unknown_error.
     */
    fun getDsc(): Int {
        // Goes through valueOfEnum, so an index not in the table resolves to NONE and falls to the
        // else branch.
        return when (valueOfEnum(index)) {
            ADD_TICKET -> R.string.ticket_new_ticket
            TICKET_COMMENTED -> R.string.ticket_new_comment
            TICKET_EDITED -> R.string.ticket_edited
            TICKET_STATUS_CHANGED -> R.string.ticket_status_changed
            TICKET_ASSIGN_CHANGED -> R.string.ticket_assign_change
            else -> R.string.unknown_error
        }
    }

    /**
     * Plain int copies of the enum indexes for use where a constant expression is needed; they
     * must be kept equal to the constructor values by hand, and SQL_FIX through FORCE_SYNC (31 to
     * 34) have no constant here.
     */
    object Type {
        const val NONE = 0
        const val LOGOUT = 1
        const val PROFILE = 2
        const val INVITATION = 3
        const val ADD_WORK_PLAN = 4
        const val PLACE_CLASSIFICATION = 5
        const val UNASSIGN_ROLE = 6
        const val CATALOGS = 7
        const val PARAMETERS = 8
        const val UPDATE_ROLE = 9
        const val UPDATE_WORK_PLAN = 10
        const val UPDATE_FEATURES = 11
        const val DELETE_WORK_PLAN = 12
        const val SCHEDULED = 13
        const val USER_VALIDATION = 14
        const val UPDATE_PRODUCT = 15
        const val MODULE_PUBLISHING = 16
        const val UPDATE_PRODUCT_SCOPE = 17
        const val UPDATE_PLACE = 18
        const val UPDATE_SPONSORED = 19
        const val ADD_TICKET = 20
        const val PROCESS_INVITATION = 21
        const val FOCUS_TASK = 22
        const val TICKET_COMMENTED = 23
        const val TICKET_EDITED = 24
        const val TICKET_STATUS_CHANGED = 25
        const val TICKET_ASSIGN_CHANGED = 26
        const val MANUAL_DATABASE = 27
        const val VISION_ADDON_READY = 28
        const val VISION_ADDON_CATEGORY_OK = 29
        const val CAPTURE_DETAIL_LIMIT = 30
        const val VISION_PARENT = -2
    }

    companion object {
        private val array: SparseArray<NotificationAction>

        /** Returns the action for the given index, or [NONE] when it is unknown. */
        fun valueOfEnum(index: Int): NotificationAction {
            // Unknown indexes fall back to NONE, so callers never get null.
            return array.get(index, NONE)
        }

        /**
         * Two entries with the same index would leave only the later one in the table.
         */
        init {
            array = SparseArray()
            for (action in NotificationAction.values()) array.put(action.index, action)
        }
    }
}
