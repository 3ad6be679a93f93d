package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.Observer
import com.rennetec.iii.communication.Resource

/*
Callback de cuando se verifica la captura
 */
class CaptureAbstractFragmentCheckMissingInlinedObserveClosure<T>(
    private val onResult: (Resource<Boolean>) -> Unit,
): Observer<T> {
    /*
    @param t: Data de la verificación de la captura
     */
    override fun onChanged(t: T) {
        // Casts straight to Resource, so a null or other type throws ClassCastException. The
        // result handling lives in onResult.
        val resource = t as Resource<Boolean>
        onResult(resource)
    }
}
