/*
 * Pairs a report index with the uuid of its owner.
 */
package com.rennetec.iii.ui.visits.capture

data class SubmoduleData(
    val reportIndex: Int,
    val ownerUUID: String
)
