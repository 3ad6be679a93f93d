package com.rennetec.iii.communication.dto

/**
 * Result of a capture module search: groups of modules, each module with its version.
 */
data class DtoSearchModules(val listModule: List<List<DtoModule>> = emptyList()) {
    /**
     * The dates are plain Ints. -1 in any field means it was absent from the answer.
     */
    data class DtoModule(
        val captureModuleId: Int = -1,
        val versionId: Int = -1,
        val description: String = "",
        val startDate: Int = -1,
        val endDate: Int = -1,
        val numberElements: Int = -1
    )
}
