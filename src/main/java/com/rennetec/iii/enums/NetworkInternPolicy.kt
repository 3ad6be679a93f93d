package com.rennetec.iii.enums

import android.util.SparseArray

/**
 * <p>
 * It informs the usage policy of internal data networks to execute internet requests.
 *
 */
enum class NetworkInternPolicy(index: Int) {
    /**
     * <p>No limits:  Internet connection.</p>
     */
    ONLINE(0),

    /**
     * <p>All limits on intention network usage: totally offline.</p>
     */
    OFFLINE_FULL(1),

    /**
     * <p>All limits on intention network usage have been adopted, but input capture limits consumes internet data.</p>
     */
    OFFLINE_CAPTURE(2),

    /**
     * <p>All limits on intention network usage have been adopted, but input capture limits and input visualization limits consume internet data.</p>
     */
    OFFLINE_UNTIL_VISION(3);

    /**
     * The index is the key used by valueOfEnum, and the lookup table is filled once at class init,
     * so changing it later through the internal setter leaves the table keyed by the old value.
     */
    var index: Int = index
        internal set

    companion object {
        private val array: SparseArray<NetworkInternPolicy>

        /** Returns the policy for the given index, or [ONLINE] when it is unknown. */
        fun valueOfEnum(index: Int): NetworkInternPolicy {
            // An unknown index falls back to ONLINE rather than failing, so bad input means no
            // network limits.
            return array.get(index, ONLINE)
        }

        init {
            array = SparseArray()
            for (policy in NetworkInternPolicy.values()) array.put(policy.index, policy)
        }
    }
}
