/*
 * Immutable value holder for three flags and two pending counts.
 */
package com.rennetec.iii.db.model

data class NeedSyncForUpdateApp(
    val needUpdate:Boolean,
    val hasPendingReports:Boolean,
    val useDataMovil:Boolean,
    val pendingVisits:Int,
    val pendingFacts:Int
)
