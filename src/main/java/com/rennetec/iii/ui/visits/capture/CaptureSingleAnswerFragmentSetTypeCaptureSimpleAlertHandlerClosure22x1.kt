package com.rennetec.iii.ui.visits.capture

import android.widget.ImageView
import com.rennetec.iii.R
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler

/**
 * Listener para la interfaz validación de la opción "No respondida" del elemento.
 * Se registra el capture como --No respondido--
 *
 * @param fragment para poder acceder a los métodos del fragment matriz
 */
class CaptureSingleAnswerFragmentSetTypeCaptureSimpleAlertHandlerClosure22x1 internal constructor(private val fragment: CaptureSingleAnswerFragment): SimpleAlertHandler {

    /**
     * The icon is switched to its active state before saving, so the screen reflects the "not
     * answered" choice.
     */
    override fun onClickPositive() {
        // registra el capture como --No respondido-- (sin valores)
        fragment.view?.findViewById<ImageView>(R.id.notAnswerImageView)?.setImageDrawable(fragment.drawableIcAnswerActive)
        // An empty value is saved with the first two flags false and the third true, which records
        // the capture as not answered.
        fragment.saveCapture("", false, false, true)
    }

    override fun onClickNegative() {
        // no realiza ninguna operación
    }

}// end class
