/*
 * A suspend block that asks the repository to delete captures tied to the given padlock, scoped by
 * the holder's visit UUID.
 */
package com.rennetec.iii.ui.visits.capture

import android.util.Log
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.db.model.PadlockCapture
import kotlinx.coroutines.CoroutineScope

class CaptureViewModelSaveCaptureActionClosure1x1x1x1x1x3(
    private val model: CaptureViewModel,
    private val factCaptureHolder: FactCaptureHolder,
    private val padlockCapture: PadlockCapture
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        //MENSAJE INFORMATIVO
        Log.d("STOIII_CAPTURE_TEMP", "Verificando borrado de captura por candado abierto")

        // The !! on visitRouteFlat throws NullPointerException when the holder has no visit route,
        // and in that case no deletion is attempted.
        model.factElementReportRepository.deleteCaptureByPadlockLocked(
            factCaptureHolder.visitRouteFlat!!.fVisit.uuid, padlockCapture, model.factModuleReportRepository
        )
    }
}
