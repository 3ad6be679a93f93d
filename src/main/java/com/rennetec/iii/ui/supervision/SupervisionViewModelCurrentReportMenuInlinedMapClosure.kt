/*
 * Exposes a nullable-string flow as a non-null string flow.
 */
package com.rennetec.iii.ui.supervision

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SupervisionViewModelCurrentReportMenuInlinedMapClosure(
    private val source: Flow<String?>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collection subscribes to the source again, and the adapter maps every null to an
        // empty string.
        source.collect(CurrentReportMenuCollector(collector))
    }
}
