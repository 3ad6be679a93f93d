/*
 * Data holder for capture plan search results; numeric fields default to -1.
 */
package com.rennetec.iii.db.model

data class SearchCapturePlan(
    var capturePlanId: Int = -1,
    var planDsc: String = "",
    var numberModules: Int = -1
)
