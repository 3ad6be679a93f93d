package com.rennetec.iii.enums

/**
 * <p>
 * Captura - Precaptura
 *
 */
enum class PrecaptureType(index: Int) {
    /**
     * <p>No precapture data.</p>
     */
    NONE(-1),

    /**
     * <p>Precapture data for information only.</p>
     */
    INFORMATIVE(1),

    /**
     * <p>Precapture data with validation process before capture.</p>
     */
    WITH_VALIDATION(2),

    /**
     * <p>Precapture data that automatically filled capture data.</p>
     */
    FILLED(3);

    var index: Int = index
        internal set

    companion object {
        private val map = values().associateBy(PrecaptureType::index)

        /**
         * Unknown values, including 0, map to NONE rather than null.
         */
        fun fromInt(type: Int): PrecaptureType = map[type] ?: PrecaptureType.NONE
    }
}
