package com.rennetec.iii.communication.dto

/**
 * Work plans of the supervised roles.
 */
data class DtoWorkPlans(val workPlans: List<Map<String, Any?>> = emptyList())
