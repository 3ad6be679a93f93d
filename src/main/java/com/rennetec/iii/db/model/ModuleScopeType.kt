/*
 * Maps integer scope codes to enum constants, with NONE (-1) as the fallback for unmatched codes.
 */
package com.rennetec.iii.db.model

enum class ModuleScopeType(index:Int) {
    NONE(Type.NONE),
    FORMAT(Type.FORMAT),
    PLACE(Type.PLACE);

    var index:Int = index
        internal set

    object Type{
        const val NONE = -1
        const val FORMAT = 1
        const val PLACE = 2
    }

    companion object {
        private val map = ModuleScopeType.values().associateBy(ModuleScopeType::index)
        /**
         * For example, fromInt(3) returns NONE.
         */
        fun fromInt(type: Int) = map[type] ?: NONE
    }
}
