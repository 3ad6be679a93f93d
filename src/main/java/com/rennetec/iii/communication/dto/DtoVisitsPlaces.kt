package com.rennetec.iii.communication.dto

/**
 * Answer to the supervised places and plan request: the url of the zip that holds them.
 */
data class DtoVisitsPlaces(val url: String = "")
