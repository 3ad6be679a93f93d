/*
 * Defines six precapture synchronization steps. Each step supplies a string resource label and a
 * progress percentage that rises by 20, from 0 at STEP_1 to 100 at FINAL_STEP. Each constant also
 * holds mutable step state: request status, JSON result, download flag and error.
 */
package com.rennetec.iii.enums

import com.rennetec.iii.R
import com.rennetec.iii.communication.remote.FieldStepStatus
import com.rennetec.iii.communication.remote.FieldSynchronization
import com.rennetec.iii.db.model.Sync
import org.json.JSONObject

/**
 * <p>
 * Steps of the precapture synchronization.
 *
 */
enum class PrecaptureSyncStep(index: Int) {
    STEP_1(1),
    STEP_2(2),
    STEP_3(3),
    STEP_4(4),
    STEP_5(5),
    FINAL_STEP(6);

    /**
     * Enum constants are single instances, so these fields are shared across the process and keep
     * their values until reassigned.
     */
    var status: FieldStepStatus = FieldStepStatus.REQUEST
    var resultStep: JSONObject? = null
    var successDownloadFile = false
    var error: Sync.Error? = null

    val stringRsc: Int
        get() = when (this) {
            STEP_1 -> R.string.sync_user
            STEP_2 -> R.string.sync_config
            STEP_3 -> R.string.sync_workplan
            STEP_4 -> R.string.sync_tickets
            STEP_5 -> R.string.sync_visits
            FINAL_STEP -> R.string.sync_end
        }

    val progress: Int
        get() = when (this) {
            STEP_1 -> 0
            STEP_2 -> 20
            STEP_3 -> 40
            STEP_4 -> 60
            STEP_5 -> 80
            FINAL_STEP -> 100
        }

    companion object {
        /**
         * This map is keyed by the step number of FieldSynchronization.SynchronizationStep, not by
         * this enum, so fromInt returns null for numbers that match no step.
         */
        private val map = FieldSynchronization.SynchronizationStep.values().associateBy(FieldSynchronization.SynchronizationStep::step)

        fun fromInt(type: Int): FieldSynchronization.SynchronizationStep? = map[type]
    }
}
