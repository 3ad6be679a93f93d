/*
 * Passes each emitted value, cast to Resource<FactModuleReport>, to the onResult callback
 * unchanged and without filtering.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.db.model.FactModuleReport

import androidx.lifecycle.Observer
import com.rennetec.iii.communication.Resource

class CaptureAbstractFragmentGetFactModuleReportOrCreateInlinedObserveClosure<T> (
    private val onResult: (resource: Resource<FactModuleReport>) -> Unit,
) : Observer<T> {

    override fun onChanged(t: T) {
        val resource = t as Resource<FactModuleReport>
        onResult(resource)
    }
}
