package com.rennetec.iii.communication.dto

/**
 * Parameters of the supervised (foreign) roles: system ones, and per project its own and its
 * profiles' ones.
 */
data class DtoConfigParameter(val parameters: DtoParameters = DtoParameters()) {
    /**
     * Every field has a default, so Gson can build the class through its no-argument constructor.
     * A field missing from the JSON keeps its default.
     */
    data class DtoParameters(
        val system: List<DtoParameter> = emptyList(),
        val projects: List<DtoProjectParameters> = emptyList()
    )

    /**
     * id -1 and an empty value mean the JSON did not carry them.
     */
    data class DtoParameter(val id: Int = -1, val value: String = "")

    /**
     * projectParams apply to the whole project; each profile adds its own list.
     */
    data class DtoProjectParameters(
        val projectId: Int = -1,
        val projectParams: List<DtoParameter> = emptyList(),
        val profiles: List<DtoProfileParameters> = emptyList()
    )

    data class DtoProfileParameters(
        val profileId: Int = -1,
        val profileParams: List<DtoParameter> = emptyList()
    )
}
