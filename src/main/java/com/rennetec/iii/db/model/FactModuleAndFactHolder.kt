/*
 * Pairs one FactModuleReport with a list of FactElementReport.FactCaptureHolder values.
 */
package com.rennetec.iii.db.model

data class FactModuleAndFactHolder(
    val factModuleReport: FactModuleReport,
    val holder: List<FactElementReport.FactCaptureHolder>
)
