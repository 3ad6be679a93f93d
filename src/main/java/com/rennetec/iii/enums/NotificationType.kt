package com.rennetec.iii.enums

import android.util.SparseArray

/**
 * <p>
 * It represents the notification type.
 *
 */
enum class NotificationType(index: Int) {
    /**
     * <p>Represents none.</p>
     */
    NONE(0),

    /**
     * <p>User.</p>
     */
    USER(1),

    /**
     * <p>Work plan.</p>
     */
    PLACE(2),

    /**
     * <p>System: Invitations.</p>
     */
    SYSTEM(3),

    /**
     * <p>Product.</p>
     */
    PRODUCT(4),

    /**
     * <p>Operating Rules.</p>
     */
    OPERATING_RULES(5),

    /**
     * <p>Ticket</p>
     */
    TICKET(6),

    /**
     * <p>Vision addon</p>
     */
    VISION_ADDON(7),

    /**
     * <p>Image recognition</p>
     */
    IMAGE_RECOGNITION(8);

    /**
     * Lookup key; the table is built once at class init, so a later change through the internal
     * setter is not reflected there.
     */
    var index: Int = index
        internal set

    companion object {
        private val array: SparseArray<NotificationType>

        fun valueOfEnum(index: Int): NotificationType {
            // Unlike the other lookups here, no default is given, so an unknown index returns null
            // from SparseArray; Kotlin types the result as a platform type, and using it as
            // non-null fails at that point.
            return array.get(index)
        }

        init {
            array = SparseArray()
            for (type in NotificationType.values()) array.put(type.index, type)
        }
    }
}
