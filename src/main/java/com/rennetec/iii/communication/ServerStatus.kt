package com.rennetec.iii.communication

/**
 * Whether the back end answered its last request as in maintenance (HTTP 503); set by
 * BaseDataSource on every response.
 */
object ServerStatus {
    /**
     * The code that marks maintenance when the answer has this status.
     */
    const val MAINTENANCE_STATUS = 503

    @Volatile
    @get:JvmName("getInMaintenance")
    var isInMaintenance: Boolean = false

    /**
     * The JvmName on the getter keeps it from clashing with this function, which has the same JVM
     * signature.
     */
    fun isInMaintenance(): Boolean = isInMaintenance
}
