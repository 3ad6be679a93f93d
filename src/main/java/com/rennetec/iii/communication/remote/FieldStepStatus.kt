package com.rennetec.iii.communication.remote

import com.rennetec.iii.R

/**
 * Where a synchronization step stands: asking the server, downloading its file, processing it,
 * done or failed. titleRes is the text shown before the step's name.
 */
enum class FieldStepStatus(val fieldStep: Int, val titleRes: Int) {
    /**
     * fieldStep values 1–5 are unique. fromInt depends on that, since associateBy keeps only the
     * last entry for a repeated key.
     */
    REQUEST(1, R.string.communicating_with_the_server),
    DOWNLOAD(2, R.string.sync_download),
    PROCESS(3, R.string.loading_default_title),
    SUCCESS(4, R.string.sync_end),
    ERROR(5, R.string.sync_error);

    companion object {
        /**
         * Built once when the class loads.
         */
        private val map = values().associateBy(FieldStepStatus::fieldStep)

        /** Unknown values read as REQUEST. */
        fun fromInt(fieldStep: Int): FieldStepStatus = map[fieldStep] ?: REQUEST
    }
}
