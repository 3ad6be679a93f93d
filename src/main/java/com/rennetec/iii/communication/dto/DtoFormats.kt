package com.rennetec.iii.communication.dto

/**
 * Work formats of the supervised roles, grouped by project.
 */
data class DtoFormats(val projectsFormats: List<DtoProjectFormats> = emptyList()) {
    /**
     * -1 means the JSON had no projectId.
     */
    data class DtoProjectFormats(val projectId: Int = -1, val formats: List<DtoFormat> = emptyList())

    data class DtoFormat(val id: Int = -1, val formatDsc: String = "")
}
