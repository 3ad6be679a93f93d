/*
 * Debounces text edits: each change reports the text at once with false, then restarts a
 * one-second CountDownTimer whose finish reports the same text with true. Callbacks are swapped in
 * through the update functions, and finishTimer runs the finish callback right away.
 */
package com.rennetec.iii.ui.visits.capture.customUI

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher

class MyCustomEditTextListener : TextWatcher {
    private var position: Int = 0
    var timer: CountDownTimer? = null

    var afterTextChangedFunction: (Boolean, String) -> Unit = { _, _ -> }
    var beforeTextChangedFunction: (String) -> Unit = { _ -> }

    fun updateFunctionOnTextChanged(position: Int, afterTextChangedFunction: ( timerFinished: Boolean, charSequence: String) -> Unit) {
        this.position = position
        this.afterTextChangedFunction = afterTextChangedFunction
    }

    fun updateFunctionOnTextChanged(afterTextChangedFunction: ( timerFinished: Boolean, charSequence: String) -> Unit) {
        this.afterTextChangedFunction = afterTextChangedFunction
    }

    fun updateFunctionBeforeTextChanged(beforeTextChangedFunction: ( charSequence: String) -> Unit) {
        this.beforeTextChangedFunction = beforeTextChangedFunction
    }

    fun finishTimer() {
        timer?.onFinish()
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        beforeTextChangedFunction(charSequence.toString())
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        afterTextChangedFunction(false, charSequence.toString())

        // Delayed Editor
        timer?.cancel()
        timer = object : CountDownTimer(1000, 1500) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                afterTextChangedFunction(true, charSequence.toString())
            }
        }
        timer?.start()
    }

    override fun afterTextChanged(editable: Editable) {
    }


}
