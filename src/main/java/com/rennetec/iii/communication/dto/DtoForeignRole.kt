/*
 * Plain data holders for the foreign roles answer. Every field has a default, so each class can be
 * built with no arguments and any field left out keeps its default.
 */
package com.rennetec.iii.communication.dto

/**
 * Roles of other users (subordinates) with their profile and its feature ids.
 */
data class DtoForeignRole(val roles: List<DtoRole> = emptyList()) {
    /**
     * One supervised role. endDate is the only nullable text, so readers must handle both null and
     * empty.
     */
    data class DtoRole(
        val roleId: Int = -1,
        val dsc: String = "",
        val projectId: Int = 0,
        val projectDsc: String = "",
        val relationName: String = "",
        val startDate: String = "",
        val endDate: String? = "",
        val responsableName: String = "",
        val responsableRole: String = "",
        val responsableEmail: String = "",
        val scope: String = "",
        val profile: DtoProfile? = null
    )

    /**
     * The profile of a role. features holds bare ids and is empty by default.
     */
    data class DtoProfile(
        val profileId: Int = -1,
        val dsc: String = "",
        val features: List<Int> = emptyList()
    )
}
