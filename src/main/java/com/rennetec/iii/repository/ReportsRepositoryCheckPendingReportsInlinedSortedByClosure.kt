/*
 * Sorts fact capture holders through a Comparator on their wrapped report's parent id.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.FactElementReport
import kotlin.comparisons.compareValues

// Orders pending fact captures by their report parent id
class ReportsRepositoryCheckPendingReportsInlinedSortedByClosure :
    Comparator<FactElementReport.FactCaptureHolder> {
    /**
     * compareValues returns zero for equal ids and, for nullable ids, ranks null first.
     */
    override fun compare(
        first: FactElementReport.FactCaptureHolder,
        second: FactElementReport.FactCaptureHolder
    ) = compareValues(
            first.factElementReport.fElementReportParentId,
            second.factElementReport.fElementReportParentId
    )
}
