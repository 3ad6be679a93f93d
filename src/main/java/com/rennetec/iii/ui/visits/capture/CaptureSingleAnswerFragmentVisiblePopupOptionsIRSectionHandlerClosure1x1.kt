package com.rennetec.iii.ui.visits.capture

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.rennetec.iii.R
import com.rennetec.iii.db.model.ImageRecognitionSection
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler
import java.util.concurrent.atomic.AtomicReference

/**
 * Listener para la interfaz validación de aceptar o no la cámara cuando se selecciona una sección
 *
 * @param hasClick flag compartido que indica si ya se ha pulsado (no procede abrir la cámara)
 * @param fragment para poder acceder a los métodos del fragment matriz
 * @param section la sección validada por el usuairo
 */
class CaptureSingleAnswerFragmentVisiblePopupOptionsIRSectionHandlerClosure1x1 internal constructor(private val hasClick: AtomicReference<Boolean?>,
                               private val fragment: CaptureSingleAnswerFragment,
                               private val section: ImageRecognitionSection?): SimpleAlertHandler {

    /**
     * The camera opens only when the shared flag is false or null, so a previous click blocks
     * reopening. The section must be non-null here, or this throws.
     */
    override fun onClickPositive() {
        // volver a abrir la cámara solo si no se ha clicado anteriormente
        if (hasClick.get() != true) fragment.takePhotoIR(null, null, section!!)
    }

    /**
     * Cancelling re-enables the finish button, which lets the user leave the visit.
     */
    override fun onClickNegative() {
        // reestablecer el botón finalizar ya podemos salir
        fragment.view?.findViewById<FloatingActionButton>(R.id.finishVisitVision)?.isEnabled = true
    }

}// end class
