/*
 * Forwards each nullable string to a non-null string collector, emitting an empty string in place
 * of null.
 */
package com.rennetec.iii.ui.supervision

import kotlinx.coroutines.flow.FlowCollector

class CurrentReportMenuCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        collector.emit(value ?: "")
    }
}
