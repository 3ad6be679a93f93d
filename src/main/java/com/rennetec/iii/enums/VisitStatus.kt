package com.rennetec.iii.enums

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.rennetec.iii.R
import com.rennetec.iii.db.model.FVisit

/**
 * State of a visit, stored in f_visit.visit_status_id. TO_START (1) is the default of a new visit
 * and CLOSED (4) is a visit made; 3, 4 and 7 are the states that end with a check-out.
 */
enum class VisitStatus(index: Int) {
    TO_START(1),
    INITIATED(2),
    INCIDENCE_WITH_STARTED_VISIT(3),
    CLOSED(4),
    CANCELED_WITHOUT_STARTED_VISIT(5),
    REPROGRAMMED(6),
    AUTO_CLOSED(7),
    PAUSED(8),
    RESUME(9);

    /**
     * Every index comparison and getVisitStatus go through this value, so changing it changes
     * which stored rows map to which state.
     */
    var index: Int = index
        internal set

    val id: Int get() = index

    /**
     * Texts shown for a visit in this state: the status label, its icon, and the planned hours
     * (entrance - exit) when the visit has them.
     */
    data class Description(
        val status: String,
        val drawable: Drawable?,
        val showHourlyIcon: Boolean,
        val hourly: String
    )

    fun getDescription(context: Context, fVisit: FVisit?): Description {
        /**
         * The when lists every constant and has no else, so a new constant will not compile until
         * it gets a label here and an icon below.
         */
        val statusResId = when (this) {
            TO_START -> R.string.route_pending_status
            INITIATED, RESUME -> R.string.route_started_status
            PAUSED -> R.string.visit_indicator_paused
            CLOSED, AUTO_CLOSED -> R.string.route_completed_status
            INCIDENCE_WITH_STARTED_VISIT, CANCELED_WITHOUT_STARTED_VISIT -> R.string.visit_indicator_cancel
            REPROGRAMMED -> R.string.visit_indicator_reprogrammed
        }
        val drawableResId = when (this) {
            TO_START -> R.drawable.ic_gray_to_start_status
            INITIATED, RESUME -> R.drawable.ic_orange_initiated_status
            PAUSED -> R.drawable.ic_purple_pause_status
            CLOSED, AUTO_CLOSED -> R.drawable.ic_green_done_status
            INCIDENCE_WITH_STARTED_VISIT, CANCELED_WITHOUT_STARTED_VISIT -> R.drawable.ic_red_cancel_status
            REPROGRAMMED -> R.drawable.ic_blue_reprogram_status
        }
        /**
         * Without a visit or without hours both are "", giving no hourly icon and an empty hourly
         * text.
         */
        val entrance = fVisit?.entranceHourObjective ?: ""
        val exit = fVisit?.exitHourObjective ?: ""
        /**
         * Example: entrance "09:00" and exit "10:30" give "09:00 - 10:30"; an empty exit gives
         * "09:00" alone.
         */
        return Description(
            status = context.getString(statusResId),
            drawable = ContextCompat.getDrawable(context, drawableResId),
            showHourlyIcon = entrance.isNotEmpty(),
            hourly = if (exit.isNotEmpty()) "$entrance - $exit" else entrance
        )
    }

    companion object {
        /**
         * An unknown value gives TO_START, the state of a visit that has not been touched.
         */
        fun getVisitStatus(value: Int): VisitStatus = values().firstOrNull { it.index == value } ?: TO_START
    }
}
