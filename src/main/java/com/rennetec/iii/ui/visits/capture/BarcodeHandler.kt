/*
 * Assembles a barcode from key events typed by an external scanner. Each printing key-down is
 * appended to a buffer, and the first character triggers onStartReading. Enter hands the buffered
 * code to the listener and clears the buffer. A true result tells the caller the event was
 * consumed.
 */
package com.rennetec.iii.ui.visits.capture

import android.view.KeyEvent
import com.rennetec.iii.utilities.FieldLog

class BarcodeHandler : OnKeyPressedListener {

    private var listener: BarcodeHandlerListener? = null
    private var barcode: String = ""

    override fun onKeyPressed(event: KeyEvent): Boolean {

        // Enter is matched on any action, so the up event after a down finds an empty buffer and
        // is consumed silently.
        if (event!!.keyCode == KeyEvent.KEYCODE_ENTER) {
            val code = barcode
            if (listener != null && code != "") {
                listener!!.onBarcodeRead(code)
            }
            barcode = ""
            return true
        } else if (event.action == KeyEvent.ACTION_DOWN && event.isPrintingKey) {
            if (barcode.isEmpty()) {
                listener?.onStartReading()
            }
            // Concatenating string one by one with read char
            try {
                val unicodeChar: Char = event.unicodeChar.toChar()
                barcode += unicodeChar

            } catch (e: Exception) {
                FieldLog.e("STOIII_CAPTURE", "${e.message}", doFLogcat = true, throwable = e)
            }
            return true
        }

        return false
    }

    interface BarcodeHandlerListener {
        fun onStartReading()
        fun onBarcodeRead(barcode: String)
    }

    fun setListener(listener: BarcodeHandlerListener?) {
        this.listener = listener
    }


}
