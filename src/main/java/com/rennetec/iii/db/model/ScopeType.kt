/*
 * Scope codes 0, 1 and 2, each with a matching uppercase string name.
 */
package com.rennetec.iii.db.model

object ScopeType {
    const val system: Int = 0
    const val project: Int = 1
    const val profile: Int = 2

    const val PARAMETER_TYPE_SYSTEM: String = "SYSTEM"
    const val PARAMETER_TYPE_PROJECT: String = "PROJECT"
    const val PARAMETER_TYPE_PROFILE: String = "PROFILE"
}
