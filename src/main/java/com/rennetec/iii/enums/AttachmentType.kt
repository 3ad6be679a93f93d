/*
 * Maps an integer code to an attachment kind; fromInt returns NONE for any unmapped code, e.g. 0.
 */
package com.rennetec.iii.enums

enum class AttachmentType(index: Int) {
    NONE(-1),
    IMAGE(1),
    PDF(2);

    var index: Int = index
        internal set

    companion object {
        private val map = values().associateBy(AttachmentType::index)
        fun fromInt(type: Int) = map[type] ?: NONE
    }
}
