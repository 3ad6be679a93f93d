package com.rennetec.iii.ui.visits.capture

import android.os.CountDownTimer
import com.rennetec.iii.utilities.FieldLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Clase para el control del tiempo de guardado de la imagen de la firma
 * Cuando termina el timer se guarda la imagen asociada a la firma y se registra su ruta
 * al guardar o actualizar el capture
 *
 * @param fragment para poder acceder a los métodos del fragment matriz
 */
class CaptureSingleAnswerFragmentSetTypeCaptureOnSignedClosure21x1 internal constructor(private val fragment: CaptureSingleAnswerFragment): CountDownTimer(1000, 1500) {

    override fun onTick(millisUntilFinished: Long) { /* n/a */ }

    /**
     * The timer lasts 1000 ms with a longer tick interval, so this acts as a one-shot delay of
     * about one second after signing.
     */
    override fun onFinish() {
        FieldLog.d("STOIII_CAPTURE", "Actualizando firma")

        // Runs on the main thread. requireContext throws if the fragment was detached before the
        // timer finished.
        CoroutineScope(Dispatchers.Main).launch {
            // guarda la imagen y registra su ruta al guardar o actualizar el capture
            val signatureFile = CaptureUtils.saveSignature(fragment.mSignaturePad.signatureBitmap, fragment.requireContext())
            // The saved file's absolute path is stored as the capture value.
            fragment.saveCapture(signatureFile!!.absolutePath)
        }

    }// end onFinish

}// end class
