package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.Observer
import com.rennetec.iii.communication.Resource

/**
 * Observer that casts each emission to Resource and hands it to onResult, with no filtering or
 * deduplication.
 */
class CaptureAbstractFragmentGetFactModuleReportOrCreateInlinedObserveClosure<T> (
    private val onResult: (resource: Resource) -> Unit,
) : Observer<T> {

    override fun onChanged(t: T) {
        val resource = t as Resource
        onResult(resource)
    }
}
