package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.Observer
import com.rennetec.iii.communication.Resource

/*
Callback de cuando se generó el objeto FactElementReport
 */
class CaptureAbstractFragmentCreateFactElementsInlinedObserveClosure<T> (
    private val onResult: (resource: Resource<Boolean>) -> Unit
) : Observer<T> {

    /*
    @param t: Objeto que se creó
     */
    override fun onChanged(t: T) {
        // Forwards the creation result unchanged; a non-Resource value throws on the cast.
        val resource = t as Resource<Boolean>
        onResult(resource)
    }

}
